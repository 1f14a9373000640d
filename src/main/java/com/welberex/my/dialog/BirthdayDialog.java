/*
 * Shows a bottom date picker made of three vertical scroll wheels for year, month and day, and
 * reports the chosen values to the host when it is dismissed. convertView finds the views,
 * configures each wheel and fills the year list with 1900 to 2100 and the month list with 12
 * entries. It then starts from the builder's "year-month-day" string, or from today's date if that
 * string has no "-" or fewer than three parts, and calls setToCurrent to size the day list and
 * scroll every wheel into place. Changing the year or month rebuilds the day list through
 * setDayScrollView. The three mCurrent* strings are the shared state that the listeners update and
 * onDismiss passes to the host.
 */
package com.welberex.my.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.welberex.common.dialog.BaseDialog;
import com.welberex.my.R;
import com.welberex.my.adapter.BirthdayAdapter;
import com.welberex.my.view.BirthdayItemDecoration;
import com.yarolegovich.discretescrollview.DSVOrientation;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

import java.io.Serializable;
import java.util.Calendar;
import java.util.List;

/**
 * Describe : 日期选择器
 */
public class BirthdayDialog extends BaseDialog {

    /**
     * Bound in convertView; the day wheel is read again later to keep its position when the day
     * list is rebuilt.
     */
    ImageView ivClose;
    DiscreteScrollView mScrollViewYear;
    DiscreteScrollView mScrollViewMonth;
    DiscreteScrollView mScrollViewDay;


    //记录用户正常点击确定
    private boolean mIsNormalClose = false;

    //每个月份的天数
    private static final int[] DAYS = {0, 31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};

    /**
     * One adapter per wheel; each setDate call replaces that adapter's list, and getData/getItem
     * turn positions back into strings.
     */
    private BirthdayAdapter mYearAdapter;
    private BirthdayAdapter mMonthAdapter;
    private BirthdayAdapter mDayAdapter;
    /**
     * The current selection as text, in the same form as the adapter items, so it can be matched
     * against getData() entries.
     */
    private String mCurrentYear;
    private String mCurrentMonth;
    private String mCurrentDay;


    /**
     * Puts the builder into the arguments under "key_builder"; convertView then reads it back
     * through the inherited mBuilder field.
     */
    private static BirthdayDialog newInstance(Builder builder) {
        BirthdayDialog dialog = new BirthdayDialog();
        Bundle args = new Bundle();
        args.putSerializable("key_builder", builder);
        dialog.setArguments(args);
        return dialog;
    }


