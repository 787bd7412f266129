/** Stand-in for AppLovin MAX's ad formats: the three this project uses; adaptive banners are 50 dp high. */
package com.applovin.mediation;

import android.content.Context;

import com.applovin.sdk.AppLovinSdkUtils;

public enum MaxAdFormat {
    BANNER, INTERSTITIAL, REWARDED;

    public AppLovinSdkUtils.Size getAdaptiveSize(Context context) {
        return new AppLovinSdkUtils.Size(50);
    }
}
