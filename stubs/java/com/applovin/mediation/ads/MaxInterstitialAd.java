/**
 * Stand-in for AppLovin MAX's interstitial ad: no network, no screen. A show plays displayed,
 * revenue paid and hidden at once (see FullscreenAd).
 */
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd extends FullscreenAd {

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        super("MaxInterstitialAd", adUnitId, MaxAdFormat.INTERSTITIAL);
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }
}
