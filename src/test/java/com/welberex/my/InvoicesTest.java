/*
 * Drives the invoice-title flow for member 10001 against the test server's store. A bare checkout
 * activity opens the invoice list, and the editor first refuses a save that lacks the taxpayer
 * number, then saves a complete title. A second title is copied from the saved row into the store,
 * so this step has to come after the save. That second title is then deleted through its
 * confirmation. Picking the title that remains finishes the list with result code 100 and the
 * company name.
 */
package com.welberex.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.welberex.my.activity.InvoiceActivity;
import com.welberex.my.activity.InvoiceEditActivity;
import com.welberex.my.bean.InvoiceBean;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Invoice titles added (every field required), deleted and picked for the checkout. */
public class InvoicesTest extends MeTestBase {

    @Test
    public void invoiceTitlesAreAddedDeletedAndPicked() {
        Activity checkout = Robolectric.buildActivity(Activity.class).setup().get();
        InvoiceActivity.newInstance(checkout, 101, "2");
        InvoiceActivity invoices = follow(InvoiceActivity.class);
        RecyclerView rows = invoices.findViewById(R.id.rv);

        click(invoices, R.id.rl_new_invoice);
        InvoiceEditActivity edit = follow(InvoiceEditActivity.class);
        type(edit, R.id.et_company, "海贝科技有限公司");
        click(edit, R.id.tv_save);
        toast("请填写纳税人识别号");
        // Sleeps past the one-second double-tap guard so the second tap on save is not ignored.
        pause();
        type(edit, R.id.et_identify, "91440101MA5XXXXXXX");
        type(edit, R.id.et_address, "广州市天河区体育西路100号");
        type(edit, R.id.et_phone, "02088888888");
        type(edit, R.id.et_bank, "招商银行天河支行");
        type(edit, R.id.et_account, "6222020200001234567");
        click(edit, R.id.tv_save);
        waitFor("saved", () -> count("my_invoices", "member_id", "10001") == 1);
        waitFor("the editor closed", edit::isFinishing);
        // Copying the saved row keeps member_id and the other fields, so only invoice_id and the
        // company differ and the list returns both titles for 10001.
        JsonObject other = row("my_invoices", "member_id", "10001").deepCopy();
        other.addProperty("invoice_id", "99");
        other.addProperty("invoice_company", "旧抬头");
        // Takes the same lock on the store that the base-class helpers take when they read it.
        synchronized (server.store()) {
            server.store().table("my_invoices").add(other);
        }
        // Delivers result code 100 for the editor's intent; after this the test waits for the list
        // to show both titles.
        shadowOf(invoices).receiveResult(edit.getIntent(), 100, null);
        waitFor("two titles", () -> data(rows).size() == 2);

        // No row order is assumed: old is 0 when the first row is invoice 99, otherwise 1.
        int old = "99".equals(((InvoiceBean.DataBean) data(rows).get(0)).getInvoice_id()) ? 0 : 1;
        holder(rows, old).findViewById(R.id.tv_delete).performClick();
        waitFor("the confirmation", () -> onScreen(R.id.tv_right) != null);
        onScreen(R.id.tv_right).performClick();
        waitFor("deleted", () -> row("my_invoices", "invoice_id", "99") == null);
        waitFor("one title", () -> data(rows).size() == 1);

        // Tapping a title row picks it, and the asserts expect the list to finish with code 100
        // and invoice_company in its result.
        holder(rows, 0).findViewById(R.id.rl_invoice_container).performClick();
        assertTrue(invoices.isFinishing());
        assertEquals(100, shadowOf(invoices).getResultCode());
        assertEquals("海贝科技有限公司", shadowOf(invoices).getResultIntent().getStringExtra("invoice_company"));
    }
}
