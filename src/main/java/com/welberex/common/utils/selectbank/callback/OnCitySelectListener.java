package com.welberex.common.utils.selectbank.callback;

import com.welberex.common.utils.selectbank.model.CityModel;

/**
 * Result of CitySelectView: the tapped entry, or the cancel button.
 */
public interface OnCitySelectListener {

    void onCitySelect(CityModel model);

    void onSelectCancel();
}
