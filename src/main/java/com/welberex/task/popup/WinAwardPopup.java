/*
 * Prize result popup driven by two flags read in build: num decides whether the again button is
 * visible, and type chooses between showing messageTv with the message plus showIv, or showCryIv
 * alone. Setters only store values, so build must follow them, and the back and again buttons just
 * forward taps to their listeners.
 */
package com.welberex.task.popup;

import android.content.Context;
import android.view.View;

import com.welberex.common.basepopup.BasePopup;
import com.welberex.task.R;
import com.welberex.task.databinding.PopupWinAwardBinding;

public class WinAwardPopup extends BasePopup<PopupWinAwardBinding>{

	/**
	 * Back callback despite its name; backTv fires it.
	 */
	private OnBackListener onItemListener;
	private OnAgainListener onAgainListener;
	private String message;
	private String title;
	private boolean type;
	private boolean num;

	public WinAwardPopup(Context context) {
		super(context);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.popup_win_award;
	}

	@Override
	protected void initPopup() {
		binding.backTv.setOnClickListener(v-> {
			if(onItemListener!=null) onItemListener.onBackClick();
		});
		binding.againTv.setOnClickListener(v-> {
			if(onAgainListener!=null) onAgainListener.onAgainClick();
		});
	}

	public WinAwardPopup setNum(boolean num) {
		this.num = num;
		return this;
	}

	public WinAwardPopup setType(boolean type) {
		this.type = type;
		return this;
	}

	public WinAwardPopup setTitle(String title) {
		this.title = title;
		return this;
	}

	public WinAwardPopup setMessage(String message) {
		this.message = message;
		return this;
	}

	public WinAwardPopup build() {
		binding.titleTv.setText(title);
		// With num false againTv is GONE, so its listener cannot be reached from the screen.
		if(num){
			binding.againTv.setVisibility(View.VISIBLE);
		}else {
			binding.againTv.setVisibility(View.GONE);
		}
		// When type is false the message is never written, so an earlier setMessage has no visible
		// effect.
		if(type){
			binding.messageTv.setText(message);
			binding.messageTv.setVisibility(View.VISIBLE);
			binding.showIv.setVisibility(View.VISIBLE);
			binding.showCryIv.setVisibility(View.GONE);
		}else {
			binding.messageTv.setVisibility(View.GONE);
			binding.showIv.setVisibility(View.GONE);
			binding.showCryIv.setVisibility(View.VISIBLE);
		}

		return this;
	}

	public WinAwardPopup setOnBackClickListener(OnBackListener onItemListener) {
		this.onItemListener = onItemListener;
		return this;
	}

	public WinAwardPopup setOnAgainClickListener(OnAgainListener onAgainListener) {
		this.onAgainListener = onAgainListener;
		return this;
	}

	public interface OnBackListener {
		void onBackClick();
	}
	public interface OnAgainListener {
		void onAgainClick();
	}
}
