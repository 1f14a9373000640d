/*
 * Builds a share card for a live room and offers four actions: saving it as an image, sharing it
 * through WxShareUtil to its friend or moment scene, and copying a text to the clipboard. Callers
 * set the fields through the chained setters and then call build, which loads the images with
 * Glide and fills the text views. The share and save actions capture the rlShare view as it is
 * drawn at click time. Saving runs on a background thread and reports through a main-looper
 * Handler, whose message codes 2, 3 and 4 select the toast shown.
 */
package com.welberex.live.popup;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.welberex.common.basepopup.BasePopup;
import com.welberex.common.databinding.FragmentLiveShareBinding;
import com.welberex.common.glide.GlideBlurTransformation;
import com.welberex.common.utils.ClipboardUtils;
import com.welberex.common.utils.Utils;
import com.welberex.common.utils.ViewImageUtils;
import com.welberex.common.utils.WxShareUtil;
import com.welberex.live.R;

public class LiveSharePopup extends BasePopup<FragmentLiveShareBinding> {

    private String mSharePath;
    private String mQrcode;
    private String mRoomId;
    private String mSeeNum;
    private String mTitle;
    private String mHeader;
    private String mName;
    private String mFans;
    private String mText;

    public LiveSharePopup(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_share;
    }

    @Override
    protected void initPopup() {
        binding.ivClose.setOnClickListener(view -> delayDismiss());
        binding.llSave.setOnClickListener(view -> saveShareImage());
        binding.llWechat.setOnClickListener(view -> share(WxShareUtil.WECHAT_FRIEND));
        binding.llTimeline.setOnClickListener(view -> share(WxShareUtil.WECHAT_MOMENT));
        // Copies mText, which only setmText sets, and confirms with a toast.
        binding.llLink.setOnClickListener(view -> {
            ClipboardUtils.copyToClipboard(getContext(), mText);
            ToastUtils.showShort("示例优购密令已复制，快去粘贴吧~");
        });
    }


    public LiveSharePopup setmSharePath(String mSharePath) {
        this.mSharePath = mSharePath;
        return this;
    }

    public LiveSharePopup setmQrcode(String mQrcode) {
        this.mQrcode = mQrcode;
        return this;
    }

    public LiveSharePopup setmRoomId(String mRoomId) {
        this.mRoomId = mRoomId;
        return this;
    }

    public LiveSharePopup setmSeeNum(String mSeeNum) {
        this.mSeeNum = mSeeNum;
        return this;
    }

    public LiveSharePopup setmTitle(String mTitle) {
        this.mTitle = mTitle;
        return this;
    }

    public LiveSharePopup setmHeader(String mHeader) {
        this.mHeader = mHeader;
        return this;
    }

    public LiveSharePopup setmName(String mName) {
        this.mName = mName;
        return this;
    }

    public LiveSharePopup setmFans(String mFans) {
        this.mFans = mFans;
        return this;
    }

    public LiveSharePopup setmText(String mText) {
        this.mText = mText;
        return this;
    }

    public LiveSharePopup build() {
        // The same mSharePath image is loaded twice: blurred through GlideBlurTransformation as
        // the background, and unblurred with a placeholder into iv.
        Glide.with(getContext())
                .load(mSharePath)
                .apply(RequestOptions.bitmapTransform(new GlideBlurTransformation(getContext())))
                .into(binding.ivBg);

        Glide.with(getContext())
                .load(mSharePath)
                .placeholder(R.drawable.default_img80)
                .error(R.drawable.default_img80)
                .into(binding.iv);

        // The room id, fan count and viewer count are inserted into format string resources rather
        // than shown as they are.
        binding.tvCode.setText(Utils.getString(R.string.live_detail_code_prefix, mRoomId));
        binding.tvLiveTitle.setText(mTitle);

        Glide.with(getContext())
                .load(mHeader)
                .placeholder(R.drawable.default_img80)
                .error(R.drawable.default_img80)
                .into(binding.ivHeader);
        binding.tvName.setText(mName);
        binding.tvFans.setText(Utils.getString(R.string.live_detail_share_fans, mFans));
        Glide.with(getContext())
                .load(mQrcode)
                .placeholder(R.drawable.default_img80)
                .error(R.drawable.default_img80)
                .into(binding.ivQrcode);
        binding.tvSeeNum.setText(Utils.getString(R.string.live_detail_see_num, mSeeNum));
        return this;
    }

    /**
     * The bitmap is taken at click time, so the shared image holds whatever the Glide loads have
     * drawn by then.
     */
    private void share(int wxScene) {
        WxShareUtil.WxBitmapShare(getContext(),
                getShareBitmap(), wxScene);
    }

    /**
     * Draws rlShare into a new ARGB_8888 bitmap of the view's current width and height, so the
     * view must already be laid out when this runs.
     */
    private Bitmap getShareBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(binding.rlShare.getWidth(), binding.rlShare.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        binding.rlShare.draw(canvas);
        return bitmap;
    }

    /**
     * The bitmap is captured on the calling thread before the new thread starts, so only the save
     * runs in the background. The start message 4 is posted first, then saveImageToPhotos gets the
     * handler with codes 3 and 2, which the handler maps to the failure and success toasts.
     */
    private void saveShareImage() {
        Bitmap bitmap = getShareBitmap();
        new Thread(() -> {
            handlers.obtainMessage(4).sendToTarget();
            ViewImageUtils.saveImageToPhotos(bitmap, getContext(), handlers, 3, 2);
        }).start();
    }

    /**
     * Bound to the main looper so its toasts show on the UI thread even when messages come from
     * the save thread; codes other than 2, 3 and 4 are ignored.
     */
    private final Handler handlers = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 2:
                    ToastUtils.showShort("图片保存成功,请到相册查找");
                    break;
                case 3:
                    ToastUtils.showShort("图片保存失败,请稍后再试...");
                    break;
                case 4:
                    ToastUtils.showShort("开始保存图片...");
                    break;
            }
        }
    };


}
