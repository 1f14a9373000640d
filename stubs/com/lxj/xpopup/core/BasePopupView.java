// Stand-in for XPopup's BasePopupView: a full-window layer added to the activity's decor view, holding the layout of getImplLayoutId().
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * The layer covers the window (dimmed when hasShadowBg); the inflated layout sits in it where the subclass
 * places it. onCreate runs once, at the first show; onShow and onDismiss on every show and dismiss. A tap on
 * the layer outside the layout, or the back key, dismisses when the options allow it.
 */
public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final FrameLayout contentFrame;
    private boolean created;
    private boolean showing;
    private Runnable afterDismiss;

    public BasePopupView(@NonNull Context context) {
        super(context);
        contentFrame = new FrameLayout(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                int max = getMaxHeight();
                if (max > 0) {
                    int size = MeasureSpec.getSize(heightMeasureSpec);
                    int mode = MeasureSpec.getMode(heightMeasureSpec);
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(mode == MeasureSpec.UNSPECIFIED ? max : Math.min(max, size),
                            mode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
                }
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        };
        // Taps inside the layout stay there; taps on the layer around it reach the layer's listener.
        contentFrame.setClickable(true);
        setOnClickListener(v -> {
            if (popupInfo.dismissOnTouchOutside) dismiss();
        });
        setFocusableInTouchMode(true);
        setOnKeyListener((v, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK) return false;
            if (event.getAction() == KeyEvent.ACTION_UP && popupInfo.dismissOnBackPressed) dismiss();
            return true;
        });
    }

    protected abstract int getImplLayoutId();

    /** Largest height of the layout in px; 0 leaves it as measured. */
    protected int getMaxHeight() {
        return 0;
    }

    /** Where the layout sits in the window-sized layer. */
    protected FrameLayout.LayoutParams getContentLayoutParams() {
        return new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    protected void onCreate() {
    }

    protected void beforeShow() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    public BasePopupView show() {
        Activity activity = findActivity(getContext());
        if (showing || activity == null || activity.isFinishing()) return this;
        if (!created) {
            created = true;
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), contentFrame, true);
            addView(contentFrame);
            onCreate();
        }
        contentFrame.setLayoutParams(getContentLayoutParams());
        setBackgroundColor(popupInfo.hasShadowBg ? 0x7f000000 : 0);
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        beforeShow();
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showing = true;
        requestFocus();
        onShow();
        return this;
    }

    public boolean isShow() {
        return showing;
    }

    public void dismiss() {
        handler.removeCallbacksAndMessages(null);
        if (!showing) {
            afterDismiss = null;
            return;
        }
        showing = false;
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        onDismiss();
        Runnable runnable = afterDismiss;
        afterDismiss = null;
        if (runnable != null) runnable.run();
    }

    /** Dismisses, then runs the runnable. */
    public void dismissWith(Runnable runnable) {
        afterDismiss = runnable;
        dismiss();
    }

    public void delayDismiss(long delayMillis) {
        handler.postDelayed(this::dismiss, delayMillis);
    }

    public void delayDismissWith(long delayMillis, Runnable runnable) {
        afterDismiss = runnable;
        delayDismiss(delayMillis);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
