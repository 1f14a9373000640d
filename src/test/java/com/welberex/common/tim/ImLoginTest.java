/*
 * Checks the points where the app logs into or out of IM: after an account login, at start from
 * stored credentials, when the backend reports a lapsed login, and when IM kicks the user offline
 * or expires the sig. Each test sets up its own user and reads the login state from V2TIMManager.
 * The last test runs two cases in turn and signs in again before opening a fresh screen for the
 * second.
 */
package com.welberex.common.tim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.tencent.imsdk.v2.IMHub;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.welberex.base.base.BaseApplication;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.common.ImTestBase;
import com.welberex.common.R;
import com.welberex.common.tim.chat.ChatActivity;
import com.welberex.common.tim.conversation.ConversationActivity;
import com.welberex.main.MainActivity;
import com.welberex.main.login.AccountLoginActivity;
import com.welberex.main.login.LoginActivity;

import org.junit.Test;

import server.Store;

/** IM login at the start and after a login, logout on a lapsed login, the "logged in elsewhere" popup. */
public class ImLoginTest extends ImTestBase {

    /**
     * True only while the IM manager reports the logged-out status.
     */
    private static boolean imLoggedOut() {
        return V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGOUT;
    }

    @Test
    public void accountLoginLogsIntoImWithTheIssuedSigAndUploadsThePushToken() {
        authorisedDevice();
        AccountLoginActivity login = show(AccountLoginActivity.class, null);
        ((EditText) login.findViewById(com.welberex.main.R.id.et_name)).setText("lisi");
        ((EditText) login.findViewById(com.welberex.main.R.id.et_password)).setText("ls123456");
        login.findViewById(com.welberex.main.R.id.iv_select).performClick();
        login.findViewById(com.welberex.main.R.id.tv_login).performClick();

        // The account login for lisi must log into IM as member 10003.
        waitFor("IM login", () -> "10003".equals(V2TIMManager.getInstance().getLoginUser()));
        // The locally kept sig must equal the sig stored for member 10003 on the server, which
        // shows the login used the issued sig.
        assertEquals(server.store().find("users", "member_id", "10003").get("sig").getAsString(), MMKVHelper.getSig());
        // The push id must be non-empty and match the jpush_id stored for 10003; the emptiness
        // check keeps two empty values from passing as an upload.
        waitFor("push token upload", () -> !MMKVHelper.getPushId().isEmpty()
                && MMKVHelper.getPushId().equals(Store.text(server.store().find("users", "member_id", "10003"), "jpush_id")));
    }

    @Test
    public void startLogsInTheStoredUser() {
        // Only stored values are set and no login screen runs; starting MainActivity must on its
        // own log 10002 into IM.
        MMKVHelper.getInstance().putString("key_uid", "10002");
        MMKVHelper.getInstance().putString("key_user_key", "user-key-given-at-login-00010002");
        MMKVHelper.getInstance().putString("im_sig", "sig-of-10002");
        show(MainActivity.class, null);
        waitFor("IM login at start", () -> "10002".equals(V2TIMManager.getInstance().getLoginUser()));
    }

    @Test
    public void aLapsedLoginLogsOutOfImAndOpensLogin() {
        authorisedDevice();
        signedIn("10002");
        // The waits below expect this call's outcome to log out of IM, clear the stored uid and
        // open the login screen.
        BaseApplication.initRegistrationID();
        waitFor("IM logout on status 911", ImLoginTest::imLoggedOut);
        assertTrue(TextUtils.isEmpty(MMKVHelper.getUid()));
        waitFor("login screen", () -> opened(LoginActivity.class));
    }

    @Test
    public void kickedOfflineOrExpiredSigShowsTheLoggedInElsewherePopup() {
        signedIn("10002");
        ChatInfo info = new ChatInfo();
        info.setType(V2TIMConversation.V2TIM_C2C);
        info.setId("10001");
        ChatActivity chat = show(ChatActivity.class, new Intent(app(), ChatActivity.class).putExtra("chatInfo", info));
        // Kicking the user from the hub while a chat is open must bring up the single-button popup
        // with this text, and its done button must close the chat.
        IMHub.getInstance().kickOffline("10002");
        waitFor("popup", () -> onScreen(R.id.tv_single) != null);
        assertEquals("该账号已在其他地点登录", ((TextView) onScreen(R.id.tv_single)).getText().toString());
        onScreen(R.id.tv_done).performClick();
        waitFor("chat closed", chat::isFinishing);

        // Signs in again because the kick ended the first session, then opens the conversation
        // list for the expired-sig case.
        signedIn("10002");
        ConversationActivity conversations = show(ConversationActivity.class, null);
        IMHub.getInstance().expireUserSig("10002");
        waitFor("popup", () -> onScreen(R.id.tv_done) != null);
        // By the time the popup shows, the app is already logged out of IM.
        assertTrue(imLoggedOut());
        onScreen(R.id.tv_done).performClick();
        waitFor("conversations closed", conversations::isFinishing);
    }
}
