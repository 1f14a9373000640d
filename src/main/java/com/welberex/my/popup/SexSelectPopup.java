/*
 * Gender chooser with a male row and a female row. Tapping a row reports the matching code to the
 * listener and closes the popup; setSex marks the current value.
 */
package com.welberex.my.popup;

import android.content.Context;
import android.view.View;

import com.welberex.common.basepopup.BasePopup;
import com.welberex.my.R;
import com.welberex.my.databinding.PopupSexSelectBinding;

public class SexSelectPopup extends BasePopup<PopupSexSelectBinding> {

    /**
     * Codes sent to the listener and compared in setSex: "1" means man and "2" means woman.
     */
    private static final String SEX_MAN = "1";
    private static final String SEX_WOMAN = "2";

    public SexSelectPopup(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_sex_select;
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        // The listener is called without a null check, so setOnLeftClickListener must supply one
        // before either row is tapped.
        binding.llMan.setOnClickListener(view -> {
            itemSelectListener.onItemSelect(SEX_MAN);
            delayDismiss();
        });
        binding.llWoman.setOnClickListener(view -> {
            itemSelectListener.onItemSelect(SEX_WOMAN);
            delayDismiss();
        });
        binding.ivClose.setOnClickListener(view -> delayDismiss());
    }

    /**
     * Shows the tick beside the row whose code matches. Any other value, including null, hides
     * both ticks.
     */
    public void setSex(String sex) {
        binding.ivManSelect.setVisibility(SEX_MAN.equals(sex) ? View.VISIBLE : View.INVISIBLE);
        binding.ivWomanSelect.setVisibility(SEX_WOMAN.equals(sex) ? View.VISIBLE : View.INVISIBLE);
    }

    public interface ItemSelectListener {
        void onItemSelect(String item);
    }

    private ItemSelectListener itemSelectListener;

    public SexSelectPopup setOnLeftClickListener(ItemSelectListener listener) {
        this.itemSelectListener = listener;
        return this;
    }
}
