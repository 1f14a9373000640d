/*
 * Counts the member's videos in the store: all of them for the works tab, and only those tied to a
 * goods for the goods tab. It then checks both tab titles and that clicking the second tab moves
 * the pager to page 1.
 */
package com.welberex.my;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.welberex.my.activity.CreationActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import server.Store;

/** The works and goods-video counts in the tabs (videos), and the tabs switching pages. */
public class CreationTest extends MeTestBase {

    @Test
    public void creationTabsShowTheCounts() {
        int works, goods;
        synchronized (server.store()) {
            works = server.store().select("videos", v -> "10001".equals(Store.text(v, "member_id"))).size();
            // A video counts as goods only when its goods_id is neither empty nor "0".
            goods = server.store().select("videos", v -> "10001".equals(Store.text(v, "member_id"))
                    && !Store.text(v, "goods_id").isEmpty() && !"0".equals(Store.text(v, "goods_id"))).size();
        }
        CreationActivity creation = Robolectric.buildActivity(CreationActivity.class).setup().get();
        CommonTabLayout tabs = creation.findViewById(R.id.tab_layout);
        waitFor("the tabs", () -> tabs.getTabCount() == 2);
        assertEquals("作品(" + works + ")", tabs.getTitleView(0).getText().toString());
        assertEquals("好物(" + goods + ")", tabs.getTitleView(1).getText().toString());

        View tab = tabs.getTitleView(1);
        while (tab.getParent() != tabs.getChildAt(0)) tab = (View) tab.getParent();
        tab.performClick();
        ViewPager2 pages = creation.findViewById(R.id.viewPager2);
        waitFor("the goods page", () -> pages.getCurrentItem() == 1);
    }
}
