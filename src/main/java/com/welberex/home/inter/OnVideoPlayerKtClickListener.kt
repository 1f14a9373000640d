/*
 * Callbacks a video item raises for sharing, liking, commenting, pausing, follow, avatar and more
 * actions. Only onMore has a default empty body, so implementers may skip it; every other method
 * must be implemented.
 */
package com.welberex.home.inter

interface OnVideoPlayerKtClickListener {
    /***
     * 分享
     */
    fun onShare(id: String, member_id: String)

    /***
     * 点赞
     */
    fun onLikeGive(position:Int,id: String)

    /***
     * 评论
     */
    fun onSheetComment(id: String, commentCount: String)

    /***
     * 暂停播放
     */
    fun onPausePlay(position:Int,url: String)

    /***
     * 更多操作
     */
    fun onMore(isCreation:Boolean, audit: String,id: String,member_id:String) {}

    /***
     * 关注
     */
    fun onFollow(id: String)

    /***
     * 头像
     */
    fun onPersonal(id: String)

}
