/*
 * Follows short video from the main screen's middle tab to a posted video. Along the way it checks
 * the permission request, the popup that stores the recording limits, recording with music,
 * picking a video or pictures, cutting a range, editing with a filter and music, browsing and
 * downloading from the music service, and publishing with a title, goods and a place. Each screen
 * is built with Robolectric from the intent the previous one started, and results are handed back
 * with receiveResult or by calling onActivityResult. Test files are written to the app's cache
 * dir, and MediaFiles answers the pickers' media store queries. Toast text is read through
 * toast(), which idles the main looper first.
 */
package com.welberex.main.shootvideo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.google.gson.JsonObject;
import com.hfopen.sdk.manager.HFOpenApi;
import com.tencent.qcloud.ugckit.R;
import com.tencent.qcloud.ugckit.module.effect.VideoEditerSDK;
import com.tencent.qcloud.ugckit.musics.CategoriesActivitys;
import com.tencent.qcloud.ugckit.musics.SearchMusicsActivity;
import com.tencent.qcloud.ugckit.musics.SettingsMusicActivity;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.common.bean.Goods2;
import com.welberex.common.utils.SharedPreferencesUtils;
import com.welberex.common.utils.video.bean.ListBeans;
import com.welberex.main.MainActivity;
import com.welberex.testing.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.Store;

/** Short video: record, pick, cut, edit, music and publish, against the stand-ins. */
public class ShortVideoTest extends AppTest {

    @Test
    public void publishUploadsThenPostsTheVideoWithTitleGoodsAndPlace() throws Exception {
        loggedIn("10002");
        // the upload signature as the editer leaves it: issued by the backend (act signature), kept by the app
        server.store().find("users", "member_id", "10002").addProperty("video_sign", "sign-of-the-editer");
        MMKVHelper.getInstance().putString("key_video_sign", "sign-of-the-editer");
        // The video holds plain text and the cover a real JPEG; both are later fetched back from
        // the posted URLs and compared.
        File video = file("clip.mp4", "video bytes");
        File cover = picture("cover.jpg");
        Intent publish = new Intent(app(), TCVideoPublisherActivity.class)
                .putExtra("key_video_editer_path", video.getPath()).putExtra("coverpath", cover.getPath())
                .putExtra("bgm_id", "M1002").putExtra("bgm_pic", "pic.png").putExtra("bgm_name", "City Lights");
        Activity publisher = Robolectric.buildActivity(TCVideoPublisherActivity.class, publish).setup().get();
        // The publisher hands straight on to VideoBeforeActivity and finishes, so the details
        // screen is taken from what it started.
        VideoBeforeActivity before = follow(VideoBeforeActivity.class);
        assertTrue(publisher.isFinishing());

        before.findViewById(com.welberex.main.R.id.tv_next).performClick();
        // Posting without a title is refused with a toast and goes no further.
        assertEquals("您还没有设置短视频标题", toast());
        before.findViewById(com.welberex.main.R.id.ll_set_goods).performClick();
        // Choosing goods first asks the server whether the user is an anchor, so the refusal toast
        // is waited for.
        waitFor("the user is no anchor", () -> "您还不是主播，不可选择关联商品哦~".equals(toast()));
        // The store is changed and read under its own lock, since the server may be using it at
        // the same moment.
        synchronized (server.store()) {
            server.store().find("users", "member_id", "10002").addProperty("is_anchor", "1");
        }
        Thread.sleep(1100); // the screen takes one tap a second
        before.findViewById(com.welberex.main.R.id.ll_set_goods).performClick();
        Intent[] picker = new Intent[1];
        // The intent found during the wait is saved in the array, so its extras can still be
        // checked after the wait returns.
        waitFor("the goods picker", () -> (picker[0] = nextStarted()) != null && picker[0].hasExtra("key_relevance_explain"));
        assertEquals("短视频可关联平台内全部商品", picker[0].getStringExtra("key_relevance_explain"));
        Goods2 goods = new Goods2();
        goods.setId("501");
        goods.setShopId("1");
        // Results are delivered by calling onActivityResult directly: request code 1639 carries
        // the goods list and 1640 the place. The labels then show one item and the place's name.
        before.onActivityResult(1639, Activity.RESULT_OK, new Intent().putExtra("key_goods_list", new ArrayList<>(Arrays.asList(goods))));
        before.onActivityResult(1640, Activity.RESULT_OK, new Intent().putExtra("key_longitude", "121.5")
                .putExtra("key_latitude", "31.2").putExtra("key_poi_name", "外滩").putExtra("key_address", "上海市黄浦区中山东一路"));
        assertEquals("已选择1件商品", text(before, com.welberex.main.R.id.tv_goods));
        assertEquals("外滩", text(before, com.welberex.main.R.id.tv_address));

        // The video count is saved so that exactly one new post can be checked.
        int videos = server.store().table("videos").size();
        ((EditText) before.findViewById(com.welberex.main.R.id.et_title)).setText("外滩夜景");
        Thread.sleep(1100); // the screen takes one tap a second
        before.findViewById(com.welberex.main.R.id.tv_next).performClick();
        waitFor("the video posted", () -> before.isFinishing());
        JsonObject posted;
        synchronized (server.store()) {
            assertEquals(videos + 1, server.store().table("videos").size());
            posted = server.store().find("videos", "title", "外滩夜景");
            assertEquals("10002", Store.text(posted, "member_id"));
            assertEquals("M1002", Store.text(posted, "music_id"));
            assertEquals("501", Store.text(posted, "goods_id"));
            assertEquals("外滩", Store.text(posted, "address"));
            // The post's fields must come from all the inputs together: the user, the music id
            // from the intent, the picked goods and the place with its longitude.
            assertEquals("121.5", Store.text(posted, "lng"));
        }
        // the video and cover uploaded with the issued signature, served where the post says
        assertEquals("video bytes", new String(fetch(Store.text(posted, "url"))));
        assertArrayEquals(Files.readAllBytes(cover.toPath()), fetch(Store.text(posted, "image")));
    }

