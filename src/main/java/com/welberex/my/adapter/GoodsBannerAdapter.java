/*
 * Drives the goods-detail banner. Image pages load through Glide and show an "n/total" counter,
 * and the video page plays through one TXVodPlayer kept in a field. mStatus decides what convert
 * does with that player: NORMAL shows the cover and frees the player, PLAY starts playback, and
 * RELEASE frees the player. Views of the last-bound row are kept in fields so the player listener
 * and mute toggle can update them. When playback ends or the listener's network-drop event
 * arrives, the listener sets mStatus back to NORMAL and notifies OnVideoCompleteListener.
 */
package com.welberex.my.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.base.viewmodel.ScreenUtils;
import com.welberex.common.utils.ButtonUtils;
import com.welberex.my.R;
import com.welberex.my.view.GoodsDetailBanner;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.Formatter;
import java.util.List;
import java.util.Locale;

public class GoodsBannerAdapter extends BaseMultiItemQuickAdapter<GoodsDetailBanner, BaseViewHolder> {

    /**
     * Every convert call overwrites this field, for image and video rows alike, so it holds the
     * image view of whichever row was bound most recently.
     */
    private ImageView iv;
    public static final int STATUS_NORMAL = 0x3333;
    public static final int STATUS_PLAY = 0x4444;
    public static final int STATUS_RELEASE = 0x5555;
    /**
     * Starts at NORMAL, so the first bind of the video row shows the cover and play button without
     * playing.
     */
    private int mStatus = STATUS_NORMAL;
    /**
     * Created on demand when a video row binds. It is set back to null by the NORMAL and RELEASE
     * branches and by any image-row bind, so each later PLAY bind builds a new player.
     */
    private TXVodPlayer mTxVodPlayer;
    private ImageView ivPlay;
    private TXCloudVideoView videoView;
    private ProgressBar progressBar;
    private TextView tvVideoTime;
    /**
     * Starts true, so video starts muted; each accepted tap on tvVideoTime flips it.
     */
    private boolean isMutel = true;//是否静音
    private boolean isPause = false;
    private OnVideoCompleteListener mListener;

