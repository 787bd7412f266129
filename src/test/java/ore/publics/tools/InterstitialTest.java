/*
 * Checks the callbacks the game receives when an interstitial shows. It also checks that app-open
 * ads are held off while the interstitial's show flag is on, for about three seconds.
 */
package ore.publics.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.List;
import java.util.Locale;

import org.cocos2dx.game.NativeGame;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InterstitialTest {

    private static long appOpenShows() {
        return Host.logs("AppOpenAd").stream().filter(msg -> msg.startsWith("show")).count();
    }

    @Test
    public void shownInterstitialReportsRevenueAndHoldsOffAppOpenForThreeSeconds() throws Exception {
        Host.start();
        EquipmentData.initAdvertising(false);
        NativeGame.advance(3000);
        // This first-launch show is the single app-open show counted after the next foreground.
        EquipmentData.showAppAd();
        assertTrue(EquipmentData.getFullAdsLoaded());
        // Only native calls made from here on are compared.
        int seen = Host.logs("native").size();
        EquipmentData.showFullAds();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> natives = Host.logs("native");
        assertEquals(List.of("native <- onInterstitialShowSuccess()",
                "native <- onimpressionDataFinish(network_YOUR_INTERSTITIAL_AD_UNIT_ID, YOUR_INTERSTITIAL_AD_UNIT_ID, "
                        + "AppLovin, " + Locale.getDefault().getCountry() + ", 0.001)",
                "native <- onInterstitialClickClosed()",
                "native <- onInterstitialSuccess()"), natives.subList(seen, natives.size()));

        // The flag is still set after the ad closed, so the foreground right after adds no
        // app-open show.
        assertTrue(EquipmentData.getAdIsShow());
        Host.foreground();
        assertEquals(1, appOpenShows());
        // After 3200 ms the flag has cleared, and the next foreground shows again.
        NativeGame.advance(3200);
        assertFalse(EquipmentData.getAdIsShow());
        Host.foreground();
        assertEquals(2, appOpenShows());
    }
}
