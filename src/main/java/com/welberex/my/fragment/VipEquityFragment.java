/*
 * Shows a goods item from the anchor index response: its cover image, price, HTML intro and a
 * video that restarts each time it ends. initData creates the TXVodPlayer, binds it to videoView
 * and sends the request. The observer registered by initView fills the views and starts playback
 * if the player still exists. Tapping the video moves the view into a DiscoveryVideoWindows popup
 * for full screen, and dismissing the popup puts it back. onPause stops the player and drops the
 * reference to it.
 */
package com.welberex.my.fragment;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.welberex.base.base.BaseFragment;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.my.R;
import com.welberex.my.bean.OpenHelperBean;
import com.welberex.my.databinding.FragmentVipEquityBinding;
import com.welberex.my.utils.MyImageGetter;
import com.welberex.my.utils.SimpleTXVodPlayListener;
import com.welberex.my.view.DiscoveryVideoWindows;
import com.welberex.my.viewmodel.OpenAnchorViewModel;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;

/**
 * 功能描述：VIP权益
 */
public class VipEquityFragment extends BaseFragment<FragmentVipEquityBinding, OpenAnchorViewModel> {
    private ArrayList<OpenHelperBean> listString = new ArrayList<>();
    /**
     * Goods price parsed as a whole number from the response, e.g. "199" gives 199.
     */
    private int recruitPricesd;
    private DiscoveryVideoWindows mVideoWindow;
    private TXVodPlayer mTxVodPlayer;

    /**
     * Video URL from the latest response, used by the end-of-play event to start the same video
     * again.
     */
    private String playUrl = "";
    /**
     * Destroyed and cleared by stopPlay whenever it is set.
     */
    private TXCloudVideoView mCurrentVideoView;

    private static final int INVALID_POSITION = -1;
    /**
     * Decides whether the next iv_play tap pauses or resumes; starts true because playback begins
     * as soon as the response arrives.
     */
    private boolean isPlay = true;

    /**
     * Arguments are an empty bundle, so the fragment reads nothing from them.
     */
    public static VipEquityFragment newInstance() {
        Bundle args = new Bundle();
        VipEquityFragment fragment = new VipEquityFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View getContentView() {
        binding = FragmentVipEquityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected OpenAnchorViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(OpenAnchorViewModel.class);
    }

    @Override
    protected void onClickView(View v) {
        super.onClickView(v);
        // Toggles between pause and resume and flips isPlay to match, so the next tap does the
        // opposite.
        if (v.getId() == R.id.iv_play) {
            binding.ivPlay.setVisibility(View.INVISIBLE);
            if (isPlay) {
                isPlay = false;
                mTxVodPlayer.pause();
            } else {
                isPlay = true;
                mTxVodPlayer.resume();
            }
        } else if (v.getId() == R.id.video_view && mTxVodPlayer != null) {
            // Full-screen mode sets the window flag and a render mode that keeps the video's
            // aspect ratio; the dismiss listener below undoes both.
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            mTxVodPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);
            // A view can have only one parent, so videoView is detached here before
            // DiscoveryVideoWindows takes it; parent is kept so the view can be re-added later.
            ViewGroup parent = (ViewGroup) binding.videoView.getParent();
            parent.removeView(binding.videoView);

            mVideoWindow = new DiscoveryVideoWindows(getContext(), mTxVodPlayer, binding.videoView);
            mVideoWindow.setOnDismissListener(() -> {
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                mTxVodPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);
                if (!mTxVodPlayer.isPlaying()) {
                    mTxVodPlayer.pause();
                }
                // Index 0 puts the video back as the first child, below its siblings, and clearing
                // mVideoWindow stops progress updates from reaching the closed window.
                parent.addView(binding.videoView, 0);
                mVideoWindow = null;
            });
            mVideoWindow.showAtLocation(binding.llO, Gravity.BOTTOM, 0, 0);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Both views that onClickView checks for are registered here.
        addDebouncingViews(binding.ivPlay, binding.videoView);
        binding.ivPlay.setVisibility(View.INVISIBLE);
        viewModelBack();
    }

