/*
 * Item provider for the top-live row of FollowAdapter: it casts the bound bean to AllLiveBean and
 * shows its entries in a horizontal nested list through FollowLiveItemAdapter, plus a "more" link.
 */
package com.welberex.home.adapter.follow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.home.R;
import com.welberex.home.bean.BaseCustomViewModel;
import com.welberex.home.bean.live.AllLiveBean;
import com.welberex.home.ui.activity.MoreLiveActivity;

/**
 * 置顶直播适配器
 */

public class FollowLiveAdapter extends BaseItemProvider<BaseCustomViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.item_follow_live;
    }

    @Override
    public int getItemViewType() {
        return FollowItemType.TOP_LIVE_VIEW;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseCustomViewModel data) {
        // The cast matches the routing in FollowAdapter.getItemType, which gives TOP_LIVE_VIEW
        // only to AllLiveBean items.
        AllLiveBean allLiveBean = (AllLiveBean) data;
        // A new nested adapter is built on every bind, so a recycled row never keeps the previous
        // bean's list.
        FollowLiveItemAdapter adapter = new FollowLiveItemAdapter();
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context,RecyclerView.HORIZONTAL,false));
        adapter.setList(allLiveBean.getData());
        helper.getView(R.id.tv_more).setOnClickListener(v -> {
            MoreLiveActivity.newInstance("","",false);
        });
    }
}
