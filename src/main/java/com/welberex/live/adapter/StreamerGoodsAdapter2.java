/*
 * Binds the rows of a streamer's goods picker, showing image, name, commission badge, price and
 * shop, and lets the user choose which goods to link. The selection is a HashSet shared by
 * reference with the caller. Taps and onSelectAll never edit it directly; they post
 * GoodsSelectEvent messages on EventBus. The set changes only when onGoodsSelectChange is called,
 * and that call redraws every row. The type flag raises the pick limit from 1 to 100, and the
 * selected shop id follows the first item of each new selection.
 */
package com.welberex.live.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.common.bean.Goods2;
import com.welberex.common.view.ETextView;
import com.welberex.live.R;
import com.welberex.live.eventbean.GoodsSelectEvent;
import com.welberex.live.utils.LiveUtils;
import com.welberex.live.view.MaxWidthTextView;
import com.welberex.live.view.StreamCommissionViews;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StreamerGoodsAdapter2 extends BaseQuickAdapter<Goods2, BaseViewHolder> implements LoadMoreModule {
    /**
     * This is the same set instance the constructor received, so adds and removals made here are
     * seen by the caller too.
     */
    private HashSet<Goods2> mGoodsSet;
    private boolean mShowShop, mIsAllGoods;
    /**
     * Shop id of the latest selection, passed to LiveUtils.checkRelative for each row. It is reset
     * to an empty string once the set empties.
     */
    private String mSelectShopId;
    /**
     * When true, both the pick limit and the number shown in the limit toast are 100; otherwise
     * both are 1.
     */
    private boolean type;

    private OnGoodsItemClickListener mListener;

    public interface OnGoodsItemClickListener {
        /**
         * Fired by a row's relative icon with no argument, so the listener is not told which item
         * was tapped.
         */
        void onRelativeClick();
    }

    public StreamerGoodsAdapter2(boolean showShop, HashSet<Goods2> goodsSet, String selectShopId, boolean isAllGoods, boolean type) {
        super(R.layout.item_stream_goods);
        mShowShop = showShop;
        mGoodsSet = goodsSet;
        mSelectShopId = selectShopId;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, Goods2 item) {
        ImageView ivGoods = helper.getView(R.id.iv);
        Glide.with(getContext())
                .load(item.getImage())
                .placeholder(R.drawable.default_img80)
                .error(R.drawable.default_img80)
                .into(ivGoods);

        ETextView tvGoods = helper.getView(R.id.tv_name);
        tvGoods.setCustomText(item.getName());
        StreamCommissionViews view = helper.getView(R.id.view_commission);
        if (!TextUtils.isEmpty(item.getCommission())) {
            view.setCommission(item.getCommission());
        }
        // The badge shows only when the commission parses as a number above zero. An empty value
        // or "0" hides it, so setCommission above may fill a view that stays hidden.
        if (!TextUtils.isEmpty(item.getCommission()) && Float.parseFloat(item.getCommission()) > 0) {
            helper.setVisible(R.id.view_commission, true);
        } else {
            helper.setVisible(R.id.view_commission, false);
        }

        String goodsPrice = "¥" + item.getPrice();
        SpannableString ss = new SpannableString(goodsPrice);
        // Shrinks the currency sign to 76% size. For example, price "12.50" gives "¥12.50", and
        // the sign occupies span 0..1.
        ss.setSpan(new RelativeSizeSpan(0.76f), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        int start = goodsPrice.indexOf(".");
        if (start != -1) {
            // Shrinks the decimals as well. In "¥12.50" the dot is at index 3, so span 4..6 covers
            // "50". With no dot, only the sign is smaller.
            ss.setSpan(new RelativeSizeSpan(0.76f), start + 1, ss.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        helper.setText(R.id.tv_price, ss);

        // Items that are in the set and whose stored copy is flagged as selected are dimmed to
        // half opacity.
        helper.itemView.setAlpha(findGoodsSelect(mGoodsSet, item) ? 0.5f : 1f);

        setSelectAndRelative(helper, item);

        //列表item触发事件
        helper.getView(R.id.item_stream_goods).setOnClickListener(v -> {
            itemClickData(item);
        });

        //商品关联点击事件
        helper.getView(R.id.iv_relative).setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onRelativeClick();
            }
        });
    }

    //是否高亮
    private void setSelectAndRelative(BaseViewHolder helper, Goods2 item) {
        ImageView ivSelect = helper.getView(R.id.iv_select);
        // The tick comes from set membership alone, while the dimming above also needs the stored
        // select flag.
        ivSelect.setSelected(mGoodsSet.contains(item));

        LiveUtils.checkRelative(item, mSelectShopId, mIsAllGoods);

        ImageView ivRely = helper.getView(R.id.iv_relative);
        // The icon is disabled when the item can't go in the bag, or when all-goods mode is off
        // and the item isn't bought. onSelectAll uses the same rules to skip items.
        if ((!mIsAllGoods && !item.isBuy()) || !item.isShowBag()) {
            ivRely.setImageResource(R.drawable.stream_goods_item_relative_disable_img);
        } else {
            ivRely.setImageResource(R.drawable.stream_goods_item_relative_enable_img);
        }

        // setGone(false) shows the shop row and setGone(true) hides it.
        if (mShowShop) {
            helper.setGone(R.id.ll_shop, false);
            MaxWidthTextView tvShopName = helper.getView(R.id.tv_shop_name);
            tvShopName.setCustomText(item.getShopName());
        } else {
            helper.setGone(R.id.ll_shop, true);
        }
    }

    private void itemClickData(Goods2 item) {
        // Tapping an item already in the set either shows the "already linked" toast (stored copy
        // flagged as selected) or posts a delete event.
        if (mGoodsSet.contains(item)) {
            if (findGoodsSelect(mGoodsSet, item)) {
                ToastUtils.showShort("已关联该商品");
            } else {
                EventBus.getDefault().post(GoodsSelectEvent.newDelete(item));
            }
        } else {
            // Checks run in the order limit, bag, then purchase, so a full set reports the limit
            // even for an ineligible item. For example, with type false and one item held, 1 >= 1
            // and the limit toast shows 1.
            int overCount = 1;
            int limitCount = 1;
            if (type) {
                overCount = limitCount = 100;
            }
            if (mGoodsSet.size() >= overCount) {
                ToastUtils.showShort("最多可关联" + limitCount + "件商品");
            } else if (!item.isShowBag()) {
                ToastUtils.showShort("该商品不可添加到购物袋");
            } else if (LiveUtils.checkGoodsBuy(item, mIsAllGoods)) {
                ToastUtils.showShort("您还没有购买过此商品 不可关联");
            } else {
                EventBus.getDefault().post(GoodsSelectEvent.newSelect(item));
            }
        }
    }


    /**
     * Returns the select flag of the set element whose id matches the item, or false when the item
     * isn't in the set. The flag is read from the stored element, not from the bound item.
     */
    private boolean findGoodsSelect(HashSet<Goods2> goodsSet, Goods2 item) {
        if (goodsSet.contains(item)) {
            String id = item.getId();
            for (Goods2 goods2 : goodsSet) {
                if (goods2.getId().equals(id)) {
                    return goods2.isSelect();
                }
            }
        }
        return false;
    }

    public void setOnGoodsItemClickListener(OnGoodsItemClickListener onGoodsItemClickListener) {
        mListener = onGoodsItemClickListener;
    }

    public void onGoodsSelectChange(GoodsSelectEvent event) {
        List<Goods2> goodsList = event.getGoodsList();
        if (event.isSelect()) {
            // Reads element 0, so a select event needs a non-empty list. The shop id is taken from
            // that first item.
            mSelectShopId = goodsList.get(0).getShopId();
            mGoodsSet.addAll(goodsList);
        } else {
            mGoodsSet.removeAll(goodsList);
            if (mGoodsSet.isEmpty()) {
                mSelectShopId = "";
            }
        }
        // Refreshes every row because a selection change alters ticks and dimming across many
        // rows.
        notifyDataSetChanged();
    }


    public void onSelectAll() {
        int overCount = 1;
        int limitCount = 1;
        if (type) {
            limitCount = overCount = 100;
        }
        // Example: type true with 97 items held gives count = 3, so at most three eligible rows
        // are added. Type false with 1 held gives 0, which shows the limit toast.
        int count = overCount - mGoodsSet.size();
        if (count <= 0) {
            ToastUtils.showShort("最多可关联" + limitCount + "件商品");
        } else {
            List<Goods2> list = new ArrayList<>();
            // Walks the loaded data in list order, skipping held items, unbought items when
            // all-goods is off, and non-bag items. It stops as soon as count reaches zero.
            for (Goods2 goods2 : getData()) {
                if (mGoodsSet.contains(goods2)) {
                    continue;
                }
                if (!mIsAllGoods && !goods2.isBuy()) {
                    continue;
                }
                if (!goods2.isShowBag()) {
                    continue;
                }
                list.add(goods2);
                if (--count <= 0) {
                    break;
                }
            }
            if (list.isEmpty()) {
                ToastUtils.showShort("暂无可关联商品");
            } else {
                // One event carries the whole batch; the set itself changes later through
                // onGoodsSelectChange.
                EventBus.getDefault().post(GoodsSelectEvent.newSelect(list));
            }
        }
    }

}
