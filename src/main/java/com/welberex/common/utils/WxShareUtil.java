package com.welberex.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Hands an image or a text to WeChat, to a chat (WECHAT_FRIEND) or to Moments (WECHAT_MOMENT).
 */
public class WxShareUtil {

    public static final int WECHAT_FRIEND = SendMessageToWX.Req.WXSceneSession;
    public static final int WECHAT_MOMENT = SendMessageToWX.Req.WXSceneTimeline;

    private static final String APP_ID = "YOUR_WECHAT_APP_ID";

    public static void WxBitmapShare(Context context, Bitmap bitmap, int scene) {
        if (bitmap == null) {
            return;
        }
        send(context, new WXMediaMessage(new WXImageObject(bitmap)), scene);
    }

    public static void WxTextShare(Context context, String text, int scene) {
        WXMediaMessage message = new WXMediaMessage(new WXTextObject(text));
        message.description = text;
        send(context, message, scene);
    }

    private static void send(Context context, WXMediaMessage message, int scene) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, APP_ID);
        api.registerApp(APP_ID);
        if (!api.isWXAppInstalled()) {
            ToastUtils.showShort("您还没有安装微信");
            return;
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = message;
        req.scene = scene;
        api.sendReq(req);
    }

    /**
     * Downloads an image; null when it can't be had. Blocks: call it off the main thread.
     */
    public static Bitmap getBitMBitmap(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            return null;
        }
    }
}
