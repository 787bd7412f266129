/*
 * Each test starts the app, lets main-looper time pass in 150 ms steps so pending app-open loads
 * finish, and counts the show and load lines the ad writes to the log.
 */
package ore.publics.tools;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.appopen.AppOpenAd;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import org.cocos2dx.cpp.MyApplication;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** The app-open ad: the first-launch handshake, the return to the foreground and the unit ids. */
@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {

    @Before
    public void setUp() {
        Host.start();
    }

    @After
    public void tearDown() {
        // Runs what is still queued, then detaches the manager from the process-wide lifecycle
        // owner so it does not answer the next test's foreground events. The static fill flag is
        // put back for the same reason.
        shadowOf(Looper.getMainLooper()).idle();
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(MyApplication.appOpenManager);
        AppOpenAd.fill = true;
    }

    /** Lets the main looper's clock run past a load. */
    private static void loaded() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
    }

    private static long shows() {
        return Host.logs("AppOpenAd").stream().filter(msg -> msg.equals("show on org.cocos2dx.cpp.AppActivity")).count();
    }

    @Test
    public void firstLaunchShowsWhenTheLoadComesFirst() {
        loaded();
        assertEquals(0, shows());
        EquipmentData.showAppAd();
        assertEquals(1, shows());
    }

    @Test
    public void firstLaunchShowsWhenTheGameAsksFirst() {
        EquipmentData.showAppAd();
        assertEquals(0, shows());
        loaded();
        assertEquals(1, shows());
    }

    @Test
    public void foregroundShowsTheRefetchedAdUnlessPlayIsOn() {
        // The first show comes from showAppAd. The next load refetches, so the first foreground
        // gives the second show.
        loaded();
        EquipmentData.showAppAd();
        loaded();
        Host.foreground();
        assertEquals(2, shows());
        loaded();
        // Either play flag held true keeps the foreground from showing. The loaded ad stays for
        // the last foreground, which makes the third show.
        EquipmentData.setIsOnGamePlay(true);
        Host.foreground();
        EquipmentData.setIsOnGamePlay(false);
        EquipmentData.setGameIsPlay(true);
        Host.foreground();
        assertEquals(2, shows());
        EquipmentData.setGameIsPlay(false);
        Host.foreground();
        assertEquals(3, shows());
    }

    @Test
    public void anAdThatFailsToShowIsDroppedAndRefetched() {
        loaded();
        EquipmentData.showAppAd();
        loaded();
        AppOpenAd cached = ReflectionHelpers.getField(MyApplication.appOpenManager, "appOpenAd");
        // Shows the manager's cached ad directly, outside the manager, so the next foreground
        // finds a used ad. The test expects that ad to be dropped and a new one loaded and shown,
        // for three shows in all.
        cached.show(MyApplication.appOpenManager.currentActivity);
        loaded();
        Host.foreground();
        loaded();
        Host.foreground();
        assertEquals(3, shows());
    }

    @Test
    public void failedLoadsWalkTheThreeUnitsThenStartOver() {
        loaded();
        AppOpenAd.fill = false;
        EquipmentData.showAppAd();
        for (int i = 0; i < 3; i++) {
            loaded();
        }
        AppOpenAd.fill = true;
        Host.foreground();
        loaded();
        // The first load succeeds and is shown. With fill off, each refetch fails over to the next
        // unit, and after the third fails the foreground starts again at the first unit, making
        // five loads in all.
        assertEquals(List.of("load YOUR_AD_UNIT_ID_1", "load YOUR_AD_UNIT_ID_1", "load YOUR_AD_UNIT_ID_2",
                        "load YOUR_AD_UNIT_ID_3", "load YOUR_AD_UNIT_ID_1"),
                Host.logs("AppOpenAd").stream().filter(msg -> msg.startsWith("load")).collect(Collectors.toList()));
    }
}
