/*
 * Shows a welfare-style popup that is set up in two stages: the chained setters only store values
 * in fields, and build() then copies them into the bound views in one pass. Because build() reads
 * the fields once, every setter has to be called before it. initPopup wires the close icon to a
 * plain dismissal, and wires the button to a dismissal that then runs the confirm callback.
 */
package com.welberex.home.popup

import android.view.View
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.StringUtils
import com.welberex.common.basepopup.BasePopup
import com.welberex.home.R
import com.welberex.home.databinding.PopupNewWelfareBinding

class NewKtPopup(fragment: Fragment) :
    BasePopup<PopupNewWelfareBinding>(fragment) {

    /**
     * A value of 1 picks the new_popup_title image in build(); any other value, including the
     * default 0, picks visit_popup_title.
     */
    private var type = 0

    private var title: String? = null

    private var content: String? = null

    private var exchange: String? = null

    private var confirm: String? = null

    override fun getLayoutId() = R.layout.popup_new_welfare

    override fun initPopup() {
        binding.ivClose.setOnClickListener {
            delayDismiss()
        }
        binding.tvBtnText.setOnClickListener {
            // The callback runs after a 20 delay. If setOnConfirmClickListener was never called,
            // reading the lateinit listener here throws.
            delayDismissWith(20) {
                listener.invoke()
            }
        }
    }

    fun setType(type: Int): NewKtPopup {
        this.type = type
        return this
    }

    fun setTitle(title: String): NewKtPopup {
        this.title = title
        return this
    }

    fun setContent(content: String): NewKtPopup {
        this.content = content
        return this
    }

    fun setExchange(exchange: String): NewKtPopup {
        this.exchange = exchange
        return this
    }

    fun setConfirm(confirm: String): NewKtPopup {
        this.confirm = confirm
        return this
    }

    private lateinit var listener: () -> Unit
    fun setOnConfirmClickListener(listener: () -> Unit): NewKtPopup {
        this.listener = listener
        return this
    }

    fun build(): NewKtPopup {
        if (type == 1) {
            binding.ivState.setImageResource(R.drawable.new_popup_title)
        } else {
            binding.ivState.setImageResource(R.drawable.visit_popup_title)
        }
        // A null or empty title leaves the layout's own text in place, and content and confirm
        // below work the same way.
        if (!StringUtils.isEmpty(title)) binding.tvTitle.text = title
        if (!StringUtils.isEmpty(content)) binding.tvContent.text = content
        // Only the exchange line is hidden when it has no value; the other fields keep their
        // layout defaults.
        if (!StringUtils.isEmpty(exchange)) {
            binding.tvExchange.text = exchange
            binding.tvExchange.visibility = View.VISIBLE
        } else {
            binding.tvExchange.visibility = View.GONE
        }
        if (!StringUtils.isEmpty(confirm)) binding.tvBtnText.text = confirm
        return this
    }

}
