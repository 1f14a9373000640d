/*
 * Invite prompt that shows an amount and a message passed to the constructor, with bold type for
 * the amount and its heading. The invite button runs the optional OnClickInvite callback and then
 * closes. The close icon only dismisses.
 */
package com.welberex.my.popup;

import android.content.Context;
import android.view.View;

import com.welberex.common.basepopup.BasePopup;
import com.welberex.common.utils.TypefaceUtil;
import com.welberex.my.R;
import com.welberex.my.databinding.TransferInvitePopupBinding;

public class TransferInvitePopup extends BasePopup<TransferInvitePopupBinding> {

    /**
     * Fixed at construction. getData writes them into tvPrice and tvMsg, and nothing updates them
     * later.
     */
    private final String price;
    private final String msg;
    private OnClickInvite onClickInvite;

    public TransferInvitePopup(Context context, String price, String msg) {
        super(context);
        this.price = price;
        this.msg = msg;
        getData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.transfer_invite_popup;
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        binding.imgClosed.setOnClickListener(this::onClick);
        // The callback runs first, then the popup dismisses whether or not a callback was set.
        binding.tvInvite.setOnClickListener(v -> {
            if (onClickInvite != null) {
                onClickInvite.onInviteSuccess();
            }
            delayDismiss();
        });
    }

    private void getData() {
        // tv1 and tvPrice use the bold face; tv2 uses the regular face.
        binding.tv1.setTypeface(TypefaceUtil.getBoldTypeface());
        binding.tvPrice.setTypeface(TypefaceUtil.getBoldTypeface());
        binding.tv2.setTypeface(TypefaceUtil.getTypeface());

        binding.tvPrice.setText(price);
        binding.tvMsg.setText(msg);
    }


    /**
     * Read only when the invite button is tapped, so it can be set at any point before that tap.
     */
    public void setOnClickInvite(OnClickInvite onClickInvite) {
        this.onClickInvite = onClickInvite;
    }


    /**
     * Close-icon handler. It dismisses without calling the invite callback.
     */
    private void onClick(View v) {
        delayDismiss();
    }


    public interface OnClickInvite {
        void onInviteSuccess();
    }
}
