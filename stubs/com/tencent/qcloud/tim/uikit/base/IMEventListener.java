// Stand-in for TUIKit's IMEventListener: IM events a screen may override.
package com.tencent.qcloud.tim.uikit.base;

public abstract class IMEventListener {

    /** This account logged in on another device. */
    public void onForceOffline() {
    }
}
