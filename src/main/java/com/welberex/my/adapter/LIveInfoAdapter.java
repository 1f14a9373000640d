/*
 * Shows live-stream entries as banner pages. onCreateHolder inflates one page and BannerViewHolder
 * caches its views. onBindView then picks the layout from getLiveStatus(): status 1 shows a viewer
 * count, status 3 shows a bold start-time notice and a reminder button, and any other status hides
 * all three status views. Cover images load only while the hosting Activity is alive. Taps on the
 * watch button are debounced and passed to an optional Callback together with the tapped LiveBean.
 */
package com.welberex.my.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welberex.common.utils.ButtonUtils;
import com.welberex.common.view.ETextView;
import com.welberex.my.R;
import com.welberex.my.bean.LiveBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class LIveInfoAdapter extends BannerAdapter<LiveBean, LIveInfoAdapter.BannerViewHolder> {

    /**
     * Stays null until setCallback is called, and watch-button taps are ignored while it is null.
     */
    private Callback callback;

    public LIveInfoAdapter(List<LiveBean> mDatas) {
        super(mDatas);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_fragment_shop_home_header_banner_item, parent, false);
        BannerViewHolder holder = new BannerViewHolder(view);
        return holder;
    }

    @Override
    public void onBindView(BannerViewHolder holder, LiveBean data, int position, int size) {
        // Holders are reused, so the button is first reset to its default text, red colour and red
        // background. Status 3 may later switch it to the gray cancel style. Without this reset, a
        // recycled page could keep the gray look from an earlier item.
        holder.tvWatch.setText("点击观看");
        holder.tvWatch.setTextColor(ContextCompat.getColor(holder.tvWatch.getContext(), R.color.text_red));
        holder.tvWatch.setBackgroundResource(R.drawable.shop_home_header_banner_click_bg);
        if (data.getLiveStatus() == 1) {
            holder.tvNotice.setVisibility(View.GONE);
            holder.tvNum.setVisibility(View.VISIBLE);
            holder.llStatusLiving.setVisibility(View.VISIBLE);
            // Uses %s, so any value returned by getShowSeeNum() is rendered as text before the
            // suffix.
            holder.tvNum.setText(String.format("%s人观看", data.getShowSeeNum()));
            holder.tvWatch.setText("点击观看");
        } else if (data.getLiveStatus() == 3) {
            holder.tvNotice.setVisibility(View.VISIBLE);
            holder.tvNum.setVisibility(View.GONE);
            holder.llStatusLiving.setVisibility(View.GONE);
            //设置提醒对应
            String notice = "预告 " + data.getNoticeStartTimeStr();
            SpannableStringBuilder spStr = new SpannableStringBuilder(notice);
            // Index 3 skips the two-character prefix and its trailing space, so only the time is
            // bold. For example, "预告 12:30" has length 8, and characters 3 to 8 ("12:30") become
            // bold.
            spStr.setSpan(new StyleSpan(Typeface.BOLD), 3, notice.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tvNotice.setText(spStr);
            // Only the exact string "0" shows the set-reminder label in red. Any other value,
            // including null, shows the gray cancel-reminder style. Writing "0".equals(...) avoids
            // a null dereference.
            if ("0".equals(data.getrId())) {
                holder.tvWatch.setText("提醒我");
                holder.tvWatch.setTextColor(ContextCompat.getColor(holder.tvWatch.getContext(), R.color.text_red));
                holder.tvWatch.setBackgroundResource(R.drawable.shop_home_header_banner_click_bg);
            } else {
                holder.tvWatch.setText("取消提醒");
                holder.tvWatch.setTextColor(0xFF999999);
                holder.tvWatch.setBackgroundResource(R.drawable.shop_notice_bg_gray);
            }
        } else {
            holder.tvNotice.setVisibility(View.GONE);
            holder.tvNum.setVisibility(View.GONE);
            holder.llStatusLiving.setVisibility(View.GONE);
        }

        holder.tvTitle.setCustomText(data.getLiveName());

        // The view's context is cast to Activity, so this page must be inflated from an Activity
        // context. Otherwise the cast throws. The check skips Glide when the Activity is finishing
        // or destroyed.
        if (!isDestory((Activity) holder.iv.getContext())) {
            Glide.with(holder.iv.getContext()).load(data.getLiveCover())
                    .placeholder(R.drawable.default_img80)
                    .error(R.drawable.default_img80)
                    .into(holder.iv);
        }

        holder.tvWatch.setOnClickListener(v -> {
            // The debounce is keyed on the constant R.id.tv_watch rather than on the page. A quick
            // second tap is therefore dropped even when it lands on a different banner item.
            if (ButtonUtils.isFastDoubleClick(R.id.tv_watch)) {
                return;
            }
            if (callback != null) {
                // The position is read when the tap happens, not when the page was bound. One is
                // subtracted before it is passed on, so a page at adapter position 1 is reported
                // as index 0.
                callback.onInfoClicked(holder.getAdapterPosition() - 1, data);
            }
        });

    }

    /**
     * Looks up each child view once per holder, so onBindView does no findViewById calls.
     */
    static class BannerViewHolder extends RecyclerView.ViewHolder {

        ImageView iv;
        ETextView tvTitle;
        TextView tvNotice;
        TextView tvNum;
        TextView tvWatch;
        LinearLayout llStatusLiving;

        public BannerViewHolder(@NonNull View view) {
            super(view);
            iv = view.findViewById(R.id.iv);
            tvTitle = view.findViewById(R.id.tv_title);
            tvNotice = view.findViewById(R.id.tv_notice);
            tvNum = view.findViewById(R.id.tv_watch_num);
            tvWatch = view.findViewById(R.id.tv_watch);
            llStatusLiving = view.findViewById(R.id.ll_status_living);
        }
    }

    /**
     * Activity销毁时，加载图片适配android各版本
     */
    private boolean isDestory(Activity mActivity) {
        // Activity.isDestroyed() exists only from API 17 onward. Older devices rely on the null
        // and isFinishing() checks alone.
        return mActivity == null || mActivity.isFinishing()
                || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                && mActivity.isDestroyed());
    }

    public Callback getCallback() {
        return callback;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Receives the computed page index and the bound LiveBean when the watch button is tapped.
     */
    public interface Callback {
        void onInfoClicked(int index, LiveBean liveBean);
    }

}
