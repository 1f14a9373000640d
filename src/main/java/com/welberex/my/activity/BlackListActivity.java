/*
 * Shows a paged list of blocked users and lets each one be blocked or unblocked again. Page 1 is
 * requested on start, and load-more asks for later pages until page reaches the page_count in the
 * last reply. Every fetched item is marked blocked before display. Tapping a row opens a bottom
 * popup whose confirm sends "block" or "unblock" for that member. A success flips that row's flag
 * in place, so the row stays listed with the opposite state; select_position links the tap to the
 * shared reply observer.
 */
package com.welberex.my.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.welberex.base.base.BaseActivity;
import com.welberex.my.R;
import com.welberex.my.adapter.BlackListAdapter;
import com.welberex.my.bean.BlackListBean;
import com.welberex.my.databinding.ActivityBlackListBinding;
import com.welberex.my.popup.ShieldingPopup;
import com.welberex.my.viewmodel.BlackListViewModel;

import java.util.ArrayList;
import java.util.List;

public class BlackListActivity extends BaseActivity<ActivityBlackListBinding, BlackListViewModel> {

    /**
     * Total pages from the last successful reply; it is 0 until the first reply, so an early
     * load-more falls to loadMoreEnd.
     */
    private int page_count;
    private int page=1;
    private BlackListAdapter mAdapter;
    /**
     * Collects the items of every fetched page; it is handed to the adapter only when page 1
     * arrives.
     */
    private final List<BlackListBean.DataBean.ListBean> list=new ArrayList<>();
    private BaseLoadMoreModule loadMoreModule;
    /**
     * Row of the last tap, read when the block reply arrives, so a second tap before that reply
     * changes which row gets flipped.
     */
    private int select_position;

    @Override
    protected View getContentView() {
        binding = ActivityBlackListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected BlackListViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(BlackListViewModel.class);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Both branches of the list observer dismiss this loading view.
        showLoadView();
        setStatusBarColor(R.color.color_white,true);
        addDebouncingViews(binding.ivTitleLeft);
        binding.recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BlackListAdapter();
        binding.recyclerView.setAdapter(mAdapter);
        View emptyView = getEmptyView();
        ImageView ivEmptyImage=emptyView.findViewById(R.id.iv_empty_image);
        TextView tvContent=emptyView.findViewById(R.id.tv_content);
        ivEmptyImage.setImageResource(R.drawable.default_live_empty_img);
        tvContent.setText("您还没有拉黑用户哦～");
        // The adapter shows this view while its data is empty.
        mAdapter.setEmptyView(emptyView);
        loadMoreModule=mAdapter.getLoadMoreModule();
        getPostData();
        loadMoreModule.setOnLoadMoreListener(() -> {
            // Example: with page_count 3, later scrolls load pages 2 and 3; the next scroll at
            // page 3 ends loading.
            if (page<page_count){
                page++;
                getPostData();
            }else {
                loadMoreModule.loadMoreEnd();
            }
        });
        mViewModel.getmSuccess().observe(this,success -> {
            if (success.getStatus()==1){
                page_count=success.getData().getPage_info().getPage_count();
                List<BlackListBean.DataBean.ListBean> lists = success.getData().getList();
                // Every entry the server returns here is blocked, so each one is flagged before
                // display and the popup offers unblock.
                for (int i = 0; i < lists.size(); i++) {
                    BlackListBean.DataBean.ListBean bean = lists.get(i);
                    bean.setIs_block(true);
                    list.add(bean);
                }
                // Page 1 replaces the adapter data; later pages append only the new items and
                // close the load-more state.
                if (page==1){
                    mAdapter.setList(list);
                }else {
                    mAdapter.addData(lists);
                    loadMoreModule.loadMoreComplete();
                }
                dismissLoadView();
            }else {
                dismissLoadView();
                // A failed later page puts the counter back, so the next load-more asks for the
                // same page; a failed page 1 only removes the loading view.
                if (page>1){
                    page--;
                    loadMoreModule.loadMoreFail();
                }
            }
        });

        mViewModel.getSetShieldSuccess().observe(this,success -> {
            dismissLoadView();
            if (success.getStatus()==1){
                ToastUtils.showShort(success.getMsg());
                // Flips the flag instead of removing the row, so the popup offers the opposite
                // action on the next tap.
                boolean is_block = mAdapter.getData().get(select_position).isIs_block();
                mAdapter.getData().get(select_position).setIs_block(!is_block);
                mAdapter.notifyDataSetChanged();
            }else {
                ToastUtils.showShort(success.getMsg());
            }
        });

        mAdapter.setItemOnClickListener((position, item) -> {
            select_position=position;
            new ShieldingPopup(this, item.isIs_block(), () -> {
                // The action comes from the item's current flag: blocked sends "unblock",
                // unblocked sends "block".
                if (item.isIs_block()){
                    setShield("unblock",item.getBan_member_id());
                }else {
                    setShield("block",item.getBan_member_id());
                }
            }).setAnimationBottom()
                    .setPopupGravity(Gravity.BOTTOM).showPopupWindow();
        });

    }

    private void getPostData() {
        mViewModel.getBlackList(page);
    }

    private void setShield(String act, String ban_member_id) {
        showLoadView();
        mViewModel.setShield(act,ban_member_id);
    }

    @Override
    protected void onClickView(View view) {
        super.onClickView(view);
        if (view.getId()==R.id.iv_title_left){
            finish();
        }

    }

    private View getEmptyView() {
        // attachToRoot is false: the RecyclerView only supplies layout params, and the adapter
        // adds the view itself.
        return LayoutInflater.from(this).inflate(R.layout.recyclerview_empty_view, binding.recyclerView, false);
    }
}
