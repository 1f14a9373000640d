/*
 * Binds the follow list row that pages through followed users' posts. Each bind builds a new pager
 * adapter from the MoreNewsBean's posts and forwards the pager's page events to the dot indicator.
 * It then sizes the dots to the adapter's item count. The pager's callback is stored as a view
 * tag, so a recycled row can remove the earlier callback before it registers its own.
 */
package com.welberex.home.adapter.follow;

import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.common.utils.DensityUtils;
import com.welberex.common.view.CircleNavigator;
import com.welberex.home.R;
import com.welberex.home.bean.BaseCustomViewModel;
import com.welberex.home.bean.follow.MoreNewsBean;
import com.welberex.home.ui.activity.MoreDynamicActivity;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 更多动态: followed users' newest posts, two a page, with page dots; "more" opens MoreDynamicActivity.
 */
public class FollowMoreAdapter extends BaseItemProvider<BaseCustomViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.item_follow_more;
    }

    @Override
    public int getItemViewType() {
        // convert casts every row of this type to MoreNewsBean, so a row of another class given
        // this type would throw ClassCastException.
        return FollowItemType.MORE_NEWS_VIEW;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseCustomViewModel data) {
        MoreNewsBean moreNewsBean = (MoreNewsBean) data;
        ViewPager2 viewPager2 = helper.getView(R.id.viewPager2);
        MagicIndicator indicator = helper.getView(R.id.indicator);
        FollowMoreItemAdapter adapter = new FollowMoreItemAdapter();
        viewPager2.setAdapter(adapter);
        adapter.setList(moreNewsBean.getData());
        // Without this, each rebind of a recycled row would add another callback, and every swipe
        // would reach the indicator once per earlier bind. The pager's id serves only as a unique
        // tag key.
        Object oldCallback = viewPager2.getTag(R.id.viewPager2);
        if (oldCallback instanceof ViewPager2.OnPageChangeCallback) {
            viewPager2.unregisterOnPageChangeCallback((ViewPager2.OnPageChangeCallback) oldCallback);
        }
        // Passes each raw event through unchanged, so the dots move with the finger during the
        // swipe and not only when it ends.
        ViewPager2.OnPageChangeCallback callback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                indicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                indicator.onPageScrollStateChanged(state);
            }
        };
        viewPager2.registerOnPageChangeCallback(callback);
        viewPager2.setTag(R.id.viewPager2, callback);
        CircleNavigator navigator = new CircleNavigator(context);
        // Converts 5 dp of spacing to pixels for the current screen.
        navigator.setCircleSpacing(DensityUtils.dp2px(context, 5f));
        indicator.setNavigator(navigator);
        // one dot a page: FollowMoreItemAdapter shows two posts a page
        navigator.setCircleCount(adapter.getItemCount());
        // Called after the count is set, so the navigator rebuilds its dots with the new count.
        navigator.notifyDataSetChanged();
        helper.getView(R.id.tv_more).setOnClickListener(v -> ActivityUtils.startActivity(MoreDynamicActivity.class));
    }
}
