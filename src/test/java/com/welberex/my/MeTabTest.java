/*
 * Checks the me tab of member 10001. It shows the member's name, the shop entry and the unread
 * badge. After the store sets message 1's unread_count to "0", a pull to refresh must lower the
 * badge by exactly one. Each entry is then tapped and the intent it starts is checked, ending with
 * the hotline popup's dial intent.
 */
package com.welberex.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.welberex.my.activity.CommodityEnterActivity;
import com.welberex.my.activity.FollowActivity;
import com.welberex.my.activity.OrderActivity;
import com.welberex.my.activity.OrderReturnActivity;

import org.junit.Test;

/** The me tab shows the member's page and opens each screen. */
public class MeTabTest extends MeTestBase {

    @Test
    public void meTabShowsTheMemberAndOpensItsScreens() {
        MeFragment me = openMeTab();
        View page = me.requireView();
        waitFor("the member", () -> "海贝官方".equals(text(page, R.id.tv_name)));
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_my_shop).getVisibility());
        waitFor("the unread badge", () -> page.findViewById(R.id.tv_light_message_num).getVisibility() == View.VISIBLE);
        String unread = text(page, R.id.tv_light_message_num);

        // a message read elsewhere lowers the badge on the next pull to refresh
        synchronized (server.store()) {
            // The change is made under the store's lock, and autoRefresh below makes the page
            // fetch again.
            server.store().find("my_messages", "msg_id", "1").addProperty("unread_count", "0");
        }
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) page.findViewById(R.id.smart_refresh_layout)).autoRefresh();
        // Waits for any change instead of a fixed value, so the next line can compare against
        // whatever count was shown at first.
        waitFor("the badge after refresh", () -> !unread.equals(text(page, R.id.tv_light_message_num)));
        assertEquals(Integer.parseInt(unread) - 1, Integer.parseInt(text(page, R.id.tv_light_message_num)));

        while (nextStarted() != null) ;
        page.findViewById(R.id.ll_follow).performClick();
        assertTrue(started(FollowActivity.class));
        // Consumes the follow screen's intent, then pauses for the double-tap guard before the
        // next entry.
        nextStarted();
        pause();
        page.findViewById(R.id.ll_order2).performClick();
        Intent orders = nextStarted();
        assertEquals(OrderActivity.class.getName(), orders.getComponent().getClassName());
        // The order entry tapped here opens the order list with type 2.
        assertEquals(2, orders.getIntExtra("type", -1));
        pause();
        page.findViewById(R.id.ll_order5).performClick();
        assertTrue(started(OrderReturnActivity.class));
        nextStarted();
        pause();
        page.findViewById(R.id.ll_my_shop).performClick();
        // The shop entry passes shop id "1" under key_shop_id.
        assertEquals("1", nextStarted().getStringExtra("key_shop_id"));
        pause();
        // no shop entry yet: the application form opens
        page.findViewById(R.id.ll_commodity_enter).performClick();
        follow(CommodityEnterActivity.class);
        pause();
        page.findViewById(R.id.ll_service_hot_line).performClick();
        waitFor("the hotline popup", () -> onScreen(com.welberex.common.R.id.tv_right) != null);
        onScreen(com.welberex.common.R.id.tv_right).performClick();
        // Confirming the hotline popup is expected to start ACTION_DIAL with the tel: URI shown
        // below.
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-0000", dial.getDataString());
    }
}
