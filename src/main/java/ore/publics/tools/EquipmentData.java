/*
 * Exposes a set of static helpers that the game calls into. They cover device facts (memory,
 * storage, locale, SIM and operator codes, screen size), system screens (store page, email,
 * sharing, permissions), local alarms and ad control. initData must run first: it stores the
 * Activity and ad container that most other methods read, and it takes a one-time memory snapshot.
 * Methods that touch the UI check mActivity and post their work to the UI thread. Ad calls are
 * forwarded to AppLovinLayers, or to the AppOpenManager held by MyApplication. Network results
 * reach the native side through onGetNetCode, not through a return value.
 */
package ore.publics.tools;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.Vibrator;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.bytedance.R;
import com.safedk.android.utils.Logger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.Timer;
import java.util.TimerTask;

import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.cpp.MyApplication;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxHelper;

public class EquipmentData {

    /**
     * Set only by initData. Until then, methods that check it do nothing, while getPhoneMcc,
     * getPhoneMnc, getPhoneSim, isPad, clearMessage and sendMessage use it directly, so they need
     * initData to have run.
     */
    private static Activity mActivity;
    /**
     * Written by setIsOnGamePlay and read by getIsOnGamePlay; nothing else in this class uses it.
     */
    private static boolean mIsOnGamePlay = false;
    /**
     * Both memory values are whole megabytes captured once in initData, and stay 0 if initData
     * never ran or its lookup threw.
     */
    private static long mTotalMemoryMB;
    private static long mFreeMemoryMB;
    /**
     * Kept so that initAdvertising's delayed task can hand the ad container to
     * AppLovinLayers.initData.
     */
    private static FrameLayout m_frameTarget;


    /**
     * Toasts are posted through runOnUiThread so that callers on any thread can use this; the
     * message is dropped while mActivity is null.
     */
    public static void alert(final String message) {
        if (mActivity != null)
            mActivity.runOnUiThread(new Runnable() {
                public void run() {
                    Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show();
                }
            });
    }

    /**
     * The PendingIntent here matches the one sendMessage registers: PendingIntent equality
     * compares the target component and request code (0) but not extras, so this cancels that
     * alarm even though no MESSAGETYPE extra is set.
     */
    public static void clearMessage() {
        Intent intent = new Intent(mActivity, MessageCtrl.class);
        PendingIntent sender = PendingIntent.getBroadcast(mActivity, 0,
                intent, 0);
        AlarmManager alarmManager = (AlarmManager) mActivity
                .getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(sender);
    }


    /**
     * Moves a file into DCIM/Screenshots on external storage, asks the media scanner to index it,
     * then deletes the source. Returns true only when all of this completes; returns false when
     * storage is not mounted, the source is missing, or any step throws.
     */
    public static boolean copyToPhoto(String srcfilepath, String outfilename) {
        String desFolder = null;
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            String externalStorage = Environment
                    .getExternalStorageDirectory().getAbsolutePath();
            if (externalStorage == null) {
                return false;
            }
            // The folder ends with a slash, so outfilename is appended directly to form the target
            // path.
            desFolder = externalStorage + "/" + "DCIM/Screenshots/";
        }
        if (desFolder == null) {
            return false;
        }

