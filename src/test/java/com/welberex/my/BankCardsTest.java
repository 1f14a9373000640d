/*
 * Binds two kinds of card for member 10001. A withdrawal card is refused until the consent row is
 * tapped, then stored with its digits only. A quick-pay card's SMS step resends the code after the
 * timer runs out, refuses a wrong code, and marks the card bound before closing.
 */
package com.welberex.my;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.welberex.my.activity.AddBankCardActivity;
import com.welberex.my.activity.BankCardPhoneActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

/** The withdrawal card (bindCard, consent required) and a quick-pay card's SMS step (pre_bind_card resent, bind_card_confirm). */
public class BankCardsTest extends MeTestBase {

    @Test
    public void withdrawalCardIsBoundAfterConsent() {
        AddBankCardActivity add = Robolectric.buildActivity(AddBankCardActivity.class).setup().get();
        // The number is typed with spaces. The stored bank_num holds digits only: 6222 0202 0000
        // 1234 567 becomes 6222020200001234567.
        type(add, R.id.et_card_num, "6222 0202 0000 1234 567");
        type(add, R.id.et_card_name, "张三");
        type(add, R.id.et_id_number, "440106199001011234");
        type(add, R.id.et_phone, "13800000001");
        click(add, R.id.save_tv);
        toast("请同意签约");
        pause();
        // Tapping ll_info gives the consent whose absence made the first save fail.
        click(add, R.id.ll_info);
        pause();
        click(add, R.id.save_tv);
        waitFor("the card bound", () -> "6222020200001234567".equals(field("my_withdraw_cards", "member_id", "10001", "bank_num")));
        assertEquals("1", field("my_withdraw_cards", "member_id", "10001", "bank_sign_up"));
    }

    @Test
    public void quickPayCardIsBoundWithTheSmsCode() {
        BankCardPhoneActivity.newInstance("", "", "1", "张三", "440106199001011234", "6222020200007654321", "13800000002",
                "1", "", "", "");
        BankCardPhoneActivity phone = follow(BankCardPhoneActivity.class);
        // Advances the main looper 61 seconds so the resend lock on tv_get has expired before it
        // is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(true, phone.findViewById(R.id.tv_get).isClickable());
        click(phone, R.id.tv_get);
        waitFor("the card pre-bound", () -> row("my_bank_cards", "account_number", "6222020200007654321") != null
                && server.store().smsCode("13800000002") != null);
        // A successful resend locks tv_get again.
        waitFor("the resend locked again", () -> !phone.findViewById(R.id.tv_get).isClickable());

        pause();
        // Picks a code certain to differ from the issued one: 111111 if the server issued 000000,
        // otherwise 000000.
        type(phone, R.id.et_code, "000000".equals(server.store().smsCode("13800000002")) ? "111111" : "000000");
        click(phone, R.id.tv_next);
        toast("验证码错误");
        pause();
        type(phone, R.id.et_code, server.store().smsCode("13800000002"));
        click(phone, R.id.tv_next);
        waitFor("bound", () -> "1".equals(field("my_bank_cards", "account_number", "6222020200007654321", "bound")));
        // A confirmed bind closes the SMS screen.
        waitFor("the screen closed", phone::isFinishing);
    }
}
