/*
 * Shows a popup on a transparent background with share, report and cancel rows. Share and report
 * dismiss after a 20 delay and then run their stored callback, while cancel only dismisses. Both
 * callbacks are lateinit, so each setter must be called before its row is tapped.
 */
package com.welberex.home.popup

import android.content.Context
import android.graphics.Color
import com.welberex.common.basepopup.BasePopup
import com.welberex.home.R
import com.welberex.home.databinding.PopupReportBinding

class ReportKtPopup(context: Context) : BasePopup<PopupReportBinding>(context) {

    init {
        setBackgroundColor(Color.TRANSPARENT)
    }

    override fun getLayoutId() = R.layout.popup_report

    private lateinit var shareClickListener: () -> Unit
    fun setShareClickListener(shareClickListener: () -> Unit): ReportKtPopup {
        this.shareClickListener = shareClickListener
        return this
    }

    private lateinit var jubaoClickListener: () -> Unit
    fun setJubaoClickListener(jubaoClickListener: () -> Unit): ReportKtPopup {
        this.jubaoClickListener = jubaoClickListener
        return this
    }

    override fun initPopup() {
        binding.llShare.setOnClickListener {
            // The lambda reads the field when the delayed dismissal runs, so a listener set after
            // initPopup still takes effect.
            delayDismissWith(20) { shareClickListener() }
        }
        binding.llDelete.setOnClickListener {
            delayDismissWith(20) { jubaoClickListener() }
        }
        binding.llCancel.setOnClickListener {
            delayDismiss()
        }
    }


}
