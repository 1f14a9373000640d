/*
 * Shows a welfare popup whose header image, title, body, exchange line and button label come from
 * chained setters. Callers must call build after the setters, because only build copies the stored
 * values into the views. build picks the header drawable from type. It leaves the title, body and
 * button text as the layout defines them when their string is null or empty. The close icon only
 * dismisses. The button also calls the confirm listener, which is read at tap time.
 */
package com.welberex.home.popup;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.StringUtils;
import com.welberex.common.basepopup.BasePopup;
import com.welberex.home.R;
import com.welberex.home.databinding.PopupNewWelfareBinding;

public class NewPopup extends BasePopup<PopupNewWelfareBinding> {

    private String title;
    private String content;
    private String exchange;
    private String confirm;
    /**1新人，否则访客
     * */
    private int type;
    private OnConfirmClickListener listener;

    public NewPopup(Fragment fragment) {
        super(fragment);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_new_welfare;
    }

    @Override
    protected void initPopup() {
        super.initPopup();
        binding.ivClose.setOnClickListener(v-> delayDismiss());
        // The listener call is passed to delayDismissWith with 20, so it runs as part of
        // dismissing the popup rather than immediately.
        binding.tvBtnText.setOnClickListener(v-> delayDismissWith(20,()-> {
            if(listener!= null) listener.onConfirm();
        }));
    }

    public NewPopup setType(int type){
        this.type = type;
        return this;
    }

    public NewPopup setTitle(String title) {
        this.title = title;
        return this;
    }

    public NewPopup setContent(String content) {
        this.content = content;
        return this;
    }

    public NewPopup setExchange(String exchange) {
        this.exchange = exchange;
        return this;
    }

    public NewPopup setConfirm(String confirm) {
        this.confirm = confirm;
        return this;
    }

    public NewPopup setOnConfirmClickListener(OnConfirmClickListener listener){
        this.listener = listener;
        return this;
    }

    public NewPopup build(){
        // type starts at 0, so unless setType(1) was called the visitor drawable is shown; any
        // value other than 1 gives the same result.
        if (type == 1)
            binding.ivState.setImageResource(R.drawable.new_popup_title);
        else
            binding.ivState.setImageResource(R.drawable.visit_popup_title);
        if(!StringUtils.isEmpty(title)) binding.tvTitle.setText(title);
        if(!StringUtils.isEmpty(content)) binding.tvContent.setText(content);
        // The exchange line is the only view whose visibility build changes. An empty or null
        // exchange sets it to GONE, which also removes its layout space; a non-empty one makes it
        // visible again.
        if(!StringUtils.isEmpty(exchange)) {
            binding.tvExchange.setText(exchange);
            binding.tvExchange.setVisibility(View.VISIBLE);
        }else binding.tvExchange.setVisibility(View.GONE);
        if(!StringUtils.isEmpty(confirm)) binding.tvBtnText.setText(confirm);
        return this;
    }

    public interface OnConfirmClickListener{
        void onConfirm();
    }
}
