/*
 * Binds featured-goods items to item_hb_choiceness rows. Each row shows an image, a title with
 * tags, a live badge, a price with a smaller prefix and decimals, the original price and the sales
 * count. Two optional callbacks receive the item's goods id: one from the live badge and one from
 * the whole row. LoadMoreModule adds paged loading to the adapter.
 */
package com.welberex.home.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.base.viewmodel.TitleLayout;
import com.welberex.common.utils.SpannablePriceUtils;
import com.welberex.common.utils.Utils;
import com.welberex.common.view.LiveStateView;
import com.welberex.home.R;
import com.welberex.home.bean.ChoicenesBean;

/**
 * @ClassName ChoicenesAdapter
 * @Description 精选 适配器
 **/
public class ChoicenesAdapter extends BaseQuickAdapter<ChoicenesBean.DataBean.GoodsBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Callback for taps on the live badge. While it is null, badge taps do nothing.
     */
    private ChoicenesAdapter.OnLiveStateClickListener mListener;
    public void setOnLiveStateClickListener(ChoicenesAdapter.OnLiveStateClickListener mListener){
        this.mListener = mListener;
    }

    public interface OnLiveStateClickListener{
        void onLiveState(String id);
    }

    private OnChoicenesListener onChoicenesListener;

    public void setOnChoicenesListener(OnChoicenesListener onChoicenesListener) {
        this.onChoicenesListener = onChoicenesListener;
    }

    public interface OnChoicenesListener{
        void onChoicenesClick(String id);
    }

    public ChoicenesAdapter() {
        super(R.layout.item_hb_choiceness);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChoicenesBean.DataBean.GoodsBean item) {

        Glide.with(getContext()).load(item.getPic())
                .placeholder(R.drawable.default_img80)
                .error(R.drawable.default_img80)
                .into((ImageView) helper.getView(R.id.imageView));

        TitleLayout titleLayout = helper.getView(R.id.layout_title);
        titleLayout.setText(item.getGoods_name(),item.getTags());

        LiveStateView liveStateView = helper.getView(R.id.live_state_view);

        // Only the exact string "1" counts as live. INVISIBLE, unlike GONE, keeps the badge's
        // space in the layout when it is hidden.
        if (item.getIs_living().equals("1")){
            liveStateView.setLiveState(item.getNow_see_live_num());
            liveStateView.setVisibility(View.VISIBLE);
        }else {
            liveStateView.setVisibility(View.INVISIBLE);
        }

        //直播房间
        liveStateView.setOnClickListener(v -> {
            if (mListener!=null){
                mListener.onLiveState(item.getGoods_id());
            }
        });

        SpannableString priceString = new SpannableString(Utils.getString(R.string.my_price_prefix, item.getGoods_price()));

        // Shrinks the first character of the formatted price to 76% size. For example, if the text
        // is "¥12.50", the "¥" is reduced.
        priceString.setSpan(new RelativeSizeSpan(0.76f), 0,1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // For "¥12.50", the point is at index 3, so characters 4 to 5 ("50") are also shrunk and
        // "12" stays full size. With no point, only the first character is reduced.
        int index = priceString.toString().indexOf(".");
        if (index != -1){
            priceString.setSpan(new RelativeSizeSpan(0.76f), index + 1,priceString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        helper.setText(R.id.tv_price,priceString);
        helper.setText(R.id.tv_original_price, SpannablePriceUtils.originalPrice(item.getOriginal_price()));
        // The count is placed between two fixed strings, so a virtual_sales of 35 shows as 已售35件.
        helper.setText(R.id.tv_sales,"已售"+ item.getVirtual_sales()+ "件");

        // This listener has no null check, unlike the badge listener, so setOnChoicenesListener
        // must be called before any row can be tapped.
        helper.getView(R.id.item_choicense).setOnClickListener(view -> {
            onChoicenesListener.onChoicenesClick(item.getGoods_id());
        });
    }
}
