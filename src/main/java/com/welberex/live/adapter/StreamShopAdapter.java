/*
 * Binds each shop row: image and name, fan and goods counts with the numbers bolded, and up to
 * three goods preview slots with an image, a name and a styled price. The slots are addressed
 * through parallel view id arrays indexed by goods position. When LiveUtils.checkShopBuy returns
 * true, the row is drawn at half opacity, and a tap shows a toast instead of reaching the
 * listener.
 */
package com.welberex.live.adapter;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.common.bean.Goods2;
import com.welberex.common.utils.Utils;
import com.welberex.live.R;
import com.welberex.live.bean.streamer.Shop;
import com.welberex.live.utils.LiveUtils;
import com.welberex.live.view.MaxWidthTextView;

import java.util.List;

/**
 * 直播店铺适配器
 */
public class StreamShopAdapter extends BaseQuickAdapter<Shop, BaseViewHolder> implements LoadMoreModule {

    private OnShopItemClickListener mListener;
    /**
     * Fixed at construction and passed to LiveUtils.checkShopBuy with every shop.
     */
    private boolean mIsAllGoods;

    /**
     * Index i in each of these four arrays names the views of goods slot i, so all four must keep
     * the same length and order.
     */
    private static final int[] ID_GOODS = new int[]{R.id.ll_goods1, R.id.ll_goods2, R.id.ll_goods3};
    private static final int[] ID_IMAGE = new int[]{R.id.iv_goods1, R.id.iv_goods2, R.id.iv_goods3};
    private static final int[] ID_NAME = new int[]{R.id.tv_name1, R.id.tv_name2, R.id.tv_name3};
    private static final int[] ID_PRICE = new int[]{R.id.tv_price1, R.id.tv_price2, R.id.tv_price3};

    public StreamShopAdapter(boolean isAllGoods) {
        super(R.layout.item_stream_shop);
        mIsAllGoods = isAllGoods;
    }

    @Override
    protected void convert(BaseViewHolder helper, Shop shop) {
        ImageView ivImg = helper.getView(R.id.iv);
        Glide.with(getContext())
                .load(shop.getImage())
                .placeholder(R.drawable.default_img80)
                .error(R.drawable.default_img80).into(ivImg);
        MaxWidthTextView tvName = helper.getView(R.id.tv_name);
        tvName.setCustomText(shop.getName());
        String fansNum = shop.getFansNum();
        SpannableString fansSpan = new SpannableString(Utils.getString(R.string.hblive_recommend_fans, fansNum));
        // Bolds the first fansNum.length() characters of the formatted text.
        fansSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, fansNum.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_fans_num, fansSpan);
        String goodsNum = shop.getGoodsNum();
        SpannableString goodsSpan = new SpannableString(Utils.getString(R.string.hblive_recommend_goods, goodsNum));
        goodsSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, goodsNum.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_goods_num, goodsSpan);
        List<Goods2> goodsList = shop.getGoodsList();
        int goodsListSize = goodsList.size();
        // Goods entry i fills slot i, so a shop may carry at most three goods; a fourth would
        // index past the arrays.
        for (int i = 0; i < goodsListSize; i++) {
            Goods2 goods = goodsList.get(i);
            helper.setVisible(ID_GOODS[i], true);
            ImageView ivImg1 = helper.getView(ID_IMAGE[i]);
            Glide.with(getContext())
                    .load(goods.getImage())
                    .placeholder(R.drawable.default_img80)
                    .error(R.drawable.default_img80).into(ivImg1);
            helper.setText(ID_NAME[i], goods.getName());
            String price = "¥" + goods.getPrice();
            SpannableString priceSpan = new SpannableString(price);
            // The currency sign is drawn at 0.76 size and the digits after the decimal point at
            // 0.92. For "¥12.50", the sign shrinks, "12" stays full size and "50" shrinks
            // slightly. A price without a point has only its sign scaled.
            priceSpan.setSpan(new RelativeSizeSpan(0.76f), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            int index = price.indexOf(".");
            if (index != -1) {
                priceSpan.setSpan(new RelativeSizeSpan(0.92f), index + 1, priceSpan.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            helper.setText(ID_PRICE[i], priceSpan);
        }
        // Unused slots are hidden explicitly because a recycled row may still show goods from a
        // shop with more entries.
        for (int i = goodsListSize; i < ID_GOODS.length; i++) {
            helper.setVisible(ID_GOODS[i], false);
        }
        boolean isBuy = LiveUtils.checkShopBuy(shop, mIsAllGoods);
        helper.itemView.setAlpha(isBuy ? 0.5f : 1f);
        helper.getView(R.id.item_stream_shop).setOnClickListener(v -> {
            // The check is made again at tap time instead of reusing isBuy from binding.
            if (LiveUtils.checkShopBuy(shop, mIsAllGoods)) {
                ToastUtils.showShort("购买该店铺商品后可以选择");
            } else if (mListener != null) {
                mListener.onShopClick(shop);
            }
        });
    }

    public void setOnShopItemClickListener(OnShopItemClickListener listener) {
        mListener = listener;
    }

    public interface OnShopItemClickListener {
        void onShopClick(Shop shop);
    }
}
