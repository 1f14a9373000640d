/*
 * Transparent-background action sheet with share, delete and cancel rows. Callers register the
 * share and delete callbacks through chained setters before showing it. The share and delete rows
 * log the tap, then pass their callback to delayDismissWith(20) so it runs as part of the
 * dismissal; cancel only dismisses.
 */
package com.welberex.home.popup

import android.content.Context
import android.graphics.Color
import com.welberex.common.basepopup.BasePopup
import com.welberex.home.R
import com.welberex.home.databinding.PopupMoreBinding
import com.welberex.network.utils.LogUtils

class MoreKtPopup(context: Context) : BasePopup<PopupMoreBinding>(context) {
    init {
        // Runs at construction, before any setter, so every instance starts with a transparent
        // background.
        setBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * Lateinit, so setShareClickListener must be called before the share row is tapped, or the
     * read throws.
     */
    private lateinit var shareClickListener: ()->Unit
    private lateinit var deleteClickListener: ()->Unit

    fun setShareClickListener(shareClickListener: ()->Unit): MoreKtPopup{
        this.shareClickListener = shareClickListener
        return this
    }

    fun setDeleteClickListener(deleteClickListener:()->Unit): MoreKtPopup{
        this.deleteClickListener = deleteClickListener
        return this
    }

    override fun getLayoutId(): Int {
        return R.layout.popup_more
    }

    override fun initPopup() {
        binding.llShare.setOnClickListener {
            LogUtils.e("------llShare")
            // The callback is handed to the dismissal request instead of being invoked directly,
            // unlike the copy and delete popup, which invokes first.
            delayDismissWith(20) {
                shareClickListener.invoke()
            }
        }
        binding.llDelete.setOnClickListener {
            LogUtils.e("------llDelete")
            delayDismissWith(20) {
                deleteClickListener.invoke()
            }
        }
        binding.llCancel.setOnClickListener {
            delayDismiss()
        }
    }
}
