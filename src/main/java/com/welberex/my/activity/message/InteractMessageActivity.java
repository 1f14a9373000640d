/*
 * Shows the signed-in user's activity notices as a paged list with pull-to-refresh, load-more,
 * mark-as-read and delete. Each request goes through the view model with the stored user id and
 * the current page number as text. Replies come back through LiveData observers registered in
 * viewModelBack. The fields page, mTotal, mIsError and mIsLoadMore hold the paging state that the
 * listeners and the observer share. initializeDate resets that state before pull-to-refresh and
 * after a deletion.
 */
package com.welberex.my.activity.message;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.my.R;
import com.welberex.my.adapter.message.InteractMessageAdapter;
import com.welberex.my.bean.message.InteractBean;
import com.welberex.my.databinding.ActivityInteractMessageBinding;
import com.welberex.my.viewmodel.message.InteractViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 新版-活动通知
 */
public class InteractMessageActivity extends BaseActivity<ActivityInteractMessageBinding, InteractViewModel> implements InteractMessageAdapter.ItemListener {

    private InteractMessageAdapter adapter;
    private BaseLoadMoreModule loadMoreModule;
    private List<InteractBean.DataBean> info = new ArrayList<>();
    /**
     * One-based page number; load-more raises it, a failed load-more lowers it, and initializeDate
     * sets it back to 1.
     */
    private int page = 1;
    /**
     * Item count of the latest successful reply; load-more continues only when it equals 10.
     */
    protected int mTotal = 0;
    private boolean mIsError = false;//是否请求错误
    /**
     * While false, the next successful reply replaces the list; once set true, later replies are
     * appended.
     */
    private boolean mIsLoadMore = false;//是否加载更多

    @Override
    protected View getContentView() {
        binding = ActivityInteractMessageBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected InteractViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(InteractViewModel.class);
    }

    //取消指定明确的防双击视图版---:利用了addDebouncingViews
    @Override
    protected void onClickView(View v) {
        super.onClickView(v);
        if (v.getId() == R.id.title_back_tv) {
            // Closes without sending a read request; back presses fall to the superclass handler.
            finish();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.color_white, true);
        addDebouncingViews(
                binding.titleBackTv  //左上角返回
        );

        // Paging runs through the adapter's load-more module, not through the refresh layout.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Resets to page 1 and scrolls to the top, so the reply replaces the list.
            initializeDate(true);
            mViewModel.getInteractiveMsgList("interactive_msg_list", MMKVHelper.getUid(), String.valueOf(page));
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.rv.setLayoutManager(layoutManager);
        adapter = new InteractMessageAdapter(info);
        binding.rv.setAdapter(adapter);
        adapter.ItemListener(this);
        loadMoreModule = adapter.getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(() -> {
            // Example: page 1 returns 10 items, so page 2 is requested; if page 2 returns 4,
            // mTotal becomes 4 and the next scroll ends loading.
            if (10 != mTotal) {
                loadMoreModule.loadMoreEnd();
            } else if (!mIsError) {
                page = page + 1;
                mViewModel.getInteractiveMsgList("interactive_msg_list", MMKVHelper.getUid(), String.valueOf(page));
            } else {
                mIsError = true;
                loadMoreModule.loadMoreFail();
            }
        });

        showLoadView();
        mViewModel.getInteractiveMsgList("interactive_msg_list", MMKVHelper.getUid(), String.valueOf(page));
        viewModelBack();
    }

    /*----------------------------------------------分割线----------------------------------------------*/

    private void viewModelBack() {
        // The reply is already a typed bean; the loading view and the spinner are cleared for
        // every reply.
        mViewModel.getInteractiveResponse().observe(this, interactBean -> {
            dismissLoadView();
            binding.refreshLayout.finishRefresh(true);
            // When status is not 1, the list is left unchanged. A failed load-more steps the page
            // back and shows the fail footer.
            if (interactBean.getStatus() == 1) {
                // Recorded first, so the load-more listener judges the next step by the size of
                // the page just received.
                mTotal = interactBean.getData().size();
                if (!mIsLoadMore) {
                    mIsLoadMore = true;
                    info.clear();
                    info.addAll(interactBean.getData());
                    adapter.setList(info);//设置数据
                    if (info.size() > 0) {
                        binding.layoutEmpty.setVisibility(View.GONE);
                        binding.rv.setVisibility(View.VISIBLE);
                    } else {
                        binding.layoutEmpty.setVisibility(View.VISIBLE);
                        binding.rv.setVisibility(View.GONE);
                    }
                } else {//加载更多的额外数据
                    // Appends the new page and returns the load-more footer to its idle state.
                    adapter.addData(interactBean.getData());
                    loadMoreModule.loadMoreComplete();
                }
                // Enabled only after a successful reply, so the footer first appears once the
                // first page has loaded.
                loadMoreModule.setEnableLoadMore(true);
            } else if (mIsLoadMore) {
                page = page - 1;
                loadMoreModule.loadMoreFail();
            }
        });
        // After a deletion the list is reloaded from page 1 without scrolling to the top.
        mViewModel.getCompileInteractiveResponse().observe(this, response -> {
            ToastUtils.showShort("已删除~");
            initializeDate(false);
            mViewModel.getInteractiveMsgList("interactive_msg_list", MMKVHelper.getUid(), String.valueOf(page));
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void itemClick(String unread_count, String msgId) {
        // The read request is sent only when unread_count is exactly "1"; any other value does
        // nothing.
        if (TextUtils.equals("1", unread_count))
            mViewModel.interactiveRead("activity_msg_read", MMKVHelper.getUid(), msgId);
    }

    @Override
    public void deleteClick(String msg_id) {
        // The result arrives through the getCompileInteractiveResponse observer, which reloads the
        // list.
        mViewModel.interactiveDelete("activity_msg_delete", MMKVHelper.getUid(), msg_id);
    }

    /*处理数据*/
    private void initializeDate(boolean scro) {
        // Clears the paging state so the next reply counts as a first page; scro is true only for
        // pull-to-refresh, which also scrolls to the top.
        page = 1;
        mTotal = 0;
        mIsError = false;
        mIsLoadMore = false;
        if (scro)
            binding.rv.scrollToPosition(0);
    }

}
