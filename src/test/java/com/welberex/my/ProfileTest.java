/*
 * Checks the profile fields and the real names of member 10001. The first test opens personal info
 * by its route, edits the nickname in NickNameActivity and hands that screen's result back by
 * hand, then picks a sex and an education from their sheets. Each change is checked both in the
 * users row and on screen. The second test seeds two real names, makes the second the default, and
 * deletes the first after its prompt.
 */
package com.welberex.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.welberex.my.activity.NickNameActivity;
import com.welberex.my.activity.PersonalInfoActivity;
import com.welberex.my.activity.RealNameActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.robolectric.Shadows.shadowOf;

/** The member's profile fields and the real names kept for orders. */
public class ProfileTest extends MeTestBase {

    @Test
    public void profileChangesNicknameSexAndEducation() {
        // as the daily tasks open it
        ARouter.getInstance().build("/me/Personal_Info").navigation();
        PersonalInfoActivity profile = follow(PersonalInfoActivity.class);
        waitFor("the profile", () -> "海贝官方".equals(text(profile, R.id.tv_nick_name)));

        click(profile, R.id.ll_nick_name);
        // The profile starts the editor for a result, and Robolectric only records that, so the
        // editor is built from the recorded intent.
        Intent edit = shadowOf(profile).getNextStartedActivityForResult().intent;
        NickNameActivity nick = Robolectric.buildActivity(NickNameActivity.class, edit).setup().get();
        type(nick, R.id.et_nick_name, "海贝小店");
        click(nick, R.id.sure_tv);
        // Saving is expected to finish the editor, and the store must already hold the new
        // nickname by then.
        waitFor("the new nickname", () -> nick.isFinishing());
        assertEquals("海贝小店", field("users", "member_id", "10001", "nick_name"));
        // Hands back the editor's own result code and intent; the nickname on the profile is only
        // checked after this.
        shadowOf(profile).receiveResult(edit, shadowOf(nick).getResultCode(), shadowOf(nick).getResultIntent());
        assertEquals("海贝小店", text(profile, R.id.tv_nick_name));

        pause();
        click(profile, R.id.ll_sex);
        waitFor("the sex sheet", () -> onScreen(R.id.ll_woman) != null);
        // Picking the woman option is expected to save sex "2" and show 女.
        onScreen(R.id.ll_woman).performClick();
        waitFor("the sex saved", () -> "2".equals(field("users", "member_id", "10001", "sex")));
        waitFor("the sex shown", () -> "女".equals(text(profile, R.id.tv_sex)));

        pause();
        click(profile, R.id.ll_education);
        waitFor("the educations", () -> onScreen(R.id.mRecyclerView) != null);
        // Picks the second education; the value is not checked, only that one is saved and the
        // label no longer reads 未填写.
        holder((RecyclerView) onScreen(R.id.mRecyclerView), 1).performClick();
        onScreen(R.id.tv_sure).performClick();
        waitFor("the education saved", () -> !field("users", "member_id", "10001", "education").isEmpty());
        waitFor("the education shown", () -> !text(profile, R.id.tv_education).isEmpty()
                && !"未填写".equals(text(profile, R.id.tv_education)));
    }

    @Test
    public void realNamesAreMadeDefaultAndDeleted() {
        // Seeds row 1 as the default and row 2 as not the default, under the store's lock.
        synchronized (server.store()) {
            server.store().table("my_real_names").add(realName("1", "海贝", "1"));
            server.store().table("my_real_names").add(realName("2", "李四", "0"));
        }
        RealNameActivity.newInstance(Robolectric.buildActivity(Activity.class).setup().get());
        RealNameActivity names = follow(RealNameActivity.class);
        RecyclerView list = names.findViewById(R.id.recycler_view);
        waitFor("the real names", () -> data(list).size() == 2);
        // Tapping the selector on the second row makes it the default, so the store must swap
        // is_default between ids 2 and 1.
        holder(list, 1).findViewById(R.id.iv_all_select).performClick();
        waitFor("the default changed", () -> "1".equals(field("my_real_names", "id", "2", "is_default")));
        assertEquals("0", field("my_real_names", "id", "1", "is_default"));
        // The holder is fetched again inside the wait, because the reloaded list binds its rows
        // anew.
        waitFor("the list reloaded", () -> holder(list, 1).findViewById(R.id.iv_all_select).isSelected());

        // After the reload, the first row, id 1, is no longer the default and is deleted through
        // the prompt.
        holder(list, 0).findViewById(R.id.ll_delete).performClick();
        waitFor("the delete prompt", () -> onScreen(com.welberex.common.R.id.tv_right) != null);
        onScreen(com.welberex.common.R.id.tv_right).performClick();
        waitFor("deleted", () -> row("my_real_names", "id", "1") == null);
        waitFor("one left", () -> data(list).size() == 1);
    }

    /**
     * Builds a real-name row for member 10001 with a masked card number and status "2"; isDefault
     * is "1" or "0".
     */
    private static JsonObject realName(String id, String name, String isDefault) {
        JsonObject row = new JsonObject();
        row.addProperty("id", id);
        row.addProperty("member_id", "10001");
        row.addProperty("real_name", name);
        row.addProperty("card", "4401**********1234");
        row.addProperty("status", "2");
        row.addProperty("is_default", isDefault);
        return row;
    }
}
