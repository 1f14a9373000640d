/*
 * Drives the live anchor screen under Robolectric against an in-process store and IM hub. Each
 * test seeds a lives row and its live_goods rows through live, then opens the screen from the main
 * screen's prompt or through ARouterUtils. It then checks the lives row, whether the room's IM
 * group exists, and what a viewer in that group has heard. highLive chains the seeding, the router
 * start and a wait for the chat group, so a test that uses it starts with the group already open.
 * Every read or write of server.store() here runs inside synchronized on that object.
 */
package com.welberex.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.IMHub;
import com.welberex.base.router.ARouterUtils;
import com.welberex.common.bean.Goods2;
import com.welberex.live.ui.LiveOverActivity;
import com.welberex.live.ui.StreamAddGoodsActivity;
import com.welberex.live.ui.StreamSelectGoodsActivitys;
import com.welberex.live.ui.anchor.LiveAnchorActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import server.Store;

/** The anchor screen, from the main screen's open-live chain and the set-up's high mode. */
public class LiveAnchorTest extends LiveTestBase {

    /**
     * Runs before each test, so every case starts from the base class's going-live state.
     */
    @Before
    public void deviceForGoingLive() {
        mayGoLive();
    }

    @Test
    public void aResumedLiveCountsDownAndItsPushIsRefusedByTheLicenceCheckBeforeTheChatGroupIsMade() {
        anchor("10061");
        // Status "1" marks the live as already running and senior "0" keeps it out of high mode;
        // the room id comes out as 9061, "90" plus the last two digits of 10061.
        live("8611", "10061", "1", "0", "断线前的咖啡课", "101,102");
        openLiveFromTheMainScreen();
        waitFor("the resume prompt", () -> shows("直播恢复"));
        // tv_right confirms the prompt; clicking it starts the anchor screen, which follow then
        // picks up.
        onScreen(R.id.tv_right).performClick();
        follow(LiveAnchorActivity.class);
        waitFor("the start countdown", () -> onScreen(R.id.tv_countdown) != null);
        // the pusher's -5 goes to the error callback the screen hands LiveRoomManage.start (push, then group): its popup
        waitFor("the push refused", () -> onScreen(R.id.tv_single) != null);
        assertEquals("聊天群创建失败", ((TextView) onScreen(R.id.tv_single)).getText().toString());
        // groupExists probes by joining as viewer 10002, so false here means the group was never
        // created after the push was refused.
        assertFalse("no push, so no chat group", groupExists("9061"));
        // The refusal leaves the stored live at status "1"; it does not end the live in the store.
        assertEquals("1", Store.text(row("8611"), "live_status"));
    }

    @Test
    public void aDueNoticeStartedFromTheMainScreenGoesLiveAsSavedAndIsRefusedTheSameWay() {
        anchor("10062");
        live("8621", "10062", "0", "0", "周末咖啡课", "101,102");
        synchronized (server.store()) {
            // The notice start time is set 60 seconds before now, in epoch seconds, so the notice
            // is already due when the main screen opens the live.
            row("8621").addProperty("notice_start_time", System.currentTimeMillis() / 1000 - 60);
        }
        openLiveFromTheMainScreen();
        waitFor("the notice prompt", () -> shows("直播预告"));
        onScreen(R.id.tv_right).performClick();
        follow(LiveAnchorActivity.class);
        // Unlike the resume path, a notice live waits on the tv_start button before it goes live.
        waitFor("the start button of the beauty panel", () -> onScreen(R.id.tv_start) != null);
        onScreen(R.id.tv_start).performClick();
        // Status moves from "0" to "1" on start; the name and goods checks below show the saved
        // values are kept, not replaced.
        waitFor("the notice live", () -> "1".equals(Store.text(row("8621"), "live_status")));
        assertEquals("周末咖啡课", Store.text(row("8621"), "live_name"));
        assertEquals("101,102", Store.text(row("8621"), "goods_ids"));
        waitFor("the push refused", () -> onScreen(R.id.tv_single) != null);
        assertEquals("聊天群创建失败", ((TextView) onScreen(R.id.tv_single)).getText().toString());
    }

