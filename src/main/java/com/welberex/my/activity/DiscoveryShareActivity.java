/*
 * Shows a horizontally scrolling set of share posters for one discovery item and lets the user
 * send the centred poster to WeChat chat or timeline, copy a share link, or save one or all
 * posters to the album. newInstance packs the item into a bundle, and initView reads it back,
 * builds the adapter and scroll view, then asks the view model for the QR code. Both view model
 * responses write the QR code into the adapter and cache the ciphertext in mCphertext, which the
 * link button reuses. Posters are captured by rendering the share_bg_rl layout of laid-out view
 * holders into bitmaps, and saving runs on a background executor while a progress dialog shows the
 * count.
 */
package com.welberex.my.activity;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.base.viewmodel.ScreenUtils;
import com.welberex.common.utils.ViewImageUtils;
import com.welberex.common.utils.WxShareUtil;
import com.welberex.my.R;
import com.welberex.my.adapter.DiscoveryShareAdapter;
import com.welberex.my.bean.DiscoveryItem;
import com.welberex.my.databinding.ActivityDiscoveryShareBinding;
import com.welberex.my.dialog.ProgressStateDialog;
import com.welberex.my.utils.SaveDiscoveryShareImageTask;
import com.welberex.my.viewmodel.DiscoveryViewModel;
import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * 发现-分享海报
 */

public class DiscoveryShareActivity extends BaseActivity<ActivityDiscoveryShareBinding, DiscoveryViewModel> {

    private static final String KEY_DISCOVERY = "key_discovery";
    private DiscoveryShareAdapter mAdapter;
    private DiscoveryItem mDiscoveryItem;
    /**
     * Ciphertext from the last successful share response; it stays empty until one arrives, and
     * while empty the link button fetches it first.
     */
    private String mCphertext;

