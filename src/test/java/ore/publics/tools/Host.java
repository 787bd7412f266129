package ore.publics.tools;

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
        Robolectric.setupContentProvider(InitializationProvider.class, "com.bytedance.androidx-startup");
        return Robolectric.buildActivity(AppActivity.class).setup();
    }

    static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    static boolean logged(String tag, String part) {
        return logs(tag).stream().anyMatch(msg -> msg.contains(part));
    }
}
