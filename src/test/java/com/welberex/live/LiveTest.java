package com.welberex.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.IMHub;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.base.livebean.LiveDetailBean;
import com.welberex.live.bean.live.LiveImMessage;
import com.welberex.live.ui.LiveOverActivity;
import com.welberex.live.ui.anchor.LiveAnchorActivity;
import com.welberex.live.ui.live.LiveActivity;
import com.welberex.live.ui.live.LiveFragment;
import com.welberex.testing.AppTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.Store;

/** Live rooms (issue 8) against the backend stand-in and the IM stand-in. */
public class LiveTest extends AppTest {

    @Before
    public void freshIm() {
        IMHub.getInstance().reset();
        V2TIMManager.getInstance().logout(null);
    }

    @Test
    public void watchingARoomPlaysJoinsItsChatLoadsGoodsAndReportsViewingTime() {
        authorizedDevice();
        logIn("10002");
        LiveFragment room = openRoom("9001");
        RecyclerView comments = room.requireView().findViewById(R.id.recyclerView);
        TextView goodsNum = room.requireView().findViewById(R.id.tv_goods_num);
        waitFor("the room's goods", () -> "2".equals(goodsNum.getText().toString()));
        // the anchor's chat reaches the viewer once the viewer has joined the room's group
        waitFor("the viewer in the room's group", () -> {
            if (!"10002".equals(V2TIMManager.getInstance().getLoginUser())) return false;
            try {
                IMHub.getInstance().sendTextAs("10001", null, "9001", chat("10001", "欢迎大家"));
            } catch (IllegalStateException notYet) {
                return false;
            }
            return true;
        });
        waitFor("the anchor's chat in the comments", () -> texts(comments).contains("欢迎大家"));
        synchronized (server.store()) {
            assertEquals(1, server.store().select("live_viewers", v -> "10002".equals(Store.text(v, "member_id"))).size());
        }
        passSeconds(61);
        waitFor("the viewing time reported", () -> {
            synchronized (server.store()) {
                return "60".equals(Store.text(server.store().find("users", "member_id", "10002"), "live_viewing_time"));
            }
        });
    }

    @Test
    public void aRoomThatIsNotLiveOpensTheEndedScreen() {
        authorizedDevice();
        logIn("10002");
        openRoom("9003");
        waitFor("the ended screen", () -> started(LiveOverActivity.class));
    }


    @Test
    public void aViewersCommentReachesTheRoomsGroup() {
        authorizedDevice();
        logIn("10002");
        LiveFragment room = openRoom("9001");
        RecyclerView comments = room.requireView().findViewById(R.id.recyclerView);
        awaitJoined();
        room.requireView().findViewById(R.id.ll_send).performClick();
        waitFor("the comment box", () -> onScreen(R.id.et_content) != null);
        ((EditText) onScreen(R.id.et_content)).setText("主播好");
        onScreen(R.id.tv_send).performClick();
        waitFor("the comment in the room's group", () -> groupTexts().stream().anyMatch(t -> t.contains("主播好")));
        waitFor("the comment in the list", () -> texts(comments).contains("主播好"));
    }

    @Test
    public void goingLiveIsRefusedByTheStreamingLicenceCheckAndTheRoomIsClosed() {
        authorizedDevice();
        logIn("10005");
        Intent intent = new Intent(app(), LiveAnchorActivity.class);
        intent.putExtra("key_type", 0);
        intent.putExtra("key_is_high", false);
        intent.putExtra("key_cover_path", "https://img.example/cover.jpg");
        intent.putExtra("key_title", "赵六的咖啡课");
        intent.putExtra("key_goods_ids", "101");
        Robolectric.buildActivity(LiveAnchorActivity.class, intent).setup();
        waitFor("the start button of the beauty panel", () -> onScreen(R.id.tv_start) != null);
        onScreen(R.id.tv_start).performClick();
        waitFor("the live created", () -> liveOf("10005") != null && "1".equals(Store.text(liveOf("10005"), "live_status")));
        waitFor("the start countdown", () -> onScreen(R.id.tv_countdown) != null);
        passSeconds(7);
        System.out.println("DEBUG countdown=" + ((TextView) onScreen(R.id.tv_countdown)).getText() + " roots=" + java.util.Arrays.toString(android.view.WindowManagerGlobal.getInstance().getViewRootNames()));
        waitFor("the push refused", () -> onScreen(R.id.tv_single) != null);
        assertEquals("聊天群创建失败", ((TextView) onScreen(R.id.tv_single)).getText().toString());
        onScreen(R.id.tv_left).performClick();
        waitFor("the live closed", () -> "2".equals(Store.text(liveOf("10005"), "live_status")));
        waitFor("the summary screen", () -> started(LiveOverActivity.class));
    }

