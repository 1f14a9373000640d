package com.welberex.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.welberex.base.livebean.LiveDetailBean;
import com.welberex.base.router.ARouterActivityPath;
import com.welberex.home.bean.live.AllLiveV2Bean;
import com.welberex.home.bean.live.NewZoneBean;
import com.welberex.home.ui.activity.NewSpecialZoneActivity;
import com.welberex.home.ui.fragment.HomeLiveFragment;
import com.welberex.home.ui.fragment.LiveChildFragment;

import org.junit.Test;

import java.util.List;
import org.robolectric.Robolectric;

/** The home tab's container and live page (issue 3, jobs 1, 3, 4), against the backend stand-in. */
public class HomeTest extends HomeTestBase {

    @Test
    public void homeHasFollowLiveAndVideoTabsOpensOnLiveAndSearches() {
        authorisedDevice();
        HomeFragment home = openHome();
        CommonTabLayout tabs = home.requireView().findViewById(R.id.tab_layout_common);
        ViewPager pager = home.requireView().findViewById(R.id.viewPager);
        assertEquals(3, tabs.getTabCount());
        assertEquals("关注", tabs.getTitleView(0).getText().toString());
        assertEquals("视频", tabs.getTitleView(2).getText().toString());
        assertEquals(1, pager.getCurrentItem());
        assertEquals(1, tabs.getCurrentTab());

        ((ViewGroup) tabs.getChildAt(0)).getChildAt(2).performClick();
        assertEquals(2, pager.getCurrentItem());
        pager.setCurrentItem(0);
        assertEquals(0, tabs.getCurrentTab());

        navigates("/hotlist/Search", () -> home.requireView().findViewById(R.id.iv_search).performClick());
    }

    @Test
    public void livePageShowsNewUserGoodsTagsRoomsAndGoodsWithTheirRooms() {
        authorisedDevice();
        HomeLiveFragment live = page(openHome(), 1, HomeLiveFragment.class);
        RecyclerView newGoods = live.requireView().findViewById(R.id.recyclerView);
        waitFor("three of the four new-user goods", () -> data(newGoods).size() == 3);
        assertEquals("1.00", ((NewZoneBean.DataBean.ListBean) data(newGoods).get(1)).getPrice());
        SlidingTabLayout tags = live.requireView().findViewById(R.id.tab_layout);
        waitFor("the tags", () -> tags.getTabCount() == 3);
        assertEquals("咖啡", tags.getTitleView(1).getText().toString());

        RecyclerView rooms = child(live, "0").requireView().findViewById(R.id.recyclerView);
        waitFor("the hot tags above the rooms", () -> data(rooms).size() == 3 && room(rooms, 0).getItemType() == 1);
        assertEquals("9001", room(rooms, 1).getLive_room_id());
        assertEquals("2", room(rooms, 2).getLive_status());
        Intent room = navigates(ARouterActivityPath.Live.PAGER_LIVE, () -> holder(rooms, 2).performClick());
        assertEquals(1, room.getIntExtra("key_position", -1));
        assertEquals("9003", rooms(room).get(1).getLive_room_id());

        ((ViewPager) live.requireView().findViewById(R.id.viewPager)).setCurrentItem(1, false);
        RecyclerView goods = child(live, "1").requireView().findViewById(R.id.recyclerView);
        waitFor("the tag's goods", () -> data(goods).size() == 3);
        assertEquals("1", room(goods, 0).getIs_living());
        assertEquals("0", room(goods, 2).getIs_living());
        Intent seller = navigates(ARouterActivityPath.Live.PAGER_LIVE,
                () -> holder(goods, 0).findViewById(R.id.live_state_view).performClick());
        assertEquals("9001", rooms(seller).get(0).getLive_room_id());
        assertEquals(103, navigates(ARouterActivityPath.Me.MALL_GOODS, () -> holder(goods, 2).performClick())
                .getIntExtra("goods_id", 0));

        Intent zone = starts(NewSpecialZoneActivity.class, () -> live.requireView().findViewById(R.id.cl_newborn_zone).performClick());
        NewSpecialZoneActivity special = Robolectric.buildActivity(NewSpecialZoneActivity.class, zone).setup().get();
        RecyclerView all = special.findViewById(R.id.recyclerView);
        waitFor("all four new-user goods", () -> data(all).size() == 4);
        assertEquals(105, navigates(ARouterActivityPath.Me.MALL_GOODS, () -> holder(all, 4).performClick())
                .getIntExtra("goods_id", 0));
    }

    private static LiveChildFragment child(HomeLiveFragment live, String tagId) {
        Fragment[] found = new Fragment[1];
        waitFor("the page of tag " + tagId, () -> {
            for (Fragment fragment : live.getChildFragmentManager().getFragments()) {
                if (fragment instanceof LiveChildFragment && fragment.getView() != null
                        && tagId.equals(fragment.requireArguments().getString("tag_id"))) found[0] = fragment;
            }
            return found[0] != null;
        });
        return (LiveChildFragment) found[0];
    }

    @SuppressWarnings("unchecked")
    private static List<LiveDetailBean> rooms(Intent live) {
        return (List<LiveDetailBean>) live.getSerializableExtra("live_detail");
    }

    private static AllLiveV2Bean.DataBean.ListBean room(RecyclerView list, int position) {
        return (AllLiveV2Bean.DataBean.ListBean) data(list).get(position);
    }
}
