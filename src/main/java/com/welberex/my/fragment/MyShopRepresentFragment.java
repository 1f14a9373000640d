/*
 * Shows endorsement comments left for a shop, with paging, likes, sharing, image viewing and
 * saving share images. initView requests page 1 and wires adapter callbacks; the like and share
 * clicks both record the item index in like_position before sending their request, and their
 * observers write the server result back to the item at that index. A share result opens the share
 * dialog with the item's QR code URL. saveShareImage writes bitmaps on AsyncTask's thread pool
 * while a progress dialog reports each step.
 */
package com.welberex.my.fragment;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.welberex.base.base.BaseFragment;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.my.R;
import com.welberex.my.activity.MallGoodsActivity;
import com.welberex.my.adapter.MyShopAdvocacyAdapter;
import com.welberex.my.bean.EndorseBean;
import com.welberex.my.bean.ShareCommentBean;
import com.welberex.my.bean.ShopLikeBean;
import com.welberex.my.databinding.FragmentMyShopBinding;
import com.welberex.my.dialog.ImageViewDialog;
import com.welberex.my.dialog.ProgressStateDialog;
import com.welberex.my.dialog.ShareCommentDialog;
import com.welberex.my.utils.SaveDiscoveryShareImageTask;
import com.welberex.my.viewmodel.MyShopViewModel;

import java.util.List;

/** 【我的】模块，我的店铺代言 */
public class MyShopRepresentFragment extends BaseFragment<FragmentMyShopBinding, MyShopViewModel> {

    private String shop_id = "";

    private MyShopAdvocacyAdapter mAdapter;
    private BaseLoadMoreModule loadMoreModule;

    /**
     * One-based page number, incremented only while more pages remain.
     */
    private int page = 1;
    /**
     * Page count from the latest response; load-more stops once page reaches it.
     */
    private int pageCount;
    /**
     * Index of the item last liked or shared, read by both the like and share observers.
     */
    private int like_position;

