/*
 * Opens home page index 2 as VideoFragment and checks its feed against rows in server.store(). The
 * first test covers play and like counts, following, and where taps on the live row, goods, author
 * photo, music and place lead. The second shares a poster and reaches the report route. The third
 * claims the ingot reward after the looper clock has run. The last removes every video but one, so
 * a delete push empties the feed. That test edits the store's table lists in place under the
 * store's lock and restores them in finally, so later tests see the full data again.
 */
package com.welberex.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.welberex.base.livebean.LiveDetailBean;
import com.welberex.base.router.ARouterActivityPath;
import com.google.gson.JsonObject;
import com.welberex.common.bean.video.ListBean;
import com.welberex.common.event.VideoLivePushEvent;
import com.welberex.common.share.LiveShareFragment;
import com.welberex.home.ui.activity.SameMusicActivity;
import com.welberex.home.ui.activity.VideoLocationActivity;
import com.welberex.home.ui.fragment.VideoFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.Store;

/** The home tab's short-video feed, against the backend stand-in. */
public class VideoFeedTest extends HomeTestBase {

    @Test
    public void feedPlaysLikesFollowsAndOpensRoomsGoodsMusicAndPlaces() {
        loggedIn("10002");
        // Index 2 of the home pager is the short-video feed.
        VideoFragment video = page(openHome(), 2, VideoFragment.class);
        RecyclerView feed = video.requireView().findViewById(R.id.recyclerView);
        // Ten items make one page; item 2 is the live room mixed into the videos.
        waitFor("a page of videos with the live room among them", () -> data(feed).size() == 10);
        assertEquals("3015", item(feed, 0).getId());
        assertFalse(item(feed, 2).isIs_short_video());
        // Reads the backend row, not the screen, so it proves the play of the first video was
        // reported.
        waitFor("the first video counted as played", () -> Long.parseLong(stored("videos", "id", "3015", "statistics.play")) > 1200);

        View first = holder(feed, 0);
        first.findViewById(R.id.iv_video_like).performClick();
        // The shown count and the stored count must agree after one like.
        waitFor("the like counted", () -> "61".equals(((TextView) first.findViewById(R.id.tv_like_count)).getText().toString()));
        assertEquals("61", stored("videos", "id", "3015", "statistics.like"));
        first.findViewById(R.id.iv_follow).performClick();
        // The follow button hides once the follow succeeds; the store is checked too.
        waitFor("the author followed", () -> first.findViewById(R.id.iv_follow).getVisibility() == View.GONE);
        assertTrue(follows("10005", "10002"));

        // rooms() reads the serializable "live_detail" list the live route receives.
        Intent room = navigates(ARouterActivityPath.Live.PAGER_LIVE, () -> holder(feed, 2).findViewById(R.id.cl_live).performClick());
        assertEquals("9001", rooms(room).get(0).getLive_room_id());
        View breakfast = holder(feed, 5);
        // Row 5 carries goods 102; its shopping strip opens the goods route with that id.
        assertEquals(102, navigates(ARouterActivityPath.Me.MALL_GOODS,
                () -> breakfast.findViewById(R.id.ll_video_shopping).performClick()).getIntExtra("goods_id", 0));
        View sunset = holder(feed, 6);
        // Tapping the author photo on row 6 leads to the same room 9001 as the live row at 2.
        Intent anchor = navigates(ARouterActivityPath.Live.PAGER_LIVE, () -> sunset.findViewById(R.id.user_photo_view).performClick());
        assertEquals("9001", rooms(anchor).get(0).getLive_room_id());
        // M1002 is the sound id that MusicPlaceTest opens its sound page with.
        assertEquals("M1002", starts(SameMusicActivity.class, () -> sunset.findViewById(R.id.tv_music).performClick())
                .getStringExtra("key_music"));
        assertEquals("三亚湾", starts(VideoLocationActivity.class, () -> sunset.findViewById(R.id.ll_video_location).performClick())
                .getStringExtra("key_address"));

        // Position 10 is one past the ten loaded items. Reaching for its holder brings the feed to
        // its end, and the next page adds six, giving 16.
        holder(feed, 10);
        waitFor("the next page", () -> data(feed).size() == 16);
        assertEquals("3001", item(feed, 15).getId());
    }

