/*
 * Covers the hot list tab, the search screen with its history and discover lists, the result tabs
 * and the topic detail screen. Rows are checked in server.store(), and the search history in MMKV
 * under "HISTORY_RECORD". Taps that navigate go through tap(), which makes sure the route exists
 * and drains earlier starts before clicking; awaitStarted() then polls for the next started
 * intent. Result pages are found with child(), which waits for a fragment of the wanted class
 * whose arguments match and whose view exists. This class extends AppTest and defines its own
 * follows, ids, holder and pause helpers.
 */
package com.welberex.hotlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.flyco.tablayout.SlidingTabLayout;
import com.welberex.base.router.ARouterActivityPath;
import com.welberex.base.router.ARouterFragmentPath;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.common.bean.video.ListBean;
import com.welberex.hotlist.activity.SearchActivity;
import com.welberex.hotlist.activity.SearchTopicDetailActivity;
import com.welberex.hotlist.bean.SearchResultBean;
import com.welberex.hotlist.fragment.SearchResultFragment;
import com.welberex.hotlist.fragment.SearchResultGoodsFragment;
import com.welberex.hotlist.fragment.TopicFragment;
import com.welberex.main.MainActivity;
import com.welberex.main.WebViewActivity;
import com.welberex.main.login.LoginActivity;
import com.welberex.testing.AppTest;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.Store;

/** The hot list tab, search, search results and topic detail, against the backend stand-in. */
public class HotlistTest extends AppTest {

    @Test
    public void hotListTabShowsCategoriesAndOpensAHotVideo() {
        authorisedDevice();
        // MainActivity is built with no intent, as on a plain app start.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_tab_2).performClick();
        // The tab switch adds its page under the tag "hotlist", which is polled for.
        waitFor("the hot list tab", () -> main.getSupportFragmentManager().findFragmentByTag("hotlist") != null);
        Fragment hotlist = main.getSupportFragmentManager().findFragmentByTag("hotlist");
        assertTrue(hotlist instanceof HotlistFragment);
        SlidingTabLayout tabs = hotlist.requireView().findViewById(R.id.tab_layout);
        waitFor("the categories", () -> tabs.getTabCount() == 3);
        assertEquals("推荐", tabs.getTitleView(0).getText().toString());
        assertEquals("音乐", tabs.getTitleView(2).getText().toString());

        // Each category is a TopicFragment; the one whose category_id argument is "1" holds the
        // first category's grid.
        RecyclerView grid = child(hotlist.getChildFragmentManager(), TopicFragment.class, "category_id", "1")
                .requireView().findViewById(R.id.topic_recycler);
        waitFor("the category's first page of hot videos", () -> data(grid).size() == 10 && grid.getChildCount() > 0);
        // Position 10 is past the first page of ten; scrolling there loads the remaining two.
        grid.scrollToPosition(10);
        waitFor("the category's hot videos, paged in at the end of the grid", () -> data(grid).size() == 12);
        // Back to the top so row 2 is laid out for the tap.
        grid.scrollToPosition(0);
        assertEquals("海边日落延时", ((ListBean) data(grid).get(0)).getTitle());
        Intent video = tap(grid, 2, ARouterActivityPath.Home.HAME_VIDEO);
        assertEquals(4099, video.getIntExtra("key_video_type", 0));
        // The grid has no header row, so tapped position 2 is passed as 2.
        assertEquals(2, video.getIntExtra("key_position", -1));
        assertEquals("1", video.getStringExtra("key_category_id"));
        // key_list carries the loaded videos as JSON, so the video screen opens with them.
        assertTrue(video.getStringExtra("key_list").contains("周末露营日记"));
    }

