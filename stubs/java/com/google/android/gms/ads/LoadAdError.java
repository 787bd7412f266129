/** Stand-in for Google Mobile Ads' load error: no request was sent, so there is no response info. */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }

    public String getResponseInfo() {
        return null;
    }
}
