package com.welberex.my.issue6;

import static org.junit.Assert.assertEquals;

import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.welberex.my.MeTestBase;
import com.welberex.my.R;
import com.welberex.my.activity.EarnestMoneyActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Issue 6, job 7 (its last step): the approved shop's deposit (shop_new) paid by bank card with an SMS code (shop_pay, shop_pay_action). */
public class EarnestMoneyTest extends MeTestBase {

    private static void enter(String code) {
        GridView keys = onScreen(R.id.gv_pass);
        for (char digit : code.toCharArray()) {
            for (int i = 0; i < keys.getAdapter().getCount(); i++) {
                TextView key = keys.getAdapter().getView(i, null, keys).findViewById(R.id.btNumber);
                if (String.valueOf(digit).equals(key.getText().toString())) {
                    key.performClick();
                    break;
                }
            }
        }
    }

    @Test
    public void depositIsPaidByBankCardWithTheSmsCode() {
        JsonObject entry = new JsonObject();
        entry.addProperty("member_id", "10001");
        entry.addProperty("status", "4");
        entry.addProperty("shop_name", "海贝小铺");
        entry.add("shop_verify", new JsonObject());
        JsonObject card = new JsonObject();
        for (String[] field : new String[][]{{"card_id", "1"}, {"member_id", "10001"}, {"account_number", "6222020200001234567"},
                {"account_number_show", "6222 **** **** 4567"}, {"bank", "中国工商银行"}, {"bank_id", "1"}, {"type", "1"},
                {"mobile", "13800000001"}, {"bound", "1"}}) {
            card.addProperty(field[0], field[1]);
        }
        synchronized (server.store()) {
            server.store().table("my_shop_entries").add(entry);
            server.store().table("my_bank_cards").add(card);
        }
        EarnestMoneyActivity deposit = Robolectric.buildActivity(EarnestMoneyActivity.class).setup().get();
        click(deposit, R.id.pay_tv);
        toast("我已阅读并同意" + text(deposit, R.id.agreement_tv));
        pause();
        click(deposit, R.id.iv_select);
        pause();
        click(deposit, R.id.pay_tv);
        waitFor("the pay sheet", () -> onScreen(R.id.ll_bank_card) != null);
        onScreen(R.id.ll_bank_card).performClick();
        onScreen(R.id.tv_confirm).performClick();

        waitFor("the code sent", () -> onScreen(R.id.gv_pass) != null && server.store().smsCode("13800000001") != null);
        toast("发送成功");
        enter(server.store().smsCode("13800000001"));
        waitFor("paid", () -> "5".equals(field("my_shop_entries", "member_id", "10001", "status")));
        waitFor("the screen closed", deposit::isFinishing);
    }
}
