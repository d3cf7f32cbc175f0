// Stand-in for the TapsellPlus ad network, which no registry here serves.
package ir.tapsell.plus;

import android.view.ViewGroup;

/** The container an ad is shown in and the layout it is shown with. */
public class AdHolder {
    final ViewGroup container;
    final int layout;

    AdHolder(ViewGroup container, int layout) {
        this.container = container;
        this.layout = layout;
    }
}