    /**
     * The order matters here: the adapters must be filled before setToCurrent searches their data,
     * and the listeners are added last.
     */
    @Override
    protected void convertView(View view) {
        mScrollViewYear = view.findViewById(R.id.scroll_view_year);
        mScrollViewMonth = view.findViewById(R.id.scroll_view_month);
        mScrollViewMonth = view.findViewById(R.id.scroll_view_month);
        mScrollViewDay = view.findViewById(R.id.scroll_view_day);
        ivClose = view.findViewById(R.id.iv_close);
        // The local shadows the inherited field with this dialog's own Builder type, so
        // currentDate can be read.
        Builder mBuilder = ((Builder) this.mBuilder);


        //初始化 year
        mScrollViewYear.setOrientation(DSVOrientation.VERTICAL);
        // With slide-on-fling, a hard swipe moves several items at once; the month wheel needs a
        // stronger fling (1000 rather than 500) for this.
        mScrollViewYear.setSlideOnFling(true);
        mScrollViewYear.setSlideOnFlingThreshold(500);
        mScrollViewYear.addItemDecoration(new BirthdayItemDecoration(getContext()));
        mYearAdapter = new BirthdayAdapter(BirthdayAdapter.TYPE_YEAR);
        mScrollViewYear.setAdapter(mYearAdapter);

        //初始化 month
        mScrollViewMonth.setOrientation(DSVOrientation.VERTICAL);
        mScrollViewMonth.setSlideOnFlingThreshold(1000);
        mScrollViewMonth.setSlideOnFling(true);
        mScrollViewMonth.addItemDecoration(new BirthdayItemDecoration(getContext()));
        mMonthAdapter = new BirthdayAdapter(BirthdayAdapter.TYPE_MONTH);
        mScrollViewMonth.setAdapter(mMonthAdapter);

        //初始化day
        mScrollViewDay.setOrientation(DSVOrientation.VERTICAL);
        mScrollViewDay.setSlideOnFlingThreshold(500);
        mScrollViewDay.setSlideOnFling(true);
        mScrollViewDay.addItemDecoration(new BirthdayItemDecoration(getContext()));
        mDayAdapter = new BirthdayAdapter(BirthdayAdapter.TYPE_DAY);
        mScrollViewDay.setAdapter(mDayAdapter);


        //填充日期数据
        mYearAdapter.setDate(1900, 2100);
        // Only the month count is passed here; the day list is filled later in setToCurrent, once
        // the year and month are known.
        mMonthAdapter.setDate(12);


        //获取当前日期
        String currentDate = mBuilder.currentDate;
        // Stays false unless the string gave at least three parts, and in that case the code falls
        // back to today's date.
        boolean isSuccess = false;
        //如果传入的日期为空或者格式不对，设为当前日期
        if (currentDate.contains("-")) {
            String[] split = currentDate.split("-");
            // Parts past the third are ignored, so "2000-1-15-x" still gives year 2000, month 1,
            // day 15.
            if (split.length >= 3) {
                mCurrentYear = split[0];
                mCurrentMonth = split[1];
                mCurrentDay = split[2];

                setToCurrent();
                isSuccess = true;
            }
        }
        if (!isSuccess) {
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            // Calendar.MONTH counts from zero, so March is 2; the +1 below turns it back into the
            // month number 3.
            int month = calendar.get(Calendar.MONTH);
            int date = calendar.get(Calendar.DATE);
            mCurrentYear = String.valueOf(year);
            mCurrentMonth = String.valueOf(month + 1);
            mCurrentDay = String.valueOf(date);
            setToCurrent();
        }

        //添加监听事件
        //滚动年份时，天对应修改
        mScrollViewYear.addOnItemChangedListener((viewHolder, adapterPosition) -> {
            // A year change can change February's length, so the day list is rebuilt; the month
            // listener does the same.
            mCurrentYear = mYearAdapter.getItem(adapterPosition);
            setDayScrollView();
        });

        mScrollViewMonth.addOnItemChangedListener((viewHolder, adapterPosition) -> {
            mCurrentMonth = mMonthAdapter.getItem(adapterPosition);
            setDayScrollView();
        });

        // A day change doesn't affect the other wheels, so only the stored day string is updated.
        mScrollViewDay.addOnItemChangedListener((viewHolder, adapterPosition) -> mCurrentDay = mDayAdapter.getItem(adapterPosition));

        ivClose.setOnClickListener(v -> dismiss());

    }

    /**
     * 设置日期到指定位置
     */
    private void setToCurrent() {
        //更新day,根据年月来确定max day
        int maxDay = getCurrentDays();
        // The day list has to be rebuilt before its data is searched below; otherwise the day
        // would be matched against an old length.
        mDayAdapter.setDate(maxDay);

        // Each wheel scrolls to the first entry equal to its stored string, and stays where it is
        // if no entry matches.
        List<String> yearList = mYearAdapter.getData();
        for (int i = 0; i < yearList.size(); i++) {
            if (mCurrentYear.equals(yearList.get(i))) {
                mScrollViewYear.scrollToPosition(i);
                break;
            }
        }
        List<String> monthList = mMonthAdapter.getData();
        for (int i = 0; i < monthList.size(); i++) {
            if (mCurrentMonth.equals(monthList.get(i))) {
                mScrollViewMonth.scrollToPosition(i);
                break;
            }
        }
        List<String> dayList = mDayAdapter.getData();
        for (int i = 0; i < dayList.size(); i++) {
            if (mCurrentDay.equals(dayList.get(i))) {
                mScrollViewDay.scrollToPosition(i);
                break;
            }
        }
    }

