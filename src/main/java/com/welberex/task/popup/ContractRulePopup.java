/*
 * Popup that shows contract rule text: callers store the text with setMessageRule, then call build
 * to copy it into messageRuleTv, and knowTv calls delayDismiss.
 */
package com.welberex.task.popup;

import android.content.Context;

import com.welberex.common.basepopup.BasePopup;
import com.welberex.task.R;
import com.welberex.task.databinding.PopupContractRuleBinding;

public class ContractRulePopup extends BasePopup<PopupContractRuleBinding>{

	private String rule;

	public ContractRulePopup(Context context) {
		super(context);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.popup_contract_rule;
	}

	@Override
	protected void initPopup() {
		binding.knowTv.setOnClickListener(v-> delayDismiss());
	}

	public ContractRulePopup setMessageRule(String rule) {
		this.rule = rule;
		return this;
	}

	/**
	 * Call after setMessageRule; build writes whatever rule holds at that moment, so text set
	 * later is not shown until build runs again.
	 */
	public ContractRulePopup build() {
		binding.messageRuleTv.setText(rule);
		return this;
	}
}