    /**
     * Starts this screen with the item serialized under KEY_DISCOVERY, so DiscoveryItem must stay
     * Serializable.
     */
    public static void newInstance(DiscoveryItem item) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_DISCOVERY, item);
        ActivityUtils.startActivity(bundle, DiscoveryShareActivity.class);
    }

    @Override
    protected View getContentView() {
        binding = ActivityDiscoveryShareBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected DiscoveryViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(DiscoveryViewModel.class);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // 关闭按钮下移状态栏高度
        int statusBarHeight = ScreenUtils.getStatusBarSize(this);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.ivClose.getLayoutParams();
        params.topMargin = statusBarHeight;
        binding.ivClose.setLayoutParams(params);

        // Reads the item back under the key newInstance writes; the rest of initView relies on it
        // being present.
        mDiscoveryItem = (DiscoveryItem) savedInstanceState.getSerializable(KEY_DISCOVERY);
        addDebouncingViews(binding.ivClose, binding.llWechat, binding.llTimeline, binding.llSave, binding.llLink, binding.llSaveAll);

        ArrayList<String> picname = mDiscoveryItem.getPicName();
        mAdapter = new DiscoveryShareAdapter(mDiscoveryItem);
        binding.scrollView.setAdapter(mAdapter);
        binding.scrollView.setItemTransitionTimeMillis(200);
        binding.scrollView.setSlideOnFlingThreshold(1000);
        // Keeps half the poster count laid out beyond the visible item, by integer division: 5
        // posters give 2, and 1 poster gives 0. The save-all loop can only capture posters whose
        // view holders are laid out.
        binding.scrollView.setOffscreenItems(picname.size()/2);
        binding.scrollView.setItemTransformer(new ScaleTransformer.Builder()
                .setMinScale(0.89f)
                .build());
        binding.indicatorView.setupScrollView(binding.scrollView, picname.size());

        // Requested only after the adapter exists, because the response writes the QR code into
        // mAdapter.
        getData();

        //发现-分享
        mViewModel.getDiscoveyResponse().observe(this, discoveyBean -> {
            if (discoveyBean.getStatus() == 1) {
                String qrcode = discoveyBean.getData().getQrcode();
                mCphertext = discoveyBean.getData().getCiphertext();
                mAdapter.setQrcode(qrcode);
            } else {
                ToastUtils.showShort(discoveyBean.getMessage());
            }
        });

        //发现-复制分享文本
        mViewModel.getShareTextResponse().observe(this, discoveyBean -> {
            // Same handling as the QR response, but it also shares the fresh ciphertext as WeChat
            // text, which completes a link tap that had to fetch it first.
            if (discoveyBean.getStatus() == 1) {
                String qrcode = discoveyBean.getData().getQrcode();
                mCphertext = discoveyBean.getData().getCiphertext();
                mAdapter.setQrcode(qrcode);
                WxShareUtil.WxTextShare(this, mCphertext, 0);
            } else {
                ToastUtils.showShort(discoveyBean.getMessage());
            }
        });
    }

    /**
     * 获取二维码
     */
    private void getData() {
        mViewModel.getDiscovey(mDiscoveryItem.getId(), mDiscoveryItem.getGoodsId(), MMKVHelper.getUid());
    }

    /**
     * 获取复制链接
     */
    private void getShareTextData() {
        mViewModel.getShareCopyText(mDiscoveryItem.getId(), mDiscoveryItem.getGoodsId(), MMKVHelper.getUid());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onClickView(View view) {
        super.onClickView(view);
        if (view.getId() == R.id.iv_close) {
            // 关闭
            finish();
        } else if (view.getId() == R.id.ll_wechat) {
            // 微信分享
            WxShareUtil.WxBitmapShare(this, ViewImageUtils.loadBitmapFromView(returnView()), 0);
        } else if (view.getId() == R.id.ll_timeline) {
            // 朋友圈
            WxShareUtil.WxBitmapShare(this, ViewImageUtils.loadBitmapFromView(returnView()), 1);
        } else if (view.getId() == R.id.ll_link) {
            // 复制链接
            if (TextUtils.isEmpty(mCphertext)) {
                getShareTextData();
            } else {
                WxShareUtil.WxTextShare(this, mCphertext, 0);
            }
        } else if (view.getId() == R.id.ll_save) {
            // 保存至相册
            List<Bitmap> images = new ArrayList<>();
            // Captures only the poster currently centred, through returnView.
            images.add(ViewImageUtils.loadBitmapFromView(returnView()));
            saveShareImage(images);
        } else if (view.getId() == R.id.ll_save_all){
            List<Bitmap> images = new ArrayList<>();
            // Walks the adapter data but skips positions whose view holder is not laid out, so the
            // saved list can be shorter than the poster count.
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                RecyclerView.ViewHolder viewHolder = binding.scrollView.getViewHolder(i);
                if (viewHolder != null){
                    RelativeLayout rl = viewHolder.itemView.findViewById(R.id.share_bg_rl);
                    images.add(ViewImageUtils.loadBitmapFromView(rl));
                }
            }
            saveShareImage(images);
        }


    }

    // 返回当前页的View
    private View returnView() {
        // Returns the share_bg_rl layout of the centred poster, or null when its holder is not
        // laid out.
        int currentItem = binding.scrollView.getCurrentItem();
        RecyclerView.ViewHolder viewHolder = binding.scrollView.getViewHolder(currentItem);
        if (viewHolder == null) {
            return null;
        } else {
            return viewHolder.itemView.findViewById(R.id.share_bg_rl);
        }
    }

    // 保存至相册
    private void saveShareImage(List<Bitmap> imageList) {
        ProgressStateDialog dialog = new ProgressStateDialog.Builder().setProgressState("正在下载...").build();
        dialog.showDialog(getSupportFragmentManager());

        SaveDiscoveryShareImageTask task = getTask(imageList);
        if (task == null) {
            dialog.setImageFailureState("下载失败");
            dialog.dismissDelay();
            return;
        }
        // Captured for the progress text: with 3 images and a progress count of 2, the dialog
        // reads 正在下载2/3张.
        int size = imageList.size();
        task.setListener(path -> {
            dialog.setImageSuccessState("已保存至相册");
            dialog.dismissDelay();
        }, () -> {
            dialog.setImageFailureState("下载失败");
            dialog.dismissDelay();
        }, count -> {
            dialog.setText("正在下载" + count + "/" + size + "张");
        });
        // Runs the save off the main thread; the three listeners above update the dialog that is
        // already showing.
        AsyncTask.THREAD_POOL_EXECUTOR.execute(task);
    }

    private SaveDiscoveryShareImageTask getTask (List<Bitmap> imageList) {
        return new SaveDiscoveryShareImageTask(this,imageList);
    }
}
