/*
 * Lets the user pick exactly two channel categories from a paged grid and save them. Pages of 20
 * are requested through the view model; the first successful response replaces the list, later
 * ones append, and the load-more module asks for another page only when the last one came back
 * full. Each tap toggles an item's type flag in info and mirrors it in categoryIdList, capped at
 * two, and the finish button is enabled only at exactly two. Confirming the popup joins the ids
 * with commas and saves them for the current uid; on success the anchor area screen opens and this
 * one closes.
 */
package com.welberex.my.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.common.basepopup.NormalSelectPopup;
import com.welberex.my.R;
import com.welberex.my.adapter.SelectChannelAdapter;
import com.welberex.my.bean.AnchorCategoryBean;
import com.welberex.my.databinding.ActivitySelectChannelBinding;
import com.welberex.my.viewmodel.SelectChannelViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 频道选择
 */
public class SelectChannelActivity extends BaseActivity<ActivitySelectChannelBinding, SelectChannelViewModel>
        implements SelectChannelAdapter.ItemListener, NormalSelectPopup.OnDialogRightClickListener{
    private SelectChannelAdapter mAdapter;
    /**
     * One-based page number; it is raised before each load-more request and lowered again if that
     * request fails.
     */
    private int page = 1;
    /**
     * Size of the most recent page; 20, the page size, means more pages may follow.
     */
    protected int mTotal = 0;
    private BaseLoadMoreModule loadMoreModule;
    private boolean mIsError = false;
    /**
     * False until the first successful response; it decides whether a response replaces the list
     * or appends to it.
     */
    private boolean mIsLoadMore = false;
    private List<AnchorCategoryBean.DataBean> info = new ArrayList<>();
    /**
     * Holds the selected ids in tap order, which becomes the order of the comma-joined string sent
     * on save.
     */
    private List<String> categoryIdList = new ArrayList<>();

    @Override
    protected View getContentView() {
        binding = ActivitySelectChannelBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected SelectChannelViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory())
                .get(SelectChannelViewModel.class);
    }

    @Override
    protected void onClickView(View view) {
        super.onClickView(view);
        int viewId = view.getId();
        if (viewId == R.id.title_back_tv) {
            finish();
        }else if (viewId == R.id.finish_tv){
            NormalSelectPopup build = new NormalSelectPopup(this);
            // The right button calls back onDialogRightClick on this activity, which sends the
            // save request; the left button has no listener.
            build.setId(1).setTitle("确认选择").setMessage("选择频道后不可更改")
                    .setOnLeftClickListener("我再想想",0,null).setOnRightClickListener("确认",R.color.color_FF3F3F,this).build();
            build.setAnimationScale().setPopupGravity(Gravity.CENTER).setOutSideDismiss(false).showPopupWindow();
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.color_white,true);
        addDebouncingViews(binding.titleBackTv,binding.finishTv);
        binding.rv.setLayoutManager(new GridLayoutManager(this, 4));
        mAdapter = new SelectChannelAdapter();
        binding.rv.setAdapter(mAdapter);
        mAdapter.ItemListener(this);
        loadMoreModule = mAdapter.getLoadMoreModule();
        //开启上拉加载
        loadMoreModule.setOnLoadMoreListener(() -> {
            // A full page of 20 suggests more data. A shorter page, say 13 items, ends loading
            // without another request.
            if (20 == mTotal) {
                    if (!mIsError){
                        page++;
                        mViewModel.getAnchorCategoryList("get_anchor_category_list", String.valueOf(page), "20");
                    }else {
                        mIsError = true;
                        loadMoreModule.loadMoreFail();
                    }
            } else {
                loadMoreModule.loadMoreEnd();
            }
        });
        showLoadView();
        mViewModel.getAnchorCategoryList("get_anchor_category_list", String.valueOf(page), "20");
        viewModelBack();
    }

    private void viewModelBack(){
        //查询到的频道列表
        mViewModel.getAnchorCategoryResponse().observe(this,anchorCategoryBean->{
            dismissLoadView();
            if (anchorCategoryBean.getStatus() == 1){
                // Stored before the branch, so the next load-more check sees this page's size.
                mTotal = anchorCategoryBean.getData().size();
                if (!mIsLoadMore){
                    mIsLoadMore = true;
                    info.clear();
                    info.addAll(anchorCategoryBean.getData());
                    mAdapter.setList(info);
                }else {
                    info.addAll(anchorCategoryBean.getData());
                    mAdapter.addData(anchorCategoryBean.getData());
                    loadMoreModule.loadMoreComplete();
                }
                loadMoreModule.setEnableLoadMore(true);
            }else {
                ToastUtils.showShort(anchorCategoryBean.getMsg());
                // Only a failed load-more rolls page back; a failed first load keeps page at 1 and
                // only shows the message.
                if (mIsLoadMore){
                    page--;
                    loadMoreModule.loadMoreFail();
                }
            }
        });
        //保存频道回调
        mViewModel.getsaveCategoryResponse().observe(this,saveCategoryBean->{
            dismissLoadView();
            if (saveCategoryBean.getStatus() == 1){
                ToastUtils.showShort(saveCategoryBean.getMsg());
                ActivityUtils.startActivity(AnchorAreaActivity.class);
                finish();
            }else {
                ToastUtils.showShort(saveCategoryBean.getMsg());
            }
        });
    }


    @Override
    public void itemClick(String id, boolean isType) {
        // The tap is processed when fewer than two items are flagged, or when the adapter passes
        // isType as true; otherwise only the limit message is shown and nothing changes.
        if (isState() || isType){
            for (int i = 0; i < info.size(); i++) {
                if (TextUtils.equals(id,info.get(i).getId())){
                    // A newly set flag adds the id to categoryIdList; a cleared flag removes the
                    // matching id.
                    info.get(i).setType(!info.get(i).isType());
                    if (info.get(i).isType()){
                        categoryIdList.add(info.get(i).getId());
                    }else {
                        for (int k = 0; k < categoryIdList.size(); k++) {
                            if (TextUtils.equals(info.get(i).getId(),categoryIdList.get(k))){
                                categoryIdList.remove(k);
                            }
                        }
                    }
                }
            }
            // Recounts the selection from info instead of from categoryIdList; the finish button
            // is enabled only when the count is exactly two.
            int size = 0;
            for (int i = 0; i < info.size(); i++) {
                if (info.get(i).isType()){
                    size = size + 1;
                }
            }
            if (size == 2){
                binding.finishTv.setBackgroundResource(R.drawable.draw_finish_bgs);
                binding.finishTv.setEnabled(true);
            }else {
                binding.finishTv.setBackgroundResource(R.drawable.draw_finish_bg_grey);
                binding.finishTv.setEnabled(false);
            }
            // Passes info again so the grid redraws with the updated flags.
            mAdapter.setList(info);
        }else {
            ToastUtils.showShort("最多只可选2个频道~");
        }
    }

    private boolean isState(){
        int size = 0;
        for (AnchorCategoryBean.DataBean bean:info){
            if (bean.isType()){
                size ++;
            }
        }
        // True while fewer than two items are flagged, that is, at 0 or 1.
        return size < 2 ? true : false;
    }

    @Override
    public void onDialogRightClick(int id) {
        // For ids "5" then "9" this builds "5,9"; an empty categoryIdList sends an empty string.
        String categoryId = "";
        for (String s : categoryIdList) {
            if (TextUtils.isEmpty(categoryId)){
                categoryId = s;
            }else {
                categoryId += ","+s;
            }
        }
        showLoadView();
        mViewModel.saveAnchorCategory("save_anchor_category",categoryId, MMKVHelper.getUid());
    }
}
