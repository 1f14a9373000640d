/*
 * Exercises the login screens against the server's users table and SMS record, and checks the
 * outcome in MMKV. The paths covered are phone login after picking a country with a wrong and then
 * a right code, sign-up of an unknown phone, and binding a phone to an account that has none. They
 * also include resetting a forgotten password and logging in with the new one, and binding then
 * unbinding a phone from account security. Each screen is reached by following the intent the
 * previous one started, and codes are read back from the server rather than guessed.
 */
package com.welberex.main.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.main.R;
import com.welberex.my.activity.SafeSettingActivity;
import com.welberex.my.activity.SettingActivity;
import com.welberex.testing.AppTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Phone login with an SMS code, account login, forgotten password, binding a phone. */
public class LoginTest extends AppTest {

    @Before
    public void device() {
        // Runs before every test, so each one starts from an authorised device.
        authorisedDevice();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** The code boxes: the first box is the field the user types into. */
    private static void enterCode(CodeActivity screen, String code) {
        // The code view is a group of boxes; child 0 is the EditText that actually receives input.
        EditText input = (EditText) ((ViewGroup) screen.findViewById(R.id.et_code)).getChildAt(0);
        // Six delete presses clear any digits left from an earlier try, so a second code entered
        // on the same screen replaces the first rather than being added to it.
        for (int i = 0; i < 6; i++) input.onKeyDown(KeyEvent.KEYCODE_DEL, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        input.setText(code);
    }

    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    private static String user(String field, String value, String wanted) {
        JsonObject user = server.store().find("users", field, value);
        // Reads one field of the users row whose field equals value, and returns null when no row
        // matches.
        return user == null ? null : user.get(wanted).getAsString();
    }

    @Test
    public void phoneLoginPicksACountrySendsACodeRefusesAWrongOneAndLogsIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.select_country_ll);
        // The country picker is started for a result. Its intent builds SelectCountryActivity, and
        // the picker's result code and intent are handed back with receiveResult, as the platform
        // would do on return.
        Intent pick = shadowOf(login).getNextStartedActivityForResult().intent;
        SelectCountryActivity countries = Robolectric.buildActivity(SelectCountryActivity.class, pick).setup().get();
        RecyclerView list = findList(countries.findViewById(R.id.country_view));
        // Row 1 is used; its code text is read before the click, so the login screen can be shown
        // to display that same code.
        waitFor("country list", () -> list.findViewHolderForAdapterPosition(1) != null);
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        String picked = ((TextView) row.findViewById(R.id.code_tv)).getText().toString();
        row.findViewById(R.id.item_select_layout).performClick();
        shadowOf(login).receiveResult(pick, shadowOf(countries).getResultCode(), shadowOf(countries).getResultIntent());
        assertEquals(picked, ((TextView) login.findViewById(R.id.country_code_tv)).getText().toString());

        type(login, R.id.et_phone, "13800000001");
        click(login, R.id.iv_select);
        click(login, R.id.tv_login);
        CodeActivity code = follow(CodeActivity.class);
        waitFor("SMS code", () -> server.smsCode("13800000001") != null);

        // The wrong code is built from the real one, 111111 if the server sent 000000 and 000000
        // otherwise, so the two can never match.
        enterCode(code, "000000".equals(server.smsCode("13800000001")) ? "111111" : "000000");
        click(code, R.id.tv_next);
        waitFor("refusal", () -> shows("验证码错误"));

        enterCode(code, server.smsCode("13800000001"));
        // Waits out the debounce so the second tap on Next is not ignored.
        pauseForDebounce();
        click(code, R.id.tv_next);
        waitFor("login", () -> "10001".equals(MMKVHelper.getInstance().getString("key_uid")));
        // The stored user key must equal the user_key in member 10001's row, which shows the login
        // response was saved.
        assertEquals(user("member_id", "10001", "user_key"), MMKVHelper.getInstance().getString("key_user_key"));
    }

    /** Sends the code the screen asked for and types it in. */
    private static void confirmCode(CodeActivity code, String phone) {
        // Waits until the server has recorded a code for this phone, then enters and submits that
        // exact code.
        waitFor("SMS code for " + phone, () -> server.smsCode(phone) != null);
        enterCode(code, server.smsCode(phone));
        click(code, R.id.tv_next);
    }

    @Test
    public void anUnregisteredPhoneSignsUpThroughTheDefaultInviter() {
        // Opens the code screen directly for a phone that has no account, without going through
        // the phone form.
        CodeActivity.newInstance(1911, "13912345678", "", "", "", "", "", "", "", "1");
        CodeActivity code = follow(CodeActivity.class);
        confirmCode(code, "13912345678");
        // After the code is accepted, an unknown phone gets a prompt whose right button signs it
        // up. The new uid must then equal the member_id of the row created for that phone.
        waitFor("sign-up prompt", () -> onScreen(R.id.tv_right) != null);
        onScreen(R.id.tv_right).performClick();
        waitFor("signed up", () -> MMKVHelper.getInstance().getString("key_uid") != null);
        assertEquals(MMKVHelper.getInstance().getString("key_uid"), user("phone", "13912345678", "member_id"));
    }

