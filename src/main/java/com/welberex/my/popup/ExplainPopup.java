/*
 * Shows a popup explaining one of two credit-card fields, the expiry date or the security code,
 * with a matching title, picture and text. The caller sets the sign and then calls build to fill
 * the bound views before showing it. The confirm button only dismisses the popup.
 */
package com.welberex.my.popup;

import android.content.Context;
import android.text.TextUtils;

import com.welberex.common.basepopup.BasePopup;
import com.welberex.my.R;
import com.welberex.my.databinding.PopupExplainBinding;

public class ExplainPopup extends BasePopup<PopupExplainBinding> {

    private String sign;

    public ExplainPopup(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_explain;
    }

    @Override
    protected void initPopup() {
        binding.sureTv.setOnClickListener(v -> delayDismiss());
    }

    public ExplainPopup setSign(String sign) {
        this.sign = sign;
        return this;
    }

    public ExplainPopup build() {
        // Only the exact string "0" selects the expiry-date explanation. A null, empty or any
        // other sign falls through to the security-code explanation, including when build runs
        // before setSign.
        if (TextUtils.equals("0", sign)) {
            binding.titleTv.setText("有效期说明");
            binding.explainIv.setImageResource(R.drawable.xinyongka_youxiaoqi);
            binding.explainMessageTv.setText("有效期是信用卡正面卡号下方的日期， 格式为月份/年份");
        } else {
            binding.titleTv.setText("安全码说明");
            binding.explainIv.setImageResource(R.drawable.xinyongka_anquanma);
            binding.explainMessageTv.setText("安全码是信用卡背面签名条一串数字的 最后3位");
        }

        return this;
    }
}
