/*
 * Lists goods in a paged RecyclerView. It loads the first page at start and further pages when the
 * adapter's load-more fires. Each request asks the view model for getGoodsList with type "2" and
 * the current page. One observer on the result replaces the rows for page 1, appends them for
 * later pages, and ends loading once page passes page_count. Responses with any status other than
 * 1 are ignored.
 */
package com.welberex.task.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.welberex.base.base.BaseFragment;
import com.welberex.task.R;
import com.welberex.task.adapter.YBGoodsAdapter;
import com.welberex.task.bean.YBGoodsInfoBean;
import com.welberex.task.databinding.FragmentYbGoodsBinding;
import com.welberex.task.viewmodel.YBGoodsViewModel;

import java.util.List;

public class HBGoodsFragment extends BaseFragment<FragmentYbGoodsBinding, YBGoodsViewModel> {

    private YBGoodsAdapter mAdapter1;
    private int page = 1;
    private int page_size = 10;
    private int mPageCount;
    private BaseLoadMoreModule loadMoreModule;

    public static HBGoodsFragment newInstance() {
        HBGoodsFragment fragment = new HBGoodsFragment();
        Bundle args = new Bundle();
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

        // Hands the list to the base class's load-state handling. The observer below calls
        // showContent after each successful response.
        setLoadSir(binding.recyclerView);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        mAdapter1 = new YBGoodsAdapter();
        binding.recyclerView.setAdapter(mAdapter1);

        View emptyView = getEmptyView();

        ImageView iv_empty_image = emptyView.findViewById(R.id.iv_empty_image_yb);
        TextView tv_content = emptyView.findViewById(R.id.tv_content_yb);

        iv_empty_image.setImageResource(R.drawable.dialog_stream_explain_goods_empty_img);
        tv_content.setText("暂无相关商品\n商城正在努力上新中");

        mAdapter1.setEmptyView(emptyView);
        // Load-more comes from the adapter's module; its listener is set just below.
        loadMoreModule = mAdapter1.getLoadMoreModule();

        mAdapter1.setOnClickListener(new YBGoodsAdapter.setOnClickListener() {
            @Override
            public void itemClick(String goodsId) {
            }
        });

        // The first request goes out before the observer is attached. LiveData still delivers its
        // latest value once the observer becomes active.
        getData();

        loadMoreModule.setOnLoadMoreListener(() -> {

            // The page advances before the request. Nothing rolls it back if the response has a
            // status other than 1.
            page++;
            getData();
        });

        mViewModel.getmSuccess().observe(this, followBean -> {
            if (followBean.getStatus() == 1) {

                mPageCount = followBean.getData().getPage_count();

                // Example: with page_count 2, the second load-more request has page 3 and ends
                // loading instead of adding rows.
                if (page <= mPageCount) {
                    List<YBGoodsInfoBean> dataBeanList = followBean.getData().getGoodsInfo();

                    // An empty list leaves the rows as they are, but loading still completes.
                    if (dataBeanList.size() > 0) {
                        if (page == 1) {
                            mAdapter1.setList(dataBeanList);
                        } else {
                            mAdapter1.addData(dataBeanList);
                        }
                    }

                    loadMoreModule.loadMoreComplete();
                } else {

                    loadMoreModule.loadMoreEnd();
                }

                // Runs only on status 1 responses, including the case where page has passed
                // page_count.
                showContent();
            }
        });
    }

    @Override
    protected void initData() {

    }

    private void getData() {
        mViewModel.getYBGoods("getGoodsList", "2", page, page_size);
    }

    private View getEmptyView(){
        // Inflated against the RecyclerView for its layout params but not attached (false),
        // because the adapter places the view itself.
        return LayoutInflater.from(getActivity()).inflate(R.layout.yb_recyclerview_empty_view,binding.recyclerView,false);
    }

}
