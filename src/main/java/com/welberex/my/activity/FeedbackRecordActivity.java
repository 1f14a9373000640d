/*
 * Lists the user's past feedback with load-more paging bounded by the server's page and pageCount.
 * recordRequest(true) fetches page 1 and replaces the list. The load-more listener calls
 * recordRequest(false) for the page after the last one received and appends the result. The isAdd
 * flag, set on each request, tells the single observer which of the two modes a reply belongs to.
 */
package com.welberex.my.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.my.R;
import com.welberex.my.adapter.FeedbackRecordAdapter;
import com.welberex.my.databinding.ActivityFeedbackRecordBinding;
import com.welberex.my.viewmodel.FeedbackRecordViewModel;

/**
 * @Description 反馈记录
 */
public class FeedbackRecordActivity extends BaseActivity<ActivityFeedbackRecordBinding, FeedbackRecordViewModel> {
    private FeedbackRecordAdapter mAdapter;

    private BaseLoadMoreModule loadMoreModule;
    /**
     * True while the pending request is the initial one whose reply replaces the list, and false
     * for a load-more whose reply is appended.
     */
    private boolean isAdd;
    /**
     * Page number reported by the last successful reply, and the base for the next load-more
     * request.
     */
    private int mPage;
    /**
     * Total page count from the last successful reply, used to decide whether another page exists.
     */
    private int mPageCount;

    @Override
    protected View getContentView() {
        binding = ActivityFeedbackRecordBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected FeedbackRecordViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(FeedbackRecordViewModel.class);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.color_white, true);
        addDebouncingViews(binding.titleBackTv);

        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new FeedbackRecordAdapter();
        binding.rv.setAdapter(mAdapter);
        loadMoreModule = mAdapter.getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(() -> {
            // Another page is requested only while the server reports more. With mPage 2 and
            // mPageCount 3, page 3 is requested; once mPage reaches 3, the footer shows the end.
            if (mPage < mPageCount) {
                recordRequest(false);
            } else {
                loadMoreModule.loadMoreEnd();
            }
        });

        recordRequest(true);
        viewModelBack();
    }

    private void viewModelBack() {
        mViewModel.getUserAdviceResponse().observe(this, userAdviceBean -> {
            if (userAdviceBean.getStatus() == 1) {
                // Page and page count are taken from the reply, not counted locally, so the next
                // request follows the server's numbering.
                mPage = userAdviceBean.getData().getPage();
                mPageCount = userAdviceBean.getData().getPageCount();
                if (isAdd) {
                    mAdapter.setList(userAdviceBean.getData().getList());
                } else {
                    loadMoreModule.loadMoreComplete();
                    mAdapter.addData(userAdviceBean.getData().getList());
                }
            } else {
                // Only a failed load-more marks the footer as failed. Both modes show the server
                // message.
                if (!isAdd) {
                    loadMoreModule.loadMoreFail();
                }
                ToastUtils.showShort(userAdviceBean.getMsg());
            }
        });
    }

    @Override
    protected void onClickView(View v) {
        super.onClickView(v);
        if (v.getId() == R.id.title_back_tv) {
            finish();
        }
    }

    private void recordRequest(boolean isAdd) {
        this.isAdd = isAdd;
        int page = 1;
        // loading more requests the page after the last one received
        if (!isAdd) {
            page = mPage + 1;
        }
        mViewModel.userAdvice("user_advice", MMKVHelper.getUid(), String.valueOf(page));
    }
}
