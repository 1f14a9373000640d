// Stand-in for the Tencent IM SDK's old-API TIMManager: keeps the user config whose status listener
// V2TIMManager calls on kick-offs and sig expiry.
package com.tencent.imsdk;

public class TIMManager {
    private static final TIMManager INSTANCE = new TIMManager();
    private TIMUserConfig userConfig;

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    /** Replaces the config set before; the last caller's listener is the one that hears. */
    public void setUserConfig(TIMUserConfig config) {
        this.userConfig = config;
    }

    public TIMUserConfig getUserConfig() {
        return userConfig;
    }
}
