/*
 * Opens VideoActivity through the ARouterUtils start methods. open() captures the intent sent to
 * the video route and builds the activity from it. The first test checks the id order each type
 * loads, and that a list passed in as JSON opens at the tapped position and pages on from the
 * server at its end. The comment tests work in the bottom sheet of the first video on sound
 * M1002's list: sending, replying, liking and deleting against video_comments, and paging without
 * duplicates. The last deletes the author's own video. Added comments are removed in finally,
 * while the added search videos stay in the store with an empty music_id.
 */
package com.welberex.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welberex.base.router.ARouterActivityPath;
import com.welberex.base.router.ARouterUtils;
import com.welberex.common.bean.video.ListBean;
import com.welberex.home.bean.video.CommentBean;
import com.welberex.home.ui.activity.VideoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;


/** The video screen /home/video: its lists by type, comments and own videos. */
public class VideoScreenTest extends HomeTestBase {

    /**
     * Loops over every type from 4097 to 4104 except 4101, which the search at the end uses.
     */
    @Test
    public void eachTypeLoadsItsVideosAndAPassedListOpensAtTheTappedVideo() {
        loggedIn("10003");
        // An empty first argument passes no list, so each screen loads from the server; the string
        // is the expected id order.
        Object[][] types = {
                {(Runnable) () -> ARouterUtils.startVideoDynamicActivity("", 0, 4097, 1), "3010,3005,3001"},
                {(Runnable) () -> ARouterUtils.startVideoIndexActivity("", 0, 4098, "10004", "0", 1), "3014,3011,3007,3003"},
                {(Runnable) () -> ARouterUtils.startVideoHotIndexActivity("", 0, 4099, "2", 1), "3013,3014,3015"},
                {(Runnable) () -> ARouterUtils.startVideoTopicActivity("", 0, 4100, "3", 1), "3004,3008,3012"},
                {(Runnable) () -> ARouterUtils.startVideoAddressActivity("", 0, "三亚湾", 4102, 1), "3001,3010"},
                {(Runnable) () -> ARouterUtils.startVideosActivity("", 0, 4103, "0", 1), "3013,3009,3006,3002"},
                {(Runnable) () -> ARouterUtils.startMusicActivity("", 0, 4104, "M1002", 1), "3001,3010"}};
        for (Object[] type : types) {
            RecyclerView videos = open((Runnable) type[0]).findViewById(R.id.recyclerView);
            // Ids are joined with commas so order and count are compared in one check.
            waitFor("the videos of " + type[1], () -> String.join(",", ids(videos)).equals(type[1]));
        }

        JsonArray firstPage = new JsonArray();
        for (String id : "3001,3002,3003,3004,3005,3006,3013,3007,3008,3009".split(",")) {
            // deepCopy keeps the passed JSON apart from the store's own objects.
            firstPage.add(server.store().find("videos", "id", id).deepCopy());
        }
        // Position 8 of the ten passed videos is 3008, so that row must be shown and counted as
        // played.
        VideoActivity hot = open(() -> ARouterUtils.startVideoHotIndexActivity(firstPage.toString(), 8, 4099, "1", 1));
        RecyclerView videos = hot.findViewById(R.id.recyclerView);
        waitFor("the passed list at the tapped video", () -> data(videos).size() == 10 && holderShown(videos, 8));
        waitFor("the tapped video played", () -> "3101".equals(stored("videos", "id", "3008", "statistics.play")));
        // Index 9 is the last passed video; reaching it makes the screen fetch the next page from
        // the server.
        videos.smoothScrollToPosition(9);
        waitFor("the next page at the last video", () -> data(videos).size() > 10);
        waitFor("the last video played", () -> "2801".equals(stored("videos", "id", "3009", "statistics.play")));

        JsonArray twoPages = new JsonArray(); // a search of 24 results, as the results page hands over its two pages of ten
        // Each copy of 3001 gets id 5000 + i (5001 to 5024) and a title with the keyword.
        for (int i = 1; i <= 24; i++) {
            JsonObject video = server.store().find("videos", "id", "3001").deepCopy();
            video.addProperty("id", String.valueOf(5000 + i));
            video.addProperty("title", "潮汐 " + i);
            video.addProperty("music_id", ""); // out of the music list the comments test reads
            // Rows are added under the store's lock, as every store edit in these tests is.
            synchronized (server.store()) {
                server.store().table("videos").add(video);
            }
            // Only 5001 to 5020 are passed, so 5021 to 5024 can only come from the server.
            if (i <= 20) twoPages.add(video);
        }
        RecyclerView found = open(() -> ARouterUtils.startVideoSearchActivity(twoPages.toString(), 18, 4101, "潮汐", "1", 2)).findViewById(R.id.recyclerView);
        waitFor("the passed results at the tapped video", () -> data(found).size() == 20 && holderShown(found, 18));
        found.smoothScrollToPosition(19);
        // 20 passed plus 4 fetched gives 24, the last being 5024 at index 23.
        waitFor("the rest of the results at the last video", () -> ids(found).size() == 24 && "5024".equals(ids(found).get(23)));
    }

