/*
 * Lists a shop's new goods in a vertical list with paging. initView requests page 1, the load-more
 * listener bumps page and requests again, and the response observer compares page to the server's
 * page_count to decide between replacing, appending or ending the list. page and page_count are
 * shared between the listener and the observer, and page must be changed before getData because
 * the request reads it.
 */
package com.welberex.my.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.welberex.base.base.BaseFragment;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.my.R;
import com.welberex.my.activity.MallGoodsActivity;
import com.welberex.my.adapter.MyShopNewAdapter;
import com.welberex.my.bean.GoodsNewBean;
import com.welberex.my.databinding.FragmentMyShopBinding;
import com.welberex.my.viewmodel.MyShopViewModel;

import java.util.List;

/** 【我的】模块，我的店铺上新 */
public class MyShopNewFragment extends BaseFragment<FragmentMyShopBinding, MyShopViewModel> {

    private String shop_id = "";

    private MyShopNewAdapter mAdapter;
    private BaseLoadMoreModule loadMoreModule;

    /**
     * One-based page number, sent with each request and incremented before every load-more
     * request.
     */
    private int page = 1;
    /**
     * Total pages reported by the latest response.
     */
    private int page_count;

    public static MyShopNewFragment newInstance(String shopId) {
        MyShopNewFragment fragment = new MyShopNewFragment();
        Bundle args = new Bundle();
        args.putString("shop_id", shopId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View getContentView() {
        binding = FragmentMyShopBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected MyShopViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(MyShopViewModel.class);
    }

    @Override
    protected void initView(Bundle bundle) {
        binding.llTitle.setVisibility(View.GONE);
        binding.tv.setVisibility(View.GONE);
        // Shop id written by newInstance under "shop_id".
        shop_id = getArguments().getString("shop_id");
        mAdapter = new MyShopNewAdapter();
        binding.rvHome.setLayoutManager(new LinearLayoutManager(getActivity()));
        View view = LayoutInflater.from(requireContext()).inflate(R.layout.empty_view, binding.rvHome, false);
        TextView tv = view.findViewById(R.id.tv);
        ImageView imageView = view.findViewById(R.id.iv);
        imageView.setImageResource(R.drawable.empty_goods_list);
        tv.setText("没有发现任何商品\n要不要去其他的频道转转~");
        mAdapter.setEmptyView(view);
        binding.rvHome.setAdapter(mAdapter);
        loadMoreModule = mAdapter.getLoadMoreModule();
        getData();
        loadMoreModule.setOnLoadMoreListener(() -> {
            page++;
            getData();
        });
        mViewModel.getNewResponse().observe(this, data -> {
            if (data.getStatus() == 1) {
                page_count = data.getData().getPage_count();
                List<GoodsNewBean.DataBean.ListBeanX> new_goods = data.getData().getList();
                // Example with page_count 3: page 1 replaces the list, pages 2 and 3 append and
                // complete the load, and a request for page 4 appends nothing and ends loading.
                // With page_count 0 the first page is still set, so an empty result shows the
                // empty view, and loading ends at once.
                if (page <= page_count) {
                    if (page == 1) {
                        mAdapter.setList(new_goods);
                    } else {
                        mAdapter.addData(new_goods);
                        loadMoreModule.loadMoreComplete();
                    }
                } else {
                    if (page == 1) {
                        mAdapter.setList(new_goods);
                    }
                    loadMoreModule.loadMoreEnd();
                }
            } else {
                ToastUtils.showShort(data.getMsg());
            }
        });
        // Goods ids come back as strings and are parsed to int before opening the goods page.
        mAdapter.setItemOnClickListener(new MyShopNewAdapter.ItemOnClickListener() {
            @Override
            public void itemClick(String goodsId) {
                MallGoodsActivity.newInstance(getActivity(), Integer.parseInt(goodsId), "3", "", "");
            }
        });
        // The three sort labels are registered for debounced clicks with the base fragment.
        this.addDebouncingViews(binding.tvAll, binding.tvSales, binding.tvPrice);
    }

    @Override
    protected void initData() {

    }

    private void getData() {
        // "new_goods" request for the shop, current user and current page.
        mViewModel.getMyShopNew("new_goods", shop_id, MMKVHelper.getUid(), page);
    }
}
