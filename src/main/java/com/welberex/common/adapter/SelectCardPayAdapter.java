package com.welberex.common.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.common.R;
import com.welberex.network.bean.PaySwitchBean;

import java.util.List;

/**
 * The user's bank cards for paying. Each row shows bank, card type and the last four digits, and
 * its tick when selected; a tap reports the shown name, card id and the card's mobile number.
 */
public class SelectCardPayAdapter extends BaseQuickAdapter<PaySwitchBean.DataBean.BankBean.BanklistBean, BaseViewHolder> {

    private OnSelectListener mListener;

    public SelectCardPayAdapter(List<PaySwitchBean.DataBean.BankBean.BanklistBean> data) {
        super(R.layout.item_select_card_pay, data);
    }

    public void OnSelectListener(OnSelectListener listener) {
        mListener = listener;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PaySwitchBean.DataBean.BankBean.BanklistBean item) {
        String name = cardName(item);
        holder.setText(R.id.name_bank_tv, name);
        holder.setImageResource(R.id.select_iv, item.isSelect() ? R.drawable.coupon_selected : R.drawable.live_relevance_goods_select_normal_img);
        holder.getView(R.id.item_select).setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onSelectActClick(name, item.getCard_id(), item.getMobile());
            }
        });
    }

    /**
     * Bank and card type, with the last four characters of the shown account number in brackets
     * when it has at least four, e.g. "招商银行储蓄卡(5678)".
     */
    private static String cardName(PaySwitchBean.DataBean.BankBean.BanklistBean item) {
        String name = (item.getBank() == null ? "" : item.getBank()) + (item.getType() == null ? "" : item.getType());
        String number = item.getAccount_number_show();
        if (!TextUtils.isEmpty(number) && number.length() >= 4) {
            name += "(" + number.substring(number.length() - 4) + ")";
        }
        return name;
    }

    public interface OnSelectListener {
        void onSelectActClick(String bankName, String cardId, String bankno);
    }
}
