/*
 * Form for creating or editing one address: name, phone, region, detail, tag and a default flag.
 * Region ids come from AddRessPopup and the tag code from AddRessTagPopup; both are held in fields
 * until save. Save checks the form in a fixed order and sends one "address_save" request, and
 * delete confirms first, then sends "change_address". Both requests finish the screen on status 1
 * and show the server message otherwise. Exit and delete confirmations share one listener, told
 * apart by popup id.
 */
package com.welberex.my.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.common.basepopup.AddRessPopup;
import com.welberex.common.basepopup.NormalSelectPopup;
import com.welberex.my.R;
import com.welberex.my.bean.AddRessListBean;
import com.welberex.my.databinding.ActivityAddressEditBinding;
import com.welberex.my.popup.AddRessTagPopup;
import com.welberex.my.viewmodel.AddRessViewModel;

public class AddressEditActivity extends BaseActivity<ActivityAddressEditBinding, AddRessViewModel> implements NormalSelectPopup.OnDialogRightClickListener {

    /**
     * Address being edited; null means the form creates a new address.
     */
    private AddRessListBean.DataBean mAddress;
    /**
     * Bundle and intent key for the address bean.
     */
    private final static String KEY_ADDRESS = "key_address";
    /**
     * Region ids picked in the region popup or copied from the existing address; save requires the
     * province and city ids but not the area id.
     */
    private String mProvinceId, mCityId, mAreaId;
    /**
     * Tag code: "0" means no tag chosen yet and blocks save; "1" to "4" match the four tag names
     * in getView and the tag popup.
     */
    private String mLable = "0";


    /**
     * Opens the form with no address attached.
     */
    public static void startForResult(Context context) {
        Intent intent = new Intent(context, AddressEditActivity.class);
        context.startActivity(intent);
    }

    /**
     * Attaches the bean under KEY_ADDRESS, the same key initView reads from the saved state.
     */
    public static void startForResult(Context context, AddRessListBean.DataBean address) {
        Intent intent = new Intent(context, AddressEditActivity.class);
        intent.putExtra(KEY_ADDRESS, address);
        context.startActivity(intent);
    }

