/*
 * Holds two integer type codes, 1 for a video list and 2 for a live list.
 */
package com.welberex.common.bean.video

object HomeVideoKtType {
    const val HOME_VIDEO_LIST: Int = 1
    const val HOME_LIVE_LIST: Int = 2
}
