/*
 * Renders one poster per item, loading the background, head image and QR code through Glide with
 * the same default_img80 placeholder and error image, and placing the nick name and phone as text.
 */
package com.welberex.task.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.task.R;
import com.welberex.task.bean.CreatePostersBean;

import java.util.List;

public class CreatePostersAdapter extends BaseQuickAdapter<CreatePostersBean, BaseViewHolder> {

    public CreatePostersAdapter(List<CreatePostersBean> data) {
        super(R.layout.item_create_posters,data);
    }
    @Override
    protected void convert(BaseViewHolder helper, CreatePostersBean item) {
        // Each load falls back to default_img80 both while loading and when loading fails, so a
        // bad URL leaves the default image rather than an empty view.
        Glide.with(getContext()).load(item.getBg()).placeholder(R.drawable.default_img80).error(R.drawable.default_img80).into((ImageView) helper.getView(R.id.bg_share_iv));
        Glide.with(getContext()).load(item.getHead_image()).placeholder(R.drawable.default_img80).error(R.drawable.default_img80).into((ImageView) helper.getView(R.id.iv_header));
        helper.setText(R.id.name_tv,item.getNick_name());
        helper.setText(R.id.phone_tv,item.getPhone());
        Glide.with(getContext()).load(item.getQrCode()).placeholder(R.drawable.default_img80).error(R.drawable.default_img80).into((ImageView) helper.getView(R.id.qrcode_iv));
    }
}
