package com.welberex.my.adapter.message;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.my.R;
import com.welberex.my.bean.message.MessageNewBean;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<MessageNewBean.DataBean.AnchorsBean, BaseViewHolder> {


    public MessageAdapter(List<MessageNewBean.DataBean.AnchorsBean> info) {
        super(R.layout.item_msg_new, info);
    }

    private OnDeleteMsgListener onDeleteMsgListener;
    private OnClickMsgListener onClickMsgListener;
    private String type = "";
    private String memberId = "";

    public void setOnDeleteMsgListener(OnDeleteMsgListener onDeleteMsgListener) {
        this.onDeleteMsgListener = onDeleteMsgListener;
    }

    public void setOnClickMsgListener(OnClickMsgListener onClickMsgListener) {
        this.onClickMsgListener = onClickMsgListener;
    }

    public interface OnDeleteMsgListener {
        void onDeleteMsgClick(String type, String memberId);
    }

    public interface OnClickMsgListener {
        void onClickMsgClick(String type, String memberId, String nickname, String avatar, int live_status, String live_id, String playback, String unreadCount, String msgId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageNewBean.DataBean.AnchorsBean item) {

        Glide.with(getContext())
                .load(TextUtils.equals("service", item.getMsg_type()) ? (Object) R.drawable.message_icon_kefu : (Object) item.getAvatar())
                .placeholder(R.drawable.default_img80)
                .error(R.drawable.default_img80)
                .into((ImageView) helper.getView(R.id.head_image));
        SwipeMenuLayout mSwipeMenuLayout = helper.getView(R.id.item_msg_new_sm);
        if (TextUtils.equals("service", item.getMsg_type())) {
            mSwipeMenuLayout.setSwipeEnable(false);
        } else {
            mSwipeMenuLayout.setSwipeEnable(true);
        }
        helper.setText(R.id.title_tv, item.getTitle());
        helper.setText(R.id.msg_tv, item.getMsg());
        helper.setText(R.id.time_tv, item.getTime());
        if (TextUtils.equals("system", item.getMsg_type()) || TextUtils.equals("account", item.getMsg_type())
                || TextUtils.equals("comment", item.getMsg_type()) || TextUtils.equals("interactive", item.getMsg_type())
                || TextUtils.equals("activity", item.getMsg_type()) || TextUtils.equals("service", item.getMsg_type())) {
            helper.setGone(R.id.circle_bg_v, true);
            helper.setText(R.id.badge_view, item.getUnread_count());
            if (TextUtils.equals("0", item.getUnread_count())) {
                helper.setGone(R.id.badge_view, true);
            } else {
                helper.setGone(R.id.badge_view, false);
            }
        } else {
            helper.setGone(R.id.badge_view, true);
            if (TextUtils.equals("0", item.getUnread_count())) {
                helper.setGone(R.id.circle_bg_v, true);
            } else {
                helper.setGone(R.id.circle_bg_v, false);
            }
        }
        helper.getView(R.id.rl_invoice_container).setOnClickListener(v -> {
            if (TextUtils.equals("system", item.getMsg_type())) {
                type = "system";
                onClickMsgListener.onClickMsgClick("system", String.valueOf(item.getMember_id()), item.getTitle(), item.getAvatar(), item.getLive_status(), String.valueOf(item.getLive_id()), item.getPlayback(), item.getUnread_count(), String.valueOf(item.getMsg_id()));
            } else if (TextUtils.equals("activity", item.getMsg_type())) {
                type = "activity";
                onClickMsgListener.onClickMsgClick("activity", String.valueOf(item.getMember_id()), item.getTitle(), item.getAvatar(), item.getLive_status(), String.valueOf(item.getLive_id()), item.getPlayback(), item.getUnread_count(), String.valueOf(item.getMsg_id()));
            } else if (TextUtils.equals("account", item.getMsg_type())) {
                type = "account";
                onClickMsgListener.onClickMsgClick("account", String.valueOf(item.getMember_id()), item.getTitle(), item.getAvatar(), item.getLive_status(), String.valueOf(item.getLive_id()), item.getPlayback(), item.getUnread_count(), String.valueOf(item.getMsg_id()));
            } else if (TextUtils.equals("comment", item.getMsg_type())) {
                type = "comment";
                onClickMsgListener.onClickMsgClick("comment", String.valueOf(item.getMember_id()), item.getTitle(), item.getAvatar(), item.getLive_status(), String.valueOf(item.getLive_id()), item.getPlayback(), item.getUnread_count(), String.valueOf(item.getMsg_id()));
            } else if (TextUtils.equals("interactive", item.getMsg_type())) {
                type = "interactive";
                onClickMsgListener.onClickMsgClick("interactive", String.valueOf(item.getMember_id()), item.getTitle(), item.getAvatar(), item.getLive_status(), String.valueOf(item.getLive_id()), item.getPlayback(), item.getUnread_count(), String.valueOf(item.getMsg_id()));
            } else if (TextUtils.equals("service", item.getMsg_type())) {
                type = "service";
                onClickMsgListener.onClickMsgClick("service", null, null, null, 0, null, null, null, null);
            } else {
                type = "anchor";
                onClickMsgListener.onClickMsgClick("anchor", String.valueOf(item.getMember_id()), item.getTitle(), item.getAvatar(), item.getLive_status(), String.valueOf(item.getLive_id()), item.getPlayback(), item.getUnread_count(), String.valueOf(item.getMsg_id()));
                helper.setGone(R.id.circle_bg_v, true);
                item.setUnread_count("0");
            }
        });
        helper.getView(R.id.tv_delete).setOnClickListener(v -> {
            if (TextUtils.equals("system", item.getMsg_type())) {
                type = "system";
                memberId = "";
            } else if (TextUtils.equals("activity", item.getMsg_type())) {
                type = "activity";
                memberId = "";
            } else if (TextUtils.equals("account", item.getMsg_type())) {
                type = "account";
                memberId = "";
            } else {
                type = "anchor";
                memberId = String.valueOf(item.getMember_id());
            }
            onDeleteMsgListener.onDeleteMsgClick(type, memberId);
        });
    }
}
