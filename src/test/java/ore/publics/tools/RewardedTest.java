/*
 * Drives a rewarded ad through the bridge under Robolectric and checks what reaches the native
 * side. After advertising init and three seconds of time, a load callback is logged. A show then
 * yields a viewed callback and impression data. Closing the ad, or failing a display, without a
 * reward adds a cancel.
 */
package ore.publics.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.applovin.mediation.MaxRewardedAdListener;

import java.util.List;

import org.cocos2dx.game.NativeGame;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class RewardedTest {

    @Test
    public void watchedToTheEndRewardsElseCancels() throws Exception {
        Host.start();
        EquipmentData.initAdvertising(false);
        NativeGame.advance(3000);
        assertTrue(Host.logs("native").contains("native <- onRewardedAdLoadedFinish()"));
        assertTrue(EquipmentData.getRewardedAdsLoaded());
        // Marks the log length so the next check counts only callbacks caused by the show.
        int seen = Host.logs("native").size();
        EquipmentData.showRewardedAds("coins");
        shadowOf(Looper.getMainLooper()).idle();
        List<String> natives = Host.logs("native");
        assertTrue(natives.subList(seen, natives.size()).contains("native <- onRewardedAdViewed()"));
        // The first argument is the stub ad's network placement, "network_" plus the unit id.
        assertTrue(Host.logged("native", "onimpressionDataFinish(network_YOUR_REWARDED_AD_UNIT_ID"));

        // The user closes the ad before the reward, then a display fails.
        MaxRewardedAdListener listener = ReflectionHelpers.getStaticField(AppLovinLayers.class, "mMaxRewardListener");
        listener.onAdDisplayed(null);
        listener.onAdHidden(null);
        assertFalse(EquipmentData.getAdIsShow());
        listener.onAdDisplayFailed(null, null);
        assertEquals(2, Host.logs("native").stream().filter("native <- onRewardedAdCanceled()"::equals).count());
    }
}
