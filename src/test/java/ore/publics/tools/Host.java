/*
 * Runs the androidx.startup provider before building AppActivity, so the process lifecycle is
 * ready for the foreground replay. The log readers return the messages written under one tag.
 */
package ore.publics.tools;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.InitializationProvider;

import java.util.List;
import java.util.stream.Collectors;

import org.cocos2dx.cpp.AppActivity;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Test helper: starts the app as Android does and reads what was logged. */
final class Host {

    static ActivityController<AppActivity> start() {
        // The startup provider runs the registered initializers, ProcessLifecycleOwner's among
        // them, which the foreground events below rely on.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.bytedance.androidx-startup");
        // setup() moves the activity through create, start and resume before returning the
        // controller.
        return Robolectric.buildActivity(AppActivity.class).setup();
    }

    /** The process comes back to the foreground (ProcessLifecycleOwner's own events). */
    static void foreground() {
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        // Stop then start, so the owner sees a return from the background even if it was already
        // started.
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    /**
     * True when any message under the tag contains the text.
     */
    static boolean logged(String tag, String part) {
        return logs(tag).stream().anyMatch(msg -> msg.contains(part));
    }
}
