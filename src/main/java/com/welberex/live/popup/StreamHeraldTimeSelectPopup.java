/*
 * Builds a time picker from three discrete scroll wheels for day, hour and minute. It preselects
 * the next five-minute slot after the current clock time. When the done button is tapped, it
 * reports the chosen day index, hour and minute to an OnTimeSelectListener. onViewCreated creates
 * each wheel's adapter before searching that adapter's items for the preselected values, so that
 * order is required. ItemTransformer scales and recolors each row by its distance from the wheel
 * center, and a past time on day index 0 is refused with a toast while the popup stays open.
 */
package com.welberex.live.popup;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.welberex.common.basepopup.BasePopup;
import com.welberex.common.utils.Utils;
import com.welberex.live.R;
import com.welberex.live.adapter.StreamHeraldTimeSelectAdapter;
import com.welberex.live.adapter.StreamHeraldTimeSelectDayAdapter;
import com.welberex.live.databinding.PopupStreamHeraldTimeSelectBinding;
import com.yarolegovich.discretescrollview.transform.DiscreteScrollItemTransformer;

import java.util.Calendar;
import java.util.List;

public class StreamHeraldTimeSelectPopup extends BasePopup<PopupStreamHeraldTimeSelectBinding> {

    /**
     * Smallest scale a row reaches one item away from center: hour and minute rows shrink to 68%,
     * day rows only to 92%.
     */
    private static final float SCALE_MIN = 0.68f;
    private static final float SCALE_MIN_DAY = 0.92f;

    /**
     * May be null; the done handler then dismisses without reporting anything.
     */
    private OnTimeSelectListener timeCall;
    private StreamHeraldTimeSelectAdapter mHourAdapter;
    private StreamHeraldTimeSelectAdapter mMinuteAdapter;
    private StreamHeraldTimeSelectDayAdapter mDayAdapter;

