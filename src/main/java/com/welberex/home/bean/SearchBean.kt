/*
 * Wraps a search response as a Data payload plus an integer status.
 */
package com.welberex.home.bean

data class SearchBean(
    val data: Data,
    val status: Int
)
