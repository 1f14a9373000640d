/*
 * Shows the user's prize records in a paged list, requesting pages of 10 through the view model's
 * myPrize call and rendering whatever its LiveData delivers. initData loads page 1.
 * Pull-to-refresh resets the paging fields through initializeDate and loads page 1 again.
 * Load-more asks for the next page only while the previous response held exactly 10 rows. Item
 * clicks either open ReceiveAwardActivity or request delivery details, which the second observer
 * shows in OrderDeliversDialog. The fields page, mTotal, mIsError and mIsLoadMore are shared
 * between the listeners and the observer.
 */
package com.welberex.task.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.task.R;
import com.welberex.task.adapter.MyPrizeAdapter;
import com.welberex.task.bean.MyPrizeBean;
import com.welberex.task.databinding.ActivityMyPrizeBinding;
import com.welberex.task.dialog.OrderDeliversDialog;
import com.welberex.task.viewmodel.MyPrizeViewModel;

import java.util.ArrayList;
import java.util.List;

public class MyPrizeActivity extends BaseActivity<ActivityMyPrizeBinding, MyPrizeViewModel> implements MyPrizeAdapter.ItemListener {
    /**
     * Backing list passed to the adapter at construction; a first-page response clears and refills
     * it before handing it to setList.
     */
    private List<MyPrizeBean.DataBean.ListBean> info = new ArrayList<>();
    private MyPrizeAdapter mAdapter;
    private BaseLoadMoreModule loadMoreModule;

    /**
     * One-based page number sent as a string. Load-more increments it, a failed load-more
     * decrements it back, and initializeDate resets it to 1.
     */
    private int page = 1;
    /**
     * Row count of the last successful response. Load-more treats any value other than the page
     * size 10 as the last page: 7 rows ends paging, while 10 rows lets page 2 be requested.
     */
    protected int mTotal = 0;
    /**
     * While true, load-more reports a failure instead of requesting another page; initializeDate
     * clears it.
     */
    private boolean mIsError = false;
    /**
     * False means the next successful response is a first page that replaces the list; after that
     * response it is set true, so later pages are appended.
     */
    private boolean mIsLoadMore = false;

    @Override
    protected View getContentView() {
        binding = ActivityMyPrizeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected MyPrizeViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(MyPrizeViewModel.class);
    }

    @Override
    protected void onClickView(View v) {
        super.onClickView(v);
        int id = v.getId();
        if (id == R.id.title_back_tv) {
            finish();
        } else if (id == R.id.iv_t) {
            binding.noticeRl.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.color_white, true);
        addDebouncingViews(binding.titleBackTv, binding.ivT);

        binding.refreshLayout.setEnableLoadMore(false);
        // Paging state is reset before the request, so the response takes the replace branch
        // instead of being appended to the old rows.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            initializeDate();
            showLoadView();
            mViewModel.myPrize("my_prize", MMKVHelper.getUid(), String.valueOf(page), "10");
        });

        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MyPrizeAdapter(info);
        binding.rv.setAdapter(mAdapter);
        mAdapter.ItemListener(this);
        // The adapter shows this view whenever the list has no rows.
        View EmptyView = LayoutInflater.from(this).inflate(R.layout.empty_unlock_bg, binding.rv, false);
        ((TextView) EmptyView.findViewById(R.id.message_tv)).setText("暂无奖品记录哦～");
        mAdapter.setEmptyView(EmptyView);

        loadMoreModule = mAdapter.getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(() -> {
            // A page shorter or longer than 10 is taken as the end, so the footer shows "no more"
            // and no request is sent.
            if (10 != mTotal) {
                loadMoreModule.loadMoreEnd();
                return;
            }
            if (!mIsError) {
                page++;
                showLoadView();
                mViewModel.myPrize("my_prize", MMKVHelper.getUid(), String.valueOf(page), "10");
            } else {
                mIsError = true;
                loadMoreModule.loadMoreFail();
            }
        });

        viewModelBack();
    }

    private void viewModelBack() {
        mViewModel.getMyPrize().observe(this, model -> {
            binding.refreshLayout.finishRefresh(true);
            dismissLoadView();
            // Status 1 is success; any other status shows the server message as a toast.
            if (model.getStatus()==1){
                mTotal = model.getData().getList().size();
                /*  第一次 clear()  */
                if (!mIsLoadMore) {
                    mIsLoadMore = true;

                    info.clear();
                    info.addAll(model.getData().getList());
                    mAdapter.setList(info);
                } else {
                    mAdapter.addData(model.getData().getList());
                    loadMoreModule.loadMoreComplete();
                }
                // Load-more is re-enabled after every successful response, including a first page
                // loaded by refresh.
                loadMoreModule.setEnableLoadMore(true);
            }else {
                // Only an in-flight load-more rolls the page back, so a retry asks for the same
                // page again; a failed first-page load leaves page unchanged.
                if (loadMoreModule.isLoading()) {
                    page--;
                    loadMoreModule.loadMoreFail();
                }
                ToastUtils.showShort(model.getMsg());
            }
        });
        mViewModel.getPrizeDeliver().observe(this,model ->{
            dismissLoadView();
            if (model.getStatus()==1){
                OrderDeliversDialog orderDeliversDialog = new OrderDeliversDialog();
                orderDeliversDialog.setDataList(model.getData().getList(),model.getData());
                // The dialog hands back a phone number. ACTION_DIAL opens the dialer with the
                // "tel:" number filled in, without placing the call.
                orderDeliversDialog.setCallback(phone ->{
                    //意图：想要转到拨号界面，点击打电话直接跳入拨号界面
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    //需要拨打的电话
                    intent.setData(Uri.parse("tel:"+phone));
                    startActivity(intent);
                });
                orderDeliversDialog.show(getSupportFragmentManager(), getClass().getSimpleName());
            }else {
                ToastUtils.showShort(model.getMsg());
            }
        });
    }

    @Override
    protected void initData() {
        // Clears any old rows and fetches the first page using the current page value, which
        // starts at 1.
        info.clear();
        showLoadView();
        mViewModel.myPrize("my_prize", MMKVHelper.getUid(), String.valueOf(page), "10");
    }

    /**
     * Restores first-page state so the next response replaces the list, and scrolls back to the
     * top.
     */
    private void initializeDate() {
        page = 1;
        mTotal = 0;
        mIsError = false;
        mIsLoadMore = false;
        binding.rv.scrollToPosition(0);
    }

    @Override
    public void itemClick(String id, String status) {
        // Status "1" opens the claim form for this prize id. Status "3" fetches delivery details
        // for the dialog. Other statuses do nothing.
        if (TextUtils.equals("1",status)){//领取
            ReceiveAwardActivity.newInstance(this,id);
        }else if (TextUtils.equals("3",status)){//待收货(查看物流)
            /*  查看物流  */
            showLoadView();
            mViewModel.prizeDeliver("prize_deliver", MMKVHelper.getUid(), id);
        }
    }
}
