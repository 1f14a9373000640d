/*
 * Defines the view type codes that ListBean.itemType returns for each row kind.
 */
package com.welberex.home.bean

const val DATA_TYPE_BANNER =1
const val DATA_TYPE_NEW_ZONE =2
const val DATA_TYPE_GOODS =3       //直播间、超级视频、商品
const val DATA_TYPE_VIDEO =4       //首页视频
