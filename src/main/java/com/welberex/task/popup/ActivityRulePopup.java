/*
 * Popup on BasePopup that inflates the activity rule layout, and its one wired control, sureTv,
 * calls the inherited delayDismiss when tapped.
 */
package com.welberex.task.popup;

import android.content.Context;

import com.welberex.common.basepopup.BasePopup;
import com.welberex.task.R;
import com.welberex.task.databinding.PopupActivityRuleBinding;

public class ActivityRulePopup extends BasePopup<PopupActivityRuleBinding> {

    public ActivityRulePopup(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        // Layout resource the base class is handed for this popup.
        return R.layout.popup_activity_rule;
    }

    @Override
    protected void initPopup() {
        binding.sureTv.setOnClickListener(v -> delayDismiss());
    }

}
