/*
 * Shows a paged feed of shared comments. Each row has the reviewer, the post time, an expandable
 * comment, price and sales, up to three comment images, a goods card and the like state.
 * mExpandList holds one expand flag per item, indexed by layout position, and mTextWidth gives the
 * measuring width for the expandable text. Data must arrive through changeData or changeDataMore
 * so the flag list grows with the items. Taps on like, goods, share and the images are forwarded
 * to four separate optional listeners.
 */
package com.welberex.my.adapter;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.my.R;
import com.welberex.my.bean.ShareCommentBean;
import com.welberex.my.view.ShopHomeContentTextView;

import java.util.ArrayList;
import java.util.List;

public class MyShopAdvocacyAdapter extends BaseQuickAdapter<ShareCommentBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Must have as many entries as the adapter has items, because convert reads it by layout
     * position. Calling setList or addData directly skips this list, and binding the extra rows
     * would then throw IndexOutOfBoundsException.
     */
    private List<Boolean> mExpandList = new ArrayList<>();
    /**
     * Pixel width of the dp_279 dimension, filled in when the adapter is attached to a
     * RecyclerView. It remains 0 if convert runs before that.
     */
    private int mTextWidth;
    private OnImageViewListener onImageViewListener;

    public MyShopAdvocacyAdapter() {
        super(R.layout.item_my_shop_advocacy);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mTextWidth = recyclerView.getResources().getDimensionPixelSize(R.dimen.dp_279);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareCommentBean item) {
        ((TextView) helper.getView(R.id.tv_name)).setText(item.getNickName());
        helper.setText(R.id.tv_time, String.format("发布于%s", item.getCommentTime()));

        // Hides view_line on every row except the one at layout position 0.
        helper.setGone(R.id.view_line, helper.getLayoutPosition() != 0);

        ShopHomeContentTextView tvContent = helper.getView(R.id.tv_content);
        // Passes the stored flag so a recycled row reopens in the right state. The callback writes
        // the new flag back at the layout position current when expansion changes.
        tvContent.setExpandText(item.getComment(), mTextWidth, mExpandList.get(helper.getLayoutPosition()), expand -> {
            mExpandList.set(helper.getLayoutPosition(), expand);
        });

        // The same price layout as in MyShopAdapter: "¥" and the last two characters are shrunk to
        // 76%, so the price must render to at least one character.
        SpannableString ssPrice = new SpannableString(String.format("¥%s", item.getPrice()));
        ssPrice.setSpan(new RelativeSizeSpan(0.76f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssPrice.setSpan(new RelativeSizeSpan(0.76f), ssPrice.length() - 2, ssPrice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_price, ssPrice);
        SpannableString ssOriginalPrice = new SpannableString(String.format("¥%s", item.getOriginalPrice()));
        ssOriginalPrice.setSpan(new StrikethroughSpan(), 0, ssOriginalPrice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_original_price, ssOriginalPrice);

        // For example, "已售35件" gives idx 1, so characters 2 to 4 ("35") are bold.
        String sales = "已售" + item.getVirtualSales() + "件";
        SpannableString ssSales = new SpannableString(sales);
        int idx = sales.indexOf("售");
        if (idx > 0)
            ssSales.setSpan(new StyleSpan(Typeface.BOLD), idx + 1, sales.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_sales, ssSales);

        ImageView ivHeadImg = helper.getView(R.id.iv_header);
        Glide.with(getContext()).load(item.getHeadImage())
                .placeholder(R.drawable.default_img80)
                .error(R.drawable.default_img80)
                .centerCrop()
                .into(ivHeadImg);

        //判断评论是否有图片，做不同的展示
        if (item.getCommentPic() != null && item.getCommentPic().size() > 0) {
            helper.setGone(R.id.iv1, false);
            ImageView iv1 = helper.getView(R.id.iv1);
            Glide.with(getContext()).load(item.getCommentPic().get(0))
                    .placeholder(R.drawable.default_img80)
                    .error(R.drawable.default_img80)
                    .centerCrop()
                    .into(iv1);
            //如果存在第二张图，设置
            if (item.getCommentPic().size() > 1) {
                helper.setGone(R.id.iv2, false);
                ImageView iv2 = helper.getView(R.id.iv2);
                Glide.with(getContext()).load(item.getCommentPic().get(1))
                        .placeholder(R.drawable.default_img80)
                        .error(R.drawable.default_img80)
                        .centerCrop()
                        .into(iv2);
            } else {
                //不存在时，都隐藏
                helper.setGone(R.id.iv2, true);
                helper.setGone(R.id.iv3, true);
            }
            //如果存在第三张图，设置
            if (item.getCommentPic().size() > 2) {
                helper.setGone(R.id.iv3, false);
                ImageView iv3 = helper.getView(R.id.iv3);
                Glide.with(getContext()).load(item.getCommentPic().get(2))
                        .placeholder(R.drawable.default_img80)
                        .error(R.drawable.default_img80)
                        .centerCrop()
                        .into(iv3);
            } else {
                helper.setGone(R.id.iv3, true);
            }
        } else {
            //不存在图片则隐藏
            helper.setGone(R.id.iv1, true);
            helper.setGone(R.id.iv2, true);
            helper.setGone(R.id.iv3, true);
        }

        //商品图片展示
        ImageView ivGoods = helper.getView(R.id.iv_goods);
        Glide.with(getContext()).load(item.getGoodsPic())
                .placeholder(R.drawable.default_img80)
                .error(R.drawable.default_img80)
                .centerCrop()
                .into(ivGoods);

        //商品名称展示
        helper.setText(R.id.tv_goods_name, item.getGoodsName());

        //点赞状态处理
        if (item.getLikeStatus() == 1) {
            helper.setImageResource(R.id.iv_like, R.drawable.shop_home_endorse_like_select_img);
            helper.setTextColor(R.id.tv_like, ContextCompat.getColor(getContext(), R.color.text_red));

            helper.setText(R.id.tv_like, item.getLikeNum());
        } else {
            helper.setImageResource(R.id.iv_like, R.drawable.shop_home_endorse_like_normal_img);
            helper.setTextColor(R.id.tv_like, ContextCompat.getColor(getContext(), R.color.text_gray));

            helper.setText(R.id.tv_like, "点赞");
        }
        //点赞
        View llLike = helper.getView(R.id.ll_like);
        llLike.setOnClickListener(v -> {
            if (itemLikeListener != null) {
                // The position is read when the tap happens, so it reflects moves made after
                // binding. The comment id was captured at bind time.
                itemLikeListener.itemClick(helper.getAdapterPosition(), item.getCommentId());
            }
        });
        //商品详情
        View cardGoods = helper.getView(R.id.card_goods);
        cardGoods.setOnClickListener(v -> {
            if (itemListener != null) {
                // Only the goods id is passed, with no position.
                itemListener.itemClick(item.getGoodsId());
            }
        });
        //分享
        View llShare = helper.getView(R.id.ll_share);
        llShare.setOnClickListener(v -> {
            if (onShareClickListener != null) {
                onShareClickListener.shareClick(helper.getAdapterPosition(), item.getCommentId());
            }
        });

        //评论图片1
        View iv1 = helper.getView(R.id.iv1);
        iv1.setOnClickListener(v -> {
            if (onImageViewListener != null) {
                // The index is sent as a string and matches the image's place in getCommentPic():
                // "0", "1" or "2".
                onImageViewListener.imageClick(helper.getAdapterPosition(), "0");
            }
        });

        //评论图片2
        View iv2 = helper.getView(R.id.iv2);
        iv2.setOnClickListener(v -> {
            if (onImageViewListener != null) {
                onImageViewListener.imageClick(helper.getAdapterPosition(), "1");
            }
        });

        //评论图片3
        View iv3 = helper.getView(R.id.iv3);
        iv3.setOnClickListener(v -> {
            if (onImageViewListener != null) {
                onImageViewListener.imageClick(helper.getAdapterPosition(), "2");
            }
        });
    }

    /**
     * Replaces everything. The flags are reset to one false per new item before setList runs, so
     * every row starts collapsed and the flag list is ready before binding begins.
     */
    public void changeData(List<ShareCommentBean> commentList) {
        mExpandList.clear();
        for (int i = 0; i < commentList.size(); i++) {
            mExpandList.add(false);
        }
        setList(commentList);
    }

    /**
     * Adds one collapsed flag for each appended item before addData, which keeps flag indexes
     * lined up with item positions after the existing ones.
     */
    public void changeDataMore(List<ShareCommentBean> commentList) {
        for (int i = 0; i < commentList.size(); i++) {
            mExpandList.add(false);
        }
        addData(commentList);
    }

    /**
     * Null until setOnItemLikeClickListener is called, and like taps do nothing while it is null.
     */
    private onLikeItemClick itemLikeListener;

    public void setOnItemLikeClickListener(onLikeItemClick listener) {
        this.itemLikeListener = listener;
    }

    public interface onLikeItemClick {
        /**
         * Receives the adapter position at tap time and the comment id.
         */
        void itemClick(int position, String commentId);

    }

    /**
     * Null until setItemOnClickListener is called, and taps on the goods card are ignored while it
     * is null.
     */
    private ItemOnClickListener itemListener;

    public void setItemOnClickListener(ItemOnClickListener listener) {
        this.itemListener = listener;
    }

    public interface ItemOnClickListener {
        void itemClick(String goodsId);
    }

    /**
     * Null until setOnShareClickListener is called, and share taps do nothing while it is null.
     */
    private OnShareClickListener onShareClickListener;

    public void setOnShareClickListener(OnShareClickListener listener) {
        this.onShareClickListener = listener;
    }

    public interface OnShareClickListener {
        void shareClick(int position, String commentId);
    }

    public void setOnImageViewClickListener(OnImageViewListener onImageViewListener) {
        this.onImageViewListener = onImageViewListener;
    }

    public interface OnImageViewListener {
        /**
         * imageIndex is one of "0", "1" or "2" and matches the tapped image view.
         */
        void imageClick(int position, String imageIndex);
    }

}
