/*
 * Lists evaluation entries. Each row shows the reviewer's avatar, at most one picture, the
 * nickname and the comment text. Images are loaded through Glide with a shared placeholder and
 * error drawable, and the layout comes from item_mall_goods.
 */
package com.welberex.my.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.my.R;
import com.welberex.my.bean.MallGoodsBean;
import com.makeramen.roundedimageview.RoundedImageView;

public class MallGoodsAdapter extends BaseQuickAdapter<MallGoodsBean.DataBean.EvaluateBean.ListBean, BaseViewHolder> {
    public MallGoodsAdapter() {
        super(R.layout.item_mall_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, MallGoodsBean.DataBean.EvaluateBean.ListBean item) {
        ImageView ivHeadImg = helper.getView(R.id.iv_header);
        // The avatar is center-cropped, and the default image shows while loading or when loading
        // fails.
        Glide.with(getContext()).load(item.getHead_image())
                .centerCrop()
                .placeholder(R.drawable.default_img80)
                .error(R.drawable.default_img80)
                .into(ivHeadImg);
        RoundedImageView ivPic = helper.getView(R.id.iv_pic);
        // Only the first picture in the list is shown. A null or empty list hides the picture
        // view. The view is set back to VISIBLE explicitly because a recycled row may have been
        // hidden by an earlier item.
        if (item.getPic() != null && item.getPic().size() > 0) {
            ivPic.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(item.getPic().get(0))
                    .centerCrop()
                    .placeholder(R.drawable.default_img80)
                    .error(R.drawable.default_img80)
                    .into(ivPic);
        } else {
            ivPic.setVisibility(View.GONE);
        }

        helper.setText(R.id.tv_name, item.getNick_name());
        helper.setText(R.id.tv_content, item.getComment());
    }
}
