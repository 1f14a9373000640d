/*
 * Runs the payment management screen, which has a pay password row and a bank card row. A tap on
 * the pay password row sends an "isset" query, and the observer branches on its status. Status 1
 * asks whether to reset and then opens UpdatePassActivity with mPhone. Status -1 shows the server
 * message. Any other status opens PayPassActivity to set a new password.
 */
package com.welberex.my.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.common.basepopup.NormalSelectPopup;
import com.welberex.my.R;
import com.welberex.my.databinding.ActivitySettingPayBinding;
import com.welberex.my.viewmodel.SettingPayViewModel;

public class SettingPayActivity extends BaseActivity<ActivitySettingPayBinding, SettingPayViewModel> {
    private String mPhone;

    @Override
    protected View getContentView() {
        binding = ActivitySettingPayBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected SettingPayViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(SettingPayViewModel.class);
    }

    @Override
    protected void onClickView(View view) {
        super.onClickView(view);
        int id = view.getId();
        if (id == R.id.title_back_tv) {
            finish();
        } else if (id == R.id.ll_pay_pass) { //支付密码
            // The answer is handled in viewModelBack, not here.
            mViewModel.isset("isset", MMKVHelper.getUid());
        } else if (id == R.id.ll_bank_card) {
            ActivityUtils.startActivity(MyBandCardActivity.class);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.color_white, true);
        addDebouncingViews(binding.titleBackTv, binding.llPayPass, binding.llBankCard);
        if (savedInstanceState != null)
            this.mPhone = savedInstanceState.getString(SettingActivity.KEY_PHONE);
        viewModelBack();
    }

    @Override
    protected void initData() {

    }

    private void viewModelBack() {
        //是否设置过支付密码 返回
        mViewModel.getIsset().observe(this, baseResponse -> {
            if (baseResponse.getStatus() == 1) {
                NormalSelectPopup popup = new NormalSelectPopup(this);
                popup.setTitle("您已设置过支付密码，是否需要重新设置？")
                        .setOnLeftClickListener("取消", 0, null)
                        .setOnRightClickListener("确认", R.color.color_FF3F3F, id -> {
                            UpdatePassActivity.newInstance(mPhone);
                        })
                        .build();
                // Tapping outside does not close the popup; only its buttons do.
                popup.setAnimationScale()
                        .setPopupGravity(Gravity.CENTER)
                        .setOutSideDismiss(false)
                        .showPopupWindow();

            } else if (baseResponse.getStatus() == -1) {
                ToastUtils.showShort(baseResponse.getMsg());
            } else {
                // Any status other than 1 or -1 counts as no password set and opens password
                // creation with "0" and an empty string.
                PayPassActivity.newInstance("0", "");
            }
        });
    }
}
