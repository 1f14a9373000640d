/*
 * Drives room 9001 as a viewer or a manager through the shared live-room helpers. Each test seeds
 * the server's store before it logs in, so the room's first load already sees those rows. It then
 * checks both what the windows show and what the store records afterwards. Store reads and writes
 * are held under the store's own lock. Rows are searched across every window's view tree, starting
 * from the last window root, so a popup or bottom sheet is searched before the room beneath it.
 */
package com.welberex.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.IMHub;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.live.bean.live.LiveImMessage;
import com.welberex.live.popup.BottomContributeAudiencePopup;
import com.welberex.live.ui.live.LiveFragment;
import com.welberex.live.utils.DragFloatView;
import com.welberex.my.activity.MallGoodsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowSettings;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.Store;

/** Live rooms: viewers and contributors, goods in a room, red packets and the task gears. */
public class LiveViewersGoodsTest extends LiveTestBase {


    @Test
    public void aManagerSeesTheContributorsKicksAViewerAndMutesACommentsAuthorFromTheirCard() {
        // Member 10004 becomes a manager of live 501. Member 10005 gets a gift record so they are
        // listed among the contributors. Members 10003 and 10005 are both seeded as viewers, so
        // the kick and the mute each have a target.
        synchronized (server.store()) {
            JsonObject live = server.store().find("lives", "live_id", "501");
            JsonArray managers = new JsonArray();
            managers.add("10004");
            live.add("managers", managers);
            JsonObject gift = new JsonObject();
            gift.addProperty("live_id", "501");
            gift.addProperty("member_id", "10005");
            gift.addProperty("diamond_num", "52");
            server.store().table("live_gift_records").add(gift);
            for (String viewer : new String[]{"10003", "10005"}) {
                JsonObject row = new JsonObject();
                row.addProperty("live_id", "501");
                row.addProperty("member_id", viewer);
                server.store().table("live_viewers").add(row);
            }
        }
        loggedIn("10004");
        LiveFragment room = openRoom();
        room.requireView().findViewById(R.id.ll_see_num).performClick();
        // The contributors tab is shown first; the viewers tab has to be tapped before the viewer
        // rows can be found.
        waitFor("the contributors", () -> rowWith(R.id.tv_name, "赵六") != null);
        onScreen(R.id.tv_audience).performClick();
        waitFor("the viewers", () -> rowWith(R.id.tv_name, "李四") != null);
        rowWith(R.id.tv_name, "李四").findViewById(R.id.tv_kick_out).performClick();
        waitFor("the kick confirmation", () -> shows("踢出房间"));
        onScreen(R.id.tv_right).performClick();
        waitFor("李四 out of the list", () -> rowWith(R.id.tv_name, "李四") == null);
        // Exactly one type-6 limit row must exist for 10003 once the kick goes through; a repeated
        // kick request would make the count 2.
        assertEquals(1, limits("10003", "6"));
        // The close button belongs to the sheet, so the walk climbs from the audience tab through
        // its parents until it reaches the BottomContributeAudiencePopup, then finds iv_close
        // inside it.
        View sheet = onScreen(R.id.tv_audience);
        while (!(sheet instanceof BottomContributeAudiencePopup)) sheet = (View) sheet.getParent();
        sheet.findViewById(R.id.iv_close).performClick();
        waitFor("the viewers closed", () -> onScreen(R.id.tv_audience) == null);

        // a viewer's comment: its author's card, where the manager mutes them
        waitFor("the manager in the room's group", () -> "9001".equals(MMKVHelper.getJoinGroupId()));
        // The wait above ensures the manager's client has joined group 9001, so the comment can
        // reach it. The author is joined to the same group before the test posts as them.
        IMHub.getInstance().joinGroupAs("10005", "9001");
        // The comment is built and serialized the way the room's clients build chat messages, with
        // user id 10005 so that tapping it opens that author's card.
        LiveImMessage comment = LiveImMessage.createChatMessage("9001", "赵六", "这个咖啡豆怎么卖", new ArrayList<>(), "1");
        comment.setUser_id("10005");
        IMHub.getInstance().sendTextAs("10005", null, "9001", GsonUtils.toJson(comment));
        waitFor("the comment", () -> rowWith(R.id.tv_text, "这个咖啡豆怎么卖") != null);
        rowWith(R.id.tv_text, "这个咖啡豆怎么卖").performClick();
        waitFor("the author's card", () -> onScreen(R.id.tv_shut_up) != null);
        onScreen(R.id.tv_shut_up).performClick();
        // Polled rather than asserted, because the mute limit row only appears after the app's
        // request reaches the server.
        waitFor("赵六 muted", () -> limits("10005", "5") == 1);
    }

