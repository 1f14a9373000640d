/*
 * Item provider for the recommend-follow row: it casts the bean to RecommendBean and lists its
 * entries vertically through FollowRecommendItemAdapter.
 */
package com.welberex.home.adapter.follow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.home.R;
import com.welberex.home.bean.BaseCustomViewModel;
import com.welberex.home.bean.follow.RecommendBean;

public class FollowRecommendAdapter extends BaseItemProvider<BaseCustomViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.item_follow_recommend;
    }

    @Override
    public int getItemViewType() {
        return FollowItemType.RECOMMEND_VIEW;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseCustomViewModel data) {
        RecommendBean recommendBean = (RecommendBean) data;
        FollowRecommendItemAdapter adapter = new FollowRecommendItemAdapter();
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // A LinearLayoutManager built from only a context lays out vertically. A new nested
        // adapter is created on each bind, so no list from an earlier bean survives recycling.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        adapter.setList(recommendBean.getData());
    }
}
