/*
 * Takes an anchor from the main screen's open-live button into the go-live set-up and through its
 * pager pages. Page 0 holds the notices with coming and overdue tabs, page 1 the normal form, page
 * 2 the high-mode form, and page 3 the push URL. Robolectric does not run the screens the app
 * starts, so the test reads each started intent and builds that activity itself. Results are
 * handed back to the caller with receiveResult. A fixed location is supplied through system
 * properties around each test, and every address check waits for that place name.
 */
package com.welberex.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.welberex.live.ui.StreamAddGoodsActivity;
import com.welberex.live.ui.StreamBeforeActivity;
import com.welberex.live.ui.StreamHeraldUpdateActivity;
import com.welberex.live.ui.StreamThemeSelectActivity;
import com.welberex.live.ui.anchor.LiveAnchorActivity;
import com.welberex.live.ui.map.StreamMapsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import server.Store;

/** The go-live set-up (normal and high mode) and the notices, from the main screen's open-live chain. */
public class StreamSetupTest extends LiveTestBase {

    @Before
    public void deviceForGoingLive() {
        // Grants the permissions that the open-live chain asks for before the set-up screen will
        // open.
        mayGoLive();
        System.setProperty("welberex.latitude", "30.2741");
        System.setProperty("welberex.longitude", "120.1551");
        System.setProperty("welberex.poiName", "武林广场");
    }

    /**
     * Clearing the properties after each test keeps the fixed location from reaching other test
     * classes that run in the same JVM.
     */
    @After
    public void noFix() {
        System.clearProperty("welberex.latitude");
        System.clearProperty("welberex.longitude");
        System.clearProperty("welberex.poiName");
    }

    @Test
    public void theSetUpTakesAnUploadedCoverATitleAndAThemeThenOpensTheAnchorScreen() {
        StreamBeforeActivity before = openSetUp("10051");
        View open = page(before, 1).requireView();
        waitFor("the config and the located place", () -> "武林广场".equals(text(open, R.id.tv_address)));
        // The show-location switch starts checked, which is why key_show_location later arrives as
        // "1".
        assertTrue(((com.kyleduo.switchbutton.SwitchButton) open.findViewById(R.id.switch_show_location)).isChecked());

        open.findViewById(R.id.rl_cover).performClick();
        pickPicture("cover.jpg");
        // The cover image only gets a drawable after the picked file has been uploaded.
        waitFor("the cover uploaded", () -> ((ImageView) open.findViewById(R.id.iv_cover)).getDrawable() != null);
        ((EditText) open.findViewById(R.id.et_title)).setText("孙七的好物分享");

        open.findViewById(R.id.ll_set_theme).performClick();
        pickTheme(before, 1);
        assertEquals("好物", text(open, R.id.tv_theme));
        open.findViewById(R.id.ll_set_goods).performClick();
        // The intent is consumed but the goods screen is never built; this only checks that the
        // tap starts it.
        opened(StreamAddGoodsActivity.class);
        open.findViewById(R.id.ll_location).performClick();
        // the map's locate button hands back a fresh fix as the place
        StreamMapsActivity map = Robolectric.buildActivity(StreamMapsActivity.class, opened(StreamMapsActivity.class)).setup().get();
        map.findViewById(R.id.iv_location).performClick();
        // Finishing means the map has set its result, so the result intent can be read straight
        // away.
        waitFor("the fix handed back", map::isFinishing);
        assertEquals("武林广场", shadowOf(map).getResultIntent().getStringExtra(StreamMapsActivity.KEY_POI_NAME));

        open.findViewById(R.id.tv_next).performClick();
        Intent anchor = opened(LiveAnchorActivity.class);
        assertEquals("孙七的好物分享", anchor.getStringExtra("key_title"));
        // The theme at list position 1 is shown as 好物 and is passed on as theme id 2.
        assertEquals("2", anchor.getStringExtra("key_theme"));
        // The cover path is the upload URL the server returns: a numeric folder followed by the
        // picked file's name.
        assertTrue(anchor.getStringExtra("key_cover_path").matches(server.url() + "/media/upload/\\d+/cover\\.jpg"));
        assertEquals("30.2741", anchor.getStringExtra("key_latitude"));
        assertEquals("1", anchor.getStringExtra("key_show_location"));
        assertTrue(before.isFinishing());
    }

