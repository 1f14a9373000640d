/*
 * Form for creating or editing an invoice header. When newInstance is given an existing record,
 * the fields are prefilled and the save carries its invoice id. With null, the same save request
 * is sent with an empty id. Save checks six fields in order and shows a toast for the first empty
 * one. On a successful reply it sets result 100 and closes, which the list screen uses to reload.
 */
package com.welberex.my.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.my.R;
import com.welberex.my.bean.InvoiceBean;
import com.welberex.my.databinding.ActivityInvoiceEditBinding;
import com.welberex.my.viewmodel.InvoiceViewModel;

public class InvoiceEditActivity extends BaseActivity<ActivityInvoiceEditBinding, InvoiceViewModel> {

    /**
     * Record being edited, or null when creating a new one.
     */
    private InvoiceBean.DataBean data;

    /**
     * data may be null for a new header. It goes into the bundle as a Serializable under "data"
     * and is read back in initView.
     */
    public static void newInstance(Activity activity, int REQUEST_CODE_INVOICE, InvoiceBean.DataBean data) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        ActivityUtils.startActivityForResult(bundle, activity, InvoiceEditActivity.class, REQUEST_CODE_INVOICE);
    }

    @Override
    protected View getContentView() {
        binding = ActivityInvoiceEditBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected InvoiceViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(InvoiceViewModel.class);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        setStatusBarColor(R.color.color_white,true);

        addDebouncingViews(binding.ivTitleLeft,binding.tvSave);

        // The Bundle is read only when present. Without it, data stays null and the form opens
        // empty.
        if (savedInstanceState != null) {

            data = (InvoiceBean.DataBean) savedInstanceState.getSerializable("data");
            getView();
        }

        mViewModel.getmAddSuccess().observe(this, baseResponse -> {

            if (baseResponse.getStatus() == 1) {

                // Result code 100 is the value InvoiceActivity checks before reloading its list.
                setResult(100);
                finish();
            } else {
                ToastUtils.showShort(baseResponse.getMsg());
            }
        });

    }

    private void getView(){

        if (data!=null){

            binding.etCompany.setText(data.getInvoice_company());
            // Moves the cursor to the end of the prefilled company name.
            binding.etCompany.setSelection(data.getInvoice_company().length());
            binding.etIdentify.setText(data.getInvoice_identifier());
            binding.etAddress.setText(data.getInvoice_address());
            binding.etPhone.setText(data.getInvoice_phone());
            binding.etBank.setText(data.getInvoice_bank());
            binding.etAccount.setText(data.getInvoice_account());
        }
    }

    @Override
    protected void onClickView(View view) {
        super.onClickView(view);

        int id = view.getId();

        if (id == R.id.iv_title_left) {

            finish();
        } else if (id == R.id.tv_save) {

            //保存
            String company = binding.etCompany.getText().toString();

            String identify = binding.etIdentify.getText().toString();

            String address = binding.etAddress.getText().toString();

            String phone = binding.etPhone.getText().toString();

            String bank = binding.etBank.getText().toString();

            String account = binding.etAccount.getText().toString();

            // Fields are checked top to bottom, and only the first empty one is reported.
            // TextUtils.isEmpty treats text made only of spaces as filled.
            if (TextUtils.isEmpty(company)) {
                ToastUtils.showShort("请填写单位名称");
            } else if (TextUtils.isEmpty(identify)) {
                ToastUtils.showShort("请填写纳税人识别号");
            } else if (TextUtils.isEmpty(address)) {
                ToastUtils.showShort("请填写企业注册地址");
            } else if (TextUtils.isEmpty(phone)) {
                ToastUtils.showShort("请填写企业注册电话");
            } else if (TextUtils.isEmpty(bank)) {
                ToastUtils.showShort("请填写企业开户银行");
            } else if (TextUtils.isEmpty(account)) {
                ToastUtils.showShort("请填写企业银行账户");
            } else {

                saveRequest(company, identify, address, phone, bank, account);
            }
        }

    }

    /**
     * Both branches send the same action and field values; they differ only in the last argument.
     */
    private void saveRequest(String company, String identify, String address, String phone, String bank, String account) {

        // Edits pass the record's invoice id, and new headers pass an empty string.
        if (data != null) {
            mViewModel.getInvoiceAdd("invoice_save", MMKVHelper.getUid(), company, identify, address, phone, bank, account, data.getInvoice_id());
        } else {
            mViewModel.getInvoiceAdd("invoice_save", MMKVHelper.getUid(), company, identify, address, phone, bank, account, "");
        }

    }
}
