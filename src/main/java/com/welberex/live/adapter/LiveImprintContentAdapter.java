/*
 * Node provider for content rows of view type LIVE_CONTENT. It inflates the same item layout as
 * the flat imprint adapter.
 */
package com.welberex.live.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.live.R;

public class LiveImprintContentAdapter extends BaseNodeProvider {

    @Override
    public int getLayoutId() {
        return R.layout.item_live_imprint;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, BaseNode data) {

    }

    @Override
    public int getItemViewType() {
        // Must differ from LIVE_TITLE so the node adapter can pick the right provider for each
        // node.
        return LiveImprintAdapter.LIVE_CONTENT;
    }
}
