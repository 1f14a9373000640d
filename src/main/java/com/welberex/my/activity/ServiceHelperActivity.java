/*
 * Shows a vertical list of ten OptimizationShopBean items, all built from the same image address,
 * and answers taps with short toast messages. The activity implements the adapter's ItemListener,
 * so item taps and delete taps come back to itemClick and deleteClick. No view model is used:
 * getViewModel returns null, and initData does nothing.
 */
package com.welberex.my.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.my.R;
import com.welberex.my.adapter.ServiceHelperAdapter;
import com.welberex.my.bean.OptimizationShopBean;
import com.welberex.my.databinding.ActivityServiceHelperBinding;

import java.util.ArrayList;
import java.util.List;

public class ServiceHelperActivity extends BaseActivity<ActivityServiceHelperBinding, BaseViewModel> implements ServiceHelperAdapter.ItemListener{
    private List<OptimizationShopBean> list = new ArrayList<>();
    private ServiceHelperAdapter adapter;

    @Override
    protected View getContentView() {
        binding = ActivityServiceHelperBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void onClickView(View view) {
        super.onClickView(view);
        int id = view.getId();
        if (id == R.id.title_back_tv){ finish(); }
    }

    @Override
    protected BaseViewModel getViewModel() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.color_white,true);
        addDebouncingViews(binding.titleBackTv);
        // A fixed ten entries sharing one image, built here rather than loaded from any source.
        for (int i = 0; i < 10; i++) {
            list.add(new OptimizationShopBean("https://ss1.bdstatic.com/70cFuXSh_Q1YnxGkpoWK1HF6hhy/it/u=287349154,2075121073&fm=26&gp=0.jpg"));
        }
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.rv.setLayoutManager(manager);
        adapter = new ServiceHelperAdapter(list);
        binding.rv.setAdapter(adapter);
        // Registers this activity to receive the adapter's item and delete callbacks.
        adapter.ItemListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void itemClick() {
        ToastUtils.showShort("item~");
    }

    @Override
    public void deleteClick() {
        // Only shows a toast; the list and the adapter are left unchanged, so the row stays on
        // screen.
        ToastUtils.showShort("删除item~");
    }
}