    @Test
    public void theMapAsksForAPlaceWhenConfirmedBeforeOneIsPicked() {
        StreamBeforeActivity before = openSetUp("10055");
        View open = page(before, 1).requireView();
        waitFor("the config and the located place", () -> "武林广场".equals(text(open, R.id.tv_address)));
        open.findViewById(R.id.ll_location).performClick();
        StreamMapsActivity map = Robolectric.buildActivity(StreamMapsActivity.class, opened(StreamMapsActivity.class)).setup().get();
        map.findViewById(R.id.sure_tv).performClick();
        assertTrue(shows("请选择地址"));
        assertFalse(map.isFinishing());
    }

    @Test
    public void inHighModeTheLastLiveIsTakenAgainAndItsPushUrlIsShownToCopy() {
        // An ended live (status 2) gives high mode a last live to take again, so its title and
        // theme fill the form.
        live("8521", "10052", "2", "上周的咖啡课", 0);
        StreamBeforeActivity before = openSetUp("10052");
        tab(before.findViewById(R.id.tab_layout), 2);
        View high = page(before, 2).requireView();
        waitFor("the last live's title and place", () -> "上周的咖啡课".equals(text(high, R.id.et_title))
                && "武林广场".equals(text(high, R.id.tv_address)));
        assertEquals("好物", text(high, R.id.tv_theme));
        high.findViewById(R.id.tv_next).performClick();

        View push = page(before, 3).requireView();
        // The room id comes from live(): "90" followed by "10052".substring(3), which is "52",
        // giving 9052.
        waitFor("the push URL", () -> text(push, R.id.tv_push_url).startsWith("rtmp://push.example/live/9052"));
        // The high-mode live is the member's newest row, flagged as senior, with the cover reused
        // from the seeded live.
        JsonObject senior = lastLiveOf("10052");
        assertEquals("1", Store.text(senior, "is_senior_live"));
        assertEquals("https://img.example/live.jpg", Store.text(senior, "live_cover"));
        push.findViewById(R.id.tv_copy).performClick();
        waitFor("copied", () -> shows("复制成功"));
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text(push, R.id.tv_push_url), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void noticesAreListedComingAndOverdueThenOneIsEditedAndDeleted() {
        StreamBeforeActivity before = openSetUp("10053");
        // added once the set-up is open (the main screen would offer to start them first)
        long now = System.currentTimeMillis() / 1000;
        // Two hours ahead puts the first notice under coming, and a day back puts the second under
        // overdue, which gives counts of 1 and 1.
        live("8531", "10053", "0", "周末咖啡课", now + 7200);
        live("8532", "10053", "0", "上月的茶会", now - 86400);
        tab(before.findViewById(R.id.tab_layout), 0);
        Fragment notices = page(before, 0);
        RecyclerView comingList = page(notices, 0).requireView().findViewById(R.id.rv);
        waitFor("the coming notice", () -> rowTitle(comingList, 0).equals("周末咖啡课"));
        // its countdown ticks
        String second = text(comingList.findViewHolderForAdapterPosition(0).itemView, R.id.tv_second);
        // The tv_second text captured just before must change, which shows the countdown is
        // ticking and not just drawn once.
        waitFor("the countdown ticking", () -> !second.equals(text(comingList.findViewHolderForAdapterPosition(0).itemView, R.id.tv_second)));
        ViewGroup tabs = notices.requireView().findViewById(R.id.tab_layout);
        waitFor("the counts", () -> shows("进行中(1)") && shows("已过期(1)"));
        tab(tabs, 1);
        RecyclerView overdueList = page(notices, 1).requireView().findViewById(R.id.rv);
        waitFor("the overdue notice", () -> rowTitle(overdueList, 0).equals("上月的茶会"));
        tab(tabs, 0);

        comingList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.card_view).performClick();
        Intent editing = opened(StreamHeraldUpdateActivity.class);
        StreamHeraldUpdateActivity edit = Robolectric.buildActivity(StreamHeraldUpdateActivity.class, editing).setup().get();
        waitFor("the notice to edit", () -> "周末咖啡课".equals(text(edit.getWindow().getDecorView(), R.id.et_title)));
        ((EditText) edit.findViewById(R.id.et_title)).setText("周末手冲咖啡课");
        setTimeTomorrow(edit);
        edit.findViewById(R.id.tv_publish).performClick();
        waitFor("saved", edit::isFinishing);
        assertEquals("周末手冲咖啡课", Store.text(row("8531"), "live_name"));
        // Robolectric does not deliver the edit screen's result by itself, so without this
        // hand-back the coming list would not reload.
        shadowOf(before).receiveResult(editing, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        waitFor("the list again", () -> rowTitle(comingList, 0).equals("周末手冲咖啡课"));

        comingList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fl_delete).performClick();
        waitFor("the delete prompt", () -> onScreen(R.id.tv_right) != null);
        onScreen(R.id.tv_right).performClick();
        // The adapter's data emptying shows the list was reloaded after the delete; the store row
        // being gone confirms the server deleted it.
        waitFor("the list emptied", () -> comingList.getAdapter() != null && data(comingList).isEmpty());
        assertEquals(null, row("8531"));
    }

