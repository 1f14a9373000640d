package com.tencent.qcloud.ugckit.module.effect;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.qcloud.ugckit.utils.ToastUtil;
import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoEditer;

import java.io.File;

/**
 * The one video editor the cut, picture-join, edit and effect screens share, with the filter chosen on it.
 */
public class VideoEditerSDK {
    /** The filters offered, by index; 0 is the original picture. */
    public static final String[] FILTERS = {"原图", "美白", "浪漫", "清新", "唯美", "粉嫩", "怀旧", "蓝调"};
    private static final int[] FILTER_COLORS = {0, 0xFFFFF5EE, 0xFFFFB6C1, 0xFF98FB98, 0xFFE6E6FA, 0xFFFFC0CB,
            0xFFD2B48C, 0xFFADD8E6};
    private static final VideoEditerSDK INSTANCE = new VideoEditerSDK();

    private TXVideoEditer editer;
    private int filterIndex;

    public interface OnGenerateListener {
        void onGenerated(String videoPath);
    }

    public static VideoEditerSDK getInstance() {
        return INSTANCE;
    }

    /** A new editor for a new source, in place of the last one. */
    public TXVideoEditer initSDK(Context context) {
        releaseSDK();
        editer = new TXVideoEditer(context.getApplicationContext());
        filterIndex = 0;
        return editer;
    }

    public TXVideoEditer getEditer() {
        return editer;
    }

    public int getFilterIndex() {
        return filterIndex;
    }

    /** Applies filter FILTERS[index]: its colour table, none for the original. */
    public void setFilter(int index) {
        filterIndex = index;
        Bitmap lookup = null;
        if (index > 0) {
            lookup = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
            lookup.eraseColor(FILTER_COLORS[index]);
        }
        editer.setFilter(lookup);
    }

    /** Renders the editor's video (720p) into a new file of the app's cache; the listener hears its path. */
    public void generateVideo(Context context, OnGenerateListener listener) {
        File dir = new File(context.getCacheDir(), "ugckit");
        dir.mkdirs();
        String output = new File(dir, "TXVideo_" + System.currentTimeMillis() + ".mp4").getPath();
        editer.setVideoGenerateListener(new TXVideoEditer.TXVideoGenerateListener() {
            @Override
            public void onGenerateProgress(float progress) {
            }

            @Override
            public void onGenerateComplete(TXVideoEditConstants.TXGenerateResult result) {
                if (result.retCode == 0) {
                    listener.onGenerated(output);
                } else {
                    ToastUtil.toastShortMessage("视频生成失败：" + result.descMsg);
                }
            }
        });
        editer.generateVideo(3, output);
    }

    public void releaseSDK() {
        if (editer != null) {
            editer.release();
            editer = null;
        }
    }
}