    public StreamHeraldTimeSelectPopup(Context context, OnTimeSelectListener timeCall) {
        super(context);
        this.timeCall = timeCall;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_stream_herald_time_select;
    }


    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);

        ArgbEvaluator argbEvaluator = new ArgbEvaluator();
        final int colorEnd = Utils.getColor(R.color.color_404040);
        final int colorCenter = Utils.getColor(R.color.color_9e9e9e);
        final int colorMin = Utils.getColor(R.color.color_999999);

        binding.scrollDay.setSlideOnFling(true);
        binding.scrollDay.setSlideOnFlingThreshold(500);
        binding.scrollDay.setItemTransformer(new ItemTransformer(SCALE_MIN_DAY, argbEvaluator, colorEnd, colorMin));
        binding.scrollDay.setItemAnimator(null);
        mDayAdapter = new StreamHeraldTimeSelectDayAdapter();
        binding.scrollDay.setAdapter(mDayAdapter);
        // Keeps the day adapter's highlighted row in step with whichever item the wheel settles
        // on.
        binding.scrollDay.addOnItemChangedListener((viewHolder, adapterPosition) -> {
            mDayAdapter.setSelectPosition(adapterPosition);
        });

        binding.scrollHour.setSlideOnFling(true);
        binding.scrollHour.setSlideOnFlingThreshold(500);
        binding.scrollHour.setItemTransformer(new ItemTransformer(SCALE_MIN, argbEvaluator, colorEnd, colorCenter));
        mHourAdapter = new StreamHeraldTimeSelectAdapter(StreamHeraldTimeSelectAdapter.Type.TYPE_HOUR);
        binding.scrollHour.setAdapter(mHourAdapter);

        binding.scrollMinute.setSlideOnFling(true);
        binding.scrollMinute.setSlideOnFlingThreshold(500);
        binding.scrollMinute.setItemTransformer(new ItemTransformer(SCALE_MIN, argbEvaluator, colorEnd, colorCenter));
        mMinuteAdapter = new StreamHeraldTimeSelectAdapter(StreamHeraldTimeSelectAdapter.Type.TYPE_MINUTE);
        binding.scrollMinute.setAdapter(mMinuteAdapter);

        // Rounds the current time up to the next multiple of five minutes; exact multiples stay as
        // they are. Example: 10:32 gives 32 / 5 * 5 + 5 = 35, while 10:57 gives 60, which the next
        // block rolls over to 11:00.
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        if (minute % 5 != 0) {
            minute = minute / 5 * 5 + 5;
        }
        boolean tomorrow = false;
        // Rolling past hour 23 wraps to 0 and marks the slot as tomorrow, e.g. 23:58 becomes 0:00
        // on day index 1.
        if (minute >= 60) {
            hour++;
            if (hour >= 24) {
                hour = 0;
                tomorrow = true;
            }
            minute = 0;
        }
        // Matching uses plain decimal strings such as "5" or "0"; if no adapter item equals the
        // string, the loop below scrolls nothing.
        String selectHour = String.valueOf(hour);
        String selectMinute = String.valueOf(minute);

        List<String> dataHour = mHourAdapter.getData();
        for (int i = 0; i < dataHour.size(); i++) {
            String item = dataHour.get(i);
            if (item.equals(selectHour)) {
                binding.scrollHour.scrollToPosition(i);
                break;
            }
        }
        List<String> dataMinute = mMinuteAdapter.getData();
        for (int i = 0; i < dataMinute.size(); i++) {
            String item = dataMinute.get(i);
            if (item.equals(selectMinute)) {
                binding.scrollMinute.scrollToPosition(i);
                break;
            }
        }
        // The day wheel is moved only after a midnight rollover; otherwise it keeps its initial
        // item.
        if (tomorrow) {
            binding.scrollDay.scrollToPosition(1);
        }

        // Reads the clock again at confirm time, so a slot that was valid when the popup opened
        // can be refused later.
        binding.tvDone.setOnClickListener(v -> {
            Calendar instance = Calendar.getInstance();
            int currentHour = instance.get(Calendar.HOUR_OF_DAY);
            int currentMinute = instance.get(Calendar.MINUTE);
            List<String> allHour = mHourAdapter.getData();
            String hourString = allHour.get(binding.scrollHour.getCurrentItem());
            // An unparseable hour item falls back to the current hour; the minute below falls back
            // to the current minute the same way.
            int h;
            try {
                h = Integer.parseInt(hourString);
            } catch (Exception e) {
                e.printStackTrace();
                h = currentHour;
            }
            List<String> allMinute = mMinuteAdapter.getData();
            String minuteString = allMinute.get(binding.scrollMinute.getCurrentItem());
            int m;
            try {
                m = Integer.parseInt(minuteString);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                m = currentMinute;
            }
            // Only day index 0 counts as today, and the comparison uses the unrounded current
            // minute: at 10:32, choosing 10:30 is refused, while 10:32 or 10:35 is accepted.
            boolean isToday = binding.scrollDay.getCurrentItem() == 0;
            if (isToday && ((h < currentHour) || (h == currentHour && m < currentMinute))) {
                ToastUtils.showShort("已过时间不可选择");
            } else {
                if (timeCall != null) {
                    timeCall.onTimeSelect(binding.scrollDay.getCurrentItem(), h, m);
                }
                dismiss();
            }
        });

    }


    /**
     * Receives the day wheel index, where 0 is today, plus the hour and minute parsed from the
     * centered wheel items.
     */
    public interface OnTimeSelectListener {
        void onTimeSelect(int daySelectPosition, int hour, int minute);
    }


    /**
     * Maps a row's offset from the wheel center to size and text color. At offset 0 the row is
     * full size in the start color; at offset 1 it is at mScaleMin in the end color. Example with
     * 0.68: offset 0.5 gives 0.68 + 0.32 * 0.5 = 0.84 and a color halfway between the two. Every
     * row view must be a TextView, or the cast throws.
     */
    private static class ItemTransformer implements DiscreteScrollItemTransformer {
        private float mScaleMin;
        private float mScaleRange;
        private ArgbEvaluator argbEvaluator;
        private int mStartColor;
        private int mEndColor;

        ItemTransformer(float scaleMin, ArgbEvaluator argbEvaluator, int startColor, int endColor) {
            this.argbEvaluator = argbEvaluator;
            this.mScaleMin = scaleMin;
            this.mScaleRange = 1f - scaleMin;
            this.mStartColor = startColor;
            this.mEndColor = endColor;
        }

        @Override
        public void transformItem(View item, float position) {
            // The pivot sits at the row's center so scaling shrinks the row toward its middle
            // rather than toward its top-left corner.
            item.setPivotX(0.5f * item.getWidth());
            item.setPivotY(0.5f * item.getHeight());
            position = Math.abs(position);
            final float scale = mScaleMin + mScaleRange * (1f - position);
            item.setScaleX(scale);
            item.setScaleY(scale);
            TextView textView = (TextView) item;
            textView.setTextColor((int) argbEvaluator.evaluate(position, mStartColor, mEndColor));
        }
    }
}
