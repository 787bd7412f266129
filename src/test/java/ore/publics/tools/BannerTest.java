/*
 * Starts the app and its ads, then finds the banner in the activity's frame. It checks where the
 * banner sits, its impression report, and how visibility and auto refresh follow setBannerVisible.
 */
package ore.publics.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.mediation.ads.MaxAdView;

import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.game.NativeGame;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BannerTest {

    /**
     * The activity's frame is the content's first child, and the banner must be the only view in
     * it; otherwise the helper fails the test.
     */
    static MaxAdView banner(AppActivity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        FrameLayout frame = (FrameLayout) content.getChildAt(0);
        assertEquals(1, frame.getChildCount());
        return (MaxAdView) frame.getChildAt(0);
    }

    @Test
    public void bannerAtTheBottomShowsAndHides() throws Exception {
        AppActivity activity = Host.start().get();
        EquipmentData.initAdvertising(false);
        NativeGame.advance(3000);
        MaxAdView banner = banner(activity);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) banner.getLayoutParams();
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, params.gravity);
        assertEquals(FrameLayout.LayoutParams.MATCH_PARENT, params.width);
        // The banner's impression report reaches the game with the banner unit in it.
        assertTrue(Host.logged("native", "onimpressionDataFinish(network_YOUR_BANNER_AD_UNIT_ID"));

        EquipmentData.setBannerVisible(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, banner.getVisibility());
        // Hiding sets the view to GONE and stops auto refresh, as the last MaxAdView action.
        EquipmentData.setBannerVisible(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, banner.getVisibility());
        assertEquals("stopAutoRefresh YOUR_BANNER_AD_UNIT_ID", Host.logs("MaxAdView").get(Host.logs("MaxAdView").size() - 1));
    }
}