    @Test
    public void theGoodsWindowSortsAsksForAnExplanationOnceIn3SecondsAndBuysOnTheGoodsPageOrInThePartnerApp() {
        // Goods 102 is flagged as a partner-app item with partner id 88, so its explain button
        // offers a download instead of the goods page.
        synchronized (server.store()) {
            server.store().find("goods", "goods_id", "102").addProperty("jjzn_goods", "1");
            server.store().find("goods", "goods_id", "102").addProperty("jjzn_goods_id", "88");
        }
        // The overlay permission lets opening the goods page leave the room in a floating
        // DragFloatView window, which windowOf checks below.
        ShadowSettings.setCanDrawOverlays(true);
        loggedIn("10002");
        LiveFragment room = openRoom();
        View fullView = room.requireView().findViewById(R.id.cl_full_view);
        // The goods button is only tapped after the full view has a nonzero height, that is, once
        // its first layout has run.
        waitFor("the room's full view laid out", () -> fullView.getHeight() > 0);
        room.requireView().findViewById(R.id.fl_goods).performClick();
        // tv_badge holds each good's number: 1 then 2 in the default order, and tv_sort reverses
        // it.
        waitFor("the goods by their sort", () -> List.of("1", "2").equals(texts(R.id.tv_badge)));
        onScreen(R.id.tv_sort).performClick();
        waitFor("the goods in reverse", () -> List.of("2", "1").equals(texts(R.id.tv_badge)));

        // The first send posts a request into the group. The second tap, made at once, falls
        // inside the 3-second window, so it gets the refusal toast instead. The group's history
        // must then hold the request for good 1.
        rowWith(R.id.tv_badge, "1").findViewById(R.id.tv_send).performClick();
        waitFor("the request sent", () -> shows("已发送给主播"));
        rowWith(R.id.tv_badge, "1").findViewById(R.id.tv_send).performClick();
        assertTrue(shows("发送商品过于频繁，请3秒后重试"));
        assertTrue(IMHub.getInstance().historyOf("10001", "group_9001").stream()
                .anyMatch(m -> m.getTextElem() != null && m.getTextElem().getText().contains("请求讲解1号商品")));

        // Badge 1 is a normal good, so it opens MallGoodsActivity with goods_id 101 while the room
        // stays up in the floating window.
        rowWith(R.id.tv_badge, "1").findViewById(R.id.tv_explain).performClick();
        Intent goodsPage = nextStarted();
        assertEquals(MallGoodsActivity.class.getName(), goodsPage.getComponent().getClassName());
        assertEquals(101, goodsPage.getIntExtra("goods_id", 0));
        assertTrue(windowOf(DragFloatView.class));

        rowWith(R.id.tv_badge, "2").findViewById(R.id.tv_explain).performClick();
        waitFor("the partner app's download offer", () -> shows("此商品为久久助农商品，请下载久久助农。"));
        onScreen(R.id.tv_right).performClick();
        assertEquals("https://api.app.example/webView.api.php?act=bind_relation_download", nextStarted().getDataString());
    }

    @Test
    public void theRedPacketOpensWhenItsCountdownEndsAndIsGrabbed() {
        // open_time is set 3 seconds ahead, in epoch seconds, so the room's own countdown runs out
        // during the wait. The check below allows one second for rounding, because both clocks are
        // truncated to whole seconds.
        long opens = System.currentTimeMillis() / 1000 + 3;
        synchronized (server.store()) {
            server.store().find("live_red_packets", "give_packet_id", "1").addProperty("open_time", opens);
        }
        loggedIn("10002");
        openRoom();
        waitFor("the red packet opened by itself", () -> onScreen(R.id.iv_rob) != null);
        assertTrue(System.currentTimeMillis() / 1000 >= opens - 1);
        onScreen(R.id.view_time_location).performClick();
        waitFor("the share grabbed", () -> shows("恭喜你抢到红包"));
        synchronized (server.store()) {
            // The first entry of the packet's get_packet_list must be the grabber 10002, and its
            // price must be shown on screen.
            JsonObject got = server.store().find("live_red_packets", "give_packet_id", "1").getAsJsonArray("get_packet_list").get(0).getAsJsonObject();
            assertEquals("10002", Store.text(got, "member_id"));
            assertTrue(shows(Store.text(got, "get_price")));
        }
    }

