/*
 * Uploads a video and its cover and shows the upload progress. fetchSignature and setCacheEnable
 * fill a shared parameter object. setPublishPath adds the paths, shows the cover and posts the
 * start, so settings made right after it in the same main-loop turn still reach the upload. The
 * uploader reports progress and completion to this view, which passes completion on to the
 * listener. Back and release both cancel the upload.
 */
package com.tencent.qcloud.ugckit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.tencent.qcloud.ugckit.databinding.UgckitPublishVideoLayoutBinding;
import com.tencent.qcloud.ugckit.module.upload.TXUGCPublish;
import com.tencent.qcloud.ugckit.module.upload.TXUGCPublishTypeDef;

import java.util.Locale;

/**
 * Uploads a video and its cover to the video-on-demand service with the upload signature, showing the
 * progress over the cover. The upload starts once the paths are set; back cancels it.
 */
public class UGCKitVideoPublish extends RelativeLayout implements TXUGCPublishTypeDef.ITXVideoPublishListener {
    private final UgckitPublishVideoLayoutBinding binding;
    /**
     * One parameter object, filled by the setters and handed to publishVideo when the posted start
     * runs.
     */
    private final TXUGCPublishTypeDef.TXPublishParam param = new TXUGCPublishTypeDef.TXPublishParam();
    private TXUGCPublish publish;
    private OnPublishListener listener;

    public interface OnPublishListener {
        void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult result);

        void onPublishCancel();
    }

    public UGCKitVideoPublish(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = UgckitPublishVideoLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        binding.progressbar.setMax(100);
        binding.btnBack.setOnClickListener(v -> {
            if (publish != null) publish.canclePublish();
            if (listener != null) listener.onPublishCancel();
        });
    }

    public void fetchSignature(String signature) {
        param.signature = signature;
    }

    /** Starts the upload (after the caller's set-up of this turn of the main loop). */
    public void setPublishPath(String videoPath, String coverPath) {
        param.videoPath = videoPath;
        param.coverPath = coverPath;
        Glide.with(this).load(coverPath).into(binding.bgIv);
        binding.tvProgress.setText("正在上传 0%");
        // Posting delays creating the uploader until after the current main-loop turn. The
        // uploader is given the application context, not the view's context.
        post(() -> {
            publish = new TXUGCPublish(getContext().getApplicationContext(), "");
            publish.setListener(this);
            publish.publishVideo(param);
        });
    }

    public void setCacheEnable(boolean enable) {
        param.enableResume = enable;
    }

    public void setOnPublishListener(OnPublishListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPublishProgress(long uploadBytes, long totalBytes) {
        // The check guards against a zero total. For example, 30 of 120 bytes gives 30 * 100 / 120
        // = 25. The multiply happens first, in long, so small fractions aren't rounded down to 0.
        int percent = totalBytes > 0 ? (int) (uploadBytes * 100 / totalBytes) : 0;
        binding.progressbar.setProgress(percent);
        binding.tvProgress.setText(String.format(Locale.ROOT, "正在上传 %d%%", percent));
    }

    @Override
    public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult result) {
        if (listener != null) listener.onPublishComplete(result);
    }

    public void release() {
        if (publish != null) {
            publish.canclePublish();
            // After this, the uploader no longer calls back into this view, and this view no
            // longer calls the caller's listener.
            publish.setListener(null);
        }
        listener = null;
    }
}
