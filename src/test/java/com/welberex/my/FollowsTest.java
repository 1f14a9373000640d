/*
 * Checks the follow screen's tab counts and finds the goods tab's fragment. It then deletes the
 * one collected goods and waits for the store, the tab title and the list to agree that it is
 * gone.
 */
package com.welberex.my;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.welberex.my.activity.FollowActivity;
import com.welberex.my.fragment.FollowGoodsFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

/** What the member follows, counted by tab, and a collected goods let go. */
public class FollowsTest extends MeTestBase {

    @Test
    public void followedGoodsAreCountedListedAndUncollected() {
        FollowActivity follows = Robolectric.buildActivity(FollowActivity.class).setup().get();
        CommonTabLayout tabs = follows.findViewById(R.id.tab_layout);
        waitFor("the counts", () -> tabs.getTabCount() == 3);
        assertEquals("商品(1)", tabs.getTitleView(0).getText().toString());
        assertEquals("视频(1)", tabs.getTitleView(2).getText().toString());

        // A one-element array lets the lambda hand the fragment out, because a lambda can only
        // capture effectively final locals.
        Fragment[] goodsTab = new Fragment[1];
        waitFor("the goods tab", () -> {
            for (Fragment f : follows.getSupportFragmentManager().getFragments()) {
                // A fragment counts only once its view exists, so requireView() below cannot
                // throw.
                if (f instanceof FollowGoodsFragment && f.getView() != null) goodsTab[0] = f;
            }
            return goodsTab[0] != null;
        });
        RecyclerView goods = goodsTab[0].requireView().findViewById(R.id.recyclerView);
        waitFor("the collected goods", () -> data(goods).size() == 1);
        holder(goods, 0).findViewById(R.id.tv_delete).performClick();
        // Deleting goods 102 removes its my_collections row, after which the title drops from
        // 商品(1) to 商品(0).
        waitFor("uncollected", () -> row("my_collections", "goods_id", "102") == null);
        waitFor("the count lowered", () -> "商品(0)".equals(tabs.getTitleView(0).getText().toString()));
        waitFor("the row gone", () -> data(goods).isEmpty());
    }
}
