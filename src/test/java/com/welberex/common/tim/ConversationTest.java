/*
 * Seeds three incoming texts for user 10002, one from 10003 and two from 10001. It then checks
 * that the conversation list shows each peer, only the latest text of each chat, and unread counts
 * of 2 and 1. Tapping the 10001 row must start ChatActivity for that peer, and opening it clears
 * that row's count while the other count stays.
 */
package com.welberex.common.tim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import com.tencent.imsdk.v2.IMHub;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.welberex.common.ImTestBase;
import com.welberex.common.tim.chat.ChatActivity;
import com.welberex.common.tim.conversation.ConversationActivity;

import org.junit.Test;

/** The conversation list shows each chat's last message and unread count; a tap opens the chat. */
public class ConversationTest extends ImTestBase {

    @Test
    public void listsConversationsWithLastMessageAndUnreadCountAndOpensTheChat() {
        IMHub.getInstance().registerUser("10001", "海贝客服", "");
        IMHub.getInstance().registerUser("10003", "李四", "");
        signedIn("10002");
        IMHub.getInstance().sendTextAs("10003", "10002", null, "在吗");
        // 10001 sends twice, so its unread count is 2, and "订单已发货", sent last, is the text its row
        // should show.
        IMHub.getInstance().sendTextAs("10001", "10002", null, "您好，请问有什么可以帮您");
        IMHub.getInstance().sendTextAs("10001", "10002", null, "订单已发货");

        ConversationActivity screen = show(ConversationActivity.class, null);
        View list = screen.findViewById(com.welberex.common.R.id.empty_view2);
        waitFor("conversations", () -> text(list, "海贝客服") != null && text(list, "李四") != null);
        assertNotNull(text(list, "订单已发货"));
        assertNull(text(list, "您好，请问有什么可以帮您"));
        assertNotNull(text(list, "2"));
        assertNotNull(text(list, "1"));

        clickable(text(list, "海贝客服")).performClick();
        // The started intent is taken and shown by hand, so the read mark comes from ChatActivity
        // opening and not from the tap alone.
        Intent open = nextStarted();
        assertEquals(ChatActivity.class.getName(), open.getComponent().getClassName());
        ChatInfo info = (ChatInfo) open.getSerializableExtra("chatInfo");
        assertEquals("10001", info.getId());
        show(ChatActivity.class, open);
        // Only the 10001 row had 2; once that chat is read the 2 goes, while the 1 of 10003 stays.
        waitFor("read mark", () -> text(list, "2") == null);
        assertNotNull(text(list, "1"));
    }
}