    @Test
    public void commentsListAnswerLikeAndDelete() {
        loggedIn("10002");
        DialogFragment sheet = openSunsetVideoComments();
        RecyclerView comments = sheet.requireView().findViewById(R.id.recyclerView);
        // Two top-level rows are shown, while the title and the table both count three.
        waitFor("the comments, newest first", () -> data(comments).size() == 2);
        assertEquals("3 条评论", title(sheet));
        CommentBean.DataBean.ListBean praised = comment(comments, 1);
        assertEquals("太美了！", praised.getContent());
        assertEquals("谢谢喜欢", praised.getReply_list().get(0).getContent());
        assertTrue(praised.getReply_list().get(0).isIs_author());

        sheet.requireView().findViewById(R.id.layout_comment).performClick();
        View box = sendBox(sheet);
        box.findViewById(R.id.tv_send).performClick();
        // Sending an empty box adds no row; the table stays at 3.
        assertEquals(3, count("video_comments"));
        ((EditText) box.findViewById(R.id.et_content)).setText("想去看看");
        box.findViewById(R.id.tv_send).performClick();
        // The table goes from 3 to 4 with this comment, and to 5 with the reply below.
        waitFor("the new comment on top", () -> data(comments).size() == 3 && "想去看看".equals(comment(comments, 0).getContent()));
        assertEquals("4 条评论", title(sheet));

        // sendBox finds the box by tag, so the old box must be gone before the reply opens, or its
        // view would be returned.
        waitFor("the comment box closed", () -> sheet.getChildFragmentManager().findFragmentByTag("CommentSendDialog") == null);
        // After the new comment, row 1 is the comment that was first before.
        holder(comments, 1).findViewById(R.id.tv_reply).performClick();
        View reply = sendBox(sheet);
        ((EditText) reply.findViewById(R.id.et_content)).setText("三亚湾");
        reply.findViewById(R.id.tv_send).performClick();
        waitFor("the reply under the question", () -> comment(comments, 1).getReply_list().size() == 1);
        assertEquals("三亚湾", comment(comments, 1).getReply_list().get(0).getContent());

        holder(comments, 2).findViewById(R.id.iv_like).performClick();
        // Liking row 2 sets is_like and raises its count to "2".
        waitFor("the comment liked", () -> comment(comments, 2).isIs_like() && "2".equals(comment(comments, 2).getLike()));

        // Row 0 is the comment added above; deleting it takes the table from 5 back to 4.
        holder(comments, 0).performLongClick();
        waitFor("copy or delete", () -> onScreen(R.id.tv_delete) != null);
        onScreen(R.id.tv_delete).performClick();
        waitFor("the comment deleted", () -> data(comments).size() == 2);
        assertEquals(4, count("video_comments"));
        assertNull(server.store().find("video_comments", "content", "想去看看"));
    }

    /** Opens the sunset video from its music page and taps its comments. */
    private DialogFragment openSunsetVideoComments() {
        VideoActivity screen = open(() -> ARouterUtils.startMusicActivity("", 0, 4104, "M1002", 1));
        RecyclerView videos = screen.findViewById(R.id.recyclerView);
        // The sound's list holds two videos, and the sunset video is at position 0.
        waitFor("the sunset video", () -> ids(videos).size() == 2);
        holder(videos, 0).findViewById(R.id.ll_comment).performClick();
        // The comments open in the screen's own fragment manager as a BaseFullBottomSheetFragment.
        return (DialogFragment) fragment(screen.getSupportFragmentManager(), com.welberex.home.ui.BaseFullBottomSheetFragment.class);
    }

