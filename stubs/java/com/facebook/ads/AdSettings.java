/** Stand-in for Meta Audience Network's ad settings: only logs what is set. */
package com.facebook.ads;

import android.util.Log;

import java.util.Arrays;

public class AdSettings {
    public static void setDataProcessingOptions(String[] options) {
        Log.d("AdSettings", "setDataProcessingOptions " + Arrays.toString(options));
    }
}
