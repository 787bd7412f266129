/**
 * Stand-in for AppLovin MAX's rewarded ad: no network, no screen, one instance per unit id. A show
 * plays the whole ad, watched to the end, at once (see FullscreenAd).
 */
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import java.util.HashMap;
import java.util.Map;

public class MaxRewardedAd extends FullscreenAd {
    private static final Map<String, MaxRewardedAd> instances = new HashMap<>();

    private MaxRewardedAd(String adUnitId) {
        super("MaxRewardedAd", adUnitId, MaxAdFormat.REWARDED);
    }

    public static synchronized MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        return instances.computeIfAbsent(adUnitId, MaxRewardedAd::new);
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    @Override
    void watch() {
        post(() -> {
            MaxRewardedAdListener l = (MaxRewardedAdListener) listener;
            if (l != null) l.onRewardedVideoStarted(ad);
        });
        post(() -> {
            MaxRewardedAdListener l = (MaxRewardedAdListener) listener;
            if (l != null) l.onRewardedVideoCompleted(ad);
        });
        post(() -> {
            MaxRewardedAdListener l = (MaxRewardedAdListener) listener;
            if (l != null) l.onUserRewarded(ad, new MaxReward("reward", 1));
        });
    }

    /** Also frees the unit id: the next getInstance for it makes a new ad. */
    @Override
    public void destroy() {
        super.destroy();
        synchronized (MaxRewardedAd.class) {
            instances.remove(adUnitId, this);
        }
    }
}