    public GoodsBannerAdapter(List<GoodsDetailBanner> data) {
        super(data);

        // Types TYPE_NORMAL and TYPE_ROTATE_IMAGE share the image layout, and TYPE_VIDEO is the video layout. Every
        // item's getType must return one of these.
        addItemType(GoodsDetailBanner.TYPE_NORMAL, R.layout.item_goods_detail_banner_normal);
        //视频
        addItemType(GoodsDetailBanner.TYPE_VIDEO, R.layout.item_goods_detail_banner_video_tx);
        addItemType(GoodsDetailBanner.TYPE_ROTATE_IMAGE, R.layout.item_goods_detail_banner_normal);

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GoodsDetailBanner item) {

        iv = baseViewHolder.getView(R.id.iv);

        if (item.getType() == GoodsDetailBanner.TYPE_VIDEO) {

            ivPlay = baseViewHolder.getView(R.id.iv_play);
            progressBar = baseViewHolder.getView(R.id.pb);
            videoView = baseViewHolder.getView(R.id.video_view);
            // setPlayerView below needs a player. In the NORMAL branch, the player created here is
            // torn down again a few lines later.
            if (mTxVodPlayer == null) {

                mTxVodPlayer = new TXVodPlayer(getContext());
                mTxVodPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);
            }
            mTxVodPlayer.setPlayerView(videoView);

            tvVideoTime = baseViewHolder.getView(R.id.tv_video_time);
            // ButtonUtils debounces rapid taps; each accepted tap flips the shared mute flag and
            // updates the player and icon together.
            tvVideoTime.setOnClickListener(view -> {

                if (ButtonUtils.isFastDoubleClick()) {

                    return;
                }
                isMutel = !isMutel;
                setVideoMutel(isMutel, tvVideoTime);
            });
            // Reapplies the current mute state on every bind, because a newly created player and a
            // rebound text view do not carry it over.
            setVideoMutel(isMutel, tvVideoTime);
            if (mStatus == STATUS_NORMAL) {

                loadImage(item, iv);
                iv.setVisibility(View.VISIBLE);
                ivPlay.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                videoView.setVisibility(View.GONE);
                tvVideoTime.setText("00:00");
                //停止视频
                if (mTxVodPlayer != null) {

                    // Teardown order: stop playback, detach the listener so no further events
                    // reach the stored views, detach the render view, then drop the reference.
                    mTxVodPlayer.pause();
                    mTxVodPlayer.stopPlay(true);
                    mTxVodPlayer.setVodListener(null);
                    mTxVodPlayer.setPlayerView((TXCloudVideoView) null);
                    mTxVodPlayer = null;
                }
            } else if (mStatus == STATUS_PLAY) {

                loadImage(item, iv);
                // Each PLAY bind starts unpaused, so the first tap on the video pauses it.
                isPause = false;
                iv.setVisibility(View.VISIBLE);
                videoView.setVisibility(View.VISIBLE);
                ivPlay.setVisibility(View.GONE);

                // The spinner stays visible until the listener reports the first frame or loading
                // has finished.
                invokeVideoLoading();
                mTxVodPlayer.setVodListener(null);
                //设置监听
                mTxVodPlayer.setVodListener(new TxVodPlayListenerImpl());
                // A tap after the player has been freed does nothing. On pause, the play icon
                // shows even if the player was not playing.
                videoView.setOnClickListener(view -> {
                    if (mTxVodPlayer == null) {

                        return;
                    }
                    //控制视频的播放暂停
                    isPause = !isPause;
                    if (isPause) {

                        if (mTxVodPlayer.isPlaying()) {

                            mTxVodPlayer.pause();
                        }
                        ivPlay.setVisibility(View.VISIBLE);
                    } else {

                        ivPlay.setVisibility(View.GONE);
                        mTxVodPlayer.resume();
                    }
                });
                //开始播放
                mTxVodPlayer.startPlay(item.getVideoUrl());

            } else if (mStatus == STATUS_RELEASE) {

                //停止视频
                if (mTxVodPlayer != null) {

                    // Unlike the other teardowns, RELEASE does not pause first and leaves every
                    // view's visibility unchanged.
                    mTxVodPlayer.stopPlay(true);
                    mTxVodPlayer.setVodListener(null);
                    mTxVodPlayer.setPlayerView((TXCloudVideoView) null);
                    mTxVodPlayer = null;
                }
            }
        } else {

            //停止视频
            if (mTxVodPlayer != null) {

                mTxVodPlayer.pause();
                mTxVodPlayer.stopPlay(true);
                mTxVodPlayer.setVodListener(null);
                mTxVodPlayer.setPlayerView((TXCloudVideoView) null);
                mTxVodPlayer = null;
            }

            TextView tv_banner_pic_number = baseViewHolder.getView(R.id.tv_banner_pic_number);
            if (getData().size() > 0) {

                // A leading video page is excluded from the total. For example, one video plus
                // four images gives a size of 5, so an image whose position is 2 shows "2/4".
                if (getData().get(0).getType() == GoodsDetailBanner.TYPE_VIDEO) {//第一个是视频

                    tv_banner_pic_number.setText(String.format(Locale.getDefault(), "%d/%d", item.getPosition(), getData().size() - 1));
                } else {

                    tv_banner_pic_number.setText(String.format(Locale.getDefault(), "%d/%d", item.getPosition(), getData().size()));
                }
            }
            loadImage(item, iv);
        }
    }

    private void invokeVideoLoading() {

        progressBar.setVisibility(View.VISIBLE);
    }

    private void invokeVideoLoadingEnd() {

        progressBar.setVisibility(View.GONE);
    }

    /**
     * 处理控制音频开关
     */
    private void setVideoMutel(boolean isMutel, TextView tvVideoTime) {

        // Applies mute to the player if one exists, then puts a 14 dp square icon left of the time
        // text. setBounds is needed because setCompoundDrawables draws using the drawable's own
        // bounds.
        if (isMutel) {

            if (mTxVodPlayer != null) {

                mTxVodPlayer.setMute(true);
            }
            Drawable mutel = ContextCompat.getDrawable(getContext(), R.drawable.goods_mutel);
            int imgW = ScreenUtils.dp2px(getContext(), 14);
            if (mutel != null) {
                mutel.setBounds(0, 0, imgW, imgW);
            }
            tvVideoTime.setCompoundDrawables(mutel, null, null, null);

        } else {

            if (mTxVodPlayer != null) {

                mTxVodPlayer.setMute(false);
            }
            Drawable unmutel = ContextCompat.getDrawable(getContext(), R.drawable.goods_unmutel);
            int imgW = ScreenUtils.dp2px(getContext(), 14);
            if (unmutel != null) {
                unmutel.setBounds(0, 0, imgW, imgW);
            }
            tvVideoTime.setCompoundDrawables(unmutel, null, null, null);
        }
    }


    private void loadImage(GoodsDetailBanner item, ImageView iv) {

        // Skips loading when there is no context or its Activity is destroyed; Glide.with rejects
        // a destroyed Activity.
        if (getContext() == null) {

            return;
        }

        if (getContext() instanceof Activity) {

            if (((Activity) getContext()).isDestroyed()) {

                return;
            }
        }
        Glide.with(getContext())
                .load(item.getUrl())
                .centerCrop()
                .placeholder(R.drawable.default_img80)
                .error(R.drawable.default_img80)
                .into(iv);
    }

    /**
     * This does not trigger a rebind, so the caller must refresh the video row for convert to act
     * on the new status.
     */
    public void setStatus(int mStatus) {

        this.mStatus = mStatus;
    }

    public int getStatus() {
        return mStatus;
    }

    /**
     * Receives playback events and updates the adapter's stored views and status. Its
     * StringBuilder and Formatter are reused for each progress update.
     */
    private class TxVodPlayListenerImpl implements ITXVodPlayListener {

        StringBuilder mFormatBuilder = new StringBuilder();
        Formatter mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());

        @Override
        public void onPlayEvent(TXVodPlayer txVodPlayer, int event, Bundle bundle) {

            if (event == 2013) {//隐藏封面和加载框

                iv.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);

                // Reapplies the mute state once playback is showing.
                setVideoMutel(isMutel, tvVideoTime);
            } else if (event == TXLiveConstants.PLAY_EVT_PLAY_PROGRESS) {//视频总得时长，和视频当前的播放时长

                // The remaining time is duration minus progress, formatted as minutes and seconds.
                // For example, 95 and 30 give 65, shown as "01:05".
                int time = bundle.getInt(TXLiveConstants.EVT_PLAY_DURATION) - bundle.getInt(TXLiveConstants.EVT_PLAY_PROGRESS);
                // The Formatter appends to this builder, so it is cleared first; otherwise each
                // update would be added to the previous text.
                mFormatBuilder.setLength(0);
                String timeStr = mFormatter.format("%02d:%02d", time / 60, time % 60).toString();
                tvVideoTime.setText(timeStr);
            } else if (event == 2007) {//视频开始加载

                invokeVideoLoading();
            } else if (event == 2014) {//视频加载结束

                invokeVideoLoadingEnd();
            } else if (event == TXLiveConstants.PLAY_EVT_PLAY_END) {//播放结束

                iv.setVisibility(View.VISIBLE);
                ivPlay.setVisibility(View.VISIBLE);
                videoView.setVisibility(View.GONE);
                // 停止回调外层显示
                mStatus = STATUS_NORMAL;
                if (mListener != null) {
                    mListener.onVideoComplete();
                }
            } else if (event == -2301) {//网络断开

                // Same reset as end of playback, plus hiding the spinner and showing a toast.
                progressBar.setVisibility(View.GONE);

                iv.setVisibility(View.VISIBLE);
                ivPlay.setVisibility(View.VISIBLE);
                videoView.setVisibility(View.GONE);
                mStatus = STATUS_NORMAL;
                ToastUtils.showShort("网络断开");
                if (mListener != null) {
                    mListener.onVideoComplete();
                }
            }
        }

        @Override
        public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {

        }
    }

    /**
     * Called after mStatus has been set back to NORMAL, when playback ends or the network-drop
     * event arrives.
     */
    public interface OnVideoCompleteListener {
        void onVideoComplete();
    }

    /**
     * Only one listener is kept; setting another replaces it, and passing null stops
     * notifications.
     */
    public void setOnVideoCompleteListener(OnVideoCompleteListener listener) {
        this.mListener = listener;
    }
}
