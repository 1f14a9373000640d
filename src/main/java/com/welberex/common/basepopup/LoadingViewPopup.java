/*
 * Plain loading indicator built on the base module's loading layout, with no behaviour of its own.
 * Each of the three constructors, for a context, fragment or dialog host, makes the popup
 * background transparent.
 */
package com.welberex.common.basepopup;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;

import androidx.fragment.app.Fragment;

import com.welberex.base.databinding.PopupLoadingBinding;
import com.welberex.common.R;

public class LoadingViewPopup extends BasePopup<PopupLoadingBinding> {

    public LoadingViewPopup(Context context) {
        super(context);
        setBackgroundColor(Color.TRANSPARENT);
    }

    public LoadingViewPopup(Fragment fragment) {
        super(fragment);
        setBackgroundColor(Color.TRANSPARENT);
    }

    public LoadingViewPopup(Dialog dialog) {
        super(dialog);
        setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_loading;
    }
}
