/*
 * Feeds one mixed list of follow-page beans into a multi-type RecyclerView adapter: getItemType
 * maps each bean's class to a FollowItemType constant, and the library hands that row to whichever
 * registered provider returns the same constant from getItemViewType.
 */
package com.welberex.home.adapter.follow;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.welberex.home.bean.BaseCustomViewModel;
import com.welberex.home.bean.follow.MoreNewsBean;
import com.welberex.home.bean.follow.RecommendBean;
import com.welberex.home.bean.live.AllLiveBean;

import java.util.List;

/**
 * 关注 adapter
 */
public class FollowAdapter extends BaseProviderMultiAdapter<BaseCustomViewModel> {

    public FollowAdapter() {
        addItemProvider(new FollowLiveAdapter());
        addItemProvider(new FollowMoreAdapter());
        addItemProvider(new FollowRecommendAdapter());
    }

    @Override
    protected int getItemType(List<? extends BaseCustomViewModel> data, int position) {
        if(data.get(position) instanceof AllLiveBean) {
            return FollowItemType.TOP_LIVE_VIEW;
        } else   if(data.get(position) instanceof MoreNewsBean) {
            return FollowItemType.MORE_NEWS_VIEW;
        }else   if(data.get(position) instanceof RecommendBean) {
            return FollowItemType.RECOMMEND_VIEW;
        }
        // Beans of any other class get -1, which none of the providers here return from
        // getItemViewType.
        return -1;
    }

}
