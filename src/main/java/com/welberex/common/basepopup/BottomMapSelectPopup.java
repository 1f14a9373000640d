/*
 * Bottom sheet offering up to three map apps, each of which opens at the given coordinates through
 * MapUtil. The caller sets the installed flags and the coordinates, then calls build, which hides
 * the rows and dividers for missing apps.
 */
package com.welberex.common.basepopup;

import android.content.Context;
import android.view.View;

import com.welberex.common.R;
import com.welberex.common.databinding.PopupBottomMapSelectBinding;
import com.welberex.common.utils.map.MapUtil;

public class BottomMapSelectPopup extends BasePopup<PopupBottomMapSelectBinding> {
    /**
     * Three flags in row order tv1, tv2, tv3. build needs them set beforehand.
     */
    private boolean[] install;
    private double lat;
    private double lng;

    public BottomMapSelectPopup(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_bottom_map_select;
    }

    @Override
    protected void initPopup() {
        binding.tv1.setOnClickListener(v -> {
            // lat and lng are read at tap time, so setLatLng only has to precede the tap, not
            // build.
            MapUtil.openGaoDe(getContext(),lat,lng);
            delayDismiss();
        });
        binding.tv2.setOnClickListener(v -> {
            MapUtil.openBaidu(getContext(),lat,lng);
            delayDismiss();
        });
        binding.tv3.setOnClickListener(v -> {
            MapUtil.openTencent(getContext(),"",lat,lng);
            delayDismiss();
        });
        binding.tvCancel.setOnClickListener(v -> delayDismiss());
    }


    public BottomMapSelectPopup setInstall(boolean[] install) {
        this.install = install;
        return this;
    }

    public BottomMapSelectPopup setLatLng(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
        return this;
    }

    public BottomMapSelectPopup build() {
        binding.tv1.setVisibility(install[0] ? View.VISIBLE : View.GONE);
        binding.tv2.setVisibility(install[1] ? View.VISIBLE : View.GONE);
        binding.tv3.setVisibility(install[2] ? View.VISIBLE : View.GONE);

        // The first divider stays only when row 1 and at least one later row are shown. For
        // example, {true, false, true} keeps it.
        if (!install[0] || (!install[1] && !install[2])) {
            binding.viewLine1.setVisibility(View.GONE);
        }
        // The second divider stays only when rows 2 and 3 are both shown; {true, false, true}
        // hides it.
        if (!install[2] || !install[1]) {
            binding.viewLine2.setVisibility(View.GONE);
        }
        return this;
    }
}
