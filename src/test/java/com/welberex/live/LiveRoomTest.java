/*
 * Drives a logged-in viewer through live rooms under Robolectric and checks each outcome on screen
 * and in the test server's store. The store is read inside synchronized(server.store()) blocks.
 * Each test logs a member in, then opens one room with openRoom or a swipeable list with
 * openRooms. It acts on views found by id in the room or through onScreen, and polls with waitFor
 * until the screen and the store both show the expected result. The helpers at the end query the
 * follows and live_viewers tables and find the list of the more-rooms drawer's current tab.
 */
package com.welberex.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.IMHub;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.welberex.base.livebean.LiveDetailBean;
import com.welberex.live.bean.live.LiveImMessage;
import com.welberex.live.popup.LiveClosePopup;
import com.welberex.live.ui.LiveOverActivity;
import com.welberex.live.ui.live.LiveActivity;
import com.welberex.live.ui.live.LiveFragment;
import com.welberex.live.ui.live.LivePopupFragment;

import org.junit.Test;

import java.time.Duration;
import java.util.List;

import server.Store;

/** In a live room: following the anchor, the close popup, the more-rooms drawer, and a muted viewer's chat. */
public class LiveRoomTest extends LiveTestBase {


    @Test
    public void aViewerFollowsFromThePromptAfterFiveMinutesAndUnfollowsFromTheAnchorsCard() {
        loggedIn("10002");
        LiveFragment room = openRoom("9001");
        TextView header = room.requireView().findViewById(R.id.layout_live_header).findViewById(R.id.tv_follow);
        // Per this test's own wait label, the header's tv_follow reads "关注" while the anchor is
        // not followed; the later checks expect "已关注" once followed.
        waitFor("the room's anchor, not followed", () -> "关注".equals(header.getText().toString()));
        // Moves the main looper's clock on by five minutes in one step, running every task delayed
        // into that span, so the follow prompt comes without any real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        // The prompt has a tv_follow of its own, so the wait ends once the tv_follow found on
        // screen is no longer the header's view.
        waitFor("the follow prompt", () -> onScreen(R.id.tv_follow) != header);
        onScreen(R.id.tv_follow).performClick();
        // Both sides must agree: a follows row with fan 10002 and member 10001, and the header's
        // label switching to "已关注".
        waitFor("the anchor followed", () -> follows("10002", "10001") && "已关注".equals(header.getText().toString()));
        // Tapping the header opens the anchor's card. Its tv_done must already read "已关注", and
        // tapping it again is the unfollow.
        room.requireView().findViewById(R.id.layout_live_header).performClick();
        waitFor("the anchor's card", () -> onScreen(R.id.tv_done) != null);
        assertEquals("已关注", ((TextView) onScreen(R.id.tv_done)).getText().toString());
        onScreen(R.id.tv_done).performClick();
        waitFor("the anchor unfollowed", () -> !follows("10002", "10001") && "关注".equals(header.getText().toString()));
    }

    @Test
    public void closingTheRoomOffersToFollowTheAnchorAndQuit() {
        loggedIn("10004");
        LiveFragment room = openRoom("9001");
        TextView header = room.requireView().findViewById(R.id.layout_live_header).findViewById(R.id.tv_follow);
        waitFor("the room's anchor, not followed", () -> "关注".equals(header.getText().toString()));
        // The room's own close button, not a back press, opens the popup that offers "关注并退出" and
        // "直接退出".
        room.requireView().findViewById(R.id.iv_close).performClick();
        waitFor("the close popup", () -> shows("关注并退出") && shows("直接退出"));
        // tv_done is the follow-and-quit choice, so the room may finish only once the follows row
        // for 10004 and 10001 exists.
        onScreen(R.id.tv_done).performClick();
        waitFor("the anchor followed and the room closed", () -> follows("10004", "10001") && room.requireActivity().isFinishing());
    }

