/*
 * Shows a bottom dialog that lists the goods of an order. The goods come in through
 * Builder.setDataList and are carried into the fragment's arguments by newInstance. convertView
 * builds the title from the list size, binds the list to GoodsAdapter and wires the close icon.
 * Each row shows a picture, name, joined attributes, price, quantity and a return-policy tag.
 */
package com.welberex.my.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.base.utils.TextViewTools;
import com.welberex.common.dialog.BaseDialog;
import com.welberex.my.R;
import com.welberex.my.bean.ConfirmOrderBean;

import java.io.Serializable;
import java.util.List;

public class ConfirmOrderGoodsDialog extends BaseDialog {

    @Override
    protected void convertView(View view) {
        // Cast to this dialog's own Builder so that mDataList can be read.
        Builder mBuilder = ((Builder) this.mBuilder);

        TextView tv_title = view.findViewById(R.id.tv_title);
        // The title is filled from a string resource with the item count, for example "3" for a
        // three-item list.
        tv_title.setText(this.getString(R.string.dialog_more_goods_title, String.valueOf(mBuilder.mDataList.size())));

        RecyclerView mRecyclerView = view.findViewById(R.id.rv);
        GoodsAdapter mGoodsAdapter = new GoodsAdapter();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        mRecyclerView.setAdapter(mGoodsAdapter);
        // The adapter takes the builder's list reference as its data.
        mGoodsAdapter.setList(mBuilder.mDataList);

        view.findViewById(R.id.img_closed).setOnClickListener(v -> dismiss());

    }

    /**
     * The builder goes into the Bundle as Serializable under "key_builder", so its fields go with
     * it, including the goods list.
     */
    private static ConfirmOrderGoodsDialog newInstance(Builder builder) {
        ConfirmOrderGoodsDialog dialog = new ConfirmOrderGoodsDialog();
        Bundle args = new Bundle();
        args.putSerializable("key_builder", builder);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * 提供默认default设置
     */
    public static class Builder extends BaseDialog.Builder<Builder> implements Serializable {

        /**
         * Set only through setDataList; convertView calls size() on it, so it has to be set before
         * the dialog is shown.
         */
        List<ConfirmOrderBean.DataBean.ListBeanXXX.ListBeanXX> mDataList;

        public Builder() {
            // Sets the defaults: half dim behind the dialog, a height of 384, and slide-in from
            // the bottom.
            setLayoutRes(R.layout.dialog_confirm_order_goods)
                    .setDimAmount(0.5f)
                    .setHeight(384)
                    .setAnimStyle(R.style.DialogBottomInOutAnim)
                    .setGravity(Gravity.BOTTOM);
        }

        public Builder setDataList(List<ConfirmOrderBean.DataBean.ListBeanXXX.ListBeanXX> dataList) {
            mDataList = dataList;
            return this;
        }

        @Override
        public ConfirmOrderGoodsDialog build() {
            // Each build() creates a new dialog instance that carries this builder.
            return ConfirmOrderGoodsDialog.newInstance(this);
        }
    }

    /***
     * 商品列表
     */
    static class GoodsAdapter extends BaseQuickAdapter<ConfirmOrderBean.DataBean.ListBeanXXX.ListBeanXX, BaseViewHolder> {

        /**
         * Rows are inflated from the confirm_order_goods layout.
         */
        GoodsAdapter() {
            super(R.layout.confirm_order_goods);
        }

        @Override
        protected void convert(BaseViewHolder helper, ConfirmOrderBean.DataBean.ListBeanXXX.ListBeanXX item) {
            ImageView iv_pic = helper.getView(R.id.iv_pic);

            // The default image is shown while the picture loads and again if loading fails.
            Glide.with(getContext())
                    .load(item.getGoods_pic())
                    .placeholder(R.drawable.default_img80)
                    .error(R.drawable.default_img80)
                    .into(iv_pic);

            helper.setText(R.id.tv_title, item.getGoods_name());
            // The attributes are joined with single spaces and no leading space: ["Red", "XL"]
            // gives "Red XL". A null list gives an empty line.
            String link_info = "";
            if (item.getLink_info() != null) {
                for (String info : item.getLink_info()) {
                    if (TextUtils.isEmpty(link_info)) {
                        link_info += info;
                    } else {
                        link_info += " " + info;
                    }
                }
            }
            helper.setText(R.id.tv_info, link_info);
            // The price is formatted with TextViewTools before it is shown.
            helper.setText(R.id.tv_price, TextViewTools.getMoneyString(item.getPrice()));
            // The quantity is shown with a × prefix, so 2 becomes "×2".
            helper.setText(R.id.tv_num, "×" + item.getNum());

            // Only an exact match of this text counts as supported; any other value, including
            // null, shows the not-supported text and border.
            if ("支持7天无理由退换货".equals(item.getSeven_days())) {
                helper.setText(R.id.tv_tag_return, "支持7天无理由退换货");
                helper.setBackgroundResource(R.id.tv_tag_return, R.drawable.text_round_border5);
            } else {
                helper.setText(R.id.tv_tag_return, "不支持7天无理由退换货");
                helper.setBackgroundResource(R.id.tv_tag_return, R.drawable.text_round_border4);
            }

        }
    }

}
