/*
 * Loads a Google Mobile Ads app-open ad and shows it when the app returns to the foreground.
 * fetchAd tries three ad units in turn, moving on after each failure, and keeps at most one load
 * in flight. A loaded ad counts as usable for four hours. The activity callbacks track the
 * activity to show over, and the process observer calls showAdIfAvailable on start and resume. The
 * first show needs both a finished load and a showFirstLoginAd call, in either order.
 */
package ore.publics.tools;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import org.cocos2dx.cpp.MyApplication;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * isFirstLogin clears on the first load result, whether a success or the final failure.
     * isLoadShowAd records which side of the first-launch handshake came first.
     */
    public boolean isFirstLogin = true;
    public boolean mGameIsPlay = false;
    public boolean isLoadShowAd = false;

    private static final String AD_UNIT_ID_1 = "YOUR_AD_UNIT_ID_1";
    private static final String AD_UNIT_ID_2 = "YOUR_AD_UNIT_ID_2";
    private static final String AD_UNIT_ID_3 = "YOUR_AD_UNIT_ID_3";

    private static final String LOG_TAG = "AppOpenManager";
    private final MyApplication myApplication;
    private static boolean isShowingAd = false;
    private AppOpenAd appOpenAd = null;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public int adWaitSeconds = 0;

    /**
     * PauseTime is read as a millisecond timestamp. The default 1 is not the 0 sentinel, so with
     * adWaitSeconds at 0 any real current time passes the check. Setting it to 0 blocks foreground
     * shows.
     */
    public long PauseTime = 1;
    public Activity currentActivity = null;
    private boolean isLoadingAd = false;
    private long loadTime = 0;

    public AppOpenManager(MyApplication myApplication) {
        this.myApplication = myApplication;
        this.myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        fetchAd();
    }

    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * Example: with adWaitSeconds 5 and wasTime 8000 ms ago, 8000 > 5000 gives true. At 3000 ms
     * ago the result is false.
     */
    private boolean wasMoreThanWaitSecondsAgo(long wasTime) {
        if (wasTime == 0) {
            return false;
        } else {
            // Show only after more than adWaitSeconds have passed
            return (new Date().getTime() - wasTime) > adWaitSeconds * 1000;
        }
    }

    /**
     * With numHours 4 the limit is 14,400,000 ms. isAdAvailable tests appOpenAd for null first, so
     * the initial loadTime of 0 is never checked alone.
     */
    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    /**
     * mCurAdID counts down 3, 2, 1 to pick the ad unit: 3 uses unit 1, 2 uses unit 2 and 1 uses
     * unit 3. A success or the final failure resets it to 3.
     */
    public static int mCurAdID = 3;

    public void fetchAd() {
        // Returns at once while a load is pending or a fresh ad is held, so repeated calls from
        // the show path start no second request.
        if (isLoadingAd || isAdAvailable()) {
            return;
        }

        Log.d(LOG_TAG, "fetchAd 开始加载广告，，" + "11111");
        isLoadingAd = true;
        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                Log.d(LOG_TAG, "onAppOpenAdLoaded: 加载广告成功，，");
                appOpenAd = ad;
                isLoadingAd = false;
                loadTime = (new Date()).getTime();
                mCurAdID = 3;
                // On the success side of the handshake, if showFirstLoginAd already set
                // isLoadShowAd, the ad is shown now. Otherwise isLoadShowAd is set so the later
                // showFirstLoginAd call shows it. isFirstLogin is cleared first, because
                // showAdIfAvailable does nothing while it is set.
                if (isFirstLogin) {
                    isFirstLogin = false;
                    Log.d(LOG_TAG, "onAppOpenAdLoaded: 第一次打开游戏，调用展示开屏，，");
                    if (isLoadShowAd) {
                        showAdIfAvailable();
                    } else {
                        isLoadShowAd = true;
                    }
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Handle the error.
                Log.d(LOG_TAG, "onAppOpenAdLoaded: 加载广告失败，，" + adError.toString());
                Log.d(LOG_TAG, "onAppOpenAdFailedToLoad: 加载广告失败,,,," + adError.getResponseInfo());
                Log.d(LOG_TAG, "onAppOpenAdFailedToLoad: 加载广告失败,,,," + adError.getMessage());
                Log.d(LOG_TAG, "onAppOpenAdFailedToLoad: 加载广告失败,,,," + adError.getCode());
                isLoadingAd = false;
                // Example: a failure on unit 1 drops the id to 2 and retries unit 2. A failure on
                // unit 3 drops it to 0, resets it to 3 and stops retrying until fetchAd is called
                // again.
                mCurAdID--;
                if (mCurAdID > 0) {
                    fetchAd();
                } else {
                    mCurAdID = 3;
                    if (isFirstLogin) {
                        isFirstLogin = false;
                        Log.d(LOG_TAG, "onAdFailedToLoad: 第一次打开游戏，开屏未load 成功，不调用展示开屏，，");
                    }
                }
            }
        };
        AdRequest request = getAdRequest();

        if (mCurAdID == 3) {
            AppOpenAd.load(
                    myApplication, AD_UNIT_ID_1, request,
                    loadCallback);
        } else if (mCurAdID == 2) {
            AppOpenAd.load(
                    myApplication, AD_UNIT_ID_2, request,
                    loadCallback);
        } else if (mCurAdID == 1) {
            AppOpenAd.load(
                    myApplication, AD_UNIT_ID_3, request,
                    loadCallback);
        }
    }

    public boolean isAdAvailable() {
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        Log.d(LOG_TAG, "获取 onActivityStarted.");
        // Activities started while an ad is on screen are not stored, so currentActivity keeps the
        // activity the ad was shown over.
        if (!isShowingAd) {
            currentActivity = activity;
        }
    }

    // 下面的方法是为了监听应用程序打开状态。当APP从后台切换到前台的时候会被执行。
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        if (wasMoreThanWaitSecondsAgo(PauseTime) && !EquipmentData.getAdIsShow() && !EquipmentData.getIsOnGamePlay()) {
            showAdIfAvailable();
            Log.d(LOG_TAG, String.valueOf(EquipmentData.getAdIsShow()));
            Log.d(LOG_TAG, "onResume 开始加载广告，，");
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (wasMoreThanWaitSecondsAgo(PauseTime) && !EquipmentData.getAdIsShow() && !EquipmentData.getIsOnGamePlay()) {
            Log.d(LOG_TAG, "onStart 开始加载广告，，");
            showAdIfAvailable();
        }
    }

    public void showAdIfAvailable() {
        Log.d(LOG_TAG, "isShowingAd==" + isShowingAd);
        Log.d(LOG_TAG, "isAdAvailable==" + isAdAvailable());
        // Nothing happens during the first-launch handshake or while mGameIsPlay is set.
        if (!isFirstLogin && !mGameIsPlay) {
            if (!isShowingAd && isAdAvailable()) {
                Log.d(LOG_TAG, "Will show ad.");
                FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Dropping the shown ad makes isAdAvailable false, so fetchAd starts the
                        // next load instead of returning early.
                        appOpenAd = null;
                        isShowingAd = false;
                        fetchAd();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        Log.d(LOG_TAG, adError.toString());
                        // The ad can't be shown again either, so it is dropped and a new one is fetched.
                        appOpenAd = null;
                        isShowingAd = false;
                        fetchAd();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        isShowingAd = true;
                    }
                };
                Log.d(LOG_TAG, String.valueOf(currentActivity));
                Log.d(LOG_TAG, "activity_name" + currentActivity.getClass().getName());

                appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                // Set before the show, so that ON_START and ON_RESUME coming together show it once.
                isShowingAd = true;
                appOpenAd.show(currentActivity);
            } else {
                Log.d(LOG_TAG, "Can not show ad.");
                // This path covers both an ad already showing and no fresh ad. fetchAd starts a
                // load only if none is pending and none is held.
                fetchAd();
            }
        }
    }

    /**
     * This is the caller side of the handshake. It sets isLoadShowAd so a load finishing later
     * shows the ad, and if the load already finished, the call below shows it now.
     */
    public void showFirstLoginAd() {
        Log.d(LOG_TAG, "showFirstLoginAd====");
        isLoadShowAd = true;
        showAdIfAvailable();
    }

    /**
     * The remaining activity callbacks are required by the interface and left empty; only
     * onActivityStarted is used.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }


    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }
}
