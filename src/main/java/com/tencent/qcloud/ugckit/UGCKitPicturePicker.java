/*
 * Reuses the video picker's screen and flow for pictures. The hooks switch the title and the
 * empty-selection toast, allow several picks, and accept every item with no size check. The query
 * reads the images table with no duration column, so each item's duration is 0.
 */
package com.tencent.qcloud.ugckit;

import android.content.Context;
import android.provider.MediaStore;
import android.util.AttributeSet;

import com.tencent.qcloud.ugckit.module.picker.data.TCVideoFileInfo;

import java.util.List;

/**
 * Picks several of the device's pictures, in the order tapped, to be joined into a video.
 */
public class UGCKitPicturePicker extends UGCKitVideoPicker {

    public UGCKitPicturePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected String title() {
        return "选择图片";
    }

    @Override
    protected String emptyHint() {
        return "请选择图片";
    }

    @Override
    protected boolean multiple() {
        return true;
    }

    @Override
    protected boolean canPick(TCVideoFileInfo item) {
        return true;
    }

    @Override
    protected List<TCVideoFileInfo> query() {
        return query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null);
    }
}
