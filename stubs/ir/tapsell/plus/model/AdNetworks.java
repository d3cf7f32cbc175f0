// Stand-in for the TapsellPlus ad network, which no registry here serves.
package ir.tapsell.plus.model;

public enum AdNetworks {
    TAPSELL
}
