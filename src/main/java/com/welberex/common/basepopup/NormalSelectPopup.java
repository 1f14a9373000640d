/*
 * Configurable confirm dialog: callers chain setters for the title, message, optional single line
 * and buttons, then call build, which copies them into the views once. With doClick true, the
 * default, a row with left and right buttons shows; with it false, a single done button shows
 * instead. The click handlers set in onViewCreated read the listener, id and dismiss fields at
 * click time, so those can still change after build, while texts and colors cannot.
 */
package com.welberex.common.basepopup;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.ColorRes;

import com.blankj.utilcode.util.StringUtils;
import com.welberex.base.viewmodel.ScreenUtils;
import com.welberex.common.R;
import com.welberex.common.databinding.PopupNormalSelectBinding;

public class NormalSelectPopup extends BasePopup<PopupNormalSelectBinding> {

    private String title;
    /**
     * Colors are color resource ids resolved through ScreenUtils.getColor, and 0 means keep the
     * layout's color. The title starts with a non-zero default, so build always recolors it unless
     * setTitleColor(0) is called.
     */
    private int titleColor = R.color.color_565656;
    private String message;
    private String left;
    private int leftColor;
    private String right;
    private int rightColor;
    private String single;
    private int singleColor;
    private boolean isBold;
    private String doTv;
    private int doTvColor;
    private int messageColor;
    /**
     * Size in dip, and 0 keeps the layout size; setMessageTextSize(16), for example, gives 16dip
     * text.
     */
    private int messageSize;

    private boolean doClick = true;

    private OnDialogDoClickListener doClickListener;
    private OnDialogLeftClickListener leftListener;
    private OnDialogRightClickListener rightListener;

    public NormalSelectPopup(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_normal_select;
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        // Without a listener the button just closes the popup. With one, the listener gets id, and
        // the popup closes only when dismiss is true, so setDismiss(false) keeps it open after the
        // listener runs.
        binding.tvRight.setOnClickListener(view -> {
            if (rightListener == null) {
                delayDismiss();
            } else {
                rightListener.onDialogRightClick(id);
            }
            if (dismiss) {
                delayDismiss();
            }
        });
        binding.tvLeft.setOnClickListener(view -> {
            if (leftListener == null) {
                delayDismiss();
            } else {
                leftListener.onDialogLeftClick(id);
            }
            if (dismiss) {
                delayDismiss();
            }
        });
        binding.tvDone.setOnClickListener(view -> {
            if (doClickListener == null) {
                delayDismiss();
            } else {
                doClickListener.onDialogDoClick(id);
            }
            if (dismiss) {
                delayDismiss();
            }
        });
    }

    /**
     * Passed unchanged to every listener call, and 0 unless setId is called.
     */
    private int id = 0;
    /**
     * True by default, meaning a click handled by a listener also closes the popup.
     */
    private boolean dismiss = true;

    public NormalSelectPopup setDismiss(boolean dismiss) {
        this.dismiss = dismiss;
        return this;
    }

    public NormalSelectPopup setId(int id) {
        this.id = id;
        return this;
    }

    public NormalSelectPopup setTitle(String title) {
        this.title = title;
        return this;
    }

    public NormalSelectPopup setTitleColor(int titleColor) {
        this.titleColor = titleColor;
        return this;
    }

    public NormalSelectPopup setMessage(String message) {
        this.message = message;
        return this;
    }

    public NormalSelectPopup setMessageTextSize(int size) {
        this.messageSize = size;
        return this;
    }

    public NormalSelectPopup setMessageColor(int messageColor) {
        this.messageColor = messageColor;
        return this;
    }

    public NormalSelectPopup setMessageStyle(boolean isBold) {
        this.isBold = isBold;
        return this;
    }

    public NormalSelectPopup setSingle(String single) {
        this.single = single;
        return this;
    }

    public NormalSelectPopup setSingleColor(int singleColor) {
        this.singleColor = singleColor;
        return this;
    }

