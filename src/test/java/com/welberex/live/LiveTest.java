/*
 * Exercises viewing, commenting, gifting, going live, reporting and place search against the test
 * server's store and the IM hub, checking screens and store rows. passSeconds moves the main
 * looper a second at a time, with a short real sleep after each second so work off the main thread
 * can finish. The remaining helpers read the room group's text messages, a member's last live row,
 * a wallet's diamond balance and a comment list's texts.
 */
package com.welberex.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.IMHub;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.welberex.live.bean.live.LiveImMessage;
import com.welberex.live.bean.StreamLocations;
import com.welberex.live.ui.LiveOverActivity;
import com.welberex.live.ui.ReportActivity;
import com.welberex.live.ui.ReportDetailActivity;
import com.welberex.live.ui.ReportResultActivity;
import com.welberex.live.ui.map.StreamLocationSearchsActivity;
import com.welberex.live.ui.map.StreamMapsActivity;
import com.welberex.live.ui.anchor.LiveAnchorActivity;
import com.welberex.live.ui.live.LiveFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.Store;

/** Live rooms against the backend stand-in and the IM stand-in. */
public class LiveTest extends LiveTestBase {


    @Test
    public void watchingARoomPlaysJoinsItsChatLoadsGoodsAndReportsViewingTime() {
        loggedIn("10002");
        LiveFragment room = openRoom("9001");
        RecyclerView comments = room.requireView().findViewById(R.id.recyclerView);
        TextView goodsNum = room.requireView().findViewById(R.id.tv_goods_num);
        waitFor("the room's goods", () -> "2".equals(goodsNum.getText().toString()));
        // the anchor's chat reaches the viewer once the viewer has joined the room's group
        waitFor("the viewer in the room's group", () -> {
            // Sending is tried only once the IM login is the viewer. Until the viewer is in group
            // 9001, sendTextAs throws IllegalStateException, which makes this poll return false
            // and retry.
            if (!"10002".equals(V2TIMManager.getInstance().getLoginUser())) return false;
            try {
                IMHub.getInstance().sendTextAs("10001", null, "9001", chat("10001", "欢迎大家"));
            } catch (IllegalStateException notYet) {
                return false;
            }
            // The poll returns true right after the first send that does not throw, so the
            // anchor's chat goes out once.
            return true;
        });
        waitFor("the anchor's chat in the comments", () -> texts(comments).contains("欢迎大家"));
        synchronized (server.store()) {
            // Exactly one live_viewers row for 10002: joining the room recorded the viewer once.
            assertEquals(1, server.store().select("live_viewers", v -> "10002".equals(Store.text(v, "member_id"))).size());
        }
        // 61 s lets a full 60-second mark pass, so live_viewing_time should then read "60".
        passSeconds(61);
        waitFor("the viewing time reported", () -> {
            synchronized (server.store()) {
                return "60".equals(Store.text(server.store().find("users", "member_id", "10002"), "live_viewing_time"));
            }
        });
    }

    @Test
    public void aRoomThatIsNotLiveOpensTheEndedScreen() {
        loggedIn("10002");
        // Room 9003 is not live, so opening it must lead to LiveOverActivity.
        openRoom("9003");
        waitFor("the ended screen", () -> started(LiveOverActivity.class));
    }


    @Test
    public void aViewersCommentReachesTheRoomsGroup() {
        loggedIn("10002");
        LiveFragment room = openRoom("9001");
        RecyclerView comments = room.requireView().findViewById(R.id.recyclerView);
        awaitJoined();
        room.requireView().findViewById(R.id.ll_send).performClick();
        waitFor("the comment box", () -> onScreen(R.id.et_content) != null);
        ((EditText) onScreen(R.id.et_content)).setText("主播好");
        onScreen(R.id.tv_send).performClick();
        // The comment must reach the room group's IM history and also appear in the room's own
        // comment list.
        waitFor("the comment in the room's group", () -> groupTexts().stream().anyMatch(t -> t.contains("主播好")));
        waitFor("the comment in the list", () -> texts(comments).contains("主播好"));
    }

