/*
 * Treasure box popup whose action image follows a boolean type: build shows btn_again when true
 * and btn_choujiang otherwise, and a tap on it passes that same type to the OnItemListener.
 */
package com.welberex.task.popup;

import android.content.Context;

import com.welberex.common.basepopup.BasePopup;
import com.welberex.task.R;
import com.welberex.task.databinding.PopupTreasureBoxBinding;

public class TreasureBoxPopup extends BasePopup<PopupTreasureBoxBinding>{

	private OnItemListener onItemListener;
	private boolean type;

	public TreasureBoxPopup(Context context) {
		super(context);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.popup_treasure_box;
	}

	@Override
	protected void initPopup() {
		binding.doIv.setOnClickListener(v-> {
			if(onItemListener!=null) onItemListener.onItemClick(type);
		});
		// backIv calls delayDismiss, while doIv leaves everything to the listener.
		binding.backIv.setOnClickListener(v-> delayDismiss());
	}

	public TreasureBoxPopup setType(boolean type) {
		this.type = type;
		return this;
	}

	public TreasureBoxPopup setOnLeftClickListener(OnItemListener onItemListener) {
		this.onItemListener = onItemListener;
		return this;
	}

	/**
	 * Call after setType; a later setType changes what a click reports, but not the image until
	 * build runs again.
	 */
	public TreasureBoxPopup build() {
		if(type){
			binding.doIv.setImageResource(R.drawable.btn_again);
		}else {
			binding.doIv.setImageResource(R.drawable.btn_choujiang);
		}
		return this;
	}

	public interface OnItemListener {
		void onItemClick(boolean type);
	}
}
