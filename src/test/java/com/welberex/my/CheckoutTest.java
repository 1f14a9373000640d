/*
 * Drives the order confirmation screen end to end against the shared server store. Each test seeds
 * the store if it needs to and opens checkout for one goods through checkout(). It then taps buy,
 * which creates the order and raises the pay sheet, and picks a way to pay. Finally it checks both
 * the screen reached and the rows written. confirm() and newestOrder() are the shared steps once
 * the sheet is up, and newestOrder() relies on the order just created being the last row of
 * my_orders.
 */
package com.welberex.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.welberex.base.router.ARouterUtils;
import com.welberex.my.activity.ConfirmOrderActivity;
import com.welberex.my.activity.OrderDetailActivity;
import com.welberex.my.activity.PayResultOkActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Checkout from the goods page, paid with the wallet password (check_pass, pay), by bank card with
 * an SMS code (hlbAvanceBindPay, hlbBindPay), or left unpaid by Alipay.
 */
public class CheckoutTest extends MeTestBase {

    /** Taps the keypad's key of this digit (the keys are shuffled; each one's view as its adapter gives it). */

    /** The checkout of one piece of these goods, as the goods page starts it, with the default address loaded. */
    private static ConfirmOrderActivity checkout(String goodsId, String linkId) {
        // A plain activity is launched only to be the context that starts checkout; follow() then
        // hands back the confirmation screen it opened.
        Activity goods = Robolectric.buildActivity(Activity.class).setup().get();
        ConfirmOrderActivity.startFromGoodsDetail(goods, goodsId, linkId, "1", "", "", "", "", "", "1", "", "", "");
        ConfirmOrderActivity checkout = follow(ConfirmOrderActivity.class);
        // Returning only after the default address name has loaded lets callers tap buy at once,
        // without racing the address request.
        waitFor("the default address", () -> onScreen(R.id.tv_address_name) != null
                && "海贝".equals(((TextView) onScreen(R.id.tv_address_name)).getText().toString()));
        return checkout;
    }

    /**
     * Taps the sheet's confirm button and blocks until the caller's condition holds. For wallet
     * and card payments that is the keypad (gv_pass) appearing; for Alipay it is the sheet going
     * away.
     */
    private static void confirm(BooleanSupplier answered) {
        onScreen(R.id.tv_confirm).performClick();
        waitFor("the pay choice taken", answered);
    }

    /**
     * Takes the last row of my_orders under the store's lock, which the tests read as the order
     * this checkout just created. With no orders, get(-1) throws IndexOutOfBoundsException.
     */
    private static JsonObject newestOrder() {
        synchronized (server.store()) {
            List<JsonObject> orders = server.store().table("my_orders");
            return orders.get(orders.size() - 1);
        }
    }

    @Test
    public void yuanbaoGoodsArePaidWithTheWalletPassword() {
        // The wallet is given a pay password so that the keypad entry of 135790 below has
        // something to match.
        synchronized (server.store()) {
            row("my_wallets", "member_id", "10001").addProperty("pay_password", "135790");
        }
        ConfirmOrderActivity checkout = checkout("104", "10401");

        click(checkout, R.id.tv_btn_buy);
        waitFor("the pay sheet offering yuanbao", () -> onScreen(R.id.ll_wing) != null);
        // The 500 shown here, the 300 ingots left after paying and the 200 total on the detail
        // agree: 500 − 200 = 300.
        assertEquals("500", ((TextView) onScreen(R.id.tv_wing_num)).getText().toString());
        // the order closes in half an hour: the sheet counts down from 30:00
        assertTrue(((TextView) onScreen(R.id.tv_time)).getText().toString().matches("(29|30):\\d\\d"));
        // Exactly one yuanbao order exists before any payment, so the order is written when buy is
        // tapped, not when it is paid. The field() lookups below by isyb=1 depend on it being the
        // only such order.
        assertEquals(1, count("my_orders", "isyb", "1"));
        confirm(() -> onScreen(R.id.gv_pass) != null);
        enter("135790");

        follow(PayResultOkActivity.class);
        assertEquals("1", field("my_orders", "isyb", "1", "pay_status"));
        assertEquals("wallet", field("my_orders", "isyb", "1", "pay_type"));
        assertEquals(300, row("task_members", "member_id", "10001").get("ingots").getAsInt());
        // The detail is opened through the router by the order's id, not through the result
        // screen.
        ARouterUtils.startOrderDetailActivity(field("my_orders", "isyb", "1", "id"), false, "1", "1");
        OrderDetailActivity detail = follow(OrderDetailActivity.class);
        waitFor("the total in yuanbao", () -> "200元宝".equals(text(detail, R.id.text_total_money)));
    }

