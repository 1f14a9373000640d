package com.welberex.my.issue6;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.GridView;
import android.widget.TextView;

import com.welberex.my.MeTestBase;
import com.welberex.my.R;
import com.welberex.my.activity.ConfirmOrderActivity;
import com.welberex.my.activity.PayResultOkActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Issue 6, job 8: checkout of yuanbao goods from the goods page, paid with the wallet password (check_pass, pay). */
public class CheckoutTest extends MeTestBase {

    /** Taps the keypad's key of this digit (the keys are shuffled; each one's view as its adapter gives it). */
    private static void key(char digit) {
        GridView keys = onScreen(R.id.gv_pass);
        for (int i = 0; i < keys.getAdapter().getCount(); i++) {
            TextView key = keys.getAdapter().getView(i, null, keys).findViewById(R.id.btNumber);
            if (String.valueOf(digit).equals(key.getText().toString())) {
                key.performClick();
                return;
            }
        }
        throw new AssertionError("no key " + digit);
    }

    @Test
    public void yuanbaoGoodsArePaidWithTheWalletPassword() {
        synchronized (server.store()) {
            row("my_wallets", "member_id", "10001").addProperty("pay_password", "135790");
        }
        Activity goods = Robolectric.buildActivity(Activity.class).setup().get();
        ConfirmOrderActivity.startFromGoodsDetail(goods, "104", "10401", "1", "", "", "", "", "", "1", "", "", "");
        ConfirmOrderActivity checkout = follow(ConfirmOrderActivity.class);
        waitFor("the default address", () -> onScreen(R.id.tv_address_name) != null
                && "海贝".equals(((TextView) onScreen(R.id.tv_address_name)).getText().toString()));

        click(checkout, R.id.tv_btn_buy);
        waitFor("the pay sheet offering yuanbao", () -> onScreen(R.id.ll_wing) != null);
        assertEquals("500", ((TextView) onScreen(R.id.tv_wing_num)).getText().toString());
        assertEquals(1, count("my_orders", "isyb", "1"));
        onScreen(R.id.tv_confirm).performClick();
        waitFor("the password keypad", () -> onScreen(R.id.gv_pass) != null);
        for (char digit : "135790".toCharArray()) key(digit);

        follow(PayResultOkActivity.class);
        assertEquals("1", field("my_orders", "isyb", "1", "pay_status"));
        assertEquals("wallet", field("my_orders", "isyb", "1", "pay_type"));
        assertEquals(300, row("task_members", "member_id", "10001").get("ingots").getAsInt());
    }
}
