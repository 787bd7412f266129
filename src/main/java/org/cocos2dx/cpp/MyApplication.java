package org.cocos2dx.cpp;

import android.app.Application;

import ore.publics.tools.AppOpenManager;

/**
 * The manifest's application. It builds the app-open ad manager, which EquipmentData reaches
 * through the static field.
 */
public class MyApplication extends Application {
    public static AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        appOpenManager = new AppOpenManager(this);
    }
}
