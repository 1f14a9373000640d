package com.welberex.my.adapter.message;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.my.R;
import com.welberex.my.bean.message.CommentMsgBean;

import java.util.List;

/**
 * 评论通知
 */
public class EvaluateMsgAdapter extends BaseQuickAdapter<CommentMsgBean.DataBean, BaseViewHolder> implements LoadMoreModule {

    private OnDeleteActListener onDeleteActListener;
    private OnItemsClickListener onItemsClickListener;

    public void OnDeleteActListener(OnDeleteActListener onDeleteActListener) {
        this.onDeleteActListener = onDeleteActListener;
    }

    public interface OnDeleteActListener {
        void onDeleteActClick(String msg_id);
    }

    public void setOnItemsListener(OnItemsClickListener onItemsClickListener) {
        this.onItemsClickListener = onItemsClickListener;
    }

    public interface OnItemsClickListener {
        void onItemsClick(String unread_count, String msg_id, String redirect_url);
    }

    public EvaluateMsgAdapter(List<CommentMsgBean.DataBean> info) {
        super(R.layout.item_evaluate_msg, info);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentMsgBean.DataBean item) {
        helper.setText(R.id.comment_time, item.getTime());
        helper.setText(R.id.item_comment_title_tv, item.getTitle());
        Glide.with(getContext()).load(item.getAvatar()).placeholder(R.color.photo_place_holder_color)
                .centerCrop().into((ImageView) helper.getView(R.id.comment_iv));
        Glide.with(getContext()).load(item.getImage()).placeholder(R.color.photo_place_holder_color)
                .centerCrop().into((ImageView) helper.getView(R.id.head_comment_iv));
        helper.setText(R.id.item_comment_msg_tv, item.getMsg());
        if (TextUtils.equals("0", item.getUnread_count())) {
            helper.setGone(R.id.circle_bg_v, true);
        } else {
            helper.setGone(R.id.circle_bg_v, false);
        }
        helper.getView(R.id.delet_rl).setOnClickListener(v -> onDeleteActListener.onDeleteActClick(String.valueOf(item.getMsg_id())));
        helper.getView(R.id.comment_rl).setOnClickListener(v -> {
            onItemsClickListener.onItemsClick(item.getUnread_count(), String.valueOf(item.getMsg_id()), String.valueOf(item.getRedirect_url()));
            helper.setGone(R.id.circle_bg_v, true);
            item.setUnread_count("0");
        });
    }
}
