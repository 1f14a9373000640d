/*
 * Binds a product banner whose rows are either images or a video, and drives the video's playback
 * from a status the caller sets. Video rows read mStatus in convert: the normal state shows the
 * cover and play icon, the play state loads the URL and starts playback, and the release state
 * stops it. The bound VideoView, its time label and the MediaPlayer captured on prepare are kept
 * in fields that the mute toggle and the countdown Runnable share. Playback ending or failing
 * resets the status to normal and calls the completion listener, and image rows show a position
 * counter that leaves a leading video out.
 */
package com.welberex.my.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.base.viewmodel.ScreenUtils;
import com.welberex.common.utils.ButtonUtils;
import com.welberex.my.R;
import com.welberex.my.view.GoodsDetailBanner;

import java.util.Formatter;
import java.util.List;
import java.util.Locale;

public class GoodsDetailBannerAdapter extends BaseMultiItemQuickAdapter<GoodsDetailBanner,BaseViewHolder> {
    /**
     * Told when a video finishes or fails, after the status has already been set back to normal;
     * may be null, in which case nothing is told.
     */
    private OnVideoCompleteListener mListener;
    /**
     * Read only inside convert, so a value set through setStatus takes effect the next time the
     * video row is bound.
     */
    private int mStatus = STATUS_NORMAL;
    /**
     * Starts true so videos open muted; kept across rebinds and re-applied on every bind and again
     * when the player is prepared.
     */
    private boolean isMutel = true;
    /**
     * Points at the most recently bound video row; the countdown Runnable reads it, and the normal
     * and release states stop it.
     */
    private VideoView videoView;
    /**
     * Set only once the video is prepared and cleared when playback is stopped, so mute changes
     * before preparation only swap the icon.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Toggled by taps on the video and reset to false each time play starts, so the first tap
     * after starting pauses.
     */
    private boolean isPause = false;
    /**
     * Serves both as the mute toggle and as the remaining-time display written by the countdown
     * Runnable.
     */
    private TextView tvVideoTime;
    /**
     * Distinct values for the three playback states taken by setStatus; any other value leaves the
     * video row's playback views as they are.
     */
    public static final int STATUS_NORMAL = 0x3333;
    public static final int STATUS_PLAY = 0x4444;
    public static final int STATUS_RELEASE = 0x5555;
    /**
     * Runs the once-a-second countdown; its callbacks are removed in the normal and release states
     * so the label stops updating.
     */
    private Handler handler = new Handler();
    public GoodsDetailBannerAdapter(List<GoodsDetailBanner> data) {
        super(data);
        // 图片
        addItemType(GoodsDetailBanner.TYPE_NORMAL, R.layout.item_goods_detail_banner_normal);
        // 视频
        addItemType(GoodsDetailBanner.TYPE_VIDEO, R.layout.item_goods_detail_banner_video);
        // Rotating images reuse the plain image layout, so they are bound by the same non-video
        // branch as plain images.
        addItemType(GoodsDetailBanner.TYPE_ROTATE_IMAGE, R.layout.item_goods_detail_banner_normal);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsDetailBanner item) {
        ImageView image = helper.getView(R.id.iv);
        // TYPE_VIDEO is the video type registered in the constructor.
        if (item.getType()==GoodsDetailBanner.TYPE_VIDEO){
            ImageView playIcon = helper.getView(R.id.iv_play);
            videoView = helper.getView(R.id.video_view);
            ProgressBar pb = helper.getView(R.id.pb);
            tvVideoTime = helper.getView(R.id.tv_video_time);
            // Taps on the time label flip the mute flag; the fast-double-click guard drops a
            // second tap in quick succession so one gesture does not toggle twice.
            tvVideoTime.setOnClickListener(v -> {
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                isMutel = !isMutel;
                setVideoMutel(isMutel,tvVideoTime);
            });
            // Applied on every bind so a recycled row shows the icon that matches the current mute
            // flag.
            setVideoMutel(isMutel,tvVideoTime);
            if (mStatus==STATUS_NORMAL){
                loadImage(item,image);
                image.setVisibility(View.VISIBLE);
                playIcon.setVisibility(View.VISIBLE);
                pb.setVisibility(View.GONE);
                videoView.setVisibility(View.GONE);
                //停止该项的视频
                videoView.stopPlayback();
                // Dropped so later mute changes no longer target a player that has been stopped.
                mediaPlayer = null;
                // 取消设置的延时任务
                handler.removeCallbacks(run);
            }else if (mStatus==STATUS_PLAY){
                // The cover stays visible under the progress bar until the prepared callback hides
                // it, so no blank frame shows while the video loads.
                loadImage(item,image);
                isPause = false;
                image.setVisibility(View.VISIBLE);
                videoView.setVisibility(View.VISIBLE);
                playIcon.setVisibility(View.GONE);
                pb.setVisibility(View.VISIBLE);
                videoView.setVideoPath(item.getVideoUrl());
                videoView.setOnPreparedListener(mp -> {
                    image.setVisibility(View.GONE);
                    pb.setVisibility(View.GONE);
                    // Kept so later mute toggles reach the player; the mute state is applied again
                    // here because earlier calls had no player to set the volume on.
                    mediaPlayer = mp;
                    setVideoMutel(isMutel,tvVideoTime);
                    // Starts the countdown, which then re-posts itself every second.
                    handler.post(run);
                });
                // Returning true marks the error as handled, so VideoView shows no error dialog of
                // its own; the row falls back to its cover and play icon.
                videoView.setOnErrorListener((mp, what, extra) -> {
                    pb.setVisibility(View.GONE);
                    image.setVisibility(View.VISIBLE);
                    playIcon.setVisibility(View.VISIBLE);
                    videoView.setVisibility(View.GONE);
                    mStatus = STATUS_NORMAL;
                    ToastUtils.showShort("视频无法播放");
                    if (mListener!=null){
                        mListener.onVideoComplete();
                    }
                    return true;
                });
                videoView.setOnCompletionListener(mp -> {
                    image.setVisibility(View.VISIBLE);
                    playIcon.setVisibility(View.VISIBLE);
                    videoView.setVisibility(View.GONE);
                    mStatus = STATUS_NORMAL;
                    if (mListener!=null){
                        mListener.onVideoComplete();
                    }
                });
                // Tapping the video toggles pause, and the play icon is shown while paused.
                videoView.setOnClickListener(v -> {
                    isPause = !isPause;
                    if (isPause){
                        videoView.pause();
                        playIcon.setVisibility(View.VISIBLE);
                    }else {
                        playIcon.setVisibility(View.GONE);
                        videoView.start();
                    }
                });
                // Called before preparation finishes; VideoView begins playback once the video is
                // ready.
                videoView.start();
            }else if (mStatus==STATUS_RELEASE){
                // 取消设置的延时任务
                handler.removeCallbacks(run);
                //停止该项的视频
                videoView.stopPlayback();
                mediaPlayer = null;
            }
        }else {
            TextView picNumber = helper.getView(R.id.tv_banner_pic_number);
            // The counter shows the item's own position over the number of images; when the first
            // row is a video it is left out of the total, e.g. a video plus three images gives 1/3
            // to 3/3 on the images.
            if (getData().size()>0){
                if (getData().get(0).getType()==GoodsDetailBanner.TYPE_VIDEO){
                    picNumber.setText(String.format(Locale.getDefault(),"%d/%d",item.getPosition(),getData().size()-1));
                }else {
                    picNumber.setText(String.format(Locale.getDefault(),"%d/%d",item.getPosition(),getData().size()));
                }
            }
            loadImage(item,image);
        }
    }

