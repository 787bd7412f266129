/** Stand-in for the AppLovin SDK entry point: no network; holds the one fill switch of all MAX ads. */
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class AppLovinSdk {
    private static final String TAG = "AppLovinSdk";
    /** Read when a MAX interstitial, rewarded or banner load is asked for: false makes it fail with no fill. */
    public static boolean fill = true;
    private static AppLovinSdk instance;
    private final AppLovinSdkSettings settings = new AppLovinSdkSettings();
    private final AppLovinSdkConfiguration configuration = new AppLovinSdkConfiguration();

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration config);
    }

    private AppLovinSdk() {
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        Log.d(TAG, "initializeSdk");
        AppLovinSdkConfiguration config = getInstance(context).getConfiguration();
        new Handler(Looper.getMainLooper()).post(() -> listener.onSdkInitialized(config));
    }

    public void setMediationProvider(String provider) {
        Log.d(TAG, "setMediationProvider " + provider);
    }

    public void showMediationDebugger() {
        Log.d(TAG, "showMediationDebugger");
    }

    public AppLovinSdkSettings getSettings() {
        return settings;
    }

    public AppLovinSdkConfiguration getConfiguration() {
        return configuration;
    }
}
