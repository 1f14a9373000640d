/*
 * Guide popup of four overlay images, yindaoIv1 to yindaoIv4, that each hide themselves when
 * tapped; hiding the fourth also notifies the OnGuidanceListener set through
 * setOnLeftClickListener.
 */
package com.welberex.task.popup;

import android.content.Context;
import android.view.View;

import com.welberex.common.basepopup.BasePopup;
import com.welberex.task.R;
import com.welberex.task.databinding.PopupNewGuidanceBinding;

public class NewGuidancePopup extends BasePopup<PopupNewGuidanceBinding>{

	private OnGuidanceListener guidanceListener;

	public NewGuidancePopup(Context context) {
		super(context);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.popup_new_guidance;
	}

	public NewGuidancePopup setOnLeftClickListener(OnGuidanceListener guidanceListener) {
		this.guidanceListener = guidanceListener;
		return this;
	}

	@Override
	protected void initPopup() {
		binding.yindaoIv1.setOnClickListener(v -> {
			binding.yindaoIv1.setVisibility(View.GONE);
		});
		binding.yindaoIv2.setOnClickListener(v -> {
			binding.yindaoIv2.setVisibility(View.GONE);
		});
		binding.yindaoIv3.setOnClickListener(v -> {
			binding.yindaoIv3.setVisibility(View.GONE);
		});
		// Only this image reports to the listener; taps on the other three just hide them, and
		// none of the four calls delayDismiss.
		binding.yindaoIv4.setOnClickListener(v -> {
			binding.yindaoIv4.setVisibility(View.GONE);
			if (guidanceListener != null)
				guidanceListener.onGuidanceClick();
		});
	}

	public interface OnGuidanceListener {
		void onGuidanceClick();
	}

}
