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
import static server.Store.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The Me tab's orders: checkout (init_order, create_order), the order list and detail and their
 * state changes, evaluations, returns with their shipping, and sample orders. An order row holds its items; its
 * state is order_status (1 open, 0 closed), pay_status (0, 1), shipping_status (0 waiting, 1 shipped, 2 received)
 * and already_comment.
 */
final class MyOrderActs {

    // ---------------------------------------------------------------- the goods being bought

    /** One line of a checkout: the goods, its link (SKU), the count and who shared it. */
    private static final class Line {
        JsonObject goods, link;
        int num;
        String fromMemberId = "", cartId = "";

        double price() {
            return amount(link, "link_price") * num;
        }
    }

    /** The lines of a checkout: the goods and link sent, or the user's checked cart items of cart_type. */
    private static List<Line> lines(Request r) {
        List<Line> lines = new ArrayList<>();
        if (!r.param("goods_id").isEmpty()) {
            Line line = new Line();
            line.goods = MyShopActs.goods(r, r.param("goods_id"));
            line.link = MyShopActs.link(r, line.goods, r.param("link_id"));
            line.num = Math.max(1, number(r, "num", 1));
            line.fromMemberId = r.param("from_member_id");
            lines.add(line);
            return lines;
        }
        for (JsonObject item : mine(r, "my_carts")) {
            if (!"1".equals(text(item, "checked"))) continue;
            Line line = new Line();
            line.goods = MyShopActs.goods(r, text(item, "goods_id"));
            line.link = MyShopActs.link(r, line.goods, text(item, "link_id"));
            // the cart sends cart_type 1 for cross-border goods, 2 for the others
            String cartType = "1".equals(MyShopActs.cartType(line.goods)) ? "1" : "2";
            if (!r.param("cart_type").isEmpty() && !r.param("cart_type").equals(cartType)) continue;
            line.num = Integer.parseInt(text(item, "num"));
            line.fromMemberId = text(item, "from_member_id");
            line.cartId = text(item, "cart_id");
            lines.add(line);
        }
        if (lines.isEmpty()) throw new Request.Refusal(0, "请选择要结算的商品");
        return lines;
    }

    private static Map<String, List<Line>> byShop(List<Line> lines) {
        Map<String, List<Line>> shops = new LinkedHashMap<>();
        for (Line line : lines) shops.computeIfAbsent(MyShopActs.shopId(line.goods), k -> new ArrayList<>()).add(line);
        return shops;
    }

    private static JsonObject address(Request r) {
        List<JsonObject> addresses = mine(r, "my_addresses");
        for (JsonObject address : addresses) {
            if (r.param("address_id").isEmpty() ? "1".equals(text(address, "default")) : r.param("address_id").equals(text(address, "id"))) {
                return address;
            }
        }
        return r.param("address_id").isEmpty() && !addresses.isEmpty() ? addresses.get(0) : null;
    }

    /** The user's usable coupons: unused and not expired. */
    private static List<JsonObject> coupons(Request r) {
        List<JsonObject> usable = new ArrayList<>();
        for (JsonObject coupon : mine(r, "my_coupons")) if ("1".equals(MyActs.couponState(coupon))) usable.add(coupon);
        return usable;
    }

    /** The coupons applied: those sent in coupons_id that the total reaches. */
    private static List<JsonObject> applied(Request r, double total) {
        List<String> ids = Arrays.asList(r.param("coupons_id").split(","));
        List<JsonObject> applied = new ArrayList<>();
        for (JsonObject coupon : coupons(r)) {
            if (ids.contains(text(coupon, "id")) && total >= amount(coupon, "limit_price")) applied.add(coupon);
        }
        return applied;
    }

