/*
 * Loads the single fan and toggles following them twice, checking each time both the follows rows
 * for member 10003 and the button text. It then taps the row to open the fan's card.
 */
package com.welberex.my;

import androidx.recyclerview.widget.RecyclerView;

import com.welberex.my.activity.FansActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The fans list (my_fans), following a fan back and unfollowing, the fan's card (info_card). */
public class FansTest extends MeTestBase {

    @Test
    public void fanIsFollowedBackAndShowsTheirCard() {
        FansActivity fans = Robolectric.buildActivity(FansActivity.class).setup().get();
        RecyclerView rows = fans.findViewById(R.id.recycler_view);
        waitFor("the fan", () -> data(rows).size() == 1 && "关注".equals(text(holder(rows, 0), R.id.tv_follow)));

        holder(rows, 0).findViewById(R.id.ll_follow).performClick();
        // Each tap flips the state: one follows row after the first tap and none after the second,
        // with the button going from 关注 to 互相关注 and back.
        waitFor("followed back", () -> count("follows", "member_id", "10003") == 1);
        waitFor("shown as mutual", () -> "互相关注".equals(text(holder(rows, 0), R.id.tv_follow)));
        holder(rows, 0).findViewById(R.id.ll_follow).performClick();
        waitFor("unfollowed", () -> count("follows", "member_id", "10003") == 0);
        waitFor("shown as not followed", () -> "关注".equals(text(holder(rows, 0), R.id.tv_follow)));

        holder(rows, 0).performClick();
        // The card is recognised by its description ending in 粉丝, not by an exact count.
        waitFor("the fan's card", () -> onScreen(R.id.tv_desc) != null
                && ((android.widget.TextView) onScreen(R.id.tv_desc)).getText().toString().endsWith("粉丝"));
    }
}
