/*
 * Confirm popup for unlocking a contract: setMessage stores text that build copies into messageTv,
 * the left button calls delayDismiss and the right one notifies the OnSureListener.
 */
package com.welberex.task.popup;

import android.content.Context;

import com.welberex.common.basepopup.BasePopup;
import com.welberex.task.R;
import com.welberex.task.databinding.PopupUnlockContractBinding;

public class UnlockContractPopup extends BasePopup<PopupUnlockContractBinding>{

	private String message;

	private OnSureListener onSureListener;

	public UnlockContractPopup(Context context) {
		super(context);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.popup_unlock_contract;
	}

	@Override
	protected void initPopup() {
		binding.tvLeft.setOnClickListener(v->{
			delayDismiss();
		});
		// The right button calls only the listener, so the popup stays up unless the listener
		// closes it.
		binding.tvRight.setOnClickListener(v->{
			if(onSureListener!=null) onSureListener.onSureClick();
		});
	}

	public UnlockContractPopup setMessage(String message) {
		this.message = message;
		return this;
	}

	/**
	 * Call after setMessage; text set later is not shown until build runs again.
	 */
	public UnlockContractPopup build(){
		binding.messageTv.setText(message);
		return this;
	}

	public UnlockContractPopup setOnOnSureClickListener(OnSureListener onSureListener) {
		this.onSureListener = onSureListener;
		return this;
	}
	public interface OnSureListener {
		void onSureClick();
	}
}
