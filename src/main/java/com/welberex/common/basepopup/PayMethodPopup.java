/*
 * Shows a payment chooser for one order, offering WeChat and, if enabled, Alipay. Callers chain
 * the setters, then call build, which fills the amount text, shows or hides the tip and Alipay
 * rows and preselects WeChat. initPopup wires the row clicks so that exactly one of the two check
 * icons is selected. Pressing pay reports whether WeChat is selected, along with the stored order
 * id, and then dismisses the popup.
 */
package com.welberex.common.basepopup;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import com.welberex.common.R;
import com.welberex.common.databinding.PopupPayMethodSelectBinding;
import com.welberex.common.utils.ButtonUtils;
import com.welberex.common.utils.Utils;

public class PayMethodPopup extends BasePopup<PopupPayMethodSelectBinding> {

    /**
     * Inserted into the amount prefix string resource by build, so it must be set before build is
     * called.
     */
    private String amount = "";
    /**
     * Read only when pay is pressed, so it may still be changed after build.
     */
    private String orderId = "";
    private boolean showTip = false;
    private boolean showAlipay = false;
    private OnPayClickListener listener;

    public PayMethodPopup(Context context) {
        super(context);

        setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_pay_method_select;
    }

    public PayMethodPopup setAmount(String amount){
        this.amount = amount;
        return this;
    }

    public PayMethodPopup setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public PayMethodPopup setShowTip(boolean showTip){
        this.showTip = showTip;
        return this;
    }

    public PayMethodPopup setShowAlipay(boolean showAlipay) {
        this.showAlipay = showAlipay;
        return this;
    }

    public interface OnPayClickListener{
        void onPayClick(boolean isWechatPay, String id);
    }

    public PayMethodPopup setOnPayClickListener(OnPayClickListener listener){
        this.listener = listener;
        return this;
    }

    public PayMethodPopup build() {
        // WeChat is the default; if the Alipay row is hidden nothing can deselect it, so the
        // callback then always reports isWechatPay as true.
        binding.ivWechatSelect.setSelected(true);
        String info = Utils.getString(R.string.dialog_pay_method_select_amount_prefix, amount);
        SpannableString spanStr = new SpannableString(info);
        RelativeSizeSpan span = new RelativeSizeSpan(0.68f);
        // Shrinks only the first character of the formatted text to 68% of its size; the rest
        // keeps the view's text size.
        spanStr.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.tvAmount.setText(spanStr);
        // INVISIBLE keeps the tip's space in the layout when hidden, whereas the Alipay row and
        // its divider use GONE and collapse.
        binding.llTip.setVisibility(showTip? View.VISIBLE : View.INVISIBLE);
        binding.llAlipay.setVisibility(showAlipay? View.VISIBLE : View.GONE);
        binding.viewLineAlipay.setVisibility(showAlipay? View.VISIBLE : View.GONE);
        return this;
    }

    @Override
    protected void initPopup() {
        binding.ivClose.setOnClickListener(v -> dismiss());
        binding.llWechat.setOnClickListener(v -> {
            // Selecting a row clears the other icon so the two stay mutually exclusive; tapping an
            // already selected row does nothing.
            if(!binding.ivWechatSelect.isSelected()) {
                binding.ivWechatSelect.setSelected(true);
                binding.ivAlipaySelect.setSelected(false);
            }
        });
        binding.llAlipay.setOnClickListener(v->{
            if (!binding.ivAlipaySelect.isSelected()) {
                binding.ivAlipaySelect.setSelected(true);
                binding.ivWechatSelect.setSelected(false);
            }
        });
        binding.tvPay.setOnClickListener(v -> {
            // Drops repeated fast taps so one payment does not reach the listener twice.
            if (ButtonUtils.isFastDoubleClick()) {
                return;
            }
            if (listener != null) {
                listener.onPayClick(binding.ivWechatSelect.isSelected(), orderId);
            }
            // The popup dismisses even when no listener is set.
            dismiss();
        });
    }

}