    @Test
    public void sharingAVideoShowsItsPosterAndReportingOpensTheReport() {
        loggedIn("10002");
        // The home fragment is kept because the poster lives in its child fragment manager.
        HomeFragment home = openHome();
        VideoFragment video = page(home, 2, VideoFragment.class);
        RecyclerView feed = video.requireView().findViewById(R.id.recyclerView);
        waitFor("the feed", () -> data(feed).size() == 10);
        holder(feed, 0).findViewById(R.id.ll_share).performClick();
        // Waits for both entries, since the same popup also offers delete or report.
        waitFor("the share or report popup", () -> onScreen(R.id.ll_share) != null && onScreen(R.id.ll_delete) != null);
        onScreen(R.id.ll_share).performClick();
        waitFor("the share poster", () -> home.getChildFragmentManager().findFragmentByTag(LiveShareFragment.TAG) != null);
        Fragment poster = home.getChildFragmentManager().findFragmentByTag(LiveShareFragment.TAG);
        // The poster fragment is added before its view exists, so its text is read only once
        // getView() is set.
        waitFor("the poster shown", () -> poster.getView() != null);
        assertEquals("跑步姿势纠正", ((TextView) poster.requireView().findViewById(R.id.tv_live_title)).getText().toString());
        assertEquals("赵六", ((TextView) poster.requireView().findViewById(R.id.tv_name)).getText().toString());
        // Sharing is counted on the backend row as well.
        assertEquals("5", stored("videos", "id", "3015", "statistics.share"));
        // Closed explicitly so the second open of the popup starts with no poster in the child
        // manager.
        home.removeShareFragment();
        waitFor("the poster closed", () -> home.getChildFragmentManager().findFragmentByTag(LiveShareFragment.TAG) == null);

        // pause() separates this tap on ll_share from the first tap on the same button.
        pause();
        holder(feed, 0).findViewById(R.id.ll_share).performClick();
        waitFor("the popup again", () -> onScreen(R.id.ll_delete) != null);
        // On another member's video ll_delete leads to the report route, with the video id under
        // key_live_room_id and key_type "2".
        Intent report = navigates("/Report/Report", () -> onScreen(R.id.ll_delete).performClick());
        assertEquals("3015", report.getStringExtra("key_live_room_id"));
        assertEquals("2", report.getStringExtra("key_type"));
    }

    @Test
    public void watchingARoundEarnsIngotsToClaim() {
        // Member 10003 has a task_members row, which ingots() reads.
        loggedIn("10003");
        VideoFragment video = page(openHome(), 2, VideoFragment.class);
        RecyclerView feed = video.requireView().findViewById(R.id.recyclerView);
        waitFor("the first video playing", () -> data(feed).size() == 10);
        TextView claim = video.requireView().findViewById(R.id.tv_receive);
        // The reward bar shows only once the first video plays; until a round is watched its claim
        // text is disabled.
        waitFor("the reward offered", () -> video.requireView().findViewById(R.id.attch_button).getVisibility() == View.VISIBLE);
        assertEquals("5元宝", claim.getText().toString());
        assertFalse(claim.isEnabled());
        // Advances the main looper clock one second per pass, stopping early once claim enables
        // and after 40 passes at most. If it enables after 30 seconds, the loop runs 30 times.
        for (int second = 0; second < 40 && !claim.isEnabled(); second++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            waitFor("the second's work", () -> true);
        }
        waitFor("a watched round", () -> claim.isEnabled() && "领取".equals(claim.getText().toString()));
        // Read before the click so the grant can be checked as a difference of 5, the amount the
        // offer showed.
        long ingots = ingots("10003");
        claim.performClick();
        waitFor("the ingots granted", () -> ingots("10003") == ingots + 5);
        // After a claim the button disables again for the next round.
        waitFor("the next round", () -> !claim.isEnabled());
    }

    @Test
    public void theOnlyVideoDeletedWhilePlayingEmptiesTheFeed() {
        loggedIn("10002");
        // These are the store's own table lists, so removing from them changes what the server
        // answers.
        List<JsonObject> videos = server.store().table("videos"), lives = server.store().table("lives");
        // Copies taken before the edit are what finally puts back.
        List<JsonObject> allVideos = new ArrayList<>(videos), allLives = new ArrayList<>(lives);
        synchronized (server.store()) {
            // Keeps only video 3015 and drops all live rooms, so the feed holds exactly one item.
            videos.removeIf(v -> !"3015".equals(Store.text(v, "id")));
            lives.clear();
        }
        try {
            VideoFragment video = page(openHome(), 2, VideoFragment.class);
            RecyclerView feed = video.requireView().findViewById(R.id.recyclerView);
            // A laid-out child is required, so the video is on screen when the delete push
            // arrives.
            waitFor("the one video shown", () -> data(feed).size() == 1 && feed.getChildCount() > 0);
            // The push names the one video shown, which must leave the feed empty.
            EventBus.getDefault().post(new VideoLivePushEvent("short_video", "3015"));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertTrue(data(feed).isEmpty());
        } finally {
            synchronized (server.store()) {
                // Restores both tables under the lock even when an assertion failed.
                videos.clear();
                videos.addAll(allVideos);
                lives.clear();
                lives.addAll(allLives);
            }
        }
    }

    /**
     * The ingot count is stored as text and parsed as a double, then truncated. For example,
     * "25.0" gives 25.
     */
    private static long ingots(String memberId) {
        synchronized (server.store()) {
            return (long) Double.parseDouble(Store.text(server.store().find("task_members", "member_id", memberId), "ingots"));
        }
    }

    private static ListBean item(RecyclerView feed, int position) {
        return (ListBean) data(feed).get(position);
    }

    @SuppressWarnings("unchecked")
    private static List<LiveDetailBean> rooms(Intent live) {
        return (List<LiveDetailBean>) live.getSerializableExtra("live_detail");
    }
}
