/*
 * Shows the reviews of one product, with an all/with-pictures filter, paging, likes, sharing and
 * image saving. initView reads the goods id and a flag from its bundle, wires the adapter and
 * observers, and asks for page 1. Each request goes through the shared view model, and its reply
 * observer updates the adapter. Like and share clicks record the row in adapter_position, which
 * the reply observers later read, so a reply is applied to whichever row was clicked last. Share
 * images and enlarged images both end in saveShareImage, which saves bitmaps on a background
 * executor behind a progress dialog.
 */
package com.welberex.my.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.router.ARouterUtils;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.common.utils.ViewImageUtils;
import com.welberex.common.utils.WxShareUtil;
import com.welberex.my.R;
import com.welberex.my.adapter.ShopEvaluteAdapter;
import com.welberex.my.bean.ShareCommentBean;
import com.welberex.my.bean.ShopEvaluateBean;
import com.welberex.my.databinding.ActivityShopEvaluateBinding;
import com.welberex.my.dialog.ImageViewDialog;
import com.welberex.my.dialog.ProgressStateDialog;
import com.welberex.my.dialog.ShareCommentDialog;
import com.welberex.my.utils.SaveDiscoveryShareImageTask;
import com.welberex.my.viewmodel.MallGoodsViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShopEvaluateActivity extends BaseActivity<ActivityShopEvaluateBinding, MallGoodsViewModel> implements ShareCommentDialog.OnButtonClickListener, ImageViewDialog.OnSaveClickListener {

    private final static String GOODSID = "goods_id";
    private final static String ISYB = "isyb";
    private String goods_id;
    private String isyb;
    /**
     * 1-based page of the current filter; resets to 1 on a tab switch and moves up by one for each
     * load-more.
     */
    private int page = 1;
    private ShopEvaluteAdapter mAdapter;
    private BaseLoadMoreModule loadMoreModule;
    /**
     * Filter sent with each request: "1" for the all tab, "2" for the with-pictures tab.
     */
    private String mtype = "1";
    /**
     * Row of the last like or share click; the like and share reply observers index the adapter
     * data with it.
     */
    private int adapter_position;

    public static void start(Activity activity, String goods_id, String isyb) {
        Bundle bundle = new Bundle();
        bundle.putString(GOODSID, goods_id);
        bundle.putString(ISYB, isyb);
        ActivityUtils.startActivity(bundle, activity, ShopEvaluateActivity.class);
    }

    @Override
    protected View getContentView() {
        binding = ActivityShopEvaluateBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected MallGoodsViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(MallGoodsViewModel.class);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setLoadSir(binding.recyclerView);
        setStatusBarColor(R.color.color_white, true);
        addDebouncingViews(binding.ivTitleLeft, binding.tvAll, binding.tvImage);
        // Read from the Bundle passed to initView under the same keys start uses, before any
        // request needs them.
        goods_id = savedInstanceState.getString(GOODSID);
        isyb = savedInstanceState.getString(ISYB);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ShopEvaluteAdapter();
        loadMoreModule = mAdapter.getLoadMoreModule();
        binding.recyclerView.setAdapter(mAdapter);

        View mEmptyView = getEmptyView();
        ImageView empty_image = mEmptyView.findViewById(R.id.empty_image);
        TextView text_content = mEmptyView.findViewById(R.id.text_content);
        empty_image.setImageResource(R.drawable.default_empty_goods_com);
        text_content.setText("喵呜~还没有宝贝在这里留下评价~");
        mAdapter.setEmptyView(mEmptyView);

        binding.tvAll.setSelected(true);
        mViewModel.getmShopEvaluateSuccess().observe(this, shopEvaluateBean -> {
            if (shopEvaluateBean.getStatus() == 1) {
                ShopEvaluateBean.DataBean data = shopEvaluateBean.getData();
                String num = data.getNum();
                String pic_num = data.getPic_num();
                String high_praise_rate = data.getHigh_praise_rate();
                binding.tvAll.setText("全部(" + num + ")");
                binding.tvImage.setText("有图(" + pic_num + ")");
                binding.tvPositiveRate.setText(high_praise_rate);

                List<ShopEvaluateBean.DataBean.ListBean> list = shopEvaluateBean.getData().getList();
                if (list.size() > 0) {
                    // Page 1 replaces the list and later pages append to it. An empty page ends
                    // load-more and clears the list only when it is page 1, so switching to an
                    // empty tab shows the empty view.
                    if (page == 1) {
                        mAdapter.setList(list);
                    } else {
                        mAdapter.addData(list);
                        loadMoreModule.loadMoreComplete();
                    }
                } else {
                    if (page == 1) {
                        mAdapter.setList(list);
                    }
                    loadMoreModule.loadMoreEnd();
                }
                mAdapter.notifyDataSetChanged();
            } else {
                ToastUtils.showShort(shopEvaluateBean.getMsg());
                // A failed later page rolls the counter back. Example: page 3 fails, page returns
                // to 2, and the next load-more asks for page 3 again.
                if (page > 1) {
                    page--;
                    loadMoreModule.loadMoreFail();
                }
            }
            dismissLoadView();
            showContent();
        });

        getData();
        // page is incremented before the request and is decremented again when the reply fails.
        loadMoreModule.setOnLoadMoreListener(() -> {
            page++;
            getData();
        });

        // The row is recorded before the login check, so it changes even when no like request is
        // sent.
        mAdapter.setGiveLikeClickListener(position -> {
            adapter_position = position;
            if (ARouterUtils.isLogin()) {
                String comment_id = mAdapter.getData().get(position).getComment_id();
                postLike(comment_id);
            }
        });

        // Here the row is recorded only when the user is logged in, right before the share
        // request.
        mAdapter.setOnShareClickListener((position, comment_id) -> {
            if (ARouterUtils.isLogin()) {
                adapter_position = position;
                postShare(comment_id);
            }
        });

        // Shows the row's review pictures in a dialog; this activity receives its save click in
        // onSaveClick.
        mAdapter.setOnImageViewClickListener((position, message) -> {
            new ImageViewDialog.Builder()
                    .setStrings(mAdapter.getData().get(position).getPic().toArray(new String[0]))
                    .setMessageText(message)
                    .setOnSaveClickListener(this)
                    .build()
                    .show(getSupportFragmentManager(), this.getClass().getSimpleName());
        });

        mViewModel.getmShopLikeSuccess().observe(this, goodsLikeBean -> {
            if (goodsLikeBean.getStatus() == 1) {
                ToastUtils.showShort(goodsLikeBean.getMsg());
                // Like state and count come from the reply, not from a local toggle, and are
                // written into the row recorded at click time.
                mAdapter.getData().get(adapter_position).setIs_give_the_thumbs_up(goodsLikeBean.getData().getFabulous());
                mAdapter.getData().get(adapter_position).setLike_num(goodsLikeBean.getData().getNumber());
                mAdapter.notifyDataSetChanged();
            } else {
                ToastUtils.showShort(goodsLikeBean.getMsg());
            }
        });

        mViewModel.getmShareDataSuccess().observe(this, shareDataBean -> {
            if (shareDataBean.getStatus() == 1) {
                String qrcode_url = shareDataBean.getData().getQrcode_url();
                // Share text and pictures come from the clicked row, and only the QR code URL
                // comes from the reply.
                ShopEvaluateBean.DataBean.ListBean listBean = mAdapter.getData().get(adapter_position);
                ShareCommentBean shareCommentBean = new ShareCommentBean();
                shareCommentBean.setQrcodeUrl(qrcode_url);
                shareCommentBean.setGoodsName(listBean.getGoods_name());
                shareCommentBean.setPrice(listBean.getGoods_price());
                shareCommentBean.setOriginalPrice(listBean.getOriginal_price());
                shareCommentBean.setGoodsPic(listBean.getPicname());
                shareCommentBean.setComment(listBean.getComment());
                shareCommentBean.setHeadImage(listBean.getHead_image());
                shareCommentBean.setNickName(listBean.getNick_name());
                // A review with no pictures falls back to a one-item list holding the goods
                // picture.
                if (listBean.getPic() != null && listBean.getPic().size() > 0) {
                    shareCommentBean.setCommentPic(listBean.getPic());
                } else {
                    shareCommentBean.setCommentPic(Collections.singletonList(listBean.getPicname()));
                }
                showShareDialog(shareCommentBean);
            } else {
                ToastUtils.showShort(shareDataBean.getMsg());
                dismissLoadView();
            }
        });
    }

    @Override
    protected void initData() {

    }

    private void getData() {
        // The uid is turned into a string by appending ""; mtype and page choose the filter and
        // page.
        mViewModel.getShopEvaluate("goods_evaluate", goods_id, MMKVHelper.getUid() + "", mtype, page);
    }

    //点赞
    private void postLike(String comment_id) {
        mViewModel.getGoodsLike("goods_evaluate_fabulous", comment_id, MMKVHelper.getUid());
    }

    //分享
    private void postShare(String comment_id) {
        showLoadView();
        mViewModel.getShareData(MMKVHelper.getUid(), comment_id);
    }

    @Override
    protected void onClickView(View v) {
        super.onClickView(v);
        int id = v.getId();
        if (id == R.id.iv_title_left) {
            finish();
        } else if (id == R.id.tv_all) {
            showLoadView();
            binding.tvAll.setSelected(true);
            binding.tvImage.setSelected(false);
            mtype = "1";
            page = 1;
            getData();
        } else if (id == R.id.tv_image) {
            showLoadView();
            binding.tvAll.setSelected(false);
            binding.tvImage.setSelected(true);
            mtype = "2";
            page = 1;
            getData();
        }
    }

    private void showShareDialog(ShareCommentBean shareCommentBean) {
        new ShareCommentDialog.Builder()
                .setButtonClitckListener(this)
                .setShareComment(shareCommentBean)
                .setIsyb(isyb)
                .build()
                .show(getSupportFragmentManager(), this.getClass().getSimpleName());
        // Loading was shown in postShare and is hidden only once the dialog has been shown.
        dismissLoadView();
    }

    @Override
    public void saveBitmap(Bitmap loadedBitmap) {
        List<Bitmap> bitmaps = new ArrayList<>();
        bitmaps.add(loadedBitmap);
        saveShareImage(bitmaps);
    }

    @Override
    public void shareWechat(Bitmap bitmap) {
        // The two share callbacks differ only in the last argument passed to
        // WxShareUtil.WxBitmapShare.
        WxShareUtil.WxBitmapShare(this, bitmap, 0);
    }

    @Override
    public void shareFriends(Bitmap bitmap) {
        WxShareUtil.WxBitmapShare(this, bitmap, 1);
    }

    /**
     * 发现分享 保存图片
     */
    private void saveShareImage(List<Bitmap> mResults) {
        ProgressStateDialog progressStateDialog = new ProgressStateDialog.Builder()
                .setProgressState("正在下载...")
                .build();
        progressStateDialog.showDialog(getSupportFragmentManager());
        // The dialog is shown first so the task's callbacks can update it with success, failure or
        // progress.
        SaveDiscoveryShareImageTask saveDiscoveryShareImageTask = getTask(mResults);
        if (saveDiscoveryShareImageTask == null) {
            progressStateDialog.setImageFailureState("下载失败");
            progressStateDialog.dismissDelay();
        } else {
            // Callers here always pass one bitmap, so the progress text reads e.g. "正在下载1/1张".
            int size = mResults.size();
            saveDiscoveryShareImageTask.setListener(path -> {
                progressStateDialog.setImageSuccessState("已保存至相册");
                progressStateDialog.dismissDelay();
            }, () -> {
                progressStateDialog.setImageFailureState("下载失败");
                progressStateDialog.dismissDelay();
            }, index -> {
                progressStateDialog.setText("正在下载" + index + "/" + size + "张");
            });
            // The save runs on AsyncTask's shared thread pool, off the main thread.
            AsyncTask.THREAD_POOL_EXECUTOR.execute(saveDiscoveryShareImageTask);
        }
    }

    /**
     * 发现分享 创建保存图片任务
     */
    private SaveDiscoveryShareImageTask getTask(List<Bitmap> mResults) {
        return new SaveDiscoveryShareImageTask(ShopEvaluateActivity.this, mResults);
    }

    public View getEmptyView() {
        return LayoutInflater.from(this).inflate(R.layout.recycler_empty_view, binding.recyclerView, false);
    }

    @Override
    public void onSaveClick(View view) {
        List<Bitmap> urlList = new ArrayList<>();
        // Renders the dialog's view into a bitmap and saves it through the same path as a shared
        // image.
        urlList.add(ViewImageUtils.loadBitmapFromView(view));
        saveShareImage(urlList);
    }
}