    /** init_order: the checkout of the goods or cart items: shops, lines, address, coupons and the sums. */
    static JsonObject initOrder(Request r) {
        List<Line> lines = lines(r);
        double total = 0, freight = 0;
        JsonArray shops = new JsonArray();
        for (Map.Entry<String, List<Line>> shop : byShop(lines).entrySet()) {
            JsonObject shopRow = MyShopActs.shop(r, shop.getKey());
            double shopTotal = 0;
            JsonArray items = new JsonArray();
            for (Line line : shop.getValue()) {
                shopTotal += line.price();
                items.add(obj("goods_id", text(line.goods, "goods_id"), "goods_name", text(line.goods, "goods_name"),
                        "goods_pic", text(line.goods, "pic"), "price", text(line.link, "link_price"), "num", String.valueOf(line.num),
                        "link_info", strings(text(line.link, "name")), "isyb", MyShopActs.info(line.goods, "isyb", "0"),
                        "seven_days", MyShopActs.info(line.goods, "seven_days", "1")));
            }
            double shopFreight = amount(shopRow, "freight");
            freight += shopFreight;
            total += shopTotal;
            shops.add(obj("shopName", text(shopRow, "shop_name"), "shopPic", text(shopRow, "shop_headimage"), "list", items,
                    "gift", new JsonArray(), "remarks", "", "iskj", MyShopActs.info(shop.getValue().get(0).goods, "iskj", "0"),
                    "show_tax_rate", "0", "freightText", shopFreight > 0 ? "运费¥" + money(shopFreight) : "包邮",
                    "freightExplain", "", "shopPrice", money(shopTotal + shopFreight)));
        }
        List<JsonObject> applied = applied(r, total);
        double couponPrice = 0;
        JsonArray yes = new JsonArray(), no = new JsonArray(), names = new JsonArray();
        for (JsonObject coupon : coupons(r)) {
            boolean usable = total >= amount(coupon, "limit_price");
            boolean checked = applied.contains(coupon);
            if (checked) {
                couponPrice += amount(coupon, "price");
                names.add(text(coupon, "name"));
            }
            (usable ? yes : no).add(obj("id", text(coupon, "id"), "checked", checked ? 1 : 0, "shopId", text(coupon, "shop_id"),
                    "price", text(coupon, "price"), "limitPrice", text(coupon, "limit_price"), "name", text(coupon, "name"),
                    "text", text(coupon, "explain"), "startTime", text(coupon, "start_time"), "endTime", text(coupon, "end_time")));
        }
        JsonObject address = address(r);
        JsonObject data = obj("list", shops, "address", address == null ? new JsonObject()
                        : obj("id", text(address, "id"), "name", text(address, "name"), "mobile", text(address, "mobile"),
                        "area", text(address, "area"), "address", text(address, "address"), "label", (int) amount(address, "label")),
                "couponsList", obj("yes", obj("count", yes.size(), "list", yes), "no", obj("count", no.size(), "list", no)),
                "coupons", names, "totalPrice", money(total), "freightPrice", money(freight), "freight", money(freight),
                "couponsPrice", money(couponPrice), "payPrice", money(Math.max(0, total + freight - couponPrice)),
                "goddessCardBalance", "0.00", "payWomanPrice", "0.00", "mphone", text(MyActs.member(r), "phone"), "tost", "",
                "iskj", "0", "all_tax_rate", "0.00");
        return ok("获取成功", data);
    }

