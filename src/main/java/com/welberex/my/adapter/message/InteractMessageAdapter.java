package com.welberex.my.adapter.message;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.my.R;
import com.welberex.my.bean.message.InteractBean;

import java.util.List;

/**
 * 互动消息
 */
public class InteractMessageAdapter extends BaseQuickAdapter<InteractBean.DataBean, BaseViewHolder> implements LoadMoreModule {


    private ItemListener itemListener;

    public void ItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public InteractMessageAdapter(List<InteractBean.DataBean> info) {
        super(R.layout.item_interact_message, info);
    }

    @Override
    protected void convert(BaseViewHolder helper, InteractBean.DataBean item) {
        Glide.with(getContext()).load(item.getAvatar())
                .placeholder(R.drawable.default_img80).error(R.drawable.default_img80).into((ImageView) helper.getView(R.id.iv_header));
        Glide.with(getContext()).load(item.getVideo_image())
                .placeholder(R.drawable.default_img80).error(R.drawable.default_img80).into((ImageView) helper.getView(R.id.img_pic));
        helper.setText(R.id.name_tv, item.getNick_name());
        helper.setText(R.id.msg_tv, item.getMsg());
        if (TextUtils.isEmpty(item.getTips())) {
            helper.setText(R.id.tips_tv, item.getTime());
        } else {
            helper.setText(R.id.tips_tv, item.getTips() + " " + item.getTime());
        }
        if (TextUtils.equals("0", item.getUnread_count())) {
            helper.setGone(R.id.circle_bg_v, true);
        } else {
            helper.setGone(R.id.circle_bg_v, false);
        }
        helper.getView(R.id.item_interact_message).setOnClickListener(v -> {
            itemListener.itemClick(item.getUnread_count(), String.valueOf(item.getMsg_id()));
            if (TextUtils.equals("1", item.getUnread_count())) {
                helper.setGone(R.id.circle_bg_v, true);
                item.setUnread_count("0");
            }
        });
        helper.getView(R.id.tv_delete).setOnClickListener(v -> itemListener.deleteClick(String.valueOf(item.getMsg_id())));
    }

    public interface ItemListener {
        void itemClick(String unread_count, String msg_id);

        void deleteClick(String msg_id);
    }
}
