/*
 * Popup that collects a contact name and a phone number for an agency application. Two text
 * watchers copy each field into contacts and phone, and enable the submit button only while both
 * are non-empty. Submit passes both values to the listener. setPhone and setOnLeftClickListener
 * return this so calls can be chained.
 */
package com.welberex.my.popup;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.welberex.common.basepopup.BasePopup;
import com.welberex.my.R;
import com.welberex.my.databinding.PopupApplyAgencyBinding;

/**
 * 功能描述：申请代理，填写联系人和手机号
 */
public class ApplyAgencyPopup extends BasePopup<PopupApplyAgencyBinding> {
    private OnPutInListener onPutInListener;
    /**
     * Mirrors of the two inputs; they stay null until the matching field is first edited.
     */
    private String contacts;
    private String phone;
    private String phoneData;

    public ApplyAgencyPopup(Context context) {
        super(context);
        this.phoneData = phoneData;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_apply_agency;
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        // Starts disabled because both inputs begin empty.
        binding.putInTv.setEnabled(false);
        // Limits the phone to 11 characters; no digit check is made here.
        binding.etPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        binding.etContacts.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both watchers run the same both-non-empty check after updating their own field,
                // so the two copies must stay in step.
                contacts = s.toString();
                if (!TextUtils.isEmpty(contacts) && !TextUtils.isEmpty(phone)) {
                    binding.putInTv.setBackgroundResource(R.drawable.draw_sure_bg);
                    binding.putInTv.setEnabled(true);
                } else {
                    binding.putInTv.setBackgroundResource(R.drawable.draw_sure_bg_grey);
                    binding.putInTv.setEnabled(false);
                }
            }
        });
        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                phone = s.toString();
                if (!TextUtils.isEmpty(contacts) && !TextUtils.isEmpty(phone)) {
                    binding.putInTv.setBackgroundResource(R.drawable.draw_sure_bg);
                    binding.putInTv.setEnabled(true);
                } else {
                    binding.putInTv.setBackgroundResource(R.drawable.draw_sure_bg_grey);
                    binding.putInTv.setEnabled(false);
                }

            }
        });
        binding.putInTv.setOnClickListener(v -> {
            // The listener is called without a null check, so setOnLeftClickListener has to be
            // called before the button can be enabled.
            onPutInListener.onPutInClick(contacts,phone);
        });
    }

    /**
     * Writes straight into phoneDataTv, so binding must already exist when this is called.
     */
    public ApplyAgencyPopup setPhone(String phoneData) {
        binding.phoneDataTv.setText(phoneData);
        return this;
    }

    public ApplyAgencyPopup setOnLeftClickListener(OnPutInListener onPutInListener) {
        this.onPutInListener = onPutInListener;
        return this;
    }

    public interface OnPutInListener {
        void onPutInClick(String contacs,String phone);
    }
}