    @Override
    protected View getContentView() {
        binding = ActivityAddressEditBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected AddRessViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(AddRessViewModel.class);
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // A bean restored under KEY_ADDRESS switches the form into edit mode before listeners are
        // attached.
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_ADDRESS)) {
            mAddress = (AddRessListBean.DataBean) savedInstanceState.getSerializable(KEY_ADDRESS);
            getView();
        }
        setStatusBarColor(com.welberex.base.R.color.color_white, true);
        addDebouncingViews(binding.ivTitleLeft, binding.llAddress, binding.llTag, binding.tvSave, binding.tvDetele);
        binding.etName.addTextChangedListener(textWatcher);
        binding.etPhone.addTextChangedListener(textWatcher);
        binding.etAddressDetail.addTextChangedListener(textWatcher);

        // Save and delete observers act the same way: the loading view is dismissed in both
        // branches, and the screen closes only on status 1.
        mViewModel.getmEditSuccess().observe(this, baseResponse -> {
            if (baseResponse.getStatus() == 1) {
                dismissLoadView();
                finish();
            } else {
                dismissLoadView();
                ToastUtils.showShort(baseResponse.getMsg());
            }
        });
        mViewModel.getmDeleteSuccess().observe(this, baseResponse -> {
            if (baseResponse.getStatus() == 1) {
                dismissLoadView();
                finish();
            } else {
                dismissLoadView();
                ToastUtils.showShort(baseResponse.getMsg());
            }
        });
    }

    /**
     * Fills the form from mAddress and shows the delete button. The cursor is placed after the
     * name, so a four-letter name puts it at index 4.
     */
    private void getView() {
        binding.etName.setText(mAddress.getName());
        binding.etName.setSelection(mAddress.getName().length());
        binding.etPhone.setText(mAddress.getOld_mobile());
        binding.tvAddress.setText(mAddress.getArea());
        mProvinceId = mAddress.getProvinceid();
        mCityId = mAddress.getCityid();
        mAreaId = mAddress.getAreaid();
        binding.etAddressDetail.setText(mAddress.getAddress());
        binding.swDefaultAddress.setCheckedImmediately(mAddress.isDefault());
        binding.tvDetele.setVisibility(View.VISIBLE);

        // Copied before the switch so a label outside "1" to "4" is kept as the code while the tag
        // text stays unchanged.
        mLable = mAddress.getLabel();
        switch (mAddress.getLabel()) {
            case "1":
                binding.tvTag.setText("家");
                break;
            case "2":
                binding.tvTag.setText("公司");
                break;
            case "3":
                binding.tvTag.setText("学校");
                break;
            case "4":
                binding.tvTag.setText("门店");
                break;
        }
    }

    @Override
    protected void onClickView(View view) {
        super.onClickView(view);
        int id = view.getId();
        if (id == R.id.iv_title_left) {
            // Popup id 101 marks the exit confirmation; its right button reaches
            // onDialogRightClick, and the left button just closes the popup.
            new NormalSelectPopup(mActivity)
                    .setId(101)
                    .setOnLeftClickListener("暂不退出", 0, null)
                    .setOnRightClickListener("确定退出", R.color.color_FF3F3F, this)
                    .setTitle("\n信息未保存，确定要退出？\n")
                    .build().setAnimationScale().setPopupGravity(Gravity.CENTER)
                    .showPopupWindow();
        } else if (id == R.id.ll_address) {
            // Ids are stored for the save request, and the shown text joins the three region names
            // with no separator.
            new AddRessPopup(this, "", (province, city, district, freight) -> {
                mProvinceId = province.getRegionId();
                mCityId = city.getRegionId();
                mAreaId = district.getRegionId();
                String address = province.getRegionName() + city.getRegionName() + district.getRegionName();
                binding.tvAddress.setText(address);
            }).setAnimationBottom().setPopupGravity(Gravity.BOTTOM)
                    .showPopupWindow();
        } else if (id == R.id.ll_tag) {//标签
            // Maps the chosen tag text back to its code. Text matching none of the four names
            // still appears in the view but leaves mLable unchanged.
            new AddRessTagPopup(this, binding.tvTag.getText().toString(), data -> {
                if ("家".equals(data[0])) {
                    mLable = "1";
                } else if ("公司".equals(data[0])) {
                    mLable = "2";
                } else if ("学校".equals(data[0])) {
                    mLable = "3";
                } else if ("门店".equals(data[0])) {
                    mLable = "4";
                }
                binding.tvTag.setText(data[0]);
            }).setAnimationBottom().setPopupGravity(Gravity.BOTTOM)
                    .showPopupWindow();
        } else if (id == R.id.tv_save) {
            // Checks run in order and only the first failure is reported, e.g. an empty name and
            // an empty phone show only the name message.
            String name = binding.etName.getText().toString();
            String phone = binding.etPhone.getText().toString();
            String detail = binding.etAddressDetail.getText().toString();
            boolean check = binding.swDefaultAddress.isChecked();
            if (TextUtils.isEmpty(name)) {
                ToastUtils.showShort("请输入收货人姓名");
            } else if (TextUtils.isEmpty(phone)) {
                ToastUtils.showShort("请输入收货人手机号");
            } else if (TextUtils.isEmpty(mProvinceId) || TextUtils.isEmpty(mCityId)) {
                ToastUtils.showShort("请选择省市区");
            } else if (TextUtils.isEmpty(detail)) {
                ToastUtils.showShort("请输入详细地址");
            } else if (mLable.equals("0")) {
                ToastUtils.showShort("请选择标签");
            } else {
                //保存
                showLoadView();
                // The loading view shown here is dismissed by the edit observer.
                addressRequest(name, phone, detail, check);
            }
        } else if (id == R.id.tv_detele) {
            new NormalSelectPopup(mActivity)
                    .setId(102)
                    .setOnLeftClickListener("取消", 0, null)
                    .setOnRightClickListener("确定删除", R.color.color_FF3F3F, this)
                    .setTitle("确定要删除地址？")
                    .build().setAnimationScale().setPopupGravity(Gravity.CENTER)
                    .showPopupWindow();
        }
    }

    private void addressRequest(String name, String phone, String detail, boolean check) {
        // An empty id tells the request to create an address; otherwise the existing one is
        // updated.
        String addressId = mAddress != null && !TextUtils.isEmpty(mAddress.getId()) ? mAddress.getId() : "";
        // The default switch is sent as "1" for on and "0" for off.
        mViewModel.getAddRessEdit("address_save", MMKVHelper.getUid(), name, phone, mProvinceId, mCityId, mAreaId, detail, mLable, check ? "1" : "0", addressId);

    }

    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    protected void initData() {

    }

    @Override
    public void onDialogRightClick(int id) {
        if (id == 101) {
            finish();
        } else if (id == 102) {
            showLoadView();
            mViewModel.getDeleteRess("change_address", MMKVHelper.getUid(), "2", mAddress.getId());
        }

    }
}
