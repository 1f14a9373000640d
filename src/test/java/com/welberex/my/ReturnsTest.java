/*
 * Drives the after-sale flow through real screens, starting from an order's detail page and
 * choosing the refund-only service by its title. It checks that posting is refused until a
 * logistics state is chosen, then picks the second state and the second reason from their popups
 * and posts. The stored my_returns row for order item 1 is checked field by field. The request is
 * then opened from the returns list and cancelled through the confirm prompt, which must set its
 * stored status to 5.
 */
package com.welberex.my;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.welberex.my.activity.OrderDetailActivity;
import com.welberex.my.activity.OrderReturnActivity;
import com.welberex.my.activity.OrderServiceActivity;
import com.welberex.my.activity.ReturnDetailActivity;
import com.welberex.my.activity.ReturnMoneyActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** An after-sale request for an order's goods, the returns list and cancelling one. */
public class ReturnsTest extends MeTestBase {

    @Test
    public void refundIsAskedWithAStateAndAReasonThenListedAndCancelled() {
        // the order page (an order to receive) offers "申请售后" on its goods row
        OrderDetailActivity.newInstance(Robolectric.buildActivity(Activity.class).setup().get(), "1", "1", false, 100, "1");
        RecyclerView goods = follow(OrderDetailActivity.class).findViewById(R.id.recyclerView);
        waitFor("the goods", () -> data(goods).size() == 1);
        assertEquals("申请售后", text(holder(goods, 0), R.id.text_returntag));
        holder(goods, 0).findViewById(R.id.text_returntag).performClick();
        OrderServiceActivity types = follow(OrderServiceActivity.class);
        RecyclerView kinds = types.findViewById(R.id.recyclerView);
        waitFor("the service types", () -> data(kinds).size() == 3);
        for (int i = 0; i < 3; i++) {
            // The three service rows are matched by title, not by position, so the test holds
            // whatever order the rows arrive in.
            if ("仅退款".equals(text(holder(kinds, i), R.id.text_title))) holder(kinds, i).performClick();
        }
        ReturnMoneyActivity refund = follow(ReturnMoneyActivity.class);
        waitFor("the goods", () -> !text(refund, R.id.text_name).isEmpty());

        // Posting before a logistics state is chosen must be refused with the toast below; the
        // steps that follow meet that precondition.
        click(refund, R.id.btn_post);
        toast("请选择物流状态");
        pause();
        click(refund, R.id.layout_logistics);
        // The state picker is a popup outside the activity, so it is found with onScreen; its
        // adapter must be set before a row can be clicked.
        waitFor("the states", () -> onScreen(R.id.recyclerView) != null && ((RecyclerView) onScreen(R.id.recyclerView)).getAdapter() != null);
        // Row 1 is the second state, and the assertion below ties it to the label shown back on
        // the form.
        holder((RecyclerView) onScreen(R.id.recyclerView), 1).performClick();
        assertEquals("已收到货", text(refund, R.id.text_logistics));
        pause();
        click(refund, R.id.layout_reason);
        waitFor("the reasons", () -> onScreen(R.id.recyclerView) != null && ((RecyclerView) onScreen(R.id.recyclerView)).getAdapter() != null);
        holder((RecyclerView) onScreen(R.id.recyclerView), 1).performClick();
        assertEquals("商品质量问题", text(refund, R.id.text_reason));
        pause();
        click(refund, R.id.btn_post);
        // The post counts as done only once the store holds a my_returns row for order item 1.
        waitFor("the request", () -> row("my_returns", "order_item_id", "1") != null);
        JsonObject back = row("my_returns", "order_item_id", "1");
        // The values are checked as stored: service_type 2 for the refund-only service picked
        // above, and is_deliver 2 for the received-goods state at row 1.
        assertEquals("2", back.get("service_type").getAsString());
        assertEquals("商品质量问题", back.get("reason").getAsString());
        assertEquals("2", back.get("is_deliver").getAsString());

        // The returns list is built directly rather than navigated to, and it must show exactly
        // the one request just posted.
        OrderReturnActivity returns = Robolectric.buildActivity(OrderReturnActivity.class).setup().get();
        RecyclerView list = returns.findViewById(R.id.recyclerView);
        waitFor("the returns", () -> data(list).size() == 1);
        holder(list, 0).performClick();
        ReturnDetailActivity detail = follow(ReturnDetailActivity.class);
        waitFor("the cancel button", () -> "取消申请".equals(text(detail, R.id.btn_red)));
        click(detail, R.id.btn_red);
        // The prompt's confirm button comes from the common module's layout, so its id is taken
        // from com.welberex.common.R.
        waitFor("the prompt", () -> onScreen(com.welberex.common.R.id.tv_right) != null);
        onScreen(com.welberex.common.R.id.tv_right).performClick();
        // A stored status of 5 is what the test takes as cancelled.
        waitFor("cancelled", () -> "5".equals(row("my_returns", "order_item_id", "1").get("status").getAsString()));
    }
}
