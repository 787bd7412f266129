/** Stand-in for a loaded AppLovin MAX ad: its unit id and format, a small revenue, fixed names. */
package com.applovin.mediation;

public class MaxAd {
    private final String adUnitId;
    private final MaxAdFormat format;

    public MaxAd(String adUnitId, MaxAdFormat format) {
        this.adUnitId = adUnitId;
        this.format = format;
    }

    public double getRevenue() {
        return 0.001;
    }

    public String getNetworkName() {
        return "AppLovin";
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public MaxAdFormat getFormat() {
        return format;
    }

    public String getPlacement() {
        return "default";
    }

    public String getNetworkPlacement() {
        return "network_" + adUnitId;
    }

    @Override
    public String toString() {
        return "MaxAd{" + format + ", " + adUnitId + ", AppLovin, revenue=" + getRevenue() + "}";
    }
}
