/*
 * Does the same binding as the StreamLocation search list, but for StreamLocations items, reusing
 * that item layout and its location and address views.
 */
package com.welberex.live.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.live.R;
import com.welberex.live.bean.StreamLocations;

/**
 * 位置搜索适配器
 */
public class StreamLocationSearchsAdapter extends BaseQuickAdapter<StreamLocations, BaseViewHolder> {

    public StreamLocationSearchsAdapter() {
        super(R.layout.item_stream_location_search);
    }

    @Override
    protected void convert(BaseViewHolder helper, StreamLocations item) {
        helper.setText(R.id.tv_location, item.getLocation());
        helper.setText(R.id.tv_address, item.getAddress());
    }
}
