/*
 * Binds system-message items to one of two row layouts, chosen by the view type the base adapter
 * reports for each item. Type 1 shows an account message with avatar, an optional picture and an
 * unread dot; type 2 shows a text message with avatar, an unread dot and an arrow shown only for
 * some type_s values. Both layouts send delete taps and item taps to two listeners stored through
 * the setter methods, so both must be set before the user can tap a row. An item tap also marks
 * the item read locally, hiding the dot and setting its unread count to "0" on the bean.
 */
package com.welberex.my.adapter.message;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.my.R;
import com.welberex.my.bean.message.SystemMsgBean;

import java.util.List;

/**
 * 功能:系统消息
 */

public class MsgSystemAdapter extends BaseMultiItemQuickAdapter<SystemMsgBean.DataBean, BaseViewHolder> implements
        LoadMoreModule {
    /**
     * Called from the delete area of both layouts; it stays null until OnDeleteActListener(...)
     * assigns it.
     */
    private MsgSystemAdapter.OnDeleteActListener onDeleteActListener;
    private MsgSystemAdapter.OnItemsClickListener onItemsClickListener;

    /**
     * Despite its capitalised, interface-like name, this only assigns the delete listener.
     */
    public void OnDeleteActListener(MsgSystemAdapter.OnDeleteActListener onDeleteActListener) {
        this.onDeleteActListener = onDeleteActListener;
    }

    public void setOnItemsListener(MsgSystemAdapter.OnItemsClickListener onItemsClickListener) {
        this.onItemsClickListener = onItemsClickListener;
    }
    /**
     * The list becomes the adapter's data, and view types 1 and 2 are each tied to their own row
     * layout.
     */
    public MsgSystemAdapter(List<SystemMsgBean.DataBean> infoBeans) {
        super(infoBeans);
        addItemType(1, R.layout.item_account_msg);
        addItemType(2, R.layout.item_system_texts);

    }
    @Override
    protected void convert(BaseViewHolder holder, final SystemMsgBean.DataBean item) {
        // A view type other than 1 or 2 matches no case, so such a row gets no binding here.
        switch (holder.getItemViewType()) {
            case 1: //官方账号
                holder.setText(R.id.account_time,item.getTime());
                holder.setText(R.id.item_account_title_tv,item.getTitle());
                Glide.with(getContext())
                        .load(item.getAvatar())
                        .placeholder(R.color.photo_place_holder_color)
                        .centerCrop()
                        .into((ImageView) holder.getView(R.id.head_account_iv));

                // The picture is requested even when its URL is empty; the check below hides the
                // view in that case.
                Glide.with(getContext())
                        .load(item.getImage())
                        .placeholder(R.color.photo_place_holder_color)
                        .centerCrop()
                        .into((ImageView) holder.getView(R.id.img_pic));
                // setGone(id, false) shows the view and true hides it, so an image URL of null or
                // "" hides the picture.
                if (!TextUtils.isEmpty(item.getImage())){
                    holder.setGone(R.id.img_pic,false);
                }else {
                    holder.setGone(R.id.img_pic,true);
                }
                // The unread dot below is hidden only for the exact string "0"; a count of null,
                // "" or "3" leaves it visible.
                holder.setText(R.id.item_account_msg_tv,item.getMsg());
                /*0隐藏，大于0显示*/
                if (TextUtils.equals("0",item.getUnread_count())){
                    holder.setGone(R.id.circle_bg_v,true);
                }else {
                    holder.setGone(R.id.circle_bg_v,false);
                }
                // The message id is passed as text, so a msg_id of 42 arrives as "42".
                holder.getView(R.id.delet_rl).setOnClickListener(v ->
                        onDeleteActListener.
                                onDeleteActClick(String.valueOf(item.getMsg_id())));
                // The listener receives the unread count as it was before this tap, so it can tell
                // whether the item was still unread.
                holder.getView(R.id.account_text_ll).setOnClickListener( view -> {
                    onItemsClickListener.onItemsClick(item.getUnread_count(),String.valueOf(item.getMsg_id()),
                            item.getType_s(),item.getTitle(),item.getMsg(),item.getTime());
                    holder.setGone(R.id.circle_bg_v,true);
                    // Resetting the bean keeps the dot hidden when this row is recycled and bound
                    // again.
                    item.setUnread_count("0");
                });
                break;
            case 2://系统消息
                holder.setText(R.id.text_time,item.getTime());
                holder.setText(R.id.text_title_tv,item.getTitle());
                Glide.with(getContext())
                        .load(item.getAvatar())
                        .placeholder(R.color.photo_place_holder_color)
                        .centerCrop()
                        .into((ImageView) holder.getView(R.id.head_text_iv));

                // The unread rule here matches type 1: only "0" hides the dot.
                holder.setText(R.id.item_text_msg_tv,item.getMsg());

                /*0隐藏，大于0显示*/
                if (TextUtils.equals("0",item.getUnread_count())){
                    holder.setGone(R.id.circle_bg_new,true);
                }else {
                    holder.setGone(R.id.circle_bg_new,false);
                }
                //仅当type_s为 1、2、8、20、22、23、24 时显示跳转箭头
                if (item.getType_s() == 1 || item.getType_s() == 2 || item.getType_s() == 8 || item.getType_s() == 20 ||
                item.getType_s() == 22 || item.getType_s() == 23 || item.getType_s() == 24 ){
                    // Any other type_s, for example 21, takes the else branch and hides the arrow.
                    holder.setGone(R.id.go_next_news,false);
                }else {
                    holder.setGone(R.id.go_next_news,true);
                }
                /*点击删除*/
                holder.getView(R.id.delet_rl).setOnClickListener(v ->
                        onDeleteActListener.
                                onDeleteActClick(String.valueOf(item.getMsg_id())));
                // Same handling as in type 1: report the old unread count, then hide the dot and
                // store "0".
                holder.getView(R.id.account_text_ll).setOnClickListener( view -> {
                    onItemsClickListener.onItemsClick(item.getUnread_count(),String.valueOf(item.getMsg_id()),
                            item.getType_s(),item.getTitle(),item.getMsg(),item.getTime());
                    holder.setGone(R.id.circle_bg_new,true);
                    item.setUnread_count("0");
                });
                break;
        }
    }

    /**
     * Implemented by the screen that owns the list; id is the message id as text.
     */
    public interface OnDeleteActListener {
        void onDeleteActClick(String id);
    }

    /**
     * Receives the message fields in this order, with unread_count being the value from before the
     * tap.
     */
    public interface OnItemsClickListener {
        void onItemsClick( String unread_count,String message_id, int type_s,String title,String msg, String time);
    }

}
