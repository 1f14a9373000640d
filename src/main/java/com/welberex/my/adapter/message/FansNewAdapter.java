package com.welberex.my.adapter.message;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.my.R;
import com.welberex.my.bean.message.FansNewBean;

import java.util.List;

public class FansNewAdapter extends BaseQuickAdapter<FansNewBean.DataBean, BaseViewHolder> implements LoadMoreModule {

    private OnDeleteFansListener onDeleteFansListener;
    private OnItemsClickListener onItemsClickListener;

    public void setOnDeleteMsgListener(OnDeleteFansListener onDeleteFansListener) {
        this.onDeleteFansListener = onDeleteFansListener;
    }

    public interface OnDeleteFansListener {
        void onDeleteFansClick(String msg_id);
    }

    public void setOnItemsListener(OnItemsClickListener onItemsClickListener) {
        this.onItemsClickListener = onItemsClickListener;
    }

    public interface OnItemsClickListener {
        void onItemsClick(FansNewBean.DataBean.InfoCardBean info_card, boolean is_anchor, String unread_count, String msg_id);
    }

    public FansNewAdapter(List<FansNewBean.DataBean> info) {
        super(R.layout.item_fans_new, info);
    }

    @Override
    protected void convert(BaseViewHolder helper, FansNewBean.DataBean item) {
        Glide.with(getContext()).load(item.getAvatar())
                .placeholder(R.drawable.default_img80).error(R.drawable.default_img80).into((ImageView) helper.getView(R.id.head_fans_iv));
        helper.setText(R.id.nick_fans_tv, item.getTitle());
        helper.setText(R.id.msg_fans_tv, item.getTime() + item.getMsg());
        if (item.isIs_anchor()) {
            helper.setGone(R.id.tag_iv, false);
        } else {
            helper.setGone(R.id.tag_iv, true);
        }
        if (TextUtils.equals("0", item.getUnread_count())) {
            helper.setGone(R.id.circle_bg_v, true);
        } else {
            helper.setGone(R.id.circle_bg_v, false);
        }
        helper.getView(R.id.fans_new_ll).setOnClickListener(v -> {
            onItemsClickListener.onItemsClick(item.getInfo_card(), item.isIs_anchor(), item.getUnread_count(), String.valueOf(item.getMsg_id()));
            if (TextUtils.equals("1", item.getUnread_count())){
                helper.setGone(R.id.circle_bg_v, true);
                item.setUnread_count("0");
            }
        });
        helper.getView(R.id.tv_delete).setOnClickListener(v -> onDeleteFansListener.onDeleteFansClick(String.valueOf(item.getMsg_id())));
    }
}
