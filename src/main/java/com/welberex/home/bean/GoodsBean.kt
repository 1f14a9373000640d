/*
 * Holds one goods entry; its id and all three prices stay Strings.
 */
package com.welberex.home.bean

data class GoodsBean(
    val goods_id: String,
    val goods_name: String,
    val pic: String,
    val goods_price:String,
    val link_price: String,
    val original_price: String
)
