package com.welberex.my.adapter.message;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.my.R;
import com.welberex.my.bean.message.ActMsgBean;

import java.util.List;

/**
 * 系统通知
 */
public class ActNewsAdapter extends BaseMultiItemQuickAdapter<ActMsgBean.DataBean, BaseViewHolder> implements LoadMoreModule {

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
        void onItemsClick(int ad_type, String msg_id, String unread_count, String redirect_url,boolean type, String title, String msg, String time);
    }

    public ActNewsAdapter(List<ActMsgBean.DataBean> info) {
        super(info);
        addItemType(1, R.layout.item_system_text);
        addItemType(2, R.layout.item_system_news);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActMsgBean.DataBean item) {
        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.text_time, item.getTime());
                Glide.with(getContext()).load(item.getAvatar()).placeholder(R.color.photo_place_holder_color)
                        .centerCrop().into((ImageView) helper.getView(R.id.img_pic));
                helper.setText(R.id.text_title, item.getTitle());
                helper.setText(R.id.text_content1, item.getMsg());
                if (TextUtils.equals("0", item.getUnread_count())) {
                    helper.setGone(R.id.circle_bg_v, true);
                } else {
                    helper.setGone(R.id.circle_bg_v, false);
                }
                if (TextUtils.isEmpty(item.getRedirect_url())) {
                    helper.setGone(R.id.go_next, true);
                } else {
                    helper.setGone(R.id.go_next, false);
                }
                helper.getView(R.id.delet_rl).setOnClickListener(v -> onDeleteActListener.onDeleteActClick(String.valueOf(item.getMsg_id())));
                helper.getView(R.id.system_text_ll).setOnClickListener(v -> {
                    onItemsClickListener.onItemsClick(item.getAd_type(), String.valueOf(item.getMsg_id()), item.getUnread_count(), item.getRedirect_url(),TextUtils.isEmpty(item.getRedirect_url()), item.getTitle(), item.getMsg(), item.getTime());
                    helper.setGone(R.id.circle_bg_v, true);
                    item.setUnread_count("0");
                });
                break;
            case 2:
                helper.setText(R.id.news_time, item.getTime());
                Glide.with(getContext()).load(item.getImage()).placeholder(R.color.photo_place_holder_color)
                        .centerInside().into((ImageView) helper.getView(R.id.item_news_image));
                helper.setText(R.id.news_title_tv, item.getTitle());
                helper.setText(R.id.item_msg_tv, item.getMsg());
                if (TextUtils.equals("0", item.getUnread_count())) {
                    helper.setGone(R.id.circle_bg_new, true);
                } else {
                    helper.setGone(R.id.circle_bg_new, false);
                }
                if (TextUtils.isEmpty(item.getRedirect_url())) {
                    helper.setGone(R.id.go_next_news, true);
                } else {
                    helper.setGone(R.id.go_next_news, false);
                }
                helper.getView(R.id.delet_news_rl).setOnClickListener(v -> onDeleteActListener.onDeleteActClick(String.valueOf(item.getMsg_id())));
                helper.getView(R.id.system_news_ll).setOnClickListener(v -> {
                    onItemsClickListener.onItemsClick(item.getAd_type(), String.valueOf(item.getMsg_id()), item.getUnread_count(), item.getRedirect_url(),TextUtils.isEmpty(item.getRedirect_url()), item.getTitle(), item.getMsg(), item.getTime());
                    helper.setGone(R.id.circle_bg_new, true);
                    item.setUnread_count("0");
                });
                break;
            default:
                break;
        }
    }
}
