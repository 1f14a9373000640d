// Stand-in for the Tencent IM SDK's old-API TIMUserConfig: carries the user status listener.
package com.tencent.imsdk;

public class TIMUserConfig {
    private TIMUserStatusListener userStatusListener;

    public TIMUserConfig setUserStatusListener(TIMUserStatusListener listener) {
        this.userStatusListener = listener;
        return this;
    }

    public TIMUserStatusListener getUserStatusListener() {
        return userStatusListener;
    }
}
