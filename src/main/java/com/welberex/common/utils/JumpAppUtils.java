/*
 * Static helpers that check whether a package is installed, launch another app either by explicit
 * component or by a custom-scheme URI, and show a popup offering a browser download page. Launch
 * failures are caught and printed. jumpJJGoods falls back to jumpJJLaunchOld when its own launch
 * throws.
 */
package com.welberex.common.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;

import com.welberex.common.basepopup.NormalSelectPopup;

public class JumpAppUtils {
    /**
     * Web page that the download popup's right button opens with ACTION_VIEW as a browsable
     * intent.
     */
    private static final String JJ_URL = "https://api.app.example/webView.api.php?act=bind_relation_download";

    /**
     * 含义：Android手机上是否安装了某App的方法(其中包含获取应用的packageName)
     *
     * @param packageName 应用包名
     */
    public static boolean isApkInstalled(Context context, String packageName) {
        // A null or empty name returns false without asking PackageManager.
        if (TextUtils.isEmpty(packageName))
            return false;

        ApplicationInfo info;
        try {
            PackageManager manager = context.getPackageManager();
            // getApplicationInfo throws NameNotFoundException for an unknown package instead of
            // returning null, so the catch below is the not-installed path and yields false.
            info = manager.getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
        } catch (PackageManager.NameNotFoundException e) {//抛出找不到的异常，说明该程序未安装
            e.printStackTrace();
            info = null;
        }
        return info != null ? true : false;
    }

    /**
     * 跳转到久久助农 闪屏页 old
     */
    public static void jumpJJLaunchOld(Context context) {
        try {
            // Targets an exact package and activity class. If either is absent, startActivity
            // throws and the exception is only printed, so the call has no visible effect.
            ComponentName com = new ComponentName("com.welberex.zhunong", "com.welberex.zhunong.ui.LaunchActivity");
            Intent intent = new Intent();
            intent.setComponent(com);
            // NEW_TASK lets a context that is not an Activity start the activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 跳转到久久助农 闪屏页
     */
    public static void jumpJJLaunch(Context context, String goodsId) {
        try {
            Intent intent = new Intent();
            // The other app is reached through an intent filter for this scheme and host. goods_id
            // is passed as the given String.
            intent.setData(Uri.parse("csd://com.welberex.zhunong/launch"));//跳转到哪一个页面
            intent.putExtra("goods_id", goodsId);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 久久助农 商品页面url
     */
    public static void jumpJJGoods(Context context, String goodsId) {
        try {
            Intent intent = new Intent();
            // The goods id travels twice: as a query parameter and as an int extra. A non-numeric
            // goodsId makes parseInt throw before startActivity. That case, like no app handling
            // the URI, lands in the catch, which opens the launch activity by explicit component
            // instead.
            intent.setData(Uri.parse("csd://com.welberex.zhunong/goods?testkk=" + goodsId));//跳转到哪一个页面
            intent.putExtra("goods_id", Integer.parseInt(goodsId));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            jumpJJLaunchOld(context);
        }
    }

    /**
     * 下载久久助农
     */
    public static void downloadJJ(Context context) {
        // Shows a centred confirm popup. The left button's listener does nothing, and the right
        // one opens JJ_URL in a browser.
        NormalSelectPopup normalSelectPopup = new NormalSelectPopup(context);
        normalSelectPopup.setSingle("此商品为久久助农商品，请下载久久助农。")
                .setDoClick(true)
                .setOnLeftClickListener("取消", 0, new NormalSelectPopup.OnDialogLeftClickListener() {
                    @Override
                    public void onDialogLeftClick(int anyData) {

                    }
                }).setOnRightClickListener("去下载", 0, new NormalSelectPopup.OnDialogRightClickListener() {
            @Override
            public void onDialogRightClick(int anyData) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                Uri uri = Uri.parse(JJ_URL);
                intent.setData(uri);
                context.startActivity(intent);
            }
        }).build().setAnimationScale()
                .setOutSideDismiss(false)
                .setOutSideTouchable(false)
                .setPopupGravity(Gravity.CENTER)
                .showPopupWindow();
    }
}
