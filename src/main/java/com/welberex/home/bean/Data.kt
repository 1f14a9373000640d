/*
 * Bundles paging info with four result lists; only the video list has a typed element.
 */
package com.welberex.home.bean

import com.welberex.common.bean.video.ListBean

data class Data(
    val goods: List<Any>,
    val members: List<Any>,
    val page_info: PageInfo,
    val topics: List<Any>,
    val videos: List<ListBean>
)
