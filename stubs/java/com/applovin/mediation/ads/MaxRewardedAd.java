/**
 * Stand-in for AppLovin MAX's rewarded ad: no network, no screen, one instance per unit id. A load
 * fills unless AppLovinSdk.fill is off; a show plays the whole ad, watched to the end, at once.
 * Callbacks are posted to the main thread and go to the listeners set when they run.
 */
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.sdk.AppLovinSdk;

import java.util.HashMap;
import java.util.Map;

public class MaxRewardedAd {
    private static final String TAG = "MaxRewardedAd";
    private static final Map<String, MaxRewardedAd> instances = new HashMap<>();
    private final String adUnitId;
    private final MaxAd ad;
    private volatile MaxRewardedAdListener listener;
    private volatile MaxAdRevenueListener revenueListener;
    private volatile boolean ready;

    private MaxRewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
        this.ad = new MaxAd(adUnitId, MaxAdFormat.REWARDED);
    }

    public static synchronized MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        return instances.computeIfAbsent(adUnitId, MaxRewardedAd::new);
    }

    public void setListener(MaxRewardedAdListener listener) {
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
            MaxRewardedAdListener l = listener;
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
            MaxRewardedAdListener l = listener;
            if (l != null) l.onAdDisplayed(ad);
        });
        post(() -> {
            MaxAdRevenueListener r = revenueListener;
            if (r != null) r.onAdRevenuePaid(ad);
        });
        post(() -> {
            MaxRewardedAdListener l = listener;
            if (l != null) l.onRewardedVideoStarted(ad);
        });
        post(() -> {
            MaxRewardedAdListener l = listener;
            if (l != null) l.onRewardedVideoCompleted(ad);
        });
        post(() -> {
            MaxRewardedAdListener l = listener;
            if (l != null) l.onUserRewarded(ad, new MaxReward("reward", 1));
        });
        post(() -> {
            MaxRewardedAdListener l = listener;
            if (l != null) l.onAdHidden(ad);
        });
    }

    /** Also frees the unit id: the next getInstance for it makes a new ad. */
    public void destroy() {
        Log.d(TAG, "destroy " + adUnitId);
        listener = null;
        revenueListener = null;
        ready = false;
        synchronized (MaxRewardedAd.class) {
            instances.remove(adUnitId, this);
        }
    }

    private static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
