/*
 * Share sheet for a live room or a video. It renders a share card from its values (blurred cover
 * as background, cover, title, host avatar and name, fans, QR code) and offers close, save, WeChat
 * friend or moments sharing, and copying the share text. newInstance packs every value into an
 * arguments bundle, and initView fills the fields through getFromBundle before binding views.
 * Image save and share draw the card view rl_share into a bitmap. In video mode, saving instead
 * downloads the video from mLink, stamps it with a logo bitmap and a tail watermark through
 * TXVideoEditer, and writes the result to the gallery.
 */
package com.welberex.common.share;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.View;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.welberex.base.base.BaseApplication;
import com.welberex.base.base.BaseFragment;
import com.welberex.base.utils.FileCacheUtils;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.common.R;
import com.welberex.common.basepopup.DownLoadPopup;
import com.welberex.common.databinding.FragmentLiveShareBinding;
import com.welberex.common.glide.GlideBlurTransformation;
import com.welberex.common.utils.BitmapUtils;
import com.welberex.common.utils.ClipboardUtils;
import com.welberex.common.utils.DensityUtils;
import com.welberex.common.utils.Utils;
import com.welberex.common.utils.ViewImageUtils;
import com.welberex.common.utils.WxShareUtil;
import com.welberex.common.utils.updata.DocumentFileUtils;
import com.welberex.network.utils.FileUtils;
import com.welberex.network.utils.LogUtils;
import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoEditer;
import com.tencent.ugc.TXVideoInfoReader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 直播分享
 */
public class LiveShareFragment extends BaseFragment<FragmentLiveShareBinding, BaseViewModel> {
    public static final String TAG = "com.welberex.common.share.LiveShareFragment";
    /**
     * Bundle keys shared by newInstance and getFromBundle; a key written under one name and read
     * under another comes back null.
     */
    private static final String KEY_PATH = "key_path";
    private static final String KEY_QRCODE = "key_qrcode";
    private static final String KEY_ROOM_ID = "key_room_id";
    private static final String KEY_SEE_NUM = "key_see_num";
    private static final String KEY_TITLE = "key_title";
    private static final String KEY_HEADER = "key_header";
    private static final String KEY_NAME = "key_name";
    private static final String KEY_FANS = "key_fans";
    private static final String KEY_TEXT = "key_text";
    private static final String KEY_LINK = "key_link";
    private static final String KEY_WATERMARK = "key_watermark";
    private static final String KEY_VIDEO = "key_video";
    /**
     * These fields are filled only by getFromBundle. If initView finds no bundle, the strings stay
     * null and isVideo stays false, so the live-room layout is shown.
     */
    private String mSharePath;
    private String mQrcode;
    private String mRoomId;
    private String mSeeNum;
    private String mTitle;
    private String mHeader;
    private String mName;
    private String mFans;
    private String mText;
    private String mLink;
    private String mWatermark;
    private boolean isVideo;
    /**
     * A new editor is created for each video save in setWaterMark. It is kept in a field so the
     * previous editor can be released first and onDestroyView can release the current one.
     */
    private TXVideoEditer mTXVideoEditer;
    /**
     * Logo bitmap captured from ll_logo in initView, in video mode only; setWaterMark does its
     * pasting and generation only when this is non-null.
     */
    private Bitmap bitmapFromLayout;

