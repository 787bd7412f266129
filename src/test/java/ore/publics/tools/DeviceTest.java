/*
 * Starts AppActivity, marks external storage as mounted, then calls EquipmentData's static jobs
 * one by one. Their effects are checked through Robolectric shadows: alarms and notifications,
 * started intents, files on disk, telephony and memory values, logs, toasts and vibration, plus a
 * local HTTP server.
 */
package ore.publics.tools;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.os.Vibrator;
import android.telephony.TelephonyManager;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The device, store, share, reminder and HTTP jobs, called as the game calls them. */
@RunWith(RobolectricTestRunner.class)
public class DeviceTest {
    /**
     * The same three bytes are written as every test image, so copies can be checked byte for
     * byte.
     */
    private static final byte[] IMAGE = {1, 2, 3};
    private AppActivity activity;

    @Before
    public void setUp() {
        activity = Host.start().get();
        // The share and copy tests write under external storage, so it is marked as mounted first.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    /**
     * Idles the main looper first, since the start may be posted there. Returns null when nothing
     * was started.
     */
    private Intent nextStarted() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private File image(String name) throws Exception {
        File file = new File(activity.getCacheDir(), name);
        Files.write(file.toPath(), IMAGE);
        return file;
    }

    /**
     * Expects exactly one alarm, so each sendMessage call must replace the previous one. Fires the
     * alarm, lets MessageCtrl run, and returns the notification posted under the given type as its
     * id.
     */
    private Notification fireAlarm(int type) {
        ShadowAlarmManager alarms = shadowOf(activity.getSystemService(AlarmManager.class));
        assertEquals(1, alarms.getScheduledAlarms().size());
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity.getSystemService(NotificationManager.class)).getNotification(type);
    }

