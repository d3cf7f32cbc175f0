// Stand-in for the TapsellPlus ad network, which no registry here serves: no server is asked. A
// request is answered on the main thread with a response id of its own, and showing an answered
// id, once, puts the holder's layout into its container.
package ir.tapsell.plus;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import ir.tapsell.plus.model.AdNetworks;
import ir.tapsell.plus.model.TapsellPlusAdModel;
import ir.tapsell.plus.model.TapsellPlusErrorModel;

public class TapsellPlus {
    private static final Set<String> responses = new HashSet<>();

    public static void initialize(Context context, String appKey, TapsellPlusInitListener listener) {
        listener.onInitializeSuccess(AdNetworks.TAPSELL);
    }

    public static AdHolder createAdHolder(Activity activity, ViewGroup container, int layout) {
        return new AdHolder(container, layout);
    }

    /**
     * The zone and activity are ignored and every request succeeds. The SDK asks its servers
     * instead, and can answer through error when no ad is available.
     */
    public static void requestNativeAd(Activity activity, String zoneId, AdRequestCallback callback) {
        String responseId = UUID.randomUUID().toString();
        responses.add(responseId);
        new Handler(Looper.getMainLooper()).post(() -> callback.response(new TapsellPlusAdModel(responseId)));
    }

    public static void showNativeAd(Activity activity, String responseId, AdHolder holder, AdShowListener listener) {
        if (!responses.remove(responseId)) {
            listener.onError(new TapsellPlusErrorModel("no ad was given for response " + responseId));
            return;
        }
        holder.container.removeAllViews();
        LayoutInflater.from(activity).inflate(holder.layout, holder.container, true);
        listener.onOpened(new TapsellPlusAdModel(responseId));
    }
}