    /**
     * Sets the player volume to 0 or 1 when a player exists, and swaps the label's left icon;
     * setCompoundDrawables uses the drawable's own bounds, so each icon is first sized to 14 dp
     * square.
     */
    private void setVideoMutel(boolean isMutel, TextView tvVideoTime) {
        if (isMutel){
            if (mediaPlayer!=null){
                mediaPlayer.setVolume(0,0);
            }
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.goods_mutel);
            int width = ScreenUtils.dp2px(getContext(), 14);
            if (drawable!=null){
                drawable.setBounds(0, 0, width, width);
            }
            tvVideoTime.setCompoundDrawables(drawable, null, null, null);
        }else {
            if (mediaPlayer!=null){
                mediaPlayer.setVolume(1,1);
            }
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.goods_unmutel);
            int width = ScreenUtils.dp2px(getContext(), 14);
            if (drawable!=null){
                drawable.setBounds(0, 0, width, width);
            }
            tvVideoTime.setCompoundDrawables(drawable, null, null, null);
        }
    }

    /**
     * Skips the load when the context is a destroyed Activity, since Glide rejects requests made
     * for a destroyed activity.
     */
    private void loadImage(GoodsDetailBanner item, ImageView iv){
        if (getContext()!=null){
            if (getContext() instanceof Activity){
                if (((Activity)getContext()).isDestroyed()){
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
    }

    /**
     * Only stores the status; the video row has to be bound again for playback to start or stop.
     */
    public void setStatus(int status){
        mStatus = status;
    }

    public int getStatus(){
        return mStatus;
    }

    // <-----------------------------making the progress---------------------------------->
    private Runnable run = new Runnable() {
        // Formatter appends to this builder, so run clears it before each format to keep only the
        // new time.
        StringBuilder mFormatBuilder = new StringBuilder();
        Formatter mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());
        int currentPosition;       // 当前进度
        int duration;              // 视频总长
        @Override
        public void run() {
            // Returns without re-posting, which ends the countdown, when no video row has been
            // bound.
            if (videoView == null || tvVideoTime == null) return ;
            currentPosition = videoView.getCurrentPosition() / 1000;
            duration = videoView.getDuration() / 1000;
            // Counts one second as elapsed at the very start so the label begins just below the
            // total, e.g. a 125 s video starts at 02:04 rather than 02:05.
            if (currentPosition == 0 && duration > 1) currentPosition = 1;
            int remainTime = duration - currentPosition;
            // 转换为分秒
            mFormatBuilder.setLength(0);
            // Minutes wrap at 60, so more than an hour remaining shows only the minutes past the
            // hour, e.g. 3700 s gives 01:40.
            String time = mFormatter.format("%02d:%02d", remainTime / 60 % 60, remainTime % 60).toString();
            tvVideoTime.setText(time);//设置剩余时间
            // 每秒更新一次剩余时间
            handler.postDelayed(run, 1000);
        }
    };

    public void setOnVideoCompleteListener(OnVideoCompleteListener listener){
        mListener=listener;
    }

    public interface OnVideoCompleteListener {
        void onVideoComplete();
    }

}
