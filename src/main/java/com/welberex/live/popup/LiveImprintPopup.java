/*
 * Popup that supplies only the left-drawer anchor layout to BasePopup and inherits all other
 * behaviour.
 */
package com.welberex.live.popup;

import androidx.fragment.app.Fragment;

import com.welberex.common.basepopup.BasePopup;
import com.welberex.live.R;
import com.welberex.live.databinding.LayoutLiveDrawerLeftAnchorBinding;

/**
 * 主播印记
 */
public class LiveImprintPopup extends BasePopup<LayoutLiveDrawerLeftAnchorBinding> {
    public LiveImprintPopup(Fragment fragment) {
        super(fragment);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_live_drawer_left_anchor;
    }
}
