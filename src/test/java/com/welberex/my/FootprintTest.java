/*
 * Adds footprints for goods 101 and then 102, opens the footprint list and checks that the later
 * one comes first. It then taps the second row to open the goods page.
 */
package com.welberex.my;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.welberex.my.activity.FootprintActivity;
import com.welberex.my.activity.MallGoodsActivity;
import com.welberex.my.bean.FootBean;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The goods seen (goods_footprint), newest first; a tap opens the goods page. */
public class FootprintTest extends MeTestBase {

    @Test
    public void footprintsListTheGoodsSeenAndOpenThem() {
        for (String goodsId : new String[]{"101", "102"}) {
            JsonObject seen = new JsonObject();
            seen.addProperty("member_id", "10001");
            seen.addProperty("goods_id", goodsId);
            synchronized (server.store()) {
                server.store().table("my_footprints").add(seen);
            }
        }
        FootprintActivity footprints = Robolectric.buildActivity(FootprintActivity.class).setup().get();
        RecyclerView rows = footprints.findViewById(R.id.recycler_view);
        waitFor("two goods", () -> data(rows).size() == 2);
        // 102 was added last, so newest first puts it at index 0 and 101 at index 1.
        assertEquals("102", ((FootBean.DataBean.ListBean) data(rows).get(0)).getGoods_id());

        holder(rows, 1).performClick();
        MallGoodsActivity goods = follow(MallGoodsActivity.class);
        // 已售320件 is the sold count goods 101's page shows, which confirms the tap on row 1 opened
        // 101.
        waitFor("the goods page", () -> text(goods, R.id.text_sell_num).equals("已售320件"));
    }
}
