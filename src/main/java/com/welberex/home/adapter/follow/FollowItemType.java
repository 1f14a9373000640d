/*
 * Integer view-type keys shared by FollowAdapter's getItemType and its item providers.
 */
package com.welberex.home.adapter.follow;

public interface FollowItemType {

    /**
     * 置顶直播
     */
    int TOP_LIVE_VIEW = 1;

    /**
     * 更多资讯
     */
    int MORE_NEWS_VIEW = 2;

    /**
     * 推荐关注
     */
    int RECOMMEND_VIEW = 3;

}
