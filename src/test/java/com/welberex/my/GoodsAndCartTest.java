/*
 * Exercises the goods page and the cart against the server store. The first test walks one page
 * through adding to cart, collecting and uncollecting, buying now and choosing another size. It
 * also opens the evaluations and the service chat, checking the rows each step writes. A second
 * test opens the tax notice of cross-border goods 105. The cart test seeds one normal and one
 * cross-border item, shows that settling both together is refused, and settles once only the
 * normal goods remain.
 */
package com.welberex.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.welberex.base.router.ARouterUtils;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.common.tim.chat.ChatActivity;
import com.welberex.my.activity.ConfirmOrderActivity;
import com.welberex.my.activity.MallGoodsActivity;
import com.welberex.my.activity.ShopCartActivity;
import com.welberex.my.activity.ShopEvaluateActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The goods page (with its service chat) and the cart. */
public class GoodsAndCartTest extends MeTestBase {

    /** The goods page as home, the hot list and the lives open it: through /me/Mall_Goods. */
    private static MallGoodsActivity openGoods(int goodsId) {
        // Goes through the router, as the app's own callers do, and returns the page that follow()
        // finds started.
        ARouterUtils.startMallGoodActivity(goodsId, "1", "", "");
        return follow(MallGoodsActivity.class);
    }

    @Test
    public void goodsPageAddsToCartCollectsBuysAndOpensItsEvaluations() {
        MallGoodsActivity goods = openGoods(101);
        // The page counts as loaded once the sold count shows; the other labels are read only
        // after that.
        waitFor("the goods", () -> text(goods, R.id.text_sell_num).equals("已售320件"));
        assertEquals("库存50件", text(goods, R.id.tv_inventory));
        assertEquals("36人分享", text(goods, R.id.tv_share_number));
        assertEquals("¥5.90", text(goods, R.id.tv_commission));
        assertEquals("分享好友下单赚佣金", text(goods, R.id.tv_share_tip));

        click(goods, R.id.tv_add_cart);
        waitFor("the attribute sheet", () -> onScreen(R.id.btn_enter) != null);
        // One tap on btn_add raises the quantity from 1 to 2, the number then checked on the cart
        // badge and in my_carts.
        onScreen(R.id.btn_add).performClick();
        onScreen(R.id.btn_enter).performClick();
        waitFor("the cart count", () -> goods.findViewById(R.id.tv_cart_num).getVisibility() == View.VISIBLE
                && "2".equals(text(goods, R.id.tv_cart_num)));
        JsonObject item = row("my_carts", "link_id", "10101");
        assertEquals("2", item.get("num").getAsString());
        assertEquals("10001", item.get("member_id").getAsString());

        pause();
        // Collecting toggles: the first tap writes a my_collections row and labels the button 已收藏,
        // and the second tap deletes the row.
        click(goods, R.id.tv_btn_favs);
        waitFor("collected", () -> "已收藏".equals(text(goods, R.id.tv_btn_favs)));
        assertNotNull(row("my_collections", "goods_id", "101"));
        pause();
        click(goods, R.id.tv_btn_favs);
        waitFor("no longer collected", () -> "收藏".equals(text(goods, R.id.tv_btn_favs)));
        assertNull(row("my_collections", "goods_id", "101"));

        pause();
        click(goods, R.id.tv_buy_now);
        waitFor("the attribute sheet", () -> onScreen(R.id.btn_enter) != null);
        onScreen(R.id.btn_enter).performClick();
        ConfirmOrderActivity checkout = follow(ConfirmOrderActivity.class);
        // Buy now hands checkout the goods and its default link, 10101, as extras.
        assertEquals("101", checkout.getIntent().getStringExtra("key_goods_id"));
        assertEquals("10101", checkout.getIntent().getStringExtra("key_link_id"));

        // the size chosen last is the one whose price the sheet shows when it opens again
        pause();
        click(goods, R.id.tv_add_cart);
        waitFor("the attribute sheet", () -> onScreen(R.id.btn_enter) != null);
        // Row 1 of the size list is link 10102, so that row must appear in my_carts; the ¥62.00
        // checked below is that size's price.
        holder(onScreen(R.id.rl_size), 1).performClick();
        onScreen(R.id.btn_enter).performClick();
        waitFor("the dark roast in the cart", () -> row("my_carts", "link_id", "10102") != null);
        pause();
        click(goods, R.id.tv_buy_now);
        waitFor("the attribute sheet", () -> onScreen(R.id.btn_enter) != null);
        assertEquals("¥62.00", ((TextView) onScreen(R.id.tv_price)).getText().toString());
        onScreen(R.id.btn_closed).performClick();

        pause();
        click(goods, R.id.ll_evaluate);
        ShopEvaluateActivity evaluations = follow(ShopEvaluateActivity.class);
        assertEquals("101", evaluations.getIntent().getStringExtra("goods_id"));

        // the shop's service chat opens with the goods card
        pause();
        MMKVHelper.getInstance().putString("im_sig", "sig-of-10001");
        click(goods, R.id.tv_btn_service);
        waitFor("the service chat", () -> started(ChatActivity.class));
        // The chat screen is read from the started intent's chatInfo extra, which must carry id
        // 10001 and goods 101.
        ChatInfo chat = (ChatInfo) nextStarted().getSerializableExtra("chatInfo");
        assertEquals("10001", chat.getId());
        assertEquals("101", chat.getGoods_id());
    }

