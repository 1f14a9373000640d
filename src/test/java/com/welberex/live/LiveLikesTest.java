package com.welberex.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.IMHub;
import com.welberex.live.ui.LiveOverActivity;
import com.welberex.live.ui.live.LiveActivity;
import com.welberex.live.ui.live.LiveFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

import server.Store;

/** Live rooms: likes sent in batches with their hearts, and the room's IM messages driving what a viewer sees. */
public class LiveLikesTest extends LiveTestBase {

    /**
     * Frames come as the main looper's clock is moved on, 16 ms apart as on a device. By default Robolectric runs
     * each frame asked for at once, moving the clock on by itself: while hearts float an idle() keeps running
     * frames, and with a finger held (a like every 150 ms) it never returns.
     */
    @Before
    public void framesFollowTheClock() {
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
    }

    @Test
    public void likesAreSentInOneBatchAfterAPauseAndTheRoomsCountRisesByThem() {
        loggedIn("10002");
        LiveFragment room = openRoom("9001");
        View drawer = room.requireView().findViewById(R.id.layout_drawer);
        View like = drawer.findViewById(R.id.iv_like);
        TextView count = drawer.findViewById(R.id.tv_like_num);
        ViewGroup hearts = drawer.findViewById(R.id.heart_view);
        awaitJoined();
        press(like, 100); // a tap: one like, on the next frame
        press(like, 100);
        press(like, 550); // held: a like every 150 ms (and a frame), 4 in all
        assertEquals("6", count.getText().toString());
        assertTrue(hearts.getChildCount() > 0);
        passMillis(1900);
        assertEquals(0, likesSent()); // sent 2 s after the last finger is lifted
        waitFor("the batch counted", () -> "6".equals(likesOf("501")) && "6".contentEquals(count.getText()));
        assertEquals(1, likesSent());
        passMillis(3000);
        assertEquals(0, hearts.getChildCount()); // each heart floats away in 2 s
        long down = SystemClock.uptimeMillis(); // held, then the gesture is taken away (cancelled): 4 likes
        like.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        passMillis(550);
        like.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, 1, 1, 0));
        passMillis(1000);
        assertEquals("10", count.getText().toString());
        waitFor("the second batch counted", () -> "10".equals(likesOf("501")));
        assertEquals(2, likesSent());
    }

    @Test
    public void likesOfOneRoomStayInItWhenTheViewerSwipesToTheNext() {
        zhaoLiuIsLive();
        loggedIn("10002");
        LiveActivity activity = openRooms("9004", "9001");
        LiveFragment first = (LiveFragment) activity.getSupportFragmentManager().findFragmentByTag("f0");
        waitForAnchor(first, "赵六");
        View like = first.requireView().findViewById(R.id.layout_drawer).findViewById(R.id.iv_like);
        press(like, 100);
        press(like, 100);
        passMillis(2000);
        waitFor("the likes counted", () -> "2".equals(likesOf("504")));
        passMillis(3000);
        LiveFragment next = swipeToTheNextRoom(activity);
        View drawer = next.requireView().findViewById(R.id.layout_drawer);
        waitForAnchor(next, "海贝官方");
        String own = "0".equals(likesOf("501")) || likesOf("501").isEmpty() ? "" : likesOf("501"); // none shown while no one liked it
        assertEquals(own, ((TextView) drawer.findViewById(R.id.tv_like_num)).getText().toString());
        assertEquals(0, ((ViewGroup) drawer.findViewById(R.id.heart_view)).getChildCount());
    }

    @Test
    public void theRoomsMessagesDriveWhatAViewerSees() {
        loggedIn("10002");
        LiveFragment room = openRoom("9001");
        View drawer = room.requireView().findViewById(R.id.layout_drawer);
        TextView goodsNum = room.requireView().findViewById(R.id.tv_goods_num);
        waitFor("the room's goods", () -> "2".contentEquals(goodsNum.getText()));
        awaitJoined();
        JsonObject cup = new JsonObject(); // the anchor adds a third goods
        cup.addProperty("live_goods_id", "3");
        cup.addProperty("live_id", "501");
        cup.addProperty("goods_id", "103");
        cup.addProperty("sort", "3");
        synchronized (server.store()) {
            server.store().table("live_goods").add(cup);
            cup = server.store().find("goods", "goods_id", "103").deepCopy();
        }
        tell("13", "10003", "like_num", 58);
        tell("22", "10005", "gift_id", "2", "gift_icon", "", "gift_effects", "", "messtext", "送出棒棒糖", "gift_batter_num", 1, "shell_num", 10);
        tell("18", null, "show_see_num", 57);
        tell("16", null, "goods_num", "3");
        tell("15", null, "goods", cup);
        tell("25", "10002", "messtext", "你已被禁言");
        waitFor("the likes", () -> "58".contentEquals(((TextView) drawer.findViewById(R.id.tv_like_num)).getText()));
        waitFor("the gift's tip and the anchor's shells", () -> "送出棒棒糖".contentEquals(((TextView) drawer.findViewById(R.id.view_gift_tip).findViewById(R.id.tv_info)).getText())
                && "10".contentEquals(((TextView) drawer.findViewById(R.id.layout_live_header).findViewById(R.id.tv_sunshine)).getText()));
        waitFor("the viewers", () -> "57人".contentEquals(((TextView) drawer.findViewById(R.id.tv_see_num)).getText()));
        waitFor("the goods count", () -> "3".contentEquals(goodsNum.getText()));
        waitFor("the explained goods", () -> shows("咖啡杯 陶瓷"));
        waitFor("the muted notice", () -> shows("你已被禁言"));
        IMHub.getInstance().dismissGroupAs("10001", "9001"); // the anchor closes the room
        waitFor("the ended screen", () -> started(LiveOverActivity.class) && room.requireActivity().isFinishing());
    }

    // ---------------------------------------------------------------- helpers

    /** A message to room 9001 as the backend stand-in tells it (LiveActs: through its anchor), about that member. */
    private static void tell(String type, String memberId, Object... fields) {
        JsonObject message = new JsonObject();
        message.addProperty("type", type);
        if (memberId != null) {
            JsonObject user;
            synchronized (server.store()) {
                user = server.store().find("users", "member_id", memberId);
            }
            message.addProperty("user_id", memberId);
            message.addProperty("member_id", memberId);
            message.addProperty("username", Store.text(user, "nick_name"));
            message.addProperty("head_image", Store.text(user, "head_image"));
        }
        for (int i = 0; i < fields.length; i += 2) message.add((String) fields[i], new Gson().toJsonTree(fields[i + 1]));
        message.addProperty("group_id", "9001");
        IMHub.getInstance().sendTextAs("10001", null, "9001", message.toString());
    }

    /** A finger on the view for that long, the main looper's clock (and its frames) running meanwhile. */
    private static void press(View view, long millis) {
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        passMillis(millis);
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
    }

    /** Lets the time pass on the main looper a frame at a time (a long step would skip what waits behind a frame's barrier). */
    private static void passMillis(long millis) {
        for (long passed = 0; passed < millis; passed += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(16, millis - passed)));
        }
    }

    private static String likesOf(String liveId) {
        synchronized (server.store()) {
            return Store.text(server.store().find("lives", "live_id", liveId), "live_like_num");
        }
    }

    /** How many like batches the room has heard of (the stand-in tells the room of each, type 13). */
    private static long likesSent() {
        return IMHub.getInstance().historyOf("10001", "group_9001").stream()
                .filter(m -> m.getTextElem() != null && m.getTextElem().getText().contains("\"type\":\"13\"")).count();
    }
}