    @Test
    public void goingLiveIsRefusedByTheStreamingLicenceCheckAndTheRoomIsClosed() {
        loggedIn("10005");
        Intent intent = new Intent(app(), LiveAnchorActivity.class);
        intent.putExtra("key_type", 0);
        intent.putExtra("key_is_high", false);
        intent.putExtra("key_cover_path", "https://img.example/cover.jpg");
        intent.putExtra("key_title", "赵六的咖啡课");
        intent.putExtra("key_goods_ids", "101");
        // setup() takes the anchor activity through create, start and resume, using the extras set
        // above.
        Robolectric.buildActivity(LiveAnchorActivity.class, intent).setup();
        waitFor("the start button of the beauty panel", () -> onScreen(R.id.tv_start) != null);
        onScreen(R.id.tv_start).performClick();
        // liveOf returns the last live row of member 10005, so this is the live just created, and
        // its live_status must be "1".
        waitFor("the live created", () -> liveOf("10005") != null && "1".equals(Store.text(liveOf("10005"), "live_status")));
        waitFor("the start countdown", () -> onScreen(R.id.tv_countdown) != null && ((TextView) onScreen(R.id.tv_countdown)).length() > 0);
        // Seven seconds cover the start countdown, after which the push is attempted and refused.
        passSeconds(7);
        waitFor("the push refused", () -> onScreen(R.id.tv_single) != null);
        // The single-button dialog states the refusal as "聊天群创建失败". tv_left then closes the live,
        // setting its status to "2" before the summary screen.
        assertEquals("聊天群创建失败", ((TextView) onScreen(R.id.tv_single)).getText().toString());
        onScreen(R.id.tv_left).performClick();
        waitFor("the live closed", () -> "2".equals(Store.text(liveOf("10005"), "live_status")));
        waitFor("the summary screen", () -> started(LiveOverActivity.class));
    }


    @Test
    public void giftsSpendDiamondsUntilTheBalanceRunsShortThenTheRechargePanelOpens() {
        loggedIn("10002");
        LiveFragment room = openRoom("9001");
        awaitJoined();
        room.requireView().findViewById(R.id.iv_gift).performClick();
        waitFor("the gift panel", () -> onScreen(R.id.gift_view1) != null);
        // Two taps on the first gift, then 2 s to pass, leave the balance at "19".
        onScreen(R.id.gift_view1).performClick();
        onScreen(R.id.gift_view1).performClick();
        passSeconds(2);
        waitFor("the heart paid", () -> "19".equals(balance("10002")));
        // Two taps on gift_view4 cost more than the 19 diamonds left, so the recharge panel (with
        // its tv_agreement) opens instead.
        onScreen(R.id.gift_view4).performClick();
        onScreen(R.id.gift_view4).performClick();
        passSeconds(2);
        waitFor("the recharge panel", () -> onScreen(R.id.tv_agreement) != null);
        // The balance is still "19", so the refused gift spent nothing.
        assertEquals("19", balance("10002"));
    }

    @Test
    public void aReportNeedsItsTextAndThenReachesTheResultScreen() {
        loggedIn("10002");
        Intent intent = new Intent(app(), ReportActivity.class);
        intent.putExtra("key_live_room_id", "9001");
        intent.putExtra("key_type", "1");
        ReportActivity reasons = Robolectric.buildActivity(ReportActivity.class, intent).setup().get();
        RecyclerView list = reasons.findViewById(R.id.recyclerView);
        waitFor("the reasons", () -> list.getAdapter().getItemCount() == 4);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        ((BaseQuickAdapter<?, ?>) list.getAdapter()).getOnItemClickListener().onItemClick((BaseQuickAdapter) list.getAdapter(), list, 2);
        // Robolectric records the started intent without launching the activity, so the detail
        // screen is built from that intent by hand.
        Intent next = nextStarted();
        assertEquals(ReportDetailActivity.class.getName(), next.getComponent().getClassName());
        ReportDetailActivity detail = Robolectric.buildActivity(ReportDetailActivity.class, next).setup().get();
        // Sending with no reason text must store nothing; a second on the main looper gives any
        // request time to happen before the check.
        detail.findViewById(R.id.tv_right_text).performClick();
        passSeconds(1);
        synchronized (server.store()) {
            assertTrue(server.store().table("live_reports").isEmpty());
        }
        ((EditText) detail.findViewById(R.id.et_reason)).setText("直播中宣传虚假功效");
        detail.findViewById(R.id.tv_right_text).performClick();
        waitFor("the result screen", () -> started(ReportResultActivity.class));
        synchronized (server.store()) {
            JsonObject report = server.store().table("live_reports").get(0);
            assertEquals("虚假宣传", Store.text(report, "reason"));
            assertEquals("9001", Store.text(report, "target"));
        }
    }