    // ---------------------------------------------------------------- helpers


    /** Lets the seconds pass on the main looper one at a time, giving the network its turn in between. */
    private static void passSeconds(int seconds) {
        for (int i = 0; i < seconds; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static void awaitJoined() {
        waitFor("the viewer in the room's group", () -> {
            if (V2TIMManager.getInstance().getLoginUser().isEmpty()) return false;
            try {
                IMHub.getInstance().sendTextAs("10001", null, "9001", chat("10001", "欢迎"));
            } catch (IllegalStateException notYet) {
                return false;
            }
            return true;
        });
    }

    private static List<String> groupTexts() {
        List<String> out = new ArrayList<>();
        for (V2TIMMessage message : IMHub.getInstance().historyOf("10001", "group_9001")) {
            if (message.getTextElem() != null) out.add(message.getTextElem().getText());
        }
        return out;
    }

    private static JsonObject liveOf(String memberId) {
        synchronized (server.store()) {
            JsonObject found = null;
            for (JsonObject live : server.store().select("lives", l -> memberId.equals(Store.text(l, "member_id")))) found = live;
            return found;
        }
    }

    private static LiveFragment openRoom(String liveRoomId) {
        ArrayList<LiveDetailBean> rooms = new ArrayList<>();
        LiveDetailBean bean = new LiveDetailBean();
        bean.setLive_room_id(liveRoomId);
        bean.setLive_cover("");
        rooms.add(bean);
        Intent intent = new Intent(app(), LiveActivity.class);
        intent.putExtra("live_detail", rooms);
        intent.putExtra("key_position", 0);
        LiveActivity activity = Robolectric.buildActivity(LiveActivity.class, intent).setup().get();
        waitFor("the room page", () -> activity.getSupportFragmentManager().findFragmentByTag("f0") != null);
        Fragment page = activity.getSupportFragmentManager().findFragmentByTag("f0");
        return (LiveFragment) page;
    }

    private static String chat(String userId, String text) {
        LiveImMessage message = LiveImMessage.createChatMessage("9001", "海贝官方", text, new ArrayList<>(), "1");
        message.setUser_id(userId);
        return com.blankj.utilcode.util.GsonUtils.toJson(message);
    }

    private static List<String> texts(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (Object item : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            out.add(((LiveImMessage) item).getMesstext());
        }
        return out;
    }

    private static void authorizedDevice() {
        JsonObject device = new JsonObject();
        device.addProperty("SID", "live-test-sid");
        device.addProperty("deviceKEY", "LiveTestDeviceKey0123456789abcde");
        device.addProperty("deviceSN", "live-test-sn");
        synchronized (server.store()) {
            server.store().table("devices").add(device);
        }
        MMKVHelper.getInstance().putString("key_sn", "live-test-sn");
        MMKVHelper.getInstance().putString("key_sid", "live-test-sid");
        MMKVHelper.getInstance().putString("device_key", "LiveTestDeviceKey0123456789abcde");
    }

    /** The member logged in on this device, as the login leaves it (user key and IM signature issued). */
    private static void logIn(String memberId) {
        String key = "LiveTestUserKey" + memberId + "012345678901";
        synchronized (server.store()) {
            JsonObject user = server.store().find("users", "member_id", memberId);
            user.addProperty("user_key", key);
            user.addProperty("sig", "live-test-sig-" + memberId);
            JsonArray members = new JsonArray();
            members.add(memberId);
            server.store().find("devices", "SID", "live-test-sid").add("members", members);
        }
        MMKVHelper.getInstance().putString("key_uid", memberId);
        MMKVHelper.getInstance().putString("key_user_key", key);
    }
}
