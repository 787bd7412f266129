/** Stand-in for the AppLovin SDK configuration: the country is the default locale's. */
package com.applovin.sdk;

import java.util.Locale;

public class AppLovinSdkConfiguration {
    AppLovinSdkConfiguration() {
    }

    public String getCountryCode() {
        return Locale.getDefault().getCountry();
    }
}
