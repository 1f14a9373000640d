/*
 * Supplies the custom load-more footer for the adapter library's load-more module. It inflates
 * layout_load_more and maps each footer state the library asks for to a child view looked up by id
 * in that layout.
 */
package com.welberex.common.recyclerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.common.R;

import java.util.Objects;

public class CustomLoadMoreView extends BaseLoadMoreView {
    @Override
    public View getRootView(ViewGroup viewGroup) {
        // attachToRoot is false, so the inflater only uses the parent for layout params and the
        // adapter itself adds the footer view.
        return LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_load_more, viewGroup, false);

    }

    @Override
    public View getLoadingView(BaseViewHolder baseViewHolder) {
        // requireNonNull throws at once if the layout lacks this id, instead of handing null to
        // the library.
        return Objects.requireNonNull(baseViewHolder.findView(R.id.load_more_loading_view));
    }

    @Override
    public View getLoadComplete(BaseViewHolder baseViewHolder) {
        // The load-complete and load-end states both resolve to the same load-end view, so the two
        // states look identical.
        return Objects.requireNonNull(baseViewHolder.findView(R.id.load_more_load_end_view));
    }

    @Override
    public View getLoadEndView(BaseViewHolder baseViewHolder) {
        return Objects.requireNonNull(baseViewHolder.findView(R.id.load_more_load_end_view));
    }

    @Override
    public View getLoadFailView(BaseViewHolder baseViewHolder) {
        return Objects.requireNonNull(baseViewHolder.findView(R.id.load_more_load_fail_view));
    }
}
