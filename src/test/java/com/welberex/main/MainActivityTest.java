/*
 * Runs MainActivity with an authorised device or a logged-in user, and judges the visible tab by
 * the fragment found under its tag in the support fragment manager. The tests cover switching tabs
 * and the redirect to LoginActivity for the tab that needs a login. They also cover restoring the
 * shown tab after recreate, switching tabs from a new intent's type_index, the two-press back
 * exit, and the middle button's open-live choice. That choice refuses user 10002, who has no
 * anchor rights, and routes user 10005 to the screen registered for /live/Live_Open_Before.
 */
package com.welberex.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.welberex.main.login.LoginActivity;
import com.welberex.testing.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The main screen's tabs, leaving it, and the open-live chain. */
public class MainActivityTest extends AppTest {

    private static boolean showing(MainActivity main, String tag) {
        Fragment fragment = main.getSupportFragmentManager().findFragmentByTag(tag);
        // isHidden is checked as well as isAdded, because a fragment that was switched away from
        // can stay added but hidden; existence alone would count it as showing.
        return fragment != null && fragment.isAdded() && !fragment.isHidden();
    }

    @Test
    public void tabsSwitchFragmentsAndTheLoggedInTabsAskForALogin() {
        authorisedDevice();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor("home tab", () -> showing(main, "home"));
        main.findViewById(R.id.tv_tab_2).performClick();
        waitFor("hot list tab", () -> showing(main, "hotlist") && !showing(main, "home"));
        // Lets the tap debounce pass, so the next tab click is not dropped.
        pauseForDebounce();
        main.findViewById(R.id.tv_tab_5).performClick();
        follow(LoginActivity.class);
        // The "me" tab requires a login, so the click opens LoginActivity, and that fragment must
        // not be shown.
        assertFalse(showing(main, "me"));
    }

    @Test
    public void aRecreatedMainKeepsOneFragmentPerTabAndOpensTheTabAnIntentAsksFor() {
        authorisedDevice();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        waitFor("home tab", () -> showing(controller.get(), "home"));
        controller.get().findViewById(R.id.tv_tab_2).performClick();
        waitFor("hot list tab", () -> showing(controller.get(), "hotlist"));

        // recreate() destroys and rebuilds the activity. The restored fragment manager must bring
        // the hot list back as the shown tab and must not add a second fragment under its tag,
        // which the count of 1 checks.
        MainActivity main = controller.recreate().get();
        waitFor("hot list tab again", () -> showing(main, "hotlist") && !showing(main, "home"));
        assertEquals(1, main.getSupportFragmentManager().getFragments().stream().filter(f -> "hotlist".equals(f.getTag())).count());
        // The intent is delivered to the running activity; type_index 1 selects the home tab, so
        // the hot list is hidden again.
        controller.newIntent(new Intent(main, MainActivity.class).putExtra("type_index", 1));
        waitFor("home tab again", () -> showing(main, "home") && !showing(main, "hotlist"));
    }

    @Test
    public void backExitsOnlyWhenPressedTwiceWithinTwoSeconds() {
        authorisedDevice();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first press only shows the exit prompt and leaves the activity running. The second
        // press follows at once, inside the two-second window, and finishes it; a press after the
        // window is not exercised.
        main.onBackPressed();
        waitFor("exit prompt", () -> shows("再次返回退出海贝易购"));
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void openLiveChecksTheAnchorRightsThenOpensTheLiveSetUp() {
        // Adds a route group so that ARouter resolves /live/Live_Open_Before to LiveSetUp inside
        // this test; without it, the anchor's tap would have no destination to follow.
        ARouter.getInstance().addRouteGroup(routes -> routes.put("/live/Live_Open_Before",
                RouteMeta.build(RouteType.ACTIVITY, LiveSetUp.class, "/live/Live_Open_Before", "live", -1, Integer.MIN_VALUE)));
        loggedIn("10002");
        MainActivity viewer = Robolectric.buildActivity(MainActivity.class).setup().get();
        viewer.findViewById(R.id.iv_tab_3).performClick();
        waitFor("issue popup", () -> onScreen(R.id.open_live_ll) != null);
        onScreen(R.id.open_live_ll).performClick();
        waitFor("no anchor rights", () -> shows("暂无主播权限~"));

        // The same popup, opened by an anchor, now passes the rights check and starts the route.
        loggedIn("10005");
        MainActivity anchor = Robolectric.buildActivity(MainActivity.class).setup().get();
        anchor.findViewById(R.id.iv_tab_3).performClick();
        waitFor("issue popup", () -> onScreen(R.id.open_live_ll) != null);
        onScreen(R.id.open_live_ll).performClick();
        follow(LiveSetUp.class);
    }

    /** Stands for the live set-up screen, which comes with the live part. */
    public static class LiveSetUp extends Activity {
    }
}
