// Stand-in for XPopup's AttachPopupView: a popup placed just under the view given to XPopup.Builder.atView.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * The layout's top meets the bottom of atView. It lines up with atView's left edge, or with its right edge
 * when atView lies in the right half of the window.
 */
public abstract class AttachPopupView extends BasePopupView {

    public AttachPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams getContentLayoutParams() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        View anchor = popupInfo.atView;
        if (anchor == null) {
            params.gravity = Gravity.CENTER;
            return params;
        }
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        int windowWidth = anchor.getRootView().getWidth();
        params.topMargin = location[1] + anchor.getHeight();
        if (location[0] + anchor.getWidth() / 2 > windowWidth / 2) {
            params.gravity = Gravity.TOP | Gravity.END;
            params.rightMargin = Math.max(0, windowWidth - location[0] - anchor.getWidth());
        } else {
            params.gravity = Gravity.TOP | Gravity.START;
            params.leftMargin = location[0];
        }
        return params;
    }
}