    @Test
    public void afterSwipingToTheNextRoomBackOffersToFollowThatRoomsAnchor() {
        zhaoLiuIsLive();
        loggedIn("10004");
        // Taken before any room opens, so the last assert can show that the popup on the second
        // room left the first anchor's follow state as it was.
        boolean followsTheFirst = follows("10004", "10001");
        LiveActivity activity = openRooms("9001", "9004");
        waitForAnchor(activity.getSupportFragmentManager().findFragmentByTag("f0"), "海贝官方");
        activity.onBackPressed(); // back, then the close popup's ✕: the viewer stays
        waitFor("the close popup", () -> onScreen(R.id.tv_done) != null);
        // The room also has an iv_close (see the previous test), so the walk climbs from tv_done
        // up to the LiveClosePopup and looks for the ✕ only inside it.
        View popup = onScreen(R.id.tv_done);
        while (!(popup instanceof LiveClosePopup)) popup = (View) popup.getParent();
        popup.findViewById(R.id.iv_close).performClick();
        // The first popup must be gone before the swipe, or the tv_done clicked later could belong
        // to it rather than to the second room's popup.
        waitFor("the close popup gone", () -> onScreen(R.id.tv_done) == null);

        LiveFragment next = swipeToTheNextRoom(activity);
        waitForAnchor(next, "赵六");
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        waitFor("the close popup", () -> shows("关注并退出"));
        // A back press only opens the popup; the activity may finish only after a choice in it.
        assertFalse(activity.isFinishing());
        onScreen(R.id.tv_done).performClick();
        // 10005 is the anchor of the second room, 9004, so the follow goes to the room shown at
        // the time of the back press.
        waitFor("the next room's anchor followed and the rooms closed", () -> follows("10004", "10005") && activity.isFinishing());
        assertEquals(followsTheFirst, follows("10004", "10001"));
    }

    @Test
    public void aRoomSwipedPastBeforeItsDetailCameIsNotEntered() {
        zhaoLiuIsLive();
        loggedIn("10004");
        LiveActivity activity = openRooms("9001", "9003", "9004"); // 9003's live has ended since the list was made
        waitForAnchor(activity.getSupportFragmentManager().findFragmentByTag("f0"), "海贝官方");
        LiveFragment shown;
        // The lock is held only across the two swipes. Once it is released, both late details
        // arrive with 9004 already shown, so the detail of 9003, which has ended, comes for a room
        // already swiped past.
        synchronized (server.store()) { // a slow network: the rooms' details come only after both swipes
            swipeToTheNextRoom(activity);
            shown = swipeToTheNextRoom(activity);
        }
        waitForAnchor(shown, "赵六");
        // Three more seconds on the main looper give any delayed reaction to the late detail time
        // to run before the checks that the ended screen never opened and the rooms stayed open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(started(LiveOverActivity.class));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theMoreRoomsDrawerListsTheLiveRoomsAndSwitchesToTheOneTapped() {
        zhaoLiuIsLive();
        loggedIn("10003");
        LiveFragment room = openRoom("9001");
        TextView header = room.requireView().findViewById(R.id.layout_live_header).findViewById(R.id.tv_follow);
        // A non-empty follow label is the sign that the room's detail has loaded before the drawer
        // is opened.
        waitFor("the room's detail", () -> header.length() > 0);
        room.requireView().findViewById(R.id.tv_see_more).performClick();
        // drawerList is called again on each poll because the drawer's pages may not exist yet, in
        // which case it returns null.
        waitFor("the drawer's rooms", () -> drawerList(room) != null && drawerList(room).getAdapter().getItemCount() == 3);
        assertTrue(shows("推荐") && shows("美食") && shows("好物"));
        BaseQuickAdapter adapter = (BaseQuickAdapter) drawerList(room).getAdapter();
        // The adapter's item-click listener is called directly for position 1, so no layout is
        // needed to get a row view.
        adapter.getOnItemClickListener().onItemClick(adapter, drawerList(room), 1);
        LiveActivity next = follow(LiveActivity.class);
        List<?> rooms = (List<?>) next.getIntent().getSerializableExtra("live_detail");
        // The new LiveActivity gets the whole room list plus key_position. The entry at that
        // position must be room 9004, the one tapped; -1 as the default would fail the get.
        assertEquals("9004", ((LiveDetailBean) rooms.get(next.getIntent().getIntExtra("key_position", -1))).getLive_room_id());
        // Entering shows up on the server side as a live_viewers row for live 504 and member
        // 10003.
        waitFor("the tapped room entered", () -> viewerIn("504", "10003"));
    }

