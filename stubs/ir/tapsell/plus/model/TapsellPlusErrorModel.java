// Stand-in for the TapsellPlus ad network, which no registry here serves.
package ir.tapsell.plus.model;

public class TapsellPlusErrorModel {
    private final String errorMessage;

    public TapsellPlusErrorModel(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
        return "TapsellPlusErrorModel{" + errorMessage + "}";
    }
}
