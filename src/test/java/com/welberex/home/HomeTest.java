/*
 * Tests the home tab's container, follow page and live page through MainActivity, using the
 * HomeTestBase helpers to reach pager pages, lay out list rows and capture the intents and routes
 * that a tap starts. Rows are clicked through holder, which scrolls a row into layout first.
 * Popups are found by id with onScreen, and views inside a popup window are found with beside. Two
 * tests change server data: the follow taps write follows, and the update test raises the stored
 * Android version, then restores it in finally so that later tests see version 1 again.
 */
package com.welberex.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.welberex.base.livebean.LiveDetailBean;
import com.welberex.base.router.ARouterActivityPath;
import com.welberex.home.bean.follow.MoreNewsBean;
import com.welberex.home.bean.live.AllLiveBean;
import com.welberex.home.bean.live.AllLiveV2Bean;
import com.welberex.home.bean.live.NewZoneBean;
import com.welberex.home.ui.activity.MoreDynamicActivity;
import com.welberex.home.ui.activity.MoreLiveActivity;
import com.welberex.home.ui.activity.NewSpecialZoneActivity;
import com.welberex.home.ui.fragment.FollowFragment;
import com.welberex.home.ui.fragment.HomeLiveFragment;
import com.welberex.home.ui.fragment.LiveChildFragment;

import org.junit.Test;

import java.util.List;
import org.robolectric.Robolectric;

/** The home tab's container, follow page and live page, against the backend stand-in. */
public class HomeTest extends HomeTestBase {

    @Test
    public void homeHasFollowLiveAndVideoTabsOpensOnLiveAndSearches() {
        authorisedDevice();
        HomeFragment home = openHome();
        CommonTabLayout tabs = home.requireView().findViewById(R.id.tab_layout_common);
        ViewPager pager = home.requireView().findViewById(R.id.viewPager);
        // Three tabs with the middle one selected: the home opens on live, which sits between
        // follow and video.
        assertEquals(3, tabs.getTabCount());
        assertEquals("关注", tabs.getTitleView(0).getText().toString());
        assertEquals("视频", tabs.getTitleView(2).getText().toString());
        assertEquals(1, pager.getCurrentItem());
        assertEquals(1, tabs.getCurrentTab());

        ((ViewGroup) tabs.getChildAt(0)).getChildAt(2).performClick();
        assertEquals(2, pager.getCurrentItem());
        pager.setCurrentItem(0);
        assertEquals(0, tabs.getCurrentTab());

        // navigates fails unless the search tap starts the activity behind this route; a route not
        // yet registered is first mapped to a plain Activity.
        navigates("/hotlist/Search", () -> home.requireView().findViewById(R.id.iv_search).performClick());
    }

    @Test
    public void followPageNeedsALogin() {
        authorisedDevice();
        FollowFragment follow = page(openHome(), 0, FollowFragment.class);
        // The login prompt is added to the refresh layout's parent, so that parent's child count
        // reaching 2 signals it, and the second child is the prompt.
        ViewGroup frame = (ViewGroup) follow.requireView().findViewById(R.id.refresh_layout).getParent();
        waitFor("the not-logged-in page", () -> frame.getChildCount() == 2);
        navigates(ARouterActivityPath.Login.PAGER_LOGIN, () -> frame.getChildAt(1).performClick());
    }

