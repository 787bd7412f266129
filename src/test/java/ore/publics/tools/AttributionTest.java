/*
 * Checks that AppsFlyer receives events only once the app has started, with revenue as a plain
 * number and USD as the content id.
 */
package ore.publics.tools;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AttributionTest {

    @Test
    public void eventsReachAppsFlyerOnlyAfterInitWithPlainRevenue() {
        // This event is sent before start, so no log line is expected for it.
        AppFlyerCtrl.logEvent("early", 1);
        Host.start();
        AppFlyerCtrl.logEvent("purchase", 2.5);
        // 1e7 must come out as 10000000, not in exponent form.
        AppFlyerCtrl.logEvent("big", 1e7);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("logEvent purchase {af_revenue=2.5, af_content_id=USD}",
                        "logEvent big {af_revenue=10000000, af_content_id=USD}"),
                Host.logs("AppsFlyerLib").stream().filter(msg -> msg.startsWith("logEvent")).collect(Collectors.toList()));
    }
}
