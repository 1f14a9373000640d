/*
 * Walks the message centre of member 10001, starting from ARouterUtils. The system notice is read,
 * and the store's unread_count for message 1 must become "0". An account notice is deleted, an
 * anchor message opens LiveActivity for room 9003, and the activity kind is deleted so that the
 * store marks message 2 "deleted". An error reply pushed into the view model must leave the rows
 * unchanged, and switching the fans reminder off must save "0". Rows are found by msg_type through
 * position, so no order of kinds is assumed.
 */
package com.welberex.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.welberex.base.livebean.LiveDetailBean;
import com.welberex.base.router.ARouterUtils;
import com.welberex.live.ui.live.LiveActivity;
import com.welberex.my.activity.message.AccountMsgActivity;
import com.welberex.my.activity.message.MessageActivity;
import com.welberex.my.activity.message.MsgDetailsActivity;
import com.welberex.my.activity.message.MsgSystemActivity;
import com.welberex.my.activity.message.RemindSettingActivity;
import com.welberex.my.bean.message.MessageNewBean;
import com.welberex.my.viewmodel.message.MessageViewModel;

import org.junit.Test;

import java.util.List;

/** The message page, a kind's messages read and deleted, and the reminder switches. */
public class MessagesTest extends MeTestBase {

    @Test
    public void messagesAreReadDeletedAndRemindersSwitched() {
        ARouterUtils.startMessageActivity();
        MessageActivity messages = follow(MessageActivity.class);
        RecyclerView rows = messages.findViewById(R.id.message_rv);
        // Waits for both kinds, because later steps look them up and a missing one would give -1.
        waitFor("the message kinds", () -> position(rows, "system") >= 0 && position(rows, "activity") >= 0);

        // Tapping a kind row's container opens that kind's list.
        holder(rows, position(rows, "system")).findViewById(R.id.rl_invoice_container).performClick();
        MsgSystemActivity system = follow(MsgSystemActivity.class);
        RecyclerView notices = system.findViewById(R.id.system_rv);
        waitFor("the system notices", () -> data(notices).size() == 1);
        holder(notices, 0).findViewById(R.id.account_text_ll).performClick();
        follow(MsgDetailsActivity.class);
        // Opening the notice's details is expected to mark it read, and the store is polled until
        // unread_count is "0".
        waitFor("read", () -> "0".equals(row("my_messages", "msg_id", "1").get("unread_count").getAsString()));

        // an account notice deleted from its list
        holder(rows, position(rows, "account")).findViewById(R.id.rl_invoice_container).performClick();
        AccountMsgActivity account = follow(AccountMsgActivity.class);
        RecyclerView accountNotices = account.findViewById(R.id.account_rv);
        waitFor("the account notices", () -> data(accountNotices).size() == 1);
        holder(accountNotices, 0).findViewById(R.id.delet_rl).performClick();
        // Deleting marks the row with a "deleted" property instead of removing it, as this check
        // and the one for message 2 show.
        waitFor("the account notice deleted", () -> row("my_messages", "msg_id", "3").has("deleted"));

        // an anchor's message opens the room, here its replay
        holder(rows, position(rows, "anchor")).findViewById(R.id.rl_invoice_container).performClick();
        waitFor("the room", () -> started(LiveActivity.class));
        // The extra is a serialized list of LiveDetailBean, and the room id is read from its first
        // element.
        assertEquals("9003", ((List<LiveDetailBean>) nextStarted().getSerializableExtra("live_detail")).get(0).getLive_room_id());

        // The delete button on the kind row itself removes that kind, which is message 2 in the
        // store.
        holder(rows, position(rows, "activity")).findViewById(R.id.tv_delete).performClick();
        waitFor("the activity messages deleted", () -> row("my_messages", "msg_id", "2").has("deleted"));
        assertEquals("1", row("my_messages", "msg_id", "2").get("deleted").getAsString());

        // a list reply the server refuses leaves the rows shown as they were
        waitFor("the page reloaded", () -> position(rows, "activity") < 0);
        int shown = data(rows).size();
        // LiveData.setValue notifies active observers synchronously on the main thread, so the
        // assertion right after already sees how the page handled status 0.
        new ViewModelProvider(messages).get(MessageViewModel.class).getMessageResponse().setValue("{\"status\":0,\"msg\":\"系统繁忙\"}");
        assertEquals(shown, data(rows).size());
        // The last row must still lay out, which shows the adapter's contents are intact and not
        // only its count.
        holder(rows, shown - 1);

        click(messages, R.id.title_setting_iv);
        RemindSettingActivity remind = follow(RemindSettingActivity.class);
        CompoundButton fans = remind.findViewById(R.id.fans_switch);
        // The switches are checked only once the reminder settings have loaded, and fans starts
        // switched on.
        waitFor("the reminders", () -> fans.isChecked());
        fans.setChecked(false);
        // Unchecking the switch is expected to save remind_fans as "0" for 10001.
        waitFor("fans reminders off", () -> "0".equals(field("users", "member_id", "10001", "remind_fans")));
        // Switching fans off must leave the anchor switch on.
        assertTrue(((CompoundButton) remind.findViewById(R.id.anchor_switch)).isChecked());
    }

    /** The row of this kind on the message page, or -1. */
    private static int position(RecyclerView rows, String kind) {
        // A linear scan over the adapter's items, each cast to AnchorsBean; it returns -1 when no
        // row has that msg_type, for example after a kind is deleted.
        for (int i = 0; i < data(rows).size(); i++) {
            if (kind.equals(((MessageNewBean.DataBean.AnchorsBean) data(rows).get(i)).getMsg_type())) return i;
        }
        return -1;
    }
}
