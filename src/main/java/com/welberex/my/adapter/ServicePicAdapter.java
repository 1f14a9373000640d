/*
 * Drives a picture grid where each URL string is a photo and an empty string is the add-picture
 * slot. convert switches between those two looks. It also wires taps on the image and its delete
 * icon to two optional listeners, which receive the row's adapter position at tap time. The
 * constructor passes only the layout, so the list is set from outside.
 */
package com.welberex.my.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.my.R;

/**
 * 添加图片
 */
public class ServicePicAdapter extends BaseQuickAdapter<String, ServicePicAdapter.GoodsVH> {
    private ItemOnClickListener itemListener;
    private ItemOnDeleteClickListener itemDeleteListener;

    public ServicePicAdapter() {
        super(R.layout.view_shoppic);
    }

    @Override
    protected void convert(GoodsVH helper, String picUrl) {
        // An empty or null URL means the add slot. Glide's clear cancels any load still pending on
        // a recycled view, so that load cannot later replace the add icon. The delete icon is
        // hidden with INVISIBLE, so it keeps its space in the layout.
        if (TextUtils.isEmpty(picUrl)) {
            Glide.with(getContext()).clear(helper.img);
            helper.img.setImageResource(R.drawable.add_pic);
            helper.img_delete.setVisibility(View.INVISIBLE);
        } else {
            helper.img_delete.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(picUrl).placeholder(R.drawable.default_img80).centerCrop().into(helper.img);
        }
        helper.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens rather than at bind time, so it
                // follows inserts and removals. RecyclerView returns NO_POSITION (-1) while the
                // holder has no adapter position. If no listener is set, the tap does nothing.
                if (itemListener != null)
                    itemListener.itemClick(helper.getAdapterPosition());
            }
        });
        helper.img_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemDeleteListener != null)
                    itemDeleteListener.itemDeleteClick(helper.getAdapterPosition());
            }
        });
    }

    class GoodsVH extends BaseViewHolder {

        FrameLayout layout_root;
        ImageView img;
        ImageView img_delete;

        public GoodsVH(View view) {
            super(view);
            layout_root = view.findViewById(R.id.layout_root);
            img =  view.findViewById(R.id.img);
            img_delete =  view.findViewById(R.id.img_delete);
        }
    }

    public void setItemOnClickListener(ItemOnClickListener itemListener) {
        this.itemListener = itemListener;
    }

    public void setItemOnDeleteClickListener(ItemOnDeleteClickListener itemDeleteListener) {
        this.itemDeleteListener = itemDeleteListener;
    }

    public interface ItemOnClickListener {
        void itemClick(int pos);
    }

    public interface ItemOnDeleteClickListener {
        void itemDeleteClick(int pos);
    }
}
