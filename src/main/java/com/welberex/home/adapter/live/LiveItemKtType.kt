/*
 * Item-type ids that HomeLiveChildAdapter registers layouts for and branches on.
 */
package com.welberex.home.adapter.live

/**
 * @Description:   定义常量
 */
var HEADER_LIVE_VIEW = 1
/**
 * The live-card click handler compares against the literal 2, so this value must stay 2.
 */
var CONTENT_LIVE_VIEW = 2
var GOODS_LIVE_VIEW = 3
