/*
 * Holds one row of a mixed home list, with banner, ad, goods and video fields together in one flat
 * type, and reports its kind through MultiItemEntity so a multi-item adapter can pick a layout for
 * each row.
 */
package com.welberex.home.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class ListBean(
    val data_type: String,
    val id: String,

    val img: String,
    val ad_type: String,
    val redirect_url: String,

    val goods: List<GoodsBean>,
    val goods_id: String,
    val goods_name: String,
    val goods_price: String,
    val hn_tradeType: String,
    val is_living: String,
    val link_price: String,
    val now_see_live_num: String,
    val original_price: String,
    val pay: String,
    val pic: String,
    val sale_num: String,
    val self_label_id: List<String>,
    val service_label_id: List<String>,
    val service_label_id_new: String,
    val tag_id: String,
    val tags: List<String>,
    val virtual_sales: String,

    val url: String,
    val image: String,
    val title: String,
    val pioriginal_pricec: String,
    var finish:Boolean
): MultiItemEntity {
    override val itemType: Int get() {
        // Maps data_type to a view type: "1" gives banner, "2" new zone and "4" video; any other
        // value, "3" included, falls back to goods.
        return when(data_type){
            "1"->DATA_TYPE_BANNER
            "2"->DATA_TYPE_NEW_ZONE
            "4"->DATA_TYPE_VIDEO
            else->DATA_TYPE_GOODS
        }
    }
}
