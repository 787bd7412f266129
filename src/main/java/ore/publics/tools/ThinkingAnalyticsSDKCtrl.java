package ore.publics.tools;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.util.UUID;

/**
 * The analytics ids that AppFlyerCtrl.initData attaches to AppsFlyer. Both read the context that
 * initData has just stored.
 */
public class ThinkingAnalyticsSDKCtrl {
    private static final String PREFS_NAME = "thinking_analytics";
    private static final String KEY_DISTINCT_ID = "distinct_id";

    /**
     * Made once as a random UUID and kept in SharedPreferences, so later calls return the same id.
     */
    public static String GetDistinctId() {
        SharedPreferences prefs = AppFlyerCtrl.mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String distinctId = prefs.getString(KEY_DISTINCT_ID, null);
        if (distinctId == null) {
            distinctId = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_DISTINCT_ID, distinctId).apply();
        }
        return distinctId;
    }

    public static String GetDeviceId() {
        return Settings.Secure.getString(AppFlyerCtrl.mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
