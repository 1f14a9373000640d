/*
 * Popup for the contract completed layout with two controls: the close icon calls delayDismiss,
 * and the transfer button opens the live wallet screen through ARouterUtils.
 */
package com.welberex.task.popup;

import android.content.Context;

import com.welberex.base.router.ARouterUtils;
import com.welberex.common.basepopup.BasePopup;
import com.welberex.task.R;
import com.welberex.task.databinding.PopupContractCompletedBinding;

public class ContractCompletedPopup extends BasePopup<PopupContractCompletedBinding>{

	public ContractCompletedPopup(Context context) {
		super(context);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.popup_contract_completed;
	}

	@Override
	protected void initPopup() {
		binding.closeIv.setOnClickListener(v-> delayDismiss());
		// This button only routes; it does not call delayDismiss.
		binding.goTransfer.setOnClickListener(v-> {
			ARouterUtils.startLiveWalletActivity();
		});
	}
}
