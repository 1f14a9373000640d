/*
 * Drives the sound page and the place page with Robolectric against the rows held in
 * server.store(). Each test builds its activity from the intent that starts(...) captures for the
 * newInstance call. The sound test checks the list order, the header and the extras a video tap
 * sends to the video route, then registers the audio SDK so the shoot button reaches its recording
 * popup. The place test checks its list and header and follows the route button into
 * NavigationActivity, where the map chooser appears only once a map package is installed. It ends
 * on a place with no videos, where tapping the route button must neither raise an RxJava error nor
 * start any activity.
 */
package com.welberex.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welberex.base.router.ARouterActivityPath;
import com.welberex.common.bean.video.ListBean;
import com.welberex.home.ui.activity.NavigationActivity;
import com.welberex.home.ui.activity.SameMusicActivity;
import com.welberex.home.ui.activity.VideoLocationActivity;

import com.hfopen.sdk.manager.HFOpenApi;

import org.junit.Test;
import org.robolectric.Robolectric;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.List;

/** Videos of one sound and of one place, and the way there. */
public class MusicPlaceTest extends HomeTestBase {

    @Test
    public void sameMusicListsItsVideosAndShootsWithTheSound() {
        // A logged-in member is needed because the shoot button at the end of this test acts for a
        // member.
        loggedIn("10002");
        // Granted before setup, so the shoot tap at the end runs with these permissions already in
        // place.
        shadowOf(app()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SameMusicActivity music = Robolectric.buildActivity(SameMusicActivity.class,
                starts(SameMusicActivity.class, () -> SameMusicActivity.newInstance("M1002"))).setup().get();
        RecyclerView videos = music.findViewById(R.id.same_music_rv);
        // The list loads asynchronously, so waitFor polls until the adapter holds both of the
        // sound's videos.
        waitFor("the sound's videos, most played first", () -> data(videos).size() == 2);
        assertEquals("3001", ((ListBean) data(videos).get(0)).getId());
        // Adapter position 0 is the header row, so data index 0 sits at adapter position 1.
        View header = holder(videos, 0);
        assertEquals("City Lights", text(header.findViewById(R.id.music_name_tv)));
        // The header count matches the two videos loaded above.
        assertEquals("2 视频", text(header.findViewById(R.id.play_tv)));
        // Adapter position 2 is data index 1 because the header takes position 0, so key_position
        // below is 1, not 2.
        Intent video = navigates(ARouterActivityPath.Home.HAME_VIDEO, () -> holder(videos, 2).performClick());
        // 4104 is also the type that startMusicActivity passes in VideoScreenTest, which is what
        // ties this tap to the sound's list.
        assertEquals(4104, video.getIntExtra("key_video_type", 0));
        assertEquals(1, video.getIntExtra("key_position", -1));
        assertEquals("M1002", video.getStringExtra("key_music_id"));

        // The SDK is registered only after the list checks and just before the shoot tap, so that
        // tap can fetch the sound before the popup appears.
        HFOpenApi.registerApp(app(), "10002", "https://gateway.open.hifiveai.com");
        music.findViewById(R.id.shoot_rl).performClick();
        waitFor("the shoot popup with the downloaded sound", () -> onScreen(R.id.tv_record) != null);
    }

    @Test
    public void placeListsItsVideosAndTheRouteOffersTheInstalledMapApps() {
        // No member is logged in here, so the place page, its route button and the map chooser are
        // all reached without one.
        authorisedDevice();
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_NETWORK_STATE);
        VideoLocationActivity place = Robolectric.buildActivity(VideoLocationActivity.class,
                starts(VideoLocationActivity.class, () -> VideoLocationActivity.newInstance("三亚湾"))).setup().get();
        RecyclerView videos = place.findViewById(R.id.video_location_rv);
        // The place also holds two videos; header is read only after they arrive.
        waitFor("the place's videos", () -> data(videos).size() == 2);
        View header = holder(videos, 0);
        assertEquals("2 个视频", text(header.findViewById(R.id.video_num_tv)));
        // The tap goes to item_video_loaction inside row 1, not to the row itself.
        Intent video = navigates(ARouterActivityPath.Home.HAME_VIDEO,
                () -> holder(videos, 1).findViewById(R.id.item_video_loaction).performClick());
        // The type and address extras tell the video screen to load this place's list (the same
        // pair startVideoAddressActivity sends).
        assertEquals(4102, video.getIntExtra("key_video_type", 0));
        assertEquals("三亚湾", video.getStringExtra("key_address"));

        // The header view taken above is reused. Its path_tv starts NavigationActivity, and that
        // intent builds the activity on the next line.
        Intent route = starts(NavigationActivity.class, () -> header.findViewById(R.id.path_tv).performClick());
        NavigationActivity navigation = Robolectric.buildActivity(NavigationActivity.class, route).setup().get();
        // The place name travels in the intent and is shown on the navigation screen.
        assertEquals("三亚湾", text(navigation.findViewById(R.id.tv_location)));
        navigation.findViewById(R.id.ll_route).performClick();
        // With no map package installed, the route tap only shows the toast. The next assertion
        // checks that the chooser's cancel view never appears.
        waitFor("no map app", () -> "未检测已安装的第三方地图".equals(latestToast()));
        assertNull(onScreen(R.id.tv_cancel));

        // A PackageInfo with just a package name is enough for the shadow package manager to
        // report the package as installed.
        PackageInfo gaode = new PackageInfo();
        gaode.packageName = "com.autonavi.minimap";
        shadowOf(app().getPackageManager()).installPackage(gaode);
        // pause() sits between the two taps on ll_route, so the second is taken as a new tap.
        pause();
        navigation.findViewById(R.id.ll_route).performClick();
        // With exactly one map package installed, the chooser shows its first entry tv1 and no
        // second entry tv2.
        waitFor("the map apps", () -> onScreen(R.id.tv1) != null);
        assertNull(onScreen(R.id.tv2));

        // a place the stand-in knows no videos of: its answer carries no way there
        VideoLocationActivity nowhere = Robolectric.buildActivity(VideoLocationActivity.class,
                starts(VideoLocationActivity.class, () -> VideoLocationActivity.newInstance("无名岛"))).setup().get();
        // The only adapter row left is the header at position 0, which is the row the tap below
        // uses.
        waitFor("the place's answer", () -> "该地点暂无视频".equals(latestToast()));
        List<Throwable> crashes = new ArrayList<>(); // an error the tap's subscriber can't take ends the app
        // Replaces the global handler, so an undeliverable error is collected instead of reaching
        // the thread's uncaught-exception handler.
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            holder(nowhere.findViewById(R.id.video_location_rv), 0).findViewById(R.id.path_tv).performClick();
            waitFor("the tap handled", () -> true);
        } finally {
            // RxJavaPlugins is process-wide, so the handler is cleared in finally even when the
            // tap throws, leaving later tests with the default behaviour.
            RxJavaPlugins.setErrorHandler(null);
        }
        // Comparing with an empty list makes a failure print the collected errors.
        assertEquals(new ArrayList<>(), crashes);
        // No activity may start when the place has no route.
        assertNull(nextStarted());
    }
}