    /**
     * Chooses between the two-button row and the single done button; build reads it, so set it
     * before build.
     */
    public NormalSelectPopup setDoClick(boolean doClick) {
        this.doClick = doClick;
        return this;
    }

    /**
     * The color is a color resource id, and it is applied only when the text is non-empty.
     */
    public NormalSelectPopup setOnLeftClickListener(String left, @ColorRes int color, OnDialogLeftClickListener leftListener) {
        this.left = left;
        this.leftColor = color;
        this.leftListener = leftListener;
        return this;
    }

    public NormalSelectPopup setOnRightClickListener(String right, @ColorRes int color, OnDialogRightClickListener rightListener) {
        this.right = right;
        this.rightColor = color;
        this.rightListener = rightListener;
        return this;
    }

    /**
     * The done text and listener take effect only when doClick is false, because only then is the
     * done button visible.
     */
    public NormalSelectPopup setOnDoClickListener(String doTv, @ColorRes int color, OnDialogDoClickListener doClickListener) {
        this.doTv = doTv;
        this.doTvColor = color;
        this.doClickListener = doClickListener;
        return this;
    }

    public NormalSelectPopup build() {
        // Empty fields hide their view: the title, message and single line are each set to GONE
        // when empty. Only the title is made visible here when it is non-empty.
        if (!StringUtils.isEmpty(title)) {
            binding.tvTitle.setText(title);
            binding.tvTitle.setVisibility(View.VISIBLE);
        } else {
            binding.tvTitle.setVisibility(View.GONE);
        }

        if (titleColor != 0) {
            binding.tvTitle.setTextColor(ScreenUtils.getColor(getContext(), titleColor));
        }

        if (!StringUtils.isEmpty(message)) {
            binding.tvMessage.setText(message);
            if (messageColor != 0) {
                binding.tvMessage.setTextColor(ScreenUtils.getColor(getContext(), messageColor));
            }
            // Bold, color and size apply only when there is a message, since this whole block is
            // skipped otherwise.
            if (isBold) {
                binding.tvMessage.getPaint().setFakeBoldText(true);;
            }
            if (messageSize != 0) {
                binding.tvMessage.setTextSize(TypedValue.COMPLEX_UNIT_DIP,messageSize);
            }
        } else {
            binding.tvMessage.setVisibility(View.GONE);
        }
        if (!StringUtils.isEmpty(single)) {
            binding.tvSingle.setText(single);
            if (singleColor != 0) {
                binding.tvSingle.setTextColor(ScreenUtils.getColor(getContext(), singleColor));
            }
        } else {
            binding.tvSingle.setVisibility(View.GONE);
        }

        // Only one button group is visible at a time. An empty button text keeps the layout's
        // default label and color, since a color is applied only together with new text.
        if (doClick) {
            binding.llSelect.setVisibility(View.VISIBLE);
            binding.tvDone.setVisibility(View.GONE);
            if (!StringUtils.isEmpty(right)) {
                binding.tvRight.setText(right);
                if (rightColor != 0) {
                    binding.tvRight.setTextColor(ScreenUtils.getColor(getContext(), rightColor));
                }
            }

            if (!StringUtils.isEmpty(left)) {
                binding.tvLeft.setText(left);
                if (leftColor != 0) {
                    binding.tvLeft.setTextColor(ScreenUtils.getColor(getContext(), leftColor));
                }
            }
        } else {
            binding.llSelect.setVisibility(View.GONE);
            binding.tvDone.setVisibility(View.VISIBLE);
            if (!StringUtils.isEmpty(doTv)) {
                binding.tvDone.setText(doTv);
                if (doTvColor != 0) {
                    binding.tvDone.setTextColor(ScreenUtils.getColor(getContext(), doTvColor));
                }
            }
        }
        return this;
    }


    public interface OnDialogDoClickListener {

        void onDialogDoClick(int id);
    }

    public interface OnDialogLeftClickListener {

        void onDialogLeftClick(int id);
    }

    public interface OnDialogRightClickListener {

        void onDialogRightClick(int id);
    }
}
