/*
 * Seeds a shop entry at status 4 and a bound card, then pays the deposit. The first tap on pay
 * only raises the agreement toast; ticking iv_select lets the second tap raise the pay sheet. The
 * card payment is then confirmed with the SMS code from the store. Success is marked by the entry
 * reaching status 5 and the screen finishing.
 */
package com.welberex.my;

import static org.junit.Assert.assertEquals;


import com.google.gson.JsonObject;
import com.welberex.my.activity.EarnestMoneyActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The approved shop's deposit (shop_new) paid by bank card with an SMS code (shop_pay, shop_pay_action). */
public class EarnestMoneyTest extends MeTestBase {


    @Test
    public void depositIsPaidByBankCardWithTheSmsCode() {
        JsonObject entry = new JsonObject();
        entry.addProperty("member_id", "10001");
        entry.addProperty("status", "4");
        entry.addProperty("shop_name", "海贝小铺");
        entry.add("shop_verify", new JsonObject());
        boundCard();
        synchronized (server.store()) {
            server.store().table("my_shop_entries").add(entry);
        }
        EarnestMoneyActivity deposit = Robolectric.buildActivity(EarnestMoneyActivity.class).setup().get();
        click(deposit, R.id.pay_tv);
        // The toast is the fixed prompt followed by the agreement link's own text.
        toast("我已阅读并同意" + text(deposit, R.id.agreement_tv));
        pause();
        click(deposit, R.id.iv_select);
        pause();
        click(deposit, R.id.pay_tv);
        waitFor("the pay sheet", () -> onScreen(R.id.ll_bank_card) != null);
        onScreen(R.id.ll_bank_card).performClick();
        onScreen(R.id.tv_confirm).performClick();

        // Both the keypad and a stored code are awaited, since the code can only be typed once the
        // server has issued it.
        waitFor("the code sent", () -> onScreen(R.id.gv_pass) != null && server.store().smsCode("13800000001") != null);
        toast("发送成功");
        enter(server.store().smsCode("13800000001"));
        waitFor("paid", () -> "5".equals(field("my_shop_entries", "member_id", "10001", "status")));
        waitFor("the screen closed", deposit::isFinishing);
    }
}