    @Test
    public void aReadyTaskGearIsTakenFromTheTaskDialog() {
        synchronized (server.store()) {
            // 150 seconds of viewing time makes the first gear ready as soon as the room opens.
            // Taking it should bring the user's starfish to 10.
            server.store().find("users", "member_id", "10002").addProperty("live_viewing_time", 150);
        }
        loggedIn("10002");
        LiveFragment room = openRoom();
        TextView gear = room.requireView().findViewById(R.id.tv_receive);
        waitFor("the first gear ready", () -> "领取".contentEquals(gear.getText()));
        tap(room.requireView().findViewById(R.id.layout_home_yuanbao));
        waitFor("the task dialog's take button", () -> takeButton() != null && "领取".contentEquals(takeButton().getText()));
        takeButton().performClick();
        waitFor("the starfish taken", () -> {
            synchronized (server.store()) {
                return "10".equals(Store.text(server.store().find("users", "member_id", "10002"), "starfish"));
            }
        });
        // After a take, the dialog's button shows the next gear's countdown, a time containing
        // ':'.
        waitFor("the next gear counting down", () -> takeButton() != null && takeButton().getText().toString().contains(":"));
        TextView counting = takeButton();
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(room.requireActivity()); // leaving the room stops the countdown, nothing is taken
        // The main looper is advanced 3 seconds while the activity is paused; the text still
        // holding ':' shows the countdown did not finish into a take.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(counting.getText().toString().contains(":"));
    }

    // ---------------------------------------------------------------- helpers

    /** Room 9001 as the home page opens it, with its goods counted. */
    private static LiveFragment openRoom() {
        // Waiting for tv_goods_num to read 2 means the room's detail and goods count have loaded
        // before any test taps.
        LiveFragment room = openRoom("9001");
        waitFor("the room's goods", () -> room.getView() != null
                && "2".contentEquals(((TextView) room.requireView().findViewById(R.id.tv_goods_num)).getText()));
        return room;
    }

    /** The task dialog's take button (a loading popup has a time_tv of its own). */
    private static TextView takeButton() {
        // task_code_one_tv exists only in the task dialog, so its sibling time_tv is the dialog's
        // button and not the loading popup's view of the same id.
        View code = onScreen(R.id.task_code_one_tv);
        return code == null ? null : ((View) code.getParent()).findViewById(R.id.time_tv);
    }

    /** The shown list row whose view with this id holds the text, the newest window first. */
    private static View rowWith(int id, String text) {
        // Matching uses contains, so a row whose text only includes the wanted text still counts,
        // and the first match in the search order wins.
        for (RecyclerView list : lists()) {
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView view = list.getChildAt(i).findViewById(id);
                if (view != null && view.getText().toString().contains(text)) return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The texts of the views with this id in the rows of the newest shown list that has them. */
    private static List<String> texts(int id) {
        List<String> out = new ArrayList<>();
        for (RecyclerView list : lists()) {
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView view = list.getChildAt(i).findViewById(id);
                if (view != null) out.add(view.getText().toString());
            }
            // The search stops at the first list, in window order, that has any view with this id.
            // The result is empty when no list has one.
            if (!out.isEmpty()) return out;
        }
        return out;
    }

    private static List<RecyclerView> lists() {
        List<RecyclerView> out = new ArrayList<>();
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        String[] names = windows.getViewRootNames();
        // Window root names are walked from the last to the first, so roots added later are
        // searched first.
        for (int i = names.length - 1; i >= 0; i--) addLists(windows.getRootView(names[i]), out);
        return out;
    }

    private static void addLists(View view, List<RecyclerView> out) {
        // Subtrees that are not visible are skipped whole, so a hidden list and the lists inside
        // it never match.
        if (view.getVisibility() != View.VISIBLE) return;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) addLists(((ViewGroup) view).getChildAt(i), out);
        if (view instanceof RecyclerView) out.add((RecyclerView) view); // after the lists inside it
    }

    private static boolean windowOf(Class<? extends View> type) {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            // Only each window's root view is tested, so a DragFloatView nested inside another
            // window's tree is not counted.
            if (type.isInstance(windows.getRootView(name))) return true;
        }
        return false;
    }

    private static int limits(String memberId, String type) {
        synchronized (server.store()) {
            // Counts the live_limits rows that match both the member and the limit type; 0 when
            // there are none.
            return server.store().select("live_limits", l -> memberId.equals(Store.text(l, "member_id")) && type.equals(Store.text(l, "type"))).size();
        }
    }
}
