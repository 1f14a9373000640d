/*
 * Shows a configurable DialogFragment whose settings all live in a serializable Builder. build()
 * stores the Builder in the fragment arguments, and onAttach reads it back. onSaveInstanceState
 * writes it out again, and onCreate prefers that saved copy, so the same settings survive
 * recreation. onCreateView inflates the Builder's layout, subclasses fill the views in
 * convertView, and onStart applies size, position, dimming and animation to the window. Button and
 * dismiss events go to the parent fragment or host activity when it implements the matching
 * listener interface, with the Builder's id and customData so one host can tell several dialogs
 * apart.
 */
package com.welberex.common.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.ScreenUtils;
import com.welberex.common.R;
import com.welberex.common.utils.DensityUtils;

import java.io.Serializable;
import java.lang.reflect.Field;

public class BaseDialog extends PermissionCheckDialogFragment {

    /**
     * Key for the Builder in both the arguments and the saved state; subclasses reuse it in their
     * own newInstance so readFromBundle finds their Builder too.
     */
    protected static final String KEY_BUILDER = "key_builder";

    /**
     * Set in onAttach and possibly replaced in onCreate. Later lifecycle methods read it without a
     * null check, so the dialog has to be created through a Builder's build(). Kept raw so
     * subclasses can cast it to their own Builder type.
     */
    protected Builder mBuilder;

