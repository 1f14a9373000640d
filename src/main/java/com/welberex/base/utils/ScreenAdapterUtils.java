/*
 * Lays a window's content under the status bar and measures the action bar and status bar heights
 * in pixels. The status bar height is looked up once and cached in a static field shared by all
 * callers, with -1 marking it as not yet known.
 */
package com.welberex.base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class ScreenAdapterUtils {

    /**
     * -1 means not yet measured; a lookup that throws leaves it at -1, so the next call tries
     * again, while a measured 0 stays cached.
     */
    private static int sStatusBarSize = -1;

    public static int getActionBarSize(Context context) {
        // Reads the theme's actionBarSize in pixels, or 0 when the theme lacks it; the TypedArray
        // must be recycled after use.
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.actionBarSize});
        int size = (int) a.getDimension(0, 0);
        a.recycle();
        return size;
    }
    public static void setFullScreen(Activity activity) {
        // Colour 0 is fully transparent ARGB, so the content drawn under the status bar shows
        // through.
        setFullScreen(activity.getWindow(), 0);
    }
    public static void setFullScreen(Activity activity, int color) {
        setFullScreen(activity.getWindow(), color);
    }


    public static void setFullScreen(Window window) {
        setFullScreen(window, 0);
    }
    public static void setFullScreen(Window window, int color) {
        // From Lollipop on, layout flags extend content under the status bar and its colour is set
        // directly; older versions only get a translucent status bar, and color is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //内容延伸到状态栏下方
            int visibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            View decor = window.getDecorView();
            decor.setSystemUiVisibility(visibility);
            //设置状态栏颜色
            window.setStatusBarColor(color);
        } else {
            //透明状态栏
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
    public static int getStatusBarSize(Activity activity) {
        if (sStatusBarSize == -1) {
            realGetStatusBarSize(activity);
        }
        return sStatusBarSize;
    }
    private static void realGetStatusBarSize(Activity activity) {
        if (sStatusBarSize == -1) {
            try {
                Resources res = activity.getResources();
                int result = 0;
                // Tries the platform dimen first, then the internal R class by reflection, then
                // the top of the visible window frame.
                int resourceId = res.getIdentifier("status_bar_height", "dimen", "android");
                if (resourceId <= 0) {
                    Class clazz = Class.forName("com.android.internal.R$dimen");
                    Object object = clazz.newInstance();
                    resourceId = Integer.parseInt(clazz.getField("status_bar_height").get(object).toString());
                    if (resourceId > 0) {
                        result = activity.getResources().getDimensionPixelSize(resourceId);
                    }
                } else {
                    result = res.getDimensionPixelSize(resourceId);
                }
                sStatusBarSize = result;
                // If both resource lookups give 0 or less, the top inset of the visible display
                // frame is used as the height.
                if (sStatusBarSize <= 0) {
                    Rect frame = new Rect();
                    activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
                    sStatusBarSize = frame.top;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
