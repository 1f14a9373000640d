package server;

import static server.MyActs.amount;
import static server.MyActs.mine;
import static server.MyActs.money;
import static server.MyActs.now;
import static server.MyActs.number;
import static server.MyActs.obj;
import static server.MyActs.ownRow;
import static server.MyActs.page;
import static server.MyActs.pageCount;
import static server.MyActs.pageSize;
import static server.MyActs.pick;
import static server.MyActs.strings;
import static server.MyActs.uid;
import static server.Request.ok;
import static server.Store.rows;
import static server.Store.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The Me tab's goods and shops: goods details with their SKUs (links), evaluations and likes,
 * favourites, the cart, shop pages and showcases, shop entry with its deposit, and the anchor pages (the open-anchor
 * offer, channels, the preferred shop and the school). Goods are the shared goods table; their shop, SKUs and flags
 * are my_goods_info rows.
 */
final class MyShopActs {

    // ---------------------------------------------------------------- goods

    /** The goods row merged with its my_goods_info (whose links are the stored SKU rows), or a refusal. */
    static JsonObject goods(Request r, String goodsId) {
        JsonObject row = r.store.find("goods", "goods_id", goodsId);
        if (row == null) row = r.store.find("my_goods", "goods_id", goodsId);
        if (row == null) throw new Request.Refusal(0, "商品不存在");
        JsonObject info = r.store.find("my_goods_info", "goods_id", goodsId);
        if (info == null) {
            String shopId = "1";
            for (JsonObject shop : r.store.table("live_shops")) {
                if (Store.array(shop, "goods_ids").contains(new JsonPrimitive(goodsId))) shopId = text(shop, "shop_id");
            }
            info = obj("goods_id", goodsId, "shop_id", shopId);
            r.store.table("my_goods_info").add(info);
        }
        if (Store.array(info, "links").size() == 0) {
            info.getAsJsonArray("links").add(obj("link_id", goodsId + "01", "name", "默认", "link_price", text(row, "goods_price"),
                    "total_num", "99", "link_pic", text(row, "pic")));
        }
        JsonObject merged = row.deepCopy();
        for (String field : info.keySet()) merged.add(field, info.get(field));
        return merged;
    }

    static String info(JsonObject goods, String field, String fallback) {
        String value = text(goods, field);
        return value.isEmpty() ? fallback : value;
    }

    static String shopId(JsonObject goods) {
        return info(goods, "shop_id", "1");
    }

    /** "1" cross-border goods, "0" the others: the cart settles one kind at a time. */
    static String cartType(JsonObject goods) {
        return info(goods, "iskj", "0");
    }

    /** The goods' SKU of the link id (the first when empty), or a refusal. */
    static JsonObject link(Request r, JsonObject goods, String linkId) {
        JsonArray links = goods.getAsJsonArray("links");
        for (JsonElement link : links) {
            if (linkId.isEmpty() || linkId.equals(text(link.getAsJsonObject(), "link_id"))) return link.getAsJsonObject();
        }
        throw new Request.Refusal(0, "商品规格不存在");
    }

    /** The shop row (live_shops); an unknown id gives the first shop. */
    static JsonObject shop(Request r, String shopId) {
        JsonObject shop = r.store.find("live_shops", "shop_id", shopId);
        if (shop == null && !r.store.table("live_shops").isEmpty()) shop = r.store.table("live_shops").get(0);
        if (shop == null) throw new Request.Refusal(0, "店铺不存在");
        return shop;
    }

    /** customer_service_list: the shop's service account, whose IM user id (sign_id) my_service_order keys as service_id. */
    static JsonArray customerService(JsonObject shop) {
        JsonArray list = new JsonArray();
        if (!text(shop, "service_id").isEmpty()) list.add(obj("sign_id", text(shop, "service_id")));
        return list;
    }

