// Stand-in for XPopup's DrawerPopupView: a full-height popup at the window's left or right side (popupPosition).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;

public abstract class DrawerPopupView extends BasePopupView {

    public DrawerPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams getContentLayoutParams() {
        return new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                popupInfo.popupPosition == PopupPosition.Right ? Gravity.END : Gravity.START);
    }
}