        File file = new File(desFolder);
        // The result of mkdirs is not checked; if the folder can't be created, opening the output
        // stream throws and the method returns false.
        if (!file.exists()) {
            file.mkdirs();
        }
        try {
            File imgFile = new File(srcfilepath);
            if (!imgFile.exists()) {
                return false;
            }
            FileInputStream aInputStream = new FileInputStream(srcfilepath);
            FileOutputStream aOutputStream = new FileOutputStream(desFolder + outfilename);
            byte[] buffer = new byte[aInputStream.available()];
            int len = aInputStream.read(buffer);
            aOutputStream.write(buffer, 0, len);
            aInputStream.close();
            aOutputStream.close();
            // Below KitKat a scan broadcast is sent; from KitKat on,
            // MediaScannerConnection.scanFile is used instead.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                mActivity.sendBroadcast(new Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri
                        .fromFile(new File(desFolder + outfilename))));
            } else {
                MediaScannerConnection.scanFile(mActivity,
                        new String[]{desFolder + outfilename}, null, null);
            }
            // The source is deleted only after the copy and scan request succeeded, so any earlier
            // exception leaves it in place.
            imgFile.delete();
            return true;
        } catch (java.io.FileNotFoundException e) {

        } catch (java.io.IOException e) {

        } catch (Exception e) {

        }
        return false;
    }


    public static void debugLog(final String tag, final String msg) {
        Log.i(tag, msg);
    }

    /**
     * On the UI thread, looks for an exact package-name match among installed packages. If one is
     * found, the app is launched; otherwise its store page opens through the market scheme. A null
     * launch intent becomes a quiet no-op in safedk_Activity_startActivity.
     */
    public static void doOpenStoreUrl(final String packageName) {
        if (mActivity == null) return;

        mActivity.runOnUiThread(new Runnable() {
            public void run() {
                boolean isInstalled = false;
                PackageManager pm = mActivity.getPackageManager();
                List<PackageInfo> packages = pm.getInstalledPackages(0);
                // Linear scan that stops at the first match; null entries are skipped.
                for (int i = 0; i < packages.size(); ++i) {
                    PackageInfo p = packages.get(i);
                    if (p != null) {
                        if (p.packageName.equals(packageName)) {
                            isInstalled = true;
                            break;
                        }
                    }
                }
                try {
                    if (!isInstalled) {
                        String url = "market://details?id=" + packageName;
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(url));
                        safedk_Activity_startActivity(mActivity, i);
                    } else {
                        Intent intent = mActivity.getPackageManager().getLaunchIntentForPackage(packageName);
                        safedk_Activity_startActivity(mActivity, intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Opens this app's own store listing; a failure other than ActivityNotFoundException is
     * swallowed without a log.
     */
    public static void doRate() {
        if (mActivity == null) return;

        mActivity.runOnUiThread(new Runnable() {
            public void run() {
                String appPackageName = mActivity.getPackageName();

                //google
                try {
                    String url = "https://play.google.com/store/apps/details?id=" + appPackageName;
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    safedk_Activity_startActivity(mActivity, intent);
                    Log.d("Hello google  try", url);
                } catch (ActivityNotFoundException anfe) {
                    // No app opens the web page: the store app's own link is tried instead.
                    String url = "market://details?id=" + mActivity.getPackageName();
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    try {
                        safedk_Activity_startActivity(mActivity, intent);
                        Log.d("Hello google  catch", url);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                }

            }
        });
    }

    /**
     * Opens an email composer with no recipient. The subject is the app name, two spaces, today's
     * date in yyyy-MM-dd form, and "v" plus the version name. If the version lookup throws, the
     * subject ends with a bare " v".
     */
    public static void doSendEmail() {
        if (mActivity == null) return;
        mActivity.runOnUiThread(new Runnable() {
            public void run() {
                try {
                    String versionName = "";
                    try {
                        PackageInfo packageInfo = mActivity.getPackageManager().getPackageInfo(mActivity.getPackageName(), 0);
                        versionName = packageInfo.versionName;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Intent i = new Intent(Intent.ACTION_SENDTO);
                    i.setData(Uri.parse("mailto:"));
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                    String date = formatter.format(new Date());
                    String title = mActivity.getString(R.string.app_name);
                    i.putExtra(android.content.Intent.EXTRA_SUBJECT, title + "  " + date + " v" + versionName);


                    // Two blank lines come before the model and OS release line, so the user's
                    // text sits above the device details.
                    i.putExtra(android.content.Intent.EXTRA_TEXT, "\r\n\r\n" + "(Product Model:" + Build.MODEL + ",SDK:" + Build.VERSION.RELEASE + ")");
                    safedk_Activity_startActivity(mActivity, i);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * time is in milliseconds and is widened to long for Vibrator.vibrate; failures are only
     * logged.
     */
    public static void doShake(final int time) {
        if (mActivity == null) return;

        mActivity.runOnUiThread(new Runnable() {
            public void run() {
                Vibrator vibrator = (Vibrator) mActivity
                        .getSystemService(Context.VIBRATOR_SERVICE);
                try {
                    vibrator.vibrate(time);
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d("Hello vibrator", String.valueOf(e));
                }
            }
        });
    }

    /**
     * Shares an image plus text and subject through a chooser. A path containing "/" is treated as
     * a full path, and the file is copied to share.png in the external cache directory. Anything
     * else is treated as a file name inside DCIM/Screenshots, the folder copyToPhoto writes to.
     */
    public static void doShareImage(final String imagePath, final String text, final String title) {
        if (mActivity == null) return;
        mActivity.runOnUiThread(new Runnable() {
            public void run() {
                String imagePathCopy = null;
                if (imagePath != null && imagePath.contains("/")) {
                    File dir = Cocos2dxActivity.getContext().getExternalCacheDir();
                    // The fixed name means each share overwrites the previous copy.
                    File newFile = new File(dir, "share.png");
                    try {

                        FileInputStream fis = new FileInputStream(imagePath);
                        FileOutputStream fos = new FileOutputStream(newFile);
                        byte[] buffer = new byte[1024];
                        int len;
                        // Reads in 1024-byte chunks until read returns -1; the streams are flushed
                        // and closed only on that path.
                        while (true) {
                            len = fis.read(buffer, 0, buffer.length);
                            if (len == -1) {
                                fos.flush();
                                fis.close();
                                fos.close();
                                break;
                            }
                            fos.write(buffer, 0, len);
                        }

                    } catch (Exception e) {
                        Log.e("ERROR", String.valueOf(e.getMessage()));
                    }
                    // Set even when the copy threw, so the share still goes ahead with whatever
                    // share.png holds.
                    imagePathCopy = newFile.getPath();
                } else {
                    String desFolder = null;
                    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                        String externalStorage = Environment.getExternalStorageDirectory().getAbsolutePath();
                        // An empty storage path ends the task without sharing.
                        if (externalStorage.isEmpty()) {
                            return;
                        }
                        desFolder = externalStorage + "/" + "DCIM/Screenshots/";
                        imagePathCopy = desFolder + imagePath;
                    }
                }
                // Stays null in the file-name case when external storage is not mounted; nothing
                // is shared then.
                if (imagePathCopy != null && !imagePathCopy.isEmpty()) {
                    try {
                        Intent sendIntent = new Intent(Intent.ACTION_SEND);
                        sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        Uri uri = Uri.fromFile(new File(imagePathCopy));
                        sendIntent.putExtra(Intent.EXTRA_STREAM, uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                        sendIntent.putExtra(Intent.EXTRA_TEXT, text);
                        sendIntent.putExtra(Intent.EXTRA_SUBJECT, title);
                        sendIntent.setType("image/*");
                        safedk_Activity_startActivity(mActivity, Intent.createChooser(sendIntent, "Share"));
                    } catch (Exception e) {
                        Log.e("ERROR", String.valueOf(e.getMessage()));
                    }
                }
            }
        });
    }


    public static boolean getAdIsShow() {
        return AppLovinLayers.getAdIsShow();
    }


    /**
     * Returns true only when Build.DEVICE matches one of the two names, compared ignoring case;
     * initAdvertising skips ad setup in that case. If reading the device name throws, the result
     * is false.
     */
    public static boolean getAppIsInitAd() {
        boolean appIsInitAd = false;
        String device;
        try {
            device = android.os.Build.DEVICE.toLowerCase();
        } catch (Exception e) {
            return appIsInitAd;
        }
        if (device.equalsIgnoreCase("HWDRA-MG") || device.equalsIgnoreCase("pettyl")) {
            appIsInitAd = true;
        }
        return appIsInitAd;
    }

    /**
     * Returns the four-character text "null", not a null reference, before initData has run.
     */
    public static String getAppPageInfo() {
        if (mActivity == null) return "null";
        return mActivity.getPackageName();
    }


    public static String getCurrentCountry() {
        return Cocos2dxHelper.getCurrentCountry();
    }

    public static boolean getFullAdsLoaded() {
        return AppLovinLayers.getFullAdsLoaded();
    }


    /**
     * Total bytes of the data partition, computed as block count times block size. For example,
     * 1,000,000 blocks of 4096 bytes gives 4,096,000,000. Any exception yields 0.
     */
    public static long getInternalToatalSpace() {
        try {
            File path = Environment.getDataDirectory();
            StatFs stat = new StatFs(path.getPath());
            long blockSize = stat.getBlockSizeLong();
            long totalBlocks = stat.getBlockCountLong();
            return totalBlocks * blockSize;
        } catch (Exception e) {
            return 0;
        }
    }


    public static boolean getIsOnGamePlay() {
        return mIsOnGamePlay;
    }

    /**
     * Country code of the default locale, for example "US" for en_US; a locale without a country
     * gives an empty string.
     */
    public static String getLocalCode() {
        Locale locale = Locale.getDefault();
        Log.i("Hello Local Code", String.valueOf(locale));
        Log.i("Hello Local Code", locale.getCountry());
        return locale.getCountry();
    }


    public static long getMemoryFree() {
        return mFreeMemoryMB;
    }

    /**
     * Runs the request on a new thread because Android rejects network calls on the main thread.
     * The method returns at once; the body reaches native code through getRequest's call to
     * onGetNetCode.
     */
    public static void getNetCode() {
        Thread thread = new Thread(() -> {
            System.out.println("当前线程的状态1" + Thread.currentThread().getState());

            try {
                Log.i("Hello", "getNetCode: ");
                getRequest("https://geolocation.example/geolocation");
                Thread.sleep(50);

            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        });
        System.out.println("当前线程的状态2" + thread.getState());
        thread.start();
    }

    /**
     * True only when an active network exists and reports itself available. Returns false if
     * mActivity is null, the service is missing, there is no active network, or a call throws.
     */
    public static boolean getNetWorkIdel() {
        boolean netWorkIdel = false;
        if (mActivity != null) {
            try {
                ConnectivityManager connectivity = (ConnectivityManager) mActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
                if (connectivity != null) {
                    NetworkInfo info = connectivity.getActiveNetworkInfo();
                    if (info != null) {
                        netWorkIdel = info.isAvailable();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return netWorkIdel;
    }

    /**
     * The network operator string is the MCC followed by the MNC. Its first three characters are
     * taken, so "310260" gives "310". A null string or one shorter than three gives "".
     */
    public static String getPhoneMcc() {
        String MCC = "";
        TelephonyManager tm = (TelephonyManager) mActivity.getSystemService(Context.TELEPHONY_SERVICE);
        String iNumeric = tm.getNetworkOperator();
        if (iNumeric != null && iNumeric.length() >= 3) {
            MCC = iNumeric.substring(0, 3);
            Log.i("Hello Mcc", iNumeric);
        }
        Log.i("Hello Mcc", MCC);
        return MCC;
    }

    /**
     * Takes everything after the first three characters, so "310260" gives "260". An operator
     * string of exactly three characters gives "".
     */
    public static String getPhoneMnc() {
        String MNC = "";
        TelephonyManager tm = (TelephonyManager) mActivity.getSystemService(Context.TELEPHONY_SERVICE);
        String iNumeric = tm.getNetworkOperator();
        if (iNumeric != null && iNumeric.length() >= 3) {
            MNC = iNumeric.substring(3);
            Log.i("Hello Mnc", iNumeric);
        }
        Log.i("Hello Mnc", MNC);
        return MNC;
    }

    public static String getPhoneName() {
        return Build.MODEL;
    }


    /**
     * Returns the SIM country ISO in upper case, for example "us" becomes "US", or the literal
     * "ERROR" when no SIM is detected.
     */
    public static String getPhoneSim() {
        String countryCnc = "";
        TelephonyManager tm = (TelephonyManager) mActivity.getSystemService(Context.TELEPHONY_SERVICE);
        int simState = tm.getSimState();
        // Any state other than unknown or absent counts as a SIM being present
        boolean hasSim = simState != TelephonyManager.SIM_STATE_UNKNOWN
                && simState != TelephonyManager.SIM_STATE_ABSENT;
        Log.i("Hello Sim", Integer.toString(simState));
        Log.i("Hello Sim ", hasSim ? "有SIM卡" : "无SIM卡");
        if (hasSim) {
            countryCnc = tm.getSimCountryIso().toUpperCase();
        } else {
            countryCnc = "ERROR";
        }
        Log.i("Hello Sim", countryCnc);
        return countryCnc;
    }

    /**
     * Falls back to "0" if reading the release string throws.
     */
    public static String getReleaseVersion() {
        try {
            return Build.VERSION.RELEASE;
        } catch (Exception ex) {
            return "0";
        }
    }

    /**
     * Synchronous GET, so it must run off the main thread, as getNetCode arranges. The return
     * value is a string in every case: the body on HTTP 200, a fixed failure message otherwise, or
     * the exception's text when anything throws.
     */
    public static String getRequest(String urlString) {
        try {
            URL url = new URL(urlString);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("GET");
            conn.connect();
            int code = conn.getResponseCode();
            if (code == 200) {

                InputStream is = conn.getInputStream();
                BufferedReader br = new BufferedReader(new InputStreamReader(is));
                StringBuffer result = new StringBuffer();
                String temp;
                // readLine drops line terminators, so a body of "a\nb" comes out as "ab".
                while ((temp = br.readLine()) != null) {
                    result.append(temp);
                }
                is.close();
                br.close();
                conn.disconnect();
                // The native callback fires only on a 200 response, with the same concatenated
                // body that is returned.
                onGetNetCode(String.valueOf(result));
                Log.i("HelloSimJson", result.toString());

                return result.toString();
            } else {
                conn.disconnect();
                return "get请求失败";
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("Hello sim Exception", "file");
            return e.toString();
        }
    }

    public static boolean getRewardedAdsLoaded() {
        return AppLovinLayers.getRewardedAdsLoaded();
    }

    public static long getTotalMemory() {
        return mTotalMemoryMB;
    }

    /**
     * Falls back to "1.0" if the helper throws.
     */
    public static String getVersionName() {
        try {
            return Cocos2dxHelper.getVersion();
        } catch (Exception ex) {
            return "1.0";
        }
    }


    public static void initAdBannerSdk() {
        EquipmentData.getAppIsInitAd();
    }


    public static void initAdFullSdk() {
        EquipmentData.getAppIsInitAd();
    }

    public static void initAdRewardSdk() {
        EquipmentData.getAppIsInitAd();
    }

    /**
     * When getAppIsInitAd is false, schedules a one-shot task after 1000 ms on a Timer thread, not
     * the UI thread. The task passes the stored activity, the frame and isOpen to
     * AppLovinLayers.initData. The cast needs mActivity to be an AppActivity, and cancelling the
     * timer afterwards lets its thread end.
     */
    public static void initAdvertising(boolean isOpen) {
        if (!EquipmentData.getAppIsInitAd()) {
            Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    AppLovinLayers.initData((AppActivity) mActivity, m_frameTarget, isOpen);
                    timer.cancel();
                }
            }, 1000);
        }


    }
    /**
     * Must run before the other helpers, because it stores the Activity and ad container they
     * read. It also converts memory from bytes to megabytes by dividing by 1,048,576:
     * 4,294,967,296 bytes of total memory becomes 4096.
     */
    public static void initData(final Activity activity, final FrameLayout frameTarget) {
        mActivity = activity;
        m_frameTarget = frameTarget;

        try {
            ActivityManager activityManager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memoryInfo);
            mTotalMemoryMB = memoryInfo.totalMem / (1024 * 1024);
            mFreeMemoryMB = memoryInfo.availMem / (1024 * 1024);

        } catch (NoSuchMethodError e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Only devices whose manufacturer string matches exactly (case-sensitive) are checked further.
     * The system build.prop is read, and the result is true if any of the three properties exists.
     * An unreadable file gives false.
     */
    public static boolean isMIUI() {
        String manufacturer = Build.MANUFACTURER;
        if ("Xiaomi".equals(manufacturer)) {
            Properties prop = new Properties();
            try (FileInputStream in = new FileInputStream(new File(Environment.getRootDirectory(), "build.prop"))) {
                prop.load(in);
                return prop.getProperty("ro.miui.ui.version.code", null) != null
                        || prop.getProperty("ro.miui.ui.version.name", null) != null
                        || prop.getProperty("ro.miui.internal.storage", null) != null;
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * True if the screen layout size class is large or bigger, or the diagonal is at least 7
     * inches. For example, 1200 px at 240 xdpi is 5 in and 1920 px at 240 ydpi is 8 in, so sqrt(25
     * + 64) ≈ 9.43 gives true.
     */
    public static boolean isPad() {
        boolean isPad = (mActivity.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
        WindowManager wm = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        double x = Math.pow(dm.widthPixels / dm.xdpi, 2);
        double y = Math.pow(dm.heightPixels / dm.ydpi, 2);
        double screenInches = Math.sqrt(x + y);// 屏幕尺寸
        return isPad || (screenInches >= 7.0);
    }

    /**
     * Does nothing unless isMIUI is true. It tries two permission-editor activities in turn, and
     * then the standard app-details settings screen for this package. An exception from that last
     * attempt is not caught here.
     */
    public static void jumpToPermissionsEditorActivity(Context activity) {
        if (!isMIUI()) {
            return;
        }
        try {
            Intent localIntent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            localIntent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
            localIntent.putExtra("extra_pkgname", activity.getPackageName());
            // startActivity throws when the named class doesn't exist, and that moves control to
            // the next candidate.
            safedk_Context_startActivity(activity, localIntent);
        } catch (Exception e) {
            try {
                Intent localIntent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                localIntent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.AppPermissionsEditorActivity");
                localIntent.putExtra("extra_pkgname", activity.getPackageName());
                safedk_Context_startActivity(activity, localIntent);
                return;
            } catch (Exception e1) {
                // 否则跳转到应用详情
                Intent localIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                localIntent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                safedk_Context_startActivity(activity, localIntent);
            }
        }
    }

    public static void openAdDebug() {
        AppLovinLayers.openDebug();
    }

    /**
     * Any URI scheme is passed to ACTION_VIEW; if no app handles it, the exception is only
     * printed.
     */
    public static void openWebUrl(final String url) {
        if (mActivity == null) return;
        mActivity.runOnUiThread(new Runnable() {
            public void run() {
                try {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    safedk_Activity_startActivity(mActivity, intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Same return convention as getRequest: the body on 200, a fixed failure message otherwise, or
     * the exception text. It has no native callback, and the connection attempt is limited to 5000
     * ms.
     */
    public static String postRequest(String urlString) {
        try {
            URL url = new URL(urlString);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-type", "application/json;charset=UTF-8");
            conn.setConnectTimeout(5000);
            conn.connect();
            int code = conn.getResponseCode();
            if (code == 200) {
                InputStream is = conn.getInputStream();
                BufferedReader br = new BufferedReader(new InputStreamReader(is));
                StringBuffer result = new StringBuffer();
                String temp;
                while ((temp = br.readLine()) != null) {
                    result.append(temp);
                }
                is.close();
                br.close();
                conn.disconnect();
                return result.toString();
            } else {
                conn.disconnect();
                return "post请求失败";
            }
        } catch (Exception e) {
            e.printStackTrace();
            return e.toString();
        }
    }

    public static void requestBannerAds() {
        AppLovinLayers.requestBannerAds();
    }

    public static void requestFullAds() {
        AppLovinLayers.requestFullAds();
    }

    public static void requestRewardedAds() {
        AppLovinLayers.requestRewarded();
    }

    /**
     * Schedules one local alarm, time seconds from now, that fires a broadcast to MessageCtrl. Any
     * previous alarm is cancelled first, and FLAG_UPDATE_CURRENT replaces the extras, so only one
     * such alarm is pending at a time.
     */
    public static void sendMessage(int time) {
        try {
            clearMessage();
            Calendar mCalendar = Calendar.getInstance();
            long current = System.currentTimeMillis();
            mCalendar.setTimeInMillis(current);
            mCalendar.add(Calendar.SECOND, time);
            Intent intent = new Intent(mActivity, MessageCtrl.class);

            // The threshold is 24 * 60 * 60 = 86400 seconds and the comparison is strict: 90000
            // gives 808, while 86400 gives 606.
            if (time > 24 * 60 * 60) {
                intent.putExtra("MESSAGETYPE", 808);
            } else {
                intent.putExtra("MESSAGETYPE", 606);
            }
            PendingIntent sender = PendingIntent.getBroadcast(mActivity, 0,
                    intent, PendingIntent.FLAG_UPDATE_CURRENT);
            AlarmManager alarmManager = (AlarmManager) mActivity
                    .getSystemService(Context.ALARM_SERVICE);
            // RTC_WAKEUP uses wall-clock time and can wake the device; from KitKat on, set() may
            // deliver the alarm somewhat later than asked.
            alarmManager.set(AlarmManager.RTC_WAKEUP, mCalendar.getTimeInMillis(),
                    sender);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setBannerVisible(boolean visible) {
        AppLovinLayers.setBannerVisible(visible);
    }


    /**
     * Writes into the app-open manager that MyApplication holds, and does nothing while that is
     * null; this is separate from mIsOnGamePlay.
     */
    public static void setGameIsPlay(boolean gameIsPlay) {
        AppOpenManager appOpenManager = MyApplication.appOpenManager;
        if (appOpenManager != null){
            appOpenManager.mGameIsPlay = gameIsPlay;

        }

    }


    /**
     * Same pattern as setGameIsPlay, for the manager's isFirstLogin flag.
     */
    public static void setIsFirstLoad(boolean isFirstLogin) {
        AppOpenManager appOpenManager = MyApplication.appOpenManager;
        if (appOpenManager != null){
            appOpenManager.isFirstLogin = isFirstLogin;
        }

    }

    public static void setIsOnGamePlay(boolean isPlay) {
        EquipmentData.mIsOnGamePlay = isPlay;
    }



    /**
     * Asks the app-open manager to show its first-login ad; any exception, including one from the
     * manager, is swallowed.
     */
    public static void showAppAd() {
        try {
            Log.d("AppOpenManager", "showAdIfAvailable: 第一次打开游戏，调用展示开屏，，");
            AppOpenManager appOpenManager = MyApplication.appOpenManager;
            if (appOpenManager != null){
                appOpenManager.showFirstLoginAd();
            }
        }catch (Exception e){

        }
    }




    public static void showFullAds() {
        AppLovinLayers.showFullAds();
    }


    public static void showRewardedAds(String rewardTag) {
        AppLovinLayers.onShowRewarded();
    }


    public static float getBannerHeight() {
        return 0;
    }

    public static boolean getBannerIsTop() {
        return false;
    }


    public static float getNativeHeight() {
        return 0;
    }

    public static void hideNative() {
    }

    /**
     * The double is logged through String.valueOf, so 1.5 is written as "1.5".
     */
    public static void debugLog(final String tag, final double msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void requestNativeAds(final boolean haveClose) {
    }


    public static void setBannerIsTop(final boolean isTop) {
    }

    public static void showNative(boolean horizontal) {
    }

    public static void setHorizontalAlignment(final int alignment) {
    }

    public static void setVerticalGravity(final int gravity) {
    }

    /**
     * Implemented in native code and bound through JNI; calling it needs the library that defines
     * it to be loaded. getRequest passes it the response body.
     */
    public static native void onGetNetCode(String jsonCode);

    public static void setBannerRemove() {
    }

    /**
     * Logs the call through Logger.d and then starts the activity. A null intent returns quietly,
     * which makes a missing launch intent harmless for callers.
     */
    static void safedk_Activity_startActivity(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

    /**
     * Same as the Activity version but takes any Context, which jumpToPermissionsEditorActivity
     * uses for each of its attempts.
     */
    public static void safedk_Context_startActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