    @Test
    public void theMiddleTabAsksPermissionsThenThePopupStoresTheLimitsAndOpensRecordPickAndPictures() throws Exception {
        loggedIn("10001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        openShortVideoPopup(main);
        assertNull("no popup before the camera and microphone are allowed", onScreen(R.id.tv_record));
        // Only the first requested permission is checked; the popup must not appear until the
        // grants below.
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);

        // With all three permissions granted, the popup is reopened for each button. Each button
        // must start its own screen, and nextStarted clears that intent before the next round.
        shadowOf(app()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        int[] buttons = {R.id.tv_record, R.id.tv_editer, R.id.tv_picture};
        Class<?>[] screens = {TCVideoRecordActivity.class, TCVideoPickerActivity.class, TCPicturePickerActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            openShortVideoPopup(main);
            int button = buttons[i];
            waitFor("the short-video popup", () -> onScreen(button) != null);
            onScreen(button).performClick();
            Class<?> screen = screens[i];
            waitFor(screen.getSimpleName(), () -> started(screen.asSubclass(Activity.class)));
            nextStarted();
        }
        // These are the limits the popup stored: 3 s minimum, 60 s maximum, and 100 for getMaxm.
        assertEquals(3, SharedPreferencesUtils.getMinTime());
        assertEquals(60, SharedPreferencesUtils.getMaxTime());
        assertEquals(100, SharedPreferencesUtils.getMaxm());
    }

    @Test
    public void recordingWithChosenMusicStopsAtTheLongestTimeAndGoesToTheEditer() throws IOException {
        // The limits are set directly, so the recording stops at 10 s without going through the
        // popup.
        SharedPreferencesUtils.setMinTime(3);
        SharedPreferencesUtils.setMaxTime(10);
        Activity record = Robolectric.buildActivity(TCVideoRecordActivity.class).setup().get();
        // The title's right text opens the music picker. The chosen song returns with result code
        // 1 and its path, name, id and cover, after which the title shows the song's name.
        record.findViewById(R.id.page_title_right_text).performClick();
        Intent picker = nextStarted();
        assertEquals(SettingsMusicActivity.class.getName(), picker.getComponent().getClassName());
        File music = file("M1001.mp3", "mp3");
        shadowOf(record).receiveResult(picker, 1, new Intent().putExtra("bgm_path", music.getPath())
                .putExtra("bgm_name", "Morning Run").putExtra("bgm_id", "M1001").putExtra("bgm_pic", "cover.png"));
        assertEquals("Morning Run", text(record, R.id.page_title_right_text));

        View recordButton = record.findViewById(R.id.layout_compose_record_btn);
        recordButton.performClick();
        // Stopping after 1 s of looper time is under the 3 s minimum, so a toast refuses and no
        // screen is started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        recordButton.performClick();
        assertEquals("至少要录满3秒", toast());
        assertNull("still recording", nextStarted());
        // A further 10 s of looper time reaches the 10 s maximum, so the recording stops by itself
        // and opens the editer with the clip, a cover and the music's id and name.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        waitFor("the editer", () -> started(TCVideoEditerActivity.class));
        Intent editer = nextStarted();
        assertTrue(new File(editer.getStringExtra("key_video_editer_path")).isFile());
        assertTrue("the music plays into the recording", new String(Files.readAllBytes(
                new File(editer.getStringExtra("key_video_editer_path")).toPath())).endsWith(" with " + music.getPath()));
        assertTrue(new File(editer.getStringExtra("coverpath")).isFile());
        assertEquals("M1001", editer.getStringExtra("bgm_id"));
        assertEquals("Morning Run", editer.getStringExtra("bgm_name"));
    }

    @Test
    public void aPickedVideoGoesToTheCutAndPickedPicturesAreJoinedIntoAVideo() throws IOException {
        File video = file("trip.mp4", "video bytes");
        File first = picture("a.jpg");
        File second = picture("b.jpg");
        // The lists are static and set before the provider is registered under
        // MediaStore.AUTHORITY, so the pickers' queries return exactly these files.
        MediaFiles.videos = Arrays.asList(video);
        MediaFiles.pictures = Arrays.asList(first, second);
        Robolectric.setupContentProvider(MediaFiles.class, MediaStore.AUTHORITY);

        Activity videoPicker = Robolectric.buildActivity(TCVideoPickerActivity.class).setup().get();
        // Next with nothing picked shows a toast and starts nothing.
        videoPicker.findViewById(R.id.btn_next).performClick();
        assertEquals("请选择视频", toast());
        assertNull(nextStarted());
        pick(videoPicker, 0);
        videoPicker.findViewById(R.id.btn_next).performClick();
        Intent cut = nextStarted();
        assertEquals(TCVideoCutActivity.class.getName(), cut.getComponent().getClassName());
        assertEquals(video.getPath(), cut.getStringExtra("key_video_editer_path"));

        Activity picturePicker = Robolectric.buildActivity(TCPicturePickerActivity.class).setup().get();
        // Pictures are tapped as 1 then 0, and pic_list keeps that tap order: second, then first.
        pick(picturePicker, 1);
        pick(picturePicker, 0);
        picturePicker.findViewById(R.id.btn_next).performClick();
        Intent join = nextStarted();
        assertEquals(Arrays.asList(second.getPath(), first.getPath()), join.getStringArrayListExtra("pic_list"));
        Activity joiner = Robolectric.buildActivity(TCPictureJoinActivity.class, join).setup().get();
        // A transition is chosen before Next. The joined video handed to the editer must be a file
        // with content.
        joiner.findViewById(R.id.transition3).performClick();
        joiner.findViewById(R.id.btn_next).performClick();
        waitFor("the editer", () -> started(TCVideoEditerActivity.class));
        assertTrue(new File(nextStarted().getStringExtra("key_video_editer_path")).length() > 0);
    }

    @Test
    public void theCutKeepsTheChosenRangeAndTheEditerAddsMusicAndFilterBeforePublishing() throws IOException {
        loggedIn("10001");
        SharedPreferencesUtils.setMinTime(3);
        SharedPreferencesUtils.setMaxTime(10);
        File video = file("long.mp4", "video bytes");
        // The retriever reports a duration of 20000 ms for the path, so the cut screen has a
        // length to work with even though the file holds only text.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(video.getPath()),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "20000");
        Activity cut = Robolectric.buildActivity(TCVideoCutActivity.class,
                new Intent().putExtra("key_video_editer_path", video.getPath())).setup().get();
        // The starting selection is 10.0 s, the maximum, out of the 20 s clip.
        assertEquals("已选取10.0秒", text(cut, R.id.tv_choose_duration));
        ViewGroup slider = cut.findViewById(R.id.range_slider);
        ((SeekBar) slider.getChildAt(0)).setProgress(2000);
        ((SeekBar) slider.getChildAt(1)).setProgress(14000);
        // The slider's two seek bars are the ends of the range in milliseconds. 2000 to 14000 is
        // 12 s, over the 10 s maximum, so Next shows a toast. Moving the end to 9000 gives 7 s,
        // shown as 7.0, and Next then opens the editer.
        cut.findViewById(R.id.btn_next).performClick();
        assertEquals("视频不能超过10秒", toast());
        ((SeekBar) slider.getChildAt(1)).setProgress(9000);
        assertEquals("已选取7.0秒", text(cut, R.id.tv_choose_duration));
        cut.findViewById(R.id.btn_next).performClick();
        waitFor("the editer", () -> started(TCVideoEditerActivity.class));

        Activity editer = Robolectric.buildActivity(TCVideoEditerActivity.class, nextStarted()).setup().get();
        editer.findViewById(R.id.tv_filter).performClick();
        Activity effect = Robolectric.buildActivity(TCVideoEffectActivity.class, nextStarted()).setup().get();
        // The filter list is child 1 of the effect layout. Tapping item 2 closes the effect screen
        // and sets filter index 2 on the shared VideoEditerSDK instance.
        ListView filters = (ListView) ((ViewGroup) effect.findViewById(R.id.video_effect_layout)).getChildAt(1);
        shadowOf(filters).performItemClick(2);
        assertTrue(effect.isFinishing());
        assertEquals(2, VideoEditerSDK.getInstance().getFilterIndex());
        editer.findViewById(R.id.tv_bgm).performClick();
        // Music chosen in the editer returns the same way as in the recorder, and its id and name
        // go on to the publisher with the new file and cover.
        shadowOf(editer).receiveResult(nextStarted(), 1, new Intent().putExtra("bgm_path", file("M1003.mp3", "mp3").getPath())
                .putExtra("bgm_name", "Jump Start").putExtra("bgm_id", "M1003").putExtra("bgm_pic", "c.png"));
        editer.findViewById(R.id.btn_next).performClick();
        waitFor("the publisher", () -> started(TCVideoPublisherActivity.class));
        Intent publish = nextStarted();
        assertTrue(new File(publish.getStringExtra("key_video_editer_path")).isFile());
        assertTrue(new File(publish.getStringExtra("coverpath")).isFile());
        assertEquals("M1003", publish.getStringExtra("bgm_id"));
        assertEquals("Jump Start", publish.getStringExtra("bgm_name"));
        synchronized (server.store()) {
            // The app's stored video signature must match the user's row, because the publish step
            // uploads with it.
            assertEquals(Store.text(server.store().find("users", "member_id", "10001"), "video_sign"), MMKVHelper.getVideoSign());
        }
    }

    @Test
    public void theMusicPickerPagesHotSongsDownloadsTheChosenOneAndSearches() {
        // Registering with an app id lets music calls succeed, and registering with null makes
        // them fail with the message checked below. The test switches between the two to cause
        // failures at chosen points.
        HFOpenApi.registerApp(app(), "10001", "https://gateway.open.hifiveai.com");
        Activity settings = Robolectric.buildActivity(SettingsMusicActivity.class).setup().get();
        RecyclerView hot = settings.findViewById(R.id.music_rv);
        BaseQuickAdapter<?, ?> hotAdapter = (BaseQuickAdapter<?, ?>) hot.getAdapter();
        // Hot songs arrive ten to a page; reaching the end loads a second page that brings the
        // list to 12.
        waitFor("the first page of hot songs", () -> hotAdapter.getData().size() == 10);
        scrollToEnd(hot);
        waitFor("the second page", () -> hotAdapter.getData().size() == 12);
        ViewPager categories = settings.findViewById(R.id.topicViewPager);
        waitFor("the categories", () -> categories.getAdapter() != null);
        // The first hot song is kept so that its play and download state can be watched.
        ListBeans top = (ListBeans) hotAdapter.getData().get(0);
        assertEquals("City Lights", top.getName());
        HFOpenApi.registerApp(app(), null, "https://gateway.open.hifiveai.com"); // the music service refuses
        // Tapping row 1 while the service refuses shows the error, and the loading popup, found by
        // its time_tv, must close again.
        cell(hot, 1).performClick();
        waitFor("the refused preview", () -> shows("HFOpenApi.registerApp has not been called"));
        waitFor("the loading popup closed", () -> onScreen(com.welberex.common.R.id.time_tv) == null);
        HFOpenApi.registerApp(app(), "10001", "https://gateway.open.hifiveai.com");
        // Tapping row 0 plays a preview. Its use button downloads the song, with status 3 marking
        // it done, and a second tap returns result code 1 with the id, name and an existing file
        // path.
        cell(hot, 0).performClick();
        waitFor("the preview", top::isPlay);
        cell(hot, 0).findViewById(R.id.btn_use).performClick();
        waitFor("the download", () -> top.status == 3);
        cell(hot, 0).findViewById(R.id.btn_use).performClick();
        assertEquals(1, shadowOf(settings).getResultCode());
        Intent result = shadowOf(settings).getResultIntent();
        assertEquals("M1002", result.getStringExtra("bgm_id"));
        assertEquals("City Lights", result.getStringExtra("bgm_name"));
        assertTrue(new File(result.getStringExtra("bgm_path")).isFile());

        Activity sheet = Robolectric.buildActivity(CategoriesActivitys.class,
                new Intent().putExtra("key_title", "Travel").putExtra("key_id", "103")).setup().get();
        RecyclerView sheetList = sheet.findViewById(R.id.rv);
        BaseQuickAdapter<?, ?> sheetAdapter = (BaseQuickAdapter<?, ?>) sheetList.getAdapter();
        waitFor("the sheet's first page", () -> sheetAdapter.getData().size() == 10);
        HFOpenApi.registerApp(app(), null, "https://gateway.open.hifiveai.com"); // the music service refuses
        scrollToEnd(sheetList);
        // The refused second page leaves load-more in Fail. The footer is the adapter's last item,
        // so clicking it retries once the service is back.
        waitFor("the failed page", () -> sheetAdapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.Fail);
        HFOpenApi.registerApp(app(), "10001", "https://gateway.open.hifiveai.com");
        cell(sheetList, sheetAdapter.getItemCount() - 1).performClick(); // 加载失败，点击重试
        waitFor("the sheet's second page", () -> sheetAdapter.getData().size() == 11);

        Activity search = Robolectric.buildActivity(SearchMusicsActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.et_search)).setText("no such song");
        search.findViewById(R.id.search_text).performClick();
        RecyclerView found = search.findViewById(R.id.rv);
        // A search with no match shows a single row holding the empty text.
        waitFor("the empty text", () -> found.getChildCount() > 0 && found.getChildAt(0).findViewById(R.id.tv) != null);
        assertEquals("当前搜索关键字没有找到相关内容\n尝试一下其他关键字吧~",
                ((TextView) found.getChildAt(0).findViewById(R.id.tv)).getText().toString());
    }

