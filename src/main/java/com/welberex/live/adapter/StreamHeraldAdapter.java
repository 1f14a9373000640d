/*
 * Binds scheduled live-stream notices into swipeable rows, in one of two modes fixed by the
 * constructor flag mIsIng. In that mode, each row shows a start button, a start label and either a
 * countdown or an overdue-minutes text, and swiping reveals a delete button. Otherwise the row
 * shows only the planned date. A full bind runs convert without payloads, while refresh sends a
 * payload so only setTime reruns and the timers update without reloading cover images. A delete
 * tap records the swiped layout so that smoothCloseItem can close it later.
 */
package com.welberex.live.adapter;

import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.base.view.RoundTextView;
import com.welberex.common.utils.Utils;
import com.welberex.live.R;
import com.welberex.live.bean.StreamHerald;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.Calendar;
import java.util.List;

/**
 * 直播预告适配器
 */
public class StreamHeraldAdapter extends BaseQuickAdapter<StreamHerald.HeraldItem, BaseViewHolder> implements LoadMoreModule {

    private OnHeraldClickListener mOnHeraldClickListener;
    private OnDeleteClickListener mOnDeleteClickListener;
    private OnStartClickListener mOnStartClickListener;
    /**
     * Swipe layout of the row whose delete button was last tapped; smoothCloseItem closes it and
     * resets this to null.
     */
    private SwipeMenuLayout mExpandedLayout;

    private boolean mIsIng;

    public StreamHeraldAdapter(boolean isIng) {
        super(R.layout.item_stream_before_herald);
        mIsIng = isIng;
    }

