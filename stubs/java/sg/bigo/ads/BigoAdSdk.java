/** Stand-in for the Bigo Ads SDK: initialize is logged and reports done on the main thread. */
package sg.bigo.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import sg.bigo.ads.api.AdConfig;

public class BigoAdSdk {
    public interface InitListener {
        void onInitialized();
    }

    public static void initialize(Context context, AdConfig config, InitListener listener) {
        Log.d("BigoAdSdk", "initialize " + config);
        new Handler(Looper.getMainLooper()).post(listener::onInitialized);
    }
}
