/*
 * Two int constants tag home list content as a video list (1) or a live list (2).
 */
package com.welberex.common.bean.video;

public interface HomeVideoType {
    int HOME_VIDEO_LIST = 1;
    int HOME_LIVE_LIST = 2;
}
