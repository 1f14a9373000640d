/*
 * Lists order service types, each with a title, a description and an arrow, and dims a row when
 * its type is not clickable. Its own GoodsVH holder finds the child views once, so convert reads
 * them from fields.
 */
package com.welberex.my.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.my.R;
import com.welberex.my.bean.OrderServieceBean;

public class ServiceItemAdapter extends BaseQuickAdapter<OrderServieceBean.DataBean.ServiceTypeBean, ServiceItemAdapter.GoodsVH> {

    public ServiceItemAdapter() {
        super(R.layout.adapter_serviceitem);
    }

    @Override
    protected void convert(GoodsVH helper, OrderServieceBean.DataBean.ServiceTypeBean item) {
        // Only isClick 1 gives full opacity. Any other value dims the text to 0.6 and the arrow to
        // 153 of 255, which is the same 60% on the integer image-alpha scale. Both branches set
        // every alpha, so a recycled row never keeps the previous item's look.
        if (item.getIsClick() == 1) {
            helper.textTitle.setAlpha(1f);
            helper.textContent.setAlpha(1f);
            helper.imgArrow.setImageAlpha(255);
        } else {
            helper.textTitle.setAlpha(0.6f);
            helper.textContent.setAlpha(0.6f);
            helper.imgArrow.setImageAlpha(153);
        }
        helper.textTitle.setText(item.getTitle());
        helper.textContent.setText(item.getContent());
    }

    class GoodsVH extends BaseViewHolder {

        ImageView imgArrow;
        LinearLayout layout;
        TextView textTitle;
        TextView textContent;

        public GoodsVH(View view) {
            super(view);
            imgArrow = view.findViewById(R.id.img_arrow);
            layout = view.findViewById(R.id.layout);
            textTitle = view.findViewById(R.id.text_title);
            textContent = view.findViewById(R.id.text_content);
        }
    }
}
