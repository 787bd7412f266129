/*
 * Connects a Cocos2d-x native game layer to AppLovin MAX interstitial, rewarded and banner ads
 * through static state, and also sets up Bigo and Unity Ads. initData stores the activity and
 * banner frame, then starts the SDK. When the SDK is ready, its init callback sets mIsInitOk and
 * creates the rewarded ad and the interstitial after short timer delays, and the banner on the UI
 * thread. Game code polls readiness and asks to show or reload through the public static methods.
 * It learns outcomes through the native callbacks that the listeners invoke. Shared flags track
 * which ad is loaded and whether a full-screen ad is on screen, and failed interstitial and
 * rewarded loads retry with capped exponential backoff.
 */
package ore.publics.tools;

import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.applovin.sdk.AppLovinSdkUtils;
import com.facebook.ads.AdSettings;
import com.safedk.android.internal.special.SpecialsBridge;
import com.unity3d.ads.metadata.MetaData;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import org.cocos2dx.cpp.AppActivity;

import sg.bigo.ads.BigoAdSdk;
import sg.bigo.ads.api.AdConfig;

public class AppLovinLayers {
    /**
     * Ad unit ids read when each ad is built. createFullAd and createRewardedAd skip building when
     * their id is empty, and requestBannerAds does the same for the banner id.
     */
    private static String mFullVideoId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    private static String mBannerId = "YOUR_BANNER_AD_UNIT_ID";
    private static String mRewardedVideoId = "YOUR_REWARDED_AD_UNIT_ID";
    /**
     * App id handed to the Bigo AdConfig builder in InitBigoAds.
     */
    private static String mBigoAppId = "YOUR_BIGO_APP_ID";

    private static final String LOG_TAG = "HelloAL";
    private static final String LOG_TAG_ADI = "HelloAL_Full";
    private static final String LOG_TAG_ADV = "HelloAL_Reword";
    private static final String LOG_TAG_Banner = "HelloAL_Banner";
    /**
     * Set by the SDK init listener and not cleared anywhere in this class; most entry points
     * return early, or report false, until it is true.
     */
    private static boolean mIsInitOk;
    /**
     * The ...InitFullOk and ...InitRewardOk flags are true only while a loaded ad is waiting to
     * show. They are cleared on hide, on load failure and by onDestroy, and
     * createFullAd/createRewardedAd return early while they are true.
     */
    private static boolean mIsInitFullOk;
    private static boolean mIsInitRewardOk;
    /**
     * True once a banner has loaded; createBannerAd and requestBannerAds return early while it is
     * set, and onDestroy clears it. requestBannerAds also holds it true for a short time to absorb
     * repeat calls.
     */
    private static boolean mIsInitBannerOk;
    /**
     * Last visibility the game asked for. The banner load callback reapplies it, so a banner that
     * loads before any request starts hidden, because this defaults to false.
     */
    private static boolean mBannerVisible;
    /**
     * Counts of consecutive load failures per format, reset to zero on a successful load; they set
     * the retry delay in the load failure callbacks.
     */
    private static int mLoadFullCount, mLoadRewardCount;

    private static AppActivity mAppActivity;
    /**
     * For each format, ...IsOnshow is true while that full-screen ad is displayed and for about
     * three seconds after it ends normally. ...IsshowOk marks a normal end (rewarded: user
     * rewarded; interstitial: hidden), and the delayed timers clear ...IsOnshow only if that mark
     * is still set.
     */
    private static boolean mAdvIsshowOk, mAdvIsOnshow, mAdiIsshowOk, mAdiIsOnshow;
    /**
     * Frame that hosts the banner view; banner creation and onDestroy add and remove adView here.
     */
    private static FrameLayout m_frameTarget;
    private static FrameLayout.LayoutParams mBannerLayoutInfo;
    private static MaxAdView adView;
    // Rewarded Ad
    private static MaxRewardedAd rewardedAd;
    // Interstitial Ad
    private static MaxInterstitialAd interstitialAd;


