/*
 * Lists the current user's coupons of one type, passed in as the type argument, ten per page with
 * load-more paging. getData sends each page request. One observer replaces or appends the adapter
 * data, ends or fails paging, and, for type 1 only, reports the record count to the host
 * CouponActivity. The type also chooses the adapter variant and the empty view's title.
 */
package com.welberex.my.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.welberex.base.base.BaseFragment;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.my.R;
import com.welberex.my.activity.CouponActivity;
import com.welberex.my.adapter.CouponAdapter;
import com.welberex.my.bean.CouponBean;
import com.welberex.my.databinding.FragmentCouponItemBinding;
import com.welberex.my.viewmodel.CouponViewModel;

import java.util.List;

/**
 * 功能描述: 各类型FRAGMENT
 */
public class CouponItemFragment extends BaseFragment<FragmentCouponItemBinding, CouponViewModel> {
    public static CouponItemFragment newInstance(int type) {
        CouponItemFragment fragment = new CouponItemFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    private CouponAdapter mAdapter1;
    private BaseLoadMoreModule loadMoreModule;
    private int type=0;//优惠券type:1可用 2已使用 3已过期
    private int page = 1;
    private int page_size = 10;

    @Override
    protected View getContentView() {
        binding = FragmentCouponItemBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected CouponViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(CouponViewModel.class);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setLoadSir(binding.recyclerView);

        // Defaults to 0 when no type was passed; 0 matches none of the empty-view titles and is
        // sent as "0".
        type = getArguments().getInt("type", 0);

        binding.recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        //创建默认的线性LayoutManager
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        mAdapter1 = new CouponAdapter(type);
        // Inflated with no parent; its title is set from the type before it becomes the adapter's
        // empty view.
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_coupon_empty, null);
        setEmptyViewByPosition(emptyView);
        mAdapter1.setEmptyView(emptyView);

        binding.recyclerView.setAdapter(mAdapter1);
        loadMoreModule = mAdapter1.getLoadMoreModule();
        getData();
        // The page is raised before the request and rolled back in the observer if the request
        // fails.
        loadMoreModule.setOnLoadMoreListener(() -> {
            page++;
            getData();
        });
        //监听数据是否加载完成 是否展示空页面
        mViewModel.getmSuccess().observe(this, couponBean -> {
            if (couponBean.getStatus() == 1) {
                List<CouponBean.DataBean.ListBean> list = couponBean.getData().getList();
                // A non-empty page 1 replaces the data and later pages are appended; an empty page
                // ends paging at any page.
                if (list.size() > 0) {
                    if (page == 1) {
                        mAdapter1.setList(list);
                    } else {
                        mAdapter1.addData(list);
                        loadMoreModule.loadMoreComplete();
                    }
                } else {
                    loadMoreModule.loadMoreEnd();
                }
                // Only the available-coupon list, type 1, reports its record count to the host,
                // which is cast to CouponActivity.
                if (type == 1) {
                    CouponBean.DataBean data = couponBean.getData();
                    ((CouponActivity)getActivity()).onDataLoaded(data.getRecord_count());
                }
            } else if (page > 1) {
                // A failed later page steps back so a retry asks for the same page; a failed first
                // page changes nothing here.
                page--;
                loadMoreModule.loadMoreFail();
            }
            // Content is shown on every response.
            showContent();
        });
    }

    @Override
    protected void initData() {

    }

    private void getData() {
        // The type is sent as a string, so 2 becomes "2", together with the user id from
        // MMKVHelper.
        mViewModel.getMyCoupon("my_coupon", MMKVHelper.getUid(), type + "", page, page_size);
    }

    //空页面显示
    private void setEmptyViewByPosition(View emptyView) {
        // A type outside 1 to 3 keeps the title text the layout already has.
        TextView tv = emptyView.findViewById(R.id.tv_empty_title);
        if (type == 1) {
            tv.setText("暂无可用的优惠券");
        } else if (type == 2) {
            tv.setText("暂无已使用的优惠券");
        } else if (type == 3) {
            tv.setText("暂无已过期的优惠券");
        }
    }
}
