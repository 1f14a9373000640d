/*
 * Callbacks a comment list raises for liking, copying or deleting, and replying.
 */
package com.welberex.home.inter

interface OnCommentClick {
    /**
     * 评论点赞
     */
    fun addCommentLike(position:Int,id:String)
    //复制和删除
    fun onCopyDelete(id: String, content: String)
    fun onReplyComment(id: String)
}