    @Test
    public void aMutedViewersCommentIsRefusedAndTheRoomDoesNotGetIt() {
        loggedIn("10005");
        // This live_limits row for member 10005 in live 501 is added before the room opens, so the
        // room's first load already finds it.
        JsonObject mute = new JsonObject();
        mute.addProperty("live_id", "501");
        mute.addProperty("member_id", "10005");
        mute.addProperty("type", "5");
        synchronized (server.store()) {
            server.store().table("live_limits").add(mute);
        }
        LiveFragment room = openRoom("9001");
        awaitJoined();
        room.requireView().findViewById(R.id.ll_send).performClick();
        waitFor("the comment box", () -> onScreen(R.id.et_content) != null);
        ((EditText) onScreen(R.id.et_content)).setText("主播好");
        onScreen(R.id.tv_send).performClick();
        // After a refused send, the screen must show "您已被主播或管理禁言".
        waitFor("the muted message", () -> shows("您已被主播或管理禁言"));
        // Neither the room group's history nor the room's own comment list may hold the text, so
        // the comment was neither sent nor added locally.
        for (V2TIMMessage message : IMHub.getInstance().historyOf("10001", "group_9001")) {
            assertFalse(message.getTextElem() != null && message.getTextElem().getText().contains("主播好"));
        }
        for (Object item : ((BaseQuickAdapter<?, ?>) ((RecyclerView) room.requireView().findViewById(R.id.recyclerView)).getAdapter()).getData()) {
            assertFalse("主播好".equals(((LiveImMessage) item).getMesstext()));
        }
    }

    @Test
    public void aRedPacketOpenedFromItsTipCountsDownAndIsGrabbedWhenItEnds() {
        synchronized (server.store()) {
            // open_time is in Unix seconds (currentTimeMillis / 1000). Setting it 4 s ahead keeps
            // the countdown short enough to end inside waitFor.
            server.store().find("live_red_packets", "give_packet_id", "1").addProperty("open_time", System.currentTimeMillis() / 1000 + 4);
        }
        loggedIn("10002");
        View tip = openRoom("9001").requireView().findViewById(R.id.iv_red_packet_tip);
        waitFor("the red packet's tip", tip::isShown);
        tip.performClick();
        waitFor("the countdown", () -> onScreen(R.id.tv_countdown_second) != null);
        // The countdown's seconds view is gone once it ends; only then is view_time_location
        // tapped to grab a share.
        waitFor("the countdown ended", () -> onScreen(R.id.tv_countdown_second) == null);
        onScreen(R.id.view_time_location).performClick();
        waitFor("the share grabbed", () -> shows("恭喜你抢到红包"));
    }

    // ---------------------------------------------------------------- helpers

    /** The rooms list of the drawer's shown tab. */
    private static RecyclerView drawerList(LiveFragment room) {
        // The drawer's tabs are LivePopupFragments in the activity's fragment manager, and only
        // the resumed one is the tab shown. If the drawer is not open yet, the method returns
        // null.
        for (Fragment page : room.requireActivity().getSupportFragmentManager().getFragments()) {
            if (page instanceof LivePopupFragment && page.isResumed()) return page.requireView().findViewById(R.id.recyclerView);
        }
        return null;
    }

    private static boolean follows(String fan, String member) {
        synchronized (server.store()) {
            // A row matches when member_id is the one followed and fans_id is the follower. Any
            // number of matching rows counts as following.
            return !server.store().select("follows", f -> member.equals(Store.text(f, "member_id")) && fan.equals(Store.text(f, "fans_id"))).isEmpty();
        }
    }

    private static boolean viewerIn(String liveId, String memberId) {
        // Any live_viewers row pairing the live and the member counts as that member having
        // entered.
        synchronized (server.store()) {
            return !server.store().select("live_viewers", v -> liveId.equals(Store.text(v, "live_id")) && memberId.equals(Store.text(v, "member_id"))).isEmpty();
        }
    }
}
