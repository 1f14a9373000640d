/*
 * Centered XPopup whose content comes from popup_loading; LoadingView wraps it in a popup that
 * ignores back presses and outside taps.
 */
package com.welberex.base.popup;

import android.content.Context;

import com.welberex.base.R;
import com.lxj.xpopup.core.CenterPopupView;

public class LoadPopup extends CenterPopupView {

    private Context mContext;

    public LoadPopup(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_loading;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

    }
}
