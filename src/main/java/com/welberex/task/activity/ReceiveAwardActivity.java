/*
 * Collects a recipient's name, phone, region and detailed address for one prize and submits them
 * through the view model's prize-receive call. The region comes from AddRessPopup, whose callback
 * stores province, city and district names in fields that the save handler checks before sending.
 * The response observer shows a success popup and finishes the screen after two seconds, or shows
 * the server message as a toast on failure.
 */
package com.welberex.task.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.common.basepopup.AddRessPopup;
import com.welberex.common.basepopup.ShowStatePopup;
import com.welberex.task.R;
import com.welberex.task.databinding.ActivityReceiveAwardBinding;
import com.welberex.task.viewmodel.ReceiveAwardViewModel;

public class ReceiveAwardActivity extends BaseActivity<ActivityReceiveAwardBinding, ReceiveAwardViewModel> {
    /**
     * Prize id sent with the receive request. initView reads it from the saved-state bundle under
     * "lucky_id".
     */
    private String luckyId;
    /**
     * Region names set by the address popup's callback; they stay null until a region is picked.
     */
    private String mProvince, mCity, mArea;

    /**
     * Puts the prize id under "lucky_id" in the bundle passed to ActivityUtils.startActivity for
     * this screen.
     */
    public static void newInstance(Activity activity, String lucky_id) {
        Bundle bundle = new Bundle();
        bundle.putString("lucky_id", lucky_id);
        ActivityUtils.startActivity(bundle, activity, ReceiveAwardActivity.class);
    }

    @Override
    protected View getContentView() {
        binding = ActivityReceiveAwardBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected ReceiveAwardViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(ReceiveAwardViewModel.class);
    }

    @Override
    protected void onClickView(View v) {
        super.onClickView(v);
        int id = v.getId();
        if (id == R.id.title_back_tv) {
            finish();
        } else if (id == R.id.ll_address) {
            // The selection callback also receives a freight value, which this screen ignores.
            new AddRessPopup(this, "", (province, city, district, freight) -> {
                mProvince = province.getRegionName();
                mCity = city.getRegionName();
                mArea = district.getRegionName();
                // The displayed region is the three names joined with no separator.
                String address = province.getRegionName() + city.getRegionName() + district.getRegionName();
                binding.tvAddress.setText(address);
            })
                    .setAnimationBottom()
                    .setPopupGravity(Gravity.BOTTOM)
                    .showPopupWindow();
        } else if (id == R.id.tv_save) {
            String name = binding.etName.getText().toString();
            String phone = binding.etPhone.getText().toString();
            String addressDetail = binding.etAddressDetail.getText().toString();
            // Fields are checked in order and only the first missing one is reported. The request
            // is sent only when name, phone, province, city and detail are all non-empty; the
            // district is not required.
            if (TextUtils.isEmpty(name)){
                ToastUtils.showShort("请输入收货人姓名");
            }else if (TextUtils.isEmpty(phone)){
                ToastUtils.showShort("请输入收货人手机号");
            }else if (TextUtils.isEmpty(mProvince) || TextUtils.isEmpty(mCity)){
                ToastUtils.showShort("请选择省市区");
            }else if (TextUtils.isEmpty(addressDetail)){
                ToastUtils.showShort("请输入详细地址");
            }else {
                showLoadView();
                // Argument order is action, user id, prize id, name, province, city, district,
                // detail, phone.
                mViewModel.getPrizeReceive("prize_receive", MMKVHelper.getUid(),luckyId,name,mProvince,mCity,mArea,addressDetail,phone);
            }
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.color_white, true);
        addDebouncingViews(binding.titleBackTv, binding.llAddress, binding.tvSave);

        // Restores the prize id when the activity is recreated from saved state.
        if (savedInstanceState != null) {
            luckyId = savedInstanceState.getString("lucky_id");
        }

        viewModelBack();
    }

    private void viewModelBack() {
        // Dismisses the loading view that the save click showed before the request.
        mViewModel.getPrizeReceive().observe(this,model ->{
            dismissLoadView();
            if (model.getStatus()==1){
                ShowStatePopup showStatePopup = new ShowStatePopup(this)
                        .setStateImageViewResId(R.drawable.dialog_state_success_img)
                        .setStateText("领取成功")
                        .build();
                showStatePopup.showPopupWindow();
                // The success popup stays up for 2000 ms, then the activity finishes and returns
                // to the previous screen.
                showStatePopup.delayDismissWith(2000L, this::finish);
            }else {
                ToastUtils.showShort(model.getMsg());
            }
        });
    }

    @Override
    protected void initData() {
    }
}
