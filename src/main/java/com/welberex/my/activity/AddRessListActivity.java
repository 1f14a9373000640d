/*
 * Lists the signed-in user's saved addresses and lets the user edit, add, pick, mark as default or
 * delete one. Loading starts in initData, and the view model delivers the list through an observer
 * that fills the adapter. Adapter callbacks either open AddressEditActivity, send a change
 * request, or return the picked address id to the caller. A successful change request triggers a
 * fresh list load, so the screen always redraws from server data.
 */
package com.welberex.my.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.my.R;
import com.welberex.my.adapter.AddRessListAdapter;
import com.welberex.my.bean.AddRessListBean;
import com.welberex.my.databinding.ActivityAddRessListBinding;
import com.welberex.my.viewmodel.AddRessViewModel;

import java.util.List;

public class AddRessListActivity extends BaseActivity<ActivityAddRessListBinding, AddRessViewModel> {

    /**
     * Created once in initView; both observers and all item callbacks go through this instance.
     */
    private AddRessListAdapter adapter;

    @Override
    protected View getContentView() {
        binding = ActivityAddRessListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected AddRessViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(AddRessViewModel.class);
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        setStatusBarColor(com.welberex.base.R.color.color_white, true);
        addDebouncingViews(binding.ivTitleLeft, binding.rlNewAddress);
        // Id of the address the caller has already chosen, handed to the adapter; it may be null
        // when the extra is absent.
        String mAddressId = getIntent().getStringExtra("mAddressId");

        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AddRessListAdapter();
        // Inflated with the RecyclerView as parent but not attached, so its layout params fit the
        // list; the adapter shows it when the list is empty.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_address_list_empty, binding.rv, false);
        adapter.setEmptyView(emptyView);
        adapter.setmAddressId(mAddressId);
        binding.rv.setAdapter(adapter);

        // Status 1 means success and replaces the whole list; any other status only shows the
        // server message. The loading view is dismissed in both branches.
        mViewModel.getmSuccess().observe(this, addRessListBean -> {
            if (addRessListBean.getStatus() == 1) {
                List<AddRessListBean.DataBean> data = addRessListBean.getData();
                adapter.setList(data);
            } else {
                ToastUtils.showShort(addRessListBean.getMsg());
            }
            dismissLoadView();
        });
        adapter.setItemOnClickListener(dataBean -> {
            AddressEditActivity.startForResult(this, dataBean);
        });
        adapter.setDefaultOnClickListener((dataBean, string) -> {
            setDefaultOrDelete(dataBean, string);
        });
        // Picking an address returns its id to the caller with result code 100 and closes this
        // screen.
        adapter.setOnItemSelectListener(dataBean -> {
            Intent intent = new Intent();
            intent.putExtra("mAddressId", dataBean.getId());
            setResult(100, intent);
            finish();
        });
        // After a successful default or delete change the list is reloaded, not patched locally.
        mViewModel.getmDeleteSuccess().observe(this, baseResponse -> {
            if (baseResponse.getStatus() == 1) {
                getData();
            } else {
                ToastUtils.showShort(baseResponse.getMsg());
            }
        });
    }

    @Override
    protected void initData() {
        showLoadView();
        getData();
    }

    private void getData() {
        mViewModel.getAddRessList("address_list", MMKVHelper.getUid());
    }

    /**
     * The adapter supplies the action string, which is forwarded as is; AddressEditActivity uses
     * the same "change_address" request with action "2" to delete.
     */
    private void setDefaultOrDelete(AddRessListBean.DataBean dataBean, String action) {
        String id = dataBean.getId();
        mViewModel.getDeleteRess("change_address", MMKVHelper.getUid(), action, id);
    }

    @Override
    protected void onClickView(View view) {
        super.onClickView(view);
        int id = view.getId();
        if (id == R.id.iv_title_left) {
            finish();
        } else if (id == R.id.rl_new_address) {
            AddressEditActivity.startForResult(this);
        }
    }
}
