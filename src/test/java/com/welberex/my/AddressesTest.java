/*
 * Exercises member 10001's address list and edit form against the server store. A second address
 * is seeded first. The test then switches the default, edits address 1, is refused an incomplete
 * new address, and deletes address 1. Each change is checked in the store and, where it matters,
 * in the reloaded list.
 */
package com.welberex.my;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.welberex.my.activity.AddRessListActivity;
import com.welberex.my.activity.AddressEditActivity;
import com.welberex.my.bean.AddRessListBean;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The address list (default, delete) and the edit form (a missing phone or region refused, address_save). */
public class AddressesTest extends MeTestBase {

    /**
     * Looks up an address by id rather than by position, so the test does not depend on the order
     * the list shows. The test fails if the id is absent.
     */
    private static int indexOf(RecyclerView list, String id) {
        for (int i = 0; i < data(list).size(); i++) {
            if (id.equals(((AddRessListBean.DataBean) data(list).get(i)).getId())) return i;
        }
        throw new AssertionError("no address " + id);
    }

    @Test
    public void addressesAreListedEditedMadeDefaultAndDeleted() {
        // Clones address 1 as address 2, marked not default, so the member owns two addresses and
        // only one of them is default.
        JsonObject second = row("my_addresses", "id", "1").deepCopy();
        second.addProperty("id", "2");
        second.addProperty("name", "海贝公司");
        second.addProperty("default", "0");
        synchronized (server.store()) {
            server.store().table("my_addresses").add(second);
        }
        AddRessListActivity list = Robolectric.buildActivity(AddRessListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv);
        waitFor("two addresses", () -> data(rows).size() == 2);

        holder(rows, indexOf(rows, "2")).findViewById(R.id.tv_set_default).performClick();
        // Making 2 the default must also clear the flag on 1, so both rows are checked.
        waitFor("the second made default", () -> "1".equals(field("my_addresses", "id", "2", "default")));
        assertEquals("0", field("my_addresses", "id", "1", "default"));

        // The store changing does not mean the list has reloaded, so the test waits on the
        // adapter's own bean for address 2.
        waitFor("the list reloaded", () -> ((AddRessListBean.DataBean) data(rows).get(indexOf(rows, "2"))).isDefault());
        holder(rows, indexOf(rows, "1")).findViewById(R.id.iv_edit).performClick();
        AddressEditActivity edit = follow(AddressEditActivity.class);
        assertEquals("海贝", text(edit, R.id.et_name));
        // An empty phone is refused with the missing-phone toast before anything is saved.
        type(edit, R.id.et_phone, "");
        click(edit, R.id.tv_save);
        toast("请输入收货人手机号");
        pause();
        type(edit, R.id.et_phone, "13900000009");
        type(edit, R.id.et_address_detail, "天河路1号");
        click(edit, R.id.tv_save);
        waitFor("saved", () -> "天河路1号".equals(field("my_addresses", "id", "1", "address")));
        assertEquals("13900000009", field("my_addresses", "id", "1", "mobile"));

        pause();
        // A new address with no region picked is refused on the screen. The member still has
        // exactly two addresses in the store.
        click(list, R.id.rl_new_address);
        AddressEditActivity add = follow(AddressEditActivity.class);
        type(add, R.id.et_name, "新地址");
        type(add, R.id.et_phone, "13900000010");
        type(add, R.id.et_address_detail, "某路2号");
        click(add, R.id.tv_save);
        toast("请选择省市区");
        assertEquals(2, count("my_addresses", "member_id", "10001"));

        // Deleting address 1 removes its store row and leaves one item in the list.
        holder(rows, indexOf(rows, "1")).findViewById(R.id.tv_delete).performClick();
        waitFor("deleted", () -> row("my_addresses", "id", "1") == null);
        waitFor("one address left", () -> data(rows).size() == 1);
    }
}
