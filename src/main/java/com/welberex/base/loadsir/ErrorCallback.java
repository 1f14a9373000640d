/*
 * LoadSir callback that supplies the error-state layout for a page LoadSir manages.
 */
package com.welberex.base.loadsir;

import com.kingja.loadsir.callback.Callback;
import com.welberex.base.R;

public class ErrorCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.base_layout_error;
    }
}
