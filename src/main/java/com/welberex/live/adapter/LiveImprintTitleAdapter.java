/*
 * Node provider for title rows of view type LIVE_TITLE. Full binds and expand/collapse payload
 * updates both go through reSetView. Redrawing a title after it toggles therefore needs only a
 * notify with EXPAND_COLLAPSE_PAYLOAD.
 */
package com.welberex.live.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.live.R;

import java.util.List;

public class LiveImprintTitleAdapter extends BaseNodeProvider {

    @Override
    public int getLayoutId() {
        return R.layout.item_live_imprint_title;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, BaseNode data) {
        reSetView(holder, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BaseNode data, @NonNull List<?> payloads) {
        // Several payloads can be merged into one update. Each matching payload triggers a redraw,
        // and others, such as a Bundle, do nothing.
        for (Object payload : payloads) {
            // The instanceof check runs first, so the unboxing cast only ever sees an Integer.
            if (payload instanceof Integer && (int) payload == LiveImprintAdapter.EXPAND_COLLAPSE_PAYLOAD) {
                reSetView(helper, data);
            }
        }
    }

    @Override
    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, BaseNode data, int position) {
        super.onClick(helper, view, data, position);
    }

    private void reSetView(BaseViewHolder holder, BaseNode data) {

    }

    @Override
    public int getItemViewType() {
        // Pairs with LIVE_CONTENT so the node adapter can tell title nodes from content nodes.
        return LiveImprintAdapter.LIVE_TITLE;
    }
}
