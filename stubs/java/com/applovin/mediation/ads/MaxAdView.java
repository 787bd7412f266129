/**
 * Stand-in for AppLovin MAX's banner view: an empty FrameLayout, no network. A load fills unless
 * AppLovinSdk.fill is off; auto-refresh is only logged. Callbacks are posted to the main thread and
 * go to the listeners set when they run.
 */
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdk;

public class MaxAdView extends FrameLayout {
    private static final String TAG = "MaxAdView";
    private final String adUnitId;
    private final MaxAd ad;
    private volatile MaxAdViewAdListener listener;
    private volatile MaxAdRevenueListener revenueListener;

    public MaxAdView(String adUnitId, Activity activity) {
        super(activity);
        this.adUnitId = adUnitId;
        this.ad = new MaxAd(adUnitId, MaxAdFormat.BANNER);
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        this.revenueListener = listener;
    }

    /**
     * This is only logged, so no key changes this view, whereas the real view applies the
     * parameter to its ads.
     */
    public void setExtraParameter(String key, String value) {
        Log.d(TAG, "setExtraParameter " + key + "=" + value);
    }

    public void loadAd() {
        Log.d(TAG, "loadAd " + adUnitId);
        boolean filled = AppLovinSdk.fill;
        new Handler(Looper.getMainLooper()).post(() -> {
            MaxAdViewAdListener l = listener;
            if (l != null && filled) {
                l.onAdLoaded(ad);
            } else if (l != null) {
                l.onAdLoadFailed(adUnitId, new MaxError(204, "No Fill"));
            }
            MaxAdRevenueListener r = revenueListener;
            if (r != null && filled) {
                r.onAdRevenuePaid(ad);
            }
        });
    }

    public void startAutoRefresh() {
        Log.d(TAG, "startAutoRefresh " + adUnitId);
    }

    public void stopAutoRefresh() {
        Log.d(TAG, "stopAutoRefresh " + adUnitId);
    }

    public void destroy() {
        Log.d(TAG, "destroy " + adUnitId);
        listener = null;
        revenueListener = null;
    }
}