    @Test
    public void searchKeepsTenKeywordsAndOpensDiscoverArticles() {
        authorisedDevice();
        List<String> earlier = new ArrayList<>();
        for (int i = 1; i <= 10; i++) earlier.add("k" + i);
        // Ten stored keywords fill the history before the screen opens.
        MMKVHelper.getInstance().putListData("HISTORY_RECORD", earlier);
        SearchActivity search = openSearch();
        TagFlowLayout history = search.findViewById(R.id.tag_flow);
        assertEquals(10, history.getChildCount());

        EditText keyword = search.findViewById(R.id.et_search);
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // No adapter on the result pager means no search ran.
        assertNull("an empty keyword does not search", ((ViewPager2) search.findViewById(R.id.viewPager2)).getAdapter());

        history.getChildAt(2).performClick();
        assertEquals("k3", keyword.getText().toString());
        // Tapping k3 moves it to the front, giving k3, k1, k2, k4 to k10.
        assertEquals("k3", stored().get(0));
        keyword.setText("咖啡");
        search.findViewById(R.id.search_text).performClick();
        // A new keyword goes to the front and the list keeps ten, so k10 drops off.
        assertEquals(Arrays.asList("咖啡", "k3", "k1", "k2", "k4", "k5", "k6", "k7", "k8", "k9"), stored());
        RecyclerView goods = fragment(search, SearchResultGoodsFragment.class, null).requireView().findViewById(R.id.recy_view);
        waitFor("the goods found", () -> data(goods).size() == 4);
        TagFlowLayout discover = search.findViewById(R.id.found_flow);
        waitFor("the discover titles", () -> discover.getChildCount() == 3);
        discover.getChildAt(1).performClick();
        // A discover tag is recorded like a keyword; "露营" goes in front and k9 drops off.
        assertEquals(Arrays.asList("露营", "咖啡", "k3", "k1", "k2", "k4", "k5", "k6", "k7", "k8"), stored());

        search.findViewById(R.id.list_delete).performClick();
        // Clearing empties both the tag layout and the stored list.
        assertEquals(0, history.getChildCount());
        assertTrue(stored().isEmpty());

        RecyclerView found = search.findViewById(R.id.found_recycle);
        waitFor("the discover articles", () -> data(found).size() == 3);
        Intent web = tap(found, 0, ARouterActivityPath.Web.PAGER_WEB);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The article's url is passed to WebViewActivity as the "url" extra.
        assertEquals("https://www.example.com/article/1", web.getStringExtra("url"));
    }

