/*
 * Sends push messages and notifications to this device's token and checks what the app does with
 * them. Text messages become VideoLivePushEvent posts on the default EventBus, which the test
 * collects by registering itself as a subscriber. Notifications are tapped by firing their content
 * intent, and the test asserts the activity or route that opens. Which screen a tap opens depends
 * on the running task set by inApp, on push_type and ad_type, and for messages on being logged
 * into IM.
 */
package com.welberex.common.tpnspush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.tencent.android.tpush.PushHub;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.imsdk.v2.V2TIMManager;
import com.welberex.base.router.ARouterActivityPath;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.common.ImTestBase;
import com.welberex.common.event.VideoLivePushEvent;
import com.welberex.main.MainActivity;
import com.welberex.main.WebViewActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Push messages, sent through the push stand-in: a text message tells the feed what to drop; a notification tap opens what it names. */
public class PushTest extends ImTestBase {
    /**
     * Filled by onEvent while the test is registered, and read only after it unregisters.
     */
    private final List<VideoLivePushEvent> events = new ArrayList<>();

    @Subscribe
    public void onEvent(VideoLivePushEvent event) {
        events.add(event);
    }

    /**
     * Gives the shadow ActivityManager a single task whose base activity is this class name, which
     * is the running state the app sees when a tap arrives.
     */
    private static void inApp(String baseActivity) {
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.baseActivity = new ComponentName(app(), baseActivity);
        shadowOf((ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
    }

    /** A notification sent to this device, then tapped in the status bar. */
    private static void tap(String customContent) {
        // The returned id is the key for looking up the posted notification in the shadow
        // NotificationManager.
        int id = PushHub.sendNotification(XGPushConfig.getToken(app()), "海贝易购", "您有一条新消息", customContent);
        try {
            shadowOf(app().getSystemService(NotificationManager.class)).getNotification(id).contentIntent.send();
        } catch (PendingIntent.CanceledException e) {
            throw new AssertionError(e);
        }
        // Runs the main looper's queued work so that any start the tap causes is recorded before
        // the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void textMessagePostsWhichVideoOrRoomIsGone() {
        EventBus.getDefault().register(this);
        try {
            PushHub.sendMessage(XGPushConfig.getToken(app()), "{\"type\":\"short_video\",\"id\":\"3001\"}");
            // An empty message must post nothing, so only one event is expected.
            PushHub.sendMessage(XGPushConfig.getToken(app()), "");
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            // Unregistering in finally keeps this test object off the bus even when a send throws.
            EventBus.getDefault().unregister(this);
        }
        assertEquals(1, events.size());
        assertEquals("short_video", events.get(0).getType());
        assertEquals("3001", events.get(0).getId());
    }

    @Test
    public void notificationTapRoutesByPushTypeAndAdType() {
        inApp("com.welberex.main.LaunchActivity");
        // With the launch screen as the task base, push type 3 starts nothing.
        tap("{\"push_type\":3}");
        assertNull(nextStarted());

        inApp(MainActivity.class.getName());
        tap("{\"push_type\":3}");
        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // With MainActivity running, type 3 reopens it on tab index 1.
        assertEquals(1, main.getIntExtra("type_index", 0));

        signedIn("10002");
        // Type 60 with ad_type 2 opens its redirect_url in WebViewActivity with the title 活动消息.
        tap("{\"push_type\":60,\"ad_type\":2,\"redirect_url\":\"https://act.example/618\"}");
        Intent web = nextStarted();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("活动消息", web.getStringExtra("title"));
        assertEquals("https://act.example/618", web.getStringExtra("url"));
        // an image ad without a link opens nothing, not the link of the one before
        tap("{\"push_type\":60}");
        assertNull(nextStarted());

        tap("{\"push_type\":80,\"redirect_url\":\"101\"}");
        waitFor("goods page", () -> routed(ARouterActivityPath.Me.MALL_GOODS));
        // After routing, the stored push type reads -1.
        assertEquals(-1, MMKVHelper.getPushType());

        // Logs out first, so a type 2 tap must log 10002 back into IM before it routes to the
        // message page.
        V2TIMManager.getInstance().logout(null);
        tap("{\"push_type\":2}");
        waitFor("IM login, then the message page", () -> routed(ARouterActivityPath.Me.MESSAGE));
        assertEquals("10002", V2TIMManager.getInstance().getLoginUser());
    }
}