    @Test
    public void crossBorderGoodsOpenTheirTaxNotice() {
        MallGoodsActivity goods = openGoods(105);
        // The tax row is awaited visible before it is tapped, and the notice shows both a title
        // and its text.
        waitFor("the tax row", () -> goods.findViewById(R.id.ll_tax_rate).getVisibility() == View.VISIBLE);
        click(goods, R.id.ll_tax_rate);
        waitFor("the tax notice", () -> shows("跨境商品税费说明"));
        assertTrue(shows("跨境商品按国家规定征收跨境电商综合税"));
    }

    @Test
    public void cartSettlesNormalAndCrossBorderGoodsApart() {
        // The cart is cleared first so that it holds exactly the two checked items below, in two
        // shop groups.
        synchronized (server.store()) {
            server.store().table("my_carts").clear();
            server.store().table("my_carts").add(cartItem("1", "101", "10101"));
            server.store().table("my_carts").add(cartItem("2", "105", "10501"));
        }
        ShopCartActivity.newInstance(Robolectric.buildActivity(android.app.Activity.class).setup().get());
        ShopCartActivity cart = follow(ShopCartActivity.class);
        RecyclerView shops = cart.findViewById(R.id.recycler_view);
        waitFor("the cart", () -> data(shops).size() == 2);
        RecyclerView normal = holder(shops, 0).findViewById(R.id.recycler_view);
        RecyclerView crossBorder = holder(shops, 1).findViewById(R.id.recycler_view);

        // With both groups checked, settling is refused with a toast asking for separate payment.
        click(cart, R.id.tv_settle);
        toast("购物车中含跨境商品和其他商品,请分开支付");

        holder(normal, 0).findViewById(R.id.ll_add).performClick();
        // Two coffee bags at 59.00 make 118, and 247 is that plus the checked chair. Once the
        // chair is deleted, the total falls to 118.
        waitFor("two coffee bags", () -> text(cart, R.id.tv_total_price).contains("247"));
        assertEquals("2", row("my_carts", "cart_id", "1").get("num").getAsString());
        holder(crossBorder, 0).findViewById(R.id.tv_delete).performClick();
        waitFor("the chair removed", () -> row("my_carts", "cart_id", "2") == null);
        waitFor("the total", () -> text(cart, R.id.tv_total_price).contains("118"));

        pause();
        click(cart, R.id.tv_settle);
        ConfirmOrderActivity checkout = follow(ConfirmOrderActivity.class);
        // With only normal goods left, settling opens checkout with cart type 2.
        assertEquals("2", checkout.getIntent().getStringExtra("key_cart_type"));
    }

    /**
     * Builds a checked cart row of quantity 1 for member 10001, with an empty from_member_id.
     */
    private static JsonObject cartItem(String id, String goodsId, String linkId) {
        JsonObject item = new JsonObject();
        item.addProperty("cart_id", id);
        item.addProperty("member_id", "10001");
        item.addProperty("goods_id", goodsId);
        item.addProperty("link_id", linkId);
        item.addProperty("num", "1");
        item.addProperty("checked", "1");
        item.addProperty("from_member_id", "");
        return item;
    }
}
