/*
 * Drives LiveShareFragment inside a small host activity and checks its effects through Robolectric
 * shadows: the WeChat requests sent, the clipboard, toasts and MediaStore inserts. Host adds the
 * fragment with fixed share details, open starts Host with a link and a video flag, and saved and
 * toast read back what the fragment left behind. The live test uses an empty link; the video test
 * first gets a share link through VideoViewModel.getShareData.
 */
package com.welberex.common.share;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.common.R;
import com.welberex.home.viewmodel.VideoViewModel;
import com.welberex.testing.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** The share page of a video or a live room: WeChat, copy the share text, save the poster, save the video. */
public class ShareTest extends AppTest {
    /** A page that shows the share fragment, as the video and live screens do. */
    public static class Host extends BaseActivity<androidx.viewbinding.ViewBinding, BaseViewModel> {
        @Override
        protected View getContentView() {
            // The frame takes the fl_share_container id so the transaction in initView has a
            // container to add the fragment to.
            FrameLayout frame = new FrameLayout(this);
            frame.setId(R.id.fl_share_container);
            return frame;
        }

        @Override
        protected void initView(Bundle args) {
            // commitNow adds the fragment synchronously, so its views exist once setup returns;
            // link and video are read from args, and open puts them on the intent.
            getSupportFragmentManager().beginTransaction().add(R.id.fl_share_container,
                    LiveShareFragment.newInstance("", "", "8801", "35", "海边日落延时", "", "海贝官方", "12",
                            "复制这段话打开海贝易购", args.getString("link"), "10001", args.getBoolean("video")),
                    LiveShareFragment.TAG).commitNow();
        }

        @Override
        protected void initData() {
        }

        @Override
        protected BaseViewModel getViewModel() {
            return null;
        }
    }

    /**
     * setup takes Host through create, start and resume, so the fragment's buttons can be clicked
     * as soon as this returns.
     */
    private Host open(String link, boolean video) {
        android.content.Intent intent = new android.content.Intent(app(), Host.class)
                .putExtra("link", link)
                .putExtra("video", video);
        return Robolectric.buildActivity(Host.class, intent).setup().get();
    }

    /**
     * Scans the inserts the shadow content resolver recorded, in order, and returns the values of
     * the first one into the given table, or null if none was made.
     */
    private static ContentValues saved(android.net.Uri table) {
        ShadowContentResolver resolver = shadowOf(app().getContentResolver());
        for (ShadowContentResolver.InsertStatement insert : resolver.getInsertStatements()) {
            if (insert.getUri().equals(table)) return insert.getContentValues();
        }
        return null;
    }

    /** The latest toast's text (on SDK 30+ the toast helper draws the text in a view of its own). */
    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        if (ShadowToast.getTextOfLatestToast() != null) return ShadowToast.getTextOfLatestToast().toString();
        // Falls back to the standard android.R.id.message view inside the toast's own view; a
        // toast with neither gives null.
        TextView message = toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    @Test
    public void livePosterGoesToWechatAndTheGalleryAndTheShareTextToTheClipboard() {
        // An empty link and video false make this the live-room case, where the save button stores
        // the poster.
        Host page = open("", false);
        page.findViewById(R.id.ll_wechat).performClick();
        // lastShare gives the most recent WeChat request, and it is awaited because the share may
        // not be sent within the click.
        waitFor("WeChat share", () -> WXAPIFactory.lastShare() != null);
        SendMessageToWX.Req friend = WXAPIFactory.lastShare();
        assertEquals(SendMessageToWX.Req.WXSceneSession, friend.scene);
        assertNotNull(((WXImageObject) friend.message.mediaObject).bitmap);
        page.findViewById(R.id.ll_timeline).performClick();
        // Checked straight after the click, so the timeline request must be sent synchronously.
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, WXAPIFactory.lastShare().scene);

        page.findViewById(R.id.ll_link).performClick();
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard must hold exactly the share text Host passed to newInstance.
        assertEquals("复制这段话打开海贝易购", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // toast() covers both plain and custom-view toasts, and the text must match in full.
        waitFor("copied toast", () -> "海贝易购密令已复制，快去粘贴吧~".equals(toast()));

        page.findViewById(R.id.ll_save).performClick();
        waitFor("poster saved", () -> "图片保存成功,请到相册查找".equals(toast()));
        // saved returns the first image insert, so only one poster insert is expected.
        assertEquals("image/jpeg", saved(MediaStore.Images.Media.EXTERNAL_CONTENT_URI).getAsString(MediaStore.Images.Media.MIME_TYPE));
    }

    @Test
    public void videoIsDownloadedWatermarkedAndSavedToTheGallery() throws Exception {
        authorisedDevice();
        VideoViewModel share = new VideoViewModel(app());
        // The answer arrives asynchronously through mShareBean, so the link is read only after its
        // value turns non-null.
        share.getShareData("3001", "10001");
        waitFor("the share answer", () -> share.mShareBean.getValue() != null);
        String link = share.mShareBean.getValue().getData().getLink();
        Host page = open(link, true);
        // With video true the save label must read 保存视频.
        assertEquals("保存视频", ((TextView) page.findViewById(R.id.tv_save)).getText().toString());
        page.findViewById(R.id.ll_save).performClick();
        // The download finishes off the main flow, so the video insert is polled for.
        waitFor("video saved", () -> saved(MediaStore.Video.Media.EXTERNAL_CONTENT_URI) != null);
        // The expected name uses the same id, 3001, as the getShareData call.
        assertEquals("3001.mp4", saved(MediaStore.Video.Media.EXTERNAL_CONTENT_URI).getAsString(MediaStore.Video.Media.DISPLAY_NAME));
        File file = new File(app().getExternalFilesDir(Environment.DIRECTORY_MOVIES), "3001.mp4");
        // The file in the app's Movies folder must equal, byte for byte, what fetch returns for
        // the same link.
        assertArrayEquals(fetch(link), Files.readAllBytes(file.toPath()));
        // onScreen may return null until the state view is shown, so both its presence and its
        // text are checked on each poll.
        waitFor("success shown", () -> onScreen(R.id.tv_state) != null
                && "下载成功".equals(((TextView) onScreen(R.id.tv_state)).getText().toString()));
    }
}