    @Test
    public void aNewNoticeIsRefusedWithoutACoverAndPublishedWithOne() {
        StreamBeforeActivity before = openSetUp("10054");
        tab(before.findViewById(R.id.tab_layout), 0);
        Fragment coming = page(page(before, 0), 0);
        RecyclerView list = coming.requireView().findViewById(R.id.rv);
        waitFor("no notices yet", () -> shows("进行中(0)"));
        coming.requireView().findViewById(R.id.tv_new_herald).performClick();
        Intent adding = opened(StreamHeraldUpdateActivity.class);
        StreamHeraldUpdateActivity add = Robolectric.buildActivity(StreamHeraldUpdateActivity.class, adding).setup().get();
        View screen = add.getWindow().getDecorView();
        waitFor("the config and the located place", () -> "武林广场".equals(text(screen, R.id.tv_address)));
        ((EditText) add.findViewById(R.id.et_title)).setText("新品试吃");
        add.findViewById(R.id.ll_set_theme).performClick();
        pickTheme(add, 1);
        setTimeTomorrow(add);

        add.findViewById(R.id.tv_publish).performClick();
        // The first publish is refused because no cover has been set, and the screen stays open.
        waitFor("the refusal", () -> shows("您还没有设置直播封\u2faf"));
        add.findViewById(R.id.rl_cover).performClick();
        pickPicture("notice.jpg");
        waitFor("the cover uploaded", () -> ((ImageView) add.findViewById(R.id.iv_cover)).getDrawable() != null);
        // The publish button is tapped a second time here, so pauseForDebounce runs between the
        // two taps.
        pauseForDebounce();
        add.findViewById(R.id.tv_publish).performClick();
        waitFor("published", add::isFinishing);
        JsonObject notice = lastLiveOf("10054");
        assertEquals("新品试吃", Store.text(notice, "live_name"));
        assertEquals("0", Store.text(notice, "live_status"));
        // The cover stored with the notice is the upload URL, which ends in the picked file's
        // name.
        assertTrue(Store.text(notice, "live_cover").endsWith("/notice.jpg"));
        shadowOf(before).receiveResult(adding, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        waitFor("the new notice listed", () -> rowTitle(list, 0).equals("新品试吃"));
    }

    // ---------------------------------------------------------------- helpers

    /** A new anchor (a copy of 赵六) logged in, who opens the set-up the way the main screen does. */
    private static StreamBeforeActivity openSetUp(String memberId) {
        anchor(memberId);
        openLiveFromTheMainScreen();
        // follow waits for the started set-up screen and returns it as an activity the test can
        // drive.
        return follow(StreamBeforeActivity.class);
    }

    /** The page of a ViewPager2 (FragmentStateAdapter tags them "f" + position), once it is shown. */
    private static Fragment page(Object host, int position) {
        // A one-element array lets the polling lambda hand the found fragment back out.
        Fragment[] found = new Fragment[1];
        waitFor("page " + position, () -> {
            // An activity host searches its support manager and a fragment host its child manager,
            // so nested pagers such as the notice tabs resolve the same way.
            found[0] = (host instanceof FragmentActivity ? ((FragmentActivity) host).getSupportFragmentManager()
                    : ((Fragment) host).getChildFragmentManager()).findFragmentByTag("f" + position);
            // A fragment that has been added but has no view yet is not returned, because callers
            // call requireView on it straight away.
            return found[0] != null && found[0].getView() != null;
        });
        return found[0];
    }

    /** Taps a tab of a flyco tab bar (its tabs sit in its first child). */
    private static void tab(ViewGroup tabs, int position) {
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(position).performClick();
    }

    /** The gallery opens; the user picks a picture there (a small file on the device). */
    private static void pickPicture(String name) {
        // The picture sheet's second option leads to the gallery.
        waitFor("the sheet", () -> onScreen(R.id.tv_second) != null);
        onScreen(R.id.tv_second).performClick();
        picksInTheGallery(name);
    }

    /** The theme list opens from the screen; the user taps a theme and it comes back. */
    private static void pickTheme(android.app.Activity caller, int position) {
        Intent request = opened(StreamThemeSelectActivity.class);
        StreamThemeSelectActivity themes = Robolectric.buildActivity(StreamThemeSelectActivity.class, request).setup().get();
        RecyclerView list = themes.findViewById(R.id.rv_theme);
        waitFor("the themes", () -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Tapping a theme must finish the list at once; its result is then handed back to the
        // caller.
        assertTrue(themes.isFinishing());
        shadowOf(caller).receiveResult(request, shadowOf(themes).getResultCode(), shadowOf(themes).getResultIntent());
    }

    /** The time popup: the day wheel turned to tomorrow, then done. */
    private static void setTimeTomorrow(StreamHeraldUpdateActivity screen) {
        screen.findViewById(R.id.ll_set_time).performClick();
        waitFor("the time popup", () -> onScreen(R.id.scroll_day) != null);
        RecyclerView days = onScreen(R.id.scroll_day);
        // Position 1 on the day wheel is one step after the first day, which the time text then
        // reports as tomorrow.
        days.scrollToPosition(1);
        waitFor("tomorrow", () -> ((com.yarolegovich.discretescrollview.DiscreteScrollView) days).getCurrentItem() == 1);
        onScreen(R.id.tv_done).performClick();
        waitFor("the time set", () -> text(screen.getWindow().getDecorView(), R.id.tv_time).startsWith("已设置明天"));
    }

    /** The next screen of this type the app started (skipping others it started before). */
    private static Intent opened(Class<?> type) {
        Intent[] found = new Intent[1];
        waitFor(type.getSimpleName(), () -> {
            // Started intents are consumed until a match, so any screen started before the wanted
            // one is dropped. The loop stops at the first match.
            for (Intent next = nextStarted(); next != null && found[0] == null; next = nextStarted()) {
                if (next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) found[0] = next;
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static String rowTitle(RecyclerView list, int position) {
        // Returns an empty string instead of null while the list, its data or the holder is not
        // ready, so equals checks inside waitFor never throw.
        if (list.getAdapter() == null || data(list).size() <= position || list.findViewHolderForAdapterPosition(position) == null) return "";
        return ((com.welberex.live.bean.StreamHerald.HeraldItem) data(list).get(position)).getName();
    }

    /** A live of the member's own (status 0: a notice starting then; 2: ended), on theme 好物. */
    private static void live(String liveId, String memberId, String status, String name, long start) {
        JsonObject live = new JsonObject();
        // The room id is "90" plus the member id from its fourth character on: member 10053 gets
        // room 9053.
        for (String[] field : new String[][]{{"live_id", liveId}, {"member_id", memberId}, {"live_room_id", "90" + memberId.substring(3)},
                {"live_status", status}, {"is_senior_live", "0"}, {"live_cover", "https://img.example/live.jpg"}, {"live_name", name}, {"live_column", "2"}}) {
            live.addProperty(field[0], field[1]);
        }
        // notice_start_time is stored as a number of epoch seconds, not as a string like the other
        // fields.
        live.addProperty("notice_start_time", start);
        synchronized (server.store()) {
            server.store().table("lives").add(live);
        }
    }

    private static JsonObject row(String liveId) {
        synchronized (server.store()) {
            return server.store().find("lives", "live_id", liveId);
        }
    }

    private static JsonObject lastLiveOf(String memberId) {
        synchronized (server.store()) {
            List<JsonObject> lives = server.store().select("lives", l -> memberId.equals(Store.text(l, "member_id")));
            // The last matching row is the one added most recently; with no lives for the member,
            // get throws.
            return lives.get(lives.size() - 1);
        }
    }
}
