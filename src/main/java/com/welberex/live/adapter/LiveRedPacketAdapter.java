/*
 * Lists who got a red packet, one row per claim, with the receiver's nickname and the amount they
 * got.
 */
package com.welberex.live.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.live.R;
import com.welberex.live.bean.RedPacketBean;

public class LiveRedPacketAdapter extends BaseQuickAdapter<RedPacketBean.DataBean.GetPacketListBean, BaseViewHolder> {

    public LiveRedPacketAdapter() {
        super(R.layout.item_dialog_live_red_packet);
    }

    @Override
    protected void convert(BaseViewHolder helper, RedPacketBean.DataBean.GetPacketListBean item) {
        helper.setText(R.id.tv_name, item.getNick_name());
        // The amount is shown exactly as returned, followed by the yuan character, with no
        // rounding or formatting.
        helper.setText(R.id.tv_amount, item.getGet_price()+"元");
    }
}
