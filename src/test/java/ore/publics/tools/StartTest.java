/*
 * Checks app startup under Robolectric. The manifest's application class runs and asks for an
 * app-open ad. Launching the activity reaches the app-open manager's start hooks. AppsFlyer is
 * given the analytics distinct id and the ANDROID_ID, then started.
 */
package ore.publics.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;

import java.util.List;

import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.cpp.MyApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void applicationAndLauncherActivityStartTheBridge() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        // This is checked before Host.start, so the app-open load comes from the application's own
        // startup.
        assertEquals(List.of("load YOUR_AD_UNIT_ID_1"), Host.logs("AppOpenAd"));
        AppActivity activity = Host.start().get();
        assertTrue(Host.logged("AppOpenManager", "onActivityStarted"));
        assertTrue(Host.logged("AppOpenManager", "onStart"));
        assertEquals("com.bytedance", EquipmentData.getAppPageInfo());

        String distinctId = ThinkingAnalyticsSDKCtrl.GetDistinctId();
        // Two reads match, so the distinct id stays the same within a run.
        assertEquals(distinctId, ThinkingAnalyticsSDKCtrl.GetDistinctId());
        String deviceId = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        assertTrue(Host.logged("AppsFlyerLib", "ta_distinct_id=" + distinctId));
        assertTrue(Host.logged("AppsFlyerLib", "ta_account_id=" + deviceId));
        assertTrue(Host.logged("AppsFlyerLib", "start"));
    }
}
