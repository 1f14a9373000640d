/*
 * Covers the open-anchor offer for member 10001 with a bound card, paid by bank card through an
 * SMS code. Payment must set anchor_apply on the user and show the apply result, whose back button
 * leads to channel selection. A second test restarts the offer screen and checks that its video
 * still opens full screen.
 */
package com.welberex.my;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import com.welberex.base.popup.LoadPopup;
import com.welberex.my.activity.ApplyResultActivity;
import com.welberex.my.activity.OpenAnchorActivity;
import com.welberex.my.activity.SelectChannelActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The anchor application's result (ApplyResultActivity), shown once the open-anchor offer is paid by bank card. */
public class ApplyResultTest extends MeTestBase {


    @Test
    public void paidAnchorOfferShowsTheApplyResultThenTheChannels() {
        boundCard();
        synchronized (server.store()) {
            // With is_anchor 0, the Me tab's anchor entry opens the offer instead of the anchor
            // area.
            server.store().find("users", "member_id", "10001").addProperty("is_anchor", "0");
        }
        MeFragment me = openMeTab();
        me.getView().findViewById(R.id.anchor_prefecture_ll).performClick();
        OpenAnchorActivity offer = follow(OpenAnchorActivity.class);
        waitFor("the offer", () -> "399.00".equals(text(offer, R.id.goods_price)));
        ViewGroup decor = (ViewGroup) offer.getWindow().getDecorView();
        // The offer is not usable while a LoadPopup sits in the decor view, so the test waits
        // until none of its direct children is one.
        waitFor("the order's checkout loaded", () -> {
            for (int i = 0; i < decor.getChildCount(); i++) if (decor.getChildAt(i) instanceof LoadPopup) return false;
            return true;
        });
        pause();
        click(offer, R.id.open_anchor_rl);
        waitFor("the pay sheet", () -> onScreen(R.id.ll_bank_card) != null);
        // Chooses the bank card, then confirms. The code grid gv_pass appears and the server
        // stores a code for the phone, which is then entered.
        onScreen(R.id.ll_bank_card).performClick();
        onScreen(R.id.tv_confirm).performClick();
        waitFor("the code sent", () -> onScreen(R.id.gv_pass) != null && server.store().smsCode("13800000001") != null);
        enter(server.store().smsCode("13800000001"));

        ApplyResultActivity result = follow(ApplyResultActivity.class);
        assertEquals("1", field("users", "member_id", "10001", "anchor_apply"));
        click(result, R.id.tv_back);
        follow(SelectChannelActivity.class);
    }

    @Test
    public void offerVideoPlaysFullScreenAfterComingBack() {
        ActivityController<OpenAnchorActivity> screen = Robolectric.buildActivity(OpenAnchorActivity.class).setup();
        OpenAnchorActivity offer = screen.get();
        waitFor("the offer", () -> "399.00".equals(text(offer, R.id.goods_price)));
        // Cycles the screen through pause, stop, restart, start and resume, as when the user
        // leaves and comes back. After that, a tap on the video must still open full-screen
        // playback, marked by tv_total.
        screen.pause().stop().restart().start().resume();
        click(offer, R.id.video_view);
        waitFor("the video playing full screen", () -> onScreen(R.id.tv_total) != null);
    }
}
