/*
 * Binds one coupon card: amount, minimum spend, title, validity period and a collapsible
 * explanation. The card is styled by the list type given to the constructor. Type 1 gets normal
 * colors, an orange amount panel and the use button; every other type gets gray panels, a hidden
 * use button and a state stamp. LoadMoreModule turns on the library's paging support for this
 * list.
 */
package com.welberex.my.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.my.R;
import com.welberex.my.bean.CouponBean;

public class CouponAdapter extends BaseQuickAdapter<CouponBean.DataBean.ListBean, BaseViewHolder> implements LoadMoreModule {

    private int mType;//1未使用，2已使用，3已过期

    /**
     * The type is fixed for the adapter's whole life, so every row of one adapter shares the same
     * styling.
     */
    public CouponAdapter(int type) {
        super(R.layout.item_my_coupon);
        this.mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, final CouponBean.DataBean.ListBean item) {
        String price = "¥"+item.getPrice();
        SpannableString message = new SpannableString(price);
        // Scales only the first character, the ¥ sign, to 55% of the text size; in "¥50" the "50"
        // stays full size.
        message.setSpan(new RelativeSizeSpan(0.55f), 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        helper.setText(R.id.tv_coupon_amount, message);
        helper.setText(R.id.tv_coupon_min_use, "满" + item.getLimit_price() + "元可用");
        helper.setText(R.id.tv_coupon_title, item.getName());
        // The title and the explanation label swap tones: type 1 gives a dark title and a light
        // label, and other types the reverse.
        helper.setTextColor(R.id.tv_coupon_title, mType == 1 ? 0xFF333333 : 0xFF999999);
        helper.setText(R.id.tv_coupon_time, "限" + item.getStart_time() + "至" + item.getEnd_time() + "使用");
        helper.setTextColor(R.id.tv_coupon_explain, mType == 1 ? 0xFF999999 : 0xFF333333);
        helper.setText(R.id.tv_coupon_explain_detail, item.getExplain());
        // The detail starts collapsed on every bind, so a recycled card never keeps an earlier
        // expansion.
        helper.getView(R.id.tv_coupon_explain_detail).setVisibility(View.GONE);
        helper.setBackgroundResource(R.id.rl_coupon_container,mType == 1 ? R.drawable.coupon_item_normal_bg : R.drawable.coupon_item_unused_bg);
        helper.setBackgroundResource(R.id.ll_coupon_amount, mType == 1 ? R.drawable.coupon_item_amount_orange_bg : R.drawable.coupon_item_amount_gray_bg);
        TextView tvUse = helper.getView(R.id.tv_use);
        ImageView ivState = helper.getView(R.id.iv_state);
        if (mType == 1) {
            tvUse.setVisibility(View.VISIBLE);
            ivState.setVisibility(View.INVISIBLE);
        } else {
            tvUse.setVisibility(View.INVISIBLE);
            ivState.setVisibility(View.VISIBLE);
            // Type 2 loads the used stamp; any other type besides 1, such as 3, loads the overdue
            // stamp.
            Glide.with(getContext()).load(mType == 2 ? R.drawable.my_coupon_used_img : R.drawable.my_coupon_overdue_img).into(ivState);
        }
        //查看优惠券说明
        helper.getView(R.id.iv_direction).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the explanation detail between VISIBLE and GONE.
                if (helper.getView(R.id.tv_coupon_explain_detail).getVisibility() != View.VISIBLE) {
                    helper.getView(R.id.tv_coupon_explain_detail).setVisibility(View.VISIBLE);
                }else{
                    helper.getView(R.id.tv_coupon_explain_detail).setVisibility(View.GONE);
                }
            }
        });

    }
}
