/*
 * Popup that shows the share layout over a transparent background, built from a Context or a
 * Fragment; it sets no click handlers of its own.
 */
package com.welberex.common.basepopup;

import android.content.Context;
import android.graphics.Color;

import androidx.fragment.app.Fragment;

import com.welberex.common.R;
import com.welberex.common.databinding.PopupShareBinding;

public class SharePopup extends BasePopup<PopupShareBinding> {

    public SharePopup(Context context) {
        super(context);
        setBackgroundColor(Color.TRANSPARENT);
    }

    public SharePopup(Fragment fragment) {
        super(fragment);
        setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_share;
    }

}
