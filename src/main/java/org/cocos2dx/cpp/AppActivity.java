package org.cocos2dx.cpp;

import android.os.Bundle;
import android.widget.FrameLayout;

import org.cocos2dx.lib.Cocos2dxActivity;

import ore.publics.tools.AppFlyerCtrl;
import ore.publics.tools.EquipmentData;

/**
 * The launcher activity. It hands itself and its frame to the bridge, where the banner goes. The
 * game starts the ads itself through EquipmentData.initAdvertising.
 */
public class AppActivity extends Cocos2dxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout frameTarget = new FrameLayout(this);
        setContentView(frameTarget);
        EquipmentData.initData(this, frameTarget);
        AppFlyerCtrl.initData(this, getApplication(), this);
    }
}