    // ---------------------------------------------------------------- helpers

    /** The middle tab, then "record video" in the issue popup. */
    private static void openShortVideoPopup(MainActivity main) throws InterruptedException {
        Thread.sleep(1100); // the tab takes one tap a second
        main.findViewById(R.id.iv_tab_3).performClick();
        // record_video_ll either opens the short-video popup or, when permissions are missing,
        // requests them. idle runs whatever the click posted.
        waitFor("the issue popup", () -> onScreen(R.id.record_video_ll) != null);
        onScreen(R.id.record_video_ll).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the picker's grid cell. */
    private static void pick(Activity picker, int position) {
        // The grid is the picker's recycler_view; the cell is laid out through cell() before it is
        // tapped.
        cell(picker.findViewById(R.id.recycler_view), position).performClick();
    }

    /** Shows the list's last row, as a user scrolls there: the list asks for its next page. */
    private static void scrollToEnd(RecyclerView list) {
        // scrollToPosition only records the target. The layout done inside cell is what binds the
        // last row.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        cell(list, list.getAdapter().getItemCount() - 1);
    }

    /** The list's row at the position, laid out on a phone-sized screen. */
    private static View cell(RecyclerView list, int position) {
        // Views get no size here unless measured, so the list is measured and laid out at 1080 by
        // 1920 before a holder is requested; the position must be among the rows that layout
        // binds.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The latest toast's text, once the main looper has run (the toast helper draws it in a view of its own). */
    private static String toast() {
        // Idling first lets a toast posted to the main looper be shown.
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        // A plain toast carries its text. A toast with a custom view is read from its
        // android.R.id.message TextView, and null is returned when neither gives text.
        if (ShadowToast.getTextOfLatestToast() != null) return ShadowToast.getTextOfLatestToast();
        TextView message = toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static File file(String name, String content) throws IOException {
        // Files go into the app's cache dir, and a second call with the same name overwrites the
        // file.
        File file = new File(app().getCacheDir(), name);
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes());
        }
        return file;
    }

    private static File picture(String name) throws IOException {
        File file = new File(app().getCacheDir(), name);
        try (OutputStream out = new FileOutputStream(file)) {
            // A 40 by 40 bitmap compressed to JPEG at quality 90 gives a real image file for the
            // pickers and the cover upload.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }
    /** The device's media store: the videos and pictures the test puts there, newest first as given. */
    public static class MediaFiles extends ContentProvider {
        /**
         * Static, so the test can fill the lists before Robolectric creates the provider instance.
         */
        static List<File> videos = new ArrayList<>();
        static List<File> pictures = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // The URI chooses which list answers: any URI containing /video/ gets the videos,
            // every other URI gets the pictures.
            boolean video = uri.toString().contains("/video/");
            MatrixCursor cursor = new MatrixCursor(projection);
            for (File file : video ? videos : pictures) {
                // Rows follow the projection's column order: a video row holds a path and a 15000
                // duration, a picture row only the path. The projection must therefore have
                // exactly that many columns, or MatrixCursor rejects the row.
                cursor.addRow(video ? new Object[]{file.getPath(), 15000L} : new Object[]{file.getPath()});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // The type and write methods do nothing; the provider only answers queries.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
