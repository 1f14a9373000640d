/*
 * Seeds a return awaiting shipment and types its tracking number, then saves twice. The first
 * save, with no courier, only raises a toast. The second, after a courier is picked from the list,
 * stores both values and closes the screen with result 101.
 */
package com.welberex.my;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welberex.my.activity.DeliverNoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The return's courier picked (member_send_goods) and its tracking number saved (member_save_deliver). */
public class DeliverNoTest extends MeTestBase {

    @Test
    public void returnShippingIsSaved() {
        // The return starts at status 2, and the save is detected by that status becoming 3.
        JsonObject back = new JsonObject();
        back.addProperty("id", "9");
        back.addProperty("member_id", "10001");
        back.addProperty("status", "2");
        back.add("history", new JsonArray());
        synchronized (server.store()) {
            server.store().table("my_returns").add(back);
        }
        Intent intent = new Intent(app(), DeliverNoActivity.class).putExtra("rid", "9");
        DeliverNoActivity deliver = Robolectric.buildActivity(DeliverNoActivity.class, intent).setup().get();
        type(deliver, R.id.edit_no, "ZT000111222");
        click(deliver, R.id.tv_save);
        toast("请选择物流公司");

        pause();
        click(deliver, R.id.edit_company);
        waitFor("the couriers", () -> onScreen(R.id.recyclerView) != null
                && data((RecyclerView) onScreen(R.id.recyclerView)).size() == 2);
        // Index 1 of the two couriers is picked, and the company field must show it before saving.
        holder((RecyclerView) onScreen(R.id.recyclerView), 1).performClick();
        waitFor("the courier chosen", () -> "中通快递".equals(text(deliver, R.id.edit_company)));
        pause();
        click(deliver, R.id.tv_save);
        waitFor("saved", () -> "3".equals(field("my_returns", "id", "9", "status")));
        assertEquals("ZT000111222", field("my_returns", "id", "9", "deliver_no"));
        // The screen must both finish and hand its caller result code 101.
        waitFor("closed with result 101", () -> deliver.isFinishing() && shadowOf(deliver).getResultCode() == 101);
    }
}
