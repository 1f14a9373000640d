// Stand-in for the Tencent IM SDK's old-API TIMUserStatusListener: hears kick-offs and user sig expiry.
package com.tencent.imsdk;

public interface TIMUserStatusListener {

    /** Another device logged in with the same user id. */
    void onForceOffline();

    /** The user sig given at login expired; a new one is needed. */
    void onUserSigExpired();
}
