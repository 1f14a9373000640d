/*
 * Lets the user choose a range of one video and renders only that range. setVideoPath reads the
 * file's duration and sets up the cut layout with it and the stored maximum. Next runs cut(),
 * which reads the range back and checks its length against the stored minimum and maximum; only
 * then does it configure the shared editor and render. Back only reports a cancel.
 */
package com.tencent.qcloud.ugckit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.tencent.qcloud.ugckit.databinding.UgckitVideoCutLayoutBinding;
import com.tencent.qcloud.ugckit.module.effect.VideoEditerSDK;
import com.tencent.qcloud.ugckit.utils.ToastUtil;
import com.tencent.ugc.TXVideoEditer;
import com.tencent.ugc.TXVideoInfoReader;
import com.welberex.common.utils.SharedPreferencesUtils;

/**
 * Cuts a range out of a video. The range must last from the upload limit's min_time to its max_time; next
 * renders it into a new file and hands that to the listener.
 */
public class UGCKitVideoCut extends LinearLayout {
    private final UgckitVideoCutLayoutBinding binding;
    private String videoPath;
    private OnCutListener listener;

    public interface OnCutListener {
        void onCutterCompleted(String videoPath);

        void onCutterCanceled();
    }

    public UGCKitVideoCut(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = UgckitVideoCutLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        binding.titleBarLayout.setTitle("裁剪");
        binding.titleBarLayout.setOnBackClickListener(v -> {
            if (listener != null) listener.onCutterCanceled();
        });
        binding.titleBarLayout.setNext("下一步", v -> cut());
    }

    public void setOnCutListener(OnCutListener listener) {
        this.listener = listener;
    }

    public void setVideoPath(String path) {
        videoPath = path;
        // The duration comes from the SDK's info reader. The stored max time is in seconds and is
        // turned into ms here, the unit that cut() also uses for the range.
        long duration = TXVideoInfoReader.getInstance(getContext()).getVideoFileInfo(path).duration;
        binding.videoCutLayout.setVideoDuration(duration, SharedPreferencesUtils.getMaxTime() * 1000L);
    }

    private void cut() {
        long start = binding.videoCutLayout.getStartTime();
        long end = binding.videoCutLayout.getEndTime();
        int minTime = SharedPreferencesUtils.getMinTime();
        int maxTime = SharedPreferencesUtils.getMaxTime();
        // Both limits are compared in ms. With a min of 3 s, a range of 2500 ms fails here because
        // 2500 < 3000. A range exactly at either limit passes both checks.
        if (end - start < minTime * 1000L) {
            ToastUtil.toastShortMessage("视频不能少于" + minTime + "秒");
            return;
        }
        if (end - start > maxTime * 1000L) {
            ToastUtil.toastShortMessage("视频不能超过" + maxTime + "秒");
            return;
        }
        // The editor is set up again on each accepted tap, with this video and range, before
        // rendering.
        TXVideoEditer editer = VideoEditerSDK.getInstance().initSDK(getContext());
        editer.setVideoPath(videoPath);
        editer.setCutFromTime(start, end);
        // The listener field is read when rendering finishes, not when Next is tapped.
        VideoEditerSDK.getInstance().generateVideo(getContext(), path -> {
            if (listener != null) listener.onCutterCompleted(path);
        });
    }
}
