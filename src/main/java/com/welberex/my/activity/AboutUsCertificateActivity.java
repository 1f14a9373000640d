/*
 * Lists licence certificates page by page and opens the detail page of a tapped item. getData
 * requests the current page with type "4". The list observer replaces the adapter data on page 1,
 * appends on later pages, and then tells the load-more module whether more may follow. Tapping a
 * row requests that item's web path by id with type "5", and a second observer opens the result in
 * the web screen.
 */
package com.welberex.my.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.welberex.base.base.BaseActivity;
import com.welberex.my.R;
import com.welberex.my.adapter.AboutUsCertificateAdapter;
import com.welberex.my.bean.AboutUsBean;
import com.welberex.my.databinding.ActivityAboutUsCertificateBinding;
import com.welberex.my.viewmodel.AboutUsViewModel;

import java.util.List;

/**
 * 关于我们 证照管理
 */
public class AboutUsCertificateActivity extends BaseActivity<ActivityAboutUsCertificateBinding, AboutUsViewModel> {

    private AboutUsCertificateAdapter mAdapter;
    /**
     * Page number sent with each list request; it starts at 1 and only grows, raised by the
     * load-more listener just before each fetch.
     */
    private int page = 1;
    private BaseLoadMoreModule loadMoreModule;

    @Override
    protected View getContentView() {

        binding = ActivityAboutUsCertificateBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected AboutUsViewModel getViewModel() {

        return new ViewModelProvider(this, obtainViewModelFactory()).get(AboutUsViewModel.class);
    }

    @Override
    protected void onClickView(View v) {
        super.onClickView(v);
        if (v.getId() == R.id.iv_title_left) {
            finish();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        setStatusBarColor(R.color.color_white, true);
        //点击
        addDebouncingViews(binding.ivTitleLeft);
        //init
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new AboutUsCertificateAdapter();
        binding.recyclerView.setAdapter(mAdapter);
        loadMoreModule = mAdapter.getLoadMoreModule();
        // Fetches the first page; the list observer attached further down handles its reply.
        getData();
        //加载更多
        loadMoreModule.setOnLoadMoreListener(() -> {
            // Example: after page 1 has loaded, reaching the end sets page to 2 and fetches it,
            // and the observer then appends instead of replacing.
            page++;
            getData();
        });

        //回调
        mViewModel.getmSuccess().observe(this, response -> {
            if (response.getStatus() == 1) {
                List<AboutUsBean.DataBean.AboutUsItem> list = response.getData().getList();
                // An empty list leaves the items already shown untouched.
                if (list.size() > 0) {
                    // Page 1 replaces the whole list, so a fresh first page never duplicates items
                    // already shown.
                    if (page == 1) {
                        mAdapter.setList(list);
                    } else {
                        mAdapter.addData(list);
                    }
                }

            } else {
                ToastUtils.showShort(response.getMsg());
            }
            // A non-empty page completes the current load-more round; an empty page or a failure ends it.
            if (response.getStatus() == 1 && response.getData().getList().size() > 0) {
                loadMoreModule.loadMoreComplete();
            } else {
                loadMoreModule.loadMoreEnd();
            }

        });

        //条目点击
        mAdapter.setOnItemClickListener((adapter, view, position) -> getOnItemClick(position));

        //条目点击回调
        mViewModel.getmWebSuccess().observe(this, response -> {
            if (response.getStatus() == 1) {
                // The detail path from the server is joined to the fixed host prefix before it is
                // opened.
                AboutWebActivity.newInstance(AboutUsCertificateActivity.this, "证照详情", "https://api.shop.example" + response.getData().getUrl());

            } else {
                ToastUtils.showShort(response.getMsg());
            }
        });
    }

    @Override
    protected void initData() {

    }

    //获取网络数据
    private void getData() {
        // Type "4" with the current page selects the certificate list; getOnItemClick uses type
        // "5" for a single item.
        mViewModel.getLicense("configure", "4", page);
    }

    //点击条目
    private void getOnItemClick(int position) {
        //获取id
        String id = mAdapter.getData().get(position).getId();
        // Takes the id from the adapter's current data at the tapped position and asks for that
        // item's detail page.
        mViewModel.getLicenseWeb("configure", "5", id);
    }
}
