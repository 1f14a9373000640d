/*
 * Keeps one process-wide floating window. showWindow removes any current window, then builds a
 * DragFloatView on the application context, sizes it, puts the play view inside and adds it to the
 * WindowManager, while dismissWindow detaches the play view and removes the window. mFloatView and
 * mWindowManager are shared by both methods, and dismissWindow has nothing to do until showWindow
 * has run. A mute tap in the float view goes to whichever listener setOnMuteClickListener last
 * stored. checkPermission should be true before showWindow, because the system refuses a
 * TYPE_APPLICATION_OVERLAY window without the overlay grant.
 */
package com.welberex.live.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.welberex.common.utils.Utils;
import com.welberex.live.R;

/**
 * The floating mini-player: one DragFloatView over other apps that holds the room's play view
 * while the goods page is open. Needs the overlay permission.
 */
public class FloatWindowManager {
    private static final FloatWindowManager INSTANCE = new FloatWindowManager();

    private DragFloatView mFloatView;
    private WindowManager mWindowManager;
    /**
     * Read when a tap happens rather than captured in showWindow, so a listener set after the
     * window is shown still receives taps.
     */
    private OnMuteClickListener mOnMuteClickListener;

    public static FloatWindowManager getInstance() {
        return INSTANCE;
    }

    /**
     * Returns this so the call can be chained, for example with showWindow.
     */
    public FloatWindowManager setOnMuteClickListener(OnMuteClickListener listener) {
        mOnMuteClickListener = listener;
        return this;
    }

    public boolean checkPermission(Activity activity) {
        // Settings.canDrawOverlays is available from API 23.
        return Settings.canDrawOverlays(activity);
    }

    /**
     * Opens the system screen where the user grants the overlay permission to this app.
     */
    public void applyPermission(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + activity.getPackageName()));
        activity.startActivity(intent);
    }

    /**
     * Shows the play view in the floating window, 16:9 for a landscape (high) room and 9:16
     * otherwise; a window already shown is replaced.
     */
    public void showWindow(Activity activity, View playView, boolean isHigh, String roomId) {
        // Clearing first lets a second call replace the window, instead of leaving an attached
        // view that nothing refers to any more.
        dismissWindow();
        // Using the application context keeps the window from holding the calling activity, which
        // may finish while the float stays up.
        Context context = activity.getApplicationContext();
        mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        mFloatView = new DragFloatView(context, roomId);
        mFloatView.setListener(() -> {
            if (mOnMuteClickListener != null) {
                mOnMuteClickListener.setMute();
            }
        });
        int width = Utils.getDimensionPixelSize(R.dimen.dp_94);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        params.format = PixelFormat.RGBA_8888;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        params.gravity = Gravity.START | Gravity.TOP;
        params.width = width;
        // Integer arithmetic truncates: if the dimension resolves to 282 px, a high room gets 282
        // * 9 / 16 = 158 px of height and any other room gets 282 * 16 / 9 = 501 px.
        params.height = isHigh ? width * 9 / 16 : width * 16 / 9;
        params.x = Utils.getDimensionPixelSize(R.dimen.dp_7);
        params.y = Utils.getDimensionPixelSize(R.dimen.dp_140);
        mFloatView.setParams(params);
        mFloatView.addContentView(playView, isHigh);
        // The view is attached before being marked as showing, so the flag is set only once
        // addView has returned.
        mWindowManager.addView(mFloatView, params);
        mFloatView.setIsShowing(true);
    }

    public void dismissWindow() {
        if (mFloatView != null) {
            mFloatView.setIsShowing(false);
            mFloatView.removeContentView();
            // Removes the view only while it is still attached; removeViewImmediate takes it out
            // at once instead of after the next frame.
            if (mFloatView.getParent() != null) {
                mWindowManager.removeViewImmediate(mFloatView);
            }
            // Dropping the reference makes a second dismissWindow call do nothing.
            mFloatView = null;
        }
    }

    public interface OnMuteClickListener {
        void setMute();
    }
}
