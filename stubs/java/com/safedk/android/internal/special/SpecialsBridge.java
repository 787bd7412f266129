/** Stand-in for SafeDK's bridge: destroys the banner view directly. */
package com.safedk.android.internal.special;

import com.applovin.mediation.ads.MaxAdView;

public class SpecialsBridge {
    public static void maxAdViewDestroy(MaxAdView view) {
        view.destroy();
    }
}
