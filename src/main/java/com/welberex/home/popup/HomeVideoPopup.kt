/*
 * Overlay popup that hosts an externally owned Tencent VOD player and its video view, adding
 * play/pause controls and a seek bar. Callers chain setTXVodPlayer and setTXCloudVideoView, then
 * call build, which sizes a status-bar spacer and inserts the video view at index 0 of
 * flContainer; dismiss removes that same child. The owner of the player feeds playback position
 * through setProgress, which fills in the total length once and updates the bar except while the
 * user is dragging it. Times are formatted as minutes and seconds, so progress values are treated
 * as seconds.
 */
package com.welberex.home.popup

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import com.welberex.base.utils.ScreenAdapterUtils
import com.welberex.common.basepopup.BasePopup
import com.welberex.home.R
import com.welberex.home.databinding.HomeWindowVideoBinding
import com.tencent.rtmp.TXVodPlayer
import com.tencent.rtmp.ui.TXCloudVideoView
import com.warkiz.tickseekbar.OnSeekChangeListener
import com.warkiz.tickseekbar.SeekParams
import com.warkiz.tickseekbar.TickSeekBar

class HomeVideoPopup(fragment: Fragment) : BasePopup<HomeWindowVideoBinding>(fragment) {
    private var mVideoView: TXCloudVideoView? = null
    private var mPlayer: TXVodPlayer? = null
    /**
     * Set on the first setProgress call, so total length, seek bar max and the bottom bar are
     * configured once per popup instance.
     */
    private var mTotalSet = false
    /**
     * True between touch start and stop on the seek bar, blocking setProgress from moving the
     * thumb under the user's finger.
     */
    private var mTrackingSeekBar = false
    override fun getLayoutId(): Int {
        return R.layout.home_window_video
    }

    override fun initPopup() {
        super.initPopup()
        //防止事件向下传递
        setTouchable(true)
        binding.ivBackVertical.setOnClickListener {
            dismiss()
        }
        // The center button only resumes; it is shown while paused and hidden again here, and the
        // bottom icon switches to pause, rotated 270 degrees.
        binding.ivCenterPlay.setOnClickListener {
            mPlayer?.resume()
            binding.ivPlay.setImageResource(R.drawable.window_discovery_video_pause_img)
            binding.ivPlay.rotation = 270f
            binding.ivCenterPlay.visibility = View.INVISIBLE
        }
        // Toggles on the player's own isPlaying state, keeping both buttons in step: paused shows
        // the center button, playing hides it.
        binding.ivPlay.setOnClickListener {
            if (mPlayer != null) {
                if (mPlayer!!.isPlaying) {
                    mPlayer!!.pause()
                    binding.ivPlay.setImageResource(R.drawable.window_discovery_video_play_img)
                    binding.ivPlay.rotation = 0f
                    binding.ivCenterPlay.visibility = View.VISIBLE
                } else {
                    mPlayer!!.resume()
                    binding.ivPlay.setImageResource(R.drawable.window_discovery_video_pause_img)
                    binding.ivPlay.rotation = 270f
                    binding.ivCenterPlay.visibility = View.INVISIBLE
                }
            }
        }
        binding.seekBar.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                if (seekParams.fromUser) {
                    // Only user drags update the label live; programmatic progress changes are
                    // labelled by setProgress itself.
                    binding.tvProgress.text = formatTime(seekParams.progress)
                }
            }
            override fun onStartTrackingTouch(seekBar: TickSeekBar?) {
                mTrackingSeekBar = true
            }
            override fun onStopTrackingTouch(seekBar: TickSeekBar) {
                // The player seeks once, on release, to the bar's final value, and tracking ends
                // so setProgress may move the bar again.
                mPlayer?.seek(seekBar.progress)
                mTrackingSeekBar = false
            }
        })
    }

    fun setTXVodPlayer(player: TXVodPlayer): HomeVideoPopup {
        mPlayer = player
        return this
    }

    fun setTXCloudVideoView(videoView: TXCloudVideoView): HomeVideoPopup {
        mVideoView = videoView
        return this
    }


    /**
     * Needs setTXCloudVideoView first, since the stored view is added here; index 0 places it
     * beneath the other children of flContainer.
     */
    fun build(): HomeVideoPopup {
        //状态栏高度
        val statusBarSize: Int = ScreenAdapterUtils.getStatusBarSize(context)
        val layoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, statusBarSize
        )
        binding.viewDivider.layoutParams = layoutParams
        binding.flContainer.addView(mVideoView,0)
        return this
    }

    override fun dismiss() {
        // Removes index 0 on the assumption that build inserted the video view there, handing the
        // view back to its owner before the popup closes.
        binding.flContainer.removeViewAt(0)
        super.dismiss()
    }

    /**
     * 设置播放进度
     */
    fun setProgress(total: Int, progress: Int) {
        if (!mTotalSet) {
            //一次性设置进度
            mTotalSet = true
            binding.tvTotal.text = formatTime(total)
            binding.seekBar.max = total.toFloat()
            binding.llBottom.visibility = View.VISIBLE
        }
        if (!mTrackingSeekBar) {
            binding.tvProgress.text = formatTime(progress)
            binding.seekBar.progress = progress
        }
    }

    /**
     * Splits seconds into zero-padded minutes and seconds: 125 gives 2 and 5, so "02:05"; 6000
     * gives "100:00" since minutes are not capped. Zero or negative input yields an empty string.
     */
    private fun formatTime(time: Int): String {
        return if (time > 0) {
            val minute = (time / 60).toLong()
            val second = (time % 60).toLong()
            "${if (minute < 10) "0$minute" else minute}:${if (second < 10) "0$second" else second}"
        } else ""
    }

}