    @Test
    public void likingACommentAfterTheNextPageListsEachCommentOnce() {
        loggedIn("10002");
        List<JsonObject> added = new ArrayList<>();
        // Twelve top-level comments on video 3001, ids 9101 to 9112, with increasing add_time.
        for (int i = 1; i <= 12; i++) {
            JsonObject comment = new JsonObject();
            comment.addProperty("id", String.valueOf(9100 + i));
            comment.addProperty("video_id", "3001");
            comment.addProperty("member_id", "10003");
            comment.addProperty("root_id", "");
            comment.addProperty("reply_id", "");
            comment.addProperty("content", "评论 " + i);
            comment.addProperty("add_time", String.valueOf(1700200000 + i));
            comment.add("likes", new JsonArray());
            added.add(comment);
        }
        synchronized (server.store()) {
            server.store().table("video_comments").addAll(added);
        }
        try {
            DialogFragment sheet = openSunsetVideoComments();
            RecyclerView comments = sheet.requireView().findViewById(R.id.recyclerView);
            // Ten per page, then the remaining four: 2 existing plus 12 added gives 14.
            waitFor("the first page of comments", () -> data(comments).size() == 10);
            comments.scrollToPosition(10);
            waitFor("the next page of comments", () -> data(comments).size() == 14);
            // The like comes after paging, and the list must still hold each id once.
            holder(comments, 0).findViewById(R.id.iv_like).performClick();
            waitFor("the comment liked", () -> comment(comments, 0).isIs_like());
            List<String> shown = new ArrayList<>();
            for (Object comment : data(comments)) shown.add(((CommentBean.DataBean.ListBean) comment).getId());
            assertEquals(new HashSet<>(shown).size(), shown.size());
        } finally {
            synchronized (server.store()) {
                // removeAll takes back exactly the added objects, so the seeded comments stay.
                server.store().table("video_comments").removeAll(added);
            }
        }
    }

    @Test
    public void ownVideoIsDeletedFromItsMoreMenu() {
        // Member 10005 is the author, so the more menu offers delete.
        loggedIn("10005");
        VideoActivity screen = open(() -> ARouterUtils.startVideosActivity("", 0, 4103, "0", 1));
        RecyclerView videos = screen.findViewById(R.id.recyclerView);
        waitFor("my videos", () -> ids(videos).size() == 4);
        holder(videos, 0).findViewById(R.id.ll_share).performClick();
        waitFor("the more menu", () -> onScreen(R.id.ll_delete) != null);
        onScreen(R.id.ll_delete).performClick();
        waitFor("the confirmation", () -> onScreen(R.id.tv_right) != null);
        onScreen(R.id.tv_right).performClick();
        waitFor("the screen closed", screen::isFinishing);
        // Row 0 is video 3015, removed from the store along with the screen closing.
        assertNull(server.store().find("videos", "id", "3015"));
    }

    /** Runs the navigation and opens the video screen it starts. */
    private static VideoActivity open(Runnable navigation) {
        // navigates returns the intent sent to the video route, whichever start method ran.
        Intent intent = navigates(ARouterActivityPath.Home.HAME_VIDEO, navigation);
        return Robolectric.buildActivity(VideoActivity.class, intent).setup().get();
    }

    /** The comment box the sheet opened. */
    private static View sendBox(DialogFragment sheet) {
        waitFor("the comment box", () -> {
            Fragment box = sheet.getChildFragmentManager().findFragmentByTag("CommentSendDialog");
            // The box fragment is added before its view exists, so both are required.
            return box != null && box.getView() != null;
        });
        return sheet.getChildFragmentManager().findFragmentByTag("CommentSendDialog").requireView();
    }

    /** The sheet's title (the rows have views of the same id). */
    private static String title(DialogFragment sheet) {
        // Only direct children of the root are searched, so the rows' own tv_title views are never
        // matched.
        ViewGroup root = (ViewGroup) sheet.requireView();
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i).getId() == R.id.tv_title) return ((TextView) root.getChildAt(i)).getText().toString();
        }
        throw new AssertionError("no title");
    }

    private static boolean holderShown(RecyclerView list, int position) {
        // A holder exists only once the row is laid out, not merely present in the data.
        return list.findViewHolderForAdapterPosition(position) != null;
    }

    private static List<String> ids(RecyclerView list) {
        List<String> ids = new ArrayList<>();
        for (Object video : data(list)) ids.add(((ListBean) video).getId());
        return ids;
    }

    private static CommentBean.DataBean.ListBean comment(RecyclerView list, int position) {
        return (CommentBean.DataBean.ListBean) data(list).get(position);
    }

    private static int count(String table) {
        // Read under the store's lock, as the server edits the tables.
        synchronized (server.store()) {
            return server.store().table(table).size();
        }
    }
}