    /**
     * isVideo selects the layout: true gives the video sheet with video download and watermarking,
     * false gives the live-room sheet with room code and viewer count.
     */
    public static LiveShareFragment newInstance(String sharePath, String qrcode,
                                                String roomId, String seeNum, String title,
                                                String headUrl, String name, String fans, String text, String link, String watermark, boolean isVideo) {
        Bundle args = new Bundle();
        args.putString(KEY_PATH, sharePath);
        args.putString(KEY_QRCODE, qrcode);
        args.putString(KEY_ROOM_ID, roomId);
        args.putString(KEY_SEE_NUM, seeNum);
        args.putString(KEY_TITLE, title);
        args.putString(KEY_HEADER, headUrl);
        args.putString(KEY_NAME, name);
        args.putString(KEY_FANS, fans);
        args.putString(KEY_TEXT, text);
        args.putString(KEY_LINK, link);
        args.putString(KEY_WATERMARK, watermark);
        args.putBoolean(KEY_VIDEO, isVideo);
        LiveShareFragment fragment = new LiveShareFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View getContentView() {
        // Assigns the binding from which every other method in this class reads its views.
        binding = FragmentLiveShareBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected BaseViewModel getViewModel() {
        // Returns null; all state for this screen lives in the fragment's own fields.
        return null;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The base class's saved state takes priority; the savedInstanceState parameter is read
        // only when that one is null.
        if (getSavedInstanceState() != null) {
            getFromBundle(getSavedInstanceState());
        } else if (savedInstanceState != null) {
            getFromBundle(savedInstanceState);
        }
        // The same cover path is loaded twice: through GlideBlurTransformation as the blurred
        // background, and plainly as the card image.
        Glide.with(this).load(mSharePath).apply(RequestOptions.bitmapTransform(new GlideBlurTransformation(mContext))).into(binding.ivBg);
        Glide.with(this).load(mSharePath).placeholder(R.drawable.default_img80)
                .error(R.drawable.default_img80).into(binding.iv);
        binding.tvLiveTitle.setText(mTitle);
        Glide.with(this).load(mHeader).placeholder(R.drawable.default_img80)
                .error(R.drawable.default_img80).into(binding.ivHeader);
        binding.tvName.setText(mName);
        binding.tvFans.setText(Utils.getString(R.string.live_detail_share_fans, mFans));
        Glide.with(this).load(mQrcode).placeholder(R.drawable.default_img80)
                .error(R.drawable.default_img80).into(binding.ivQrcode);
        // Video mode hides the room code, live badge and viewer count and swaps the link and save
        // icons and labels. Live mode fills the room code and viewer count through format strings
        // and shows them.
        if (isVideo) {
            binding.llCode.setVisibility(View.GONE);
            binding.llLiveIng.setVisibility(View.GONE);
            binding.tvSeeNum.setVisibility(View.GONE);
            binding.ivLink.setImageResource(R.drawable.video_share_icon_link);
            binding.ivSave.setImageResource(R.drawable.video_share_icon_download);
            binding.tvLink.setText("复制链接");
            binding.tvSave.setText("保存视频");
        } else {
            binding.tvCode.setText(Utils.getString(R.string.live_detail_code_prefix, mRoomId));
            binding.llCode.setVisibility(View.VISIBLE);
            binding.tvSeeNum.setText(Utils.getString(R.string.live_detail_see_num, mSeeNum));
            binding.tvSeeNum.setVisibility(View.VISIBLE);
            binding.ivLink.setImageResource(R.drawable.share_lnik_img);
            binding.ivSave.setImageResource(R.drawable.share_save_img);

            binding.tvLink.setText(Utils.getString(R.string.discovery_share_link));
            binding.tvSave.setText(Utils.getString(R.string.discovery_share_save));
        }
        // Registers these views for the base class's debounced click handling, whose clicks arrive
        // in onClickView.
        addDebouncingViews(binding.ivClose, binding.llSave, binding.llWechat, binding.llTimeline,binding.llLink);
        // Video mode prepares the watermark assets. The ll_logo view is laid out at a fixed 160 by
        // 50 dp and captured into bitmapFromLayout, and the avatar and QR code are also loaded
        // into the second set of image views.
        if (isVideo) {
            SpanUtils.with(binding.tvId).append("用户ID: ").append(mWatermark).create();
            BitmapUtils.layoutView(binding.llLogo, DensityUtils.dp2px(mContext, 160f), DensityUtils.dp2px(mContext, 50f));
            bitmapFromLayout = BitmapUtils.getBitmapFromView(binding.llLogo);
            Glide.with(this).load(mHeader).placeholder(R.drawable.default_img80)
                    .error(R.drawable.default_img80).into(binding.image);
            Glide.with(this).load(mQrcode).placeholder(R.drawable.default_img80)
                    .error(R.drawable.default_img80).into(binding.imageCode);
        }
    }

    /**
     * Reads every field under the same KEY_ constants that newInstance writes. A missing string
     * key yields null, and a missing isVideo yields false.
     */
    private void getFromBundle(Bundle savedInstanceState) {
        mSharePath = savedInstanceState.getString(KEY_PATH);
        mQrcode = savedInstanceState.getString(KEY_QRCODE);
        mRoomId = savedInstanceState.getString(KEY_ROOM_ID);
        mSeeNum = savedInstanceState.getString(KEY_SEE_NUM);
        mTitle = savedInstanceState.getString(KEY_TITLE);
        mHeader = savedInstanceState.getString(KEY_HEADER);
        mName = savedInstanceState.getString(KEY_NAME);
        mFans = savedInstanceState.getString(KEY_FANS);
        mText = savedInstanceState.getString(KEY_TEXT);
        mLink = savedInstanceState.getString(KEY_LINK);
        mWatermark = savedInstanceState.getString(KEY_WATERMARK);
        isVideo = savedInstanceState.getBoolean(KEY_VIDEO, false);
    }

    @Override
    protected void onClickView(View v) {
        // Close asks the host to remove this fragment through RemoveShareFragment, checking the
        // activity first and then the parent fragment. If neither implements it, the click does
        // nothing.
        int id = v.getId();
            if (id == R.id.iv_close) {
                if (mActivity instanceof RemoveShareFragment) {
                    ((RemoveShareFragment) mActivity).removeShareFragment();
                }else if (getParentFragment() instanceof RemoveShareFragment) {
                    ((RemoveShareFragment) getParentFragment()).removeShareFragment();
                }
            } else if (id == R.id.ll_save) {
                if (isVideo) {
                    saveVideo();
                } else {
                    saveShareImage();
                }
            } else if (id == R.id.ll_wechat || id == R.id.ll_timeline) {
                // Both WeChat buttons use the same card bitmap, and the clicked id chooses friend
                // chat or moments as the target.
                share(id == R.id.ll_wechat ? WxShareUtil.WECHAT_FRIEND : WxShareUtil.WECHAT_MOMENT);
            } else if (id == R.id.ll_link) {
                // The clipboard receives mText, the share text, rather than mLink.
                ClipboardUtils.copyToClipboard(mContext, mText);
                ToastUtils.showShort("海贝易购密令已复制，快去粘贴吧~");
            }
    }

    private void share(int flag) {
        WxShareUtil.WxBitmapShare(mContext,getShareBitmap(),flag);
    }
    /**
     * Draws rl_share at its current size into an ARGB_8888 bitmap. The view must already be laid
     * out, because Bitmap.createBitmap throws on a zero width or height.
     */
    private Bitmap getShareBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(binding.rlShare.getWidth(),
                binding.rlShare.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        binding.rlShare.draw(canvas);
        return bitmap;
    }

    /**
     * The download drives the popup. Start shows it, progress updates its total and current
     * values, and completion switches it to the saving state and hands the file to setWaterMark.
     * An error or an image result shows failure. The popup is configured not to dismiss on outside
     * touches while the download runs.
     */
    private void saveVideo() {
        DownLoadPopup loadPopup = new DownLoadPopup(this);
        loadPopup.setPopupGravity(Gravity.CENTER).setOutSideDismiss(false)
                .setOutSideTouchable(false);
        //下载视频
        DocumentFileUtils.getInstance(FileCacheUtils
                .getDownloadVideoPath(DocumentFileUtils.getFileName(mLink)))
                .setFileName(DocumentFileUtils.getFileName(mLink))
                .setLoadUrl(mLink)
                .setOnDisplayFileListener(new DocumentFileUtils.OnDisplayFileListener() {
                    @Override
                    public void displayStartDownload() {
                        loadPopup.showPopupWindow();
                    }

                    @Override
                    public void displayImage(String filePath) {
                        // An image result is treated as a failure for a video save.
                        loadPopup.showFail();
                    }

                    @Override
                    public void displayFileProgress(int progress, int totalProgress) {
                        loadPopup.setTotalProgress(totalProgress);
                        loadPopup.setProgress(progress);
                    }

                    @Override
                    public void displayFile(File file, String filePath) {
                        loadPopup.showSave();
                        // Watermarking starts from the downloaded file; the popup reaches success
                        // or failure only when generation completes in setWaterMark's listener.
                        setWaterMark(file, loadPopup);
                    }

                    @Override
                    public void displayError() {
                        loadPopup.showFail();
                    }
                }).start();
    }

    /**
     * Places the logo top-left for the first 3000 ms and bottom-right from 3000 ms to the end,
     * then adds a tail watermark. The output is written under the same name to a watermark folder
     * beside the input.
     */
    private void setWaterMark(File file, DownLoadPopup loadPopup) {
        // Releases any editor left from an earlier save before replacing it, so the field only
        // ever holds the latest editor.
        if (mTXVideoEditer != null) {
            mTXVideoEditer.release();
        }
        mTXVideoEditer = new TXVideoEditer(BaseApplication.getAppContext());
        // Example: a download at cache/video/a.mp4 is written to cache/video/watermark/a.mp4, and
        // mkdirs creates the watermark folder if it is missing.
        File outFile = new File(new File(file.getParent(), "watermark"), file.getName());
        outFile.getParentFile().mkdirs();
        mTXVideoEditer.setVideoPath(file.getPath());
        // The width, height and duration read here set the second logo's position and the time
        // ranges of both logos.
        TXVideoEditConstants.TXVideoInfo _videoInfo = TXVideoInfoReader.getInstance(BaseApplication.getAppContext()).getVideoFileInfo(file.getPath());
        List<TXVideoEditConstants.TXPaster> pasterList = new ArrayList<>();
        // Everything below, including generation and the popup's final success or failure state,
        // runs only when the logo bitmap exists.
        if (bitmapFromLayout != null) {
            TXVideoEditConstants.TXPaster paster = new TXVideoEditConstants.TXPaster();
            TXVideoEditConstants.TXRect frame = new TXVideoEditConstants.TXRect();
            TXVideoEditConstants.TXRect frame2 = new TXVideoEditConstants.TXRect();
            TXVideoEditConstants.TXRect frame3 = new TXVideoEditConstants.TXRect();
            // The first logo is placed 10 dp from the top and left edges and is 70 dp wide.
            frame.x = DensityUtils.dp2px(mContext, 10f);
            frame.y = DensityUtils.dp2px(mContext, 10f);
            frame.width = DensityUtils.dp2px(mContext, 70f);
            paster.frame = frame;
            paster.pasterImage = bitmapFromLayout;
            paster.startTime = 0L;
            paster.endTime = 3000L;
            pasterList.add(paster);
            TXVideoEditConstants.TXPaster paster2 = new TXVideoEditConstants.TXPaster();
            // The second logo sits 10 dp in from the right and bottom edges and is 70 dp wide, and
            // its y also subtracts half the bitmap's pixel height. Example at density 3: 10 dp is
            // 30 px and 70 dp is 210 px. On a 1080 by 1920 video with a 150 px tall logo, x = 1080
            // - 210 - 30 = 840 and y = 1920 - 75 - 30 = 1815.
            frame2.x = _videoInfo.width - DensityUtils.dp2px(mContext, 70f) - DensityUtils.dp2px(mContext, 10f);
            frame2.y = _videoInfo.height - bitmapFromLayout.getHeight() / 2 - DensityUtils.dp2px(mContext, 10f);
            frame2.width = DensityUtils.dp2px(mContext, 70f);
            paster2.frame = frame2;
            paster2.pasterImage = bitmapFromLayout;
            paster2.startTime = 3000L;
            paster2.endTime = _videoInfo.duration;
            pasterList.add(paster2);
            mTXVideoEditer.setPasterList(pasterList);
            mTXVideoEditer.startPlayFromTime(0L, _videoInfo.duration);
            // The tail watermark is captured from layout_watermark at this moment, after the
            // pasters are set and before generation starts.
            Bitmap bitmap = BitmapUtils.getViewBitmap(binding.layoutWatermark);
            frame3.x = 0;
            frame3.y = 0;
            frame3.width = 1;
            mTXVideoEditer.setTailWaterMark(bitmap, frame3, 3);
            mTXVideoEditer.setVideoGenerateListener(new TXVideoEditer.TXVideoGenerateListener() {
                @Override
                public void onGenerateProgress(float v) {
                }

                @Override
                public void onGenerateComplete(TXVideoEditConstants.TXGenerateResult txGenerateResult) {
                    // retCode 0 means success: the watermarked outFile, not the raw download, is
                    // saved to the gallery. Any other code shows failure and logs the code and its
                    // message.
                    if (txGenerateResult.retCode == 0) {
                        FileUtils.saveVideo(mContext,outFile);
                        loadPopup.showSuccess();
                    } else {
                        loadPopup.showFail();
                        LogUtils.e("--------111onGenerateComplete retCode = " + txGenerateResult.retCode);
                        LogUtils.e("--------111onGenerateComplete descMsg = " + txGenerateResult.descMsg);
                    }
                }
            });
            // Reads the downloaded file and writes to a separate output path.
            mTXVideoEditer.generateVideo(3, outFile.getPath());
        }
    }


    /**
     * Shows the start toast and then saves on a worker thread. ViewImageUtils is given the codes 3
     * and 2, which handlers turns into the failure and success toasts.
     */
    private void saveShareImage() {
        // The view is drawn on the main thread; saving runs off it and results come back through handlers.
        Bitmap bitmap = getShareBitmap();
        new Thread(() -> {
            // Message 4 is posted before the save begins, so the start toast is queued on the main
            // thread ahead of any result message.
            handlers.obtainMessage(4).sendToTarget();
            ViewImageUtils.saveImageToPhotos(bitmap, mContext, handlers, 3, 2);
        }).start();
    }

    /**
     * Bound to the main looper so that messages posted from the save thread show their toasts on
     * the UI thread. Code 4 means start, 2 means saved, 3 means failed, and any other code is
     * ignored.
     */
    private final Handler handlers = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 4:
                    //开始保存
                    ToastUtils.showShort("开始保存图片...");
                    break;
                case 2:
                    ToastUtils.showShort("图片保存成功,请到相册查找");
                    break;
                case 3:
                    ToastUtils.showShort("图片保存失败,请稍后再试...");
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the editor along with the view and clears the field, so a later setWaterMark
        // creates a fresh editor.
        if (mTXVideoEditer != null) {
            mTXVideoEditer.release();
            mTXVideoEditer = null;
        }
    }

    /**
     * Implemented by the host activity or parent fragment to take this share sheet down; the close
     * handler ignores the returned boolean.
     */
    public interface RemoveShareFragment {
        boolean removeShareFragment();
    }
}
