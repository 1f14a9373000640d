/*
 * Checks that the coupon screen's first tab title counts the member's unused, unexpired coupons.
 * The expected number is derived from the store rather than fixed.
 */
package com.welberex.my;

import com.flyco.tablayout.CommonTabLayout;
import com.welberex.my.activity.CouponActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import server.Store;

/** The unused coupons counted in the first tab (my_coupon). */
public class CouponTest extends MeTestBase {

    @Test
    public void unusedCouponsAreCountedInTheTab() {
        int unused;
        synchronized (server.store()) {
            // end_time is compared as a string. "2026-01-01" sorts after "2026" because it is
            // longer with the same prefix, so it counts, while "2025-12-31" sorts before and does
            // not.
            unused = server.store().select("my_coupons", c -> "10001".equals(Store.text(c, "member_id"))
                    && !"1".equals(Store.text(c, "used")) && Store.text(c, "end_time").compareTo("2026") > 0).size();
        }
        String title = "未使用(" + unused + ")";
        CouponActivity coupons = Robolectric.buildActivity(CouponActivity.class).setup().get();
        CommonTabLayout tabs = coupons.findViewById(R.id.tab_layout);
        waitFor("the unused count " + title, () -> tabs.getTabCount() == 3 && title.equals(tabs.getTitleView(0).getText().toString()));
    }
}
