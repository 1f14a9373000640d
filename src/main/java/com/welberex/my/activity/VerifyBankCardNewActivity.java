/*
 * Collects the cardholder's name, ID number and card number and submits them for card recognition.
 * On success it opens VerifyBankCardNextActivity with the bank details the server returns. Fields
 * are checked in a fixed order: name, then ID, then card number, and the first empty one stops the
 * check with a toast. showLoadView is called just before the request, and the result observer
 * closes it whatever the status. The back button asks for confirmation before leaving.
 */
package com.welberex.my.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.common.basepopup.NormalSelectPopup;
import com.welberex.common.utils.EditTextUtils;
import com.welberex.my.R;
import com.welberex.my.databinding.ActivityVerifyBankCardNewBinding;
import com.welberex.my.viewmodel.VerifyBankCardViewModel;

/**
 * 身份验证
 */
public class VerifyBankCardNewActivity extends BaseActivity<ActivityVerifyBankCardNewBinding, VerifyBankCardViewModel> {

    @Override
    protected View getContentView() {
        binding = ActivityVerifyBankCardNewBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected VerifyBankCardViewModel getViewModel() {
        return new ViewModelProvider(this,obtainViewModelFactory()).get(VerifyBankCardViewModel.class);
    }

    @Override
    protected void initData() {}

    @Override
    protected void onClickView(View v) {
        super.onClickView(v);
        int mId = v.getId();
        if(mId == R.id.title_back_tv){
            // Leaving needs confirmation: "是" closes the screen, while "否" has no listener.
            NormalSelectPopup popup = new NormalSelectPopup(this);
            popup.setId(mId)
                    .setSingle("是否放弃绑定银行卡")
                    .setOnLeftClickListener("否",0,null)
                    .setOnRightClickListener("是", R.color.color_FF3F3F, id -> finish())
                    .build();
            popup.setAnimationScale()
                    .setPopupGravity(Gravity.CENTER)
                    .showPopupWindow();
        }else if(mId == R.id.pay_agreement_tv){//支持的银行
            Bundle bundle = new Bundle();
            // Opens the supported-banks list with key_type "start".
            bundle.putString("key_type", "start");
            ActivityUtils.startActivity(bundle,SelectBankActivity.class);
        }else if(mId == R.id.agree_tv){//确认
            if(!TextUtils.isEmpty(binding.etCardName.getText().toString())){
                if(!TextUtils.isEmpty(binding.etCardNo.getText().toString())){
                    if(!TextUtils.isEmpty(binding.etCardNum.getText().toString().trim())){
                        showLoadView();
                        // Spaces are stripped from the card number before sending, so "6222 0000
                        // 1111" goes out as "622200001111".
                        String cardNo = binding.etCardNum.getText().toString().trim().replace(" ","");
                        mViewModel.distinguishCard("distinguish_card",MMKVHelper.getUid(),
                                binding.etCardName.getText().toString(),binding.etCardNo.getText().toString(),
                                cardNo);
                    }else {
                        ToastUtils.showShort("请先输入卡号");
                    }
                }else {
                    ToastUtils.showShort("请输入持卡人身份证号");
                }
            }else {
                ToastUtils.showShort("请输入持卡人姓名");
            }
        }else if(mId == R.id.delet_rl){
            binding.etCardNum.setText("");
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.color_white,true);
        addDebouncingViews(binding.titleBackTv,
                binding.payAgreementTv,
                binding.agreeTv,
                binding.deletRl
        );
        // Sets up the card-number field through the shared helper before any input arrives.
        EditTextUtils.iniSetBankNumberEtText(binding.etCardNum);
        viewModelBack();
    }

    private void viewModelBack() {
        mViewModel.getDistinguishCardResponse().observe(this, distinguishCardBean -> {
            // Closes the loading view opened by the confirm click, on success and on failure
            // alike.
            dismissLoadView();
            if(distinguishCardBean.getStatus() == 1){
                //下一步
                VerifyBankCardNextActivity.newInstance(String.valueOf(distinguishCardBean.getData().getBank_id()),
                        binding.etCardName.getText().toString(),
                        binding.etCardNo.getText().toString(),
                        binding.etCardNum.getText().toString(),
                        distinguishCardBean.getData().getBank_name(),
                        String.valueOf(distinguishCardBean.getData().getBank_type()));
            }else {
                ToastUtils.showShort(distinguishCardBean.getMsg());
            }
        });
    }
}
