/*
 * Follows order 1 from receipt to evaluation. The orders screen opens on tab type 3, where the
 * only order offers 确认收货. Its logistics button starts the order page, which is built and then
 * recreated to check that the express number is still shown. Confirming receipt sets
 * shipping_status to "2" and empties the tab. On tab 4 the same order opens its page with its
 * number, address and status, and the service button starts a chat with id 10001 once im_sig is
 * stored. The evaluation form posts a comment, after which the store holds already_comment "1" and
 * a score of "5".
 */
package com.welberex.my;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.common.tim.chat.ChatActivity;
import com.welberex.my.activity.OrderActivity;
import com.welberex.my.activity.OrderCommentActivity;
import com.welberex.my.activity.OrderDetailActivity;
import com.welberex.my.fragment.OrderFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The orders list, receipt, the order page (with its service chat) and the evaluation. */
public class OrdersTest extends MeTestBase {

    @Test
    public void ordersConfirmReceiptShowTheOrderAndTakeAnEvaluation() {
        Intent tab = new Intent(app(), OrderActivity.class).putExtra("type", 3);
        // The type extra picks the opening tab, and list also selects the pager page itself.
        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class, tab).setup().get();
        RecyclerView toReceive = list(orders, 3);
        waitFor("the order to receive", () -> data(toReceive).size() == 1);
        assertEquals("确认收货", text(holder(toReceive, 0), R.id.btn_red));

        // the order's delivery from its logistics button, still shown when the page is recreated
        holder(toReceive, 0).findViewById(R.id.btn_gray).performClick();
        waitFor("the order page", () -> started(OrderDetailActivity.class));
        // Robolectric only records started activities, so the recorded intent is built here into a
        // controller that can later be recreated.
        ActivityController<OrderDetailActivity> shipped = Robolectric.buildActivity(OrderDetailActivity.class, nextStarted()).setup();
        waitFor("the delivery", () -> onScreen(R.id.expressage_no_tv) != null);
        // recreate destroys and rebuilds the activity, and the next wait checks that the delivery
        // is shown again afterwards.
        shipped.recreate();
        waitFor("the delivery again", () -> onScreen(R.id.expressage_no_tv) != null);
        assertEquals("SF1000000001", text(onScreen(R.id.expressage_no_tv), R.id.expressage_no_tv));

        // The holder still comes from the order list, which stays usable while the order page
        // exists only as a separately built activity.
        holder(toReceive, 0).findViewById(R.id.btn_red).performClick();
        waitFor("the receipt prompt", () -> onScreen(com.welberex.common.R.id.tv_right) != null);
        onScreen(com.welberex.common.R.id.tv_right).performClick();
        waitFor("received", () -> "2".equals(row("my_orders", "id", "1").get("shipping_status").getAsString()));
        waitFor("nothing left to receive", () -> data(toReceive).isEmpty());

        RecyclerView toEvaluate = list(orders, 4);
        waitFor("the order to evaluate", () -> data(toEvaluate).size() == 1);
        // The order row contains its own goods list; tapping that inner list's first item opens
        // the order page.
        holder(holder(toEvaluate, 0).findViewById(R.id.recyclerView), 0).performClick();
        OrderDetailActivity detail = follow(OrderDetailActivity.class);
        waitFor("the order page", () -> "待评价".equals(text(detail, R.id.text_order_status)));
        assertEquals("O20250601001", text(detail, R.id.text_order_no));
        assertEquals("广东省广州市天河区体育西路100号", text(detail, R.id.text_user_addr));
        // The signature is put into MMKV before the tap that is expected to start the chat.
        MMKVHelper.getInstance().putString("im_sig", "sig-of-10001");
        click(detail, R.id.service_layout);
        waitFor("the shop's service chat", () -> started(ChatActivity.class));
        assertEquals("10001", ((ChatInfo) nextStarted().getSerializableExtra("chatInfo")).getId());

        holder(toEvaluate, 0).findViewById(R.id.btn_red).performClick();
        OrderCommentActivity comment = follow(OrderCommentActivity.class);
        RecyclerView form = comment.findViewById(R.id.recyclerView);
        // Needs at least two items: the first holds the text field and the last holds the post
        // button used below.
        waitFor("the evaluation form", () -> form.getAdapter() != null && form.getAdapter().getItemCount() >= 2);
        ((EditText) holder(form, 0).findViewById(R.id.edit)).setText("咖啡很香");
        holder(form, form.getAdapter().getItemCount() - 1).findViewById(R.id.btn_post).performClick();
        waitFor("evaluated", () -> "1".equals(row("my_orders", "id", "1").get("already_comment").getAsString()));
        // No rating is touched, yet the evaluation row is expected to carry score "5".
        assertEquals("5", row("my_evaluations", "comment", "咖啡很香").get("score").getAsString());
    }

    /** The order list of the tab for this type, once shown. */
    private static RecyclerView list(FragmentActivity orders, int type) {
        ((androidx.viewpager2.widget.ViewPager2) orders.findViewById(R.id.viewPager2)).setCurrentItem(type, false);
        Fragment[] tab = new Fragment[1];
        waitFor("the tab " + type, () -> {
            // Only an OrderFragment with a view and the matching type argument is taken; if
            // several match, the last one in the list wins.
            for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
                if (f instanceof OrderFragment && f.getView() != null && f.requireArguments().getInt("type", -1) == type) tab[0] = f;
            }
            return tab[0] != null;
        });
        return tab[0].requireView().findViewById(R.id.recyclerView);
    }
}
