/*
 * Shows a fixed two-entry day choice, today and tomorrow, and draws the row at mSelectPosition in
 * bold to mark it as selected.
 */
package com.welberex.live.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.live.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播预告日期选择适配器
 */
public class StreamHeraldTimeSelectDayAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Starts at 0, so the first row, today, is bold before any selection call.
     */
    private int mSelectPosition;

    public StreamHeraldTimeSelectDayAdapter() {
        super(R.layout.item_dialog_stream_herald_time_select_day, getDayList());
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView textView = helper.getView(R.id.tv);
        textView.setText(item);
        boolean isSelect = helper.getLayoutPosition() == mSelectPosition;
        textView.setTypeface(isSelect ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    /**
     * Rebinds both the old and the new row so the old one loses its bold face; passing the current
     * position does nothing.
     */
    public void setSelectPosition(int position) {
        if (position != mSelectPosition) {
            int oldPosition = mSelectPosition;
            mSelectPosition = position;
            notifyItemChanged(oldPosition);
            notifyItemChanged(mSelectPosition);
        }
    }

    /**
     * Static because it runs in the super constructor argument, before the instance exists.
     */
    private static List<String> getDayList() {
        List<String> list = new ArrayList<>();
        list.add("今天");
        list.add("明天");
        return list;
    }
}
