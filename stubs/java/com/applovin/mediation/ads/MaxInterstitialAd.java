/**
 * Stand-in for AppLovin MAX's interstitial ad: no network, no screen. A load fills unless
 * AppLovinSdk.fill is off; a show plays displayed, revenue paid and hidden at once. Callbacks are
 * posted to the main thread and go to the listeners set when they run.
 */
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdk;

public class MaxInterstitialAd {
    private static final String TAG = "MaxInterstitialAd";
    private final String adUnitId;
    private final MaxAd ad;
    private volatile MaxAdListener listener;
    private volatile MaxAdRevenueListener revenueListener;
    private volatile boolean ready;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
        this.ad = new MaxAd(adUnitId, MaxAdFormat.INTERSTITIAL);
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        this.revenueListener = listener;
    }

    public void loadAd() {
        Log.d(TAG, "loadAd " + adUnitId);
        boolean filled = AppLovinSdk.fill;
        post(() -> {
            ready = filled;
            MaxAdListener l = listener;
            if (l != null && filled) {
                l.onAdLoaded(ad);
            } else if (l != null) {
                l.onAdLoadFailed(adUnitId, new MaxError(204, "No Fill"));
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        if (!ready) {
            Log.d(TAG, "showAd " + adUnitId + " not ready");
            return;
        }
        Log.d(TAG, "showAd " + adUnitId);
        ready = false;
        post(() -> {
            MaxAdListener l = listener;
            if (l != null) l.onAdDisplayed(ad);
        });
        post(() -> {
            MaxAdRevenueListener r = revenueListener;
            if (r != null) r.onAdRevenuePaid(ad);
        });
        post(() -> {
            MaxAdListener l = listener;
            if (l != null) l.onAdHidden(ad);
        });
    }

    public void destroy() {
        Log.d(TAG, "destroy " + adUnitId);
        listener = null;
        revenueListener = null;
        ready = false;
    }

    private static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
