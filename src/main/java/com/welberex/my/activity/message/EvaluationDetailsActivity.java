/*
 * Shows one product review: the product, the reviewer, the review text and score, its pictures in
 * a three-column grid, the chosen specifications, and the reply if there is one. newInstance packs
 * the review id into a bundle and starts the page. initView reads that id, sends one detail
 * request and attaches the observer that fills every view from the response.
 */
package com.welberex.my.activity.message;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.welberex.base.base.BaseActivity;
import com.welberex.my.R;
import com.welberex.my.adapter.message.EvaluationDetailsAdapter;
import com.welberex.my.bean.message.UserReplyDetailBean;
import com.welberex.my.databinding.ActivityEvaluationDetailsBinding;
import com.welberex.my.viewmodel.message.EvaluationDetailsViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 评价详情
 */

public class EvaluationDetailsActivity extends BaseActivity<ActivityEvaluationDetailsBinding, EvaluationDetailsViewModel> {
    private EvaluationDetailsAdapter mAdapter;

    /**
     * Bundle key shared by newInstance, which writes the id, and initView, which reads it.
     */
    public static final String ID = "id";

    /**
     * Review id used for the single detail request.
     */
    private String id_2 = "";
    /**
     * Picture URLs shown by the grid adapter; they are replaced on each detail response.
     */
    private List<String> info = new ArrayList<>();

    @Override
    protected View getContentView() {
        binding = ActivityEvaluationDetailsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected EvaluationDetailsViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(EvaluationDetailsViewModel.class);
    }

    @Override
    protected void onClickView(View v) {
        super.onClickView(v);
        int vId = v.getId();
        if (vId == R.id.title_back_tv) {
            finish();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.color_white, true);
        addDebouncingViews(binding.titleBackTv);
        // The review id is read from the bundle passed into initView under the ID key.
        id_2 = savedInstanceState.getString(ID);
        mAdapter = new EvaluationDetailsAdapter(info);
        // Pictures are laid out three per row.
        binding.rv.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rv.setAdapter(mAdapter);
        showLoadView();
        // One request for the review id; the result arrives in the observer attached next.
        mViewModel.getUserReplyDetail("user_reply_detail", id_2);
        viewModelBack();
    }

    @Override
    protected void initData() {

    }

    /**
     * 监听jetpackMVVM
     */
    private void viewModelBack() {
        // Each detail response hides the loading view and refills every field. Nothing here checks
        // a status before reading the data.
        mViewModel.getUserReplyResponse().observe(this, (UserReplyDetailBean userReplyDetailBean) -> {
            dismissLoadView();
            Glide.with(this).load(userReplyDetailBean.getData().getPicname())
                    .placeholder(R.color.photo_place_holder_color)
                    .centerCrop().into(binding.goodsIv);//商品图标
            binding.goodsNameTv.setText(userReplyDetailBean.getData().getGoods_name());//商品名称
            Glide.with(this).load(userReplyDetailBean.getData().getHead_image())
                    .placeholder(R.color.photo_place_holder_color)
                    .centerCrop().into(binding.ivHeader);//用户头像
            binding.tvName.setText(userReplyDetailBean.getData().getNick_name());//用户昵称
            binding.tvTime.setText("发布于" + userReplyDetailBean.getData().getAdd_time());//发布时间
            binding.tvContent.setText(userReplyDetailBean.getData().getComment());//评论内容
            info.clear();
            // Replaces the grid's pictures with the response's list.
            info.addAll(userReplyDetailBean.getData().getPic());
            mAdapter.setList(info);
            binding.layoutStar.setScore(userReplyDetailBean.getData().getScore());
            String sku_info = "";
            // The specification values are joined with single spaces, so ["Red", "XL"] becomes
            // "Red XL". A null list leaves the label empty.
            List<String> linkInfo = userReplyDetailBean.getData().getLink_info();
            if (linkInfo != null) {
                for (String value : userReplyDetailBean.getData().getLink_info()) {
                    if (TextUtils.isEmpty(sku_info)) {
                        sku_info = value;
                    } else {
                        sku_info = sku_info + " " + value;
                    }
                }
            }
            binding.tvSize.setText(sku_info);//商品规格
            // The reply time label shows the same add_time as the review's publish time.
            binding.tvTimes.setText("发布于" + userReplyDetailBean.getData().getAdd_time());//回复时间
            binding.replyTv.setText(userReplyDetailBean.getData().getReply());//回复内容
            // The reply block is shown only when the reply text is non-empty.
            if (!TextUtils.isEmpty(userReplyDetailBean.getData().getReply())) {
                binding.llO.setVisibility(View.VISIBLE);
            } else {
                binding.llO.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 跳转本页面
     *
     * @param id 评论id
     */
    public static void newInstance(String id) {
        // The id goes into the extras under ID, where initView reads it.
        Bundle bundle = new Bundle();
        bundle.putString(ID, id);
        ActivityUtils.startActivity(bundle, EvaluationDetailsActivity.class);
    }
}
