/*
 * LoadSir callback that supplies the not-logged-in layout for a page LoadSir manages.
 */
package com.welberex.base.loadsir;

import com.kingja.loadsir.callback.Callback;
import com.welberex.base.R;

public class NotLoginCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.base_layout_not_login;
    }
}
