/*
 * Opens goods 101 through the router and follows its share button to the poster carousel. It then
 * drives the carousel's three actions in turn: the poster image sent to a WeChat chat, the share
 * link sent as text, and the poster saved to external storage. WXAPIFactory.lastShare() gives the
 * request most recently handed to WeChat, so each share is checked right after its click.
 */
package com.welberex.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.welberex.base.router.ARouterUtils;
import com.welberex.my.activity.DiscoveryShareActivity;
import com.welberex.my.activity.MallGoodsActivity;

import org.junit.Test;

import java.io.File;

/** The goods page's share opens the poster carousel (qrcode); WeChat share, copy link, save. */
public class DiscoveryShareTest extends MeTestBase {

    @Test
    public void goodsPosterIsSharedCopiedAndSaved() {
        JsonArray images = new JsonArray();
        images.add("https://img.example/101-2.jpg");
        synchronized (server.store()) {
            // A main picture plus one extra image is expected to make two posters in the carousel.
            row("goods", "goods_id", "101").addProperty("pic", "https://img.example/101-1.jpg");
            row("goods", "goods_id", "101").add("images", images);
        }
        ARouterUtils.startMallGoodActivity(101, "1", "", "");
        MallGoodsActivity goods = follow(MallGoodsActivity.class);
        waitFor("the goods", () -> text(goods, R.id.text_sell_num).equals("已售320件"));
        click(goods, R.id.tv_btn_shares);
        DiscoveryShareActivity share = follow(DiscoveryShareActivity.class);
        RecyclerView posters = share.findViewById(R.id.scroll_view);
        assertEquals(2, posters.getAdapter().getItemCount());
        assertEquals("海贝精选 咖啡豆 500g", text(holder(posters, 0), R.id.tv_name));

        click(share, R.id.ll_wechat);
        SendMessageToWX.Req sent = WXAPIFactory.lastShare();
        assertTrue(sent.message.mediaObject instanceof WXImageObject);
        // WXSceneSession is the WeChat chat scene, as opposed to moments or favourites.
        assertEquals(SendMessageToWX.Req.WXSceneSession, sent.scene);

        pause();
        click(share, R.id.ll_link);
        waitFor("the link shared", () -> WXAPIFactory.lastShare().message.mediaObject instanceof WXTextObject);
        // The text is the goods name in brackets, followed by the share URL carrying the member id
        // as mid.
        assertEquals("【海贝精选 咖啡豆 500g】https://share.example/goods/101?mid=10001",
                ((WXTextObject) WXAPIFactory.lastShare().message.mediaObject).text);

        pause();
        click(share, R.id.ll_save);
        waitFor("saved", () -> shows("已保存至相册"));
        // Exactly one file must land in the ego folder. If the folder was never made, listFiles()
        // returns null and the length check throws NullPointerException.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "ego").listFiles();
        assertEquals(1, saved.length);
    }
}
