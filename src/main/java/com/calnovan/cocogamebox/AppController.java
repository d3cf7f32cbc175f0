/*
 * Application subclass that prepares process-wide state before any activity runs: it enables
 * MultiDex when the base context is attached, then in onCreate calls a.d, turns on AppCompat
 * vector drawables from resources, and starts TapsellPlus with a listener that only logs whether
 * each ad network started or failed.
 */
package com.calnovan.cocogamebox;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;

import ir.tapsell.plus.TapsellPlus;
import ir.tapsell.plus.TapsellPlusInitListener;
import ir.tapsell.plus.model.AdNetworkError;
import ir.tapsell.plus.model.AdNetworks;

import l.b.a;

public class AppController extends Application {

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install needs the attached base context, so it must come after the super call.
        MultiDex.install(this);
    }
    @Override
    public void onCreate() {
        super.onCreate();
        a.d(getApplicationContext());
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        TapsellPlus.initialize(this, "TAPSELL_APP_KEY", new TapsellPlusInitListener() {
            @Override
            public void onInitializeSuccess(AdNetworks adNetworks) {
                Log.d("onInitializeSuccess", adNetworks.name());
            }

            @Override
            public void onInitializeFailed(AdNetworks adNetworks, AdNetworkError adNetworkError) {
                Log.e("onInitializeFailed", "ad network: " + adNetworks.name() + ", error: " + adNetworkError.getErrorMessage());
            }
        });
    }
}
