/*
 * Shows the user's order messages in a paged list with pull-to-refresh, load-more, per-item delete
 * and tap-through to order details. Every fetch goes through the view model's getOrderMsgList with
 * the current page. A single observer in viewModelBack parses the JSON reply and either replaces
 * the list (first page) or appends to it (later pages). The fields page, mTotal, mIsError and
 * mIsLoadMore carry paging state between the load-more listener and that observer, and
 * initializeDate resets them before any refetch of page one. A successful delete also resets this
 * state and reloads from page one.
 */
package com.welberex.my.activity.message;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.my.R;
import com.welberex.my.activity.OrderDetailActivity;
import com.welberex.my.adapter.message.OrderMsgAdapter;
import com.welberex.my.bean.message.OrderMsgBean;
import com.welberex.my.databinding.ActivityOrderMsgBinding;
import com.welberex.my.viewmodel.message.OrderMsgViewModel;

import java.util.ArrayList;
import java.util.List;

public class OrderMsgActivity extends BaseActivity<ActivityOrderMsgBinding, OrderMsgViewModel> implements OrderMsgAdapter.OnDeleteActListener, OrderMsgAdapter.OnItemsClickListener {

    private OrderMsgAdapter mAdapter;
    private BaseLoadMoreModule loadMoreModule;

    /**
     * Backing list handed to the adapter; the first-page branch of the observer clears and refills
     * it.
     */
    private List<OrderMsgBean.DataBean> info = new ArrayList<>();
    private int page = 1;

    /**
     * Item count of the most recent successful response; the load-more listener asks for another
     * page only when it equals 10.
     */
    protected int mTotal = 0;
    private boolean mIsError = false;
    /**
     * False until the first page of a load cycle has been shown; it decides whether a response
     * replaces the list or is appended to it.
     */
    private boolean mIsLoadMore = false;

    @Override
    protected View getContentView() {
        binding = ActivityOrderMsgBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected OrderMsgViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(OrderMsgViewModel.class);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onClickView(View v) {
        super.onClickView(v);
        int id = v.getId();
        if (id == R.id.title_back_tv) {
            finish();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.color_white, true);
        addDebouncingViews(binding.titleBackTv);
        showLoadView();
        // Initial fetch of page 1; the reply is handled by the observer registered in
        // viewModelBack at the end of this method.
        mViewModel.getOrderMsgList("order_msg_list", MMKVHelper.getUid(), String.valueOf(page));
        // Paging is driven by the adapter's load-more module below, so the refresh layout only
        // handles pull-down.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Resetting before the request makes the reply take the replace-list branch, with page
            // back at 1 and the list scrolled to the top.
            initializeDate(true);
            mViewModel.getOrderMsgList("order_msg_list", MMKVHelper.getUid(), String.valueOf(page));
        });

        binding.orderMsgRv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new OrderMsgAdapter(info);
        binding.orderMsgRv.setAdapter(mAdapter);
        mAdapter.OnDeleteActListener(this);
        mAdapter.setOnItemsListener(this);
        loadMoreModule = mAdapter.getLoadMoreModule();
        // Example: a page of 10 items leaves mTotal at 10, so reaching the end requests page 2; a
        // page of 7 sets mTotal to 7 and the module is marked as fully loaded. After a refresh
        // mTotal is 0, so load-more ends until the new reply arrives.
        loadMoreModule.setOnLoadMoreListener(() -> {
            //这里的作用是防止下拉刷新的时候还可以上拉加载
            if (10 != mTotal) {
                //数据全部加载完毕
                loadMoreModule.loadMoreEnd();
            } else {
                //成功获取更多数据
                if (!mIsError) {
                    page++;
                    mViewModel.getOrderMsgList("order_msg_list", MMKVHelper.getUid(), String.valueOf(page));
                } else {
                    //获取更多数据失败
                    mIsError = true;
                    loadMoreModule.loadMoreFail();
                }
            }
        });
        viewModelBack();
    }

    private void viewModelBack() {
        mViewModel.getOrderMsgResponse().observe(OrderMsgActivity.this, s -> {
            dismissLoadView();
            binding.refreshLayout.finishRefresh(true);
            OrderMsgBean orderMsgBean = GsonUtils.fromJson(s, OrderMsgBean.class);
            // Any status other than 1 counts as failure; during load-more the page counter is
            // rolled back so the next attempt asks for the same page again, while a failed first
            // page only clears the loading and refresh indicators above.
            if (orderMsgBean.getStatus() == 1) {
                mTotal = orderMsgBean.getData().size();
                if (!mIsLoadMore) {
                    mIsLoadMore = true;
                    info.clear();
                    info.addAll(orderMsgBean.getData());
                    mAdapter.setList(info);
                    if (info.size() > 0) {
                        binding.layoutEmpty.setVisibility(View.GONE);
                        binding.orderMsgRv.setVisibility(View.VISIBLE);
                    } else {
                        binding.layoutEmpty.setVisibility(View.VISIBLE);
                        binding.orderMsgRv.setVisibility(View.GONE);
                    }
                } else {
                    mAdapter.addData(orderMsgBean.getData());
                    loadMoreModule.loadMoreComplete();
                }
                // Load-more is re-enabled after every successful response so the list can page
                // again after a refresh.
                loadMoreModule.setEnableLoadMore(true);
            } else if (mIsLoadMore) {
                page--;
                loadMoreModule.loadMoreFail();
            }
        });
        mViewModel.getMsgDeleteResponse().observe(this, msgDeleteBean -> {
            dismissLoadView();
            if (msgDeleteBean.getStatus() == 1) {
                ToastUtils.showShort("已删除~");
                // Passing false resets paging without scrolling, then page 1 is fetched again so
                // the list reflects the deletion.
                initializeDate(false);
                mViewModel.getOrderMsgList("order_msg_list", MMKVHelper.getUid(), String.valueOf(page));
            } else {
                ToastUtils.showShort(msgDeleteBean.getMsg());
            }
        });
    }

    @Override
    public void onDeleteActClick(String msg_id) {
        showLoadView();
        mViewModel.msgDelete("msg_delete", MMKVHelper.getUid(), "", msg_id);
    }


    @Override
    public void onItemsClick(String id, String type, String read, String msg__id, boolean isCance) {
        // Only a read value of "1" triggers the read-marking call; the detail screen opens in
        // either case, with isCance passed on as "2" when true and "1" otherwise.
        if (TextUtils.equals("1", read)) {
            mViewModel.actRead("activity_msg_read", MMKVHelper.getUid(), msg__id);
        }
        OrderDetailActivity.newInstance(this, id, type, false, 100, isCance ? "2" : "1");
    }

    /**
     * Puts all paging state back to its first-page values; the caller must send the page-1 request
     * afterwards.
     */
    private void initializeDate(boolean isShowScrollToPosition) {
        page = 1;
        mTotal = 0;
        mIsError = false;
        mIsLoadMore = false;
        if (isShowScrollToPosition) {
            binding.orderMsgRv.scrollToPosition(0);
        }
    }
}