    @Test
    public void aPlaceIsFoundByKeywordNearThePositionAndReturned() {
        Intent intent = new Intent(app(), StreamLocationSearchsActivity.class);
        // The position is passed in as the search centre, 30.2741, 120.1551.
        intent.putExtra(StreamMapsActivity.KEY_LATITUDE, 30.2741);
        intent.putExtra(StreamMapsActivity.KEY_LONGITUDE, 120.1551);
        ActivityController<StreamLocationSearchsActivity> controller = Robolectric.buildActivity(StreamLocationSearchsActivity.class, intent).setup();
        StreamLocationSearchsActivity search = controller.get();
        ((EditText) search.findViewById(R.id.et)).setText("广场");
        // Two seconds pass after typing the keyword, so the search runs before the list is
        // checked.
        passSeconds(2);
        RecyclerView list = search.findViewById(R.id.rv);
        waitFor("the places found", () -> list.getAdapter().getItemCount() == 3);
        StreamLocations first = (StreamLocations) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0);
        assertEquals("武林广场", first.getLocation());
        ((BaseQuickAdapter<?, ?>) list.getAdapter()).getOnItemClickListener().onItemClick((BaseQuickAdapter) list.getAdapter(), list, 0);
        // The result intent is the one the activity set for its caller when the first place was
        // tapped.
        Intent result = shadowOf(search).getResultIntent();
        assertEquals("武林广场", result.getStringExtra(StreamMapsActivity.KEY_POI_NAME));
        // The returned latitude is "30.273", the found place's own latitude as a string, not the
        // 30.2741 search centre.
        assertEquals("30.273", result.getStringExtra(StreamMapsActivity.KEY_LATITUDE));
    }

    // ---------------------------------------------------------------- helpers


    /** Lets the seconds pass on the main looper one at a time, giving the network its turn in between. */
    private static void passSeconds(int seconds) {
        for (int i = 0; i < seconds; i++) {
            // Each second is idled on the main looper, then 50 ms of real time pass so network
            // threads can deliver their results before the next second.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // An interrupt during the sleep is turned into an AssertionError, which fails the
                // test.
                throw new AssertionError(e);
            }
        }
    }

    private static List<String> groupTexts() {
        List<String> out = new ArrayList<>();
        // Reads group_9001's history as seen by member 10001 and keeps only text messages.
        for (V2TIMMessage message : IMHub.getInstance().historyOf("10001", "group_9001")) {
            if (message.getTextElem() != null) out.add(message.getTextElem().getText());
        }
        return out;
    }

    private static JsonObject liveOf(String memberId) {
        synchronized (server.store()) {
            JsonObject found = null;
            // The loop keeps the last row that matches, so with several lives by the member the
            // last one select returns wins; with none, the method returns null.
            for (JsonObject live : server.store().select("lives", l -> memberId.equals(Store.text(l, "member_id")))) found = live;
            return found;
        }
    }

    private static String balance(String memberId) {
        synchronized (server.store()) {
            // Reads diamond_balance as text from the member's live_wallets row.
            return Store.text(server.store().find("live_wallets", "member_id", memberId), "diamond_balance");
        }
    }

    private static List<String> texts(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (Object item : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            // Every item in the adapter's data is cast to LiveImMessage, and its message text is
            // collected.
            out.add(((LiveImMessage) item).getMesstext());
        }
        return out;
    }
}