    /**
     * create_order: one unpaid order a shop, from the checkout sent; an address is required, cross-border goods
     * need a default real name (status 2). Cart lines leave the cart. Answers the order ids and the minutes left.
     */
    static JsonObject createOrder(Request r) {
        String me = uid(r);
        List<Line> lines = lines(r);
        JsonObject address = r.param("address_id").isEmpty() ? null : ownRow(r, "my_addresses", "id", r.param("address_id"));
        if (address == null) throw new Request.Refusal(0, "请选择收货地址");
        boolean crossBorder = false;
        for (Line line : lines) crossBorder |= "1".equals(MyShopActs.info(line.goods, "iskj", "0"));
        if (crossBorder && r.store.select("my_real_names", n -> me.equals(text(n, "member_id")) && "2".equals(text(n, "status"))).isEmpty()) {
            JsonObject out = Request.reply(2, "跨境商品需要实名认证");
            out.add("data", obj("title", "实名认证", "content", "购买跨境商品需先完成实名认证"));
            return out;
        }
        for (Line line : lines) {
            if (line.num > (int) amount(line.link, "total_num")) throw new Request.Refusal(0, text(line.goods, "goods_name") + "库存不足");
        }
        double total = 0;
        for (Line line : lines) total += line.price();
        List<JsonObject> applied = applied(r, total);
        double discount = 0;
        for (JsonObject coupon : applied) discount += amount(coupon, "price");
        List<String> ids = new ArrayList<>();
        for (Map.Entry<String, List<Line>> shop : byShop(lines).entrySet()) {
            JsonObject shopRow = MyShopActs.shop(r, shop.getKey());
            double price = 0;
            JsonArray items = new JsonArray();
            for (Line line : shop.getValue()) {
                price += line.price();
                JsonObject item = obj("goods_id", text(line.goods, "goods_id"), "goods_name", text(line.goods, "goods_name"),
                        "pic", text(line.goods, "pic"), "link_id", text(line.link, "link_id"), "link_info", strings(text(line.link, "name")),
                        "attr_price", text(line.link, "link_price"), "num", String.valueOf(line.num), "isyb", MyShopActs.info(line.goods, "isyb", "0"),
                        "seven_days", MyShopActs.info(line.goods, "seven_days", "1"), "iskj", MyShopActs.info(line.goods, "iskj", "0"),
                        "from_member_id", line.fromMemberId);
                r.store.insert("my_order_items", "item_id", item);
                items.add(item);
                line.link.addProperty("total_num", String.valueOf((int) amount(line.link, "total_num") - line.num));
                if (!line.cartId.isEmpty()) r.store.table("my_carts").removeIf(c -> line.cartId.equals(text(c, "cart_id")));
            }
            double share = ids.isEmpty() ? discount : 0;
            double freight = amount(shopRow, "freight");
            JsonObject order = obj("member_id", me, "order_no", "O" + System.nanoTime(), "shop_id", shop.getKey(),
                    "shop_name", text(shopRow, "shop_name"), "order_time", now(), "order_status", "1", "pay_status", "0",
                    "shipping_status", "0", "already_comment", "0", "original_totle_price", money(price), "deliver_fee", money(freight),
                    "coupon_fee", money(share), "real_price", money(Math.max(0, price + freight - share)), "items", items,
                    "s_name", text(address, "name"), "s_tel", text(address, "mobile"), "s_province", MyActs.regionName(r, text(address, "provinceid")),
                    "s_city", MyActs.regionName(r, text(address, "cityid")), "s_area", MyActs.regionName(r, text(address, "areaid")), "address", text(address, "address"),
                    "order_text", r.param("order_text"), "goods_type", r.param("goods_type"), "order_type", r.param("order_type"),
                    "is_example", r.param("is_example").isEmpty() ? "0" : r.param("is_example"), "isyb", items.get(0).getAsJsonObject().get("isyb").getAsString(),
                    "invoice_id", "1".equals(r.param("is_invoice")) ? r.param("invoice_id") : "", "v", "1");
            r.store.insert("my_orders", "id", order);
            ids.add(text(order, "id"));
        }
        for (JsonObject coupon : applied) coupon.addProperty("used", "1");
        return ok("下单成功", obj("order_ids", String.join(",", ids), "order_close_time", "30", "title", "", "content", ""));
    }

    /** The user's unpaid open orders of the comma-separated ids, or a refusal. */
    private static List<JsonObject> unpaid(Request r, String orderIds) {
        List<JsonObject> orders = new ArrayList<>();
        for (String id : orderIds.split(",")) {
            JsonObject order = ownRow(r, "my_orders", "id", id);
            if (!"1".equals(text(order, "order_status")) || !"0".equals(text(order, "pay_status"))) throw new Request.Refusal(0, "订单状态已变更");
            orders.add(order);
        }
        return orders;
    }

    static double unpaidTotal(Request r, String orderIds) {
        double total = 0;
        for (JsonObject order : unpaid(r, orderIds)) total += amount(order, "real_price");
        return total;
    }

    static boolean isYuanbao(Request r, String orderIds) {
        return "1".equals(text(unpaid(r, orderIds).get(0), "isyb"));
    }