    private void viewModelBack() {
        // Status 1 fills the page; any other status only shows the server message. All fields come
        // from goods_info, but they are applied only when the data list is non-empty.
        mViewModel.getAnchorIndexResponse().observe(this, anchorIndexBean -> {
            if (anchorIndexBean.getStatus() == 1) {
                if (anchorIndexBean.getData().getList().size() > 0) {
                    // An empty price is skipped, and "19.9" throws NumberFormatException, so in
                    // both cases the earlier value stays.
                    if (!TextUtils.isEmpty(anchorIndexBean.getData().getGoods_info().getGoods_price())) {
                        try {
                            recruitPricesd = Integer.parseInt(anchorIndexBean.getData().getGoods_info().getGoods_price());
                        } catch (NumberFormatException ignored) {
                            // A price that is not a whole number keeps the previous value.
                        }
                    }
                    Glide.with(this).load(anchorIndexBean.getData().getGoods_info().getPic()).error(R.drawable.default_img80).into(binding.openIv);
                    playUrl = anchorIndexBean.getData().getGoods_info().getGoods_video();
                    // The player is null after onPause, and a null URL is not played, so either
                    // case leaves the video idle.
                    if (mTxVodPlayer != null) {
                        if (anchorIndexBean.getData().getGoods_info().getGoods_video() != null) {
                            mTxVodPlayer.startPlay(anchorIndexBean.getData().getGoods_info().getGoods_video());
                        }
                    }
                    // The image getter lets img tags in the HTML intro load into the webview
                    // TextView.
                    MyImageGetter myImageGetter = new MyImageGetter(getContext(), binding.webview);
                    binding.webview.setText(Html.fromHtml(anchorIndexBean.getData().getGoods_info().getShort_intro(), myImageGetter, null));
                }
            } else {
                ToastUtils.showShort(anchorIndexBean.getMsg());
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Passing true releases the player reference, so a response that arrives later skips
        // startPlay.
        if (mTxVodPlayer != null) stopPlay(true); // 暂停
    }

    /**
     * Requires a non-null player. It stops playback with the last frame cleared, unbinds the
     * render view, destroys mCurrentVideoView if one is set, and drops the player when clear is
     * true.
     */
    public void stopPlay(boolean clear) {
        mTxVodPlayer.stopPlay(true); // true 代表清除最后一帧画面
        mTxVodPlayer.setPlayerView((TXCloudVideoView) null);
        if (mCurrentVideoView != null) {
            mCurrentVideoView.onDestroy();
            mCurrentVideoView = null;
        }

        if (clear) {
            mTxVodPlayer = null;
        }
    }

    @Override
    protected void initData() {
        mTxVodPlayer = new TXVodPlayer(getContext());
        mTxVodPlayer.setVodListener(new SimpleTXVodPlayListener() {

            // Per-listener progress state; the duration of -1 means it has not been read yet, so
            // only the first progress event reads it.
            private int mVideoProgress;
            private int mVideoTotalDuration = -1;

            @Override
            public void onPlayEvent(TXVodPlayer txVodPlayer, int event, Bundle param) {
                // The first I-frame hides the cover image, and the end event replays playUrl so
                // the video loops.
                if (event == TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME) {
                    //首帧渲染后隐藏封面
                    binding.ivCover.setVisibility(View.INVISIBLE);
                } else if (event == TXLiveConstants.PLAY_EVT_PLAY_PROGRESS) {
                    if (mVideoTotalDuration == -1) {
                        mVideoTotalDuration = param.getInt(TXLiveConstants.EVT_PLAY_DURATION);
                    }
                    int progress = param.getInt(TXLiveConstants.EVT_PLAY_PROGRESS);
                    if (progress != mVideoProgress) {
                        mVideoProgress = progress;
                    }
                    // Progress goes to the full-screen window only while it is open.
                    if (mVideoWindow != null) {
                        mVideoWindow.setProgress(mVideoTotalDuration, progress);
                    }
                } else if (event == TXLiveConstants.PLAY_EVT_PLAY_END) {
                    //播放结束后重新播放
                    mTxVodPlayer.startPlay(playUrl);
                }
            }
        });

        //绑定视频播放View
        mTxVodPlayer.setPlayerView(binding.videoView);
        // Sends the request with the user id; the result arrives at the observer set up in
        // viewModelBack.
        mViewModel.getAnchorIndex("anchorIndex", MMKVHelper.getUid());
    }
}
