/*
 * Binds each StreamLocation search result into a row, writing its location name and its address
 * into the two text views of the search item layout.
 */
package com.welberex.live.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.live.R;
import com.welberex.live.bean.StreamLocation;

/**
 * 位置搜索适配器
 */
public class StreamLocationSearchAdapter extends BaseQuickAdapter<StreamLocation, BaseViewHolder> {

    public StreamLocationSearchAdapter() {
        super(R.layout.item_stream_location_search);
    }

    @Override
    protected void convert(BaseViewHolder helper, StreamLocation item) {
        helper.setText(R.id.tv_location, item.getLocation());
        helper.setText(R.id.tv_address, item.getAddress());
    }
}
