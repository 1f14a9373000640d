/*
 * Bottom action sheet with up to two actions plus a cancel button. The caller sets each button's
 * text, colour and callback through chained setters. build then applies them and hides any action
 * button left without text. Each tap runs its callback, if set, before a delayed dismiss.
 */
package com.welberex.common.basepopup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.welberex.base.viewmodel.ScreenUtils;
import com.welberex.common.R;
import com.welberex.common.databinding.PopupBottomOperationBinding;

public class BottomOperationPopup extends BasePopup<PopupBottomOperationBinding> {
    private String strFirst, strSecond, strCancel;
    /**
     * 0 means no colour was given, and the layout's colour is kept.
     */
    private int colorFirst = 0, colorSecond = 0, colorCancel = 0;
    private OnDoFirstCallBack mFirstCallBack;
    private OnDoSecondCallBack mSecondCallBack;
    private OnDoCancelCallBack mCancelCallBack;

    public BottomOperationPopup(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_bottom_operation;
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        // Listeners read the callback fields at tap time, so setters called after creation still
        // take effect.
        binding.tvCancel.setOnClickListener(view -> {
            if (mCancelCallBack != null) {
                mCancelCallBack.onDoCancel();
            }
            delayDismiss();
        });
        binding.tvFirst.setOnClickListener(v -> {
            if (mFirstCallBack != null) {
                mFirstCallBack.onDoFirst();
            }
            delayDismiss();
        });
        binding.tvSecond.setOnClickListener(v -> {
            if (mSecondCallBack != null) {
                mSecondCallBack.onDoSecond();
            }
            delayDismiss();
        });
    }

    public BottomOperationPopup setOnDoFirstListener(String str, int color, OnDoFirstCallBack callBack) {
        strFirst = str;
        colorFirst = color;
        mFirstCallBack = callBack;
        return this;
    }

    public BottomOperationPopup setOnDoSecondListener(String str, int color, OnDoSecondCallBack callBack) {
        strSecond = str;
        colorSecond = color;
        mSecondCallBack = callBack;
        return this;
    }

    public BottomOperationPopup setOnDoCancelListener(String str, int color, OnDoCancelCallBack callBack) {
        strCancel = str;
        colorCancel = color;
        mCancelCallBack = callBack;
        return this;
    }

    public BottomOperationPopup build() {
        if (!StringUtils.isEmpty(strFirst)) {
            binding.tvFirst.setText(strFirst);
        }
        // The first button's colour applies even without custom text. The second and cancel
        // colours apply only together with their text.
        if (colorFirst != 0) {
            binding.tvFirst.setTextColor(ScreenUtils.getColor(getContext(), colorFirst));
        }
        if (!StringUtils.isEmpty(strSecond)) {
            binding.tvSecond.setText(strSecond);
            if (colorSecond != 0) {
                binding.tvSecond.setTextColor(ScreenUtils.getColor(getContext(), colorSecond));
            }
        }
        if (!StringUtils.isEmpty(strCancel)) {
            binding.tvCancel.setText(strCancel);
            if (colorCancel != 0) {
                binding.tvCancel.setTextColor(ScreenUtils.getColor(getContext(), colorCancel));
            }
        }
        // Both action buttons share a single divider, so leaving either one empty hides it. Cancel
        // is never hidden. For example, setting only the first action leaves tvFirst and cancel
        // visible with no divider.
        if (TextUtils.isEmpty(strFirst)) {
            binding.view.setVisibility(View.GONE);
            binding.tvFirst.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(strSecond)) {
            binding.view.setVisibility(View.GONE);
            binding.tvSecond.setVisibility(View.GONE);
        }
        return this;
    }

    public interface OnDoFirstCallBack {
        void onDoFirst();
    }

    public interface OnDoSecondCallBack {
        void onDoSecond();
    }

    public interface OnDoCancelCallBack {
        void onDoCancel();
    }
}
