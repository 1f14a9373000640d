/*
 * Opens shop 1's page and checks its name, the owner's live badge and the three goods on the
 * second pager page. From there it follows the search entry, which must carry the shop id, and the
 * showcase list to its one owner, member 10003. That owner is followed, unfollowed and then
 * blocked. The follows and blacklist rows are checked in the store with 10001 as the fan and as
 * the member who blocks.
 */
package com.welberex.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.welberex.my.activity.MyShopActivity;
import com.welberex.my.activity.ShopSearchActivity;
import com.welberex.my.activity.ShowCaseActivity;
import com.welberex.my.activity.ShowCasePersonalActivity;
import com.welberex.my.fragment.MyShopGoodsFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import server.Store;

/** A shop's page, its goods, search and showcases, and a showcase owner's page. */
public class ShopPagesTest extends MeTestBase {

    @Test
    public void shopPageListsGoodsAndOpensShowcaseOwnersToFollowAndBlock() {
        // The shop page is started from a bare host activity and picked up with follow.
        MyShopActivity.newInstance(Robolectric.buildActivity(Activity.class).setup().get(), "1");
        MyShopActivity shop = follow(MyShopActivity.class);
        waitFor("the shop", () -> "海贝咖啡店".equals(text(shop, R.id.tv_shop_name)));
        // the owner (10001) is live now
        assertEquals(View.VISIBLE, shop.findViewById(R.id.iv_bottom_living).getVisibility());

        ((androidx.viewpager.widget.ViewPager) shop.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        // A one-slot array lets the lambda hand back the goods fragment once its view exists.
        Fragment[] goodsTab = new Fragment[1];
        waitFor("the goods tab", () -> {
            for (Fragment f : shop.getSupportFragmentManager().getFragments()) {
                if (f instanceof MyShopGoodsFragment && f.getView() != null) goodsTab[0] = f;
            }
            return goodsTab[0] != null;
        });
        RecyclerView goods = goodsTab[0].requireView().findViewById(R.id.rv_home);
        waitFor("the shop's goods", () -> data(goods).size() == 3);

        click(shop, R.id.ll_title_search);
        // The search screen must receive the shop's id "1" in its key_shop_id extra.
        assertEquals("1", follow(ShopSearchActivity.class).getIntent().getStringExtra("key_shop_id"));
        pause();
        click(shop, R.id.ll_show_case);
        ShowCaseActivity cases = follow(ShowCaseActivity.class);
        RecyclerView owners = cases.findViewById(R.id.recycler_view);
        waitFor("the showcases", () -> data(owners).size() == 1);
        assertEquals("李四", text(holder(owners, 0), R.id.nick_name));
        holder(owners, 0).performClick();
        ShowCasePersonalActivity owner = follow(ShowCasePersonalActivity.class);
        waitFor("the owner's page", () -> "李四".equals(text(owner, R.id.nick_name)));

        // The same ll_is_sub button toggles: the first click follows, the second unfollows, and
        // the store is checked after each.
        click(owner, R.id.ll_is_sub);
        waitFor("following", () -> "取消关注".equals(text(owner, R.id.tv_is_sub)));
        assertTrue(following("10003"));
        pause();
        click(owner, R.id.ll_is_sub);
        waitFor("not following", () -> "关注".equals(text(owner, R.id.tv_is_sub)));
        assertTrue(!following("10003"));

        pause();
        click(owner, R.id.img_set);
        waitFor("the block sheet", () -> onScreen(R.id.ll_shield) != null);
        onScreen(R.id.ll_shield).performClick();
        // Blocking adds a my_blacklist row with 10003 as the banned member and 10001 as the member
        // who blocks.
        waitFor("blocked", () -> row("my_blacklist", "ban_member_id", "10003") != null);
        assertEquals("10001", row("my_blacklist", "ban_member_id", "10003").get("member_id").getAsString());
    }

    /**
     * True when the follows table has a row with this member followed and 10001 as the fan, read
     * under the store's lock.
     */
    private static boolean following(String memberId) {
        synchronized (server.store()) {
            return !server.store().select("follows", f -> memberId.equals(Store.text(f, "member_id"))
                    && "10001".equals(Store.text(f, "fans_id"))).isEmpty();
        }
    }
}
