package com.welberex.common.utils.video;

/**
 * 播放状态和播放型类型的接口
 */

public interface MediaPlayCallBack {

    /**
     * 播放器状态
     */
    static int STATE_START = 0;
    static int STATE_PLAY = 1;
    static int STATE_PAUSE = 2;
    static int STATE_STOP = 3;
    static int STATE_CUT = 4;

    /**
     * 加载类型
     */
    static int TYPE_PATH = 0;
    static int TYPE_ID = 1;

    /**
     * type takes a TYPE_* value and state a STATE_* value; the numeric values of the two sets
     * overlap.
     */
    void mediaPlayCallBack(int type, int state, int position);

}