    /**
     * Month "2" in year "2024" gives DAYS[2] + 1 = 29. If the month string doesn't parse, month
     * stays 0 and DAYS[0] is 0.
     */
    private int getCurrentDays() {
        int month = 0;
        try {
            month = Integer.parseInt(mCurrentMonth);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return DAYS[month] + checkLeapYear(month);
    }

    /**
     * 闰年2月29，否则2月28天
     */
    private int checkLeapYear(int month) {
        //2月且当前为闰年(转数字为int)
        return (month == 2 && isLeapYear()) ? 1 : 0;
    }

    /**
     * 满足能被4整除但不能被100整除的年份都是闰年，如2004年、2020年等
     * 满足能被100整除又能被400整除的年份才是闰年，如1900年不是闰年，2000年是闰年。
     */
    private boolean isLeapYear() {
        // If the year string doesn't parse, year stays 0, which passes the %400 test below and
        // counts as a leap year.
        int year = 0;
        try {
            year = Integer.parseInt(mCurrentYear);
        } catch (Exception e) {
            e.printStackTrace();
        }
        boolean is;
        // 1900 % 100 == 0 and 1900 % 400 != 0, so it is not a leap year; 2000 passes %400; 2024
        // passes %4.
        if (year % 100 != 0) {
            is = year % 4 == 0;
        } else {
            is = year % 400 == 0;
        }
        return is;
    }


    /**
     * 由于天数总会变动，故需要刷新布局
     */
    private void setDayScrollView() {
        // The position is read before the list is replaced, so the same day can be selected again
        // in the new month.
        int currentPosition = mScrollViewDay.getCurrentItem();
        //重设天总数
        int maxDay = getCurrentDays();
        // The position is then limited to the last day. For example, position 30 (day 31) becomes
        // 27 when the wheel changes to February 2023, which has 28 days.
        mDayAdapter.setDate(maxDay);
        //当天数位于本月之外时
        int newPosition = currentPosition > maxDay - 1 ? maxDay - 1 : currentPosition;
        //重新设置天对应的位置
        mScrollViewDay.scrollToPosition(newPosition);
    }

    /**
     * 提供默认default设置
     */
    public static class Builder extends BaseDialog.Builder<Builder> implements Serializable {

        /**
         * The empty default has no "-", so convertView falls back to today's date.
         */
        private String currentDate = "";

        public Builder() {
            // These are the defaults for every birthday dialog: the picker layout, placed at the
            // bottom with a height of 264, plus a title and a slide animation.
            setLayoutRes(R.layout.popup_birthday)
                    .setGravity(Gravity.BOTTOM)
                    .setHeight(264)
                    .setTitle("选择生日日期")
                    .setAnimStyle(R.style.DialogBottomInOutAnim);
        }

        /**
         * The expected form is "year-month-day"; each part has to equal an adapter entry for its
         * wheel to scroll to it.
         */
        public Builder setCurrentDate(String mCurrentDate) {
            this.currentDate = mCurrentDate;
            return this;
        }

        /**
         * Returns the builder without storing the listener; results reach the host only through
         * onDismiss, when the activity or parent fragment implements OnDateSelectListener.
         */
        public Builder setOnDateSelectListener(OnDateSelectListener onDateSelectListener) {
            return this;
        }

        //数据构造完毕，开始就做准备
        @Override
        public BirthdayDialog build() {
            // Builds a fresh dialog and passes this builder along as its serialized argument.
            return BirthdayDialog.newInstance(this);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // When mIsNormalClose is set, the callback is skipped. Otherwise the activity is tried
        // first and the parent fragment second, and only one of them receives the date.
        if (mIsNormalClose) {
            return;
        }
        //判断用户如果是在正常点击的情况，那么不执行
        if (getActivity() != null && getActivity() instanceof OnDateSelectListener) {
            ((OnDateSelectListener) getActivity()).onDateSelect(mCurrentYear, mCurrentMonth, mCurrentDay);
        } else if (getParentFragment() != null && getParentFragment() instanceof OnDateSelectListener) {
            ((OnDateSelectListener) getParentFragment()).onDateSelect(mCurrentYear, mCurrentMonth, mCurrentDay);
        }
    }


    /**
     * 接口回调
     */
    public interface OnDateSelectListener {
        /**
         * All three values are passed as the strings shown on the wheels, not as numbers.
         */
        void onDateSelect(String year, String month, String day);
    }

}
