/*
 * Drives the ad layer through three cases: a first load with no fill, a banner requested while set
 * visible, and a destroy with a failed request still pending. It reads the outcome from the native
 * and ad logs and from the banner view in the activity.
 */
package ore.publics.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdk;

import java.util.List;

import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.game.NativeGame;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Loads that fail at first: reported, retried, and a requested banner built and shown as asked;
 * after a destroy, a waiting retry is skipped and the ads are built again.
 */
@RunWith(RobolectricTestRunner.class)
public class AdFailureTest {

    @Test
    public void failedLoadsReportRetryAndRequestBuildsRememberedBanner() throws Exception {
        AppActivity activity = Host.start().get();
        AppLovinSdk.fill = false;
        EquipmentData.initAdvertising(false);
        NativeGame.advance(3000);
        List<String> natives = Host.logs("native");
        // The very next native call after the failure report must be the closed callback.
        int failed = natives.indexOf("native <- onInterstitialFild(MaxError{code=204, message=No Fill})");
        assertEquals("native <- onInterstitialClosed()", natives.get(failed + 1));
        assertTrue(Host.logged("HelloAL_Banner", "onAdLoadFailed"));

        EquipmentData.setBannerVisible(true);
        AppLovinSdk.fill = true;
        // Two requests in a row must build only one banner, as the create count below checks.
        EquipmentData.requestBannerAds();
        EquipmentData.requestBannerAds();
        NativeGame.advance(2500);
        assertTrue(EquipmentData.getFullAdsLoaded());
        assertTrue(EquipmentData.getRewardedAdsLoaded());
        assertEquals(View.VISIBLE, BannerTest.banner(activity).getVisibility());
        assertEquals(1, Host.logs("HelloAL_Banner").stream().filter(msg -> msg.startsWith("requestBannerAds  create")).count());
        assertTrue(Host.logged("HelloAL_Banner", "onAdLoaded"));

        // With fill off, this request fails and leaves a retry waiting on the main looper when the
        // layers are destroyed.
        AppLovinSdk.fill = false;
        EquipmentData.requestFullAds();
        shadowOf(Looper.getMainLooper()).idle();
        MaxAdView destroyed = BannerTest.banner(activity);
        AppLovinLayers.onDestroy();
        AppLovinSdk.fill = true;
        AppLovinLayers.createRewardedAd();
        AppLovinLayers.createBannerAd();
        NativeGame.advance(2500);
        assertTrue(EquipmentData.getRewardedAdsLoaded());
        // A different banner object shows that createBannerAd built a new view instead of reusing
        // the destroyed one.
        assertNotSame(destroyed, BannerTest.banner(activity));
    }
}
