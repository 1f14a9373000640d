/*
 * Bottom popup offering copy, delete and cancel for a comment. The caller registers both callbacks
 * through the chained setters before the popup is used. Each button handler then runs the matching
 * callback and asks the popup to dismiss itself.
 */
package com.welberex.home.popup

import androidx.fragment.app.Fragment
import com.welberex.common.basepopup.BasePopup
import com.welberex.home.R
import com.welberex.home.databinding.PopupCommentCopyDeleteBinding

class CommentCopyDeleteKtPopup(fragment: Fragment) :
    BasePopup<PopupCommentCopyDeleteBinding>(fragment) {
    /**
     * Lateinit, so setOnCopyListener must be called before the copy button is tapped; reading it
     * unset throws.
     */
    private lateinit var copyCallBack : ()->Unit
    private lateinit var deleteCallBack : ()->Unit

    override fun getLayoutId(): Int {
        return R.layout.popup_comment_copy_delete
    }

    fun setOnCopyListener(copyCallBack : ()->Unit)  : CommentCopyDeleteKtPopup{
        this.copyCallBack = copyCallBack
        return this
    }

    fun setOnDeleteListener(deleteCallBack : ()->Unit)  : CommentCopyDeleteKtPopup{
        this.deleteCallBack = deleteCallBack
        return this
    }

    override fun initPopup() {
        binding.tvCancel.setOnClickListener { delayDismiss() }
        // The callback runs before dismissal is requested, so it executes while the popup is still
        // showing.
        binding.tvCopy.setOnClickListener {
            copyCallBack.invoke()
            delayDismiss()
        }
        binding.tvDelete.setOnClickListener {
            deleteCallBack.invoke()
            delayDismiss()
        }
    }
}
