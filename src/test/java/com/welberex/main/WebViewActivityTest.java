/*
 * Opens the web screen through ARouterUtils with a title and a URL. It then checks the title text
 * and the URL loaded into the WebView. Finally it shows that the back button steps back through
 * the WebView's history first and finishes the activity only when nothing is left to go back to.
 */
package com.welberex.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import com.welberex.base.router.ARouterUtils;
import com.welberex.testing.AppTest;

import org.junit.Test;

/** Job 7: /web/Web shows the page it is given, and back steps through the page's history first. */
public class WebViewActivityTest extends AppTest {

    @Test
    public void showsTheTitleAndPageAndGoesBackThroughHistoryBeforeClosing() {
        String agreement = "https://api.shop.example/webView.api.php?act=v2_configure&type=1&dsakfds=1";
        ARouterUtils.startWebViewActivity("用户服务协议", agreement);
        WebViewActivity web = follow(WebViewActivity.class);
        WebView page = web.findViewById(R.id.x5webview);
        assertEquals("用户服务协议", ((TextView) web.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(agreement, shadowOf(page).getLastLoadedUrl());

        // the user follows a link inside the page
        shadowOf(page).pushEntryToHistory(agreement);
        // With two history entries the WebView can go back once. The first tap therefore moves to
        // the earlier page and keeps the screen open, and the second tap, made on the first entry,
        // finishes it.
        shadowOf(page).pushEntryToHistory("https://api.shop.example/webView.api.php?act=v2_configure&type=2&dsakfds=1");
        web.findViewById(R.id.iv_backPressed).performClick();
        assertFalse(web.isFinishing());
        web.findViewById(R.id.iv_backPressed).performClick();
        assertTrue(web.isFinishing());
    }
}
