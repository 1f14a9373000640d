/*
 * Draws the avatars in a live room header, each with a diamond-count badge and, for ranks 1 to 3,
 * a crown and a rank-specific badge background. The badge is hidden when the sum is exactly "0"
 * and shows the sum as text otherwise.
 */
package com.welberex.live.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.live.R;
import com.welberex.live.bean.live.LiveDetail;

import de.hdodenhof.circleimageview.CircleImageView;

public class LiveHeaderUserAdapter extends BaseQuickAdapter<LiveDetail.DataBean.MemberHeadsBean, BaseViewHolder> {

    public LiveHeaderUserAdapter() {
        super(R.layout.item_live_header_user);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveDetail.DataBean.MemberHeadsBean item) {
        CircleImageView imageView = helper.getView(R.id.iv_audience);
        // Only a placeholder is set here, unlike the other adapters in this package, which also
        // set an error drawable.
        Glide.with(getContext())
                .load(item.getHead_image())
                .placeholder(R.drawable.default_img80)
                .into(imageView);

        TextView tv_code_th = helper.getView(R.id.tv_code_th);
        ImageView iv_crown = helper.getView(R.id.iv_crown);

        // This is an exact string comparison. Only "0" hides the badge, so values such as "0.0" or
        // "" are shown as text.
        if (item.getDiamond_num_sum().equals("0")) {
            // INVISIBLE rather than GONE keeps the badge's layout space.
            tv_code_th.setVisibility(View.INVISIBLE);
        } else {
            tv_code_th.setText(item.getDiamond_num_sum());
            tv_code_th.setVisibility(View.VISIBLE);
        }

        // Ranks 1 to 3 swap the badge background and then reapply the same "0" rule. Any other
        // rank hides the crown and clears the badge background, as the layout has none.
        switch (item.getRanking()) {
            // For example, rank 2 with a sum of "150" gets the second badge background, the second
            // crown image and a visible "150" badge.
            case 1:
                tv_code_th.setBackgroundResource(R.drawable.draw_live_code_o);
                iv_crown.setImageResource(R.drawable.huangguan_01);
                iv_crown.setVisibility(View.VISIBLE);
                tv_code_th.setVisibility(TextUtils.equals("0", item.getDiamond_num_sum()) ? View.INVISIBLE : View.VISIBLE);
                break;
            case 2:
                tv_code_th.setBackgroundResource(R.drawable.draw_live_code_t);
                iv_crown.setImageResource(R.drawable.huangguan_02);
                iv_crown.setVisibility(View.VISIBLE);
                tv_code_th.setVisibility(TextUtils.equals("0", item.getDiamond_num_sum()) ? View.INVISIBLE : View.VISIBLE);
                break;
            case 3:
                tv_code_th.setBackgroundResource(R.drawable.draw_live_code_th);
                iv_crown.setImageResource(R.drawable.huangguan_03);
                iv_crown.setVisibility(View.VISIBLE);
                tv_code_th.setVisibility(TextUtils.equals("0", item.getDiamond_num_sum()) ? View.INVISIBLE : View.VISIBLE);
                break;
            default:
                // Both resets matter because a recycled row may still carry a top-three background
                // or crown from the item it showed before.
                tv_code_th.setBackground(null);
                iv_crown.setVisibility(View.INVISIBLE);
        }
    }
}
