/*
 * Binds fan rows with avatar, nickname, level label, anchor tag and a follow button, loading
 * further pages through LoadMoreModule. The follow button only reports taps to an
 * ItemOnClickListener, passing the member id and fav_id. It does not change the row itself, so the
 * button's look changes only when the data is rebound.
 */
package com.welberex.my.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.common.utils.SetLabelUtils;
import com.welberex.my.R;
import com.welberex.my.bean.FansBean;

public class FansAdapter extends BaseQuickAdapter<FansBean.DataBean.MemberListBean, BaseViewHolder> implements LoadMoreModule {
    private ItemOnClickListener itemListener;

    public void setItemOnClickListener(ItemOnClickListener itemListener) {
        this.itemListener = itemListener;
    }

    public FansAdapter() {
        super(R.layout.fans_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, FansBean.DataBean.MemberListBean item) {
        ImageView iv = helper.getView(R.id.iv);
        Glide.with(iv.getContext())
                .load(item.getHead_image())
                .placeholder(R.drawable.default_img80)
                .error(R.drawable.default_img80)
                .into(iv);

        helper.setText(R.id.tv_name, item.getNick_name());

        // The label is hidden first so that a recycled row does not keep an old label;
        // SetLabelUtils.setTag then receives this item's level and the view.
        helper.getView(R.id.label_iv).setVisibility(View.GONE);
        SetLabelUtils.setTag(item.getLevel(), helper.getView(R.id.label_iv));

        if (TextUtils.equals("1", item.getIs_anchor())) {
            // setGone with false shows the tag, so only anchors ("1") get it.
            helper.setGone(R.id.iv_tag, false);
        } else {
            helper.setGone(R.id.iv_tag, true);
        }

        // fav_id关注状态  is_anchor主播标记 0not  1是
        LinearLayout ll_follow = helper.getView(R.id.ll_follow);
        ll_follow.setBackgroundResource(R.drawable.focus_border);
        TextView tv_follow = helper.getView(R.id.tv_follow);
        // A fav_id of "0" gives the unfollowed look: white text, the iv_follow icon shown and the
        // "关注" label. Any other value shows "互相关注" in grey with the icon hidden.
        if ("0".equals(item.getFav_id())) {
            ll_follow.setSelected(false);
            helper.setGone(R.id.iv_follow, false);
            helper.setText(R.id.tv_follow, "关注");
            tv_follow.setTextColor(0xffffffff);
        } else {
            ll_follow.setSelected(true);
            helper.setGone(R.id.iv_follow, true);
            tv_follow.setTextColor(0xffafafaf);
            helper.setText(R.id.tv_follow, "互相关注");
        }

        // The listener is set again on each bind because rows are recycled. The click uses the
        // item captured here and does nothing while no listener is set.
        ll_follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null) {
                    itemListener.itemClick(item.getMember_id(), item.getFav_id());
                }
            }
        });
    }

    public interface ItemOnClickListener {
        void itemClick(String memberId, String favId);
    }
}
