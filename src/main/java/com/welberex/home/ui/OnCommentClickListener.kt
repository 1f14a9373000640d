/*
 * Requests the comment sheet hands to its host; results come back through the sheet's public
 * methods.
 */
package com.welberex.home.ui

interface OnCommentClickListener {
    fun getCommentData(video_id:String,page:Int)
    fun deleteComment(id:String)
    fun addLikeCommentShortVideo(type: Int, id: String, handlerCode: Int)
    fun addComment(video_id:String,comment_id:String,content:String)
    fun setCommentCount(count:String)
}
