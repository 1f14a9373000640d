/*
 * Popup for today's contract income: setContent writes the message, memo and formatted income
 * straight into the views, and the OK button calls delayDismiss.
 */
package com.welberex.task.popup;

import android.content.Context;
import android.view.View;

import com.welberex.common.basepopup.BasePopup;
import com.welberex.common.utils.NumberUtils;
import com.welberex.task.R;
import com.welberex.task.databinding.PopupContractTodayGetBinding;

public class ContractTodayGetPopup extends BasePopup<PopupContractTodayGetBinding>{

	public ContractTodayGetPopup(Context context) {
		super(context);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.popup_contract_today_get;
	}

	@Override
	public void onViewCreated(View contentView) {
		super.onViewCreated(contentView);
		binding.btnOk.setOnClickListener(v->{
			delayDismiss();
		});
	}

	/**
	 * Unlike the builder-style popups, values go to the views at once; the int income is turned
	 * into display text by NumberUtils.formatIntNumberWithMarkSplit.
	 */
	public void setContent(String msg, String memo, int contractStableIncome){
		binding.tvTip.setText(msg);
		binding.tvTip2.setText(memo);
		binding.tvNum.setText(NumberUtils.formatIntNumberWithMarkSplit(contractStableIncome));
	}

	/**
	 * Only returns this so calls can be chained; it writes nothing.
	 */
	public ContractTodayGetPopup build(){
		return this;
	}
}
