/*
 * Turns a list of picture files into one video with the shared editor. setInputPictureList decodes
 * the files into bitmaps kept in the pictures list, and the transition layout's callback stores
 * whichever transition type is tapped. The Next button runs join(), which hands both to the editor
 * from VideoEditerSDK, asks it to render, and passes the rendered path to the listener. Back only
 * reports a cancel. setInputPictureList must run before Next; otherwise join() shows a toast and
 * does nothing.
 */
package com.tencent.qcloud.ugckit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.tencent.qcloud.ugckit.databinding.UgckitPicJoinLayoutBinding;
import com.tencent.qcloud.ugckit.module.effect.VideoEditerSDK;
import com.tencent.qcloud.ugckit.utils.ToastUtil;
import com.tencent.ugc.TXVideoEditer;

import java.util.ArrayList;
import java.util.List;

/**
 * Joins pictures into a video with the chosen transition (the first one until another is tapped); next
 * renders it into a new file and hands that to the listener.
 */
public class UGCKitPictureJoin extends LinearLayout {
    private final UgckitPicJoinLayoutBinding binding;
    private final List<Bitmap> pictures = new ArrayList<>();
    /**
     * The transition type passed to setPictureTransition. It starts at 1 and is replaced by
     * whatever type the transition layout reports.
     */
    private int transition = 1;
    private OnPictureJoinListener listener;

    public interface OnPictureJoinListener {
        void onPictureJoinCompleted(String videoPath);

        void onPictureJoinCanceled();
    }

    public UGCKitPictureJoin(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = UgckitPicJoinLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        binding.titleBarLayout.setTitle("图片转场");
        binding.titleBarLayout.setOnBackClickListener(v -> {
            if (listener != null) listener.onPictureJoinCanceled();
        });
        binding.titleBarLayout.setNext("下一步", v -> join());
        binding.pictureTransitionLayout.setOnTransitionListener(type -> transition = type);
    }

    public void setOnPictureJoinListener(OnPictureJoinListener listener) {
        this.listener = listener;
    }

    /** The pictures to join, in order; those that can't be read are left out. */
    public void setInputPictureList(List<String> paths) {
        // Clearing first makes each call replace the list rather than add to it. An empty path
        // list, or one where no file can be read, leaves the list empty.
        pictures.clear();
        for (String path : paths) {
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            if (bitmap != null) pictures.add(bitmap);
        }
    }

    private void join() {
        if (pictures.isEmpty()) {
            ToastUtil.toastShortMessage("图片无法读取");
            return;
        }
        TXVideoEditer editer = VideoEditerSDK.getInstance().initSDK(getContext());
        editer.setPictureList(pictures, 20);
        editer.setPictureTransition(transition);
        // The callback receives the rendered file's path. The listener field is read when
        // rendering ends, so a listener set after the tap still hears the result.
        VideoEditerSDK.getInstance().generateVideo(getContext(), path -> {
            if (listener != null) listener.onPictureJoinCompleted(path);
        });
    }
}