    /** The user's latest unpaid anchor order (order_type 2, created on the open-anchor page). */
    static JsonObject unpaidAnchorOrder(Request r) {
        List<JsonObject> orders = mine(r, "my_orders");
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject order = orders.get(i);
            if ("2".equals(text(order, "order_type")) && "0".equals(text(order, "pay_status")) && "1".equals(text(order, "order_status"))) return order;
        }
        throw new Request.Refusal(0, "请先创建订单");
    }

    /** Marks the orders paid; a paid anchor order applies for the anchor permission. */
    static void paid(Request r, String orderIds, String way) {
        for (String id : orderIds.split(",")) {
            JsonObject order = r.store.find("my_orders", "id", id);
            if (order == null) continue;
            order.addProperty("pay_status", "1");
            order.addProperty("pay_time", now());
            order.addProperty("pay_type", way);
            if ("2".equals(text(order, "order_type"))) {
                MyActs.user(r, text(order, "member_id")).addProperty("anchor_apply", "1");
            }
            r.store.insert("my_messages", "msg_id", obj("member_id", text(order, "member_id"), "kind", "order", "msg", "订单已支付，商家将尽快发货",
                    "order_id", id, "order_no", text(order, "order_no"), "order_v", "1", "goods_name", text(firstItem(order), "goods_name"),
                    "goods_image", text(firstItem(order), "pic"), "time", now(), "unread_count", "1", "is_sample", "1".equals(text(order, "is_example"))));
        }
    }

    private static JsonObject firstItem(JsonObject order) {
        JsonArray items = Store.array(order, "items");
        return items.size() == 0 ? new JsonObject() : items.get(0).getAsJsonObject();
    }

    /** setOrderIsDeal: the app reports a finished third-party payment; answers whether the orders are paid. */
    static JsonObject orderDeal(Request r) {
        for (String id : r.require("order_id", "缺少订单").split(",")) {
            JsonObject order = ownRow(r, "my_orders", "id", id);
            if (!"1".equals(text(order, "pay_status"))) throw new Request.Refusal(0, "订单未支付");
        }
        return ok("支付成功");
    }

    // ---------------------------------------------------------------- order list and detail

    /** The list state: "0" closed, "1" to pay, "2" to ship, "3" to receive, "4" to evaluate, "5" done. */
    static String state(JsonObject order) {
        if (!"1".equals(text(order, "order_status"))) return "0";
        if (!"1".equals(text(order, "pay_status"))) return "1";
        switch (text(order, "shipping_status")) {
            case "0":
                return "2";
            case "1":
                return "3";
            default:
                return "1".equals(text(order, "already_comment")) ? "5" : "4";
        }
    }

    private static final String[] STATE_TEXT = {"交易关闭", "待付款", "待发货", "待收货", "待评价", "已完成"};

    /** my_order: the user's orders of type 0 (all) or 1-4 (a state), newest first. */
    static JsonObject myOrders(Request r) {
        String type = r.param("type");
        List<JsonObject> rows = new ArrayList<>();
        List<JsonObject> orders = mine(r, "my_orders");
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject order = orders.get(i);
            String state = state(order);
            if ("1".equals(text(order, "deleted")) || "1".equals(text(order, "is_example"))) continue;
            if (!type.isEmpty() && !"0".equals(type) && !type.equals(state)) continue;
            rows.add(listItem(order, state));
        }
        return ok("获取成功", obj("list", page(r, rows, pageSize(r, 10))));
    }

    private static JsonObject listItem(JsonObject order, String state) {
        JsonArray items = new JsonArray();
        for (JsonElement item : Store.array(order, "items")) {
            items.add(pick(item.getAsJsonObject(), "goods_name", "isyb", "attr_price", "num", "link_info", "pic", "seven_days"));
        }
        JsonObject out = pick(order, "id", "shop_name", "order_time", "isyb", "real_price", "v", "original_totle_price", "coupon_fee");
        out.addProperty("status", state);
        out.addProperty("status_text", STATE_TEXT[Integer.parseInt(state)]);
        out.addProperty("is_part_refund", false);
        out.add("item", items);
        return out;
    }

    /** member_order_info: the order's detail (OrderDetailBean keys). */
    static JsonObject orderInfo(Request r) {
        JsonObject order = ownRow(r, "my_orders", "id", r.param("order_id"));
        String state = state(order);
        JsonObject data = pick(order, "id", "shop_id", "member_id", "order_no", "order_time", "pay_time", "shipping_time", "s_name", "s_tel",
                "s_province", "s_city", "s_area", "address", "coupon_fee", "v", "original_totle_price", "shop_name", "order_text", "is_example", "iskj",
                "deliver_company", "deliver_no", "pay_type", "isyb");
        data.addProperty("total_price", text(order, "real_price"));
        data.addProperty("deliver_fee", text(order, "deliver_fee"));
        data.addProperty("end_time", text(order, "end_time"));
        for (String field : new String[]{"order_status", "pay_status", "shipping_status", "already_comment", "order_type"}) {
            data.addProperty(field, (int) amount(order, field));
        }
        data.addProperty("status", Integer.parseInt(state));
        data.addProperty("status_des", STATE_TEXT[Integer.parseInt(state)]);
        data.addProperty("surplus_des", "1".equals(state) ? "请在30分钟内完成支付" : "");
        data.addProperty("new_people", "0");
        JsonArray items = new JsonArray();
        for (JsonElement element : Store.array(order, "items")) {
            JsonObject item = element.getAsJsonObject();
            JsonObject out = pick(item, "goods_name", "attr_price", "goods_id", "num", "item_id", "link_id", "pic", "link_info", "seven_days", "iskj");
            JsonObject back = r.store.find("my_returns", "order_item_id", text(item, "item_id"));
            out.addProperty("refund_id", back == null ? "" : text(back, "id"));
            out.addProperty("return_tag", back != null ? returnText(back) : "2".equals(state) || "3".equals(state) ? "申请售后" : "");
            out.addProperty("return_goods_status", back == null ? 0 : (int) amount(back, "status"));
            out.addProperty("is_refund", back == null ? "1" : "2");
            out.addProperty("click", 1);
            items.add(out);
        }
        data.add("item_list", items);
        JsonArray deliver = new JsonArray();
        if (!"0".equals(text(order, "shipping_status"))) {
            deliver.add(obj("title", "商家已发货", "time_one", text(order, "shipping_time"), "time_two", "", "pic", "", "content_tel", ""));
            deliver.add(obj("title", "快件运输中", "time_one", text(order, "shipping_time"), "time_two", "", "pic", "", "content_tel", ""));
        }
        data.add("deliver_list", deliver);
        data.add("customer_service_list", MyShopActs.customerService(MyShopActs.shop(r, text(order, "shop_id"))));
        return ok("获取成功", data);
    }

    /** cancel_order (unpaid), confirm_receive_goods (shipped), del_cancel_order (closed). */
    static JsonObject changeOrder(Request r) {
        JsonObject order = ownRow(r, "my_orders", "id", r.param("order_id"));
        String state = state(order);
        switch (r.act) {
            case "cancel_order":
                if (!"1".equals(state)) throw new Request.Refusal(0, "只能取消待付款的订单");
                order.addProperty("order_status", "0");
                for (JsonObject coupon : mine(r, "my_coupons")) coupon.remove("used");
                return ok("订单已取消");
            case "confirm_receive_goods":
                if (!"3".equals(state)) throw new Request.Refusal(0, "订单未发货");
                order.addProperty("shipping_status", "2");
                order.addProperty("end_time", now());
                return ok("已确认收货");
            default:
                if (!"0".equals(state)) throw new Request.Refusal(0, "只能删除已关闭的订单");
                order.addProperty("deleted", "1");
                return ok("删除成功");
        }
    }

    /** my_example_order: the user's sample orders of type 2 (to ship), 3 (to receive) or 4 (received). */
    static JsonObject sampleOrders(Request r) {
        String type = r.param("keyword");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject order : mine(r, "my_orders")) {
            if (!"1".equals(text(order, "is_example")) || !"1".equals(text(order, "pay_status"))) continue;
            String state = state(order);
            if (!type.isEmpty() && !(type.equals(state) || "4".equals(type) && "5".equals(state))) continue;
            JsonObject item = listItem(order, state);
            item.addProperty("status_text", STATE_TEXT[Integer.parseInt(state)]);
            rows.add(item);
        }
        int size = Math.max(1, number(r, "limit", 5));
        return ok("获取成功", obj("list", page(r, rows, size)));
    }

    // ---------------------------------------------------------------- evaluations

    /** user_evaluation_show: the received order's items with their star rows and the shop's. */
    static JsonObject evaluationShow(Request r) {
        JsonObject order = ownRow(r, "my_orders", "id", r.param("order_id"));
        if (!"4".equals(state(order))) throw new Request.Refusal(0, "该订单暂不能评价");
        JsonArray tags = new JsonArray();
        String[] words = {"非常差", "差", "一般", "好", "非常好"};
        for (int i = 0; i < words.length; i++) tags.add(obj("star", String.valueOf(i + 1), "des", words[i]));
        JsonArray items = new JsonArray();
        for (JsonElement element : Store.array(order, "items")) {
            JsonObject item = element.getAsJsonObject();
            JsonArray stars = new JsonArray();
            stars.add(obj("name", "商品评分", "score", "5", "tag", tags));
            items.add(obj("goodsId", text(item, "goods_id"), "itemId", text(item, "item_id"), "pic", text(item, "pic"), "comment", "",
                    "anonymous", false, "imgList", new JsonArray(), "starList", stars));
        }
        JsonArray shopStars = new JsonArray();
        shopStars.add(obj("name", "物流服务", "score", "5", "tag", tags));
        shopStars.add(obj("name", "服务态度", "score", "5", "tag", tags));
        return ok("获取成功", obj("itemList", items, "shopStarList", shopStars, "orderInfo", obj("shopId", text(order, "shop_id"))));
    }

    /** user_evaluation: the goods JSON array (goods_id, comment, score_1, pic, anonymous) and the two shop scores. */
    static JsonObject evaluate(Request r) {
        JsonObject order = ownRow(r, "my_orders", "id", r.param("order_id"));
        if (!"4".equals(state(order))) throw new Request.Refusal(0, "该订单暂不能评价");
        JsonArray goods = com.google.gson.JsonParser.parseString(r.require("goods", "请填写评价")).getAsJsonArray();
        JsonObject user = MyActs.member(r);
        for (JsonElement element : goods) {
            JsonObject entry = element.getAsJsonObject();
            String goodsId = firstText(entry, "goods_id", "goodsId");
            JsonObject item = null;
            for (JsonElement candidate : Store.array(order, "items")) {
                if (goodsId.equals(text(candidate.getAsJsonObject(), "goods_id"))) item = candidate.getAsJsonObject();
            }
            if (item == null) throw new Request.Refusal(0, "商品不在订单中");
            boolean anonymous = "1".equals(firstText(entry, "anonymous", "is_anonymous")) || "true".equals(firstText(entry, "anonymous", "is_anonymous"));
            String pics = firstText(entry, "pic", "imgList");
            r.store.insert("my_evaluations", "comment_id", obj("goods_id", goodsId, "member_id", text(user, "member_id"),
                    "nick_name", anonymous ? "匿名用户" : text(user, "nick_name"), "head_image", anonymous ? "" : text(user, "head_image"),
                    "comment", firstText(entry, "comment", "content"), "score", text(entry, "score_1"), "pics", pics,
                    "link_info", item.get("link_info"), "add_time", now(), "likes", new JsonArray()));
        }
        order.addProperty("already_comment", "1");
        order.addProperty("shop_score", r.param("score_3") + "," + r.param("score_2"));
        return ok("评价成功");
    }

    private static String firstText(JsonObject row, String... fields) {
        for (String field : fields) if (row.has(field)) return text(row, field);
        return "";
    }

    // ---------------------------------------------------------------- returns

    private static JsonObject orderOfItem(Request r, String itemId) {
        for (JsonObject order : mine(r, "my_orders")) {
            for (JsonElement item : Store.array(order, "items")) if (itemId.equals(text(item.getAsJsonObject(), "item_id"))) return order;
        }
        throw new Request.Refusal(0, "商品不存在");
    }

    private static JsonObject item(JsonObject order, String itemId) {
        for (JsonElement item : Store.array(order, "items")) if (itemId.equals(text(item.getAsJsonObject(), "item_id"))) return item.getAsJsonObject();
        return null;
    }

    private static JsonObject goodsPart(JsonObject item) {
        JsonObject out = obj("goodsName", text(item, "goods_name"), "attrPrice", text(item, "attr_price"), "num", text(item, "num"),
                "seven_days", text(item, "seven_days"), "pic", text(item, "pic"),
                "refundPrice", money(amount(item, "attr_price") * amount(item, "num")));
        out.add("linkInfo", item.get("link_info"));
        return out;
    }

    /** choose_return_service_type: refund only (2) once paid; exchange (1) and return (3) once shipped. */
    static JsonObject serviceTypes(Request r) {
        String itemId = r.param("order_item_id");
        JsonObject order = orderOfItem(r, itemId);
        JsonObject item = item(order, itemId);
        if (!"1".equals(text(order, "pay_status"))) throw new Request.Refusal(0, "订单未支付");
        boolean shipped = !"0".equals(text(order, "shipping_status"));
        JsonArray types = new JsonArray();
        types.add(obj("id", 2, "title", "仅退款", "content", "未收到货，或与商家协商同意前提下", "isClick", 1));
        types.add(obj("id", 1, "title", "换货", "content", "已收到货，需要更换", "isClick", shipped ? 1 : 0));
        types.add(obj("id", 3, "title", "退货退款", "content", "已收到货，需要退还收到的货物", "isClick", shipped ? 1 : 0));
        JsonObject data = goodsPart(item);
        data.addProperty("totalPrice", text(data, "refundPrice"));
        data.add("serviceType", types);
        return ok("获取成功", data);
    }

    /** member_apply_return: the item and the reasons of the service type (refund only groups them by received or not). */
    static JsonObject applyReturn(Request r) {
        JsonObject order = orderOfItem(r, r.param("order_item_id"));
        JsonObject data = goodsPart(item(order, r.param("order_item_id")));
        JsonArray reasons = new JsonArray();
        for (JsonObject reason : r.store.table("my_return_reasons")) {
            if (!"2".equals(r.param("type")) || !reason.has("group")) reasons.add(obj("id", text(reason, "id"), "name", text(reason, "name"), "checked", false));
        }
        if ("2".equals(r.param("type"))) {
            JsonArray groups = new JsonArray();
            groups.add(obj("id", "1", "name", "未收到货", "returnReason", reasons));
            groups.add(obj("id", "2", "name", "已收到货", "returnReason", reasons.deepCopy()));
            data.add("returnReason", groups);
        } else {
            data.add("returnReason", reasons);
        }
        return ok("获取成功", data);
    }

    /** save_apply_return: an after-sale request for the item (one open at a time); a reason is required. */
    static JsonObject saveReturn(Request r) {
        String itemId = r.param("order_item_id");
        JsonObject order = orderOfItem(r, itemId);
        JsonObject item = item(order, itemId);
        if (r.param("return_reason_id").isEmpty() && r.param("return_explain").isEmpty()) throw new Request.Refusal(0, "请选择退款原因");
        JsonObject open = r.store.find("my_returns", "order_item_id", itemId);
        if (open != null && !"5".equals(text(open, "status"))) throw new Request.Refusal(0, "该商品已有售后申请");
        if (open != null) r.store.table("my_returns").remove(open);
        JsonObject back = goodsPart(item);
        for (Object[] field : new Object[][]{{"member_id", uid(r)}, {"order_id", text(order, "id")}, {"order_item_id", itemId},
                {"service_type", r.param("service_type")}, {"reason", r.param("return_explain")}, {"is_deliver", r.param("is_deliver")},
                {"content", r.param("return_content")}, {"pics", r.param("pic")}, {"status", "1"}, {"subTime", now()},
                {"returnNo", "R" + System.nanoTime()}, {"shopName", text(order, "shop_name")}, {"isyb", text(item, "isyb")}}) {
            back.addProperty((String) field[0], (String) field[1]);
        }
        back.add("history", new JsonArray());
        r.store.insert("my_returns", "id", back);
        history(back, "买家发起了" + serviceName(back) + "申请", "原因：" + text(back, "reason") + " " + text(back, "content"));
        return ok("申请已提交");
    }

    private static String serviceName(JsonObject back) {
        switch (text(back, "service_type")) {
            case "1":
                return "换货";
            case "3":
                return "退货退款";
            default:
                return "仅退款";
        }
    }

    /** status 1 waiting for the seller, 2 agreed (ship the goods back), 3 shipped back, 4 done, 5 cancelled. */
    private static String returnText(JsonObject back) {
        String[] texts = {"", "售后处理中", "等待买家退货", "等待商家收货", "售后完成", "售后已撤销"};
        int status = (int) amount(back, "status");
        return status > 0 && status < texts.length ? texts[status] : "";
    }

    private static void history(JsonObject back, String title, String content) {
        String time = now();
        Store.array(back, "history").add(obj("title", title, "content", content, "timeOne", time.substring(0, 10),
                "timeTwo", time.substring(11), "needCopy", 0, "copyDeliverNo", "", "picList", new JsonArray()));
    }

    /** member_return_list: the user's after-sale requests, newest first. */
    static JsonObject returns(Request r) {
        List<JsonObject> rows = new ArrayList<>();
        List<JsonObject> all = mine(r, "my_returns");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject back = all.get(i);
            JsonObject item = pick(back, "id", "subTime", "pic", "shopName", "num", "isyb", "goodsName", "attrPrice", "linkInfo", "seven_days");
            item.addProperty("price", text(back, "refundPrice"));
            item.addProperty("statusDes", returnText(back));
            rows.add(item);
        }
        int size = pageSize(r, 10);
        return ok("获取成功", obj("page_count", pageCount(rows.size(), size), "list", page(r, rows, size)));
    }

    /** member_return_info: one request with its negotiation history and, once agreed, the seller's return address. */
    static JsonObject returnInfo(Request r) {
        JsonObject back = ownRow(r, "my_returns", "id", r.param("return_id"));
        JsonObject data = pick(back, "id", "goodsName", "isyb", "attrPrice", "num", "linkInfo", "seven_days", "pic", "reason", "refundPrice",
                "subTime", "returnNo");
        int status = (int) amount(back, "status");
        data.addProperty("oiid", text(back, "order_item_id"));
        data.addProperty("status", status);
        data.addProperty("title", returnText(back));
        data.addProperty("timeDes", "");
        boolean agreed = status >= 2 && status <= 4 && !"2".equals(text(back, "service_type"));
        data.addProperty("sellerIsSendAddress", agreed ? 1 : 0);
        data.addProperty("buyerIsSend", status >= 3 ? 1 : 0);
        for (String[] field : new String[][]{{"sellerReceiveName", "return_name"}, {"sellerReceiveTel", "return_tel"},
                {"sellerReceiveProvince", "return_province"}, {"sellerReceiveCity", "return_city"}, {"sellerReceiveArea", "return_area"},
                {"sellerReceiveAddress", "return_address"}}) {
            data.addProperty(field[0], text(MyActs.settings(r), field[1]));
        }
        JsonArray history = Store.array(back, "history");
        data.add("discuseHistory", history);
        data.add("lastHistoryInfo", history.size() == 0 ? obj("content", "") : pick(history.get(history.size() - 1).getAsJsonObject(), "content"));
        return ok("获取成功", data);
    }

    /** cancel_apply_return: withdraws a request not finished yet. */
    static JsonObject cancelReturn(Request r) {
        JsonObject back = ownRow(r, "my_returns", "id", r.param("return_id"));
        int status = (int) amount(back, "status");
        if (status >= 4) throw new Request.Refusal(0, "该售后已结束");
        back.addProperty("status", "5");
        history(back, "买家撤销了申请", "");
        return ok("已撤销申请");
    }

    /** member_send_goods: the couriers to pick for shipping an agreed return back. */
    static JsonObject couriers(Request r) {
        ownRow(r, "my_returns", "id", r.param("return_id"));
        JsonArray list = new JsonArray();
        for (JsonObject courier : r.store.table("my_couriers")) list.add(obj("name", text(courier, "name"), "name_com", text(courier, "name_com"), "checked", false));
        return ok("获取成功", obj("deliver_company", list));
    }

    /** member_save_deliver: the courier and tracking number of an agreed return (status 2 becomes 3). */
    static JsonObject saveDeliver(Request r) {
        JsonObject back = ownRow(r, "my_returns", "id", r.param("return_id"));
        if (!"2".equals(text(back, "status"))) throw new Request.Refusal(0, "商家同意后才能填写物流");
        String company = r.require("company_name", "请选择物流公司");
        String number = r.require("deliver_no", "请输入物流单号");
        back.addProperty("status", "3");
        back.addProperty("deliver_company", company);
        back.addProperty("deliver_no", number);
        history(back, "买家已退货", company + " " + number);
        JsonArray history = Store.array(back, "history");
        JsonObject last = history.get(history.size() - 1).getAsJsonObject();
        last.addProperty("needCopy", 1);
        last.addProperty("copyDeliverNo", number);
        return ok("提交成功");
    }
}
