// Stand-in for XPopup's entry point: XPopup.Builder sets a popup's options and hands the popup back to be shown.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupPosition;

public class XPopup {

    public static class Builder {
        private final PopupInfo info = new PopupInfo();

        public Builder(Context context) {
        }

        public Builder atView(View view) {
            info.atView = view;
            return this;
        }

        public Builder hasShadowBg(boolean hasShadowBg) {
            info.hasShadowBg = hasShadowBg;
            return this;
        }

        /** The popup draws no separate shade over the status bar, so there is nothing to switch here. */
        public Builder hasStatusBarShadow(boolean hasStatusBarShadow) {
            return this;
        }

        public Builder dismissOnBackPressed(boolean dismissOnBackPressed) {
            info.dismissOnBackPressed = dismissOnBackPressed;
            return this;
        }

        public Builder dismissOnTouchOutside(boolean dismissOnTouchOutside) {
            info.dismissOnTouchOutside = dismissOnTouchOutside;
            return this;
        }

        public Builder popupPosition(PopupPosition position) {
            info.popupPosition = position;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = info;
            return popupView;
        }
    }
}
