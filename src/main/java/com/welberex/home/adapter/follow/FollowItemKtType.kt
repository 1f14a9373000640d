package com.welberex.home.adapter.follow

//直播
var TOP_LIVE_VIEW = 1
//新鲜视频 视频
var MORE_NEWS_VIEW = 2
//首页视频
var RECOMMEND_VIEW = 3