    @Test
    public void anAccountWithoutAPhoneBindsOneAndIsLoggedIn() {
        AccountLoginActivity login = Robolectric.buildActivity(AccountLoginActivity.class).setup().get();
        // This account has no phone, so a password login leads to a bind prompt, then the phone
        // screen, then a code. Success ends with member 10002 logged in and holding that phone.
        type(login, R.id.et_name, "zhangsan");
        type(login, R.id.et_password, "zs123456");
        click(login, R.id.iv_select);
        click(login, R.id.tv_login);
        waitFor("bind prompt", () -> onScreen(R.id.tv_right) != null);
        onScreen(R.id.tv_right).performClick();

        PhoneActivity phone = follow(PhoneActivity.class);
        type(phone, R.id.et_phone, "13922223333");
        click(phone, R.id.tv_next);
        confirmCode(follow(CodeActivity.class), "13922223333");
        waitFor("logged in", () -> "10002".equals(MMKVHelper.getInstance().getString("key_uid")));
        assertEquals("13922223333", user("member_id", "10002", "phone"));
    }

    @Test
    public void aForgottenPasswordIsResetAndTheNewOneLogsIn() {
        ForgetActivity forget = Robolectric.buildActivity(ForgetActivity.class).setup().get();
        type(forget, R.id.et_name, "lisi");
        click(forget, R.id.tv_next);
        // The reset code goes to the phone already on file for the account name, 13800000003, not
        // to one the user types.
        confirmCode(follow(CodeActivity.class), "13800000003");
        PasswordActivity password = follow(PasswordActivity.class);
        type(password, R.id.et_password, "new123456");
        type(password, R.id.et_password_confirm, "new123456");
        click(password, R.id.tv_next);
        waitFor("password changed", () -> "new123456".equals(user("member_id", "10003", "password")));

        // Removing key_uid logs out locally, so the account login that follows really uses the new
        // password.
        MMKVHelper.getInstance().remove("key_uid");
        AccountLoginActivity login = Robolectric.buildActivity(AccountLoginActivity.class).setup().get();
        type(login, R.id.et_name, "lisi");
        type(login, R.id.et_password, "new123456");
        click(login, R.id.iv_select);
        click(login, R.id.tv_login);
        waitFor("logged in", () -> "10003".equals(MMKVHelper.getInstance().getString("key_uid")));
    }

    @Test
    public void aLoggedInUserBindsAPhoneThenUnbindsIt() {
        loggedIn("10002");
        server.store().find("users", "member_id", "10002").addProperty("phone", ""); // the account test may have bound one
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Waits for the loaded profile name before tapping into account security.
        waitFor("the profile", () -> "张三".equals(text(settings.getWindow().getDecorView(), R.id.tv_name)));
        click(settings, R.id.ll_safe);
        // The security screen is built from the intent the settings tap started, and kept as a
        // controller so its lifecycle can be cycled later.
        ActivityController<SafeSettingActivity> safe = Robolectric.buildActivity(SafeSettingActivity.class, nextStarted()).setup();
        click(safe.get(), R.id.ll_phone);
        PhoneActivity bind = follow(PhoneActivity.class);
        type(bind, R.id.et_phone, "13933334444");
        click(bind, R.id.tv_next);
        confirmCode(follow(CodeActivity.class), "13933334444");
        waitFor("phone bound", () -> "13933334444".equals(user("member_id", "10002", "phone")));

        safe.pause().stop().restart().resume(); // back on account security, which reloads the profile
        waitFor("the bound phone", () -> "已绑定 13933334444".equals(text(safe.get().getWindow().getDecorView(), R.id.tv_phone)));
        pauseForDebounce();
        click(safe.get(), R.id.ll_phone);
        waitFor("the unbind menu", () -> onScreen(R.id.tv_first) != null);
        // The unbind goes through the menu's first item, the confirmation's right button, and a
        // code sent to the bound phone. Success logs the user out and leaves an empty phone in the
        // users row.
        onScreen(R.id.tv_first).performClick();
        waitFor("the confirmation", () -> onScreen(R.id.tv_right) != null);
        onScreen(R.id.tv_right).performClick();
        confirmCode(follow(CodeActivity.class), "13933334444");
        waitFor("logged out", () -> MMKVHelper.getInstance().getString("key_uid") == null);
        assertEquals("", user("member_id", "10002", "phone"));
    }

    private static RecyclerView findList(View view) {
        // Depth-first search for the first RecyclerView at or below the view, returning null when
        // there is none; the country view holds its list somewhere inside it.
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
