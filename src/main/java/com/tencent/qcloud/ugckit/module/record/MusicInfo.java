package com.tencent.qcloud.ugckit.module.record;

import java.io.Serializable;

/**
 * A background-music track chosen for a video: its place in the picker list, local file, name, id and cover.
 */
public class MusicInfo implements Serializable {
    public int position = -1;
    public String path;
    public String name;
    public String id;
    public String pic;
}
