package server;

import static server.Request.ok;
import static server.Store.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * The home tab: live rooms and goods of the live page, the version check and home popups, the short-video
 * feed and video lists, likes, comments, follows' posts, recommended users, sharing and the watch reward.
 */
final class HomeActs {

    // ---------------------------------------------------------------- live page

    /** more_live_list: tag "sub" lists the rooms of the members member_id follows; other tags are the live part's. */
    static JsonObject moreLives(Request r) {
        if (!"sub".equals(r.param("tag"))) return LiveActs.moreLives(r);
        String viewer = r.param("member_id");
        JsonArray data = new JsonArray();
        for (JsonObject room : rooms(r)) if (follows(r, viewer, text(room, "member_id"))) data.add(roomView(r, room));
        return ok("获取成功", data);
    }

    /** tag_hot_live_list: the rooms of one hot tag. */
    static JsonObject tagHotLives(Request r) {
        JsonObject tag = r.store.find("home_hot_tags", "id", r.require("tag_id", "缺少标签"));
        if (tag == null) throw new Request.Refusal(0, "标签不存在");
        JsonArray data = new JsonArray();
        for (JsonObject room : rooms(r)) if (has(tag, "live_room_ids", text(room, "live_room_id"))) data.add(roomView(r, room));
        return ok("获取成功", data);
    }

    /** all_live_tag_list2: the live page's tags; tag "0" lists rooms, the others goods. */
    static JsonObject liveTags(Request r) {
        JsonArray data = new JsonArray();
        for (JsonObject tag : r.store.table("home_live_tags")) {
            JsonObject out = new JsonObject();
            for (String field : new String[]{"tag_id", "name", "is_def"}) out.addProperty(field, text(tag, field));
            data.add(out);
        }
        return ok("获取成功", data);
    }

    /** tag_hot: the hot tags shown above the rooms. */
    static JsonObject hotTags(Request r) {
        JsonArray data = new JsonArray();
        for (JsonObject tag : r.store.table("home_hot_tags")) {
            JsonObject out = new JsonObject();
            for (String field : new String[]{"id", "name", "pic"}) out.addProperty(field, text(tag, field));
            data.add(out);
        }
        return ok("获取成功", data);
    }

    /** all_live_list_v2: a page of the tag's rooms (tag "0", live ones first) or goods (with their live state). */
    static JsonObject liveList(Request r) {
        String tagId = r.param("tag_id");
        List<JsonObject> rows = new ArrayList<>();
        if (tagId.isEmpty() || "0".equals(tagId)) {
            for (JsonObject room : rooms(r)) rows.add(roomView(r, room));
        } else {
            JsonObject tag = r.store.find("home_live_tags", "tag_id", tagId);
            if (tag == null) throw new Request.Refusal(0, "标签不存在");
            for (JsonObject goods : r.store.table("goods")) {
                if (has(tag, "goods_ids", text(goods, "goods_id"))) rows.add(goodsView(r, goods));
            }
        }
        return ok("获取成功", page(r, "list", rows));
    }

    /** live_list_by_goods: the rooms live now that sell the goods. */
    static JsonObject livesByGoods(Request r) {
        String goodsId = r.require("goods_id", "缺少商品");
        JsonArray data = new JsonArray();
        for (JsonObject live : sellers(r, goodsId)) {
            JsonObject view = roomView(r, live);
            JsonObject out = new JsonObject();
            for (String field : new String[]{"live_room_id", "head_image", "live_name", "virtual_live_num"}) out.add(field, view.get(field));
            data.add(out);
        }
        if (data.size() == 0) throw new Request.Refusal(0, "该商品暂无直播");
        return ok("获取成功", data);
    }

    /** v2_edition: the newest app version of the platform sent in type. */
    static JsonObject version(Request r) {
        JsonObject version = r.store.find("app_versions", "type", r.require("type", "缺少平台"));
        if (version == null) throw new Request.Refusal(0, "未知平台");
        JsonObject data = version.deepCopy();
        data.remove("type");
        return ok("获取成功", data);
    }

