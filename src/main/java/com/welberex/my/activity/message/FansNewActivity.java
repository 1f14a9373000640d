/*
 * Shows the signed-in user's fan messages as a paged list with pull-to-refresh, load-more, delete
 * and a follow popup. Each request goes through the view model with the stored user id and the
 * current page number as text. Replies come back through LiveData observers registered in
 * viewModelBack. The fields page, mTotal, mIsError and mIsLoadMore hold the paging state that the
 * listeners and observers share. Pull-to-refresh, a deletion and a follow change reset that state
 * with initializeDate and reload page 1.
 */
package com.welberex.my.activity.message;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.common.basepopup.PersonalInfoPopup;
import com.welberex.common.bean.PersonalInfoBean;
import com.welberex.my.R;
import com.welberex.my.adapter.message.FansNewAdapter;
import com.welberex.my.bean.message.FansNewBean;
import com.welberex.my.databinding.ActivityFansNewBinding;
import com.welberex.my.viewmodel.message.FansMessageViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 新版-粉丝
 */
public class FansNewActivity extends BaseActivity<ActivityFansNewBinding, FansMessageViewModel>
        implements FansNewAdapter.OnDeleteFansListener, FansNewAdapter.OnItemsClickListener {

    private BaseLoadMoreModule loadMoreModule;
    /**
     * Backing list handed to the adapter; it is cleared and refilled whenever a first-page
     * response arrives.
     */
    private List<FansNewBean.DataBean> info = new ArrayList<>();
    private FansNewAdapter mAdapter;
    private PersonalInfoPopup mPersonalInfoPopup;
    /**
     * One-based page number sent as a string; load-more raises it, a failed load-more lowers it,
     * and initializeDate sets it back to 1.
     */
    private int page = 1;
    /**
     * Item count of the latest successful response; load-more asks for another page only when this
     * is exactly 10.
     */
    protected int mTotal = 0;
    private boolean mIsError = false;//是否请求错误
    /**
     * While false, the next successful response replaces the whole list; it becomes true once that
     * first page is shown, so later responses are appended.
     */
    private boolean mIsLoadMore = false;//是否加载更多

    @Override
    protected View getContentView() {
        binding = ActivityFansNewBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected FansMessageViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(FansMessageViewModel.class);
    }

    //取消指定明确的防双击视图版---:利用了addDebouncingViews
    @Override
    protected void onClickView(View v) {
        super.onClickView(v);
        if (v.getId() == R.id.title_back_tv) {
            // Marks fan messages as read before closing; onBackPressed makes the same call, so
            // both ways out report the read.
            mViewModel.msgRead("msg_read", MMKVHelper.getUid(), "fans");
            finish();
        }
    }

    //退出方式完成处理
    @Override
    public void onBackPressed() {
        // Calls finish directly instead of the superclass handler, after the same read request as
        // the title back button.
        mViewModel.msgRead("msg_read", MMKVHelper.getUid(), "fans");
        finish();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.color_white, true);
        addDebouncingViews(
                binding.titleBackTv  //左上角返回
        );

        // The refresh layout's own load-more stays off; paging runs through the adapter's
        // load-more module set up below.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Resets to page 1 and scrolls to the top, so the response is handled as a first page
            // and replaces the list.
            initializeDate(true);
            mViewModel.getFansMsgList("fans_msg_list", MMKVHelper.getUid(), String.valueOf(page));
        });

        binding.fansRv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new FansNewAdapter(info);
        binding.fansRv.setAdapter(mAdapter);
        mAdapter.setOnDeleteMsgListener(this);
        mAdapter.setOnItemsListener(this);
        loadMoreModule = mAdapter.getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(() -> {
            // Example: page 1 returns 10 items, so a scroll to the end requests page 2; if page 2
            // returns 7, mTotal becomes 7 and the next scroll ends loading.
            if (10 != mTotal) {
                loadMoreModule.loadMoreEnd();
            } else if (!mIsError) {
                page = page + 1;
                mViewModel.getFansMsgList("fans_msg_list", MMKVHelper.getUid(), String.valueOf(page));
            } else {
                mIsError = true;
                loadMoreModule.loadMoreFail();
            }
        });

        showLoadView();
        mViewModel.getFansMsgList("fans_msg_list", MMKVHelper.getUid(), String.valueOf(page));
        viewModelBack();
    }

    /*----------------------------------------------分割线----------------------------------------------*/

    //viewModel执行的相关事件
    private void viewModelBack() {
        // The reply arrives as JSON text and is parsed here; the loading view and the refresh
        // spinner are cleared for every reply, whatever its status.
        mViewModel.getFansMsgResponse().observe(this, s -> {
            dismissLoadView();
            binding.refreshLayout.finishRefresh(true);
            FansNewBean fansNew = GsonUtils.fromJson(s, FansNewBean.class);
            // When status is not 1, the loader and the refresh spinner are cleared and the list
            // stays as it was. A failed load-more steps the page back and shows the fail footer.
            if (fansNew.getStatus() == 1) {
                // Recorded before branching, so the load-more listener judges the next step by the
                // size of the page just received.
                mTotal = fansNew.getData().size();
                if (!mIsLoadMore) {
                    mIsLoadMore = true;
                    info.clear();
                    info.addAll(fansNew.getData());
                    mAdapter.setList(info);//设置数据
                    if (info.size() > 0) {
                        binding.layoutEmpty.setVisibility(View.GONE);
                        binding.fansRv.setVisibility(View.VISIBLE);
                    } else {
                        binding.layoutEmpty.setVisibility(View.VISIBLE);
                        binding.fansRv.setVisibility(View.GONE);
                    }
                } else {//加载更多的额外数据
                    // Appends to the adapter and then lets the load-more footer return to its idle
                    // state.
                    mAdapter.addData(fansNew.getData());
                    loadMoreModule.loadMoreComplete();
                }
                // Load-more is enabled only after a successful reply, so the footer first appears
                // once the first page has loaded.
                loadMoreModule.setEnableLoadMore(true);
            } else if (mIsLoadMore && page > 1) {
                page = page - 1;
                loadMoreModule.loadMoreFail();
            }
        });
        // After a deletion the list is reloaded from page 1 without scrolling to the top.
        mViewModel.getMsgDeleteResponse().observe(this, s -> {
            ToastUtils.showShort("已删除~");
            initializeDate(false);
            mViewModel.getFansMsgList("fans_msg_list", MMKVHelper.getUid(), String.valueOf(page));
        });
        mViewModel.getCancelFavResponse().observe(this, response -> {
            // The field holds the popup opened most recently; its follow button is updated to
            // match the reply before the list reloads.
            if (mPersonalInfoPopup != null)
                mPersonalInfoPopup.setFollow(false);
            initializeDate(false);
            mViewModel.getFansMsgList("fans_msg_list", MMKVHelper.getUid(), String.valueOf(page));
        });
        mViewModel.getAddFavResponse().observe(this, response -> {
            if (mPersonalInfoPopup != null)
                mPersonalInfoPopup.setFollow(true);
            initializeDate(false);
            mViewModel.getFansMsgList("fans_msg_list", MMKVHelper.getUid(), String.valueOf(page));
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onDeleteFansClick(String fansId) {
        // The result arrives through the getMsgDeleteResponse observer, which reloads the list.
        mViewModel.fansDelete("fans_msg_delete", MMKVHelper.getUid(), fansId);
    }

    /**
     * Marks the message read when unread_count is "1", then opens a centered profile popup built
     * from the card. getDistance must hold numeric text and getFollow integer text, because both
     * are parsed here.
     */
    @Override
    public void onItemsClick(FansNewBean.DataBean.InfoCardBean mInfoCard, boolean is_anchor, String unread_count, String msgId) {
        if (TextUtils.equals("1", unread_count))
            mViewModel.fansRead("fans_msg_read", MMKVHelper.getUid(), msgId);
        //个人信息弹出框，可关注或取消关注
        mPersonalInfoPopup = new PersonalInfoPopup(this)
                .setShowInviteAndWechat(true)
                .setManage(false)
                .setPersonalBean(new PersonalInfoBean.DataBean(mInfoCard.getImage(), mInfoCard.getName(), mInfoCard.getCity(),
                        Double.parseDouble(mInfoCard.getDistance()), mInfoCard.getFans(), mInfoCard.getInviteId(),
                        mInfoCard.getWechat(), Integer.parseInt(mInfoCard.getFollow())))
                .setIsAnchor(is_anchor)
                .setOnFollowListener((type, isFollow) -> {
                    // isFollow is the current state: true sends an unfollow and false a follow;
                    // the observers then update the popup and reload.
                    if (isFollow)
                        mViewModel.cancelFavMember("cancel_fav_member", MMKVHelper.getUid(), mInfoCard.getId());
                    else
                        mViewModel.addFavMember("add_fav_member", MMKVHelper.getUid(), mInfoCard.getId());
                })
                .build();
        mPersonalInfoPopup.setAnimationScale().setPopupGravity(Gravity.CENTER).showPopupWindow();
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
            binding.fansRv.scrollToPosition(0);
    }
}
