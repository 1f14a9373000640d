package com.tencent.qcloud.ugckit.module.picker.data;

/**
 * A video or picture on the device: its file, its length in ms (0 for a picture) and whether it is picked.
 */
public class TCVideoFileInfo {
    public final String filePath;
    public final long duration;
    public boolean selected;

    public TCVideoFileInfo(String filePath, long duration) {
        this.filePath = filePath;
        this.duration = duration;
    }
}
