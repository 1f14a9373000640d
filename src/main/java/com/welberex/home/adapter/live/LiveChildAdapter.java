/*
 * Drives a mixed live feed in which each entry's item type picks one of three layouts: a hot-tag
 * header with a nested two-column grid, a live-room card, and a product card tied to a stream.
 * convert checks the holder's view type and fills only that layout's views. Tapping a room card
 * collects every room card in the adapter and opens the live player at the tapped one's place in
 * that list. Taps on a product card's live badge go to an optional external listener.
 */
package com.welberex.home.adapter.live;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.base.livebean.LiveDetailBean;
import com.welberex.base.router.ARouterUtils;
import com.welberex.base.viewmodel.TitleLayout;
import com.welberex.common.utils.TypefaceUtil;
import com.welberex.common.view.LiveStateView;
import com.welberex.home.R;
import com.welberex.home.bean.live.AllLiveV2Bean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class LiveChildAdapter extends BaseMultiItemQuickAdapter<AllLiveV2Bean.DataBean.ListBean, BaseViewHolder>
        implements LoadMoreModule {
    /**
     * Registers one layout per LiveItemType constant; the type each entry reports selects among
     * them.
     */
    public LiveChildAdapter() {
        addItemType(LiveItemType.HEADER_LIVE_VIEW, R.layout.item_header_live_child);
        addItemType(LiveItemType.CONTENT_LIVE_VIEW, R.layout.item_home_live_tab_layout);
        addItemType(LiveItemType.GOODS_LIVE_VIEW, R.layout.item_live_more_goods);
    }


    @Override
    protected void convert(BaseViewHolder helper, AllLiveV2Bean.DataBean.ListBean item) {
        // A new LiveHeaderAdapter is built on every bind of the header row and filled from that
        // entry's getDataBeans list, so the grid always shows exactly the tags the entry carries
        // at bind time.
        if (helper.getItemViewType() == LiveItemType.HEADER_LIVE_VIEW) {
            RecyclerView recyclerView = helper.getView(R.id.recyclerView);
            TextView tv_hot = helper.getView(R.id.tv_hot);
            tv_hot.setTypeface(TypefaceUtil.getBoldTypeface());
            LiveHeaderAdapter liveHeaderAdapter = new LiveHeaderAdapter();
            recyclerView.setAdapter(liveHeaderAdapter);
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
            liveHeaderAdapter.setList(item.getDataBeans());
        }
        if (helper.getItemViewType() == LiveItemType.GOODS_LIVE_VIEW) {
            ImageView imageView = helper.getView(R.id.imageView);
            Glide.with(imageView.getContext())
                    .load(item.getPic())
                    .placeholder(R.drawable.default_img80)
                    .centerCrop()
                    .into(imageView);
            TitleLayout layoutTitle = helper.getView(R.id.layout_title);
            layoutTitle.setText("" + item.getGoods_name(), item.getService_label_id());
            // Prefixes the yuan sign, then shrinks the sign and the last two characters to 76%.
            // For example, "¥12.50" renders ¥ and 50 small and 12. at normal size. The second span
            // needs the text to have at least two characters.
            SpannableString spannableString = new SpannableString(String.format("\u00A5%s", item.getGoods_price()));
            spannableString.setSpan(new RelativeSizeSpan(0.76f), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new RelativeSizeSpan(0.76f), spannableString.length() - 2, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.tv_price, spannableString);
            //中划线
            SpannableString spannableString1 = new SpannableString("\u00A5" + item.getOriginal_price());
            spannableString1.setSpan(new StrikethroughSpan(), 0, spannableString1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.tv_original_price, spannableString1);
            helper.setText(R.id.tv_sales, "已售" + item.getVirtual_sales() + "件");
            LiveStateView liveStateView = helper.getView(R.id.live_state_view);
            // is_living must be non-null. Any value other than "1" hides the badge with INVISIBLE,
            // which keeps its space so the card's layout does not shift.
            if (item.getIs_living().equals("1")) {
                liveStateView.setLiveState(item.getNow_see_live_num());
                liveStateView.setVisibility(View.VISIBLE);
            } else {
                liveStateView.setVisibility(View.INVISIBLE);
            }
            // The listener field is read when the badge is tapped, so a listener set after binding
            // still receives the goods id. With none set, the tap does nothing.
            liveStateView.setOnClickListener(view -> {
                if (mListener != null) {
                    mListener.onLiveState(item.getGoods_id());
                }
            });
            helper.itemView.setOnClickListener(view -> {
                ARouterUtils.startMallGoodActivity(Integer.parseInt(item.getGoods_id()), "1", "", "");
            });
        }
        if (helper.getItemViewType() == LiveItemType.CONTENT_LIVE_VIEW) {
            ImageView imageView = helper.getView(R.id.imageView);
            Glide.with(getContext())
                    .load(item.getLive_cover())
                    .placeholder(R.drawable.default_img80)
                    .error(R.drawable.default_img80)
                    .into(imageView);
            CircleImageView circleImageView = helper.getView(R.id.circle_center);
            Glide.with(getContext())
                    .load(item.getHead_image())
                    .placeholder(R.drawable.default_img80)
                    .error(R.drawable.default_img80)
                    .into(circleImageView);
            helper.setText(R.id.tv_title, item.getNick_name());
            helper.setText(R.id.tv_content, item.getLive_name());
            LiveStateView liveStateView = helper.getView(R.id.live_state_view);
            // live_status "1" shows the current viewer count and "2" shows the playback view
            // count. Any other value leaves the badge untouched, so it keeps what it showed for
            // the entry last bound to this holder.
            if (item.getLive_status().equals("1")) {
                liveStateView.setLiveState(item.getVirtual_live_num());
            } else if (item.getLive_status().equals("2")) {
                liveStateView.setPlayback(item.getPlayback_see_num());
            }
            helper.itemView.setOnClickListener(view -> {
                //启动直播
                ArrayList<LiveDetailBean> mList = new ArrayList<>();
                // mList holds only content items, so the index passed on must count content items.
                // Every header or goods row in front shifts it down by one.
                int mPosition = 0;
                // Scans the whole data list in order at tap time, so rooms added after binding are
                // included. The tapped entry is matched by reference. For example, with data
                // [header, room A, goods, room B], tapping B gives the list [A, B] and position 1.
                // If the entry is no longer in the data, the position stays 0.
                for (int i = 0; i < getData().size(); i++) {
                    //收集直播视频item
                    if (getData().get(i).getItemType() == LiveItemType.CONTENT_LIVE_VIEW) {
                        if (getData().get(i) == item) {
                            mPosition = mList.size();
                        }
                        LiveDetailBean liveDetailBean = new LiveDetailBean();
                        liveDetailBean.setLive_room_id(getData().get(i).getLive_room_id());
                        liveDetailBean.setLive_cover(getData().get(i).getLive_cover());
                        mList.add(liveDetailBean);
                    }
                }
                ARouterUtils.startLiveActivity(mList, mPosition);
            });
        }
    }


    public interface OnLiveStateClickListener {
        void onLiveState(String goodsId);
    }

    private OnLiveStateClickListener mListener;

    public void setOnLiveStateClickListener(OnLiveStateClickListener listener) {
        this.mListener = listener;
    }
}
