/*
 * Shows a full-screen popup that hosts a caller's video view together with playback controls for a
 * TXVodPlayer. The constructor adds the video view at index 0 of the container and wires the back,
 * play/pause, center play and seek bar handlers to the player. The caller then reports playback
 * through setProgress, whose first call fixes the total length and reveals the bottom bar. While
 * the user drags the seek bar, mTrackingSeekBar stops setProgress from moving it, and dismiss
 * takes the video view back out of the container.
 */
package com.welberex.my.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welberex.my.R;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.warkiz.tickseekbar.OnSeekChangeListener;
import com.warkiz.tickseekbar.SeekParams;
import com.warkiz.tickseekbar.TickSeekBar;

public class DiscoveryVideoWindows extends PopupWindow {

    private ImageView mIvBackVertical;
    private ImageView mIvBackHorizontal;
    private FrameLayout mFlContainer;
    private ImageView mIvCenterPlay;
    private LinearLayout mLlBottom;
    private ImageView mIvPlay;
    private TextView mTvProgress;
    private TickSeekBar mSeekBar;
    private TextView mTvTotal;
    private ImageView mIvScale;
    /**
     * Set by the first setProgress call; the total and the seek bar maximum are not updated after
     * that.
     */
    private boolean mTotalSet = false;
    /**
     * True between touch start and release on the seek bar, so reported progress doesn't fight the
     * user's thumb.
     */
    private boolean mTrackingSeekBar = false;

    public DiscoveryVideoWindows(Context context, TXVodPlayer player, TXCloudVideoView videoView) {
        super(context);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View view = LayoutInflater.from(context).inflate(R.layout.window_discovery_videos, null);
        setContentView(view);

        mFlContainer = view.findViewById(R.id.fl_container);
        // Index 0 puts the video beneath the controls the layout already holds, and dismiss relies
        // on finding it there.
        mFlContainer.addView(videoView, 0);

        mIvBackVertical = view.findViewById(R.id.iv_back_vertical);
        mIvBackHorizontal = view.findViewById(R.id.iv_back_horizontal);
        mIvCenterPlay = view.findViewById(R.id.iv_center_play);
        mLlBottom = view.findViewById(R.id.ll_bottom);
        mIvPlay = view.findViewById(R.id.iv_play);
        mTvProgress = view.findViewById(R.id.tv_progress);
        mSeekBar = view.findViewById(R.id.seek_bar);
        mTvTotal = view.findViewById(R.id.tv_total);
        mIvScale = view.findViewById(R.id.iv_scale);

        mIvBackVertical.setOnClickListener(v -> dismiss());
        mIvBackHorizontal.setOnClickListener(v -> dismiss());
        // The scale button closes the window, just like the two back buttons.
        mIvScale.setOnClickListener(v -> dismiss());
        mIvCenterPlay.setOnClickListener(v -> {
            player.resume();
            mIvPlay.setImageResource(R.drawable.window_discovery_video_pause_img);
            mIvPlay.setRotation(270f);
            mIvCenterPlay.setVisibility(View.INVISIBLE);
        });

        mIvPlay.setOnClickListener(v -> {
            // Toggles based on the player's own state. The pause image is shown turned 270 degrees
            // and the play image unrotated, and the center play button is visible only while
            // paused.
            if (player.isPlaying()) {
                player.pause();
                mIvPlay.setImageResource(R.drawable.window_discovery_video_play_img);
                mIvPlay.setRotation(0f);
                mIvCenterPlay.setVisibility(View.VISIBLE);
            } else {
                player.resume();
                mIvPlay.setImageResource(R.drawable.window_discovery_video_pause_img);
                mIvPlay.setRotation(270f);
                mIvCenterPlay.setVisibility(View.INVISIBLE);
            }
        });

        mSeekBar.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                if (seekParams.fromUser) {
                    // Only the label follows the drag; the player seeks just once, when the touch
                    // is released.
                    mTvProgress.setText(formatTime(seekParams.progress));
                }
            }

            @Override
            public void onStartTrackingTouch(TickSeekBar seekBar) {
                mTrackingSeekBar = true;
            }

            @Override
            public void onStopTrackingTouch(TickSeekBar seekBar) {
                player.seek(seekBar.getProgress());
                mTrackingSeekBar = false;
            }
        });
    }

    @Override
    public void dismiss() {
        // Detaches the video view, since a view can have only one parent and this one was handed
        // in by the caller.
        mFlContainer.removeViewAt(0);
        super.dismiss();
    }

    public void setProgress(int total, int progress) {
        if (!mTotalSet) {
            mTotalSet = true;
            mTvTotal.setText(formatTime(total));
            mSeekBar.setMax(total);
            mLlBottom.setVisibility(View.VISIBLE);
        }
        if (!mTrackingSeekBar) {
            mTvProgress.setText(formatTime(progress));
            mSeekBar.setProgress(progress);
        }
    }

    private String formatTime(int progress) {
        if (progress > 0) {
            // Treats the value as seconds: 125 gives 02:05, 3725 gives 62:05, and zero or less
            // gives an empty string.
            long minutes = progress / 60;
            long seconds = progress % 60;
            return (minutes < 10 ? "0" + minutes : minutes) + ":" + (seconds < 10 ? "0" + seconds : seconds);
        }
        return "";
    }
}
