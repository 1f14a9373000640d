/*
 * LoadSir callback that supplies the timeout-state layout for a page LoadSir manages.
 */
package com.welberex.base.loadsir;

import com.kingja.loadsir.callback.Callback;
import com.welberex.base.R;

public class TimeoutCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.base_layout_timeout;
    }
}
