package server;

import static server.MyActs.mine;
import static server.MyActs.obj;
import static server.MyActs.page;
import static server.MyActs.pageSize;
import static server.MyActs.pick;
import static server.Request.ok;
import static server.Store.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

/**
 * The Me tab's messages: my_messages rows of a kind (system, activity, account, comment, interactive, order,
 * anchor) with their read and deleted state, fans messages made from the follows table, the unread badge and the
 * three reminder switches.
 */
final class MyMessageActs {

    private static final String[] KINDS = {"system", "activity", "account", "comment", "interactive"};

    /** The user's messages of the kind not deleted, newest first. */
    private static List<JsonObject> messages(Request r, String kind) {
        List<JsonObject> rows = new ArrayList<>();
        List<JsonObject> all = mine(r, "my_messages");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject row = all.get(i);
            if (kind.equals(text(row, "kind")) && !"1".equals(text(row, "deleted"))) rows.add(row);
        }
        return rows;
    }

    private static JsonObject message(Request r, String id) {
        JsonObject row = MyActs.ownRow(r, "my_messages", "msg_id", id);
        if ("1".equals(text(row, "deleted"))) throw new Request.Refusal(0, "消息不存在");
        return row;
    }

    private static int unread(List<JsonObject> rows) {
        int count = 0;
        for (JsonObject row : rows) if (!"0".equals(text(row, "unread_count"))) count++;
        return count;
    }

    /** Fans messages: one per follower, msg_id "f" + their id, read and deleted ids kept on the user. */
    private static List<JsonObject> fans(Request r) {
        JsonObject user = MyActs.member(r);
        String me = text(user, "member_id");
        JsonArray read = Store.array(user, "fans_read"), deleted = Store.array(user, "fans_deleted");
        List<JsonObject> rows = new ArrayList<>();
        List<JsonObject> follows = r.store.select("follows", f -> me.equals(text(f, "member_id")));
        for (int i = follows.size() - 1; i >= 0; i--) {
            JsonObject fan = r.store.find("users", "member_id", text(follows.get(i), "fans_id"));
            if (fan == null) continue;
            String id = "f" + text(fan, "member_id");
            if (deleted.contains(new JsonPrimitive(id))) continue;
            boolean follow = MyActs.follows(r, me, text(fan, "member_id"));
            JsonObject card = obj("id", text(fan, "member_id"), "image", text(fan, "head_image"), "name", text(fan, "nick_name"), "city", "",
                    "distance", "0", "fans", String.valueOf(r.store.select("follows", f -> text(fan, "member_id").equals(text(f, "member_id"))).size()),
                    "inviteId", text(fan, "login_name"), "wechat", text(fan, "wechat_num"), "follow", follow ? "1" : "0");
            rows.add(obj("msg_id", id, "avatar", text(fan, "head_image"), "title", text(fan, "nick_name"), "msg", "关注了你",
                    "time", text(follows.get(i), "time"), "is_anchor", "1".equals(text(fan, "is_anchor")),
                    "unread_count", read.contains(new JsonPrimitive(id)) ? "0" : "1", "info_card", card));
        }
        return rows;
    }

    /** new_msg_list: the latest message of each kind, the order and fans badges, and the anchors' live messages. */
    static JsonObject newMessages(Request r) {
        JsonObject data = obj("order", String.valueOf(unread(messages(r, "order"))), "fans", String.valueOf(unread(fans(r))));
        for (String kind : KINDS) {
            List<JsonObject> rows = messages(r, kind);
            JsonObject latest = rows.isEmpty() ? new JsonObject() : rows.get(0);
            data.add(kind + "_msg", obj("is_show", !rows.isEmpty(), "msg_type", kind, "unread_count", String.valueOf(unread(rows)),
                    "title", text(latest, "title"), "msg", text(latest, "msg"), "time", text(latest, "time"), "avatar", text(latest, "avatar")));
        }
        JsonArray anchors = new JsonArray();
        for (JsonObject row : messages(r, "anchor")) {
            JsonObject live = r.store.find("lives", "live_id", text(row, "live_id"));
            JsonObject room = live == null ? null : LiveActs.room(r, text(live, "live_room_id"));
            JsonObject item = pick(row, "msg_id", "title", "msg", "time", "unread_count", "avatar", "member_id");
            item.addProperty("msg_type", "anchor");
            // the room's current state: live_id carries the room the row opens, playback its replay address
            item.addProperty("live_id", text(room, "live_room_id"));
            item.addProperty("live_status", (int) MyActs.amount(room, "live_status"));
            item.addProperty("playback", text(room, "playback"));
            anchors.add(item);
        }
        data.add("anchors", anchors);
        return ok("获取成功", data);
    }

    /** msg_unread_countV3: every unread message of the user. */
    static JsonObject unreadCount(Request r) {
        int count = unread(fans(r));
        for (JsonObject row : mine(r, "my_messages")) if (!"1".equals(text(row, "deleted")) && !"0".equals(text(row, "unread_count"))) count++;
        return ok("获取成功", obj("msg_unread_count", String.valueOf(count)));
    }

    /** msg_delete: the swipe on a row of the message page deletes that kind's messages (an anchor's: that message). */
    static JsonObject deleteKind(Request r) {
        String type = r.param("type");
        boolean anchor = "anchor".equals(type);
        int deleted = 0;
        for (JsonObject row : messages(r, type)) {
            if (!anchor || r.param("id").equals(text(row, "msg_id"))) {
                row.addProperty("deleted", "1");
                deleted++;
            }
        }
        if (deleted == 0) throw new Request.Refusal(0, "消息不存在");
        return ok("删除成功");
    }

    /** account_msg_list / activity_msg_list / comment_msg_list / system_msg_list / interactive_msg_list / order_msg_list: a kind's messages, paged. */
    static JsonObject list(Request r) {
        String kind = r.act.replace("_msg_list", "");
        JsonArray list = new JsonArray();
        for (JsonElement row : page(r, messages(r, kind), pageSize(r, 10))) {
            JsonObject item = row.getAsJsonObject().deepCopy();
            item.remove("member_id");
            item.remove("kind");
            list.add(item);
        }
        return ok("获取成功", list);
    }

    /** fans_msg_list: the followers as messages, paged. */
    static JsonObject fansList(Request r) {
        return ok("获取成功", page(r, fans(r), pageSize(r, 10)));
    }

    /** activity_msg_read / activity_msg_delete: one message (of any kind) read or deleted. */
    static JsonObject change(Request r) {
        JsonObject row = message(r, r.require("id", "缺少消息"));
        row.addProperty(r.act.endsWith("delete") ? "deleted" : "unread_count", r.act.endsWith("delete") ? "1" : "0");
        return ok(r.act.endsWith("delete") ? "删除成功" : "已读");
    }

    /** fans_msg_read / fans_msg_delete: one fans message; msg_read (type fans): all of them read. */
    static JsonObject changeFans(Request r) {
        JsonObject user = MyActs.member(r);
        if ("msg_read".equals(r.act)) {
            JsonArray read = Store.array(user, "fans_read");
            for (JsonObject row : fans(r)) if (!read.contains(new JsonPrimitive(text(row, "msg_id")))) read.add(text(row, "msg_id"));
            return ok("已读");
        }
        String id = r.require("id", "缺少消息");
        JsonArray target = Store.array(user, "fans_msg_delete".equals(r.act) ? "fans_deleted" : "fans_read");
        if (!target.contains(new JsonPrimitive(id))) target.add(id);
        return ok("fans_msg_delete".equals(r.act) ? "删除成功" : "已读");
    }

    /** user_reply_detail: the evaluation a comment message is about, with the reply. */
    static JsonObject replyDetail(Request r) {
        JsonObject row = message(r, r.require("id", "缺少消息"));
        JsonObject evaluation = r.store.find("my_evaluations", "comment_id", text(row, "comment_id"));
        if (evaluation == null) throw new Request.Refusal(0, "评价不存在");
        JsonObject goods = r.store.find("goods", "goods_id", text(evaluation, "goods_id"));
        String pics = text(evaluation, "pics");
        return ok("获取成功", obj("picname", goods == null ? "" : text(goods, "pic"), "goods_name", goods == null ? "" : text(goods, "goods_name"),
                "head_image", text(evaluation, "head_image"), "nick_name", text(evaluation, "nick_name"), "add_time", text(evaluation, "add_time"),
                "comment", text(evaluation, "comment"), "score", text(evaluation, "score"),
                "pic", pics.isEmpty() ? new JsonArray() : MyActs.strings(pics.split("[@,]")),
                "link_info", evaluation.has("link_info") ? evaluation.get("link_info") : new JsonArray(), "reply", text(row, "msg")));
    }

    /** reminder: the three switches (on unless turned off). */
    static JsonObject reminder(Request r) {
        JsonObject user = MyActs.member(r);
        return ok("获取成功", obj("anchor", !"0".equals(text(user, "remind_anchor")), "fans", !"0".equals(text(user, "remind_fans")),
                "message", !"0".equals(text(user, "remind_message"))));
    }

    /** reminder_anchor / reminder_fans / reminder_message: status "1" on, "0" off. */
    static JsonObject setReminder(Request r) {
        String status = r.param("status");
        if (!"0".equals(status) && !"1".equals(status)) throw new Request.Refusal(0, "参数错误");
        MyActs.member(r).addProperty(r.act.replace("reminder_", "remind_"), status);
        return ok("1".equals(status) ? "已开启" : "已关闭");
    }
}
