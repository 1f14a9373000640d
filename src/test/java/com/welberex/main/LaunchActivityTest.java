/*
 * Drives LaunchActivity through three start-up paths, using the MMKV keys and the server store
 * shared through AppTest. On a first start the agreement tip is accepted, the device is registered
 * on the server, and tapping the guide opens MainActivity. A first start that is sent to the
 * background and brought back while the guide shows must not move on by itself. A later start with
 * stored credentials skips the tip and registration, and opens SplashActivity when the server's ad
 * row for position "qdy" has status "2".
 */
package com.welberex.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.welberex.base.utils.MMKVHelper;
import com.welberex.testing.AppTest;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The start from LaunchActivity to MainActivity (or the splash ad). */
public class LaunchActivityTest extends AppTest {

    @Test
    public void firstStartShowsTheTipAuthenticatesShowsTheGuideThenOpensMain() {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // setup() has already run create, start and resume, so the tip is looked for with onScreen
        // and waited for rather than asserted at once.
        waitFor("agreement tip", () -> onScreen(R.id.tv_agree) != null);
        onScreen(R.id.tv_agree).performClick();

        ViewPager2 guide = launch.findViewById(R.id.view_pager);
        waitFor("guide pages", () -> guide.getAdapter() != null);
        // Registration is checked across both sides: the devices row found by the locally stored
        // SID must carry the same device key the app saved.
        String sid = MMKVHelper.getInstance().getString("key_sid");
        assertEquals(MMKVHelper.getInstance().getString("device_key"),
                server.store().find("devices", "SID", sid).get("deviceKEY").getAsString());

        // ViewPager2 keeps its pages in an internal RecyclerView as child 0, so the first page's
        // item view can be clicked once it has been bound.
        RecyclerView pages = (RecyclerView) guide.getChildAt(0);
        waitFor("first guide page", () -> pages.findViewHolderForAdapterPosition(0) != null);
        pages.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor("main screen", () -> started(MainActivity.class));
        // isFinishing shows the launch screen closed itself once MainActivity was started.
        assertTrue(launch.isFinishing());
    }

    @Test
    public void theGuideStaysAfterTheAppIsLeftAndOpenedAgain() {
        ActivityController<LaunchActivity> launch = Robolectric.buildActivity(LaunchActivity.class).setup();
        waitFor("agreement tip", () -> onScreen(R.id.tv_agree) != null);
        onScreen(R.id.tv_agree).performClick();
        ViewPager2 guide = launch.get().findViewById(R.id.view_pager);
        waitFor("guide pages", () -> guide.getAdapter() != null);

        // The activity goes to the background and returns. The looper clock then advances 100 ms
        // per pass until 1.5 s of real time has passed, so any delayed posts come due before the
        // test checks that nothing moved on.
        launch.pause().stop().restart().resume();
        long until = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertFalse(started(MainActivity.class));
        assertFalse(launch.get().isFinishing());
    }

    @Test
    public void laterStartSkipsAuthAndGuideAndOpensTheSplashWhenItsSlotIsOn() {
        // The state a previous run would leave is seeded here: not a first open, a known SID and
        // device key, a base URL and the guide flag. A matching devices row is added on the
        // server.
        MMKVHelper.setFirstOpenApp(false);
        MMKVHelper.getInstance().putString("key_sid", "known-sid");
        MMKVHelper.getInstance().putString("device_key", "known-key-0123456789abcdef012345");
        MMKVHelper.getInstance().putString("key_base_url", "https://api.shop.example");
        MMKVHelper.getInstance().putBoolean("key_show_guide_img", true);
        server.store().find("ads", "position", "qdy").addProperty("status", "2");
        com.google.gson.JsonObject device = new com.google.gson.JsonObject();
        device.addProperty("SID", "known-sid");
        device.addProperty("deviceKEY", "known-key-0123456789abcdef012345");
        server.store().table("devices").add(device);
        // The row count is kept so the final check can show that no second device was registered.
        int devices = server.store().table("devices").size();

        Robolectric.buildActivity(LaunchActivity.class).setup();
        waitFor("splash ad", () -> started(SplashActivity.class));
        // On a later start the agreement tip never appears.
        assertNull(onScreen(R.id.tv_agree));
        assertEquals(devices, server.store().table("devices").size());
    }
}
