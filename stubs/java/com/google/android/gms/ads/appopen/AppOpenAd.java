/**
 * Stand-in for Google's app-open ad: no network, no screen. A load fills unless fill is off; a show
 * is shown and dismissed at once, and an ad shows only once. Callbacks are posted to the main
 * thread; a load's comes a moment later, as from the network.
 */
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class AppOpenAd {
    private static final String TAG = "AppOpenAd";
    /** Read when a load is asked for: false makes it fail with no fill. */
    public static boolean fill = true;
    private static final long LOAD_MILLIS = 100;
    private volatile FullScreenContentCallback callback;
    private boolean shown;

    private AppOpenAd() {
    }

    public abstract static class AppOpenAdLoadCallback {
        public void onAdLoaded(AppOpenAd ad) {
        }

        public void onAdFailedToLoad(LoadAdError error) {
        }
    }

    public static void load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback loadCallback) {
        Log.d(TAG, "load " + adUnitId);
        boolean filled = fill;
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (filled) {
                loadCallback.onAdLoaded(new AppOpenAd());
            } else {
                loadCallback.onAdFailedToLoad(new LoadAdError(3, "No fill."));
            }
        }, LOAD_MILLIS);
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        if (shown) {
            Log.d(TAG, "show refused: already shown");
            post(() -> {
                FullScreenContentCallback c = callback;
                if (c != null) c.onAdFailedToShowFullScreenContent(new AdError(4, "The ad has already been shown."));
            });
            return;
        }
        shown = true;
        Log.d(TAG, "show on " + activity.getClass().getName());
        post(() -> {
            FullScreenContentCallback c = callback;
            if (c != null) c.onAdShowedFullScreenContent();
        });
        post(() -> {
            FullScreenContentCallback c = callback;
            if (c != null) c.onAdDismissedFullScreenContent();
        });
    }

    private static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
