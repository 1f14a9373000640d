/*
 * Wraps a response as a DataBean payload plus a message and a status code.
 */
package com.welberex.home.bean

data class LiveListV3Bean(
    val `data`: DataBean,
    val msg: String,
    val status: Int
)
