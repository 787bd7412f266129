/*
 * Sets up the AppsFlyer SDK and then reports revenue events through it. initData stores the
 * activity and context in static fields and builds a listener that only logs attribution results.
 * It then tags the SDK with two ids from ThinkingAnalyticsSDKCtrl and starts it. logEvent does
 * nothing until initData has set mAppsFlyerLib.
 */
package ore.publics.tools;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class AppFlyerCtrl {
    private static final String LOG_TAG = "appsflyer";
    /**
     * Static state is shared by both methods, and each initData call replaces it. mContext is the
     * third argument, not the application one.
     */
    static Context mContext;
    static Activity mActivity;
    static AppsFlyerLib mAppsFlyerLib;

    public static void initData(Activity activity, Context application, Context context) {
        mContext = context;
        mActivity = activity;
        AppsFlyerConversionListener conversionListener = new AppsFlyerConversionListener() {

            @Override
            public void onConversionDataSuccess(Map<String, Object> conversionData) {
                // Each key is logged with its value, and the map is only read.
                for (String attrName : conversionData.keySet()) {
                    Log.d(LOG_TAG, "attribute: " + attrName + " = " + conversionData.get(attrName));
                }
            }

            @Override
            public void onConversionDataFail(String errorMessage) {
                Log.d(LOG_TAG, "error getting conversion data: " + errorMessage);
            }

            @Override
            public void onAppOpenAttribution(Map<String, String> conversionData) {
                for (String attrName : conversionData.keySet()) {
                    Log.d(LOG_TAG, "attribute: " + attrName + " = " + conversionData.get(attrName));
                }
            }

            @Override
            public void onAttributionFailure(String errorMessage) {
                Log.d(LOG_TAG, "error onAttributionFailure : " + errorMessage);
            }
        };

        // The object returned by init is stored, and logEvent checks whether it is non-null.
        mAppsFlyerLib = AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", conversionListener, mContext);

        String thinking_distinct_id = ThinkingAnalyticsSDKCtrl.GetDistinctId();
        String thinking_non_loggin_account_id = ThinkingAnalyticsSDKCtrl.GetDeviceId();

        // HashMap accepts null values, so either id is put even when its call returned null.
        HashMap<String, Object> data = new HashMap<>();
        data.put("ta_distinct_id", thinking_distinct_id);
        data.put("ta_account_id", thinking_non_loggin_account_id);

        AppsFlyerLib.getInstance().setAdditionalData(data);

        // start takes the application argument, whereas init above took the separate context
        // argument.
        AppsFlyerLib.getInstance().start(application);
    }

    public static void logEvent(String eventName, double revenue) {
        // initData assigns mActivity before mAppsFlyerLib, so a non-null library also means an
        // activity was stored.
        if (mAppsFlyerLib != null) {
            // Report on the UI thread of the stored activity
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Map<String, Object> eventValue = new HashMap<String, Object>();

                    // new BigDecimal(double) keeps the exact binary value, so toPlainString can
                    // print many digits: 1.1 gives
                    // 1.100000000000000088817841970012523233890533447265625.
                    BigDecimal bd = new BigDecimal(revenue);
                    eventValue.put("af_revenue", bd.toPlainString());
                    eventValue.put("af_content_id", "USD");

                    Log.d(LOG_TAG, "eventname : " + eventName);
                    Log.d(LOG_TAG, "value : " + bd.toPlainString());

                    mAppsFlyerLib.logEvent(mContext, eventName, eventValue);
                    Log.d(LOG_TAG, "上报数据成功！！！");
                }
            });
        }
    }
}
