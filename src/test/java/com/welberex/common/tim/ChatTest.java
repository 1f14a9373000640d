/*
 * Drives a customer-service chat opened from goods 101 while user 10002 is signed in, and checks
 * each outgoing message against the history that the IM hub keeps for the service account 10001.
 * The single test sends the goods card, a text, a blank text and a picked order in that order. The
 * history size therefore goes 1, 2, stays at 2, then 3, and each assertion reads that history by
 * position. Finally it taps the goods and order cards drawn in the chat and waits for the routes
 * they open. count and findInput walk the window's view tree directly.
 */
package com.welberex.common.tim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.IMHub;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.welberex.base.router.ARouterActivityPath;
import com.welberex.common.ImTestBase;
import com.welberex.common.R;
import com.welberex.common.tim.chat.ChatActivity;

import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.util.List;

/** Customer-service chat from a goods page: goods card, text, an order picked from the paged list, card taps. */
public class ChatTest extends ImTestBase {

    /**
     * Reads the history of conversation "c2c_10002" as held by user 10001, so each call returns
     * what the service side received; the later checks read it by index in send order.
     */
    private static List<V2TIMMessage> serviceSees() {
        return IMHub.getInstance().historyOf("10001", "c2c_10002");
    }

    /**
     * A text message gives its text; any other type is read as a custom element and its bytes are
     * decoded as UTF-8, so the goods and order cards come back as JSON for the substring checks.
     */
    private static String content(V2TIMMessage msg) {
        return msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT ? msg.getTextElem().getText()
                : new String(msg.getCustomElem().getData(), StandardCharsets.UTF_8);
    }

    @Test
    public void sendsTheGoodsCardTextAndAPickedOrderAndOpensWhatACardShows() {
        authorisedDevice();
        // Registers the service account 10001 so the chat has a peer; 10002 is the user who sends.
        IMHub.getInstance().registerUser("10001", "海贝客服", "");
        signedIn("10002");
        ChatInfo info = new ChatInfo();
        info.setType(V2TIMConversation.V2TIM_C2C);
        info.setId("10001");
        info.setChatName("海贝客服");
        // These goods fields are what the offered card carries; the test later expects goodId 101
        // in its payload and this name in the drawn card.
        info.setGoods_id("101");
        info.setGoods_name("海贝精选 咖啡豆 500g");
        info.setGoods_price("59.00");
        info.setIsyb("0");
        info.setPic("");
        ChatActivity chat = show(ChatActivity.class,
                new Intent(app(), ChatActivity.class).putExtra("chatInfo", info));
        View screen = chat.getWindow().getDecorView();
        // a pause and resume before sending leaves one goods card offered, not two
        Fragment fragment = chat.getSupportFragmentManager().findFragmentById(R.id.empty_view);
        // Capping the fragment at STARTED pauses it and raising it back to RESUMED resumes it;
        // commitNow applies each step at once, so the count below sees the state after one full
        // pause and resume.
        chat.getSupportFragmentManager().beginTransaction().setMaxLifecycle(fragment, Lifecycle.State.STARTED).commitNow();
        chat.getSupportFragmentManager().beginTransaction().setMaxLifecycle(fragment, Lifecycle.State.RESUMED).commitNow();
        // count searches the whole decor view, so a second offered card anywhere in the window
        // would make this 2.
        assertEquals(1, count(screen, R.id.im_goods_custom_message_send_btn));

        // the goods card offered above the chat is sent as a custom message and drawn in the chat
        chat.findViewById(R.id.im_goods_custom_message_send_btn).performClick();
        waitFor("goods card", () -> serviceSees().size() == 1);
        // The card is the first message the service received, so its payload is read at index 0.
        assertTrue(content(serviceSees().get(0)).contains("\"goodId\":\"101\""));
        waitFor("card drawn", () -> chat.findViewById(R.id.im_goods_item_custom_message_tv_name) != null);
        assertEquals("海贝精选 咖啡豆 500g",
                ((TextView) chat.findViewById(R.id.im_goods_item_custom_message_tv_name)).getText().toString());

        // a text is sent; a blank one is not
        EditText input = findInput(screen);
        input.setText("这个什么时候发货？");
        text(screen, "发送").performClick();
        waitFor("text", () -> serviceSees().size() == 2);
        assertEquals("这个什么时候发货？", content(serviceSees().get(1)));
        waitFor("text shown", () -> text(screen, "这个什么时候发货？") != null);
        input.setText("   ");
        text(screen, "发送").performClick();
        // The condition holds at once, so this wait ends after its first check; the count that
        // follows is the one the blank send must not change.
        waitFor("looper", () -> true);
        assertEquals(2, serviceSees().size());

        // the order action lists this user's orders with this service (my_service_order, 10 a page) and sends the one picked
        text(screen, "+").performClick();
        clickable(text(screen, "订单")).performClick();
        waitFor("order list", () -> onScreen(R.id.recycler_view) != null
                && ((RecyclerView) onScreen(R.id.recycler_view)).findViewHolderForAdapterPosition(0) != null);
        RecyclerView orders = onScreen(R.id.recycler_view);
        // Scrolling to the last loaded row makes the list load more; with 10 orders to a page, a
        // count of 12 or more shows that a second page arrived.
        orders.scrollToPosition(orders.getAdapter().getItemCount() - 1);
        waitFor("second page", () -> orders.getAdapter().getItemCount() >= 12);
        // Returns to the top so that row 0 is laid out again before it is read and clicked.
        orders.scrollToPosition(0);
        waitFor("top of the list", () -> orders.findViewHolderForAdapterPosition(0) != null);
        View first = orders.findViewHolderForAdapterPosition(0).itemView;
        // The top row must be order HB20231100012, the order number the sent card is checked for
        // below.
        assertEquals("订单号：HB20231100012", ((TextView) first.findViewById(R.id.im_order_item_tv_num)).getText().toString());
        first.findViewById(R.id.im_order_item_rl).performClick();
        waitFor("order card", () -> serviceSees().size() == 3);
        assertTrue(content(serviceSees().get(2)).contains("\"order_num\":\"HB20231100012\""));

        // tapping the cards opens the goods and the order
        waitFor("order card drawn", () -> chat.findViewById(R.id.im_order_item_custom_message_tv_num) != null);
        // The goods card is tapped before the order card, and each tap is checked by the route it
        // opens.
        clickable(chat.findViewById(R.id.im_goods_item_custom_message_tv_name)).performClick();
        waitFor("goods page", () -> routed(ARouterActivityPath.Me.MALL_GOODS));
        clickable(chat.findViewById(R.id.im_order_item_custom_message_tv_num)).performClick();
        waitFor("order page", () -> routed(ARouterActivityPath.Me.ORDER_DETAIL));
    }

    /**
     * Counts matching views in the whole subtree, the view itself included; a root with no match
     * that holds one matching child gives 0 + 1 = 1.
     */
    private static int count(View view, int id) {
        int n = view.getId() == id ? 1 : 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) n += count(((ViewGroup) view).getChildAt(i), id);
        }
        return n;
    }

    /**
     * Searches depth first and returns the first EditText it meets, so the chat's input has to be
     * the first one in the window; returns null when there is none.
     */
    private static EditText findInput(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findInput(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
