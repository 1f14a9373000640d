/*
 * Lists bank cards. Each row shows the bank name, the card type, the display account number and a
 * rounded background image. A delete icon hands the card id and mobile number to a registered
 * OnDeleteListener. The listener must be set before any row can be deleted.
 */
package com.welberex.my.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.common.utils.GlideRoundTransform;
import com.welberex.my.R;
import com.welberex.my.bean.NewMsgListBean;

import java.util.List;

public class MyBandCardAdapter extends BaseQuickAdapter<NewMsgListBean.DataBean, BaseViewHolder> {

    private OnDeleteListener onDeleteListener;

    public MyBandCardAdapter(List<NewMsgListBean.DataBean> data) {
        super(R.layout.item_my_band_card, data);
    }

    /**
     * Stores the delete listener even though the method name matches the interface name. Call it
     * before rows are shown, because the click handler uses the field without a null check.
     */
    public void OnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewMsgListBean.DataBean item) {

        helper.setText(R.id.bank_name_tv, item.getBank());
        helper.setText(R.id.bank_type_tv, item.getType());
        helper.setText(R.id.account_number_show, item.getAccount_number_show());

        // The options are rebuilt on every bind. The disk cache is turned off, so each background
        // image is fetched again instead of being read from disk. The request runs at high
        // priority with center crop and a rounded-corner transform.
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.default_img345_142)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .transform(new GlideRoundTransform(6));
        Glide.with(getContext()).load(item.getImg_big()).apply(requestOptions).into(((ImageView) helper.getView(R.id.item_bg_iv)));

        helper.getView(R.id.delet_card_iv).setOnClickListener(view -> {
            // Passes the bound item's card id and mobile number, which are captured when the row
            // is bound.
            onDeleteListener.onDeleteActClick(item.getCard_id(), item.getMobile());
        });

    }


    public interface OnDeleteListener {
        void onDeleteActClick(String card_id, String mobile);
    }
}
