/**
 * Stand-in for the cocos2d-x engine's activity. There is no GL thread here (no engine, no
 * renderer), so runOnGLThread runs the task on the UI thread.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class Cocos2dxActivity extends Activity {
    private static Cocos2dxActivity sContext;

    public static Context getContext() {
        return sContext;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sContext = this;
    }

    public void runOnGLThread(Runnable task) {
        runOnUiThread(task);
    }
}
