package server;

import static server.Request.ok;
import static server.Store.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

/** Customer-service chat: the orders a member may send to a shop's customer service. */
final class ChatActs {
    private static final String[] ORDER_FIELDS = {"order_id", "order_no", "goods_id", "goods_name", "pic", "isyb",
            "order_time", "original_totle_price", "status", "v"};

    /**
     * my_service_order (shop.api.php): the member's orders with the shop whose customer service is service_id,
     * newest first, type "0" every status, else that status; paged with page_size and page (1-based).
     */
    static JsonObject serviceOrders(Request r) {
        String memberId = r.require("member_id", "请先登录");
        String serviceId = r.require("service_id", "客服不存在");
        String type = r.param("type");
        int size = positive(r.param("page_size"), 10);
        int page = positive(r.param("page"), 1);
        List<JsonObject> rows = r.store.select("service_orders", row -> memberId.equals(text(row, "member_id"))
                && serviceId.equals(text(row, "service_id"))
                && (type.isEmpty() || "0".equals(type) || type.equals(text(row, "status"))));
        rows.sort((a, b) -> text(b, "order_time").compareTo(text(a, "order_time")));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) {
            JsonObject item = new JsonObject();
            for (String field : ORDER_FIELDS) item.addProperty(field, text(rows.get(i), field));
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return ok("获取成功", data);
    }

    private static int positive(String value, int fallback) {
        try {
            int number = Integer.parseInt(value);
            return number > 0 ? number : fallback;
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
