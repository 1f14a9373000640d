/*
 * Collects a phone number and the agreement tick, then opens CodeActivity with mType. It forwards
 * mUid only when mType is 1638 and closes itself afterwards. The agreement box starts ticked here.
 * The next button only takes the enabled background when the raw field text is exactly 13
 * characters long. mType and mUid are read from the restored-state bundle in getActData.
 */
package com.welberex.main.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.router.ARouterUtils;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.common.utils.EditTextUtils;
import com.welberex.common.utils.Utils;
import com.welberex.main.R;
import com.welberex.main.databinding.ActivityPhoneBinding;

public class PhoneActivity extends BaseActivity<ActivityPhoneBinding, BaseViewModel> {


    /**
     * Type code passed unchanged to CodeActivity; the value 1638 also decides whether the uid goes
     * with it.
     */
    private int mType;

    private String mUid;

    public static void newInstance(int type, String uid) {
        Bundle bundle = new Bundle();
        bundle.putInt("key_type", type);
        bundle.putString("key_uid", uid);
        ActivityUtils.startActivity(bundle, PhoneActivity.class);
    }
    @Override
    protected View getContentView() {
        binding = ActivityPhoneBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected BaseViewModel getViewModel() {
        return null;
    }

    @Override
    protected void onClickView(View v) {
        super.onClickView(v);
        int viewId = v.getId();
        if (viewId == R.id.title_back_tv) {
            finish();
        } else if (viewId == R.id.tv_next) {
            String phone = binding.etPhone.getNonSeparatorText();
            // The phone number is checked before the agreement tick, so an invalid number shows
            // its toast even when the box is unticked.
            if (Utils.isNotPhone(phone)) {
                ToastUtils.showShort("请填写正确的手机号码");
            } else if (!binding.ivSelect.isSelected()) {
                ToastUtils.showShort(getAgreementToast());
            } else {
                // 绑定手机号时需要带上 uid
                if(mType == 1638){
                    CodeActivity.newInstance(mType, phone, mUid,"", "", "", "","","", "");
                }else{
                    CodeActivity.newInstance(mType, phone, "", "", "", "", "", "", "", "");
                }
                // This screen finishes after launching CodeActivity, so going back from the code
                // screen does not return here.
                finish();
            }
        } else if (viewId == R.id.iv_select || viewId == R.id.tv_select) {
            boolean selected = binding.ivSelect.isSelected();
            binding.ivSelect.setSelected(!selected);
        } else if (viewId == R.id.tv_agree) {
            ARouterUtils.startWebViewActivity("用户隐私政策",
                    "https://api.shop.example/webView.api.php?act=v2_configure&type=2&dsakfds=1");
        } else if (viewId == R.id.tv_agrees) {
            ARouterUtils.startWebViewActivity("用户服务协议",
                    "https://api.shop.example/webView.api.php?act=v2_configure&type=1&dsakfds=1");
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.color_white, true);
        addDebouncingViews(binding.titleBackTv, binding.tvNext, binding.ivSelect, binding.tvSelect, binding.tvAgree, binding.tvAgrees);
        getActData(savedInstanceState);
        EditTextUtils.setHintSize(binding.etPhone);
        // Unlike the login screen, the box starts ticked, so the agreement check passes unless the
        // user clears it.
        binding.ivSelect.setSelected(true);

        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int length = s.length();
                // Counts the raw text, including any separators the field inserts, and only an
                // exact length of 13 gets the enabled background; this affects the look only.
                binding.tvNext.setBgResource(length == 13 ? R.drawable.common_round_long_bg : R.drawable.login_disable_bg);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * Both values are only read when restored state exists; otherwise mType stays 0 and mUid stays
     * null.
     */
    private void getActData(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            mType = savedInstanceState.getInt("key_type");
            mUid = savedInstanceState.getString("key_uid");
        }
    }

    /**
     * 获取勾选提示语
     */
    private String getAgreementToast() {
        StringBuilder builder = new StringBuilder("请阅读并同意").append(binding.tvAgree.getText().toString());
        return builder.toString();

    }
}