    @Test
    public void followPageShowsFollowedRoomsPostsAndRecommendedMembersToFollow() {
        loggedIn("10003");
        FollowFragment follow = page(openHome(), 0, FollowFragment.class);
        RecyclerView sections = follow.requireView().findViewById(R.id.recyclerView);
        // The three sections are followed rooms, posts and recommended members, in that order, as
        // the holder positions below assume.
        waitFor("the rooms, posts and recommended sections", () -> data(sections).size() == 3);
        RecyclerView rooms = holder(sections, 0).findViewById(R.id.recyclerView);
        waitFor("the followed anchor's room", () -> data(rooms).size() == 1);
        assertEquals("9001", ((AllLiveBean.DataBean) data(rooms).get(0)).getLive_room_id());
        assertEquals(3, ((MoreNewsBean) data(sections).get(1)).getData().size());

        RecyclerView members = holder(sections, 2).findViewById(R.id.recyclerView);
        waitFor("the recommended members", () -> data(members).size() == 3);
        // The member at position 1 is not yet followed by 10003 while the one at position 0 is;
        // the test toggles position 1 on and back off.
        TextView wangwu = holder(members, 1).findViewById(R.id.tv_follow);
        assertEquals("关注", wangwu.getText().toString());
        assertEquals("已关注", ((TextView) holder(members, 0).findViewById(R.id.tv_follow)).getText().toString());
        wangwu.performClick();
        // Both the follows table and the button label must change, which shows that the tap
        // reached the server and that the row redrew.
        waitFor("following", () -> follows("10004", "10003") && "已关注".equals(wangwu.getText().toString()));
        wangwu.performClick();
        waitFor("not following", () -> !follows("10004", "10003") && "关注".equals(wangwu.getText().toString()));

        // starts captures the intent that the More tap starts, and a real MoreLiveActivity is then
        // built from it so that its list can be checked.
        MoreLiveActivity more = Robolectric.buildActivity(MoreLiveActivity.class,
                starts(MoreLiveActivity.class, () -> holder(sections, 0).findViewById(R.id.tv_more).performClick())).setup().get();
        RecyclerView moreRooms = more.findViewById(R.id.recyclerView);
        waitFor("the followed rooms", () -> data(moreRooms).size() == 1);
        navigates(ARouterActivityPath.Live.PAGER_LIVE, () -> holder(moreRooms, 0).performClick());

        MoreDynamicActivity posts = Robolectric.buildActivity(MoreDynamicActivity.class,
                starts(MoreDynamicActivity.class, () -> holder(sections, 1).findViewById(R.id.tv_more).performClick())).setup().get();
        RecyclerView grid = posts.findViewById(R.id.recyclerView);
        waitFor("the followed members' posts, newest first", () -> data(grid).size() == 3);
        Intent video = navigates(ARouterActivityPath.Home.HAME_VIDEO, () -> holder(grid, 2).performClick());
        // The video screen gets type 4097, the tapped row's position 2, and the list as a string
        // that contains a post's title.
        assertEquals(4097, video.getIntExtra("key_video_type", 0));
        assertEquals(2, video.getIntExtra("key_position", -1));
        assertTrue(video.getStringExtra("key_list").contains("海边日落延时"));
    }

    @Test
    public void livePageShowsNewUserGoodsTagsRoomsAndGoodsWithTheirRooms() {
        authorisedDevice();
        HomeLiveFragment live = page(openHome(), 1, HomeLiveFragment.class);
        RecyclerView newGoods = live.requireView().findViewById(R.id.recyclerView);
        // Four new-user goods exist but the home strip shows three; all four appear in the special
        // zone below.
        waitFor("three of the four new-user goods", () -> data(newGoods).size() == 3);
        assertEquals("1.00", ((NewZoneBean.DataBean.ListBean) data(newGoods).get(1)).getPrice());
        SlidingTabLayout tags = live.requireView().findViewById(R.id.tab_layout);
        waitFor("the tags", () -> tags.getTabCount() == 3);
        assertEquals("咖啡", tags.getTitleView(1).getText().toString());

        // Each tag's page is a LiveChildFragment found by its tag_id argument; tag "0" is the
        // first page.
        RecyclerView rooms = child(live, "0").requireView().findViewById(R.id.recyclerView);
        // Row 0 is the hot-tag strip with item type 1, so room rows start at position 1.
        waitFor("the hot tags above the rooms", () -> data(rooms).size() == 3 && room(rooms, 0).getItemType() == 1);
        assertEquals("9001", room(rooms, 1).getLive_room_id());
        assertEquals("2", room(rooms, 2).getLive_status());
        RecyclerView hotTags = holder(rooms, 0).findViewById(R.id.recyclerView);
        MoreLiveActivity hot = Robolectric.buildActivity(MoreLiveActivity.class,
                starts(MoreLiveActivity.class, () -> holder(hotTags, 1).performClick())).setup().get();
        RecyclerView hotRooms = hot.findViewById(R.id.recyclerView);
        waitFor("the hot tag's rooms", () -> data(hotRooms).size() == 2);
        Intent room = navigates(ARouterActivityPath.Live.PAGER_LIVE, () -> holder(rooms, 2).performClick());
        // The room at list position 2 opens with key_position 1 because the hot-tag row is not
        // counted; in the live_detail list, 9003 sits at index 1.
        assertEquals(1, room.getIntExtra("key_position", -1));
        assertEquals("9003", rooms(room).get(1).getLive_room_id());

        ((ViewPager) live.requireView().findViewById(R.id.viewPager)).setCurrentItem(1, false);
        // After the pager jumps to page 1 without smooth scrolling, this is the goods list of tag
        // "1".
        RecyclerView goods = child(live, "1").requireView().findViewById(R.id.recyclerView);
        waitFor("the tag's goods", () -> data(goods).size() == 3);
        assertEquals("1", room(goods, 0).getIs_living());
        assertEquals("0", room(goods, 2).getIs_living());
        // The live-state badge on a goods row whose seller is live opens that seller's room
        // instead of the goods.
        Intent seller = navigates(ARouterActivityPath.Live.PAGER_LIVE,
                () -> holder(goods, 0).findViewById(R.id.live_state_view).performClick());
        assertEquals("9001", rooms(seller).get(0).getLive_room_id());
        assertEquals(103, navigates(ARouterActivityPath.Me.MALL_GOODS, () -> holder(goods, 2).performClick())
                .getIntExtra("goods_id", 0));

        Intent zone = starts(NewSpecialZoneActivity.class, () -> live.requireView().findViewById(R.id.cl_newborn_zone).performClick());
        NewSpecialZoneActivity special = Robolectric.buildActivity(NewSpecialZoneActivity.class, zone).setup().get();
        RecyclerView all = special.findViewById(R.id.recyclerView);
        waitFor("all four new-user goods", () -> data(all).size() == 4);
        // The list has four goods in its data, yet holder position 4 is the fourth one, 105, so
        // one row comes before the goods.
        assertEquals(105, navigates(ARouterActivityPath.Me.MALL_GOODS, () -> holder(all, 4).performClick())
                .getIntExtra("goods_id", 0));
    }

