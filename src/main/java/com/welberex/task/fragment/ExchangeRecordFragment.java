/*
 * Shows a paged list of exchange records with pull-to-refresh and adapter-driven load-more.
 * Refresh resets page to 1 and load-more bumps it, and both then call getData. getData only sends
 * a request when the tab id is "1"; otherwise it just ends the refresh. A single observer on the
 * view model's result compares page with page_count and decides whether to replace, append or end
 * the list. It also rolls page back when a later page fails. The page fields are the state shared
 * between the listeners and that observer.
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
import com.welberex.base.utils.MMKVHelper;
import com.welberex.task.R;
import com.welberex.task.adapter.ExchangeRecordAdapter;
import com.welberex.task.bean.ExchangeRecordBean;
import com.welberex.task.databinding.FragmentExchangeRecordBinding;
import com.welberex.task.viewmodel.ExchangeRecordViewModel;

import java.util.List;

public class ExchangeRecordFragment extends BaseFragment<FragmentExchangeRecordBinding, ExchangeRecordViewModel> {

    private ExchangeRecordAdapter mAdapter1;
    private String mTabId;
    /**
     * 1-based number of the latest requested page. The listeners change it before getData, and the
     * observer undoes the change on a failed later page.
     */
    private int page = 1;
    private int page_size = 10;
    /**
     * Total page count from the last successful response, used to tell when page has run past the
     * end.
     */
    private int mPageCount;
    private BaseLoadMoreModule loadMoreModule;

    public static ExchangeRecordFragment newInstance(String type) {
        ExchangeRecordFragment fragment = new ExchangeRecordFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View getContentView() {
        binding = FragmentExchangeRecordBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected ExchangeRecordViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(ExchangeRecordViewModel.class);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // mTabId decides in getData whether any request is made at all.
        mTabId = savedInstanceState.getString("type");

        //禁用加载更多
        binding.refreshLayout.setEnableLoadMore(false);

        // Refresh restarts at page 1, so the response replaces the rows instead of appending.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getData();
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        mAdapter1 = new ExchangeRecordAdapter();

        binding.recyclerView.setAdapter(mAdapter1);


        View emptyView = getEmptyView();

        ImageView iv_empty_image = emptyView.findViewById(R.id.iv_empty_image_yb);
        TextView tv_content = emptyView.findViewById(R.id.tv_content_yb);

        iv_empty_image.setImageResource(R.drawable.empty_record);
        tv_content.setText("没有找到任何记录\n世界那么大赶快去逛逛");

        mAdapter1.setEmptyView(emptyView);

        // Load-more is driven by the adapter's module, not by the refresh layout.
        loadMoreModule = mAdapter1.getLoadMoreModule();

        mAdapter1.setOnClickListener(new ExchangeRecordAdapter.setOnClickListener() {
            @Override
            public void itemClick(String goodsId) {
                // goodsId must be numeric, or parseInt throws NumberFormatException.
                ARouterUtils.startMallGoodActivity(Integer.parseInt(goodsId), "1", "", "");
            }
        });

        loadMoreModule.setOnLoadMoreListener(() -> {
            page++;
            getData();
        });

        getData();

        modelViewBack();
    }

    private void modelViewBack() {
        mViewModel.getmSuccess().observe(this, exchangeRecordBean -> {
            // The refresh spinner is stopped on every response, whether it succeeds or fails.
            binding.refreshLayout.finishRefresh(true);
            if (exchangeRecordBean.getStatus() == 1) {

                mPageCount = exchangeRecordBean.getData().getPage_count();

                // Example: with page_count 3, pages 1 to 3 are shown, and the fourth load-more
                // request (page 4) goes to loadMoreEnd.
                if (page <= mPageCount) {
                    List<ExchangeRecordBean.DataBean.DataListBean> dataBeanList = exchangeRecordBean.getData().getList();

                    // A null list ends loading without touching the existing rows.
                    if (dataBeanList == null) {
                        loadMoreModule.loadMoreEnd();
                        return;
                    }

                    // An empty list adds no rows, but loading still completes.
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

            } else {
                ToastUtils.showShort(exchangeRecordBean.getMsg());
                // When a later page fails, the counter goes back one, so the next load-more
                // retries the same page. A failed first page only shows the toast.
                if (page > 1) {
                    page--;
                    loadMoreModule.loadMoreFail();
                }
            }
        });
    }

    private void getData() {
        // Any tab id other than "1", null included, skips the request and only stops the refresh.
        if (!TextUtils.equals("1", mTabId)) {
            binding.refreshLayout.finishRefresh(true);
            return;
        }

        mViewModel.getExchangeRecord("getIngotBuyList", MMKVHelper.getUid(), mTabId, page, page_size);
    }

    private View getEmptyView(){
        // Inflated against the RecyclerView for its layout params but not attached (false),
        // because the adapter places the view itself.
        return LayoutInflater.from(getActivity()).inflate(R.layout.yb_recyclerview_empty_view,binding.recyclerView,false);
    }

    @Override
    protected void initData() {

    }
}
