/*
 * Drives the about screen through Robolectric. It checks the version label, then follows the
 * privacy entry and a licence row to the web page each one opens. For each page it checks the
 * title and the url extra the page was given. Both pages are opened from the same about activity,
 * one after the other.
 */
package com.welberex.my;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.welberex.my.activity.AboutUsActivity;
import com.welberex.my.activity.AboutUsCertificateActivity;
import com.welberex.my.activity.AboutWebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The about page's version, agreements (configure 1/2/3) and the licences (configure 4 paged, 5 detail). */
public class AboutTest extends MeTestBase {

    @Test
    public void agreementsAndLicencesOpenTheirPages() {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertEquals("版本号 V1.0.0", text(about, R.id.tv_version));
        click(about, R.id.ll_secret);
        AboutWebActivity privacy = follow(AboutWebActivity.class);
        assertEquals("隐私政策", text(privacy, R.id.tv_title));
        assertEquals("https://api.shop.example/h5/privacy.html", privacy.getIntent().getStringExtra("url"));

        pause();
        click(about, R.id.ll_certificate);
        AboutUsCertificateActivity licences = follow(AboutUsCertificateActivity.class);
        RecyclerView rows = licences.findViewById(R.id.recycler_view);
        // The licences arrive asynchronously, so the test waits for the adapter to hold three rows
        // before reading one. Holder 1 is the second licence, and its detail url ends in 2.html.
        waitFor("the licences", () -> data(rows).size() == 3);
        assertEquals("增值电信业务经营许可证", text(holder(rows, 1), R.id.tv));
        holder(rows, 1).performClick();
        AboutWebActivity detail = follow(AboutWebActivity.class);
        assertEquals("证照详情", text(detail, R.id.tv_title));
        assertEquals("https://api.shop.example/h5/licence/2.html", detail.getIntent().getStringExtra("url"));
    }
}