    private static List<JsonObject> shopGoods(Request r, String shopId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : r.store.table("goods")) {
            JsonObject goods = goods(r, text(row, "goods_id"));
            if (shopId.equals(shopId(goods))) rows.add(goods);
        }
        return rows;
    }

    private static String viewer(Request r) {
        return r.user == null ? r.param("member_id") : text(r.user, "member_id");
    }

    private static boolean collected(Request r, String goodsId) {
        String me = viewer(r);
        return !r.store.select("my_collections", c -> me.equals(text(c, "member_id")) && goodsId.equals(text(c, "goods_id"))).isEmpty();
    }

    private static JsonArray labels(JsonObject goods) {
        return goods.has("service_label_id") && goods.get("service_label_id").isJsonArray() ? goods.getAsJsonArray("service_label_id") : new JsonArray();
    }

    /** goods_details: the goods page (MallGoodsBean keys): prices, SKUs, shop, evaluations, favourite; records a footprint. */
    static JsonObject goodsDetails(Request r) {
        JsonObject goods = goods(r, r.require("goods_id", "缺少商品"));
        String goodsId = text(goods, "goods_id");
        String me = viewer(r);
        MyActs.footprint(r, me, goodsId);
        JsonArray links = goods.getAsJsonArray("links");
        JsonObject first = links.get(0).getAsJsonObject();
        JsonArray attrs = new JsonArray();
        for (JsonElement element : links) {
            JsonObject link = element.getAsJsonObject();
            attrs.add(obj("link_id", text(link, "link_id"), "name", text(link, "name"), "link_price", text(link, "link_price"),
                    "vip_price", text(link, "link_price"), "link_pic", text(link, "link_pic"), "total_num", (int) amount(link, "total_num")));
        }
        JsonObject details = obj("goods_id", goodsId, "name", "规格", "name_title1", "规格", "name_title2", "", "link_price", text(first, "link_price"),
                "vip_price", text(first, "link_price"), "link_pic", text(first, "link_pic"), "total_num", (int) amount(first, "total_num"),
                "attr_list", attrs, "iskj", info(goods, "iskj", "0"), "hn_tradeType", "0", "tax_rate", "0");
        JsonArray detailList = new JsonArray();
        detailList.add(details);
        JsonObject defaults = obj("link_id", text(first, "link_id"), "link_price", text(first, "link_price"), "vip_price", text(first, "link_price"),
                "total_num", (int) amount(first, "total_num"), "attr_one", text(first, "name"), "attr_two", "", "link_pic", text(first, "link_pic"),
                "original_price", text(goods, "original_price"), "iskj", info(goods, "iskj", "0"), "hn_tradeType", "0", "tax_rate", "0");
        JsonObject shop = shop(r, shopId(goods));
        List<JsonObject> evaluations = r.store.select("my_evaluations", e -> goodsId.equals(text(e, "goods_id")));
        JsonArray evaluateList = new JsonArray();
        for (int i = 0; i < evaluations.size() && i < 2; i++) {
            JsonObject e = evaluations.get(i);
            evaluateList.add(obj("goods_id", goodsId, "comment", text(e, "comment"), "score_1", text(e, "score"), "nick_name", text(e, "nick_name"),
                    "encode_nick", text(e, "nick_name"), "head_image", text(e, "head_image"), "anonymous", "0", "pic", pics(e)));
        }
        JsonArray pictures = strings(text(goods, "pic"));
        for (JsonElement extra : Store.array(goods, "images")) pictures.add(extra);
        JsonObject data = obj("goods_id", goodsId, "goods_name", text(goods, "goods_name"), "pic", text(goods, "pic"), "pic_arr", pictures,
                "goods_price", text(goods, "goods_price"), "vip_price", text(goods, "goods_price"), "original_price", text(goods, "original_price"),
                "example_price", text(goods, "goods_price"), "virtual_sales", (int) amount(goods, "virtual_sales"), "sale_num", text(goods, "virtual_sales"),
                "short_intro", info(goods, "short_intro", ""), "goods_video", "", "detail_url", info(goods, "detail", ""), "freight", "0.00",
                "freight_explain", "包邮", "shop_id", text(shop, "shop_id"), "goods_type", info(goods, "goods_type", "1"), "isyb", info(goods, "isyb", "0"),
                "iskj", info(goods, "iskj", "0"), "collection", collected(r, goodsId) ? 1 : 0, "shopping_cart_num", String.valueOf(cartCount(r, me)),
                "number", info(goods, "number", "0"), "live_commission", info(goods, "live_commission", "0.00"), "commission_text", info(goods, "commission_text", ""),
                "kj_toast", r.store.settings.get("kj_toast"),
                "new_people", "0", "is_buy_cart", "1", "is_show_list", "1", "default", defaults, "details", detailList,
                "shop", obj("shop_id", text(shop, "shop_id"), "shop_name", text(shop, "shop_name"), "shop_headimage", text(shop, "shop_headimage"),
                        "fans_num", text(shop, "fans_num"), "goods_status_num", String.valueOf(shopGoods(r, text(shop, "shop_id")).size()),
                        "descr_consis", "5.0", "logistics_service", "5.0", "service_attitude", "5.0", "seven_days", "1", "official", "0", "bond", "0",
                        "contact_phone", text(r.store.settings, "consumer_hotline")),
                "evaluate", obj("num", String.valueOf(evaluations.size()), "high_praise_rate", "100%", "list", evaluateList),
                "service_label_id", labels(goods), "head_image", new JsonArray(), "recommendations", new JsonArray(), "explain", new JsonArray(),
                "coupon", new JsonArray(), "shop_score", new JsonArray(), "live", new JsonArray(), "customer_service_list", customerService(shop),
                "address", deliverTo(r, me));
        return ok("获取成功", data);
    }

    /** The viewer's default address (region names), the goods are sent to; empty fields when none. */
    private static JsonObject deliverTo(Request r, String me) {
        List<JsonObject> rows = r.store.select("my_addresses", a -> me.equals(text(a, "member_id")) && "1".equals(text(a, "default")));
        JsonObject address = rows.isEmpty() ? new JsonObject() : rows.get(0);
        return obj("provinceid", MyActs.regionName(r, text(address, "provinceid")), "city", MyActs.regionName(r, text(address, "cityid")),
                "area", MyActs.regionName(r, text(address, "areaid")), "citycode", text(address, "cityid"), "name", text(address, "name"),
                "phone", text(address, "mobile"), "address", text(address, "address"));
    }

    private static JsonArray pics(JsonObject evaluation) {
        String pics = text(evaluation, "pics");
        return pics.isEmpty() ? new JsonArray() : strings(pics.split("[@,]"));
    }

    /** goods_evaluate: the goods' evaluations, type "2" only those with pictures, with the counts and like state. */
    static JsonObject evaluations(Request r) {
        String goodsId = r.require("goods_id", "缺少商品");
        JsonObject goods = goods(r, goodsId);
        String me = viewer(r);
        List<JsonObject> all = r.store.select("my_evaluations", e -> goodsId.equals(text(e, "goods_id")));
        List<JsonObject> rows = new ArrayList<>();
        int withPics = 0;
        for (JsonObject e : all) {
            boolean hasPics = pics(e).size() > 0;
            if (hasPics) withPics++;
            if ("2".equals(r.param("type")) && !hasPics) continue;
            JsonArray likes = Store.array(e, "likes");
            rows.add(obj("comment_id", text(e, "comment_id"), "pic", pics(e), "goods_name", text(goods, "goods_name"),
                    "goods_price", text(goods, "goods_price"), "original_price", text(goods, "original_price"), "picname", text(goods, "pic"),
                    "comment", text(e, "comment"), "head_image", text(e, "head_image"), "nick_name", text(e, "nick_name"),
                    "add_time", text(e, "add_time"), "link_info", e.has("link_info") ? e.get("link_info") : new JsonArray(), "score", text(e, "score"),
                    "is_give_the_thumbs_up", likes.contains(new JsonPrimitive(me)) ? "1" : "0", "like_num", String.valueOf(likes.size())));
        }
        return ok("获取成功", obj("num", String.valueOf(all.size()), "pic_num", String.valueOf(withPics), "high_praise_rate", "100%",
                "list", page(r, rows, 10)));
    }

    /** goods_evaluate_fabulous / comment_like: likes an evaluation, or takes the like back. */
    static JsonObject likeEvaluation(Request r) {
        String me = uid(r);
        JsonObject e = r.store.find("my_evaluations", "comment_id", r.require("comment_id", "缺少评价"));
        if (e == null) throw new Request.Refusal(0, "评价不存在");
        JsonArray likes = Store.array(e, "likes");
        boolean liked = likes.remove(new JsonPrimitive(me));
        if (!liked) likes.add(me);
        String count = String.valueOf(likes.size());
        if ("comment_like".equals(r.act)) return ok(liked ? "已取消点赞" : "点赞成功", obj("status", liked ? 0 : 1, "count", count));
        return ok(liked ? "已取消点赞" : "点赞成功", obj("fabulous", liked ? "0" : "1", "number", count));
    }

    /** comment_share: the share page of an evaluation. */
    static JsonObject commentShare(Request r) {
        JsonObject e = r.store.find("my_evaluations", "comment_id", r.require("comment_id", "缺少评价"));
        if (e == null) throw new Request.Refusal(0, "评价不存在");
        return ok("获取成功", obj("qrcode_url", "https://share.example/goods/" + text(e, "goods_id") + "?comment=" + text(e, "comment_id")));
    }

    /** collection_goods: adds the goods to the user's favourites, or removes it (answers data 1 or 0). */
    static JsonObject collect(Request r) {
        String me = uid(r);
        String goodsId = r.require("goods_id", "缺少商品");
        goods(r, goodsId);
        if (collected(r, goodsId)) {
            r.store.table("my_collections").removeIf(c -> me.equals(text(c, "member_id")) && goodsId.equals(text(c, "goods_id")));
            JsonObject out = ok("已取消收藏");
            out.addProperty("data", 0);
            return out;
        }
        r.store.table("my_collections").add(obj("member_id", me, "goods_id", goodsId, "c_time", now()));
        JsonObject out = ok("收藏成功");
        out.addProperty("data", 1);
        return out;
    }

    // ---------------------------------------------------------------- cart

    private static int cartCount(Request r, String me) {
        int count = 0;
        for (JsonObject item : r.store.select("my_carts", c -> me.equals(text(c, "member_id")))) count += (int) amount(item, "num");
        return count;
    }

    /** cart_num: how many goods are in the cart. */
    static JsonObject cartNum(Request r) {
        return ok("获取成功", obj("count", String.valueOf(cartCount(r, uid(r)))));
    }

    /**
     * cart_edit_new: type "1" adds num of the link to the cart (the goods page's add, the cart's plus), type "2" takes
     * num away (the cart's minus; at 0 the item leaves); the stock bounds the count. Answers the cart.
     */
    static JsonObject cartEdit(Request r) {
        String me = uid(r);
        String linkId = r.require("link_id", "请选择规格");
        int num = number(r, "num", 1);
        if (num <= 0) throw new Request.Refusal(0, "请选择数量");
        JsonObject item = null;
        for (JsonObject row : mine(r, "my_carts")) if (linkId.equals(text(row, "link_id"))) item = row;
        JsonObject goods = null;
        for (JsonObject info : r.store.table("my_goods_info")) {
            for (JsonElement link : Store.array(info, "links")) if (linkId.equals(text(link.getAsJsonObject(), "link_id"))) goods = goods(r, text(info, "goods_id"));
        }
        if (goods == null) throw new Request.Refusal(0, "商品规格不存在");
        JsonObject link = link(r, goods, linkId);
        int total = (item == null ? 0 : (int) amount(item, "num")) + ("2".equals(r.param("type")) ? -num : num);
        if (total > (int) amount(link, "total_num")) throw new Request.Refusal(0, "库存不足");
        if (total <= 0) {
            if (item != null) r.store.table("my_carts").remove(item);
        } else if (item == null) {
            r.store.insert("my_carts", "cart_id", obj("member_id", me, "goods_id", text(goods, "goods_id"), "link_id", linkId,
                    "num", String.valueOf(total), "checked", "1", "from_member_id", r.param("from_member_id")));
        } else {
            item.addProperty("num", String.valueOf(total));
        }
        JsonObject out = cart(r);
        out.addProperty("msg", "1".equals(r.param("type")) ? "加入购物车成功" : "已修改");
        return out;
    }

    /** cart_list: the cart by shop with its items and the checked total. */
    static JsonObject cart(Request r) {
        List<JsonObject> items = mine(r, "my_carts");
        java.util.Map<String, JsonArray> shops = new java.util.LinkedHashMap<>();
        double total = 0;
        for (JsonObject item : items) {
            JsonObject goods = goods(r, text(item, "goods_id"));
            JsonObject link = link(r, goods, text(item, "link_id"));
            JsonArray list = shops.computeIfAbsent(shopId(goods), k -> new JsonArray());
            list.add(obj("cart_id", text(item, "cart_id"), "checked", text(item, "checked"), "num", text(item, "num"), "goods_id", text(goods, "goods_id"),
                    "goods_name", text(goods, "goods_name"), "goods_pic", text(link, "link_pic").isEmpty() ? text(goods, "pic") : text(link, "link_pic"),
                    "price", text(link, "link_price"), "link_id", text(link, "link_id"), "info", strings(text(link, "name")),
                    "iskj", cartType(goods), "hnsku", "1".equals(cartType(goods)) ? text(link, "link_id") : "", "from_member_id", text(item, "from_member_id"),
                    "first", list.size() == 0));
            if ("1".equals(text(item, "checked"))) total += amount(link, "link_price") * amount(item, "num");
        }
        JsonArray list = new JsonArray();
        for (java.util.Map.Entry<String, JsonArray> shop : shops.entrySet()) {
            list.add(obj("nick_name", text(shop(r, shop.getKey()), "shop_name"), "from_member_id", "", "list", shop.getValue()));
        }
        return ok("获取成功", obj("price", money(total), "list", list));
    }

    /** cart_checked: checks ("1") or unchecks an item, or all items when cart_id is empty. */
    static JsonObject cartChecked(Request r) {
        String checked = "1".equals(r.param("checked")) ? "1" : "0";
        String cartId = r.param("cart_id");
        for (JsonObject item : mine(r, "my_carts")) {
            if (cartId.isEmpty() || java.util.Arrays.asList(cartId.split(",")).contains(text(item, "cart_id"))) item.addProperty("checked", checked);
        }
        return cart(r);
    }

    /** cart_del: removes the items (comma-separated cart ids). */
    static JsonObject cartDelete(Request r) {
        List<String> ids = java.util.Arrays.asList(r.require("cart_id", "请选择商品").split(","));
        String me = uid(r);
        r.store.table("my_carts").removeIf(c -> me.equals(text(c, "member_id")) && ids.contains(text(c, "cart_id")));
        return cart(r);
    }

    // ---------------------------------------------------------------- shop pages

    private static JsonObject card(JsonObject goods) {
        return obj("goodsId", text(goods, "goods_id"), "pic", text(goods, "pic"), "goodsName", text(goods, "goods_name"),
                "selfLabelId", labels(goods), "label", new JsonArray(), "price", text(goods, "goods_price"),
                "originalPrice", text(goods, "original_price"), "virtualSales", text(goods, "virtual_sales"));
    }

    /** index (shop.api.php): the shop's info, its lives (notices and the live now) and its hot goods. */
    static JsonObject shopIndex(Request r) {
        JsonObject shop = shop(r, r.param("shop_id"));
        String shopId = text(shop, "shop_id");
        String me = viewer(r);
        JsonObject owner = r.store.find("users", "shop_id", shopId);
        JsonArray notices = new JsonArray(), now = new JsonArray();
        if (owner != null) {
            for (JsonObject live : r.store.select("lives", l -> text(owner, "member_id").equals(text(l, "member_id")))) {
                boolean reminded = !r.store.select("my_live_reminders", m -> me.equals(text(m, "member_id")) && text(live, "live_id").equals(text(m, "live_id"))).isEmpty();
                JsonObject item = obj("liveId", text(live, "live_id"), "liveRoomId", text(live, "live_room_id"), "liveCover", text(live, "live_cover"),
                        "liveName", text(live, "live_name"), "showSeeNum", text(live, "see_num"), "liveStatus", (int) amount(live, "live_status"),
                        "noticeStartTimeStr", text(live, "notice_start_time"), "rId", reminded ? "1" : "0");
                ("1".equals(text(live, "live_status")) ? now : notices).add(item);
            }
        }
        JsonArray hot = new JsonArray();
        List<JsonObject> goods = shopGoods(r, shopId);
        goods.sort(Comparator.comparingDouble(g -> -amount(g, "virtual_sales")));
        for (int i = 0; i < goods.size() && i < 6; i++) hot.add(card(goods.get(i)));
        JsonObject info = obj("id", shopId, "shop_name", text(shop, "shop_name"), "shop_headimage", text(shop, "shop_headimage"),
                "fans_num", text(shop, "fans_num"), "goods_status_num", String.valueOf(goods.size()), "sale_num", "0", "comments_num", "0",
                "score", "5.0", "descr_consis", "5.0", "logistics_service", "5.0", "service_attitude", "5.0", "seven_days", "1",
                "contact_phone", text(r.store.settings, "consumer_hotline"), "collection", "0", "introduction", text(shop, "introduction"));
        return ok("获取成功", obj("info", info, "live", obj("live_list", notices, "now_live_list", now), "hot_goods", hot));
    }

    /** shop_class: the shop's categories, two levels. */
    static JsonObject shopClasses(Request r) {
        String shopId = text(shop(r, r.param("shop_id")), "shop_id");
        JsonArray list = new JsonArray();
        for (JsonObject level1 : r.store.select("my_shop_classes", c -> shopId.equals(text(c, "shop_id")))) {
            list.add(obj("id", text(level1, "id"), "title", text(level1, "title"), "list", level1.has("list") ? level1.get("list") : new JsonArray()));
        }
        return ok("获取成功", obj("list", list));
    }

    /**
     * goods_list (shop.api.php): the shop's goods, 10 a page: by name (goods_name), by category (level1, level2), or
     * sorted (sort "1" all, sale_sort / price_sort "asc" or "desc").
     */
    static JsonObject shopGoodsList(Request r) {
        String shopId = text(shop(r, r.param("shop_id")), "shop_id");
        String name = r.param("goods_name"), level1 = r.param("level1"), level2 = r.param("level2");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject goods : shopGoods(r, shopId)) {
            if (!name.isEmpty() && !text(goods, "goods_name").contains(name)) continue;
            if (!level1.isEmpty() && !level1.equals(text(goods, "category1"))) continue;
            if (!level2.isEmpty() && !level2.equals(text(goods, "category2"))) continue;
            rows.add(goods);
        }
        String field = !r.param("price_sort").isEmpty() ? "goods_price" : !r.param("sale_sort").isEmpty() ? "virtual_sales" : "";
        if (!field.isEmpty()) {
            boolean desc = "desc".equals(r.param("price_sort").isEmpty() ? r.param("sale_sort") : r.param("price_sort"));
            rows.sort(Comparator.comparingDouble(g -> (desc ? -1 : 1) * amount(g, field)));
        }
        JsonArray list = new JsonArray();
        for (JsonElement goods : page(r, rows, 10)) list.add(card(goods.getAsJsonObject()));
        return ok("获取成功", obj("list", list));
    }

    /** new_goods: the shop's goods grouped by the day they were put on sale, newest first. */
    static JsonObject newGoods(Request r) {
        String shopId = text(shop(r, r.param("shop_id")), "shop_id");
        java.util.TreeMap<String, JsonArray> days = new java.util.TreeMap<>(Comparator.reverseOrder());
        for (JsonObject goods : shopGoods(r, shopId)) days.computeIfAbsent(info(goods, "on_sale", "2025-01-01"), k -> new JsonArray()).add(card(goods));
        List<JsonObject> groups = new ArrayList<>();
        for (java.util.Map.Entry<String, JsonArray> day : days.entrySet()) groups.add(obj("title", day.getKey(), "list", day.getValue()));
        return ok("获取成功", obj("page_count", pageCount(groups.size(), 10), "list", page(r, groups, 10)));
    }

    /** represent: the evaluations of the shop's goods shared as endorsements, with the viewer's like state. */
    static JsonObject represent(Request r) {
        String shopId = text(shop(r, r.param("shop_id")), "shop_id");
        String me = viewer(r);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject e : r.store.table("my_evaluations")) {
            JsonObject goods = goods(r, text(e, "goods_id"));
            if (!shopId.equals(shopId(goods))) continue;
            JsonArray likes = Store.array(e, "likes");
            rows.add(obj("commentId", text(e, "comment_id"), "goodsId", text(goods, "goods_id"), "commentPic", pics(e), "goodsPic", text(goods, "pic"),
                    "qrcodeUrl", "https://share.example/goods/" + text(goods, "goods_id"), "nickName", text(e, "nick_name"), "headImage", text(e, "head_image"),
                    "comment", text(e, "comment"), "goodsName", text(goods, "goods_name"), "price", text(goods, "goods_price"),
                    "originalPrice", text(goods, "original_price"), "commentTime", text(e, "add_time"), "virtualSales", text(goods, "virtual_sales"),
                    "likeStatus", likes.contains(new JsonPrimitive(me)) ? 1 : 0, "likeNum", String.valueOf(likes.size())));
        }
        return ok("获取成功", obj("pageCount", pageCount(rows.size(), 10), "list", page(r, rows, 10)));
    }

    /** remind_live_notice: reminds the user of an announced live, or stops reminding (data 1 or 0). */
    static JsonObject remindLive(Request r) {
        String me = uid(r);
        String liveId = r.require("live_id", "缺少直播");
        if (r.store.find("lives", "live_id", liveId) == null) throw new Request.Refusal(0, "直播不存在");
        boolean on = r.store.table("my_live_reminders").removeIf(m -> me.equals(text(m, "member_id")) && liveId.equals(text(m, "live_id")));
        if (!on) r.store.table("my_live_reminders").add(obj("member_id", me, "live_id", liveId));
        JsonObject out = ok(on ? "已取消提醒" : "开播时将提醒您");
        out.addProperty("data", on ? 0 : 1);
        return out;
    }

    /** list (shop.api.php): the showcase owners selling the shop's goods. */
    static JsonObject showcases(Request r) {
        String shopId = text(shop(r, r.param("shop_id")), "shop_id");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject owner : r.store.table("my_showcases")) {
            if (!shopId.equals(text(owner, "shop_id"))) continue;
            JsonObject user = r.store.find("users", "member_id", text(owner, "member_id"));
            if (user != null) rows.add(obj("uid", text(user, "member_id"), "head_image", text(user, "head_image"), "nick_name", text(user, "nick_name"),
                    "c", text(owner, "goods_num")));
        }
        return ok("获取成功", obj("list", page(r, rows, pageSize(r, 10))));
    }

    /** is_relation_my_shop: 1 when the member keeps a showcase. */
    static JsonObject isRelation(Request r) {
        String id = r.param("shop_member_id").isEmpty() ? r.param("member_id") : r.param("shop_member_id");
        return ok("获取成功", obj("is_relation", r.store.find("my_showcases", "member_id", id) != null ? 1 : 0));
    }

    /** index (shop_window.api.php): a member's page: profile, counts, block state, and the works / goods / own videos of tag. */
    static JsonObject personal(Request r) {
        String me = viewer(r);
        String id = r.require("uid", "缺少用户");
        JsonObject user = MyActs.user(r, id);
        // works are all the member's videos; goods those that sell goods
        List<JsonObject> works = r.store.select("videos", v -> id.equals(text(v, "member_id"))), goods = new ArrayList<>();
        for (JsonObject video : works) {
            String goodsId = text(video, "goods_id");
            if (!goodsId.isEmpty() && !"0".equals(goodsId)) goods.add(video);
        }
        String tag = r.param("tag");
        List<JsonObject> shown = "1".equals(tag) ? goods : works;
        int fans = r.store.select("follows", f -> id.equals(text(f, "member_id"))).size();
        int subs = r.store.select("follows", f -> id.equals(text(f, "fans_id"))).size();
        JsonObject data = obj("user", obj("head_image", text(user, "head_image"), "nick_name", text(user, "nick_name"), "fans", String.valueOf(fans),
                        "subs", String.valueOf(subs), "likes", "0", "is_sub", MyActs.follows(r, me, id)),
                "num", obj("videos", String.valueOf(works.size()), "goods", String.valueOf(goods.size()), "my", String.valueOf(works.size())),
                "is_block", !r.store.select("my_blacklist", b -> me.equals(text(b, "member_id")) && id.equals(text(b, "ban_member_id"))).isEmpty(),
                "is_passive_block", !r.store.select("my_blacklist", b -> id.equals(text(b, "member_id")) && me.equals(text(b, "ban_member_id"))).isEmpty(),
                "list", HomeActs.views(r, "list", HomeActs.newest(shown)).get("list"));
        return ok("获取成功", data);
    }

    // ---------------------------------------------------------------- shop entry

    /** The user's shop-entry record (status "0" none yet or a draft). */
    static JsonObject entry(Request r) {
        String me = uid(r);
        JsonObject entry = r.store.find("my_shop_entries", "member_id", me);
        if (entry == null) {
            entry = obj("member_id", me, "status", "0", "shop_verify", new JsonObject());
            r.store.table("my_shop_entries").add(entry);
        }
        return entry;
    }

    /** shop_join_new: the entry's status ("0" new or draft, "1" reviewing, "3" refused, "4" approved, "5" paid), the draft and the pickers. */
    static JsonObject shopJoin(Request r) {
        JsonObject entry = entry(r);
        JsonArray authTypes = new JsonArray();
        authTypes.add(obj("id", "1", "name", "法人"));
        authTypes.add(obj("id", "2", "name", "代理人"));
        return ok("获取成功", obj("status", text(entry, "status"), "shop_verify", entry.get("shop_verify"),
                "category", rows(r.store.table("my_shop_categories")), "auth_type", authTypes, "shop_agreement", text(MyActs.settings(r), "shop_agreement")));
    }

    private static final String[] ENTRY_FIELDS = {"shop_name", "level1", "contact_name", "contact_phone", "shop_introduce", "zz_photo", "auth_type",
            "sfz_photo", "sfz_agent_photo", "license_photo", "bank_name", "bank_open", "bank_card", "warrant_photo"};

    /** shop_join_save_new: status "0" keeps a draft; "1" submits it for review, every required part filled in. */
    static JsonObject shopJoinSave(Request r) {
        JsonObject entry = entry(r);
        String status = text(entry, "status");
        if (!"0".equals(status) && !"3".equals(status)) throw new Request.Refusal(0, "申请已提交，请勿重复提交");
        JsonObject verify = entry.getAsJsonObject("shop_verify");
        for (String field : ENTRY_FIELDS) verify.addProperty(field, r.param(field));
        if (!"1".equals(r.param("status"))) return ok("草稿已保存");
        String[][] required = {{"shop_name", "请输入店铺名称"}, {"level1", "请选择经营类目"}, {"contact_name", "请输入联系人"},
                {"contact_phone", "请输入联系电话"}, {"auth_type", "请选择认证类型"}, {"sfz_photo", "请上传身份证照片"}, {"license_photo", "请上传营业执照"}};
        for (String[] field : required) if (r.param(field[0]).isEmpty()) throw new Request.Refusal(0, field[1]);
        if ("2".equals(r.param("auth_type")) && (r.param("sfz_agent_photo").isEmpty() || r.param("warrant_photo").isEmpty())) {
            throw new Request.Refusal(0, "请上传代理人身份证和授权书");
        }
        entry.addProperty("status", "1");
        entry.addProperty("submit_time", now());
        return ok("提交成功，请等待审核");
    }

    /** shop_new: the deposit to pay once approved, and the shop's name. */
    static JsonObject shopDeposit(Request r) {
        JsonObject entry = entry(r);
        return ok("获取成功", obj("price", money(amount(MyActs.settings(r), "shop_deposit")), "shop_name", text(entry.getAsJsonObject("shop_verify"), "shop_name")));
    }

    // ---------------------------------------------------------------- anchor pages

    /** anchorIndex: whether the user is an anchor, the latest openings and the anchor offer. */
    static JsonObject anchorIndex(Request r) {
        JsonObject user = MyActs.member(r);
        JsonArray list = new JsonArray();
        for (JsonObject opening : r.store.table("my_anchor_openings")) list.add(pick(opening, "head_image", "real_name", "remark"));
        JsonObject offer = goods(r, text(MyActs.settings(r), "anchor_goods_id"));
        return ok("获取成功", obj("is_anchor", "1".equals(text(user, "is_anchor")), "list", list,
                "goods_info", obj("goods_price", text(offer, "goods_price"), "original_price", text(offer, "original_price"), "pic", text(offer, "pic"),
                        "goods_video", info(offer, "goods_video", ""), "short_intro", info(offer, "short_intro", ""))));
    }

    /** anchorDetail: the anchor offer's goods with its link (AnchorDetailBean keys). */
    static JsonObject anchorDetail(Request r) {
        JsonObject offer = goods(r, text(MyActs.settings(r), "anchor_goods_id"));
        JsonObject link = offer.getAsJsonArray("links").get(0).getAsJsonObject();
        JsonObject info = obj("goods_id", text(offer, "goods_id"), "goods_name", text(offer, "goods_name"), "goods_type", info(offer, "goods_type", "5"),
                "goods_price", text(offer, "goods_price"), "pic", text(offer, "pic"),
                "default", obj("link_id", text(link, "link_id"), "link_price", text(link, "link_price"), "total_num", text(link, "total_num")));
        return ok("获取成功", obj("goods_info", info));
    }

    /** get_anchor_category_list: the live channels, paged. */
    static JsonObject anchorCategories(Request r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject category : r.store.table("my_anchor_categories")) {
            JsonObject item = pick(category, "id", "name", "pic");
            item.addProperty("type", false);
            rows.add(item);
        }
        return ok("获取成功", page(r, rows, pageSize(r, 20)));
    }

    /** save_anchor_category: one or two channels (comma-separated ids) for an anchor or a paid applicant. */
    static JsonObject saveAnchorCategory(Request r) {
        JsonObject user = MyActs.user(r, r.require("member_id", "请先登录"));
        if (!"1".equals(text(user, "is_anchor")) && !"1".equals(text(user, "anchor_apply"))) throw new Request.Refusal(0, "请先开通主播");
        JsonArray ids = new JsonArray();
        for (String id : r.param("category_id").split(",")) if (r.store.find("my_anchor_categories", "id", id) != null) ids.add(id);
        if (ids.size() < 1 || ids.size() > 2) throw new Request.Refusal(0, "请选择1-2个频道");
        user.add("anchor_categories", ids);
        user.addProperty("is_anchor", "1");
        return ok("保存成功");
    }

    /** get_category_by_anchor_id: the preferred shop's categories. */
    static JsonObject preferredCategories(Request r) {
        JsonArray list = new JsonArray();
        for (JsonObject category : r.store.table("my_preferred_categories")) list.add(pick(category, "id", "name"));
        return ok("获取成功", obj("category", list));
    }

    private static JsonObject preferred(JsonObject goods) {
        JsonObject item = obj("goods_id", text(goods, "goods_id"), "pic", text(goods, "pic"), "goods_name", text(goods, "goods_name"),
                "sales", text(goods, "virtual_sales"), "goods_price", text(goods, "goods_price"), "example_price", info(goods, "example_price", text(goods, "goods_price")),
                "live_commission", info(goods, "live_commission", "0.00"));
        item.add("self_label_id", labels(goods));
        return item;
    }

    /** get_anchor_goods_by_id: the preferred goods of a category, paged. */
    static JsonObject preferredGoods(Request r) {
        JsonObject category = r.store.find("my_preferred_categories", "id", r.require("category_id", "缺少分类"));
        if (category == null) throw new Request.Refusal(0, "分类不存在");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement id : Store.array(category, "goods_ids")) rows.add(preferred(goods(r, id.getAsString())));
        return ok("获取成功", obj("goodsInfo", page(r, rows, pageSize(r, 10))));
    }

    /** search_anchor_goods: the preferred goods whose name has the keyword, sorted ("sales-desc", "goods_price-asc|desc"). */
    static JsonObject searchPreferred(Request r) {
        String keyword = r.param("keyword");
        List<JsonObject> rows = new ArrayList<>();
        java.util.Set<String> seen = new java.util.HashSet<>();
        for (JsonObject category : r.store.table("my_preferred_categories")) {
            for (JsonElement id : Store.array(category, "goods_ids")) {
                JsonObject goods = goods(r, id.getAsString());
                if (text(goods, "goods_name").contains(keyword) && seen.add(id.getAsString())) rows.add(goods);
            }
        }
        String sort = r.param("sort");
        if (!sort.isEmpty()) {
            String field = sort.startsWith("sales") ? "virtual_sales" : "goods_price";
            int sign = sort.endsWith("desc") ? -1 : 1;
            rows.sort(Comparator.comparingDouble(g -> sign * amount(g, field)));
        }
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject goods : rows) items.add(preferred(goods));
        int size = pageSize(r, 10);
        return ok("获取成功", obj("page_info", obj("page_count", pageCount(items.size(), size)), "goods_list", page(r, items, size)));
    }

    /** upgrade_school: the school's articles, paged. */
    static JsonObject school(Request r) {
        return ok("获取成功", obj("list", page(r, r.store.table("my_school"), pageSize(r, 10))));
    }
}
