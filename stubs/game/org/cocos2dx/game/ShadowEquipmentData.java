package org.cocos2dx.game;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import ore.publics.tools.EquipmentData;

/**
 * Stand-in for the game's native side (C++): receives EquipmentData's native callback.
 */
@Implements(EquipmentData.class)
public class ShadowEquipmentData {

    @Implementation
    protected static void onGetNetCode(String jsonCode) {
        ShadowAppLovinLayers.receive("onGetNetCode", jsonCode);
    }
}
