/*
 * Checks the ad start-up order, the consent flags committed, the extra network start and the first
 * load of every format. It also checks that the mediation debugger and verbose logging appear only
 * after they are asked for.
 */
package ore.publics.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.cocos2dx.game.NativeGame;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdInitTest {

    @Test
    public void sdkConsentAndBigoStartThenEveryFormatLoads_debuggerOnlyWhenAsked() throws Exception {
        Host.start();
        assertFalse(EquipmentData.getAppIsInitAd());
        EquipmentData.initAdvertising(false);
        NativeGame.advance(3000);
        assertEquals(List.of("setMediationProvider max", "initializeSdk"), Host.logs("AppLovinSdk"));
        assertEquals(List.of("commit {privacy.consent=true}", "commit {pipl.consent=true}"), Host.logs("MetaData"));
        assertTrue(Host.logs("Unity").contains("InitBigoAds"));
        assertTrue(EquipmentData.getRewardedAdsLoaded());
        assertTrue(EquipmentData.getFullAdsLoaded());
        assertTrue(Host.logged("HelloAL_Banner", "onAdLoaded"));

        // Across these two calls the debugger is shown twice and verbose logging is set twice. The
        // first initAdvertising(false) did neither, since its log held only the two start-up
        // entries.
        EquipmentData.openAdDebug();
        EquipmentData.initAdvertising(true);
        NativeGame.advance(1100);
        assertEquals(2, Host.logs("AppLovinSdk").stream().filter("showMediationDebugger"::equals).count());
        assertEquals(List.of("setVerboseLogging true", "setVerboseLogging true"), Host.logs("AppLovinSdkSettings"));
    }
}