    @Test
    public void goodsArePaidByBankCardWithTheSmsCode() {
        // A bound card is set up first, because the sheet's card row and its label are checked
        // below.
        boundCard();
        ConfirmOrderActivity checkout = checkout("101", "10101");

        click(checkout, R.id.tv_btn_buy);
        waitFor("the pay sheet", () -> onScreen(R.id.ll_bank_card) != null);
        onScreen(R.id.ll_bank_card).performClick();
        assertEquals("中国工商银行储蓄卡(4567)", ((TextView) onScreen(R.id.tv_bank_card)).getText().toString());
        confirm(() -> onScreen(R.id.gv_pass) != null);
        // The toast masks the phone while phone_code_tv holds it in full; the code typed is read
        // back from the store for that same number.
        toast("验证码已发送至138****0001");
        assertEquals("13800000001", ((TextView) onScreen(R.id.phone_code_tv)).getText().toString());
        enter(server.store().smsCode("13800000001"));

        follow(PayResultOkActivity.class);
        JsonObject order = newestOrder();
        assertEquals("1", order.get("pay_status").getAsString());
        assertEquals("bank", order.get("pay_type").getAsString());
        // 59.00 is the full price of goods 101 because no coupon was picked. Compare the 49.00
        // after the 10.00 coupon in the next test.
        assertEquals("59.00", field("my_payments", "way", "bank", "price"));
    }

    @Test
    public void aCouponPickedAtCheckoutIsTakenOffTheOrder() {
        ConfirmOrderActivity checkout = checkout("101", "10101");
        RecyclerView shops = checkout.findViewById(R.id.rv);
        // The coupon row sits in the last item of the shop list, hence the index getItemCount() -
        // 1.
        holder(shops, shops.getAdapter().getItemCount() - 1).findViewById(R.id.ll_coupon).performClick();
        waitFor("the coupons", () -> onScreen(R.id.btn_enter) != null);
        // The first coupon is picked and confirmed, and the screen must show ¥ 10.00 off before
        // buy is tapped, so that the order carries it.
        holder(onScreen(R.id.rv), 0).performClick();
        onScreen(R.id.btn_enter).performClick();
        waitFor("the coupon taken off", () -> "¥ 10.00".equals(text(checkout, R.id.tv_coupon_money)));

        click(checkout, R.id.tv_btn_buy);
        waitFor("the pay sheet", () -> onScreen(R.id.ll_alipay) != null);
        // The order exists as soon as the pay sheet appears, so its fees are checked without
        // paying: 59.00 less the 10.00 coupon gives the 49.00 real price.
        assertEquals("10.00", newestOrder().get("coupon_fee").getAsString());
        assertEquals("49.00", newestOrder().get("real_price").getAsString());
    }

    @Test
    public void alipayLeavesTheOrderUnpaidOnItsDetail() {
        ConfirmOrderActivity checkout = checkout("101", "10101");

        click(checkout, R.id.tv_btn_buy);
        waitFor("the pay sheet", () -> onScreen(R.id.ll_alipay) != null);
        onScreen(R.id.ll_alipay).performClick();
        confirm(() -> onScreen(R.id.tv_confirm) == null);

        // The failure toast is expected here, and the detail that opens must belong to the newest
        // order.
        toast("支付失败");
        OrderDetailActivity detail = follow(OrderDetailActivity.class);
        assertEquals(newestOrder().get("id").getAsString(), detail.getIntent().getStringExtra("order_id"));
        waitFor("the order waiting for its payment", () -> detail.getString(R.string.order_btn_pay).equals(text(detail, R.id.btn_red)));
        assertEquals("广东省广州市天河区体育西路100号", text(detail, R.id.text_user_addr));
        // The order stays at pay_status 0 and the checkout screen finishes behind the detail.
        assertEquals("0", newestOrder().get("pay_status").getAsString());
        waitFor("the checkout closed", checkout::isFinishing);
    }
}
