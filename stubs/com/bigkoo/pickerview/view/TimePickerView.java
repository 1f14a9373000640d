// Stand-in for Android-PickerView's TimePickerView: a date/time picker of WheelViews shown at the bottom of the activity's window.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * The layout is inflated once; its WheelViews are found by id name (year, month, day, hour, min, second) and
 * shown as setType says. The date stays within the range (default 1900 to 2100): the month and day wheels list
 * only what the range allows for the chosen year and month. Every wheel move reports the new date to the
 * change listener; returnData hands the date to the select listener.
 */
public class TimePickerView {
    private static final List<String> WHEEL_IDS = Arrays.asList("year", "month", "day", "hour", "min", "second");
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final PickerOptions options;
    private final FrameLayout layer;
    private final View content;
    private final WheelView[] wheels = new WheelView[6];
    private final Calendar start;
    private final Calendar end;
    private Calendar current;

    public TimePickerView(PickerOptions options) {
        this.options = options;
        Context context = options.context;
        start = options.startDate != null ? (Calendar) options.startDate.clone() : dayOf(1900, 0, 1);
        end = options.endDate != null ? (Calendar) options.endDate.clone() : dayOf(2100, 11, 31);
        layer = new FrameLayout(context);
        layer.setBackgroundColor(0x60000000);
        layer.setOnClickListener(v -> {
            if (options.cancelable) dismiss();
        });
        content = LayoutInflater.from(context).inflate(options.layoutRes, layer, false);
        content.setClickable(true);
        layer.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        findWheels(content);
        for (int i = 0; i < wheels.length; i++) {
            if (wheels[i] == null) continue;
            wheels[i].setCyclic(options.cyclic);
            wheels[i].setItemsVisibleCount(options.itemsVisibleCount);
            wheels[i].setLineSpacingMultiplier(options.lineSpacingMultiplier);
            wheels[i].setVisibility(i < options.type.length && options.type[i] ? View.VISIBLE : View.GONE);
            wheels[i].setOnItemSelectedListener(index -> onWheelMoved());
        }
        if (options.customListener != null) options.customListener.customLayout(content);
        setDate(options.date != null ? options.date : Calendar.getInstance());
    }

    public void setDate(Calendar date) {
        showDate((Calendar) date.clone());
    }

    public void show() {
        Activity activity = findActivity(options.context);
        if (activity == null || layer.getParent() != null) return;
        ((ViewGroup) activity.getWindow().getDecorView()).addView(layer,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void dismiss() {
        if (layer.getParent() != null) ((ViewGroup) layer.getParent()).removeView(layer);
    }

    /** Hands the shown date to the select listener given to the builder. */
    public void returnData() {
        // Passes the inflated layout as the view, while Android-PickerView passes the view that
        // was clicked to open the picker.
        if (options.timeSelectListener != null) options.timeSelectListener.onTimeSelect(current.getTime(), content);
    }

    private void onWheelMoved() {
        int[] values = new int[6];
        for (int i = 0; i < 6; i++) {
            values[i] = wheels[i] == null || wheels[i].getCurrentText() == null
                    ? current.get(FIELDS[i]) + (i == 1 ? 1 : 0) : Integer.parseInt(wheels[i].getCurrentText());
        }
        Calendar date = dayOf(values[0], values[1] - 1, 1);
        date.set(Calendar.DAY_OF_MONTH, Math.min(values[2], date.getActualMaximum(Calendar.DAY_OF_MONTH)));
        date.set(Calendar.HOUR_OF_DAY, values[3]);
        date.set(Calendar.MINUTE, values[4]);
        date.set(Calendar.SECOND, values[5]);
        showDate(date);
        if (options.timeSelectChangeListener != null) options.timeSelectChangeListener.onTimeSelectChanged(current.getTime());
    }

    private void showDate(Calendar date) {
        if (date.before(start)) date = (Calendar) start.clone();
        if (date.after(end)) date = (Calendar) end.clone();
        current = date;
        int year = date.get(Calendar.YEAR), month = date.get(Calendar.MONTH) + 1;
        boolean firstYear = year == start.get(Calendar.YEAR), lastYear = year == end.get(Calendar.YEAR);
        boolean firstMonth = firstYear && month == start.get(Calendar.MONTH) + 1;
        boolean lastMonth = lastYear && month == end.get(Calendar.MONTH) + 1;
        fill(wheels[0], start.get(Calendar.YEAR), end.get(Calendar.YEAR), year);
        fill(wheels[1], firstYear ? start.get(Calendar.MONTH) + 1 : 1, lastYear ? end.get(Calendar.MONTH) + 1 : 12, month);
        fill(wheels[2], firstMonth ? start.get(Calendar.DAY_OF_MONTH) : 1,
                lastMonth ? end.get(Calendar.DAY_OF_MONTH) : date.getActualMaximum(Calendar.DAY_OF_MONTH), date.get(Calendar.DAY_OF_MONTH));
        fill(wheels[3], 0, 23, date.get(Calendar.HOUR_OF_DAY));
        fill(wheels[4], 0, 59, date.get(Calendar.MINUTE));
        fill(wheels[5], 0, 59, date.get(Calendar.SECOND));
    }

    private static void fill(WheelView wheel, int from, int to, int value) {
        if (wheel == null) return;
        List<String> items = new ArrayList<>();
        for (int i = from; i <= to; i++) items.add(String.valueOf(i));
        wheel.setItems(items);
        wheel.setCurrentItem(value - from);
    }

    private void findWheels(View view) {
        if (view instanceof WheelView && view.getId() != View.NO_ID) {
            try {
                int index = WHEEL_IDS.indexOf(view.getResources().getResourceEntryName(view.getId()));
                if (index >= 0) wheels[index] = (WheelView) view;
            } catch (Resources.NotFoundException ignored) {
                // an id made in code has no name
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) findWheels(group.getChildAt(i));
        }
    }

    private static Calendar dayOf(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day);
        return calendar;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
