/*
 * Covers the pay password and the bank cards of member 10001 from the pay management screen, which
 * payManagement builds with the phone number extra. A second entry that differs must show 两次密码不一致
 * and save nothing; a matching entry must save 123456. Binding goes through three screens and uses
 * the SMS code the server sent to the new phone. Unbinding asks for that phone's code on the pay
 * sheet's keypad, and the card row must then disappear from the store.
 */
package com.welberex.my;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.welberex.my.activity.BankCardPhoneActivity;
import com.welberex.my.activity.MyBandCardActivity;
import com.welberex.my.activity.PayPassActivity;
import com.welberex.my.activity.SettingActivity;
import com.welberex.my.activity.SettingPayActivity;
import com.welberex.my.activity.VerifyBankCardNewActivity;
import com.welberex.my.activity.VerifyBankCardNextActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The pay password and the bank cards (bind with the card's SMS code, unbind with the pay sheet). */
public class PayPasswordAndCardsTest extends MeTestBase {

    private static SettingPayActivity payManagement() {
        // The phone number travels under SettingActivity.KEY_PHONE.
        Intent intent = new Intent(app(), SettingPayActivity.class).putExtra(SettingActivity.KEY_PHONE, "13800000001");
        return Robolectric.buildActivity(SettingPayActivity.class, intent).setup().get();
    }

    /** Types into the password boxes as the keyboard does: into the first box. */
    private static void enter(PayPassActivity screen, String password) {
        ((EditText) ((ViewGroup) screen.findViewById(R.id.et_code)).getChildAt(0)).setText(password);
    }

    @Test
    public void payPasswordIsSetTwiceAlike() {
        SettingPayActivity pay = payManagement();
        click(pay, R.id.ll_pay_pass);
        PayPassActivity password = follow(PayPassActivity.class);
        enter(password, "123456");
        enter(password, "654321");
        toast("两次密码不一致");
        // field returns "" when the row or the field is missing, so this also holds when no wallet
        // row exists.
        assertEquals("", field("my_wallets", "member_id", "10001", "pay_password"));
        // After the mismatch, a third entry equal to the first is expected to save the password.
        enter(password, "123456");
        waitFor("the pay password", () -> "123456".equals(field("my_wallets", "member_id", "10001", "pay_password")));
    }

    @Test
    public void cardIsBoundWithItsSmsCodeAndUnboundThroughThePaySheet() {
        SettingPayActivity pay = payManagement();
        click(pay, R.id.ll_bank_card);
        MyBandCardActivity cards = follow(MyBandCardActivity.class);
        click(cards, R.id.add_tv);
        VerifyBankCardNewActivity card = follow(VerifyBankCardNewActivity.class);
        type(card, R.id.et_card_name, "海贝");
        type(card, R.id.et_card_no, "440106199001011234");
        type(card, R.id.et_card_num, "6222020200001234567");
        click(card, R.id.agree_tv);
        VerifyBankCardNextActivity next = follow(VerifyBankCardNextActivity.class);
        // The second screen is expected to show the bank found for the typed card number.
        waitFor("the bank", () -> "中国工商银行".equals(text(next, R.id.tv_band_card)));
        type(next, R.id.et_card_phone, "13800000009");
        click(next, R.id.agree_tv);
        BankCardPhoneActivity phone = follow(BankCardPhoneActivity.class);
        // The code is read back from the server's record for that phone instead of being typed by
        // hand.
        waitFor("the SMS code", () -> server.smsCode("13800000009") != null);
        type(phone, R.id.et_code, server.smsCode("13800000009"));
        click(phone, R.id.tv_next);
        waitFor("the card bound", () -> "1".equals(field("my_bank_cards", "account_number", "6222020200001234567", "bound")));

        // the cards page again: unbinding asks for the code sent to the card's phone
        pause();
        click(pay, R.id.ll_bank_card);
        MyBandCardActivity bound = follow(MyBandCardActivity.class);
        RecyclerView list = bound.findViewById(R.id.my_band_card_rv);
        waitFor("the bound card", () -> data(list).size() == 1);
        holder(list, 0).findViewById(R.id.delet_card_iv).performClick();
        waitFor("the code sent", () -> server.smsCode("13800000009") != null);
        GridView keys = waitForView(R.id.gv_pass);
        // The keypad must have all 12 keys laid out before keys are picked by child index.
        waitFor("the keypad", () -> keys.getChildCount() == 12);
        for (char digit : server.smsCode("13800000009").toCharArray()) {
            // Digits 1 to 9 sit at positions 0 to 8 and 0 sits at 10, so '7' maps to 6 and '0' to
            // 10.
            int key = digit == '0' ? 10 : digit - '1';
            keys.getChildAt(key).findViewById(R.id.btNumber).performClick();
        }
        waitFor("the card unbound", () -> row("my_bank_cards", "account_number", "6222020200001234567") == null);
        waitFor("the code sheet closed", () -> onScreen(R.id.gv_pass) == null);
    }

    @SuppressWarnings("unchecked")
    private static <T extends android.view.View> T waitForView(int id) {
        waitFor("the view " + id, () -> onScreen(id) != null);
        return (T) onScreen(id);
    }
}
