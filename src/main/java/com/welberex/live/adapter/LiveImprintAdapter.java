/*
 * Lists imprint entries as a time line and a content line. It also holds the shared constants the
 * imprint node providers use: view type ids 1 and 2, and the payload value that triggers a title
 * refresh.
 */
package com.welberex.live.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.live.R;
import com.welberex.live.bean.live.LiveImprintBean;

public class LiveImprintAdapter extends BaseQuickAdapter<LiveImprintBean.DataBean, BaseViewHolder> {
    /**
     * The title provider compares Integer payloads against this value. Any other payload leaves
     * the row unchanged.
     */
    public static final int EXPAND_COLLAPSE_PAYLOAD = 110;
    public static final int LIVE_TITLE = 1;
    public static final int LIVE_CONTENT = 2;

    public LiveImprintAdapter() {
        super(R.layout.item_live_imprint);
    }

    @Override
    protected void convert(BaseViewHolder holder, LiveImprintBean.DataBean item) {
        holder.setText(R.id.tv_time, item.getAdd_time());
        holder.setText(R.id.tv_content, item.getContent());
    }
}
