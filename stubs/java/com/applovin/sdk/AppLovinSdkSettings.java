/** Stand-in for the AppLovin SDK settings: only logs what is set. */
package com.applovin.sdk;

import android.util.Log;

public class AppLovinSdkSettings {
    AppLovinSdkSettings() {
    }

    public void setVerboseLogging(boolean verbose) {
        Log.d("AppLovinSdkSettings", "setVerboseLogging " + verbose);
    }
}
