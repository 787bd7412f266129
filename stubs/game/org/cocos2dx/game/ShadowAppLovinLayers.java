/*
 * Robolectric swaps this class in for AppLovinLayers, so none of these callbacks reaches C++.
 * receive only writes one debug log line, such as native <- onInterstitialFild(No Fill).
 */
package org.cocos2dx.game;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import ore.publics.tools.AppLovinLayers;

/**
 * Stand-in for the game's native side (C++): receives AppLovinLayers' native callbacks and logs
 * each as "native <- name(args)" under the tag "native".
 */
@Implements(AppLovinLayers.class)
public class ShadowAppLovinLayers {

    static void receive(String name, Object... args) {
        StringBuilder line = new StringBuilder("native <- ").append(name).append('(');
        for (int i = 0; i < args.length; i++) {
            line.append(i == 0 ? "" : ", ").append(args[i]);
        }
        android.util.Log.d("native", line.append(')').toString());
    }

    @Implementation
    protected static void onInterstitialSuccess() {
        receive("onInterstitialSuccess");
    }

    @Implementation
    protected static void onInterstitialFild(String strError) {
        receive("onInterstitialFild", strError);
    }

    @Implementation
    protected static void onInterstitialShowSuccess() {
        receive("onInterstitialShowSuccess");
    }

    @Implementation
    protected static void onInterstitialShowFild(String strError) {
        receive("onInterstitialShowFild", strError);
    }

    @Implementation
    protected static void onInterstitialClickClosed() {
        receive("onInterstitialClickClosed");
    }

    @Implementation
    protected static void onInterstitialClosed() {
        receive("onInterstitialClosed");
    }

    @Implementation
    protected static void onRewardedAdViewed() {
        receive("onRewardedAdViewed");
    }

    @Implementation
    protected static void onRewardedAdCanceled() {
        receive("onRewardedAdCanceled");
    }

    @Implementation
    protected static void onRewardedAdLoadedFinish() {
        receive("onRewardedAdLoadedFinish");
    }

    @Implementation
    protected static void onBannerShow() {
        receive("onBannerShow");
    }

    @Implementation
    protected static void onBannerHide() {
        receive("onBannerHide");
    }

    @Implementation
    protected static void onimpressionDataFinish(String mediationId, String adUnitId, String networkName,
            String country, double revenue) {
        receive("onimpressionDataFinish", mediationId, adUnitId, networkName, country, revenue);
    }
}
