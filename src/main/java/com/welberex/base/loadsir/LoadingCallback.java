package com.welberex.base.loadsir;

import com.kingja.loadsir.callback.Callback;
import com.welberex.base.R;

/**
 * LoadSir state shown while a page loads; it inflates the base loading layout.
 */
public class LoadingCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.base_layout_loading;
    }
}