    /**
     * Runs when the AppLovin SDK reports initialization. mIsInitOk is set first because each
     * create method returns early while it is false, and consent metadata is written before any ad
     * is created.
     */
    private static final AppLovinSdk.SdkInitializationListener mIronSourceAdListener = new AppLovinSdk.SdkInitializationListener() {
        @Override
        public void onSdkInitialized(final AppLovinSdkConfiguration config) {
            Log.d(LOG_TAG, "AppLovin SDK is initialized, start loading ads");
            mIsInitOk = true;

            SetUnityAdMetaData();
            createRewardedAd();
            createBannerAd();
            createFullAd();
        }
    };
    /**
     * Rewarded ad callbacks; they keep mIsInitRewardOk and the show flags in step and forward
     * results to the native layer.
     */
    private static final MaxRewardedAdListener mMaxRewardListener = new MaxRewardedAdListener() {
        public void onAdClicked(final MaxAd ad) {
            Log.d(LOG_TAG_ADV, "onAdClicked!!!");
        }

        // A failed display reports a cancel to the game, clears both show flags so getAdIsShow
        // reports false, and starts loading the next ad.
        public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
            onRewardedAdCanceled();
            mAdvIsOnshow = false;
            mAdvIsshowOk = false;
            rewardedAd.loadAd();
            Log.d(LOG_TAG_ADV, "onAdDisplayFailed!!!");
        }

        // mAdvIsshowOk is reset here so a reward mark left by an earlier ad cannot count for this
        // one.
        public void onAdDisplayed(final MaxAd ad) {
            mAdvIsOnshow = true;
            mAdvIsshowOk = false;
            Log.d(LOG_TAG_ADV, "onAdDisplayed!!!");
        }

        // Reaching hidden without onUserRewarded having set mAdvIsshowOk counts as a cancel for
        // the native side, and clears mAdvIsOnshow at once. After a reward, the delayed task
        // clears it.
        public void onAdHidden(final MaxAd ad) {
            // Reloading at once keeps a rewarded ad on the way for the next request.
            rewardedAd.loadAd();
            mIsInitRewardOk = false;
            if (!mAdvIsshowOk) {
                mAdvIsOnshow = false;
                onRewardedAdCanceled();
            }
            Log.d(LOG_TAG_ADV, "onAdHidden!!!");
        }

