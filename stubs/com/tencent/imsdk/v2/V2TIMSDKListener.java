// Stand-in for the Tencent IM SDK's V2TIMSDKListener: this client's login being ended from outside.
package com.tencent.imsdk.v2;

public abstract class V2TIMSDKListener {

    /** Another device logged in with this user id. */
    public void onKickedOffline() {
    }

    public void onUserSigExpired() {
    }
}
