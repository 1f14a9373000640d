/*
 * Binds followed-user rows with avatar, nickname, level label, anchor tag and a follow button,
 * loading further pages through LoadMoreModule. Tapping the button reports to the listener and
 * also flips the row at once. The item's id is switched between "0" and "1" and the views are
 * restyled in place, so a later rebind keeps the new follow state.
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
import com.welberex.my.bean.FollowBean;

/**
 * 关注
 */
public class FollowUserAdapter extends BaseQuickAdapter<FollowBean.DataBean.MemberListBean, BaseViewHolder> implements LoadMoreModule {
    private ItemOnClickListener itemListener;

    public void setItemOnClickListener(ItemOnClickListener itemListener) {
        this.itemListener = itemListener;
    }

    public FollowUserAdapter() {
        super(R.layout.item_follow_member);
    }

    @Override
    protected void convert(BaseViewHolder helper, FollowBean.DataBean.MemberListBean item) {
        ImageView iv = helper.getView(R.id.iv);
        Glide.with(iv.getContext())
                .load(item.getHeaderImage())
                .placeholder(R.drawable.default_img80)
                .error(R.drawable.default_img80)
                .into(iv);

        helper.setText(R.id.tv_name, item.getNickName());

        // The label is hidden first so that a recycled row does not keep an old label before
        // SetLabelUtils.setTag receives the level.
        helper.getView(R.id.label_iv).setVisibility(View.GONE);
        SetLabelUtils.setTag(item.getLevel(), helper.getView(R.id.label_iv));

        if (TextUtils.equals("1", item.getAnchor())) {
            helper.setGone(R.id.iv_tag, false);
        } else {
            helper.setGone(R.id.iv_tag, true);
        }

        // id为关注状态，favoriteId为对方是否回关
        LinearLayout llFollow = helper.getView(R.id.ll_follow);
        llFollow.setBackgroundResource(R.drawable.focus_border);
        TextView tv_follow=helper.getView(R.id.tv_follow);
        // An id of "0" shows white "关注" with the icon. Otherwise the text is grey and the icon
        // hidden, and the text reads "已关注" when favoriteId is "0" and "互相关注" otherwise.
        if ("0".equals(item.getId())) {
            llFollow.setSelected(false);
            helper.setGone(R.id.iv_follow, false);
            helper.setText(R.id.tv_follow, "关注");
            tv_follow.setTextColor(0xffffffff);
        } else {
            llFollow.setSelected(true);
            helper.setGone(R.id.iv_follow, true);
            tv_follow.setTextColor(0xffafafaf);
            if ("0".equals(item.getFavoriteId())){
                helper.setText(R.id.tv_follow, "已关注");
            }else {
                helper.setText(R.id.tv_follow, "互相关注");
            }

        }

        llFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener!=null){
                    // The listener gets the id as it was before the tap. The toggle below happens
                    // only when a listener is set, so with no listener a tap does nothing.
                    itemListener.itemClick(item.getFavoriteMemberId(),item.getId());

                    // After following, the text always reads "已关注", even when favoriteId is not
                    // "0". A later rebind, which checks favoriteId, can turn it into "互相关注".
                    if ("0".equals(item.getId())) {
                        item.setId("1");
                        llFollow.setSelected(true);
                        helper.setGone(R.id.iv_follow, true);
                        tv_follow.setTextColor(0xffafafaf);
                        helper.setText(R.id.tv_follow, "已关注");
                    } else {
                        // Any id other than "0" counts as followed, so a tap resets it to "0" and
                        // restores the unfollowed look.
                        item.setId("0");
                        llFollow.setSelected(false);
                        helper.setGone(R.id.iv_follow, false);
                        helper.setText(R.id.tv_follow, "关注");
                        tv_follow.setTextColor(0xffffffff);
                    }
                }
            }
        });
    }

    public interface ItemOnClickListener {
        void itemClick(String favoriteMemberId, String memberId);
    }
}
