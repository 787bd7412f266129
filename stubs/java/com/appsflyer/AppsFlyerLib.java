/** Stand-in for the AppsFlyer SDK: logs the init, the additional data and each event; sends nothing. */
package com.appsflyer;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class AppsFlyerLib {
    private static final String TAG = "AppsFlyerLib";
    private static final AppsFlyerLib instance = new AppsFlyerLib();

    private AppsFlyerLib() {
    }

    public static AppsFlyerLib getInstance() {
        return instance;
    }

    /**
     * The listener is ignored, whereas the real SDK keeps it and calls it with conversion data.
     */
    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        Log.d(TAG, "init " + devKey);
        return this;
    }

    public void setAdditionalData(Map<String, Object> data) {
        Log.d(TAG, "setAdditionalData " + data);
    }

    public void start(Context context) {
        Log.d(TAG, "start");
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
        Log.d(TAG, "logEvent " + eventName + " " + eventValues);
    }
}