    public static MyShopRepresentFragment newInstance(String shopId) {
        MyShopRepresentFragment fragment = new MyShopRepresentFragment();
        Bundle args = new Bundle();
        args.putString("shop_id", shopId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View getContentView() {
        binding = FragmentMyShopBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected MyShopViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(MyShopViewModel.class);
    }

    @Override
    protected void initView(Bundle bundle) {
        binding.llTitle.setVisibility(View.GONE);
        binding.tv.setVisibility(View.GONE);
        // 店铺id
        shop_id = getArguments().getString("shop_id");
        mAdapter = new MyShopAdvocacyAdapter();
        binding.rvHome.setLayoutManager(new LinearLayoutManager(getActivity()));
        View view = LayoutInflater.from(requireContext()).inflate(R.layout.empty_view, binding.rvHome, false);
        TextView tv = view.findViewById(R.id.tv);
        ImageView imageView = view.findViewById(R.id.iv);
        imageView.setImageResource(R.drawable.empty_goods_list);
        tv.setText("还没有人为店铺代言\n购物写评价就能为店铺代言啦~");
        mAdapter.setEmptyView(view);
        binding.rvHome.setAdapter(mAdapter);
        loadMoreModule = mAdapter.getLoadMoreModule();
        getData();
        loadMoreModule.setOnLoadMoreListener(() -> {
            // Example with pageCount 3: load-more requests pages 2 and 3, and the next trigger at
            // page 3 ends loading. Before any response pageCount is 0, so load-more ends at once.
            if (page < pageCount) {
                page++;
                getData();
            } else {
                loadMoreModule.loadMoreEnd();
            }
        });
        mAdapter.setOnItemLikeClickListener((position, commentId) -> {
            like_position = position;
            postLike(commentId);
        });
        mAdapter.setItemOnClickListener(goodsId -> {
            MallGoodsActivity.newInstance(getActivity(), Integer.parseInt(goodsId), "3", "", "");
        });
        mAdapter.setOnShareClickListener((position, commentId) -> {
            like_position = position;
            postShare(commentId);
        });
        mAdapter.setOnImageViewClickListener((position, message) -> {
            // The viewer gets the clicked item's comment pictures as an array and the tapped
            // message, shown on the child fragment manager.
            new ImageViewDialog.Builder()
                    .setStrings(mAdapter.getData().get(position).getCommentPic().toArray(new String[0]))
                    .setMessageText(message)
                    .build()
                    .show(getChildFragmentManager(), getClass().getSimpleName());
        });
        mViewModel.getRepresentResponse().observe(this, data -> {
            if (data.getStatus() == 1) {
                EndorseBean.DataBean representBean = data.getData();
                pageCount = representBean.getPageCount();
                List<ShareCommentBean> advocacyBean = representBean.getList();
                // Page 1 replaces the data through changeData; later pages append through
                // changeDataMore and mark the load done.
                if (page == 1) {
                    mAdapter.changeData(advocacyBean);
                } else {
                    mAdapter.changeDataMore(advocacyBean);
                    loadMoreModule.loadMoreComplete();
                }
            } else {
                ToastUtils.showShort(data.getMsg());
            }
        });
        mViewModel.getGiveLikeResponse().observe(this, data -> {
            if (data.getStatus() == 1) {
                ToastUtils.showShort(data.getMsg());
                ShopLikeBean.DataBean bean = data.getData();
                // The server returns the new like status and count, which replace the item's
                // values before the list redraws.
                mAdapter.getData().get(like_position).setLikeStatus(bean.getStatus());
                mAdapter.getData().get(like_position).setLikeNum(bean.getCount());
                mAdapter.notifyDataSetChanged();
            } else {
                ToastUtils.showShort(data.getMsg());
            }
        });

        mViewModel.getmShareDataSuccess().observe(this, data -> {
            if (data.getStatus() == 1) {
                // The loading view shown here is dismissed in showShareDialog once the share
                // dialog is up.
                showLoadView();
                String qrcode_url = data.getData().getQrcode_url();
                ShareCommentBean shareCommentBean = mAdapter.getData().get(like_position);
                // The QR code URL is stored on the item so the share dialog can show it.
                shareCommentBean.setQrcodeUrl(qrcode_url);
                showShareDialog(shareCommentBean);
            } else {
                ToastUtils.showShort(data.getMsg());
            }
        });
    }

    @Override
    protected void initData() {

    }

    private void getData() {
        mViewModel.getMyShopRepresent("represent", shop_id, MMKVHelper.getUid(), page);
    }

    private void postLike(String comment_id) {
        mViewModel.getShopGiveLike( "comment_like", comment_id, MMKVHelper.getUid());
    }

    private void postShare(String options_id) {
        mViewModel.getShareData(MMKVHelper.getUid(), options_id);
    }

    private void showShareDialog(ShareCommentBean shareBean) {
        ShareCommentDialog shareCommentDialog = new ShareCommentDialog.Builder()
                .setShareComment(shareBean)
                .build();
        // Shown on the activity's fragment manager rather than this fragment's child manager.
        shareCommentDialog.show(getActivity().getSupportFragmentManager(), getClass().getSimpleName());
        dismissLoadView();
    }

    /** 保存图片到本地 */
    public void saveShareImage(List<Bitmap> bitmaps) {
        ProgressStateDialog dialog = new ProgressStateDialog.Builder().setProgressState("正在下载...").build();
        dialog.showDialog(getActivity().getSupportFragmentManager());
        final SaveDiscoveryShareImageTask task = getTask(bitmaps);
        if (task == null) {
            dialog.setImageFailureState("下载失败");
            dialog.dismissDelay();
            return;
        }
        // Total is captured for the progress text, for example "正在下载2/5张" after two of five
        // images.
        final int total = bitmaps.size();
        task.setListener(result -> {
            dialog.setImageSuccessState("已保存至相册");
            dialog.dismissDelay();
        }, () -> {
            dialog.setImageFailureState("下载失败");
            dialog.dismissDelay();
        }, progress -> {
            dialog.setText("正在下载" + progress + "/" + total + "张");
        });
        AsyncTask.THREAD_POOL_EXECUTOR.execute(task);
    }

    /**
     * Builds the save task for the host activity and the given bitmaps.
     */
    private SaveDiscoveryShareImageTask getTask(List<Bitmap> bitmaps) {
        return new SaveDiscoveryShareImageTask(getActivity(), bitmaps);
    }
}
