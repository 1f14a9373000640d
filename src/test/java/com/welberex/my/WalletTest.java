/*
 * Seeds a withdrawal card for member 10001 and tries three amounts against a 300.00 red-packet
 * balance. 35 is refused as not a multiple of ten, 310 is refused as over the balance, and 100
 * goes through. The stored balance must then drop to 200, and exactly one my_withdrawals row must
 * appear.
 */
package com.welberex.my;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.welberex.my.activity.WithdrawDepositActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The red-packet withdrawal and its rules (tens, at most 5000, within the balance). */
public class WalletTest extends MeTestBase {

    @Test
    public void withdrawalTakesTensWithinTheBalance() {
        // The card row for 10001 is seeded before the screen opens so the withdrawal has a card to
        // go to.
        JsonObject card = new JsonObject();
        card.addProperty("id", "1");
        card.addProperty("member_id", "10001");
        card.addProperty("bank_num", "6222020200001234567");
        card.addProperty("phone", "13800000001");
        card.addProperty("bank_sign_up", "2");
        synchronized (server.store()) {
            server.store().table("my_withdraw_cards").add(card);
        }
        WithdrawDepositActivity withdraw = Robolectric.buildActivity(WithdrawDepositActivity.class).setup().get();
        waitFor("the balance", () -> "当前红包300.00".equals(text(withdraw, R.id.present_score_tv)));

        // 35 is within the balance but not a multiple of 10, so only the tens rule refuses it.
        type(withdraw, R.id.et_score, "35");
        click(withdraw, R.id.withdraws_tv);
        toast("提现金额为10元整数倍哦~");
        pause();
        // 310 is a multiple of 10 but exceeds the 300.00 balance.
        type(withdraw, R.id.et_score, "310");
        click(withdraw, R.id.withdraws_tv);
        toast("余额不足");
        pause();
        type(withdraw, R.id.et_score, "100");
        click(withdraw, R.id.withdraws_tv);
        // The balance is accepted as either 200.00 or 200.0, since the test does not fix how the
        // stored number is formatted.
        waitFor("withdrawn", () -> "200.00".equals(field("my_wallets", "member_id", "10001", "red_packet_balance"))
                || "200.0".equals(field("my_wallets", "member_id", "10001", "red_packet_balance")));
        assertEquals(1, count("my_withdrawals", "member_id", "10001"));
    }
}
