// Stand-in for the WeChat OpenSDK's WXAPIFactory (sign-in, share and billing service): shares are accepted and reported
// sent (the last one is kept); the client supports no payment API level, so nothing is paid.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

public final class WXAPIFactory {
    private static volatile SendMessageToWX.Req lastShare;

    private WXAPIFactory() {
    }

    /** The share WeChat accepted last, or null. */
    public static SendMessageToWX.Req lastShare() {
        return lastShare;
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return true;
            }

            @Override
            public boolean isWXAppInstalled() {
                return true;
            }

            @Override
            public int getWXAppSupportAPI() {
                return 0;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                if (req instanceof SendMessageToWX.Req && ((SendMessageToWX.Req) req).message != null) {
                    lastShare = (SendMessageToWX.Req) req;
                    return true;
                }
                return false;
            }
        };
    }
}