    @Test
    public void reminderAlarmPostsNotification() {
        // Sixty seconds is well within a day, so the alarm carries type 606.
        EquipmentData.sendMessage(60);
        Notification notification = fireAlarm(606);
        assertEquals("Cocos Game", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(activity.getString(com.bytedance.R.string.message_606),
                notification.extras.getString(Notification.EXTRA_TEXT));
        // The tap intent resolves to AppActivity, the package's launch activity.
        assertEquals(AppActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void reminderTypeTurnsPastOneDayAndClearCancels() {
        // Exactly 86400 still counts as within a day; one second more turns the type to 808.
        EquipmentData.sendMessage(86400);
        assertEquals(activity.getString(com.bytedance.R.string.message_606),
                fireAlarm(606).extras.getString(Notification.EXTRA_TEXT));
        // These two calls leave one alarm, the later one, which fireAlarm asserts.
        EquipmentData.sendMessage(60);
        EquipmentData.sendMessage(86401);
        assertEquals(activity.getString(com.bytedance.R.string.message_808),
                fireAlarm(808).extras.getString(Notification.EXTRA_TEXT));
        EquipmentData.sendMessage(60);
        EquipmentData.clearMessage();
        assertTrue(shadowOf(activity.getSystemService(AlarmManager.class)).getScheduledAlarms().isEmpty());
    }

    @Test
    public void storeRateAndWebOpenTheirPages() throws Exception {
        // Another package gets a market link, while the app's own package opens its launch
        // activity instead.
        EquipmentData.doOpenStoreUrl("com.other.game");
        assertEquals("market://details?id=com.other.game", nextStarted().getDataString());
        EquipmentData.doOpenStoreUrl("com.bytedance");
        assertEquals(AppActivity.class.getName(), nextStarted().getComponent().getClassName());
        EquipmentData.doRate();
        assertEquals("https://play.google.com/store/apps/details?id=com.bytedance", nextStarted().getDataString());
        EquipmentData.openWebUrl("https://example.org/page");
        Intent web = nextStarted();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://example.org/page", web.getDataString());

        // With no browser, rating falls back to the store app's link, and to nothing without one.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // With checkActivities on, neither link resolves yet, so nothing starts.
        EquipmentData.doRate();
        assertNull(nextStarted());
        ComponentName store = new ComponentName("com.android.vending", "com.android.vending.Store");
        IntentFilter market = new IntentFilter(Intent.ACTION_VIEW);
        market.addCategory(Intent.CATEGORY_DEFAULT);
        market.addDataScheme("market");
        // Registers an activity with a VIEW filter for the market scheme so the store link can
        // resolve.
        ShadowPackageManager packages = shadowOf(activity.getPackageManager());
        packages.addActivityIfNotPresent(store);
        packages.addIntentFilterForActivity(store, market);
        EquipmentData.doRate();
        assertEquals("market://details?id=com.bytedance", nextStarted().getDataString());
    }

    @Test
    public void feedbackMailCarriesAppDateVersionAndDevice() {
        EquipmentData.doSendEmail();
        Intent mail = nextStarted();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // The subject is the app name, two spaces, today's date, then v plus the version name. The
        // body is two blank lines followed by the device model and release.
        assertEquals("Cocos Game  " + date + " v1.0", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("\r\n\r\n(Product Model:" + Build.MODEL + ",SDK:" + Build.VERSION.RELEASE + ")",
                mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void shareImageUsesCopyOrScreenshot() throws Exception {
        // Given a path to an existing file, the file is copied to share.png in the external cache,
        // and that copy is what gets shared.
        EquipmentData.doShareImage(image("shot.png").getPath(), "text", "title");
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", send.getType());
        assertEquals("text", send.getStringExtra(Intent.EXTRA_TEXT));
        File copy = new File(activity.getExternalCacheDir(), "share.png");
        assertEquals(Uri.fromFile(copy), send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertArrayEquals(IMAGE, Files.readAllBytes(copy.toPath()));

        // A bare name is taken as a saved screenshot under DCIM/Screenshots in external storage.
        EquipmentData.doShareImage("saved.png", "text", "title");
        send = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Environment.getExternalStorageDirectory() + "/DCIM/Screenshots/saved.png",
                ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
    }

    @Test
    public void copyToPhotoMovesIntoScreenshots() throws Exception {
        File source = image("shot.png");
        // The file is copied into Screenshots and handed to the media scanner, and the source is
        // deleted. A second copy from the same path therefore returns false.
        assertTrue(EquipmentData.copyToPhoto(source.getPath(), "saved.png"));
        File saved = new File(Environment.getExternalStorageDirectory(), "DCIM/Screenshots/saved.png");
        assertArrayEquals(IMAGE, Files.readAllBytes(saved.toPath()));
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved.getPath()));
        assertFalse(source.exists());
        assertFalse(EquipmentData.copyToPhoto(source.getPath(), "again.png"));
    }

    @Test
    public void deviceAndAppFacts() {
        assertEquals(Build.MODEL, EquipmentData.getPhoneName());
        assertEquals(Build.VERSION.RELEASE, EquipmentData.getReleaseVersion());
        assertEquals("1.0", EquipmentData.getVersionName());
        assertEquals("com.bytedance", EquipmentData.getAppPageInfo());
        assertEquals(Locale.getDefault().getCountry(), EquipmentData.getLocalCode());
        assertEquals(Locale.getDefault().getCountry(), EquipmentData.getCurrentCountry());
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // Memory values are in bytes: 4096L << 20 bytes is 4096 MB, which is what the getter is
        // expected to return.
        memory.totalMem = 4096L << 20;
        memory.availMem = 1024L << 20;
        shadowOf(activity.getSystemService(ActivityManager.class)).setMemoryInfo(memory);
        // Called again, with no frame, once the memory info is set; the expected totals below are
        // the shadow's values.
        EquipmentData.initData(activity, null);
        assertEquals(4096, EquipmentData.getTotalMemory());
        assertEquals(1024, EquipmentData.getMemoryFree());
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 10, 10);
        // There are 1000 total blocks, so total internal space is 1000 block sizes, in bytes.
        assertEquals(1000L * ShadowStatFs.BLOCK_SIZE, EquipmentData.getInternalToatalSpace());
        assertFalse(EquipmentData.isPad());
        assertTrue(EquipmentData.getNetWorkIdel());
    }

    @Test
    public void operatorSplitsIntoMccAndMncAndSimCountry() {
        ShadowTelephonyManager telephony = shadowOf(activity.getSystemService(TelephonyManager.class));
        // 310260 splits after three digits: 310 as mcc, 260 as mnc.
        telephony.setNetworkOperator("310260");
        assertEquals("310", EquipmentData.getPhoneMcc());
        assertEquals("260", EquipmentData.getPhoneMnc());
        // This value is too short to split, so both come back empty.
        telephony.setNetworkOperator("31");
        assertEquals("", EquipmentData.getPhoneMcc());
        assertEquals("", EquipmentData.getPhoneMnc());
        // No SIM yields ERROR; a ready SIM yields its country code in upper case.
        telephony.setSimState(TelephonyManager.SIM_STATE_ABSENT);
        assertEquals("ERROR", EquipmentData.getPhoneSim());
        telephony.setSimState(TelephonyManager.SIM_STATE_READY);
        telephony.setSimCountryIso("us");
        assertEquals("US", EquipmentData.getPhoneSim());
    }

    @Test
    public void httpGivesBodyOn200AndFailureTextOtherwise() throws Exception {
        // Port 0 lets the system pick a free port. /ok answers 200 and any other path answers 500,
        // always with the same two-line body.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = "{\"a\":1}\nend".getBytes();
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/ok") ? 200 : 500, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            // The lines are joined with no separator, so the newline disappears. A GET also passes
            // the body to the game through onGetNetCode.
            assertEquals("{\"a\":1}end", EquipmentData.getRequest(base + "/ok"));
            assertEquals(List.of("native <- onGetNetCode({\"a\":1}end)"), Host.logs("native"));
            // A non-200 status returns a fixed failure text instead of the body, for GET and POST
            // alike.
            assertEquals("get请求失败", EquipmentData.getRequest(base + "/bad"));
            assertEquals("{\"a\":1}end", EquipmentData.postRequest(base + "/ok"));
            assertEquals("post请求失败", EquipmentData.postRequest(base + "/bad"));
        } finally {
            server.stop(0);
        }
        // The test's hosts file points the geolocation host at this machine, where nothing listens.
        EquipmentData.getNetCode();
        // The result arrives later, so the test polls up to 100 times at 50 ms, five seconds in
        // all, for the exception log.
        for (int i = 0; i < 100 && !Host.logged("Hello sim Exception", "file"); i++) {
            Thread.sleep(50);
        }
        assertTrue(Host.logged("Hello", "getNetCode: "));
        assertTrue(Host.logged("Hello sim Exception", "file"));
    }

    @Test
    public void toastLogAndVibrate() {
        EquipmentData.alert("hello");
        EquipmentData.debugLog("Game", "text");
        // A number is logged in its string form, 2.5.
        EquipmentData.debugLog("Game", 2.5);
        // The shadow must record 300 ms of vibration.
        EquipmentData.doShake(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("text", "2.5"), Host.logs("Game"));
        assertEquals(300, shadowOf(activity.getSystemService(Vibrator.class)).getMilliseconds());
    }

    @Test
    public void permissionEditorOnlyOnMiui() throws Exception {
        // On an ordinary device nothing is started.
        EquipmentData.jumpToPermissionsEditorActivity(activity);
        assertNull(nextStarted());
        // A build.prop with the miui version property, placed in a private directory made the
        // Android root, plus the manufacturer field, makes the device pass the check.
        File root = activity.getDir("system", 0);
        Files.write(new File(root, "build.prop").toPath(), "ro.miui.ui.version.name=V14\n".getBytes());
        ReflectionHelpers.setStaticField(Environment.class, "DIR_ANDROID_ROOT", root);
        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "Xiaomi");
        EquipmentData.jumpToPermissionsEditorActivity(activity);
        Intent editor = nextStarted();
        assertEquals("com.miui.permcenter.permissions.PermissionsEditorActivity", editor.getComponent().getClassName());
        // The editor intent names this package in extra_pkgname.
        assertEquals("com.bytedance", editor.getStringExtra("extra_pkgname"));
    }
}
