/*
 * Response wrapper holding one video's ListBean plus its message and status code.
 */
package com.welberex.home.bean

import com.welberex.common.bean.video.ListBean

data class VideoDetailBean(
    val data: ListBean,
    val msg: String,
    val status: Int
)
