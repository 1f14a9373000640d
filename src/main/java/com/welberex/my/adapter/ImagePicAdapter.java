/*
 * Shows a grid of picture URLs with a delete icon on each, where an empty string stands for a slot
 * with no picture. Rows use the holder GoodsVH, which looks its views up once when created. A tap
 * on the delete icon is passed to the registered listener as the row's position.
 */
package com.welberex.my.adapter;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.my.R;

public class ImagePicAdapter extends BaseQuickAdapter<String, ImagePicAdapter.GoodsVH> {

    private ItemOnClickListener itemListener;

    public ImagePicAdapter() {
        super(R.layout.view_imagepic);
    }

    @Override
    protected void convert(GoodsVH helper, String picUrl) {
        // Empty or null URLs draw a transparent image and hide the delete icon while keeping its
        // space in the layout.
        if (TextUtils.isEmpty(picUrl)) {
            helper.img.setImageDrawable(new ColorDrawable(Color.TRANSPARENT));
            helper.img_delete.setVisibility(View.INVISIBLE);
        } else {
            helper.img_delete.setVisibility(View.VISIBLE);
            Glide.with(getContext())
                    .load(picUrl)
                    .placeholder(R.drawable.default_img80)
                    .centerCrop()
                    .into(helper.img);
        }
        // The listener field and the position are both read when the icon is tapped, not when the
        // row is bound, so the position stays current after rows move and a listener set later is
        // still reached.
        helper.img_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null)
                    itemListener.itemClick(helper.getAdapterPosition());
            }
        });
    }

    public void setItemOnClickListener(ItemOnClickListener listener) {
        this.itemListener = listener;
    }

    /**
     * Holds the row's views as fields so convert uses them directly instead of looking them up by
     * id on each bind.
     */
    class GoodsVH extends BaseViewHolder {
        FrameLayout layout_root;
        ImageView img, img_delete;

        public GoodsVH(View view) {
            super(view);
            layout_root = view.findViewById(R.id.layout_root);
            img = view.findViewById(R.id.img);
            img_delete = view.findViewById(R.id.img_delete);
        }
    }

    public interface ItemOnClickListener {
        void itemClick(int position);
    }
}
