package org.cocos2dx.game;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import androidx.startup.InitializationProvider;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

/**
 * Stand-in for the game's native side and for Android, the host: starts the app as Android does,
 * then makes the game's calls given in -Dcalls (separated by ';') and prints what comes back.
 * "name args…" calls EquipmentData.name (or "Class.name" a class of ore.publics.tools); host
 * commands: "wait MS", "background", "foreground", "alarm".
 */
@RunWith(RobolectricTestRunner.class)
public class NativeGame {
    private Application app;
    private ActivityController<Activity> controller;
    /** The SDK stand-ins' log tags: what the ad and attribution SDKs were asked. */
    private static final Set<String> STAND_IN_TAGS = Set.of("AppLovinSdk", "AppLovinSdkSettings", "MaxInterstitialAd",
            "MaxRewardedAd", "MaxAdView", "AppOpenAd", "AppsFlyerLib", "AdSettings", "MetaData", "BigoAdSdk");
    private int logsSeen, toastsSeen;

    @Test
    @SuppressWarnings("unchecked")
    public void run() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(InitializationProvider.class, "com.bytedance.androidx-startup");
        device();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<Activity> launcher = (Class<Activity>) Class.forName(launch.getComponent().getClassName());
        controller = Robolectric.buildActivity(launcher, launch).setup();
        report("start " + launcher.getSimpleName());
        for (String call : System.getProperty("calls", "").split(";")) {
            String[] parts = call.trim().split("\\s+", 2);
            String rest = parts.length > 1 ? parts[1] : "";
            switch (parts[0]) {
                case "":
                    continue;
                case "wait":
                    advance(Long.parseLong(rest));
                    report(call.trim());
                    break;
                case "background":
                    controller.pause().stop();
                    advance(1000);
                    report("background");
                    break;
                case "foreground":
                    controller.start().resume();
                    report("foreground");
                    break;
                case "alarm":
                    alarm();
                    break;
                default:
                    report(invoke(parts[0], rest));
            }
        }
    }

    /** The device reports what a phone has: storage, memory, disk, operator, SIM and ANDROID_ID. */
    private void device() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = 4L << 30;
        memory.availMem = 1L << 30;
        shadowOf(app.getSystemService(ActivityManager.class)).setMemoryInfo(memory);
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 8_000_000, 2_000_000, 2_000_000);
        TelephonyManager telephony = app.getSystemService(TelephonyManager.class);
        shadowOf(telephony).setNetworkOperator("310260");
        shadowOf(telephony).setSimState(TelephonyManager.SIM_STATE_READY);
        shadowOf(telephony).setSimCountryIso("de");
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
    }

    /** Real timers and the main looper's clock both run. */
    public static void advance(long ms) throws InterruptedException {
        // Time moves in 50 ms steps, so a 30 ms wait takes 50 ms. Main-looper tasks run only at
        // step ends, unlike Android, which runs each one at its due time.
        for (long done = 0; done < ms; done += 50) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    private String invoke(String name, String rest) throws Exception {
        String className = name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : "EquipmentData";
        String methodName = name.substring(name.lastIndexOf('.') + 1);
        for (Method method : Class.forName("ore.publics.tools." + className).getMethods()) {
            Class<?>[] types = method.getParameterTypes();
            int wanted = (int) Arrays.stream(types).filter(t -> !Context.class.isAssignableFrom(t)).count();
            String[] given = rest.isEmpty() ? new String[0] : rest.split("\\s+", Math.max(wanted, 1));
            if (!method.getName().equals(methodName) || given.length != wanted) {
                continue;
            }
            Object[] args = new Object[types.length];
            try {
                for (int i = 0, k = 0; i < types.length; i++) {
                    args[i] = Context.class.isAssignableFrom(types[i]) ? controller.get() : convert(given[k++], types[i]);
                }
            } catch (NumberFormatException e) {
                continue;
            }
            Object result = method.invoke(null, args);
            return name + "(" + String.join(", ", given) + ") -> "
                    + (method.getReturnType() == void.class ? "void" : result);
        }
        throw new NoSuchMethodException(name + " with arguments '" + rest + "'");
    }

    private static Object convert(String value, Class<?> type) {
        if (type == int.class) return Integer.parseInt(value);
        if (type == long.class) return Long.parseLong(value);
        if (type == float.class) return Float.parseFloat(value);
        if (type == double.class) return Double.parseDouble(value);
        if (type == boolean.class) return Boolean.parseBoolean(value);
        return value;
    }

    /** Android fires the next scheduled alarm; the notifications it posted are printed, new or replacing. */
    private void alarm() {
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        ShadowAlarmManager.ScheduledAlarm next = alarms.peekNextScheduledAlarm();
        ShadowNotificationManager notifications = shadowOf(app.getSystemService(NotificationManager.class));
        List<Notification> before = notifications.getAllNotifications();
        if (next != null) {
            // The alarm fires now, whatever its trigger time, whereas Android waits until that
            // time.
            alarms.fireAlarm(next);
        }
        report(next == null ? "alarm: none scheduled" : "alarm");
        for (Notification n : notifications.getAllNotifications()) {
            if (!before.contains(n)) {
                System.out.println("  notification: " + n.extras.getCharSequence(Notification.EXTRA_TITLE)
                        + " | " + n.extras.getCharSequence(Notification.EXTRA_TEXT));
            }
        }
    }

    /**
     * Prints the call's line, then the native callbacks, what the SDK stand-ins were asked, and the
     * activities started and toasts shown since.
     */
    private void report(String line) {
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println(line);
        List<ShadowLog.LogItem> logs = new ArrayList<>(ShadowLog.getLogs());
        for (ShadowLog.LogItem item : logs.subList(logsSeen, logs.size())) {
            if (item.tag.equals("native")) {
                System.out.println("  " + item.msg);
            } else if (STAND_IN_TAGS.contains(item.tag)) {
                System.out.println("  " + item.tag + ": " + item.msg);
            }
        }
        logsSeen = logs.size();
        for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
            Intent inner = started.getParcelableExtra(Intent.EXTRA_INTENT);
            Object stream = inner == null ? null : inner.getParcelableExtra(Intent.EXTRA_STREAM);
            System.out.println("  activity started: " + started.toUri(0)
                    + (inner == null ? "" : " of " + inner.toUri(0))
                    + (stream == null ? "" : " stream " + stream));
        }
        if (ShadowToast.shownToastCount() > toastsSeen) {
            System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
        }
        toastsSeen = ShadowToast.shownToastCount();
    }
}