        public void onAdLoadFailed(final String adUnitId, final MaxError error) {
            Log.d(LOG_TAG_ADV, "onAdLoadFailed!!!");
            mIsInitRewardOk = false;

            mLoadRewardCount++;
            // The delay doubles per consecutive failure and is capped at 2^6 seconds: the first
            // failure waits 2 s (2000 ms), the third 8 s, and the sixth and later 64 s.
            long retryDelay = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, mLoadRewardCount)));
            // new Handler() binds to the calling thread's looper, so the retry runs on that
            // thread. When rewardedAd has been dropped in the meantime, the whole ad is recreated
            // instead of reloaded.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (rewardedAd != null) {
                        rewardedAd.loadAd();
                        Log.d(LOG_TAG_ADV, "onAdLoadFailed!!!  new loading");
                    } else {
                        createRewardedAd();
                        Log.d(LOG_TAG_ADV, "onAdLoadFailed!!!  new create");
                    }
                }
            }, retryDelay);
        }

        // Clears the failure count so the delay restarts at 2 s, and marks the ad ready so
        // createRewardedAd will not replace it. It then tells the game on its GL thread, and skips
        // that step when no activity is stored.
        public void onAdLoaded(final MaxAd ad) {
            // Rewarded ad is ready to be shown. rewardedAd.isReady() will now return 'true'
            mLoadRewardCount = 0;
            mIsInitRewardOk = true;
            Log.d(LOG_TAG_ADV, "onAdLoaded!!!");
            if (mAppActivity == null)
                return;
            mAppActivity.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    onRewardedAdLoadedFinish();
                }
            });
        }

        @Override
        public void onRewardedVideoStarted(MaxAd ad) {
            Log.d(LOG_TAG_ADV, "onRewardedVideoStarted !!!");
        }

        @Override
        public void onRewardedVideoCompleted(MaxAd ad) {
            Log.d(LOG_TAG_ADV, "onRewardedVideoCompleted !!!");
        }

        @Override
        public void onUserRewarded(MaxAd ad, MaxReward reward) {
            Log.d(LOG_TAG_ADV, "onUserRewarded!!!");
            // When this runs before onAdHidden, that callback skips the cancel report. Three
            // seconds later the timer clears mAdvIsOnshow, unless a newer display has reset
            // mAdvIsshowOk to false in the meantime.
            mAdvIsshowOk = true;
            onRewardedAdViewed();
            Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    mAppActivity.runOnUiThread(new Runnable() {
                        public void run() {
                            if (mAdvIsshowOk) {
                                Log.d(LOG_TAG_ADV, "onUserRewarded 等待三秒开启开屏 !!!");
                                mAdvIsOnshow = false;
                            }
                        }
                    });
                    // Cancelling the one-shot Timer from its own task ends its background thread
                    // once this task returns.
                    timer.cancel();
                }
            }, 3000);
        }
    };
    /**
     * Interstitial callbacks. Unlike the rewarded load callback, they report load, display and
     * close events straight to the native layer from the callback's own thread.
     */
    private static final MaxAdListener mMaxAdListener = new MaxAdListener() {
        public void onAdClicked(final MaxAd ad) {
            Log.d(LOG_TAG_ADI, "onAdClicked!!!");
        }

        // A failed display clears both show flags, reloads, and reports a close to the game.
        public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
            // Interstitial ad failed to display. We recommend loading the next ad
            mAdiIsOnshow = false;
            mAdiIsshowOk = false;
            interstitialAd.loadAd();
            onInterstitialClosed();
            Log.d(LOG_TAG_ADI, "onAdDisplayFailed!!!");
        }

        public void onAdDisplayed(final MaxAd ad) {
            // Clearing mAdiIsshowOk here stops a pending three-second timer from an earlier hide
            // from clearing mAdiIsOnshow while this ad is on screen.
            mAdiIsshowOk = false;
            mAdiIsOnshow = true;
            onInterstitialShowSuccess();
            Log.d(LOG_TAG_ADI, "onAdDisplayed !!!");
        }

        public void onAdHidden(final MaxAd ad) {
            // interstitial ad is hidden. Pre-load the next ad
            interstitialAd.loadAd();
            mIsInitFullOk = false;
            // Set true so the delayed task below clears mAdiIsOnshow three seconds later, keeping
            // getAdIsShow true over that gap.
            mAdiIsshowOk = true;
            Log.d(LOG_TAG_ADI, "onAdHidden !!!");
            onInterstitialClickClosed();
            Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    mAppActivity.runOnUiThread(new Runnable() {
                        public void run() {
                            if (mAdiIsshowOk) {
                                Log.d(LOG_TAG_ADI, "onAdHidden  等待三秒开启开屏!!!");
                                mAdiIsOnshow = false;
                            }
                        }
                    });
                    timer.cancel();
                }
            }, 3000);
        }

        public void onAdLoadFailed(final String adUnitId, final MaxError error) {
            // Interstitial ad failed to load; retry with exponential backoff
            Log.d(LOG_TAG_ADI, "onAdLoadFailed!!!");
            mIsInitFullOk = false;
            mLoadFullCount++;
            // The game is told of both a failure, with the error's string form, and a close. The
            // retry delay follows the same 2, 4, 8 up to 64 s steps as the rewarded ad.
            onInterstitialFild(String.valueOf(error));
            onInterstitialClosed();
            long retryDelay = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, mLoadFullCount)));
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Skipped if createFullAd or onDestroy dropped the instance in the meantime.
                    if (interstitialAd != null) {
                        interstitialAd.loadAd();
                        Log.d(LOG_TAG_ADI, "onAdLoadFailed!!! new loading");
                    }
                }
            }, retryDelay);
        }

        public void onAdLoaded(final MaxAd ad) {
            // Interstitial ad is ready to be shown. interstitial_ad.isReady() will now return 'true'
            mIsInitFullOk = true;
            // Counter reset so a later failure waits 2 s again.
            mLoadFullCount = 0;
            onInterstitialSuccess();
            Log.d(LOG_TAG_ADI, "onAdLoaded !!!");
        }
    };
    /**
     * Banner callbacks only log, except onAdLoaded, which marks the banner loaded and reapplies
     * the stored visibility.
     */
    private static final MaxAdViewAdListener mMaxBannerListener = new MaxAdViewAdListener() {
        public void onAdClicked(final MaxAd ad) {
            Log.d(LOG_TAG_Banner, "onAdClicked!!!");
        }

        public void onAdCollapsed(final MaxAd ad) {
            Log.d(LOG_TAG_Banner, "onAdCollapsed!!!");
        }

        public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
            Log.d(LOG_TAG_Banner, "onAdDisplayFailed!!!");
        }

        public void onAdDisplayed(final MaxAd ad) {
            Log.d(LOG_TAG_Banner, "onAdDisplayed!!!");
        }

        public void onAdExpanded(final MaxAd ad) {
            Log.d(LOG_TAG_Banner, "onAdExpanded!!!");
        }

        public void onAdHidden(final MaxAd ad) {
            Log.d(LOG_TAG_Banner, "onAdHidden!!!");
        }

        public void onAdLoadFailed(final String adUnitId, final MaxError error) {
            Log.d(LOG_TAG_Banner, "onAdLoadFailed!!!");
        }

        public void onAdLoaded(final MaxAd ad) {
            mIsInitBannerOk = true;
            showBanner(mBannerVisible, mIsInitBannerOk);
            Log.d(LOG_TAG_Banner, "onAdLoaded!!!");
        }
    };
    /**
     * Attached by every create method, so it receives revenue for all three formats.
     */
    private static final MaxAdRevenueListener mMaxAdRevenueListener = new MaxAdRevenueListener() {
        @Override
        public void onAdRevenuePaid(final MaxAd ad) {
            final double revenue = ad.getRevenue();
            final String country = AppLovinSdk.getInstance(mAppActivity).getConfiguration().getCountryCode();
            final String networkName = ad.getNetworkName();
            final String adUnitId = ad.getAdUnitId();
            final MaxAdFormat adType = ad.getFormat();
            // getPlacement and getNetworkPlacement feed mediationPlatform and mediationId; only
            // the second reaches the native call, while the first is only logged.
            final String mediationPlatform = ad.getPlacement();
            final String mediationId = ad.getNetworkPlacement();
            Log.d(LOG_TAG, String.valueOf(revenue));
            Log.d(LOG_TAG, String.valueOf(country));
            Log.d(LOG_TAG, String.valueOf(networkName));
            Log.d(LOG_TAG, String.valueOf(adUnitId));
            Log.d(LOG_TAG, String.valueOf(adType));
            Log.d(LOG_TAG, String.valueOf(mediationPlatform));
            Log.d(LOG_TAG, String.valueOf(mediationId));
            Log.d(LOG_TAG, String.valueOf(ad));
            Log.d(LOG_TAG, "MaxAdRevenueListener  监听广告价值!!!");
            onimpressionDataFinish(mediationId, adUnitId, networkName, country, revenue);
        }
    };

    /**
     * Starts Bigo with an AdConfig holding mBigoAppId. It runs from initData right after the
     * AppLovin init call, without waiting for it, and its listener only logs.
     */
    public static void InitBigoAds() {
        Log.d("Unity", "222InitBigoAds");
        AdConfig.Builder adBuilder = new AdConfig.Builder();
        adBuilder.setAppId(mBigoAppId);
        Log.d("Unity", "3333InitBigoAds");
        AdConfig adConfig = adBuilder.build();
        Log.d("Unity", "1111InitBigoAds");
        BigoAdSdk.InitListener initListener = new BigoAdSdk.InitListener() {
            public void onInitialized() {
                // AdSdk initialized
                Log.d("Unity", "InitBigoAds");
            }
        };

        BigoAdSdk.initialize(mAppActivity, adConfig, initListener);
    }

    /**
     * Writes two consent keys as true into Unity Ads metadata, each through its own MetaData
     * object and commit. It reads mAppActivity, so initData must run first.
     */
    public static void SetUnityAdMetaData() {

        MetaData gdprMetaData = new MetaData(mAppActivity);
        gdprMetaData.set("privacy.consent", Boolean.TRUE);
        gdprMetaData.commit();

        MetaData ccpaMetaData = new MetaData(mAppActivity);
        ccpaMetaData.set("pipl.consent", Boolean.TRUE);
        ccpaMetaData.commit();
    }

    /**
     * Builds the banner view only when the SDK is ready, no banner is loaded yet, and both
     * activity and frame are stored. View work runs on the UI thread because it changes the view
     * tree.
     */
    public static void createBannerAd() {
        if (!mIsInitOk) {
            return;
        }
        if (mIsInitBannerOk) {
            return;
        }
        if (mAppActivity == null || m_frameTarget == null) {
            return;
        }
        Log.d(LOG_TAG_Banner, "createBannerAd, start create banner");
        mAppActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // An earlier view is detached from the shared listeners before removal, so its
                    // callbacks cannot set the loaded flag or reach the native layer.
                    if (adView != null) {
                        adView.setListener(null);
                        adView.setRevenueListener(null);
                        m_frameTarget.removeView(adView);
                        SpecialsBridge.maxAdViewDestroy(adView);
                        adView = null;
                    }
                    if (!mBannerId.isEmpty()) {
                        adView = new MaxAdView(mBannerId, mAppActivity);
                    }
                    // The adaptive banner height is in dp and is converted for the layout; for
                    // example, 50 dp on a density-3 screen gives 150 px.
                    int height = MaxAdFormat.BANNER.getAdaptiveSize(mAppActivity).getHeight();
                    int heightPx = AppLovinSdkUtils.dpToPx(mAppActivity, height);
                    mBannerLayoutInfo = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, heightPx);
                    // Full width, pinned to the bottom centre of the frame.
                    mBannerLayoutInfo.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                    adView.setLayoutParams(mBannerLayoutInfo);
                    adView.setExtraParameter("adaptive_banner", "true");
                    // The view is added to the frame and given listeners before loadAd, so the
                    // load callback finds it in place.
                    m_frameTarget.addView(adView);
                    adView.setListener(mMaxBannerListener);
                    adView.setRevenueListener(mMaxAdRevenueListener);
                    adView.loadAd();
                    Log.d(LOG_TAG_Banner, "createBannerAd, start loading banner");

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    /**
     * Uses the same kind of guards as the banner, then drops any old instance and builds a new
     * interstitial. The GL thread schedules a Timer, and the ad is created and loaded 1.5 s later
     * on that Timer's thread. Until then interstitialAd is null, so getFullAdsLoaded, showFullAds
     * and requestFullAds do nothing.
     */
    public static void createFullAd() {
        if (!mIsInitOk) {
            return;
        }
        if (mIsInitFullOk) {
            return;
        }
        if (mAppActivity == null) {
            return;
        }
        if (interstitialAd != null) {
            // Listeners are detached so late callbacks from the dropped instance cannot change the
            // shared flags.
            interstitialAd.setListener(null);
            interstitialAd.setRevenueListener(null);
            interstitialAd = null;
        }
        Log.d(LOG_TAG_ADI, "createFullAd, start create adi");
        if (!mFullVideoId.isEmpty()) {
            mAppActivity.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Timer timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            interstitialAd = new MaxInterstitialAd(mFullVideoId, mAppActivity);
                            interstitialAd.setListener(mMaxAdListener);
                            interstitialAd.setRevenueListener(mMaxAdRevenueListener);
                            interstitialAd.loadAd();
                            Log.d(LOG_TAG_ADI, "createFullAd, start loading adi");
                            timer.cancel();
                        }
                    }, 1500);
                }
            });
        }
    }

    /**
     * Works like createFullAd, but the rewarded ad comes from MaxRewardedAd.getInstance and is
     * loaded after 0.5 s on a Timer thread, without going through the GL thread.
     */
    public static void createRewardedAd() {
        if (!mIsInitOk) {
            return;
        }
        if (mIsInitRewardOk) {
            return;
        }
        if (mAppActivity == null) {
            return;
        }
        if (rewardedAd != null) {
            rewardedAd.setListener(null);
            rewardedAd.setRevenueListener(null);
            rewardedAd = null;
        }
        Log.d(LOG_TAG_ADV, "createRewardedAd, start create adv");
        if (!mRewardedVideoId.isEmpty()) {
            Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    rewardedAd = MaxRewardedAd.getInstance(mRewardedVideoId, mAppActivity);
                    rewardedAd.setListener(mMaxRewardListener);
                    rewardedAd.setRevenueListener(mMaxAdRevenueListener);
                    rewardedAd.loadAd();
                    Log.d(LOG_TAG_ADV, "createRewardedAd, start loading adv");
                    timer.cancel();
                }
            }, 500);
        }

    }

    /**
     * True while either full-screen ad is displayed, or within the three-second window after it
     * ended normally.
     */
    public static boolean getAdIsShow() {
        return mAdvIsOnshow || mAdiIsOnshow;
    }

    // Ads ----------------------------------------------------------------------------------
    public static boolean getFullAdsLoaded() {
        // Readiness comes from the SDK's isReady, not mIsInitFullOk, so it is false before the
        // delayed instance exists.
        Log.d(LOG_TAG_ADI, String.valueOf(interstitialAd));
        if (mIsInitOk) {
            if (interstitialAd != null) {
                if (interstitialAd.isReady()) {
                    Log.d(LOG_TAG_ADI, "getFullAdsLoaded true!!! ");
                    return true;
                } else {
                    Log.d(LOG_TAG_ADI, "getFullAdsLoaded false!!! ");
                }
            }
        }
        return false;
    }

    /**
     * Shows only when an instance exists and is ready; otherwise the call does nothing and no
     * native callback follows.
     */
    public static void showFullAds() {
        Log.d(LOG_TAG_ADI, "showFullAds  showFullAds!!! ");
        if (mIsInitOk) {
            if (interstitialAd != null) {
                Log.d(LOG_TAG_ADI, "showFullAds  start!!! ");
                if (interstitialAd.isReady()) {
                    Log.d(LOG_TAG_ADI, "showFullAds  ok!!! ");
                    interstitialAd.showAd();
                }
            }
        }
    }

    /**
     * Reloads the current instance; before the delayed creation has run, interstitialAd is null
     * and nothing happens.
     */
    public static void requestFullAds() {
        if (!mIsInitOk) {
            return;
        }
        Log.d(LOG_TAG_ADI, "requestFullAds requset!!! ");
        if (interstitialAd != null) {
            Log.d(LOG_TAG_ADI, "requestFullAds  start !!! ");
            interstitialAd.loadAd();
        }
    }

    /**
     * Native callbacks into the game layer, implemented in native code and bound through JNI.
     */
    public static native void onInterstitialSuccess();

    public static native void onInterstitialFild(String strError);

    public static native void onInterstitialShowSuccess();

    public static native void onInterstitialShowFild(String strError);

    public static native void onInterstitialClickClosed();

    public static native void onInterstitialClosed();

    /**
     * Asks isReady on the rewarded instance; the result is false until SDK init and the delayed
     * creation have both finished.
     */
    public static boolean getRewardedAdsLoaded() {
        if (mIsInitOk) {
            if (rewardedAd != null) {
                Log.d(LOG_TAG_ADV, rewardedAd.isReady() ? "getRewardedAdsLoaded true!!! " : "getRewardedAdsLoaded false!!! ");
                return rewardedAd.isReady();
            }
        }
        return false;
    }

    /**
     * Shows only a ready rewarded ad; the outcome reaches the game through onRewardedAdViewed or
     * onRewardedAdCanceled from the listener.
     */
    public static void onShowRewarded() {
        if (!mIsInitOk) {
            return;
        }
        Log.d(LOG_TAG_ADV, "onShowRewarded  start!!! ");
        if (rewardedAd != null) {
            if (rewardedAd.isReady()) {
                Log.d(LOG_TAG_ADV, "onShowRewarded  ok!!! ");
                rewardedAd.showAd();
            }
        }
    }

    public static native void onRewardedAdViewed();

    public static native void onRewardedAdCanceled();

    public static native void onRewardedAdLoadedFinish();

    /**
     * Starts another load on the existing rewarded instance without touching the loaded flag,
     * which onAdLoaded sets.
     */
    public static void requestRewarded() {
        if (!mIsInitOk) {
            return;
        }
        Log.d(LOG_TAG_ADV, "requestRewarded  requset!!! ");
        if (rewardedAd != null) {
            Log.d(LOG_TAG_ADV, "requestRewarded  ok!!! ");
            rewardedAd.loadAd();
        }
    }


    // 条幅广告 ----------------------------------------------------------------------------------

    public static native void onBannerShow();

    public static native void onBannerHide();

    /**
     * Receives the revenue data gathered in mMaxAdRevenueListener.
     */
    public static native void onimpressionDataFinish(String mediationId, String adUnitId, String networkName, String country, double revenue);

    /**
     * Posts to the UI thread and, when a view exists, either shows it and starts auto refresh, or
     * sets it to GONE and stops refresh. It reads mAppActivity directly, so it expects initData to
     * have run.
     */
    public static void showBanner(boolean b_show, boolean b_loaded) {
        mAppActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (adView == null) {
                    return;
                }
                if (b_show) {
                    adView.setVisibility(View.VISIBLE);
                    adView.startAutoRefresh();
                } else {
                    adView.setVisibility(View.GONE);
                    adView.stopAutoRefresh();
                }
            }
        });
    }

    /**
     * Records the requested visibility before applying it. It returns early until a banner view
     * exists, so a request made before createBannerAd has built one is lost rather than stored.
     */
    public static void setBannerVisible(boolean b_show) {
        if (!mIsInitOk) {
            return;
        }
        if (mAppActivity == null) {
            return;
        }
        if (m_frameTarget == null) {
            return;
        }
        if (adView == null) {
            return;
        }
        Log.d(LOG_TAG_Banner, "setVisibility  " + String.valueOf(b_show));
        mBannerVisible = b_show;
        showBanner(b_show, mIsInitBannerOk);
    }

    /**
     * Skips while a banner is loaded; otherwise it recreates the banner after 0.5 s.
     */
    public static void requestBannerAds() {
        if (!mIsInitOk) {
            return;
        }
        if (mAppActivity == null) {
            return;
        }
        if (mIsInitBannerOk) {
            return;
        }
        Log.d(LOG_TAG_Banner, "requestBannerAds  requset!!! ");
        if (!mBannerId.isEmpty()) {
            // Holding mIsInitBannerOk true for the delay makes repeat calls in that window return
            // early. It is cleared just before createBannerAd so that method's own guard lets the
            // call through.
            mIsInitBannerOk = true;
            Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    Log.d(LOG_TAG_Banner, "requestBannerAds  createBannerAd!!! ");
                    mIsInitBannerOk = false;
                    createBannerAd();
                    timer.cancel();
                }
            }, 500);
        }
    }

    /**
     * Entry point that must run before any other method, since every ad path reads the stored
     * activity. The mediation provider is set before initializeSdk, whose listener later creates
     * the ads.
     */
    public static void initData(AppActivity activity, FrameLayout frame, boolean isOpen) {
        mAppActivity = activity;
        m_frameTarget = frame;
        AppLovinSdk.getInstance(mAppActivity).setMediationProvider("max");
        // Meta Audience Network data processing options are set with an empty array before the SDK
        // starts.
        AdSettings.setDataProcessingOptions(new String[]{});
        AppLovinSdk.initializeSdk(mAppActivity, mIronSourceAdListener);
        InitBigoAds();
        // With isOpen set, this also opens the mediation debugger and turns on verbose SDK logging,
        // the same as openDebug.
        if (isOpen) {
            AppLovinSdk.getInstance(mAppActivity).showMediationDebugger();
            AppLovinSdk.getInstance(mAppActivity).getSettings().setVerboseLogging(true);
        }
    }

    /**
     * Does nothing when initData has not stored an activity.
     */
    public static void openDebug() {
        if (mAppActivity != null) {
            AppLovinSdk.getInstance(mAppActivity).showMediationDebugger();
            AppLovinSdk.getInstance(mAppActivity).getSettings().setVerboseLogging(true);
        }
    }

    /**
     * Releases all three ad objects and nulls them, and takes the banner view off the frame. The
     * create methods, not the request methods, rebuild them afterwards.
     */
    public static void onDestroy() {
        // Clearing the loaded flags lets the create methods pass their guards again. mIsInitOk
        // stays set, so they can run without a new SDK init.
        mIsInitRewardOk = false;
        mIsInitBannerOk = false;
        mIsInitFullOk = false;
        if (rewardedAd != null) {
            rewardedAd.destroy();
            rewardedAd = null;
        }
        if (adView != null) {
            m_frameTarget.removeView(adView);
            SpecialsBridge.maxAdViewDestroy(adView);
            adView = null;
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
    }
}
