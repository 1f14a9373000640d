package com.welberex.live;

import android.content.Intent;

import com.blankj.utilcode.util.GsonUtils;
import com.tencent.imsdk.v2.IMHub;
import com.tencent.imsdk.v2.V2TIMManager;
import com.welberex.base.livebean.LiveDetailBean;
import com.welberex.live.bean.live.LiveImMessage;
import com.welberex.live.ui.live.LiveActivity;
import com.welberex.live.ui.live.LiveFragment;
import com.welberex.testing.AppTest;

import org.junit.Before;
import org.robolectric.Robolectric;

import java.util.ArrayList;

/** Live rooms against the backend stand-in and the IM stand-in, opened as the home page opens them. */
public abstract class LiveTestBase extends AppTest {

    @Before
    public void freshIm() {
        IMHub.getInstance().reset();
        V2TIMManager.getInstance().logout(null);
    }

    /** LiveActivity with a one-room list, as the home page starts it; its page of that room. */
    protected static LiveFragment openRoom(String liveRoomId) {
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
        return (LiveFragment) activity.getSupportFragmentManager().findFragmentByTag("f0");
    }

    /** The viewer has joined room 9001's IM group once a message of its anchor's can reach the group. */
    protected static void awaitJoined() {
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

    /** A chat message of room 9001 as the room's clients send it. */
    protected static String chat(String userId, String text) {
        LiveImMessage message = LiveImMessage.createChatMessage("9001", "海贝官方", text, new ArrayList<>(), "1");
        message.setUser_id(userId);
        return GsonUtils.toJson(message);
    }
}
