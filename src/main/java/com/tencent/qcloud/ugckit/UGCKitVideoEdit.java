package com.tencent.qcloud.ugckit;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.tencent.qcloud.ugckit.databinding.UgckitVideoEditLayoutBinding;
import com.tencent.qcloud.ugckit.module.effect.VideoEditerSDK;
import com.tencent.qcloud.ugckit.module.record.MusicInfo;
import com.tencent.ugc.TXVideoInfoReader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Edits a video: background music and filter (the effect screen) go onto the shared editor; generateVideo
 * renders the result and, when the video came without a cover, takes its first frame as the cover.
 */
public class UGCKitVideoEdit extends RelativeLayout {
    private final UgckitVideoEditLayoutBinding binding;
    private String videoPath;
    private String coverPath;
    private OnEditListener listener;

    public interface OnEditListener {
        void onEditNext();

        void onEditCompleted(String videoPath, String coverPath);

        void onEditCanceled();
    }

    public UGCKitVideoEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = UgckitVideoEditLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        binding.titleBarLayout.setTitle("编辑");
        binding.titleBarLayout.setOnBackClickListener(v -> {
            if (listener != null) listener.onEditCanceled();
        });
        binding.titleBarLayout.setNext("下一步", v -> {
            if (listener != null) listener.onEditNext();
        });
    }

    public void setOnEditListener(OnEditListener listener) {
        this.listener = listener;
    }

    /** The video to edit and its cover (may be empty). */
    public void setVideoPath(String videoPath, String coverPath) {
        this.videoPath = videoPath;
        this.coverPath = coverPath;
        VideoEditerSDK.getInstance().initSDK(getContext()).setVideoPath(videoPath);
    }

    /** Background music over the video; a track without a file is ignored. */
    public void setBGM(MusicInfo music) {
        if (music == null || TextUtils.isEmpty(music.path)) return;
        VideoEditerSDK.getInstance().getEditer().setBGM(music.path);
    }

    public void generateVideo() {
        String cover = TextUtils.isEmpty(coverPath) ? saveCover() : coverPath;
        VideoEditerSDK.getInstance().generateVideo(getContext(), path -> {
            if (listener != null) listener.onEditCompleted(path, cover);
        });
    }

    /** The first frame as a JPEG in the app's cache, or "" when there is none. */
    private String saveCover() {
        Bitmap frame = TXVideoInfoReader.getInstance(getContext()).getVideoFileInfo(videoPath).coverImage;
        if (frame == null) return "";
        File file = new File(getContext().getCacheDir(), "ugckit/TXCover_" + System.currentTimeMillis() + ".jpg");
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getPath();
        } catch (IOException e) {
            return "";
        }
    }

    public void release() {
        VideoEditerSDK.getInstance().releaseSDK();
    }
}
