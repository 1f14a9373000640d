/*
 * Lists goods for one shop tab, with pull-to-refresh and paging driven by the adapter's load-more
 * module. The page field tracks the page last requested: refresh resets it to 1, load-more
 * increments it, and a failed later page steps it back. The single observer in modelViewBack then
 * uses page and the server's page_count to replace, append or end the list. Only the tab whose id
 * is "1" ever requests data, and other tabs just stop the refresh indicator.
 */
package com.welberex.task.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.welberex.base.base.BaseFragment;
import com.welberex.base.router.ARouterUtils;
import com.welberex.task.R;
import com.welberex.task.activity.YBShopActivity;
import com.welberex.task.adapter.YBGoodsAdapter;
import com.welberex.task.bean.YBGoodsInfoBean;
import com.welberex.task.databinding.FragmentYbGoodsBinding;
import com.welberex.task.viewmodel.YBGoodsViewModel;

import java.util.List;

public class YBGoodsFragment extends BaseFragment<FragmentYbGoodsBinding, YBGoodsViewModel> {

    private YBGoodsAdapter mAdapter1;
    private int page = 1;
    private int page_size = 10;
    private String mTabId;
    private int mPageCount;//总页数
    private BaseLoadMoreModule loadMoreModule;

    public static YBGoodsFragment newInstance(String id) {
        YBGoodsFragment fragment = new YBGoodsFragment();
        Bundle args = new Bundle();
        args.putString("type", id);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected View getContentView() {
        binding = FragmentYbGoodsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected YBGoodsViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(YBGoodsViewModel.class);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTabId = savedInstanceState.getString("type");

        // Load-more on the refresh layout is off because paging runs through the adapter's
        // loadMoreModule.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getData();
            ((YBShopActivity) getActivity()).fragmentGetData();
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter1 = new YBGoodsAdapter();
        binding.recyclerView.setAdapter(mAdapter1);

        // The empty view is inflated against the RecyclerView without attaching, and the adapter
        // shows it while it holds no items.
        View emptyView = getEmptyView();
        ImageView iv_empty_image_yb = emptyView.findViewById(R.id.iv_empty_image_yb);
        TextView tv_content_yb = emptyView.findViewById(R.id.tv_content_yb);
        iv_empty_image_yb.setImageResource(R.drawable.dialog_stream_explain_goods_empty_img);
        tv_content_yb.setText("暂无相关商品\n商城正在努力上新中");
        mAdapter1.setEmptyView(emptyView);

        loadMoreModule = mAdapter1.getLoadMoreModule();
        //设置点击事件
        mAdapter1.setOnClickListener(new YBGoodsAdapter.setOnClickListener() {
            @Override
            public void itemClick(String id) {
                // The id must be a numeric string, because Integer.parseInt throws
                // NumberFormatException otherwise. Both listeners open the same goods page with
                // "6" as the second argument.
                ARouterUtils.startMallGoodActivity(Integer.parseInt(id), "6", "", "");
            }
        });
        mAdapter1.setItemOnClickListener(new YBGoodsAdapter.ItemOnClickListener() {
            @Override
            public void itemClick(int position, String id) {
                ARouterUtils.startMallGoodActivity(Integer.parseInt(id), "6", "", "");
            }
        });
        //加载更多
        loadMoreModule.setOnLoadMoreListener(() -> {
            // The page is raised before the request, so the observer compares the new page with
            // page_count.
            page++;
            getData();
        });
        getData();
        modelViewBack();
    }

    private void modelViewBack() {
        mViewModel.getmSuccess().observe(this, ybGoodsBean -> {
            // The refresh indicator is stopped on every response, success or failure, because a
            // refresh request does not tell the observer it came from a refresh.
            binding.refreshLayout.finishRefresh(true);
            if (ybGoodsBean.getStatus() == 1) {
                mPageCount = ybGoodsBean.getData().getPage_count();
                // With page_count 3, pages 1 to 3 are shown and a request for page 4 ends loading,
                // so the end state appears only after one request past the last page.
                if (page <= mPageCount) {
                    List<YBGoodsInfoBean> list = ybGoodsBean.getData().getGoodsInfo();
                    // An empty page 1, for example after a refresh, clears the earlier items.
                    if (page == 1) {
                        mAdapter1.setList(list);
                    } else if (list.size() > 0) {
                        mAdapter1.addData(list);
                    }
                    loadMoreModule.loadMoreComplete();
                } else {
                    loadMoreModule.loadMoreEnd();
                }
                showContent();
            } else {
                ToastUtils.showShort(ybGoodsBean.getMsg());
                // A failed page above 1 steps page back, so the next load-more asks for the same
                // page again, while a failed page 1 keeps page at 1.
                if (page > 1) {
                    page--;
                    loadMoreModule.loadMoreFail();
                }
            }
        });
    }

    @Override
    protected void initData() {
    }

    private void getData() {
        // Any tab id other than "1" skips the request and only ends the refresh, leaving the
        // adapter with no data.
        if (!TextUtils.equals("1", mTabId)) {
            binding.refreshLayout.finishRefresh(true);
            return;
        }
        mViewModel.getYBGoods("getGoodsList", mTabId, page, page_size);
    }

    private View getEmptyView() {
        return LayoutInflater.from(getActivity()).inflate(R.layout.yb_recyclerview_empty_view, binding.recyclerView, false);
    }

}
