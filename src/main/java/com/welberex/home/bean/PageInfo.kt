/*
 * Carries the paging counters of a list response as plain integers.
 */
package com.welberex.home.bean

data class PageInfo(
    val count: Int,
    val page: Int,
    val page_count: Int,
    val page_size: Int,
    val sum: Int
)
