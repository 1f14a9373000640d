/*
 * Lets the user attach a logistics company and tracking number to the record given by the "rid"
 * Intent extra. On start it requests the company list; a successful reply is stored in dataList.
 * Tapping the company field opens DeliverDialog over that list. The chosen entry fills the field
 * and sets mCompanyId. Save checks both inputs and submits. A successful submit returns result
 * code 101 to the caller and closes the screen.
 */
package com.welberex.my.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.my.R;
import com.welberex.my.bean.DeliverCompanyBean;
import com.welberex.my.databinding.ActivityDeliverNoBinding;
import com.welberex.my.dialog.DeliverDialog;
import com.welberex.my.viewmodel.OrderDetailViewModel;

import java.util.List;

public class DeliverNoActivity extends BaseActivity<ActivityDeliverNoBinding, OrderDetailViewModel> {

    /**
     * Read from the launching Intent and sent with both the company list request and the submit
     * request.
     */
    private String rid;
    private String mCompanyId;
    /**
     * Stays null until the list request succeeds. A failed reply leaves it null, so opening the
     * picker only shows a refresh prompt.
     */
    private List<DeliverCompanyBean.DataBean.CompanyBean> dataList;

    @Override
    protected View getContentView() {
        binding = ActivityDeliverNoBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected OrderDetailViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(OrderDetailViewModel.class);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.color_white, true);
        addDebouncingViews(binding.editCompany, binding.ivTitleLeft, binding.tvSave);
        rid = getIntent().getStringExtra("rid");

        mViewModel.getLogistics("member_send_goods", MMKVHelper.getUid(), rid);

        mViewModel.getmLogistics().observe(this, deliverCompanyBean -> {
            if (deliverCompanyBean.getStatus() == 1) {
                dataList = deliverCompanyBean.getData().getDeliver_company();
            } else {
                ToastUtils.showShort(deliverCompanyBean.getMsg());
            }
        });

        mViewModel.getmSubmitLogistics().observe(this, baseResponse -> {
            if (baseResponse.getStatus() == 1) {
                // The caller gets result code 101 only on a successful save; leaving by Back or
                // the title arrow sets no result.
                setResult(101);
                finish();
            } else {
                ToastUtils.showShort(baseResponse.getMsg());
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onClickView(View view) {
        super.onClickView(view);
        int id = view.getId();
        if (id == R.id.edit_company) {
            if (dataList == null) {
                ToastUtils.showShort("请刷新页面");
                return;
            }
            DeliverDialog dialog = new DeliverDialog();
            dialog.setDataList(dataList);
            // The picker returns an index into dataList. The visible name goes into the field, and
            // name_com goes into mCompanyId, which the submit sends as the company code.
            dialog.setCallback(position -> {
                binding.editCompany.setText(dataList.get(position).getName());
                mCompanyId = dataList.get(position).getName_com();
            });
            dialog.show(getSupportFragmentManager(), getClass().getSimpleName());
        } else if (id == R.id.iv_title_left) {
            finish();
        } else if (id == R.id.tv_save) {
            // Both the shown name and the picked code must be non-empty before the tracking number
            // is checked.
            if (TextUtils.isEmpty(binding.editCompany.getText().toString()) || TextUtils.isEmpty(mCompanyId)) {
                ToastUtils.showShort("请选择物流公司");
                return;
            }
            if (TextUtils.isEmpty(binding.editNo.getText().toString())) {
                ToastUtils.showShort("请输入物流单号");
                return;
            }
            postData(binding.editCompany.getText().toString(), binding.editNo.getText().toString());
        }
    }

    /**
     * Sends the displayed company name, the picked code and the tracking number as typed, together
     * with the stored uid and rid; the reply is handled by the getmSubmitLogistics observer.
     */
    private void postData(String deliverCompany, String deliver_no) {
        mViewModel.getSubmitLogistics("member_save_deliver",
                MMKVHelper.getUid(), rid, deliverCompany, mCompanyId, deliver_no);
    }

}
