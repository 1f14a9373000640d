/*
 * Runs two account flows for member 10001 against the test server's store: a login password change
 * gated by an SMS code, and blocking and unblocking a user from the blacklist screen. Each step
 * acts on a screen and then waits until the store or the list shows the result, because requests
 * complete asynchronously.
 */
package com.welberex.my;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.welberex.my.activity.AccountSafeCodeActivity;
import com.welberex.my.activity.AccountSafeLoginActivity;
import com.welberex.my.activity.BlackListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The login password changed after an SMS code (a wrong code, differing passwords refused); the blacklist. */
public class AccountSecurityTest extends MeTestBase {

    @Test
    public void loginPasswordChangesAfterTheSmsCode() {
        // The code only exists once the server has stored it for this phone, so the test waits for
        // that before typing anything.
        AccountSafeCodeActivity.start(AccountSafeCodeActivity.TYPE_LOGIN, "13800000001");
        AccountSafeCodeActivity code = follow(AccountSafeCodeActivity.class);
        waitFor("the code sent", () -> server.store().smsCode("13800000001") != null);

        // Types a code certain to differ from the issued one: if the server issued 000000 the test
        // types 111111, otherwise 000000, so the wrong-code toast is always expected.
        type(code, R.id.et_code, "000000".equals(server.store().smsCode("13800000001")) ? "111111" : "000000");
        click(code, R.id.tv_next);
        toast("验证码错误");
        pause();
        type(code, R.id.et_code, server.store().smsCode("13800000001"));
        click(code, R.id.tv_next);
        AccountSafeLoginActivity login = follow(AccountSafeLoginActivity.class);

        // Mismatched passwords must be refused on the screen. The final wait passes only once
        // matching values have reached the users table.
        type(login, R.id.et_password, "newpass01");
        type(login, R.id.et_password_confirm, "newpass02");
        click(login, R.id.tv_save);
        toast("两次密码输入不一致");
        pause();
        type(login, R.id.et_password_confirm, "newpass01");
        click(login, R.id.tv_save);
        waitFor("the password changed", () -> "newpass01".equals(field("users", "member_id", "10001", "password")));
    }

    @Test
    public void blacklistBlocksAndUnblocks() {
        JsonObject block = new JsonObject();
        block.addProperty("member_id", "10001");
        block.addProperty("ban_member_id", "10002");
        // Adds the blacklist row while holding the store's lock, as every direct table edit in
        // these tests does.
        synchronized (server.store()) {
            server.store().table("my_blacklist").add(block);
        }
        BlackListActivity screen = Robolectric.buildActivity(BlackListActivity.class).setup().get();
        RecyclerView rows = screen.findViewById(R.id.recycler_view);
        waitFor("the blocked user", () -> data(rows).size() == 1);
        assertEquals("解除拉黑", text(holder(rows, 0), R.id.tv_follow));

        // The row's button opens a popup, and ll_shield confirms it. Unblocking deletes the store
        // row but keeps the list item and flips its label to 拉黑, so holder 0 is tapped again to
        // block the same user.
        holder(rows, 0).findViewById(R.id.tv_follow).performClick();
        waitFor("the popup", () -> onScreen(R.id.ll_shield) != null);
        onScreen(R.id.ll_shield).performClick();
        waitFor("unblocked", () -> count("my_blacklist", "member_id", "10001") == 0);
        waitFor("the row flipped", () -> "拉黑".equals(text(holder(rows, 0), R.id.tv_follow)));

        pause();
        holder(rows, 0).findViewById(R.id.tv_follow).performClick();
        waitFor("the popup", () -> onScreen(R.id.ll_shield) != null);
        onScreen(R.id.ll_shield).performClick();
        waitFor("blocked again", () -> count("my_blacklist", "ban_member_id", "10002") == 1);
    }
}