    @Override
    protected void convert(BaseViewHolder helper, StreamHerald.HeraldItem heraldItem) {
        SwipeMenuLayout smlLayout = helper.getView(R.id.swipe_layout);
        // Only rows in the mIsIng mode can be swiped open to reach the delete button.
        smlLayout.setSwipeEnable(mIsIng);
        ImageView ivImg = helper.getView(R.id.iv);
        Glide.with(getContext())
                .load(heraldItem.getCover())
                .placeholder(R.drawable.default_img80)
                .error(R.drawable.default_img80).into(ivImg);
        helper.setText(R.id.tv_title, heraldItem.getName());
        setTime(helper, heraldItem);
        helper.getView(R.id.card_view).setOnClickListener(v -> {
            if (mOnHeraldClickListener != null) {
                mOnHeraldClickListener.onHeraldClick(heraldItem.getId());
            }
        });
        helper.getView(R.id.fl_delete).setOnClickListener(v -> {
            // The cast needs the delete view to be a direct child of the SwipeMenuLayout in the
            // item layout.
            SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) v.getParent();
            mExpandedLayout = swipeMenuLayout;
            if (mOnDeleteClickListener != null) {
                mOnDeleteClickListener.onDeleteClick(heraldItem.getId());
            }
        });
        helper.getView(R.id.tv_start).setOnClickListener(v -> {
            // The button is bound in both modes, but taps are ignored unless mIsIng is set.
            if (mIsIng && mOnStartClickListener != null) {
                mOnStartClickListener.onStartClick(heraldItem.getId());
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, StreamHerald.HeraldItem heraldItem, List<?> payloads) {
        setTime(helper, heraldItem);
    }

    private void setTime(BaseViewHolder helper, StreamHerald.HeraldItem heraldItem) {
        if (mIsIng) {
            helper.setVisible(R.id.ll_start, true);
            // Both values are epoch seconds: milliseconds are divided by 1000 here, and getTime is
            // multiplied by 1000 wherever it feeds a Calendar.
            long nowTime = System.currentTimeMillis() / 1000;
            long time = heraldItem.getTime();
            RoundTextView tvStart = helper.getView(R.id.tv_start);
            tvStart.setTvText(getStartText(nowTime, time));
            helper.setText(R.id.tv_start_time, getStartTime(nowTime, time));
            // Equal times take the countdown branch, which getCountdown shows as 0, 0, 0.
            if (nowTime > time) {
                helper.setVisible(R.id.tv_ing_overdue, true);
                helper.setVisible(R.id.ll_countdown, false);
                helper.setText(R.id.tv_ing_overdue, getOverdueTime(nowTime, time));
            } else {
                helper.setVisible(R.id.tv_ing_overdue, false);
                helper.setVisible(R.id.ll_countdown, true);
                String[] countdown = getCountdown(nowTime, time);
                helper.setText(R.id.tv_hour, countdown[0]);
                helper.setText(R.id.tv_minute, countdown[1]);
                helper.setText(R.id.tv_second, countdown[2]);
            }
        } else {
            helper.setVisible(R.id.tv_overdue_time, true);
            helper.setVisible(R.id.tv_overdue_tip, true);
            helper.setText(R.id.tv_overdue_time, getOverdueDate(heraldItem.getTime()));
        }
    }

    /**
     * Returns a string resource id, not text; a start still in the future gets the early-start
     * label.
     */
    private int getStartText(long nowTime, long time) {
        if (time > nowTime) {
            return R.string.stream_before_herald_item_start_early;
        } else {
            return R.string.stream_before_herald_item_start;
        }
    }

    /**
     * Only future starts get a label. The day word is today when the day of month matches the
     * current one, and tomorrow for any other day. Hour and minute are padded to two digits, so
     * 9:05 becomes 09:05.
     */
    private String getStartTime(long nowTime, long time) {
        if (time > nowTime) {
            Calendar now = Calendar.getInstance();
            int nowDay = now.get(Calendar.DAY_OF_MONTH);
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(time * 1000);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            String date;
            if (nowDay == day) {
                date = "今天";
            } else {
                date = "明天";
            }
            return Utils.getString(R.string.stream_before_herald_item_start_time, date + (hour < 10 ? ("0" + hour) : hour) + ":" + (minute < 10 ? ("0" + minute) : minute));
        } else {
            return "";
        }
    }

    /**
     * Splits the remaining seconds without padding or a 24-hour cap; for example, 3725 seconds
     * gives 1, 2 and 5.
     */
    private String[] getCountdown(long nowTime, long time) {
        String[] date = new String[3];
        long countdown = time - nowTime;
        if (countdown > 0) {
            long hour = countdown / 3600;
            long minute = countdown % 3600 / 60;
            long second = countdown % 60;
            date[0] = String.valueOf(hour);
            date[1] = String.valueOf(minute);
            date[2] = String.valueOf(second);
        } else {
            date[0] = "0";
            date[1] = "0";
            date[2] = "0";
        }
        return date;
    }

    /**
     * Counts whole minutes past the start, rounding down, so 150 seconds overdue gives 2; a start
     * still ahead returns an empty string.
     */
    private String getOverdueTime(long nowTime, long time) {
        long overTime = nowTime - time;
        if (overTime < 0) {
            return "";
        }
        return "已超时" + overTime / 60 + "分钟";
    }

    private String getOverdueDate(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time * 1000);
        // Calendar months start at 0, hence the plus one.
        return "计划" + calendar.get(Calendar.YEAR) + "年" + (calendar.get(Calendar.MONTH) + 1)
                + "月" + calendar.get(Calendar.DAY_OF_MONTH) + "日直播";
    }

    public void setOnHeraldClickListener(OnHeraldClickListener onHeraldClickListener) {
        mOnHeraldClickListener = onHeraldClickListener;
    }

    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        mOnDeleteClickListener = onDeleteClickListener;
    }

    public void setOnStartClickListener(OnStartClickListener onStartClickListener) {
        mOnStartClickListener = onStartClickListener;
    }

    /**
     * The non-null Bundle payload sends every row through the payload overload of convert, which
     * refreshes only the times.
     */
    public void refresh() {
        notifyItemRangeChanged(0, getData().size(), new Bundle());
    }

    public interface OnHeraldClickListener {
        void onHeraldClick(String id);
    }

    public interface OnDeleteClickListener {
        void onDeleteClick(String id);
    }

    public interface OnStartClickListener {
        void onStartClick(String id);
    }

    /**
     * Does nothing when no delete tap has been recorded; otherwise it closes that row once and
     * forgets it.
     */
    public void smoothCloseItem() {
        if (mExpandedLayout != null) {
            mExpandedLayout.smoothClose();
            mExpandedLayout = null;
        }
    }
}
