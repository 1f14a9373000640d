/*
 * Shows the first-launch consent dialog. Its text turns two bracketed titles into links that open
 * the policy pages in the in-app web view. Agree clears the first-open flag and disagree stores
 * the current time through MMKVHelper. Either button then tells the listener and dismisses after
 * the default delay.
 */
package com.welberex.common.basepopup;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.welberex.base.router.ARouterUtils;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.common.R;
import com.welberex.common.databinding.DialogAppTipBinding;

import java.text.SimpleDateFormat;
import java.util.Date;

public class AppTipPopup extends BasePopup<DialogAppTipBinding> {
    private String content;
    private OnPopupListener popupListener;

    public AppTipPopup(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_app_tip;
    }

    @Override
    protected void initPopup() {
        binding.tvAgree.setOnClickListener(view -> {
            // Marks the app as no longer on its first launch, so callers reading this flag can
            // skip the dialog next time.
            MMKVHelper.setFirstOpenApp(false);
            if (popupListener != null) {
                popupListener.onPopupAgreeClick();
            }
            delayDismiss();
        });
        binding.tvDisagree.setOnClickListener(view -> {
            // Stores the refusal time as a "yyyy-MM-dd HH:mm:ss" string in the device's default
            // time zone.
            String format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
            MMKVHelper.setAgreeOpenTime(format);
            if (popupListener != null) {
                popupListener.onPopupDisagreeClick();
            }
            delayDismiss();
        });
    }

    public AppTipPopup setContent(String content) {
        this.content = content;
        return this;
    }

    /**
     * One listener serves both buttons, despite the name.
     */
    public AppTipPopup setOnLeftClickListener(OnPopupListener listener) {
        this.popupListener = listener;
        return this;
    }

    /**
     * Must run after setContent, because it reads content once and writes the text view directly.
     * With empty content the text view keeps its layout text.
     */
    public AppTipPopup build() {
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        if (!TextUtils.isEmpty(content)) {
            int num1 = content.indexOf("《");
            int num2 = content.indexOf("》") + 1;
            int num3 = content.indexOf("《用户服");
            int num4 = content.indexOf("协议》") + 3;
            // The first span runs from the first opening bracket through the first closing
            // bracket. The second starts at the service-agreement title and ends after its closing
            // marker. For example, brackets at 3 and 8 give the span [3, 9). The end checks reject
            // -1 results (num2 = 0, num4 = 2) and a closing mark found before its opening one. If
            // either span is missing, plain text is shown.
            if (num1 != -1 && num2 > num1 && num3 != -1 && num4 - 3 > num3) {
                builder.setSpan(new TextClick(), num1, num2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new TextClicks(), num3, num4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // ClickableSpan taps are only delivered when the text view uses a link movement
                // method.
                binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
                binding.tvContent.setText(builder);
            } else {
                binding.tvContent.setText(content);
            }
        }
        return this;
    }

    /**
     * Link for the first bracketed title; opens the privacy-policy page in the web view.
     */
    private class TextClick extends ClickableSpan {

        @Override
        public void onClick(@NonNull View view) {
            ARouterUtils.startWebViewActivity("用户隐私政策"
                    , "https://api.shop.example/webView.api.php?act=v2_configure&type=2&dsakfds=1");
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            // Draws the link in blue without the default underline. TextClicks does the same.
            ds.setColor(Color.BLUE);
            ds.setUnderlineText(false);
        }
    }

    private class TextClicks extends ClickableSpan {

        @Override
        public void onClick(@NonNull View view) {
            ARouterUtils.startWebViewActivity("用户服务协议"
                    , "https://api.shop.example/webView.api.php?act=v2_configure&type=1&dsakfds=1");
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(Color.BLUE);
            ds.setUnderlineText(false);
        }
    }

    public interface OnPopupListener {
        void onPopupAgreeClick();

        void onPopupDisagreeClick();
    }
}
