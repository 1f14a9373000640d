package server;

import static server.Request.ok;
import static server.Store.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/** Hot list (categories, hot videos), topic videos, discover articles, search and following members. */
final class HotlistActs {

    /** hot_index: the video categories, and the page of videos of category_id (all when empty), most played first. */
    static JsonObject hotIndex(Request r) {
        String categoryId = r.param("category_id");
        List<JsonObject> videos = r.store.select("videos",
                v -> categoryId.isEmpty() || categoryId.equals(text(v, "category_id")));
        videos.sort(Comparator.comparingLong((JsonObject v) -> number(v.getAsJsonObject("statistics"), "play")).reversed());
        JsonObject data = page(r, "videos", videos);
        JsonArray categories = new JsonArray();
        for (JsonObject category : r.store.table("video_categories")) categories.add(category);
        data.add("categories", categories);
        return ok("获取成功", data);
    }

    /** topic: the topic's counts and a page of its videos, ord 1 most played first, 2 newest first. */
    static JsonObject topic(Request r) {
        JsonObject topic = r.store.find("topics", "id", r.require("topic_id", "缺少话题"));
        if (topic == null) throw new Request.Refusal(0, "话题不存在");
        List<JsonObject> videos = r.store.select("videos", v -> text(topic, "id").equals(text(v, "topic_id")));
        videos.sort("2".equals(r.param("ord"))
                ? Comparator.comparingLong((JsonObject v) -> number(v, "add_time")).reversed()
                : Comparator.comparingLong((JsonObject v) -> number(v.getAsJsonObject("statistics"), "play")).reversed());
        JsonObject data = page(r, "videos", videos);
        data.add("topic", topicCounts(r, topic));
        return ok("获取成功", data);
    }

    /** list (tx_article.api.php): the discover articles, title and link. */
    static JsonObject articles(Request r) {
        JsonArray data = new JsonArray();
        for (JsonObject article : r.store.table("articles")) data.add(article);
        return ok("获取成功", data);
    }

    /**
     * search_v2: goods, videos, members and topics whose name holds the keyword, each paged; tag names the list
     * the page count is of ("0" goods, "1" videos, "2" members, "3" topics); the goods come sorted by sort
     * (1 as stored, 2 most sold, 3 cheapest, 4 dearest first).
     */
    static JsonObject search(Request r) {
        String keyword = r.require("keyword", "请输入关键字").toLowerCase(Locale.ROOT);
        String memberId = r.param("member_id");
        List<JsonObject> goods = r.store.select("goods", g -> holds(g, "goods_name", keyword));
        String sort = r.param("sort");
        if ("2".equals(sort)) goods.sort(Comparator.comparingLong((JsonObject g) -> number(g, "virtual_sales")).reversed());
        if ("3".equals(sort)) goods.sort(Comparator.comparingDouble(g -> price(g)));
        if ("4".equals(sort)) goods.sort(Comparator.comparingDouble((JsonObject g) -> price(g)).reversed());
        List<JsonObject> videos = r.store.select("videos", v -> holds(v, "title", keyword));
        List<JsonObject> members = new ArrayList<>();
        for (JsonObject user : r.store.select("users", u -> holds(u, "nick_name", keyword))) {
            String id = text(user, "member_id");
            JsonObject member = new JsonObject();
            member.addProperty("member_id", id);
            member.addProperty("nick_name", text(user, "nick_name"));
            member.addProperty("head_image", text(user, "head_image"));
            member.addProperty("num", String.valueOf(r.store.select("videos", v -> id.equals(text(v, "member_id"))).size()));
            member.addProperty("fans", String.valueOf(r.store.select("follows", f -> id.equals(text(f, "member_id"))).size()));
            member.addProperty("is_sub", follows(r, memberId, id));
            members.add(member);
        }
        List<JsonObject> topics = new ArrayList<>();
        for (JsonObject topic : r.store.select("topics", t -> holds(t, "name", keyword))) topics.add(topicCounts(r, topic));
        String[] names = {"goods", "videos", "members", "topics"};
        List<List<JsonObject>> lists = List.of(goods, videos, members, topics);
        int tag = "1".equals(r.param("tag")) ? 1 : "2".equals(r.param("tag")) ? 2 : "3".equals(r.param("tag")) ? 3 : 0;
        JsonObject data = page(r, names[tag], lists.get(tag));
        for (int i = 0; i < names.length; i++) if (i != tag) data.add(names[i], page(r, names[i], lists.get(i)).get(names[i]));
        return ok("获取成功", data);
    }

    /** add_fav_member (type_user_key): the signed-in user follows fav_member_id. */
    static JsonObject follow(Request r) {
        String me = text(r.me(), "member_id");
        String other = r.require("fav_member_id", "缺少关注对象");
        if (r.store.find("users", "member_id", other) == null) throw new Request.Refusal(0, "用户不存在");
        if (me.equals(other)) throw new Request.Refusal(0, "不能关注自己");
        if (follows(r, me, other)) throw new Request.Refusal(0, "已关注该用户");
        JsonObject row = new JsonObject();
        row.addProperty("member_id", other);
        row.addProperty("fans_id", me);
        r.store.table("follows").add(row);
        return ok("关注成功");
    }

    /** cancel_fav_member (type_user_key): the signed-in user no longer follows fav_member_id. */
    static JsonObject unfollow(Request r) {
        String me = text(r.me(), "member_id");
        String other = r.require("fav_member_id", "缺少关注对象");
        if (!r.store.table("follows").removeIf(f -> other.equals(text(f, "member_id")) && me.equals(text(f, "fans_id")))) {
            throw new Request.Refusal(0, "尚未关注该用户");
        }
        return ok("已取消关注");
    }

    private static boolean follows(Request r, String fan, String member) {
        return !r.store.select("follows", f -> member.equals(text(f, "member_id")) && fan.equals(text(f, "fans_id"))).isEmpty();
    }

    /** The topic with num (its videos) and play (their plays summed) counted. */
    private static JsonObject topicCounts(Request r, JsonObject topic) {
        long play = 0;
        List<JsonObject> videos = r.store.select("videos", v -> text(topic, "id").equals(text(v, "topic_id")));
        for (JsonObject video : videos) play += number(video.getAsJsonObject("statistics"), "play");
        JsonObject out = topic.deepCopy();
        out.addProperty("num", String.valueOf(videos.size()));
        out.addProperty("play", String.valueOf(play));
        return out;
    }

    /** data with the page of rows sent (page, page_size) under name, and page_info. */
    private static JsonObject page(Request r, String name, List<JsonObject> rows) {
        int page = Math.max(1, (int) number(r.params.get("page"), 1));
        int size = Math.max(1, (int) number(r.params.get("page_size"), 10));
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) items.add(rows.get(i));
        JsonObject info = new JsonObject();
        info.addProperty("page", page);
        info.addProperty("page_size", size);
        info.addProperty("total", rows.size());
        info.addProperty("page_count", (rows.size() + size - 1) / size);
        JsonObject data = new JsonObject();
        data.add(name, items);
        data.add("page_info", info);
        return data;
    }

    private static boolean holds(JsonObject row, String field, String keyword) {
        return text(row, field).toLowerCase(Locale.ROOT).contains(keyword);
    }

    private static double price(JsonObject goods) {
        try {
            return Double.parseDouble(text(goods, "goods_price"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static long number(JsonObject row, String field) {
        return number(text(row, field), 0);
    }

    private static long number(String text, long otherwise) {
        try {
            return Long.parseLong(text.trim());
        } catch (RuntimeException e) {
            return otherwise;
        }
    }
}
