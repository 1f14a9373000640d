/*
 * Fills an hour or minute picker with plain number strings chosen by Type: hours 0 to 23 (24
 * entries), or minutes in steps of five from 0 to 55 (12 entries).
 */
package com.welberex.live.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.live.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播预告小时分钟选择适配器
 */
public class StreamHeraldTimeSelectAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public StreamHeraldTimeSelectAdapter(Type type) {
        super(R.layout.item_dialog_stream_herald_time_select, getTimeList(type));
    }

    @Override
    protected void convert(BaseViewHolder helper, String time) {
        helper.setText(R.id.tv, time);
    }

    public enum Type {
        TYPE_HOUR,
        TYPE_MINUTE
    }

    /**
     * Static because it is called in the super constructor argument, before the instance exists;
     * any type other than TYPE_HOUR yields the minute list.
     */
    private static List<String> getTimeList(Type type) {
        List<String> list = new ArrayList<>();
        if (type == Type.TYPE_HOUR) {
            for (int i = 0; i < 24; i++) {
                list.add(String.valueOf(i));
            }
        } else {
            for (int i = 0; i < 60; i += 5) {
                list.add(String.valueOf(i));
            }
        }
        return list;
    }
}