    /** goods_list_new (shop.api.php): a page of the new-user goods at their new-user prices. */
    static JsonObject newGoods(Request r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject item : r.store.table("home_new_goods")) {
            JsonObject goods = r.store.find("goods", "goods_id", text(item, "goods_id"));
            if (goods == null || !text(goods, "goods_name").contains(r.param("goods_name"))) continue;
            JsonObject out = item.deepCopy();
            out.addProperty("goods_name", text(goods, "goods_name"));
            out.addProperty("pic", text(goods, "pic"));
            rows.add(out);
        }
        return ok("获取成功", page(r, "list", rows));
    }

    /**
     * home_alert: what the live page asks of the member: the new-user invite progress, the verification states
     * (2 = passed), whether today's must-do task (sign-in) is done, and the contract guide ("2" once a contract runs).
     */
    static JsonObject homeAlert(Request r) {
        JsonObject config = r.store.table("task_config").get(0);
        String memberId = r.param("member_id");
        JsonObject user = r.store.find("users", "member_id", memberId);
        JsonObject task = r.store.find("task_members", "member_id", memberId);
        if (task == null) task = config.getAsJsonObject("member_defaults");
        int invited = user == null ? 0 : r.store.select("users", u -> memberId.equals(text(u, "invite_mid"))
                || memberId.equals(text(r.store.find("task_members", "member_id", text(u, "member_id")), "invite_mid"))).size();
        JsonObject newPeople = new JsonObject();
        newPeople.addProperty("invite_speed_of_progress", invited);
        newPeople.addProperty("is_ended", invited > 0 ? 1 : 0);
        newPeople.addProperty("yuanbao", text(config, "new_people_gift"));
        newPeople.addProperty("text", "邀请1位好友注册即可获得" + text(config, "new_people_gift") + "元宝");
        JsonObject data = new JsonObject();
        data.add("is_new_people", newPeople);
        for (String flag : new String[]{"face_recognition", "slider_recognition", "number_recognition", "recognition_type"}) {
            data.addProperty(flag, (int) number(text(task, flag), 1));
        }
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        data.addProperty("is_ended_must_task", r.store.select("task_signs",
                s -> memberId.equals(text(s, "member_id")) && today.equals(text(s, "date"))).isEmpty() ? 0 : 1);
        data.addProperty("is_ended_invitation_task", invited > 0 ? 1 : 0);
        data.addProperty("contract_guide", r.store.select("task_user_contracts",
                c -> memberId.equals(text(c, "member_id"))).isEmpty() ? "1" : "2");
        data.addProperty("new_people_gift", text(config, "new_people_gift"));
        return ok("获取成功", data);
    }

    // ---------------------------------------------------------------- videos

    /** list (short_video.api.php): the feed, newest videos first, with each room live now placed among them. */
    static JsonObject feed(Request r) {
        String viewer = r.param("member_id");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject video : newest(r.store.table("videos"))) rows.add(videoView(r, video, viewer));
        int place = 2;
        for (JsonObject room : rooms(r)) {
            if (!"1".equals(text(room, "live_status"))) continue;
            rows.add(Math.min(place, rows.size()), liveItem(r, room));
            place += 5;
        }
        return ok("获取成功", page(r, "list", rows));
    }

    /** play: one more play of the video. */
    static JsonObject play(Request r) {
        JsonObject video = video(r, r.param("video_id"));
        JsonObject statistics = video.getAsJsonObject("statistics");
        statistics.addProperty("play", String.valueOf(number(text(statistics, "play"), 0) + 1));
        return ok("播放成功");
    }

    /** more_dynamic: the newest six posts of the members member_id follows. */
    static JsonObject moreDynamic(Request r) {
        JsonArray data = new JsonArray();
        List<JsonObject> posts = followedPosts(r);
        for (int i = 0; i < Math.min(6, posts.size()); i++) data.add(posts.get(i));
        return ok("获取成功", data);
    }

    /** dynamic_list: a page of the posts of the members member_id follows, newest first. */
    static JsonObject dynamicList(Request r) {
        return ok("获取成功", page(r, "list", followedPosts(r)));
    }

    /** recommend: the other members with posts, whether member_id follows each (is_sub) and their three newest posts. */
    static JsonObject recommend(Request r) {
        String viewer = r.param("member_id");
        JsonArray data = new JsonArray();
        for (JsonObject user : r.store.table("users")) {
            String id = text(user, "member_id");
            List<JsonObject> videos = newest(r.store.select("videos", v -> id.equals(text(v, "member_id"))));
            if (id.equals(viewer) || videos.isEmpty()) continue;
            JsonObject member = new JsonObject();
            for (String field : new String[]{"member_id", "head_image", "nick_name"}) member.addProperty(field, text(user, field));
            member.addProperty("is_sub", follows(r, viewer, id));
            JsonArray posts = new JsonArray();
            for (int i = 0; i < Math.min(3, videos.size()); i++) posts.add(videoView(r, videos.get(i), viewer));
            JsonObject item = new JsonObject();
            item.add("user", member);
            item.add("videos", posts);
            data.add(item);
        }
        return ok("获取成功", data);
    }

    /** position: the place's counts and a page of the videos shot there, most played first. */
    static JsonObject position(Request r) {
        String address = r.require("address", "缺少地址");
        List<JsonObject> videos = mostPlayed(r.store.select("videos", v -> address.equals(text(v, "address"))));
        if (videos.isEmpty()) throw new Request.Refusal(0, "该地点暂无视频");
        JsonObject place = new JsonObject();
        place.addProperty("detailed_address", address);
        place.addProperty("lng", text(videos.get(0), "lng"));
        place.addProperty("lat", text(videos.get(0), "lat"));
        place.addProperty("num", String.valueOf(videos.size()));
        place.addProperty("play", String.valueOf(plays(videos)));
        JsonObject data = views(r, "videos", videos);
        data.add("address", place);
        return ok("获取成功", data);
    }

    /** music: the sound's counts and a page of the videos using it, ord 1 most played, 2 newest first. */
    static JsonObject music(Request r) {
        String musicId = r.require("music_id", "缺少音乐");
        List<JsonObject> videos = r.store.select("videos", v -> musicId.equals(text(v, "music_id")));
        if (videos.isEmpty()) throw new Request.Refusal(0, "音乐不存在");
        JsonObject music = new JsonObject();
        music.addProperty("name", text(videos.get(0), "music_name"));
        music.addProperty("image", text(videos.get(0), "head_image"));
        music.addProperty("num", String.valueOf(videos.size()));
        music.addProperty("play", String.valueOf(plays(videos)));
        JsonObject data = views(r, "videos", "2".equals(r.param("ord")) ? newest(videos) : mostPlayed(videos));
        data.add("music", music);
        return ok("获取成功", data);
    }

    /** del (tx_short_video.api.php): the signed-in member deletes an own video, with its comments and likes. */
    static JsonObject deleteVideo(Request r) {
        String me = text(r.me(), "member_id");
        JsonObject video = video(r, r.param("id"));
        if (!me.equals(text(video, "member_id"))) throw new Request.Refusal(0, "只能删除自己的作品");
        String id = text(video, "id");
        r.store.table("videos").remove(video);
        r.store.table("video_comments").removeIf(c -> id.equals(text(c, "video_id")));
        r.store.table("video_likes").removeIf(l -> id.equals(text(l, "video_id")));
        return ok("删除成功");
    }

    /** like (tx_short_video.api.php): toggles the signed-in member's like of a video (type 1) or a comment (type 2). */
    static JsonObject like(Request r) {
        String me = text(r.me(), "member_id");
        String id = r.require("id", "缺少点赞对象");
        if ("2".equals(r.param("type"))) {
            JsonObject comment = r.store.find("video_comments", "id", id);
            if (comment == null) throw new Request.Refusal(0, "评论不存在");
            JsonArray likes = Store.array(comment, "likes");
            JsonElement mine = null;
            for (JsonElement liker : likes) if (me.equals(liker.getAsString())) mine = liker;
            if (mine != null) likes.remove(mine);
            else likes.add(me);
            return ok(mine != null ? "已取消点赞" : "点赞成功");
        }
        JsonObject statistics = video(r, id).getAsJsonObject("statistics");
        boolean liked = r.store.table("video_likes").removeIf(l -> me.equals(text(l, "member_id")) && id.equals(text(l, "video_id")));
        if (!liked) {
            JsonObject row = new JsonObject();
            row.addProperty("member_id", me);
            row.addProperty("video_id", id);
            r.store.table("video_likes").add(row);
        }
        statistics.addProperty("like", String.valueOf(Math.max(0, number(text(statistics, "like"), 0) + (liked ? -1 : 1))));
        return ok(liked ? "已取消点赞" : "点赞成功");
    }

    /** comment_list: the comment count and a page of top comments, newest first, each with its replies oldest first. */
    static JsonObject comments(Request r) {
        JsonObject video = video(r, r.param("video_id"));
        String videoId = text(video, "id");
        String viewer = r.param("member_id");
        List<JsonObject> all = r.store.select("video_comments", c -> videoId.equals(text(c, "video_id")));
        List<JsonObject> tops = new ArrayList<>();
        for (JsonObject comment : all) if (text(comment, "root_id").isEmpty()) tops.add(0, comment);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject top : tops) {
            JsonObject item = commentView(r, video, top, viewer);
            JsonArray replies = new JsonArray();
            for (JsonObject reply : all) {
                if (!text(top, "id").equals(text(reply, "root_id"))) continue;
                JsonObject view = commentView(r, video, reply, viewer);
                view.addProperty("level", text(top, "id").equals(text(reply, "reply_id")) ? "2" : "3");
                replies.add(view);
            }
            item.add("reply_list", replies);
            rows.add(item);
        }
        JsonObject data = page(r, "list", rows);
        data.addProperty("comment_count", String.valueOf(all.size()));
        return ok("获取成功", data);
    }

    /** comment (tx_short_video.api.php): the signed-in member comments on a video, or answers comment_id. */
    static JsonObject comment(Request r) {
        String me = text(r.me(), "member_id");
        JsonObject video = video(r, r.param("video_id"));
        String content = r.require("content", "评论内容不能为空");
        JsonObject row = new JsonObject();
        row.addProperty("video_id", text(video, "id"));
        row.addProperty("member_id", me);
        String answered = r.param("comment_id");
        if (answered.isEmpty()) {
            row.addProperty("root_id", "");
            row.addProperty("reply_id", "");
        } else {
            JsonObject parent = r.store.find("video_comments", "id", answered);
            if (parent == null || !text(video, "id").equals(text(parent, "video_id"))) throw new Request.Refusal(0, "评论不存在");
            row.addProperty("root_id", text(parent, "root_id").isEmpty() ? answered : text(parent, "root_id"));
            row.addProperty("reply_id", answered);
        }
        row.addProperty("content", content);
        row.addProperty("add_time", String.valueOf(System.currentTimeMillis() / 1000));
        row.add("likes", new JsonArray());
        r.store.insert("video_comments", "id", row);
        return ok("评论成功");
    }

    /** comment_del: the commenter, or the video's author, deletes a comment and its replies. */
    static JsonObject deleteComment(Request r) {
        String me = signedIn(r);
        JsonObject comment = r.store.find("video_comments", "id", r.require("comment_id", "缺少评论"));
        if (comment == null) throw new Request.Refusal(0, "评论不存在");
        JsonObject video = r.store.find("videos", "id", text(comment, "video_id"));
        if (!me.equals(text(comment, "member_id")) && !me.equals(text(video, "member_id"))) throw new Request.Refusal(0, "只能删除自己的评论");
        String id = text(comment, "id");
        r.store.table("video_comments").removeIf(c -> c == comment || id.equals(text(c, "root_id")));
        return ok("删除成功");
    }

    /** qrcode_short_video (publishtext.api.php): the share poster of a video, its link the video's own file; one more share. */
    static JsonObject share(Request r) {
        JsonObject video = video(r, r.param("short_video_id"));
        JsonObject author = r.store.find("users", "member_id", text(video, "member_id"));
        String id = text(video, "id");
        JsonObject statistics = video.getAsJsonObject("statistics");
        statistics.addProperty("share", String.valueOf(number(text(statistics, "share"), 0) + 1));
        JsonObject data = new JsonObject();
        data.addProperty("image", text(video, "image"));
        data.addProperty("qrcode", "https://share.example/video/" + id);
        data.addProperty("title", text(video, "title"));
        data.addProperty("head_image", text(author, "head_image"));
        data.addProperty("nick_name", text(author, "nick_name"));
        data.addProperty("fans", String.valueOf(r.store.select("follows", f -> text(author, "member_id").equals(text(f, "member_id"))).size()));
        data.addProperty("ciphertext", "#" + id + text(video, "member_id") + "#");
        data.addProperty("link", text(video, "url"));
        data.addProperty("watermark", text(author, "nick_name"));
        return ok("获取成功", data);
    }

    // ---------------------------------------------------------------- watch reward

    /** video_turn_info (user_ego.api.php): today's watch reward: rounds claimed, whether one is ready, the round length. */
    static JsonObject turnInfo(Request r) {
        JsonObject turn = turn(r, text(r.me(), "member_id"));
        JsonObject config = r.store.settings.getAsJsonObject("video_turn");
        long claimed = number(text(turn, "claimed"), 0);
        JsonObject data = new JsonObject();
        data.addProperty("receive", turn.get("ready").getAsBoolean() ? "1" : "0");
        data.addProperty("receive_num", String.valueOf(claimed));
        data.addProperty("total_num", text(config, "total_num"));
        data.addProperty("can_receive", claimed < number(text(config, "total_num"), 0) ? 1 : 0);
        data.addProperty("credit", text(config, "credit"));
        data.addProperty("interval_time", text(config, "interval_time"));
        return ok("获取成功", data);
    }

    /** video_turn_complete (user_ego.api.php): a round of watching is done; its reward waits to be claimed. */
    static JsonObject turnComplete(Request r) {
        JsonObject turn = turn(r, text(r.me(), "member_id"));
        if (number(text(turn, "claimed"), 0) >= number(text(r.store.settings.getAsJsonObject("video_turn"), "total_num"), 0)) {
            throw new Request.Refusal(0, "今日观看奖励已领完");
        }
        turn.addProperty("ready", true);
        return ok("观看完成");
    }

    /** get_starfish (tx_task.api.php): task 22 claims the watch reward ready; other tasks are the task centre's. */
    static JsonObject starfish(Request r) {
        if (!"22".equals(r.param("task_id"))) return TaskActs.claimTask(r);
        String me = signedIn(r);
        JsonObject turn = turn(r, me);
        if (!turn.get("ready").getAsBoolean()) throw new Request.Refusal(0, "还没有可领取的元宝");
        String credit = text(r.store.settings.getAsJsonObject("video_turn"), "credit");
        turn.addProperty("ready", false);
        turn.addProperty("claimed", number(text(turn, "claimed"), 0) + 1);
        JsonObject task = r.store.find("task_members", "member_id", me);
        if (task == null) {
            task = r.store.table("task_config").get(0).getAsJsonObject("member_defaults").deepCopy();
            task.addProperty("member_id", me);
            r.store.table("task_members").add(task);
        }
        task.addProperty("ingots", number(text(task, "ingots"), 0) + number(credit, 0));
        JsonObject log = new JsonObject();
        log.addProperty("member_id", me);
        log.addProperty("kind", "task");
        log.addProperty("title", "观看短视频奖励");
        log.addProperty("price", "+" + credit + ".00");
        log.addProperty("pic_url", "");
        log.addProperty("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        r.store.insert("task_ingot_logs", "id", log);
        JsonObject data = new JsonObject();
        data.addProperty("price", credit);
        return ok("领取成功", data);
    }

    // ---------------------------------------------------------------- helpers

    /** The member's watch-reward row of today (claimed rounds, ready), made on first use. */
    private static JsonObject turn(Request r, String memberId) {
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        for (JsonObject row : r.store.select("video_turns", t -> memberId.equals(text(t, "member_id")) && today.equals(text(t, "date")))) {
            return row;
        }
        JsonObject row = new JsonObject();
        row.addProperty("member_id", memberId);
        row.addProperty("date", today);
        row.addProperty("claimed", 0);
        row.addProperty("ready", false);
        r.store.table("video_turns").add(row);
        return row;
    }

    /** The member a write is for: the user key's owner, or with the device key a member signed in on that device. */
    private static String signedIn(Request r) {
        if (r.user != null) return text(r.me(), "member_id");
        String memberId = r.param("member_id");
        boolean known = r.device != null && !memberId.isEmpty() && memberId.equals(text(r.device, "member_id"));
        if (r.device != null) for (JsonElement member : Store.array(r.device, "members")) known |= memberId.equals(member.getAsString());
        if (!known) throw new Request.Refusal(911, "登录已失效，请重新登录");
        return memberId;
    }

    private static JsonObject video(Request r, String id) {
        JsonObject video = r.store.find("videos", "id", id);
        if (video == null) throw new Request.Refusal(0, "视频不存在或已被删除");
        return video;
    }

    /** The posts of the members the viewer (member_id) follows, newest first. */
    private static List<JsonObject> followedPosts(Request r) {
        String viewer = r.param("member_id");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject video : newest(r.store.select("videos", v -> follows(r, viewer, text(v, "member_id"))))) {
            out.add(videoView(r, video, viewer));
        }
        return out;
    }

    /** A video as the app reads it: the author, the goods, the viewer's like and follow, the author's live room, the counts. */
    private static JsonObject videoView(Request r, JsonObject video, String viewer) {
        JsonObject out = video.deepCopy();
        String id = text(video, "id");
        String authorId = text(video, "member_id");
        JsonObject author = r.store.find("users", "member_id", authorId);
        out.addProperty("author", text(author, "nick_name"));
        out.addProperty("head_image", text(author, "head_image"));
        if (text(video, "goods_id").isEmpty()) out.addProperty("goods_id", "0");
        JsonObject goods = r.store.find("goods", "goods_id", text(out, "goods_id"));
        if (goods != null) {
            JsonObject sold = new JsonObject();
            for (String field : new String[]{"pic", "goods_name", "goods_price"}) sold.addProperty(field, text(goods, field));
            out.add("goods", sold);
        }
        out.addProperty("is_like", !r.store.select("video_likes", l -> id.equals(text(l, "video_id")) && viewer.equals(text(l, "member_id"))).isEmpty());
        out.addProperty("is_fav", follows(r, viewer, authorId));
        out.addProperty("is_creation", viewer.equals(authorId));
        out.addProperty("is_short_video", true);
        JsonObject live = null;
        for (JsonObject room : rooms(r)) if (authorId.equals(text(room, "member_id")) && "1".equals(text(room, "live_status"))) live = room;
        out.addProperty("is_live", live != null);
        if (live != null) out.add("live", liveItem(r, live).get("live"));
        JsonObject statistics = out.getAsJsonObject("statistics");
        statistics.addProperty("comment", String.valueOf(r.store.select("video_comments", c -> id.equals(text(c, "video_id"))).size()));
        return out;
    }

    /** A room in the feed: not a short video, its live fields under live. */
    private static JsonObject liveItem(Request r, JsonObject room) {
        JsonObject view = roomView(r, room);
        JsonObject live = new JsonObject();
        live.addProperty("id", text(room, "live_id"));
        for (String field : new String[]{"live_room_id", "live_name", "live_cover", "nick_name"}) live.add(field, view.get(field));
        live.addProperty("now_see_num", text(view, "virtual_live_num"));
        live.addProperty("pull_url", "http://play.example/live/" + text(room, "live_room_id") + ".flv");
        JsonObject item = new JsonObject();
        item.addProperty("id", text(room, "live_id"));
        item.addProperty("url", "");
        item.addProperty("title", text(view, "live_name"));
        item.addProperty("author", text(view, "nick_name"));
        item.addProperty("head_image", text(view, "head_image"));
        item.addProperty("member_id", text(room, "member_id"));
        item.addProperty("goods_id", "0");
        item.addProperty("is_short_video", false);
        item.addProperty("is_live", true);
        JsonObject statistics = new JsonObject();
        for (String field : new String[]{"like", "comment", "play", "share"}) statistics.addProperty(field, "0");
        item.add("statistics", statistics);
        item.add("live", live);
        return item;
    }

    /** One row per room that is live or has a replay (the live part's choice of the room's live), live ones first. */
    private static List<JsonObject> rooms(Request r) {
        Set<String> ids = new LinkedHashSet<>();
        for (JsonObject live : r.store.table("lives")) if (!"0".equals(text(live, "live_status"))) ids.add(text(live, "live_room_id"));
        List<JsonObject> rooms = new ArrayList<>();
        for (String id : ids) rooms.add(LiveActs.room(r, id));
        rooms.sort(Comparator.comparing((JsonObject l) -> !"1".equals(text(l, "live_status"))));
        return rooms;
    }

    private static JsonObject roomView(Request r, JsonObject live) {
        JsonObject anchor = r.store.find("users", "member_id", text(live, "member_id"));
        String name = text(live, "live_name");
        String seen = String.valueOf(number(text(live, "show_see_num"), 0));
        JsonObject out = new JsonObject();
        out.addProperty("live_room_id", text(live, "live_room_id"));
        out.addProperty("live_cover", text(live, "live_cover"));
        out.addProperty("live_name", name.isEmpty() ? text(anchor, "nick_name") + "的直播间" : name);
        out.addProperty("live_status", text(live, "live_status"));
        out.addProperty("head_image", text(anchor, "head_image"));
        out.addProperty("nick_name", text(anchor, "nick_name"));
        out.addProperty("virtual_live_num", seen);
        out.addProperty("playback_see_num", seen);
        return out;
    }

    /** Goods on the live page: is_living "1" while a room live now sells it, with those rooms' viewers. */
    private static JsonObject goodsView(Request r, JsonObject goods) {
        JsonObject out = new JsonObject();
        for (String field : new String[]{"goods_id", "goods_name", "pic", "goods_price", "original_price", "virtual_sales"}) {
            out.addProperty(field, text(goods, field));
        }
        List<JsonObject> sellers = sellers(r, text(goods, "goods_id"));
        long seeing = 0;
        for (JsonObject live : sellers) seeing += number(text(live, "show_see_num"), 0);
        out.addProperty("is_living", sellers.isEmpty() ? "0" : "1");
        out.addProperty("now_see_live_num", String.valueOf(seeing));
        out.add("service_label_id", goods.has("service_label_id") ? goods.get("service_label_id") : new JsonArray());
        return out;
    }

    /** The lives now on air whose goods include the goods. */
    private static List<JsonObject> sellers(Request r, String goodsId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : r.store.select("live_goods", g -> goodsId.equals(text(g, "goods_id")))) {
            JsonObject live = r.store.find("lives", "live_id", text(row, "live_id"));
            if (live != null && "1".equals(text(live, "live_status")) && !out.contains(live)) out.add(live);
        }
        return out;
    }

    private static boolean follows(Request r, String fan, String member) {
        return !fan.isEmpty() && !r.store.select("follows", f -> member.equals(text(f, "member_id")) && fan.equals(text(f, "fans_id"))).isEmpty();
    }

    private static boolean has(JsonObject row, String field, String value) {
        for (JsonElement item : Store.array(row, field)) if (value.equals(item.getAsString())) return true;
        return false;
    }

    private static JsonObject commentView(Request r, JsonObject video, JsonObject comment, String viewer) {
        JsonObject user = r.store.find("users", "member_id", text(comment, "member_id"));
        JsonObject answered = r.store.find("video_comments", "id", text(comment, "reply_id"));
        JsonObject out = new JsonObject();
        out.addProperty("id", text(comment, "id"));
        out.addProperty("head_image", text(user, "head_image"));
        out.addProperty("nick_name", text(user, "nick_name"));
        out.addProperty("reply", answered == null || text(comment, "root_id").equals(text(comment, "reply_id")) ? ""
                : text(r.store.find("users", "member_id", text(answered, "member_id")), "nick_name"));
        out.addProperty("content", text(comment, "content"));
        out.addProperty("add_time", text(comment, "add_time"));
        out.addProperty("like", String.valueOf(Store.array(comment, "likes").size()));
        out.addProperty("is_author", text(video, "member_id").equals(text(comment, "member_id")));
        out.addProperty("is_like", has(comment, "likes", viewer));
        return out;
    }

    /** data with a page of the videos (as the viewer member_id sees them) under name, and page_info. */
    static JsonObject views(Request r, String name, List<JsonObject> videos) {
        String viewer = r.user != null ? text(r.user, "member_id") : r.param("member_id");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject video : videos) rows.add(videoView(r, video, viewer));
        return page(r, name, rows);
    }

    static List<JsonObject> newest(List<JsonObject> videos) {
        List<JsonObject> out = new ArrayList<>(videos);
        out.sort(Comparator.comparingLong((JsonObject v) -> number(text(v, "add_time"), 0)).reversed());
        return out;
    }

    private static List<JsonObject> mostPlayed(List<JsonObject> videos) {
        List<JsonObject> out = new ArrayList<>(videos);
        out.sort(Comparator.comparingLong((JsonObject v) -> number(text(v.getAsJsonObject("statistics"), "play"), 0)).reversed());
        return out;
    }

    private static long plays(List<JsonObject> videos) {
        long sum = 0;
        for (JsonObject video : videos) sum += number(text(video.getAsJsonObject("statistics"), "play"), 0);
        return sum;
    }

    /** data with the page of rows sent (page, page_size; 10 a page when absent) under name, and page_info. */
    private static JsonObject page(Request r, String name, List<JsonObject> rows) {
        int page = (int) Math.max(1, number(r.param("page"), 1));
        int size = (int) Math.max(1, number(r.param("page_size"), 10));
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) items.add(rows.get(i));
        JsonObject info = new JsonObject();
        info.addProperty("count", items.size());
        info.addProperty("page", page);
        info.addProperty("page_count", (rows.size() + size - 1) / size);
        info.addProperty("page_size", size);
        info.addProperty("sum", rows.size());
        JsonObject data = new JsonObject();
        data.add(name, items);
        data.add("page_info", info);
        return data;
    }

    private static long number(String text, long otherwise) {
        try {
            return Long.parseLong(text.trim());
        } catch (RuntimeException e) {
            return otherwise;
        }
    }
}
