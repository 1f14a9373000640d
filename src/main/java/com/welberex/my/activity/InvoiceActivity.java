/*
 * Lists the user's saved invoice headers and lets the user add, edit, delete or pick one. In mode
 * "1", tapping a row opens the editor. In any other mode, the row's id and company are returned to
 * the caller with result code 100 and the screen closes. The editor is started with request code
 * 100, and the list reloads when it answers with 100. Deleting goes through a confirmation popup
 * with id 101 before the delete request, and a successful delete also reloads the list.
 */
package com.welberex.my.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.common.basepopup.NormalSelectPopup;
import com.welberex.my.R;
import com.welberex.my.adapter.InvoiceAdapter;
import com.welberex.my.bean.InvoiceBean;
import com.welberex.my.databinding.ActivityInvoiceBinding;
import com.welberex.my.viewmodel.InvoiceViewModel;

import java.util.List;

public class InvoiceActivity extends BaseActivity<ActivityInvoiceBinding, InvoiceViewModel> implements NormalSelectPopup.OnDialogRightClickListener {

    private InvoiceAdapter adapter;
    /**
     * Extra key for the mode passed by newInstance.
     */
    private static final String KEY_TYPE = "key_type";
    private String type;
    /**
     * Id of the row whose delete button was tapped, read when the confirmation is accepted.
     */
    private String invoice_id;
    private NormalSelectPopup popup;

    /**
     * Started for a result so that a picked invoice can be returned. The caller chooses
     * REQUEST_CODE_INVOICE.
     */
    public static void newInstance(Activity activity, int REQUEST_CODE_INVOICE, String type) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TYPE, type);
        ActivityUtils.startActivityForResult(bundle, activity, InvoiceActivity.class, REQUEST_CODE_INVOICE);
    }

    @Override
    protected View getContentView() {
        binding = ActivityInvoiceBinding.inflate(getLayoutInflater());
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

        addDebouncingViews(binding.ivTitleLeft,binding.rlNewInvoice);

        type = savedInstanceState.getString(KEY_TYPE);

        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new InvoiceAdapter();
        // Inflated against rv without attaching, so it gets rv's layout params. The adapter shows
        // it when the list is empty.
        View view = LayoutInflater.from(this).inflate(R.layout.invoice_empty, binding.rv, false);
        adapter.setEmptyView(view);
        binding.rv.setAdapter(adapter);
        getData();
        mViewModel.getmSuccess().observe(this, invoiceBean -> {

            if (invoiceBean.getStatus() == 1) {

                List<InvoiceBean.DataBean> data = invoiceBean.getData();
                adapter.setList(data);
                // The adapter is told to redraw everything after the new list is set.
                adapter.notifyDataSetChanged();

            } else {
                ToastUtils.showShort(invoiceBean.getMsg());
            }
        });

        //列表点击
        adapter.setItemClickListener(data -> {

            // type is compared with equals, so it must have been passed to newInstance.
            if (type.equals("1")){
                InvoiceEditActivity.newInstance(this,100,data);
            }else{
                Intent intent = new Intent();
                intent.putExtra("invoice_id",data.getInvoice_id());
                intent.putExtra("invoice_company",data.getInvoice_company());
                setResult(100,intent);
                finish();
            }
        });

        //编辑
        adapter.setOnItemEditListener(data -> {
            InvoiceEditActivity.newInstance(this,100,data);
        });

        //删除
        adapter.setOnItemDeleteClickListener(data -> {
            // This only shows the popup. invoice_id is set right after and read only once the user
            // confirms, so by then it holds this row's id.
            getDelete();
            invoice_id = data.getInvoice_id();
        });

        mViewModel.getmDeleteSuccess().observe(this, baseResponse -> {
            if (baseResponse.getStatus() == 1) {
                // A successful delete refetches the whole list instead of removing the row
                // locally.
                getData();
            } else {
                ToastUtils.showShort(baseResponse.getMsg());
            }
        });

    }

    private void getData(){

        mViewModel.getInvoiceList("get_invoice_list", MMKVHelper.getUid());
    }

    private void getDelete(){

        //NormalSelectPopup 的设置
        popup = new NormalSelectPopup(mActivity).setId(101)
                .setOnLeftClickListener("取消", 0, null)
                .setOnRightClickListener("确定", R.color.color_FF3F3F, this)
                .setTitle("确定删除发票抬头？").build();
        popup.setAnimationScale()
                .setPopupGravity(Gravity.CENTER)
                .showPopupWindow();
    }

    @Override
    protected void onClickView(View view) {
        super.onClickView(view);

        int id = view.getId();

        if (id == R.id.iv_title_left) {

            finish();
        } else if (id == R.id.rl_new_invoice) {

          // A null record opens the editor empty, for a new header.
          InvoiceEditActivity.newInstance(this,100,null);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both codes must be 100. The editor sets result 100 only after a successful save.
        if (requestCode == 100 && resultCode == 100) {

            getData();
        }
    }

    @Override
    public void onDialogRightClick(int id) {

        // Id 101 matches the popup built in getDelete. The popup is dismissed before the delete
        // request is sent.
        if (id==101){

            popup.delayDismiss();
            mViewModel.getInvoiceDelete("invoice_delete", MMKVHelper.getUid(),invoice_id);
        }
    }
}
