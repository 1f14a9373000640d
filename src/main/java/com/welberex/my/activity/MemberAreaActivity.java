/*
 * Shows a two-column grid of member-area entries. initView builds two sample MemberBean items with
 * a fixed remote image address, only the second of which carries a label list, and hands them to
 * MemberAreaAdapter; initData requests nothing, so the grid never changes after creation.
 */
package com.welberex.my.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.my.adapter.MemberAreaAdapter;
import com.welberex.my.bean.MemberBean;
import com.welberex.my.databinding.ActivityMemberAreaBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员专区
 */
public class MemberAreaActivity extends BaseActivity<ActivityMemberAreaBinding, BaseViewModel> {


    private List<MemberBean> memberBeans = new ArrayList<>();
    private MemberAreaAdapter mAdapter1;

    @Override
    protected View getContentView() {
        binding = ActivityMemberAreaBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected BaseViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(BaseViewModel.class);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(mActivity).statusBarDarkFont(true).init();
        // With i running 0 and 1, the test i > 0 && i < 5 holds only for i = 1, so the first item
        // has no label list and the second gets the list ["1"].
        for (int i = 0; i < 2; i++) {
            MemberBean memberBean = new MemberBean();
            memberBean.setImg("https://ss1.bdstatic.com/70cFuXSh_Q1YnxGkpoWK1HF6hhy/it/u=1918451189,3095768332&fm=26&gp=0.jpg");
            if (i > 0 && i < 5) {
                List<String> self_label_id = new ArrayList<>();
                self_label_id.add("" + i);
                memberBean.setSelf_label_id(self_label_id);
            }
            memberBeans.add(memberBean);
        }
        // Disables the over-scroll glow at the list edges.
        binding.recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        // The adapter is built with the same list that setList receives again below.
        mAdapter1 = new MemberAreaAdapter(memberBeans);
        binding.recyclerView.setAdapter(mAdapter1);
        mAdapter1.setList(memberBeans);
    }

    @Override
    protected void initData() {

    }
}
