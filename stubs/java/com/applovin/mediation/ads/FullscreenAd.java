/**
 * Stand-in part shared by AppLovin MAX's interstitial and rewarded ads: a load fills unless
 * AppLovinSdk.fill is off; a show plays the ad at once. Callbacks are posted to the main thread and
 * go to the listeners set when they run.
 */
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdk;

abstract class FullscreenAd {
    private final String tag;
    final String adUnitId;
    final MaxAd ad;
    volatile MaxAdListener listener;
    private volatile MaxAdRevenueListener revenueListener;
    private volatile boolean ready;

    FullscreenAd(String tag, String adUnitId, MaxAdFormat format) {
        this.tag = tag;
        this.adUnitId = adUnitId;
        this.ad = new MaxAd(adUnitId, format);
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        this.revenueListener = listener;
    }

    public void loadAd() {
        Log.d(tag, "loadAd " + adUnitId);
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
            Log.d(tag, "showAd " + adUnitId + " not ready");
            return;
        }
        Log.d(tag, "showAd " + adUnitId);
        ready = false;
        post(() -> {
            MaxAdListener l = listener;
            if (l != null) l.onAdDisplayed(ad);
        });
        post(() -> {
            MaxAdRevenueListener r = revenueListener;
            if (r != null) r.onAdRevenuePaid(ad);
        });
        watch();
        post(() -> {
            MaxAdListener l = listener;
            if (l != null) l.onAdHidden(ad);
        });
    }

    /** What happens between the ad's display and its close. */
    void watch() {
    }

    public void destroy() {
        Log.d(tag, "destroy " + adUnitId);
        listener = null;
        revenueListener = null;
        ready = false;
    }

    static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
