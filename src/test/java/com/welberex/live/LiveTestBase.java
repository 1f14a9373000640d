package com.welberex.live;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelectorWeChatStyleActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.imsdk.v2.IMHub;
import com.tencent.imsdk.v2.V2TIMManager;
import com.welberex.base.livebean.LiveDetailBean;
import com.welberex.live.bean.live.LiveImMessage;
import com.welberex.live.ui.live.LiveActivity;
import com.welberex.live.ui.live.LiveFragment;
import com.welberex.main.MainActivity;
import com.welberex.testing.AppTest;

import org.junit.Before;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

/** Live rooms against the backend stand-in and the IM stand-in, opened as the home page opens them. */
public abstract class LiveTestBase extends AppTest {

    @Before
    public void freshIm() {
        IMHub.getInstance().reset();
        V2TIMManager.getInstance().logout(null);
    }

    /** The permissions the open-live chain asks for, granted as the anchor grants them. */
    protected static void mayGoLive() {
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.BLUETOOTH);
    }

    /** LiveActivity with a one-room list, as the home page starts it; its page of that room. */
    protected static LiveFragment openRoom(String liveRoomId) {
        LiveActivity activity = openRooms(liveRoomId);
        return (LiveFragment) activity.getSupportFragmentManager().findFragmentByTag("f0");
    }

    /** LiveActivity with these rooms, as the home page's list starts it on the first. */
    protected static LiveActivity openRooms(String... liveRoomIds) {
        ArrayList<LiveDetailBean> rooms = new ArrayList<>();
        for (String liveRoomId : liveRoomIds) {
            LiveDetailBean bean = new LiveDetailBean();
            bean.setLive_room_id(liveRoomId);
            bean.setLive_cover("");
            rooms.add(bean);
        }
        Intent intent = new Intent(app(), LiveActivity.class);
        intent.putExtra("live_detail", rooms);
        intent.putExtra("key_position", 0);
        LiveActivity activity = Robolectric.buildActivity(LiveActivity.class, intent).setup().get();
        waitFor("the first room's page", () -> activity.getSupportFragmentManager().findFragmentByTag("f0") != null);
        return activity;
    }

    /** The viewer swipes up to the next room; its page, once it is the one shown. */
    protected static LiveFragment swipeToTheNextRoom(LiveActivity activity) {
        ViewPager2 pager = activity.findViewById(R.id.view_pager2);
        String next = "f" + (pager.getCurrentItem() + 1);
        pager.beginFakeDrag();
        pager.fakeDragBy(-pager.getHeight() * 0.6f);
        pager.endFakeDrag();
        waitFor("the next room shown", () -> activity.getSupportFragmentManager().findFragmentByTag(next) != null
                && activity.getSupportFragmentManager().findFragmentByTag(next).isResumed());
        return (LiveFragment) activity.getSupportFragmentManager().findFragmentByTag(next);
    }

    /** Waits until this room's page shows its detail: its anchor's name in the header. */
    protected static void waitForAnchor(Fragment room, String name) {
        View header = room.requireView().findViewById(R.id.layout_live_header);
        waitFor(name + " in the room's header", () -> name.equals(text(header, R.id.tv_name)));
    }

    /** A second room on air: 赵六's live 504 in room 9004. */
    protected static void zhaoLiuIsLive() {
        JsonObject live = new JsonObject();
        live.addProperty("live_id", "504");
        live.addProperty("live_room_id", "9004");
        live.addProperty("member_id", "10005");
        live.addProperty("live_status", "1");
        synchronized (server.store()) {
            if (server.store().find("lives", "live_id", "504") == null) server.store().table("lives").add(live);
        }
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

    /** A new anchor (a copy of 赵六), logged in on this device. */
    protected static void anchor(String memberId) {
        synchronized (server.store()) {
            JsonObject anchor = server.store().find("users", "member_id", "10005").deepCopy();
            anchor.addProperty("member_id", memberId);
            server.store().table("users").add(anchor);
        }
        loggedIn(memberId);
    }

    /** The main screen's open-live button, as the anchor taps it. */
    protected static void openLiveFromTheMainScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(com.welberex.main.R.id.iv_tab_3).performClick();
        waitFor("the issue popup", () -> onScreen(com.welberex.main.R.id.open_live_ll) != null);
        onScreen(com.welberex.main.R.id.open_live_ll).performClick();
    }

    /** PictureSelector's gallery opens; the user picks a picture there (a small file on the device), handed on as the library does. */
    protected static void picksInTheGallery(String name) {
        waitFor("the gallery", () -> {
            for (Intent next = nextStarted(); next != null; next = nextStarted()) {
                if (next.getComponent() != null && PictureSelectorWeChatStyleActivity.class.getName().equals(next.getComponent().getClassName())) return true;
            }
            return false;
        });
        File picture = new File(app().getCacheDir(), name);
        try {
            Files.write(picture.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
    }
}
