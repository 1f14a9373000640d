package server;

import static server.Request.ok;
import static server.Store.text;

import com.google.gson.JsonObject;

/** Short videos (tx_short_video.api.php): the upload signature, the goods-relevance text and posting a video. */
final class VideoActs {

    /** signature: a fresh upload signature for the user (data). */
    static JsonObject signature(Request r) {
        JsonObject user = r.me();
        String signature = r.store.token(48);
        user.addProperty("video_sign", signature);
        JsonObject out = ok("获取成功");
        out.addProperty("data", signature);
        return out;
    }

    /** dca: what goods a video may be related to (data, the setting video_relevance_explain). */
    static JsonObject dca(Request r) {
        r.me();
        JsonObject out = ok("获取成功");
        out.addProperty("data", text(r.store.settings, "video_relevance_explain"));
        return out;
    }

    /** add: posts the user's video (url, cover image and title required); it joins the feed and the user's works at once. */
    static JsonObject add(Request r) {
        JsonObject user = r.me();
        JsonObject video = new JsonObject();
        video.addProperty("url", r.require("url", "请先上传视频"));
        video.addProperty("image", r.require("image", "您还没有设置短视频封⾯"));
        video.addProperty("title", r.require("title", "您还没有设置短视频标题"));
        video.addProperty("member_id", text(user, "member_id"));
        video.addProperty("author", text(user, "nick_name"));
        video.addProperty("head_image", text(user, "head_image"));
        video.addProperty("category_id", r.param("category_ids"));
        video.addProperty("topic_id", r.param("topic_id"));
        for (String field : new String[]{"music_id", "music_pic", "music_name", "goods_id", "lng", "lat", "address", "detailed_address"}) {
            video.addProperty(field, r.param(field));
        }
        video.addProperty("add_time", String.valueOf(System.currentTimeMillis() / 1000));
        video.addProperty("is_short_video", true);
        video.addProperty("audit", "1");
        JsonObject statistics = new JsonObject();
        for (String count : new String[]{"like", "comment", "play", "share"}) statistics.addProperty(count, "0");
        video.add("statistics", statistics);
        r.store.insert("videos", "id", video);
        return ok("发布成功");
    }
}