    @Test
    public void guestSeesOnlyTheNewUserGiftWhichLeadsToLogin() {
        authorisedDevice();
        page(openHome(), 1, HomeLiveFragment.class);
        waitFor("the new-user gift", () -> onScreen(R.id.tv_btn_text) != null);
        assertEquals("20元宝", text(beside(onScreen(R.id.tv_btn_text), R.id.tv_content)));
        // A guest gets neither the verification prompt nor the must-do task, whose close buttons
        // carry these ids in the member test below.
        assertNull(onScreen(R.id.iv_popup_close));
        assertNull(onScreen(R.id.cancel_iv));
        navigates(ARouterActivityPath.Login.PAGER_LOGIN, () -> onScreen(R.id.tv_btn_text).performClick());
    }

    @Test
    public void newerVersionOffersTheUpdateInsteadOfThePopups() {
        loggedIn("10005");
        // Raising the stored Android version above the app's version makes the live page offer an
        // update.
        server.store().find("app_versions", "type", "Android").addProperty("version", 100);
        HomeLiveFragment live = page(openHome(), 1, HomeLiveFragment.class);
        try {
            waitFor("the update", () -> live.getChildFragmentManager().findFragmentByTag("VersionDialog") != null);
        } finally {
            // Restores version 1 even when the wait fails, since other tests expect it.
            server.store().find("app_versions", "type", "Android").addProperty("version", 1);
        }
        DialogFragment update = (DialogFragment) live.getChildFragmentManager().findFragmentByTag("VersionDialog");
        waitFor("the update shown", () -> update.getView() != null);
        assertEquals("修复已知问题", ((TextView) update.requireView().findViewById(R.id.text_updataInfo)).getText().toString());
        // While the update is offered, the verification and task popups stay hidden.
        assertNull(onScreen(R.id.iv_popup_close));
        assertNull(onScreen(R.id.cancel_iv));
    }

    @Test
    public void signedInMemberGetsTheVerificationTaskGiftAndContractPopupsInTurn() {
        loggedIn("10005");
        page(openHome(), 1, HomeLiveFragment.class);
        // Member 10005 sees the popups one at a time, each shown only after the one before it is
        // closed: verification, must-do task, invite gift, contract guide.
        waitFor("the face verification prompt", () -> onScreen(R.id.iv_popup_close) != null);
        onScreen(R.id.iv_popup_close).performClick();
        waitFor("the must-do task", () -> onScreen(R.id.cancel_iv) != null);
        onScreen(R.id.cancel_iv).performClick();
        waitFor("the invite gift", () -> onScreen(R.id.tv_btn_text) != null);
        assertEquals("邀请1位好友获得", text(beside(onScreen(R.id.tv_btn_text), R.id.tv_title)));
        // The invite gift's close button lives in its popup window, so it is found through beside
        // and not through the activity.
        beside(onScreen(R.id.tv_btn_text), R.id.iv_close).performClick();
        waitFor("the contract guide", () -> onScreen(R.id.cg_cancel_iv) != null);
        onScreen(R.id.cg_cancel_iv).performClick();
        waitFor("no more popups", () -> onScreen(R.id.cg_cancel_iv) == null);
    }

    /**
     * Polls the child fragments until one is a LiveChildFragment with a view and this tag_id; when
     * several match, the last one listed wins.
     */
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
        // The room list that a live screen is opened with, cast from the live_detail extra.
        return (List<LiveDetailBean>) live.getSerializableExtra("live_detail");
    }

    private static AllLiveV2Bean.DataBean.ListBean room(RecyclerView list, int position) {
        // Casts the row's item to the live list's item type; goods rows are read with it too, for
        // their is_living field.
        return (AllLiveV2Bean.DataBean.ListBean) data(list).get(position);
    }
}
