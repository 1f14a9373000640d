/*
 * Static helpers for screen measurement, unit conversion and window styling. Screen size and
 * status-bar height are cached in static fields that start at -1; the first getter call that finds
 * -1 fills them, and later calls return the cached value for the rest of the process.
 * realGetScreenSize reads the application context from BaseApplication, so that context must exist
 * before the first size query. The conversion methods read the given context's DisplayMetrics on
 * every call and truncate or round the result to int.
 */
package com.welberex.base.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.welberex.base.base.BaseApplication;

public class ScreenUtils {
    /**
     * -1 marks a value not yet read; realGetScreenSize fills the size and density fields together
     * in one pass.
     */
    private static int sScreenWidth = -1;
    private static int sScreenHeight = -1;
    private static float sDensity = -1;
    private static int sDensityDpi = -1;
    private static int sStatusBarSize = -1;

    /**
     * The real size comes from getRealMetrics, which includes areas such as system bars that
     * getMetrics leaves out, so it can exceed sScreenWidth and sScreenHeight.
     */
    private static int sScreenRealWidth = -1;
    private static int sScreenRealHeight = -1;

    public static int getScreenWidth() {
        if (sScreenWidth == -1) {
            realGetScreenSize();
        }
        return sScreenWidth;
    }

    public static int getScreenHeight() {
        if (sScreenHeight == -1) {
            realGetScreenSize();
        }
        return sScreenHeight;
    }

    private static void realGetScreenSize() {
        Context context = BaseApplication.getAppContext();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        sScreenWidth = dm.widthPixels;
        sScreenHeight = dm.heightPixels;
        sDensity = dm.density;
        sDensityDpi = dm.densityDpi;

        DisplayMetrics dm2 = new DisplayMetrics();
        wm.getDefaultDisplay().getRealMetrics(dm2);
        sScreenRealWidth = dm2.widthPixels;
        sScreenRealHeight = dm2.heightPixels;
    }

    public static int getTextWidth(String text, Paint paint) {
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        // left plus width is the right edge of the ink bounds measured from the drawing origin, so
        // a glyph's leading offset is counted as well.
        return bounds.left + bounds.width();
    }

    /**
     * 将px值转换为sp值
     */
    public static int px2sp(Context context, float pxValue) {
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        // Adding 0.5 before the cast rounds to the nearest value for positive input: 31 px at
        // scaledDensity 2.0 gives 15.5 + 0.5, which becomes 16.
        return (int) (pxValue / fontScale + 0.5f);
    }

    /**
     * 将dip或dp值转换为px值
     *
     * @param context
     * @param dp
     * @return
     */
    public static int dp2px(Context context, int dp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // The cast truncates, so 10 dp at density 2.75 is 27.5 px and returns 27.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics);
    }
    /**
     * 将sp值转换为px值
     */
    public static int sp2px(Context context, int sp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, displayMetrics);
    }

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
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
                Resources resources = activity.getResources();
                // Tries the platform's status_bar_height dimension first; if that lookup returns
                // no id, it reads the id by reflection from the internal dimen class; as a last
                // step it falls back to the top of the window's visible frame.
                int resourceId = resources.getIdentifier("status_bar_height",
                        "dimen", "android");
                if (resourceId <= 0) {
                    Class<?> clazz = Class.forName("com.android.internal.R$dimen");
                    Object object = clazz.newInstance();
                    resourceId = Integer.parseInt(clazz.getField("status_bar_height").get(object).toString());
                }
                if (resourceId > 0)
                    sStatusBarSize = resources.getDimensionPixelSize(resourceId);

                // The frame fallback depends on the decor view's current layout; if it yields 0,
                // that 0 is cached because it is no longer -1, so later calls never retry.
                if (sStatusBarSize <= 0) {
                    Rect frame = new Rect();
                    activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
                    sStatusBarSize = frame.top;
                }
            } catch (Exception e) {
                // An exception is only printed, and the value stays as the earlier steps left it;
                // it remains -1 if none of them assigned it, so the next call tries again.
                e.printStackTrace();
            }
        }
    }

    /**
     * 设置全屏
     */
    public static void setFullScreen(Activity activity) {
        // Color 0 is fully transparent ARGB, so the forms without a color leave a transparent
        // status bar on Lollipop and later.
        setFullScreen(activity.getWindow(),0);
    }

    /**
     * 设置全屏
     *
     * @param backGgroundColor     修改状态栏默认颜色
     */
    public static void setFullScreen(Activity activity, int backGgroundColor) {
        setFullScreen(activity.getWindow(),backGgroundColor);
    }

    /**
     * 设置全屏
     */
    public static void setFullScreen(Window window) {
        setFullScreen(window,0);
    }

    /**
     * 设置全屏
     *
     * @param backGgroundColor     修改状态栏默认颜色
     */

    public static void setFullScreen(Window window, int backGgroundColor) {
        // Lollipop and later lay content out behind the status bar and tint it; KitKat only makes
        // the bar translucent and ignores the color; older versions are left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //5.0以上系统
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

            //设置颜色, 自定义色值进行适配
            window.setStatusBarColor(backGgroundColor);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //4.4以上系统
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    public static void setBackgroundAlpha(Activity activity, float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        // Only an alpha of exactly 1 clears the dim flag; any other value, including values above
        // 1, turns on dimming behind the window.
        if (bgAlpha == 1) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        // The attributes object is edited in place, and setAttributes is needed for the alpha
        // change to reach the window.
        activity.getWindow().setAttributes(lp);
    }
}
