/*
 * Provider for the fresh-video row. It fills a ViewPager2 with paired-video pages and drives a
 * circle indicator from the pager's scroll events. Each bind builds a new page adapter, swaps out
 * the previous page callback, and rebuilds the indicator with one circle per page.
 */
package com.welberex.home.adapter.follow

import androidx.appcompat.widget.AppCompatTextView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welberex.common.utils.DensityUtils
import com.welberex.common.view.CircleNavigator
import com.welberex.home.R
import com.welberex.home.bean.BaseCustomViewModel
import com.welberex.home.bean.follow.MoreNewsBean
import com.welberex.home.ui.activity.MoreDynamicActivity
import net.lucode.hackware.magicindicator.MagicIndicator

class FollowMoreKtAdapter(private val itemViewType: Int, private val layoutId: Int) :
    BaseItemProvider<BaseCustomViewModel>() {

    override fun getItemViewType(): Int {
        return itemViewType
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun convert(helper: BaseViewHolder, item: BaseCustomViewModel) {
        // The cast relies on FollowKtAdapter routing only MoreNewsBean rows to this view type.
        val bean = item as MoreNewsBean

        val view = helper.getView<ViewPager2>(R.id.viewPager2)
        val view1 = helper.getView<MagicIndicator>(R.id.indicator)
        val adapter = FollowMoreItemKtAdapter()
        view.adapter = adapter
        adapter.setList(bean.data)
        (view.getTag(R.id.viewPager2) as? ViewPager2.OnPageChangeCallback)?.let {
            view.unregisterOnPageChangeCallback(it)
        }
        // This forwards every pager event unchanged to the MagicIndicator, which has no link to
        // the pager of its own.
        val callback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                view1.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                view1.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                view1.onPageScrollStateChanged(state)
            }
        }
        // The tag stores the callback so the next bind of this view can unregister it.
        view.setTag(R.id.viewPager2, callback)
        view.registerOnPageChangeCallback(callback)
        val navigator = CircleNavigator(context)
        navigator.setCircleSpacing(DensityUtils.dp2px(context, 5f))
        view1.navigator = navigator
        // The circle count is read after setList, so it equals the page count, not the video
        // count. For example, 5 videos give 3 circles.
        navigator.circleCount = adapter.itemCount
        // This rebuilds the circles after the count and spacing are set. The navigator was
        // attached to the indicator just above.
        navigator.notifyDataSetChanged()

        helper.getView<AppCompatTextView>(R.id.tv_more).setOnClickListener {
            ActivityUtils.startActivity(MoreDynamicActivity::class.java)
        }
    }
}
