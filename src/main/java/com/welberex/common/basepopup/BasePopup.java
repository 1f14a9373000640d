/*
 * Base for the data-binding popups built on BasePopupWindow. Every constructor builds the content
 * view, then calls initPopup. The content view comes from reflectively calling the static inflate
 * method of the ViewBinding class given as the subclass's type argument, and that instance is
 * exposed as binding. It also offers preset show/dismiss animations and a delayed dismiss that can
 * run one follow-up action afterwards.
 */
package com.welberex.common.basepopup;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.welberex.common.R;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.Objects;

import razerdp.basepopup.BasePopupWindow;

public abstract class BasePopup<VB extends ViewBinding> extends BasePopupWindow {

    public VB binding;

    /**
     * Free-form data a caller can attach through setCustomDataMap for a subclass to read; nothing
     * here reads it.
     */
    protected Map<String, Object> mMap;

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public BasePopup(Dialog dialog) {
        super(dialog);
        // initPopup runs inside the superclass constructor, before a subclass's own field
        // initialisers and constructor body. It may use binding but sees default values for
        // subclass fields; listeners that read fields later on a click are unaffected.
        setContentView(onCreateContentView());
        initPopup();
    }

    public BasePopup(Dialog dialog, int w, int h) {
        super(dialog, w, h);
        setContentView(onCreateContentView());
        initPopup();
    }

    public BasePopup(Context context) {
        super(context);
        setContentView(onCreateContentView());
        initPopup();
    }

    public BasePopup(Context context, int w, int h) {
        super(context, w, h);
        setContentView(onCreateContentView());
        initPopup();
    }

    public BasePopup(Fragment fragment) {
        super(fragment);
        setContentView(onCreateContentView());
        initPopup();
    }

    public BasePopup(Fragment fragment, int w, int h) {
        super(fragment, w, h);
        setContentView(onCreateContentView());
        initPopup();
    }

    //设置布局文件
    protected abstract int getLayoutId();

    //PopupWindow初始化
    protected void initPopup() {

    }

    //弹窗从底部弹出
    public BasePopupWindow setAnimationBottom() {
        // Each preset loads a show and a dismiss animation from resources and returns this so
        // calls can chain before showing.
        setShowAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dialog_bottom_in));
        setDismissAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dialog_bottom_out));
        return this;
    }

    //弹窗从中间弹出
    public BasePopupWindow setAnimationScale() {
        setShowAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.popup_scale_in));
        setDismissAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.popup_scale_out));
        return this;
    }

    public BasePopupWindow setAnimationRight() {
        setShowAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.push_right_in));
        setDismissAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.push_right_out));
        return this;
    }

    public BasePopupWindow setCustomDataMap(Map<String, Object> customDataMap) {
        mMap = customDataMap;
        return this;
    }

    public View onCreateContentView() {
        // Inflated from the layout id first, so it serves as the fallback if the reflective
        // binding fails.
        View contentView = createPopupById(getLayoutId());
        try {
            //获取当前类的泛型
            ParameterizedType superclass = (ParameterizedType) getClass().getGenericSuperclass();
            Objects.requireNonNull(superclass);
            Type[] actualTypeArguments = superclass.getActualTypeArguments();
            //反射获取到 BasePopup 的第一个泛型类，然后获取到 ViewBinding 对象，然后得到根布局，作为contentView
            Class<?> clazz = (Class<?>) actualTypeArguments[0];
            Method inflate = clazz.getMethod("inflate", LayoutInflater.class);
            binding = (VB) inflate.invoke(null, LayoutInflater.from(getContext()));
            contentView = binding.getRoot();
            //在子类 实现onViewCreated（）方法，通过 binding 对控件的点击事件、文本、颜色、背景等实现操作
        } catch (Exception e) {
            // Any failure (no type argument, no inflate method) is printed and swallowed. The
            // layout-id view is then returned and binding stays null.
            e.printStackTrace();
        }
        return contentView;
    }

    /**
     * One-shot action run after the next delayed dismiss; set by delayDismissWith.
     */
    private Runnable dismissWithRunnable;

    public void delayDismiss() {
        // Default delay of 100 ms.
        delayDismiss(100);
    }

    public void delayDismiss(long delay) {
        // Negative delays are clamped to 0, so the dismiss is still posted to the main looper
        // rather than run inline.
        long realDelay = delay < 0 ? 0 : delay;
        mHandler.postDelayed(() -> {
            dismiss();
            // The action is cleared after one run. If another dismiss is pending, it finds null
            // and only dismisses.
            if (dismissWithRunnable != null) {
                dismissWithRunnable.run();
                dismissWithRunnable = null;
            }
        }, realDelay);
    }

    public void delayDismissWith(long delay, Runnable runnable) {
        // A second call before the first fires replaces the stored action, so only the latest
        // runs.
        dismissWithRunnable = runnable;
        delayDismiss(delay);
    }

}