    /**
     * Only reached through Builder.build(). Putting the Builder in the arguments lets the
     * framework hand it back when it re-creates the fragment.
     */
    private static BaseDialog newInstance(Builder builder) {
        BaseDialog dialog = new BaseDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_BUILDER, builder);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Arguments are available here, before onCreate, so mBuilder is set before setStyle needs
        // the theme.
        readFromBundle(getArguments());
    }

    private void readFromBundle(Bundle bundle) {
        if (bundle != null) {
            mBuilder = (Builder) bundle.getSerializable(KEY_BUILDER);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the copy saved in onSaveInstanceState replaces the one from the arguments;
        // on first creation savedInstanceState is null and readFromBundle leaves mBuilder as it
        // is.
        readFromBundle(savedInstanceState);
        // setStyle has to run before the dialog is created, which is why it sits in onCreate;
        // STYLE_NO_TITLE drops the title bar and the Builder's theme styles the window.
        setStyle(DialogFragment.STYLE_NO_TITLE, mBuilder.theme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A Builder left at its default layoutRes of 0 has no layout to inflate, so creation fails
        // fast here.
        if (mBuilder.layoutRes == 0) {
            throw new IllegalArgumentException("must set layout res id in dialog");
        }
        // attachToRoot is false because the DialogFragment places the returned view in the dialog
        // itself.
        return inflater.inflate(mBuilder.layoutRes, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // convertView is skipped when the fragment is no longer attached to a context.
        if (getContext() != null) {
            convertView(view);
        }
    }

    /**
     * convert view function
     *
     * @param view view
     */
    protected void convertView(View view) {
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window settings are reapplied from the same Builder values on every start, after
        // super.onStart has shown the dialog.
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                initParams(window);
            }
        }
    }

    /**
     * init dialog params
     *
     * @param window window
     */
    protected void initParams(Window window) {
        // Both cancel flags come from the Builder; setCanceledOnTouchOutside needs the Dialog
        // object, hence the extra null check.
        setCancelable(mBuilder.isCancelable);
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(mBuilder.isCanceledOnTouchOutside);
        }
        window.setGravity(mBuilder.gravity);
        // A transparent background lets the inflated layout's own shape show instead of a window
        // background.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams p = window.getAttributes();
        // Width picks, in order: a dimen resource when widthDimen is set, then dp converted
        // through DensityUtils when width is positive, otherwise the raw value. So the default -1
        // is MATCH_PARENT and -2 is WRAP_CONTENT. For example, setWidth(0) with no dimen ends up
        // as a 0-pixel width.
        p.width = mBuilder.widthDimen != 0
                ? getResources().getDimensionPixelSize(mBuilder.widthDimen)
                : (mBuilder.width > 0
                ? DensityUtils.dp2px(getContext(), mBuilder.width)
                : mBuilder.width);
        // Height follows the same order, except that -1 becomes the full screen height from
        // ScreenUtils instead of MATCH_PARENT; the default -2 stays WRAP_CONTENT.
        p.height = mBuilder.heightDimen != 0
                ? getResources().getDimensionPixelSize(mBuilder.heightDimen)
                : (mBuilder.height > 0
                ? DensityUtils.dp2px(getContext(), mBuilder.height)
                : mBuilder.height == -1
                ? ScreenUtils.getScreenHeight()//might have statue/nav bar
                : mBuilder.height);
        // A dimen again wins over the raw pixel value. Offsets are written only when non-zero, so
        // when both the dimen and the plain offset are 0 the window keeps whatever x and y it
        // already had.
        int offsetX = mBuilder.offsetXDimen != 0
                ? getResources().getDimensionPixelSize(mBuilder.offsetXDimen)
                : mBuilder.offsetX;
        if (offsetX != 0) {
            p.x = offsetX;
        }
        int offsetY = mBuilder.offsetYDimen != 0
                ? getResources().getDimensionPixelSize(mBuilder.offsetYDimen)
                : mBuilder.offsetY;
        if (offsetY != 0) {
            p.y = offsetY;
        }

        // Any dimAmount of 0 or below turns dimming off entirely instead of setting an amount of
        // 0.
        if (mBuilder.dimAmount > 0) {
            window.setDimAmount(mBuilder.dimAmount);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        // Size and offsets changed on the attributes object only take effect once written back
        // here.
        window.setAttributes(p);
        window.setWindowAnimations(mBuilder.animStyle);
    }

    /**
     * Public entry for the left button. Only one host is told: the parent fragment when it
     * implements the listener, otherwise the activity. With neither, the click only affects
     * closing. leftAutoClose, true by default, decides whether the dialog then dismisses.
     */
    public void onLeftClick() {

        if (getParentFragment() != null && getParentFragment() instanceof OnDialogLeftClickListener) {
            ((OnDialogLeftClickListener) getParentFragment()).onDialogLeftClick(mBuilder.id,
                    mBuilder.customData);
        } else if (getActivity() != null && getActivity() instanceof OnDialogLeftClickListener) {
            ((OnDialogLeftClickListener) getActivity()).onDialogLeftClick(mBuilder.id, mBuilder.customData);
        }

        if (mBuilder.leftAutoClose) {
            dismiss();
        }
    }

    /**
     * Same routing as onLeftClick, for the right button, with rightAutoClose deciding the dismiss.
     */
    public void onRightClick() {
        if (getParentFragment() != null && getParentFragment() instanceof OnDialogRightClickListener) {
            ((OnDialogRightClickListener) getParentFragment()).onDialogRightClick(mBuilder.id,
                    mBuilder.customData);
        } else if (getActivity() != null && getActivity() instanceof OnDialogRightClickListener) {
            ((OnDialogRightClickListener) getActivity()).onDialogRightClick(mBuilder.id, mBuilder.customData);
        }
        if (mBuilder.rightAutoClose) {
            dismiss();
        }
    }

    /**
     * Routed the same way as the button clicks, but never dismisses the dialog itself.
     */
    public void onSelectCardClick() {
        if (getParentFragment() != null && getParentFragment() instanceof OnDialogSelectCardClickListener) {
            ((OnDialogSelectCardClickListener) getParentFragment()).OnDialogSelectCardClick(mBuilder.id,
                    mBuilder.customData);
        } else if (getActivity() != null && getActivity() instanceof OnDialogSelectCardClickListener) {
            ((OnDialogSelectCardClickListener) getActivity()).OnDialogSelectCardClick(mBuilder.id,
                    mBuilder.customData);
        }
    }


    /*
    分别给两个标志位进行赋值，允许执行show操作
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        // Sets, through reflection, the two private DialogFragment flags that its own show() would
        // set. If a field does not exist, the exception is swallowed and that flag keeps its
        // value.
        Class c = DialogFragment.class;
        try {
            Field f = c.getDeclaredField("mDismissed");
            f.setAccessible(true);
            f.set(this, false);
        } catch (NoSuchFieldException | IllegalAccessException ignored) {
        }
        try {
            Field f = c.getDeclaredField("mShownByMe");
            f.setAccessible(true);
            f.set(this, true);
        } catch (NoSuchFieldException | IllegalAccessException ignored) {
        }
        // Committing with commitAllowingStateLoss, unlike commit(), does not throw when the host
        // has already saved its state; the transaction can then be lost if that state is restored.
        FragmentTransaction mTransaction = manager.beginTransaction();
        mTransaction.add(this, tag);
        mTransaction.commitAllowingStateLoss();
    }

    public void showDialog(FragmentManager manager) {
        // The tag is the runtime class's simple name, so two dialogs of the same class shown in
        // one manager share a tag.
        show(manager, getClass().getSimpleName());
    }

    public void showDialog(FragmentActivity activity) {
        showDialog(activity.getSupportFragmentManager());
    }

    /**
     * Uses the child manager, which makes this fragment the parent fragment that click events
     * reach before the activity.
     */
    public void showDialog(Fragment fragment) {
        showDialog(fragment.getChildFragmentManager());
    }


    @Override
    public void dismiss() {
        // Every dismiss, including the auto-close after a button click, goes through the
        // state-loss-tolerant variant, so it can run after the host saved its state.
        dismissAllowingStateLoss();
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on every dismissal, whether from a button, back press or outside touch. Unlike the
        // click routing, the activity is asked first and the parent fragment only when the
        // activity does not implement OnDialogCancelListener.
        if (getActivity() != null && getActivity() instanceof OnDialogCancelListener) {
            ((OnDialogCancelListener) getActivity()).onDialogCancel(mBuilder.id, mBuilder.customData);
        } else if (getParentFragment() != null && getParentFragment() instanceof OnDialogCancelListener) {
            ((OnDialogCancelListener) getParentFragment()).onDialogCancel(mBuilder.id, mBuilder.customData);
        }

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so onCreate can restore the same Builder, which is why the Builder must stay
        // Serializable; CommentSendDialog.Builder marks its callback transient for this.
        outState.putSerializable(KEY_BUILDER, mBuilder);
    }

    /**
     * Self-typed generic: a subclass declares itself as T, so every setter's unchecked (T) cast
     * returns the subclass type and chained calls keep access to its own setters.
     */
    public static class Builder<T extends Builder> implements Serializable {

        int layoutRes; // 布局文件id

        /**
         * Positive values are dp; -1 and -2 pass through as MATCH_PARENT and WRAP_CONTENT.
         */
        int width = -1;  // 宽

        /**
         * Positive values are dp; -1 means full screen height and the default -2 WRAP_CONTENT.
         */
        int height = -2;  // 高

        int widthDimen = 0;   // 宽,dimen资源id,优先于width

        int heightDimen = 0;   // 高

        /**
         * Raw pixels, not converted from dp, and applied only when non-zero.
         */
        int offsetX = 0;    // x偏移大小

        int offsetY = 0;    // y偏移大小

        int offsetXDimen = 0;   // x偏移大小,优先于offsetX

        int offsetYDimen = 0;   // y偏移大小

        boolean isCancelable = true;  // 是否可取消

        boolean isCanceledOnTouchOutside = true;  // 触摸范围之外是否可取消

        boolean leftAutoClose = true;  // 按钮1点击后是否自动关闭对话框

        boolean rightAutoClose = true;  // 按钮2点击后是否自动关闭对话框

        float dimAmount = 0.2f;   // 背景层透明度

        int gravity = Gravity.CENTER; // 对话框位置

        int theme = R.style.BaseDialogStyle;   // 对话框主题

        int animStyle = R.style.DialogAlphaInOutAnim;    // 对话框动画

        /**
         * Passed back with customData to every host listener so one host can tell which dialog
         * fired.
         */
        int id = 0;     // 对话框ID

        String[] customData; // 透传自定义数据

        /**
         * Text fields start as empty strings rather than null.
         */
        String title = "";

        String message = "";

        String preferential = "";

        String leftText = "";

        String rightText = "";

        boolean gravitys = false;

        int titleTextColor = Color.parseColor("#222222");

        int messageTextColor = Color.parseColor("#757575");

        int leftTextColor = Color.parseColor("#565656");

        int rightTextColor = Color.parseColor("#FF4556");

        public T setLayoutRes(int layoutRes) {
            this.layoutRes = layoutRes;
            return (T) this;
        }

        public T setWidth(int width) {
            this.width = width;
            return (T) this;
        }

        public T setHeight(int height) {
            this.height = height;
            return (T) this;
        }

        public T setWidthDimen(int widthDimen) {
            this.widthDimen = widthDimen;
            return (T) this;
        }

        public T setHeightDimen(int heightDimen) {
            this.heightDimen = heightDimen;
            return (T) this;
        }

        public T setOffsetX(int offsetX) {
            this.offsetX = offsetX;
            return (T) this;
        }

        public T setOffsetY(int offsetY) {
            this.offsetY = offsetY;
            return (T) this;
        }

        public T setOffsetXDimen(int offsetXDimen) {
            this.offsetXDimen = offsetXDimen;
            return (T) this;
        }

        public T setOffsetYDimen(int offsetYDimen) {
            this.offsetYDimen = offsetYDimen;
            return (T) this;
        }

        public T setCancelable(boolean cancelable) {
            isCancelable = cancelable;
            return (T) this;
        }

        public T setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            isCanceledOnTouchOutside = canceledOnTouchOutside;
            return (T) this;
        }

        /**
         * Controls whether onLeftClick and onRightClick dismiss after notifying the host.
         */
        public T setAutoClose(boolean leftAutoClose, boolean rightAutoClose) {
            this.leftAutoClose = leftAutoClose;
            this.rightAutoClose = rightAutoClose;
            return (T) this;
        }

        public T setDimAmount(float dimAmount) {
            this.dimAmount = dimAmount;
            return (T) this;
        }

        public T setGravity(int gravity) {
            this.gravity = gravity;
            return (T) this;
        }

        public T setTheme(int theme) {
            this.theme = theme;
            return (T) this;
        }

        public T setAnimStyle(int animStyle) {
            this.animStyle = animStyle;
            return (T) this;
        }

        public T setId(int id) {
            this.id = id;
            return (T) this;
        }

        /**
         * Stores the given array itself; the overloads below wrap one to four strings in a new
         * array.
         */
        public T setCustomData(String[] customData) {
            this.customData = customData;
            return (T) this;
        }

        public T setCustomData(String customDataA) {
            this.customData = new String[]{customDataA};
            return (T) this;
        }

        public T setCustomData(String customDataA, String customDataB) {
            this.customData = new String[]{customDataA, customDataB};
            return (T) this;
        }

        public T setCustomData(String customDataA, String customDataB, String customDataC) {
            this.customData = new String[]{customDataA, customDataB, customDataC};
            return (T) this;
        }

        public T setCustomData(String customDataA, String customDataB, String customDataC, String customDataD) {
            this.customData = new String[]{customDataA, customDataB, customDataC, customDataD};
            return (T) this;
        }

        public T setTitle(String title) {
            this.title = title;
            return (T) this;
        }

        public T setMessage(String message) {
            this.message = message;
            return (T) this;
        }

        public T setPreferential(String preferential) {
            this.preferential = preferential;
            return (T) this;
        }

        public T setTitleTextColor(int color) {
            this.titleTextColor = color;
            return (T) this;
        }

        public T setMessageTextColor(int color) {
            this.messageTextColor = color;
            return (T) this;
        }

        public T setLeftTextColor(int color) {
            this.leftTextColor = color;
            return (T) this;
        }

        public T setRightTextColor(int color) {
            this.rightTextColor = color;
            return (T) this;
        }

        public T setOnLeftClickListener(String leftText, OnDialogLeftClickListener leftClickListener) {
            this.leftText = leftText;
            return (T) this;
        }

        public T setOnRightClickListener(String rightText, OnDialogRightClickListener rightClickListener) {
            this.rightText = rightText;
            return (T) this;
        }


        public T setOnCancelListener(OnDialogCancelListener cancelListener) {
            return (T) this;
        }

        /**
         * Subclass Builders override this to create their own dialog type; this version always
         * yields a plain BaseDialog.
         */
        public BaseDialog build() {
            return BaseDialog.newInstance(this);
        }
    }


    /**
     * Implemented by a parent fragment or activity and found by instanceof at click time rather
     * than registered.
     */
    public interface OnDialogLeftClickListener {
        void onDialogLeftClick(int id, String[] customData);
    }


    public interface OnDialogRightClickListener {
        void onDialogRightClick(int id, String[] customData);
    }


    public interface OnDialogSelectCardClickListener {
        void OnDialogSelectCardClick(int id, String[] customData);
    }


    /**
     * Called from onDismiss, so it fires for any dismissal, not only a cancel.
     */
    public interface OnDialogCancelListener {
        void onDialogCancel(int id, String[] customData);
    }

    public interface OnDialogDoneClickListener {
        void onDialogDoneClick(int id, String[] customData);
    }


}