    @Test
    public void inHighModeTheAnchorWatchesTheEncodersStreamInItsChatGroupAndClosingEndsTheLive() {
        // Member 10063 gives room 9063, and highLive returns only once that group exists.
        LiveAnchorActivity screen = highLive("10063", "8631", "101,102");
        assertEquals("1", Store.text(row("8631"), "live_status"));
        screen.findViewById(R.id.iv_close).performClick();
        waitFor("the close prompt", () -> onScreen(R.id.tv_done) != null);
        onScreen(R.id.tv_done).performClick();
        waitFor("the summary screen", () -> started(LiveOverActivity.class));
        // Confirming the close moves the live from "1" to "2" and opens the summary screen.
        assertEquals("2", Store.text(row("8631"), "live_status"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aResumedHighModeLiveTellsItsRoomTheAnchorIsBack() {
        anchor("10066");
        // Status "1" with senior "1" is a high-mode live that is already running, so the prompt
        // resumes it.
        live("8661", "10066", "1", "1", "导播台直播", "101,102");
        openLiveFromTheMainScreen();
        waitFor("the resume prompt", () -> shows("直播恢复"));
        onScreen(R.id.tv_right).performClick();
        follow(LiveAnchorActivity.class);
        waitFor("the chat group", () -> groupExists("9066"));
        // This reads the anchor's own history (member 10066) in group_9066; only text messages are
        // checked, for the "type":"2" payload.
        waitFor("the resume message", () -> IMHub.getInstance().historyOf("10066", "group_9066").stream()
                .anyMatch(m -> m.getTextElem() != null && m.getTextElem().getText().contains("\"type\":\"2\"")));
    }

    @Test
    public void theOptionsPopupSwitchesMirrorCameraAndFlashLightBeforeGoingLive() {
        anchor("10067");
        // Started straight through the long router call, so no lives row is seeded for this test.
        ARouterUtils.startLiveAnchorActivity("https://img.example/cover.jpg", "", "孙七的好物分享", "2", "", "", "101",
                "30.2741", "120.1551", "1", "0", "武林广场", "", "武林广场", 0, false);
        LiveAnchorActivity screen = follow(LiveAnchorActivity.class);
        waitFor("the beauty panel", () -> onScreen(R.id.tv_start) != null);
        screen.findViewById(R.id.iv_options).performClick();
        waitFor("the options", () -> onScreen(R.id.ll_flash_light) != null);
        onScreen(R.id.ll_mirror).performClick();
        waitFor("mirrored", () -> shows("镜像成功"));
        onScreen(R.id.ll_flash_light).performClick();
        // On the front camera the flash click only shows a message; after ll_camera switches
        // cameras, the same click changes the label on tv_flash_light instead.
        waitFor("no flash on the front camera", () -> shows("仅在使用后置摄像头时可打开闪光灯"));
        onScreen(R.id.ll_camera).performClick();
        onScreen(R.id.ll_flash_light).performClick();
        assertEquals("关闭闪光灯", ((TextView) onScreen(R.id.tv_flash_light)).getText().toString());
    }

    @Test
    public void theGoodsPopupExplainsAGoodsToTheRoomAndLeadsTheChosenGoodsBack() {
        LiveAnchorActivity screen = highLive("10064", "8641", "101");
        screen.findViewById(R.id.fl_goods).performClick();
        waitFor("the room's goods", () -> onScreen(R.id.tv_explain) != null);
        onScreen(R.id.tv_explain).performClick();
        waitFor("explaining", () -> "讲解中".equals(((TextView) onScreen(R.id.tv_explain)).getText().toString()));
        // live_goods_id is the live id followed by the goods id, so 8641 and 101 give 8641101, the
        // row live seeded with explain_status "0".
        assertEquals("1", Store.text(server.store().find("live_goods", "live_goods_id", "8641101"), "explain_status"));
        assertTrue(heard("9064", "\"type\":\"15\""));

        onScreen(R.id.tv_lead).performClick();
        // getNextStartedActivityForResult takes the add-goods intent off the queue; the screen is
        // then built by hand from that intent.
        android.content.Intent lead = shadowOf(screen).getNextStartedActivityForResult().intent;
        StreamAddGoodsActivity chosen = Robolectric.buildActivity(StreamAddGoodsActivity.class, lead).setup().get();
        RecyclerView grid = chosen.findViewById(R.id.rv);
        ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getOnItemClickListener().onItemClick((BaseQuickAdapter) grid.getAdapter(), grid, 0);
        waitFor("the lead prompt", () -> onScreen(R.id.tv_done) != null);
        onScreen(R.id.tv_done).performClick();
        StreamSelectGoodsActivitys picker = follow(StreamSelectGoodsActivitys.class);
        waitFor("the first category's goods", () -> goodsRow(picker, "102") != null);
        goodsRow(picker, "102").findViewById(R.id.item_stream_goods).performClick();
        chosen.findViewById(R.id.sure_tv).performClick();
        // receiveResult hands the add screen's result code and intent back to the anchor under the
        // intent it started with, as a return from that screen would.
        shadowOf(screen).receiveResult(lead, shadowOf(chosen).getResultCode(), shadowOf(chosen).getResultIntent());
        // The count goes from 1 to 2 once 102 joins 101.
        waitFor("the room's goods grown", () -> "2".equals(((TextView) screen.findViewById(R.id.tv_goods_num)).getText().toString()));
        assertTrue(heard("9064", "\"type\":\"16\""));
        assertEquals("101,102", Store.text(row("8641"), "goods_ids"));
    }

    @Test
    public void aRedPacketIsOrderedWithinTheConfigButTheWeChatStandInPaysNothing() {
        LiveAnchorActivity screen = highLive("10065", "8651", "101");
        screen.findViewById(R.id.iv_red_packet).performClick();
        waitFor("the red packet panel", () -> onScreen(R.id.tv_init_amount) != null);
        onScreen(R.id.tv_init_amount).performClick();
        ((TextView) onScreen(R.id.et_amount)).setText("20");
        onScreen(R.id.tv_init_num).performClick();
        ((TextView) onScreen(R.id.et_num)).setText("150");
        onScreen(R.id.tv_done).performClick();
        waitFor("the pay methods", () -> onScreen(R.id.tv_pay) != null);
        onScreen(R.id.tv_pay).performClick();
        waitFor("WeChat can't pay", () -> shows("未安装微信或微信版本过低！"));
        JsonObject packet;
        synchronized (server.store()) {
            packet = server.store().find("live_red_packets", "live_id", "8651");
        }
        // The stored price reads "20.00": the entered 20 is kept to two decimals.
        assertEquals("20.00", Store.text(packet, "packet_price"));
        assertEquals("150", Store.text(packet, "packet_num"));
        // The order is stored with paid "false", and no type 23 message reaches the room, because
        // payment never completes.
        assertEquals("false", Store.text(packet, "paid"));
        assertFalse(heard("9065", "\"type\":\"23\""));
    }

    // ---------------------------------------------------------------- helpers

    /** A high-mode live the set-up made (add_senior_live_new), started as its push URL page starts it; once its group is open. */
    private static LiveAnchorActivity highLive(String memberId, String liveId, String goodsIds) {
        // The room id uses the member id from its fourth character on, so 10063 gives 9063; an id
        // shorter than three characters would throw StringIndexOutOfBoundsException.
        anchor(memberId);
        live(liveId, memberId, "0", "1", "导播台直播", goodsIds);
        // This short router call passes only a cover, the live id and a flag, unlike the long call
        // in the options test.
        ARouterUtils.startLiveAnchorActivity("https://img.example/live.jpg", liveId, true);
        LiveAnchorActivity screen = follow(LiveAnchorActivity.class);
        // Polls until viewer 10002 can join, so callers can send and read room messages as soon as
        // this returns.
        waitFor("the chat group", () -> groupExists("90" + memberId.substring(3)));
        return screen;
    }

    /** A live of the member's own, in room 90xx, with these goods. */
    private static void live(String liveId, String memberId, String status, String senior, String name, String goodsIds) {
        JsonObject live = new JsonObject();
        // Every field, the status and senior flags included, is stored as a JSON string, and
        // Store.text reads it back as a string.
        for (String[] field : new String[][]{{"live_id", liveId}, {"member_id", memberId}, {"live_room_id", "90" + memberId.substring(3)},
                {"live_status", status}, {"is_senior_live", senior}, {"live_cover", "https://img.example/live.jpg"}, {"live_name", name},
                {"goods_ids", goodsIds}}) {
            live.addProperty(field[0], field[1]);
        }
        synchronized (server.store()) {
            server.store().table("lives").add(live);
            // One live_goods row per listed id. With live 8641 and "101,102" the rows are 8641101
            // and 8641102, and sort takes the id from its third character on, so "1" and "2".
            for (String goodsId : goodsIds.split(",")) {
                JsonObject goods = new JsonObject();
                goods.addProperty("live_goods_id", liveId + goodsId);
                goods.addProperty("live_id", liveId);
                goods.addProperty("goods_id", goodsId);
                goods.addProperty("sort", goodsId.substring(2));
                goods.addProperty("explain_status", "0");
                server.store().table("live_goods").add(goods);
            }
        }
    }

    /** The picker's row of this goods in its shown category, once listed. */
    private static android.view.View goodsRow(StreamSelectGoodsActivitys picker, String goodsId) {
        // Takes the first rv found under the pager.
        RecyclerView list = picker.findViewById(R.id.viewPager).findViewById(R.id.rv);
        // Returns null until the page and its adapter are set up, so waitFor keeps polling.
        if (list == null || list.getAdapter() == null) return null;
        List<?> goods = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        for (int i = 0; i < goods.size(); i++) {
            // Needs both a match in the data and a bound holder, so a goods that is listed but
            // scrolled out of view still gives null.
            if (goodsId.equals(((Goods2) goods.get(i)).getId()) && list.findViewHolderForAdapterPosition(i) != null) {
                return list.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        return null;
    }

    private static JsonObject row(String liveId) {
        synchronized (server.store()) {
            return server.store().find("lives", "live_id", liveId);
        }
    }

    /** Whether a viewer in the room (10002) has heard a message with this in it. */
    private static boolean heard(String roomId, String part) {
        // Reads viewer 10002's history in group_<roomId>; non-text messages are skipped.
        return IMHub.getInstance().historyOf("10002", "group_" + roomId).stream()
                .anyMatch(m -> m.getTextElem() != null && m.getTextElem().getText().contains(part));
    }

    /** Whether the room's IM group is open: a viewer can join it. */
    private static boolean groupExists(String roomId) {
        try {
            // Joining is the probe: an IllegalStateException from the hub means there is no such
            // group. Viewer 10002 stays joined once this succeeds.
            IMHub.getInstance().joinGroupAs("10002", roomId);
            return true;
        } catch (IllegalStateException noGroup) {
            return false;
        }
    }
}
