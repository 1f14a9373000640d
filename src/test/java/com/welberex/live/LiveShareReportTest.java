/*
 * Walks one room's options sheet twice: first to share, then to report. Share opens the share
 * fragment, whose poster shows the room code and whose link button puts a text on the clipboard.
 * Report goes through the reason list, a detail screen where a gallery picture is added and text
 * typed, and the result screen. The stored report row is then checked field by field, and the
 * uploaded file is fetched back and compared byte by byte.
 */
package com.welberex.live;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.welberex.common.share.LiveShareFragment;
import com.welberex.live.ui.ReportActivity;
import com.welberex.live.ui.ReportDetailActivity;
import com.welberex.live.ui.ReportResultActivity;
import com.welberex.live.ui.live.LiveFragment;
import com.welberex.live.ui.live.viewmodel.LiveViewModel;

import org.junit.Test;


import server.Store;

/** A room's options share its poster and report it, with a picture, as the room opens them. */
public class LiveShareReportTest extends LiveTestBase {

    @Test
    public void aRoomIsSharedFromItsOptionsAndReportedWithAPicture() {
        loggedIn("10002");
        LiveFragment room = openRoom("9001");
        View options = room.requireView().findViewById(R.id.iv_options);
        // A ViewModelProvider on the activity returns the activity-scoped LiveViewModel, so a
        // non-null mLiveDetail means the room's detail has loaded before options is tapped.
        LiveViewModel model = new ViewModelProvider(room.requireActivity()).get(LiveViewModel.class);
        waitFor("the room's details", () -> model.mLiveDetail.getValue() != null);

        options.performClick();
        waitFor("the options sheet", () -> onScreen(R.id.ll_share) != null);
        onScreen(R.id.ll_share).performClick();
        // A one-element array lets the waitFor lambda store the found fragment, because a lambda
        // can capture only effectively final locals.
        Fragment[] share = new Fragment[1];
        waitFor("the share poster", () -> (share[0] = room.requireActivity().getSupportFragmentManager()
                .findFragmentByTag(LiveShareFragment.TAG)) != null && share[0].getView() != null);
        View poster = share[0].requireView();
        assertEquals("房间号：9001", ((TextView) poster.findViewById(R.id.tv_code)).getText().toString());
        poster.findViewById(R.id.ll_link).performClick();
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard's first item must be exactly this text, the one put there by tapping
        // ll_link.
        assertEquals("海贝官方正在直播：海贝官方的直播间", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        pauseForDebounce();
        options.performClick();
        waitFor("the options sheet", () -> onScreen(R.id.ll_report) != null);
        onScreen(R.id.ll_report).performClick();
        ReportActivity reasons = follow(ReportActivity.class);
        RecyclerView list = reasons.findViewById(R.id.recyclerView);
        waitFor("the reasons", () -> list.getAdapter().getItemCount() == 4);
        // Measuring and laying out the RecyclerView lets it bind rows; without a layout,
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        ReportDetailActivity detail = follow(ReportDetailActivity.class);
        RecyclerView pictures = detail.findViewById(R.id.recyclerView);
        pictures.measure(0, 0);
        pictures.layout(0, 0, 1000, 1000);
        // Position 0 of the picture grid is tapped, and the grid then goes from one item to two
        // once the picked picture is in.
        pictures.findViewHolderForAdapterPosition(0).itemView.performClick();
        picksInTheGallery("proof.jpg");
        waitFor("the picture in the grid", () -> pictures.getAdapter().getItemCount() == 2);
        ((EditText) detail.findViewById(R.id.et_reason)).setText("直播间售卖违禁品");
        detail.findViewById(R.id.tv_right_text).performClick();
        follow(ReportResultActivity.class);
        JsonObject report;
        synchronized (server.store()) {
            // The first report row is kept in report for the fetch below, which runs after the
            // lock is released.
            report = server.store().table("live_reports").get(0);
            // "违法违规" is the reason at list position 1, the row tapped above.
            assertEquals("违法违规", Store.text(report, "reason"));
            assertEquals("9001", Store.text(report, "target"));
            assertEquals("1", Store.text(report, "type"));
            // The picture's URL must be this server's /media/upload/ path, then one or more
            // digits, then the file name proof.jpg.
            assertTrue(Store.text(report, "report_pic").matches(server.url() + "/media/upload/\\d+/proof\\.jpg"));
        }
        // The file fetched from the stored URL must hold exactly these four bytes, tying the
        // stored link to the picked file's content.
        assertArrayEquals(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9}, fetch(Store.text(report, "report_pic")));
    }
}
