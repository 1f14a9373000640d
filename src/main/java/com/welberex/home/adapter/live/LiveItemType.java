/*
 * View type keys shared by LiveChildAdapter's layout registration and its convert branches. The
 * values must differ.
 */
package com.welberex.home.adapter.live;

public interface LiveItemType {
    /**
     * 热门item
     */
    int HEADER_LIVE_VIEW = 1;
    /**
     * 直播视频item
     */
    int CONTENT_LIVE_VIEW = 2;
    /**
     * 商品直播item
     */
    int GOODS_LIVE_VIEW = 3;
}
