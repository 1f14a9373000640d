/*
 * Pairs one list of entries with the paging info that describes it.
 */
package com.welberex.home.bean

data class DataBean(
    val list: List<ListBean>,
    val page_info: PageInfo
)