    @Test
    public void searchResultsSortGoodsFollowUsersAndOpenVideosAndTopics() {
        loggedIn("10002");
        SearchActivity search = openSearch();
        ((EditText) search.findViewById(R.id.et_search)).setText("咖啡");
        search.findViewById(R.id.search_text).performClick();
        Fragment goodsTab = fragment(search, SearchResultGoodsFragment.class, null);
        RecyclerView goods = goodsTab.requireView().findViewById(R.id.recy_view);
        // Unsorted, the goods come in id order.
        waitFor("the goods, all", () -> goodsIds(goods).equals(Arrays.asList("101", "102", "103", "104")));
        goodsTab.requireView().findViewById(R.id.tv_sales).performClick();
        // Sorting by sales puts 102 first.
        waitFor("the goods, most sold first", () -> goodsIds(goods).equals(Arrays.asList("102", "101", "103", "104")));
        goodsTab.requireView().findViewById(R.id.ll_price).performClick();
        // The first price tap sorts ascending (102, 103, 101, 104); the second reverses it.
        waitFor("the goods, cheapest first", () -> goodsIds(goods).equals(Arrays.asList("102", "103", "101", "104")));
        goodsTab.requireView().findViewById(R.id.ll_price).performClick();
        waitFor("the goods, dearest first", () -> goodsIds(goods).equals(Arrays.asList("104", "101", "103", "102")));
        // Row 0 is now 104, the dearest, so its id is what the goods route receives.
        assertEquals(104, tap(goods, 0, ARouterActivityPath.Me.MALL_GOODS).getIntExtra("goods_id", 0));

        ViewPager2 pages = search.findViewById(R.id.viewPager2);
        // Page 1 is the video result tab; fragment() matches its "type" argument "1".
        pages.setCurrentItem(1, false);
        RecyclerView videos = fragment(search, SearchResultFragment.class, "1").requireView().findViewById(R.id.recy_view);
        waitFor("the videos found", () -> data(videos).size() == 1);
        Intent video = tap(videos, 0, ARouterActivityPath.Home.HAME_VIDEO);
        // 4101 with the keyword is the search type, the same one VideoScreenTest passes to
        // startVideoSearchActivity.
        assertEquals(4101, video.getIntExtra("key_video_type", 0));
        assertEquals("咖啡", video.getStringExtra("key_keyword"));

        pages.setCurrentItem(3, false);
        RecyclerView topics = fragment(search, SearchResultFragment.class, "3").requireView().findViewById(R.id.recy_view);
        waitFor("the topics found", () -> data(topics).size() == 1);
        holder(topics, 0).findViewById(R.id.re_topic).performClick();
        // The topic row starts its detail for a result, so the shadow's for-result queue holds the
        // intent.
        Intent topic = shadowOf(search).getNextStartedActivityForResult().intent;
        assertEquals(SearchTopicDetailActivity.class.getName(), topic.getComponent().getClassName());
        assertEquals("2", topic.getStringExtra("topic_id"));

        ((EditText) search.findViewById(R.id.et_search)).setText("王五");
        ((EditText) search.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // fragment() reads the keyword from the box, so it now finds the result pages made for
        // "王五", not the earlier ones.
        pages.setCurrentItem(2, false);
        RecyclerView users = fragment(search, SearchResultFragment.class, "2").requireView().findViewById(R.id.recy_view);
        // LoadMoreStatus.End confirms the single user is the whole result.
        waitFor("the users found, and no more pages", () -> data(users).size() == 1
                && ((BaseQuickAdapter<?, ?>) users.getAdapter()).getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End);
        // The same tv_sub toggles follow; following() copes with the reload that follows each tap.
        holder(users, 0).findViewById(R.id.tv_sub).performClick();
        waitFor("following", () -> following(users));
        // Member 10004 now has 10002 as a fan in the follows table.
        assertTrue(follows("10004", "10002"));
        assertEquals("已关注", ((TextView) holder(users, 0).findViewById(R.id.tv_sub)).getText().toString());
        holder(users, 0).findViewById(R.id.tv_sub).performClick();
        waitFor("not following", () -> data(users).size() == 1 && !following(users));
        assertTrue(!follows("10004", "10002"));
        // A tap on the user row opens the personal route with that member's id.
        assertEquals("10004", tap(users, 0, ARouterActivityPath.Me.PERSONAL).getStringExtra("key_uid"));
    }

    @Test
    public void topicDetailListsTheTopicsVideosAndJoinsTheShoot() {
        // No member is logged in, so recording must lead to login first.
        authorisedDevice();
        SearchActivity search = openSearch();
        SearchTopicDetailActivity.newInstance(search, "1", "旅行日记", "", 100);
        // newInstance starts the detail for a result, so its intent comes from the for-result
        // queue.
        Intent start = shadowOf(search).getNextStartedActivityForResult().intent;
        SearchTopicDetailActivity detail = Robolectric.buildActivity(SearchTopicDetailActivity.class, start).setup().get();
        RecyclerView grid = detail.findViewById(R.id.topic_detail_recycler);
        // Most played first, while tv_newest below gives the exact reverse for these five.
        waitFor("the topic's videos, most played first", () -> ids(grid).equals(Arrays.asList("3001", "3003", "3005", "3007", "3010")));
        assertEquals("5 视频", ((TextView) detail.findViewById(R.id.topic_video_num)).getText().toString());
        detail.findViewById(R.id.tv_newest).performClick();
        waitFor("the topic's videos, newest first", () -> ids(grid).equals(Arrays.asList("3010", "3007", "3005", "3003", "3001")));
        Intent video = tap(grid, 1, ARouterActivityPath.Home.HAME_VIDEO);
        // Type 4100 with the topic id, as startVideoTopicActivity sends.
        assertEquals(4100, video.getIntExtra("key_video_type", 0));
        assertEquals("1", video.getStringExtra("key_topic_id"));

        detail.findViewById(R.id.ll_recording).performClick();
        Intent login = awaitStarted("login");
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The login start happens instead of the shoot popup.
        assertNull(onScreen(R.id.tv_record));
        loggedIn("10003");
        shadowOf(app()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The second tap on ll_recording must come after the guard, or it would be ignored.
        pause();
        detail.findViewById(R.id.ll_recording).performClick();
        waitFor("the shoot popup", () -> onScreen(R.id.tv_record) != null);
    }
    /** SearchActivity opened the way home's search icon opens it: through its route. */
    private static SearchActivity openSearch() {
        // Navigating by route lets ARouter resolve SearchActivity as the app does.
        ARouter.getInstance().build(ARouterFragmentPath.Hotlist.HAME_SEARCH).navigation();
        Intent intent = awaitStarted("SearchActivity");
        assertEquals(SearchActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
    }

    private static List<String> stored() {
        // The same MMKV key the search screen writes its history to.
        return MMKVHelper.getInstance().getListData("HISTORY_RECORD", String.class);
    }

    private static boolean follows(String memberId, String fanId) {
        // member_id is the one followed and fans_id the follower; the query runs under the store's
        // lock.
        synchronized (server.store()) {
            return !server.store().select("follows", f -> memberId.equals(Store.text(f, "member_id"))
                    && fanId.equals(Store.text(f, "fans_id"))).isEmpty();
        }
    }

    /**
     * Taps the row and returns the activity intent the navigation to path starts. A path whose part is not
     * built yet is registered to a plain Activity first, so the test sees the navigation the app asks for.
     */
    private static Intent tap(RecyclerView list, int position, String path) {
        try {
            // completion throws NoRouteFoundException when the path is missing. The group is the
            // first path segment, so a path "/a/b" gives group "a".
            LogisticsCenter.completion(new Postcard(path, path.substring(1, path.indexOf('/', 1))));
        } catch (NoRouteFoundException notBuiltYet) {
            // Only missing routes are added, and they are bound to a plain Activity; the intent's
            // target is all the tests read.
            ARouter.getInstance().addRouteGroup(routes -> routes.put(path, RouteMeta.build(RouteType.ACTIVITY,
                    Activity.class, path, path.substring(1, path.indexOf('/', 1)), -1, Integer.MIN_VALUE)));
        }
        while (nextStarted() != null) ;
        // The loop above drained any earlier starts, so awaitStarted returns the intent this click
        // causes.
        holder(list, position).performClick();
        return awaitStarted(path);
    }

    /** The next activity intent the app starts (ARouter may start it on a later turn of the main looper). */
    private static Intent awaitStarted(String what) {
        // A one-element array lets the lambda keep the intent it polled.
        Intent[] started = new Intent[1];
        waitFor(what + " started", () -> (started[0] = nextStarted()) != null);
        return started[0];
    }

    private static View holder(RecyclerView list, int position) {
        // Waits until the row is laid out, since a scroll or load may still be pending.
        waitFor("row " + position + " laid out", () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The user row says followed (the list reloads after a follow, and may be empty for a moment). */
    private static boolean following(RecyclerView users) {
        // Exactly one row that is a member with is_sub set; an empty list mid-reload counts as not
        // following.
        return data(users).size() == 1 && ((SearchResultBean.DataBean.MembersBean) data(users).get(0)).getIs_sub();
    }

    private static List<String> ids(RecyclerView list) {
        List<String> ids = new ArrayList<>();
        for (Object video : data(list)) ids.add(((ListBean) video).getId());
        return ids;
    }

    private static List<String> goodsIds(RecyclerView list) {
        List<String> ids = new ArrayList<>();
        // Goods ids come back as strings, which are compared in order.
        for (Object goods : data(list)) ids.add(((SearchResultBean.DataBean.GoodsBean) goods).getGoods_id());
        return ids;
    }

    /** The result page of this class (and "type" argument, when given) for the keyword in the search box, once created. */
    private static Fragment fragment(SearchActivity search, Class<? extends Fragment> type, String tabType) {
        // The keyword is read at call time, so a later search is matched by its own keyword.
        String keyword = ((EditText) search.findViewById(R.id.et_search)).getText().toString();
        return child(search.getSupportFragmentManager(), type, "keyword", keyword, tabType);
    }

    private static Fragment child(FragmentManager manager, Class<? extends Fragment> type, String argument, String value) {
        return child(manager, type, argument, value, null);
    }

    private static Fragment child(FragmentManager manager, Class<? extends Fragment> type, String argument, String value,
                                  String tabType) {
        Fragment[] found = new Fragment[1];
        waitFor(type.getSimpleName() + " " + value, () -> {
            for (Fragment fragment : manager.getFragments()) {
                // Only fragments with a view count. The type check is skipped when tabType is
                // null, as for the goods tab.
                if (type.isInstance(fragment) && fragment.getView() != null
                        && value.equals(fragment.requireArguments().getString(argument))
                        && (tabType == null || tabType.equals(fragment.requireArguments().getString("type")))) {
                    found[0] = fragment;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Waits out the one-second guard against double taps. */
    private static void pause() {
        try {
            // A real sleep lets wall-clock time pass; 1100 ms clears one second with 100 ms to
            // spare.
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            // An interrupt fails the test rather than cutting the wait short.
            throw new AssertionError(e);
        }
    }
}
