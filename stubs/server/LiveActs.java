/*
 * Serves the live-room actions of a request from the in-memory Store. The handlers read the form
 * through Request, find or change rows of tables such as lives, live_goods, live_viewers,
 * live_red_packets and live_wallets in place, and either return a reply object or throw
 * Request.Refusal. Counters such as show_see_num, live_like_num and shell_num live on the live row
 * itself, so a handler that later fetches the same row through live or room sees earlier changes.
 * Whatever the room should see goes out through tell, which stamps group_id and sends the message
 * to IMHub as JSON text from the anchor; ensureGroup creates that group when detail finds the live
 * running. A room's goods are kept in two places, the comma-joined goods_ids on the live and the
 * live_goods rows, so setGoods must run after goods_ids changes to bring the rows and their sort
 * numbers back in line.
 */
package server;

import static server.Request.ok;
import static server.Store.rows;
import static server.Store.text;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.IMHub;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Live rooms: watching, likes, gifts and diamonds, viewers, goods and their explanation, red packets,
 * imprints, reports, notices, going live and goods picking. Rooms are the rows of "lives" (live_status "0" notice,
 * "1" live, "2" ended); a room's IM group is its live_room_id, and what the backend tells a room (likes, gifts,
 * explained goods, closing, muting...) it sends to that group as the anchor, as JSON text messages.
 */
final class LiveActs {
    static final String IM_APPID = "1400000000";
    private static final int REPORTED_DELTA_TIME = 60;

    // ---------------------------------------------------------------- watching

    /** live_detail (device key): the room's current live with the viewer's member record; entering counts a view. */
    static JsonObject detail(Request r) {
        JsonObject live = room(r, r.require("live_room_id", "缺少直播间"));
        if (live == null) throw new Request.Refusal(0, "直播间不存在");
        JsonObject user = r.store.find("users", "member_id", r.param("member_id"));
        JsonObject data = new JsonObject();
        data.addProperty("live_id", text(live, "live_id"));
        data.add("live", liveView(r, live));
        data.add("member", member(r, live, user));
        data.addProperty("im_appid", IM_APPID);
        data.addProperty("sign", user == null ? r.store.token(24) : sig(r, user));
        data.addProperty("started_remind", "欢迎来到直播间，请文明发言");
        data.addProperty("gift_tips", "送礼物支持主播");
        data.add("gift_list", rows(r.store.table("live_gifts")));
        data.add("recharge_list", rows(r.store.table("live_recharge")));
        data.addProperty("recharge_protocol", "");
        data.add("give_packet_list", packets(r, live));
        data.add("member_heads", heads(r, live));
        data.addProperty("reported_delta_time", REPORTED_DELTA_TIME);
        data.addProperty("is_show_live_progress_img", user != null);
        data.addProperty("is_finish_ended", false);
        JsonObject explained = explained(r, live);
        data.add("inter_goods", explained != null ? explained : new JsonObject());
        if ("1".equals(text(live, "live_status"))) {
            ensureGroup(live);
            if (user != null && r.store.select("live_viewers", v -> same(v, live) && text(user, "member_id").equals(text(v, "member_id"))).isEmpty()) {
                JsonObject viewer = new JsonObject();
                viewer.addProperty("live_id", text(live, "live_id"));
                viewer.addProperty("member_id", text(user, "member_id"));
                r.store.table("live_viewers").add(viewer);
            }
            live.addProperty("show_see_num", number(live, "show_see_num") + 1);
            JsonObject enter = message("21", user);
            enter.addProperty("messtext", "来了");
            tell(live, enter);
            JsonObject seen = message("18", null);
            seen.addProperty("show_see_num", number(live, "show_see_num"));
            seen.add("member_heads", heads(r, live));
            tell(live, seen);
        }
        return ok("获取成功", data);
    }

    /** live_goods_list_new: the room's goods by their sort, sort_by 2 reversed, with the count and the explained one. */
    static JsonObject goodsList(Request r) {
        JsonObject live = live(r, r.param("live_id"));
        List<JsonObject> rows = r.store.select("live_goods", g -> same(g, live));
        rows.sort(Comparator.comparingLong(g -> number(g, "sort")));
        if ("2".equals(r.param("sort_by"))) java.util.Collections.reverse(rows);
        JsonArray list = new JsonArray();
        for (JsonObject row : rows) list.add(liveGoods(r, row));
        JsonObject data = new JsonObject();
        data.addProperty("goods_num", String.valueOf(rows.size()));
        data.addProperty("shop_id", text(live, "shop_id"));
        data.addProperty("is_all_goods", "1");
        data.addProperty("goods_relevance_explain", "可关联平台内全部商品");
        data.add("live_goods_list", list);
        return ok("获取成功", data);
    }

    /** live_imprint: the room's imprints, newest first. */
    static JsonObject imprints(Request r) {
        String liveId = r.param("live_id");
        JsonArray data = new JsonArray();
        List<JsonObject> rows = r.store.select("live_imprints", i -> liveId.equals(text(i, "live_id")));
        for (int i = rows.size() - 1; i >= 0; i--) data.add(rows.get(i));
        return ok("获取成功", data);
    }

    /** add_live_imprint (anchor): a new imprint of the room; the room is told to reload them (26). */
    static JsonObject addImprint(Request r) {
        JsonObject live = anchorsLive(r);
        JsonObject row = new JsonObject();
        row.addProperty("live_id", text(live, "live_id"));
        row.addProperty("content", r.require("content", "请输入内容"));
        row.addProperty("add_time", new java.text.SimpleDateFormat("HH:mm", Locale.ROOT).format(new java.util.Date()));
        r.store.table("live_imprints").add(row);
        tell(live, message("26", null));
        return ok("添加成功");
    }

    /** add_viewing_time: seconds watched, added to the viewer's time for the task gears. */
    static JsonObject viewingTime(Request r) {
        JsonObject user = r.me();
        user.addProperty("live_viewing_time", number(user, "live_viewing_time") + Math.max(0, number(r.params.get("viewing_time"), 0)));
        return ok("上报成功");
    }

    /** close_live_info: the ended live's summary. */
    static JsonObject closeInfo(Request r) {
        JsonObject live = live(r, r.require("live_id", "缺少直播"));
        return ok("获取成功", summary(r, live));
    }

    /** more_live_tag_list: the drawer's tabs, fixed ones and the others. */
    static JsonObject moreTags(Request r) {
        JsonArray fixed = new JsonArray();
        JsonArray change = new JsonArray();
        for (JsonObject tag : r.store.table("live_tags")) {
            JsonObject out = new JsonObject();
            out.addProperty("tag_id", text(tag, "tag_id"));
            out.addProperty("name", text(tag, "name"));
            ("1".equals(text(tag, "fixed")) ? fixed : change).add(out);
        }
        JsonObject data = new JsonObject();
        data.add("fixed", fixed);
        data.add("change", change);
        return ok("获取成功", data);
    }

    /** more_live_list: the rooms of the tag (a theme id; "0" all), live ones first. */
    static JsonObject moreLives(Request r) {
        String tag = r.param("tag");
        List<JsonObject> lives = r.store.select("lives", l -> !"0".equals(text(l, "live_status"))
                && (tag.isEmpty() || "0".equals(tag) || tag.equals(text(l, "live_column"))));
        lives.sort(Comparator.comparing((JsonObject l) -> !"1".equals(text(l, "live_status"))));
        JsonArray data = new JsonArray();
        Set<String> rooms = new LinkedHashSet<>();
        for (JsonObject live : lives) {
            if (!rooms.add(text(live, "live_room_id"))) continue;
            JsonObject view = liveView(r, live);
            view.addProperty("virtual_live_num", text(view, "show_see_num"));
            view.addProperty("playback_see_num", text(view, "show_see_num"));
            data.add(view);
        }
        return ok("获取成功", data);
    }

    // ---------------------------------------------------------------- likes, gifts, diamonds

    /** add_like_num: the likes sent are added to the room's total, which the room hears (13). */
    static JsonObject addLikes(Request r) {
        JsonObject user = r.me();
        JsonObject live = live(r, r.param("live_id"));
        long num = number(r.params.get("num"), 0);
        if (num <= 0) throw new Request.Refusal(0, "点赞数无效");
        live.addProperty("live_like_num", number(live, "live_like_num") + num);
        JsonObject message = message("13", user);
        message.addProperty("like_num", number(live, "live_like_num"));
        tell(live, message);
        JsonObject data = new JsonObject();
        data.addProperty("new_like_num", number(live, "live_like_num"));
        return ok("点赞成功", data);
    }

    /**
     * succession_reward_gift: the gifts (ids joined with commas) are paid in diamonds, in order, while the balance
     * lasts; the anchor gets the shells and the room sees each gift (22). Status 3 when the balance ran short.
     */
    static JsonObject rewardGifts(Request r) {
        JsonObject user = r.me();
        JsonObject live = live(r, r.param("live_id"));
        JsonObject wallet = wallet(r, text(user, "member_id"));
        int refused = 0;
        for (String id : r.require("gift_ids", "请选择礼物").split(",")) {
            JsonObject gift = r.store.find("live_gifts", "gift_id", id.trim());
            if (gift == null) continue;
            long price = number(gift, "diamond_num");
            long balance = number(wallet, "diamond_balance");
            if (balance < price) {
                refused++;
                continue;
            }
            wallet.addProperty("diamond_balance", String.valueOf(balance - price));
            live.addProperty("shell_num", number(live, "shell_num") + price);
            JsonObject record = new JsonObject();
            record.addProperty("live_id", text(live, "live_id"));
            record.addProperty("member_id", text(user, "member_id"));
            record.addProperty("diamond_num", price);
            r.store.table("live_gift_records").add(record);
            JsonObject message = message("22", user);
            message.addProperty("gift_id", text(gift, "gift_id"));
            message.addProperty("gift_icon", text(gift, "gift_icon"));
            message.addProperty("gift_effects", text(gift, "gift_effects"));
            message.addProperty("messtext", "送出" + text(gift, "gift_name"));
            message.addProperty("gift_batter_num", 1);
            message.addProperty("shell_num", number(live, "shell_num"));
            message.add("member_heads", heads(r, live));
            tell(live, message);
        }
        JsonObject data = new JsonObject();
        data.addProperty("diamond_balance", text(wallet, "diamond_balance"));
        JsonObject out = refused > 0 ? Request.reply(3, "钻石余额不足，请充值") : ok("赠送成功");
        out.add("data", data);
        return out;
    }

    /** create_diamond_order: an unpaid order for the recharge option of that price. */
    static JsonObject diamondOrder(Request r) {
        JsonObject user = r.me();
        String price = r.require("price", "请选择充值金额");
        JsonObject option = r.store.find("live_recharge", "price", price);
        if (option == null) throw new Request.Refusal(0, "充值金额无效");
        JsonObject order = new JsonObject();
        order.addProperty("member_id", text(user, "member_id"));
        order.addProperty("price", price);
        order.addProperty("diamond_num", text(option, "diamond_num"));
        order.addProperty("paid", false);
        r.store.insert("live_diamond_orders", "diamond_id", order);
        JsonObject data = new JsonObject();
        data.addProperty("diamond_id", number(order, "diamond_id"));
        return ok("下单成功", data);
    }

    /**
     * wechat_diamond_recharge / wechat_give_packet (pay.api.php): the prepay of an unpaid order for the WeChat app
     * (which is not on this machine, so nothing is paid); the alipay ones answer the order string only.
     */
    static JsonObject pay(Request r) {
        r.me();
        String orderId = r.require(firstOf(r, "diamond_id", "order_id"), "缺少订单");
        JsonObject prepay = new JsonObject();
        prepay.addProperty("appid", "wx0000000000000000");
        prepay.addProperty("partnerid", "1000000000");
        prepay.addProperty("prepayid", "wx" + orderId + r.store.token(8));
        prepay.addProperty("package", "Sign=WXPay");
        prepay.addProperty("noncestr", r.store.token(16));
        prepay.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        prepay.addProperty("sign", r.store.token(32));
        JsonObject data = new JsonObject();
        if (r.act.startsWith("alipay")) {
            data.addProperty("order_string", "order_id=" + orderId);
        } else {
            data.add("prepay_result", prepay);
        }
        return ok("下单成功", data);
    }

    // ---------------------------------------------------------------- viewers, managers, info card

    /** contribute_list: the room's givers by diamonds, with the viewer count. */
    static JsonObject contributors(Request r) {
        JsonObject live = live(r, r.param("live_id"));
        JsonObject data = new JsonObject();
        data.addProperty("viewer_num", r.store.select("live_viewers", v -> same(v, live)).size());
        data.add("contribute_list", contributions(r, live));
        return ok("获取成功", data);
    }

    /** live_member_list: a page of the room's viewers (10 a page), with mute state. */
    static JsonObject viewers(Request r) {
        JsonObject live = live(r, r.param("live_id"));
        List<JsonObject> viewers = r.store.select("live_viewers", v -> same(v, live));
        int size = 10;
        int count = Math.max(1, (viewers.size() + size - 1) / size);
        int page = (int) Math.min(Math.max(1, number(r.params.get("page"), 1)), count);
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(viewers.size(), page * size); i++) {
            JsonObject user = r.store.find("users", "member_id", text(viewers.get(i), "member_id"));
            JsonObject out = new JsonObject();
            out.addProperty("member_id", text(user, "member_id"));
            out.addProperty("nick_name", text(user, "nick_name"));
            out.addProperty("head_image", text(user, "head_image"));
            out.addProperty("is_silent", limited(r, live, text(user, "member_id"), "5") ? 2 : 1);
            list.add(out);
        }
        JsonObject data = new JsonObject();
        data.addProperty("page", page);
        data.addProperty("page_count", count);
        data.addProperty("record_count", viewers.size());
        data.add("member_list", list);
        return ok("获取成功", data);
    }

    /**
     * limit_member: the room's anchor or a manager mutes (type 5) or kicks (6) a viewer, who is told (25); a kicked
     * viewer leaves the viewers.
     */
    static JsonObject limitMember(Request r) {
        String operator = r.require("operator_id", "缺少操作人");
        if (r.user == null || !operator.equals(text(r.user, "member_id"))) throw new Request.Refusal(911, "登录已失效，请重新登录");
        JsonObject live = live(r, r.param("live_id"));
        if (!manages(live, operator)) throw new Request.Refusal(0, "没有管理权限");
        String target = r.require("member_id", "缺少用户");
        if (target.equals(text(live, "member_id"))) throw new Request.Refusal(0, "不能操作主播");
        String type = r.param("type");
        if (!"5".equals(type) && !"6".equals(type)) throw new Request.Refusal(0, "操作类型无效");
        if (limited(r, live, target, type)) throw new Request.Refusal(0, "5".equals(type) ? "该用户已被禁言" : "该用户已被踢出");
        JsonObject row = new JsonObject();
        row.addProperty("live_id", text(live, "live_id"));
        row.addProperty("member_id", target);
        row.addProperty("type", type);
        r.store.table("live_limits").add(row);
        if ("6".equals(type)) r.store.table("live_viewers").removeIf(v -> same(v, live) && target.equals(text(v, "member_id")));
        JsonObject message = message("25", r.store.find("users", "member_id", target));
        message.addProperty("messtext", "5".equals(type) ? "你已被禁言" : "你已被踢出直播间");
        tell(live, message);
        return ok("5".equals(type) ? "禁言成功" : "踢出成功");
    }

    /** info_card: the clicked member's card, with whether the viewer follows them. */
    static JsonObject infoCard(Request r) {
        JsonObject other = r.store.find("users", "member_id", r.require("clicked_member_id", "缺少用户"));
        if (other == null) throw new Request.Refusal(0, "用户不存在");
        String me = r.param("member_id");
        String id = text(other, "member_id");
        JsonObject data = new JsonObject();
        for (String field : new String[]{"member_id", "head_image", "nick_name", "login_name"}) data.addProperty(field, text(other, field));
        data.addProperty("city_name", "");
        data.addProperty("distance", 0);
        data.addProperty("mutual_fans_num", String.valueOf(r.store.select("follows", f -> id.equals(text(f, "member_id"))).size()));
        data.addProperty("fav_status", follows(r, me, id) ? 1 : 0);
        return ok("获取成功", data);
    }

    // ---------------------------------------------------------------- share and report

    /** live_share: the room's share poster text and QR link. */
    static JsonObject share(Request r) {
        r.me();
        JsonObject live = live(r, r.param("live_id"));
        JsonObject anchor = r.store.find("users", "member_id", text(live, "member_id"));
        JsonObject data = new JsonObject();
        data.addProperty("share_qrcode", "https://share.example/live/" + text(live, "live_room_id"));
        data.addProperty("share_text", text(anchor, "nick_name") + "正在直播：" + name(r, live));
        return ok("获取成功", data);
    }

    /** report_reason: the report reasons, as reportList. */
    static JsonObject reportReasons(Request r) {
        JsonArray list = new JsonArray();
        for (JsonObject reason : r.store.table("live_report_reasons")) list.add(text(reason, "name"));
        JsonObject out = ok("获取成功");
        out.add("reportList", list);
        return out;
    }

    /** liveReport: a report of a room (type 1) or video (2) with its text and uploaded pictures. */
    static JsonObject report(Request r) {
        r.me();
        JsonObject row = new JsonObject();
        row.addProperty("uid", r.param("uid"));
        row.addProperty("target", r.require("live_room_id", "缺少举报对象"));
        row.addProperty("reason", r.require("reason", "请选择举报原因"));
        row.addProperty("content", r.require("content", "请填写举报内容"));
        row.addProperty("report_pic", r.param("report_pic"));
        row.addProperty("type", r.param("type"));
        r.store.insert("live_reports", "id", row);
        JsonObject out = ok("举报成功");
        out.addProperty("data", "我们会在24小时内处理您的举报");
        return out;
    }

    /** upload_image_common / uploadLiveReportImage (upload.api.php): keeps the picture and answers the URL it is served at. */
    static JsonObject upload(Request r) {
        if (r.files.isEmpty()) throw new Request.Refusal(0, "请选择图片");
        String field = r.files.keySet().iterator().next();
        JsonObject out = ok("上传成功");
        out.addProperty("url", StubServer.keep(r.store, r.params.getOrDefault(field, "image.jpg"), r.files.get(field)));
        return out;
    }

    // ---------------------------------------------------------------- goods, red packets, task gears

    /** request_explain (viewer): asks the anchor to explain the goods of that sort; once in 3 s a viewer. */
    static JsonObject requestExplain(Request r) {
        JsonObject live = room(r, r.param("group_id"));
        if (live == null) throw new Request.Refusal(0, "直播间不存在");
        JsonObject message = message("12", r.store.find("users", "member_id", r.param("member_id")));
        message.addProperty("messtext", "请求讲解" + r.param("sort") + "号商品");
        tell(live, message);
        return ok("已发送给主播");
    }

    /** go_buy_live_goods: a viewer is buying the goods of that sort; the room sees it (11). */
    static JsonObject toBuy(Request r) {
        JsonObject live = room(r, r.param("group_id"));
        if (live == null) throw new Request.Refusal(0, "直播间不存在");
        JsonObject message = message("11", r.store.find("users", "member_id", r.param("member_id")));
        message.addProperty("messtext", "正在去买" + r.param("sort") + "号商品");
        tell(live, message);
        return ok("ok");
    }

    /** get_packet: once the countdown ended, the viewer grabs a share of the red packet (once), or nothing when empty. */
    static JsonObject getPacket(Request r) {
        JsonObject user = r.me();
        JsonObject packet = r.store.find("live_red_packets", "give_packet_id", r.require("give_packet_id", "缺少红包"));
        if (packet == null) throw new Request.Refusal(0, "红包不存在");
        // a second's grace: the room's countdown ticks whole seconds and may end up to one early
        if (System.currentTimeMillis() / 1000 + 1 < number(packet, "open_time")) throw new Request.Refusal(0, "红包还未开抢");
        JsonArray grabbed = Store.array(packet, "get_packet_list");
        String me = text(user, "member_id");
        JsonObject data = new JsonObject();
        for (JsonElement got : grabbed) {
            if (me.equals(text(got.getAsJsonObject(), "member_id"))) {
                data.addProperty("get_packet_status", 2);
                data.addProperty("get_packet_msg", "你已经抢过这个红包了");
                data.add("get_packet_list", grabbed);
                return ok("获取成功", data);
            }
        }
        long left = number(packet, "packet_num") - grabbed.size();
        if (left <= 0) {
            data.addProperty("get_packet_status", 2);
            data.addProperty("get_packet_msg", "手慢了，红包已被抢完");
        } else {
            double rest = Double.parseDouble(text(packet, "rest_price"));
            double share = left == 1 ? rest : Math.floor(rest / left * 100) / 100;
            packet.addProperty("rest_price", String.format(Locale.ROOT, "%.2f", rest - share));
            JsonObject got = new JsonObject();
            got.addProperty("member_id", me);
            got.addProperty("nick_name", text(user, "nick_name"));
            got.addProperty("get_price", String.format(Locale.ROOT, "%.2f", share));
            grabbed.add(got);
            data.addProperty("get_packet_status", 1);
            data.addProperty("get_packet_msg", "恭喜你抢到红包");
            data.addProperty("get_price", text(got, "get_price"));
        }
        data.add("get_packet_list", grabbed);
        return ok("获取成功", data);
    }

    /** live_progress: the viewer's watched minutes and the gears (1 running, 2 ready, 3 taken). */
    static JsonObject progress(Request r) {
        JsonObject user = r.me();
        long minutes = number(user, "live_viewing_time") / 60;
        JsonArray taken = Store.array(user, "live_gears_taken");
        JsonArray gears = new JsonArray();
        for (JsonObject gear : r.store.table("live_task_gears")) {
            JsonObject out = new JsonObject();
            out.addProperty("num", text(gear, "num"));
            out.addProperty("starfish", text(gear, "starfish"));
            out.addProperty("status", taken.contains(gear.get("gear")) ? 3 : minutes >= number(gear, "num") ? 2 : 1);
            gears.add(out);
        }
        JsonObject data = new JsonObject();
        data.addProperty("sum", String.valueOf(minutes));
        data.add("gear", gears);
        return ok("获取成功", data);
    }

    /** get_live_starfish (tx_task.api.php, device key): the member named in the form takes a ready gear's starfish once. */
    static JsonObject starfish(Request r) {
        JsonObject user = r.store.find("users", "member_id", r.require("member_id", "缺少用户"));
        if (user == null) throw new Request.Refusal(0, "用户不存在");
        JsonObject gear = r.store.find("live_task_gears", "gear", r.require("gear", "缺少档位"));
        if (gear == null) throw new Request.Refusal(0, "档位不存在");
        JsonArray taken = Store.array(user, "live_gears_taken");
        if (taken.contains(gear.get("gear"))) throw new Request.Refusal(0, "已领取");
        if (number(user, "live_viewing_time") / 60 < number(gear, "num")) throw new Request.Refusal(0, "观看时长不足");
        taken.add(gear.get("gear"));
        user.addProperty("starfish", number(user, "starfish") + number(gear, "starfish"));
        return ok("领取成功");
    }

    /** is_show_live_progress_img: whether gears are left to take. */
    static JsonObject showProgress(Request r) {
        JsonObject user = r.me();
        JsonObject out = ok("获取成功");
        out.addProperty("data", Store.array(user, "live_gears_taken").size() < r.store.table("live_task_gears").size());
        return out;
    }

    // ---------------------------------------------------------------- going live: set-up and notices

    /** live_broadcast / notice_live_detail: themes, the anchor's last live (or the notice) and its goods. */
    static JsonObject broadcastConfig(Request r) {
        JsonObject user = r.me();
        JsonObject last = null;
        if ("notice_live_detail".equals(r.act)) {
            last = live(r, r.require("live_id", "缺少预告"));
        } else {
            for (JsonObject live : r.store.select("lives", l -> text(user, "member_id").equals(text(l, "member_id")))) last = live;
        }
        JsonObject member = new JsonObject();
        member.addProperty("member_id", number(user, "member_id"));
        member.addProperty("is_all_column", "1");
        member.addProperty("is_all_goods", "1");
        JsonObject data = new JsonObject();
        data.add("member", member);
        if (last != null) {
            JsonObject info = new JsonObject();
            for (String field : new String[]{"live_id", "live_cover", "live_name", "live_column", "shop_id", "lat", "lng", "address",
                    "detailed_address", "is_show_location", "is_find_location"}) info.addProperty(field, text(last, field));
            info.addProperty("notice_start_time", number(last, "notice_start_time"));
            data.add("live", info);
            JsonArray goods = new JsonArray();
            for (String id : ids(last)) {
                JsonObject row = r.store.find("goods", "goods_id", id);
                if (row != null) goods.add(goods(r, row));
            }
            data.add("goods", goods);
        } else {
            data.add("goods", new JsonArray());
        }
        data.add("live_column_config", rows(r.store.table("live_themes")));
        data.addProperty("live_spec_url", "https://www.example/live_rules.html");
        data.addProperty("is_first_senior_live", r.store.select("lives", l -> text(user, "member_id").equals(text(l, "member_id"))
                && "1".equals(text(l, "is_senior_live"))).isEmpty() ? "1" : "0");
        data.addProperty("goods_relevance_explain", "可关联平台内全部商品");
        return ok("获取成功", data);
    }

    /** add_senior_live_new: a high-mode live waiting for the encoder's stream; answers its push URL to copy. */
    static JsonObject addSenior(Request r) {
        JsonObject live = newLive(r, "1");
        JsonObject data = new JsonObject();
        data.addProperty("live_id", text(live, "live_id"));
        data.addProperty("push_url", pushUrl(live));
        return ok("创建成功", data);
    }

    /** notice_live_list: live_status 3 the anchor's coming notices, 4 the overdue ones, a page of 10, with both counts. */
    static JsonObject notices(Request r) {
        JsonObject user = r.me();
        long now = System.currentTimeMillis() / 1000;
        List<JsonObject> coming = new ArrayList<>();
        List<JsonObject> overdue = new ArrayList<>();
        for (JsonObject live : r.store.select("lives", l -> text(user, "member_id").equals(text(l, "member_id")) && notice(l))) {
            (number(live, "notice_start_time") >= now ? coming : overdue).add(live);
        }
        coming.sort(Comparator.comparingLong(l -> number(l, "notice_start_time")));
        overdue.sort(Comparator.comparingLong((JsonObject l) -> number(l, "notice_start_time")).reversed());
        List<JsonObject> rows = "4".equals(r.param("live_status")) ? overdue : coming;
        int size = 10;
        int count = Math.max(1, (rows.size() + size - 1) / size);
        int page = (int) Math.min(Math.max(1, number(r.params.get("page"), 1)), count);
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) {
            JsonObject item = new JsonObject();
            item.addProperty("id", text(rows.get(i), "live_id"));
            item.addProperty("name", text(rows.get(i), "live_name"));
            item.addProperty("cover", text(rows.get(i), "live_cover"));
            item.addProperty("time", number(rows.get(i), "notice_start_time"));
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.addProperty("page", page);
        data.addProperty("pageCount", count);
        data.addProperty("ingCount", String.valueOf(coming.size()));
        data.addProperty("overdueCount", String.valueOf(overdue.size()));
        data.add("list", list);
        return ok("获取成功", data);
    }

    /** del_notice_live: the anchor deletes a notice of theirs. */
    static JsonObject delNotice(Request r) {
        JsonObject user = r.me();
        String id = r.require("live_id", "缺少预告");
        if (!r.store.table("lives").removeIf(l -> id.equals(text(l, "live_id")) && "0".equals(text(l, "live_status"))
                && text(user, "member_id").equals(text(l, "member_id")))) {
            throw new Request.Refusal(0, "预告不存在");
        }
        return ok("删除成功");
    }

    /** add_notice_live_new / edit_notice_live_new: a notice needs a cover, a title and a start time to come. */
    static JsonObject saveNotice(Request r) {
        JsonObject user = r.me();
        r.require("live_cover", "您还没有设置直播封面");
        r.require("live_name", "请输入直播标题");
        long start = number(r.require("notice_start_time", "请选择开播时间"), 0);
        if (start <= System.currentTimeMillis() / 1000) throw new Request.Refusal(0, "开播时间需晚于当前时间");
        JsonObject live;
        if ("edit_notice_live_new".equals(r.act)) {
            live = live(r, r.require("live_id", "缺少预告"));
            if (!text(user, "member_id").equals(text(live, "member_id")) || !"0".equals(text(live, "live_status"))) {
                throw new Request.Refusal(0, "预告不存在");
            }
            fill(r, live);
        } else {
            live = newLive(r, "0");
            live.addProperty("live_status", "0");
        }
        live.addProperty("notice_start_time", start);
        return ok("保存成功");
    }

    // ---------------------------------------------------------------- the anchor's room

    /** preview_broadcast: before going live, the IM login and the beauty materials. */
    static JsonObject preview(Request r) {
        JsonObject user = anchor(r);
        JsonObject data = new JsonObject();
        data.addProperty("im_appid", IM_APPID);
        data.addProperty("sign", sig(r, user));
        data.addProperty("nick_name", text(user, "nick_name"));
        data.addProperty("head_image", text(user, "head_image"));
        materials(r, data);
        return ok("获取成功", data);
    }

    /** add_live_new / start_notice_live (live_id of a notice): the live is created (or the notice started as saved) and is live. */
    static JsonObject addLive(Request r) {
        anchor(r);
        JsonObject live;
        if ("start_notice_live".equals(r.act) || !r.param("live_id").isEmpty()) {
            live = live(r, r.param("live_id"));
            if (!"0".equals(text(live, "live_status"))) throw new Request.Refusal(0, "预告已开播或已删除");
            // a notice starts as it was saved: the main screen's start sends its form empty
            if (!"start_notice_live".equals(r.act)) fill(r, live);
        } else {
            live = newLive(r, "0");
        }
        live.addProperty("live_status", "1");
        return ok("开播成功", anchorData(r, live));
    }

    /** again_live_info: the anchor's unfinished live, to resume. */
    static JsonObject againInfo(Request r) {
        anchor(r);
        JsonObject live = live(r, r.param("live_id"));
        if (!"1".equals(text(live, "live_status"))) throw new Request.Refusal(0, "直播已结束");
        return ok("获取成功", anchorData(r, live));
    }

    /** start_senior_live: the high-mode live starts (background set); the anchor watches the pull URL. */
    static JsonObject startSenior(Request r) {
        anchor(r);
        JsonObject live = live(r, r.param("live_id"));
        if ("2".equals(text(live, "live_status"))) throw new Request.Refusal(0, "直播已结束");
        live.addProperty("live_status", "1");
        live.addProperty("live_background", r.param("live_background"));
        return ok("开播成功", anchorData(r, live));
    }

    /** anchor_get_live_info: the anchor's live counters (viewers, shells, likes, top heads). */
    static JsonObject anchorInfo(Request r) {
        JsonObject live = live(r, r.param("live_id"));
        JsonObject data = new JsonObject();
        data.addProperty("live_status", number(live, "live_status"));
        data.addProperty("show_see_num", r.store.select("live_viewers", v -> same(v, live)).size());
        data.addProperty("live_like_num", number(live, "live_like_num"));
        data.addProperty("shell_num", number(live, "shell_num"));
        data.add("member_heads", heads(r, live));
        return ok("获取成功", data);
    }

    /** explain_live_goods: explain_type 1 starts explaining the room's goods (the room sees it, 15), 2 stops. */
    static JsonObject explain(Request r) {
        JsonObject row = r.store.find("live_goods", "live_goods_id", r.require("live_goods_id", "缺少商品"));
        if (row == null) throw new Request.Refusal(0, "商品不存在");
        JsonObject live = live(r, text(row, "live_id"));
        boolean start = "1".equals(r.param("explain_type"));
        for (JsonObject other : r.store.select("live_goods", g -> same(g, live))) other.addProperty("explain_status", "0");
        row.addProperty("explain_status", start ? "1" : "0");
        if (start) {
            JsonObject message = message("15", null);
            message.add("goods", liveGoods(r, row));
            tell(live, message);
        }
        return ok(start ? "开始讲解" : "已结束讲解");
    }

    /** add_live_goods_new: the ids sent (the goods newly led in; the room's own can't be removed there) join the room's goods; the room is told (16). */
    static JsonObject addLiveGoods(Request r) {
        JsonObject live = anchorsLive(r);
        List<String> ids = ids(live);
        for (String id : goodsIds(r)) if (!ids.contains(id)) ids.add(id);
        live.addProperty("goods_ids", String.join(",", ids));
        setGoods(r, live);
        JsonObject message = message("16", null);
        message.addProperty("goods_num", String.valueOf(r.store.select("live_goods", g -> same(g, live)).size()));
        tell(live, message);
        return ok("添加成功");
    }

    /** red_packet_config: the red packet limits. */
    static JsonObject packetConfig(Request r) {
        JsonObject data = new JsonObject();
        data.add("red_packet_config", r.store.table("live_packet_config").get(0));
        return ok("获取成功", data);
    }

    /** create_packet_order: an unpaid red packet of the room; it reaches the room once paid. */
    static JsonObject packetOrder(Request r) {
        JsonObject user = r.me();
        JsonObject live = live(r, r.param("live_id"));
        JsonObject config = r.store.table("live_packet_config").get(0);
        double price = decimal(r.require("packet_price", "请输入红包金额"));
        long num = number(r.require("packet_num", "请输入红包个数"), 0);
        // min_envelopes / max_envelopes bound the total amount (the app's panel reads them so), not the count
        if (num < 1) throw new Request.Refusal(0, "红包数量不少于1个");
        if (price < decimal(text(config, "min_envelopes")) || price > decimal(text(config, "max_envelopes"))) throw new Request.Refusal(0, "红包金额不在范围内");
        if (price < decimal(text(config, "min_price")) * num) throw new Request.Refusal(0, "单个红包金额过低");
        JsonObject packet = new JsonObject();
        packet.addProperty("live_id", text(live, "live_id"));
        packet.addProperty("member_id", text(user, "member_id"));
        packet.addProperty("packet_price", String.format(Locale.ROOT, "%.2f", price));
        packet.addProperty("rest_price", String.format(Locale.ROOT, "%.2f", price));
        packet.addProperty("packet_num", num);
        packet.addProperty("get_type", r.param("get_type"));
        packet.addProperty("paid", false);
        r.store.insert("live_red_packets", "give_packet_id", packet);
        JsonObject data = new JsonObject();
        data.addProperty("give_packet_id", text(packet, "give_packet_id"));
        return ok("下单成功", data);
    }

    /** close_live: the anchor ends the live; the room hears it closed (17) and the summary is answered. */
    static JsonObject closeLive(Request r) {
        JsonObject live = live(r, r.param("live_id"));
        if (r.user == null || !text(r.user, "member_id").equals(text(live, "member_id"))) throw new Request.Refusal(0, "只有主播可以关播");
        if ("2".equals(text(live, "live_status"))) throw new Request.Refusal(2, "直播已结束");
        live.addProperty("live_status", "2");
        JsonObject message = message("17", null);
        message.addProperty("messtext", "直播已结束");
        tell(live, message);
        return ok("关播成功", summary(r, live));
    }

    // ---------------------------------------------------------------- goods picking

    /** get_live_anchor_category: the goods categories, as tabs. */
    static JsonObject categories(Request r) {
        JsonArray list = new JsonArray();
        for (JsonObject category : r.store.table("live_goods_categories")) {
            JsonObject out = new JsonObject();
            out.addProperty("id", text(category, "id"));
            out.addProperty("name", text(category, "name"));
            list.add(out);
        }
        JsonObject data = new JsonObject();
        data.add("category", list);
        return ok("获取成功", data);
    }

    /** get_anchor_category_goods: a page of the category's (or shop's) goods, order 2 cheapest, 3 dearest, else most sold. */
    static JsonObject categoryGoods(Request r) {
        String id = r.param("id");
        JsonObject category = r.store.find("live_goods_categories", "id", id);
        JsonObject shop = r.store.find("live_shops", "shop_id", id);
        JsonObject owner = category != null ? category : shop;
        List<JsonObject> goods = r.store.select("goods", g -> owner == null || contains(owner, text(g, "goods_id")));
        sort(goods, r.param("order"));
        return ok("获取成功", goodsPage(r, goods));
    }

    /** generalSearch (type 0 goods, 1 shops) and searchGoods (a shop's goods): by name, paged, with both counts. */
    static JsonObject search(Request r) {
        String keyword = r.param("searchValue").toLowerCase(Locale.ROOT);
        String shopId = r.param("shop_id");
        JsonObject shop = r.store.find("live_shops", "shop_id", shopId);
        List<JsonObject> goods = r.store.select("goods", g -> text(g, "goods_name").toLowerCase(Locale.ROOT).contains(keyword)
                && (shop == null || contains(shop, text(g, "goods_id"))));
        List<JsonObject> shops = r.store.select("live_shops", s -> text(s, "shop_name").toLowerCase(Locale.ROOT).contains(keyword));
        JsonObject data = "1".equals(r.param("type")) ? shopPage(r, shops) : goodsPage(r, goods);
        data.addProperty("goodsCount", String.valueOf(goods.size()));
        data.addProperty("shopCount", String.valueOf(shops.size()));
        return ok("获取成功", data);
    }

    /** getShops / myshop: a page of the shops. */
    static JsonObject shops(Request r) {
        return ok("获取成功", shopPage(r, r.store.table("live_shops")));
    }

    // ---------------------------------------------------------------- helpers

    /** The room's live: the one live now, else the latest that is not a notice, else its notice. */
    static JsonObject room(Request r, String liveRoomId) {
        JsonObject found = null;
        for (JsonObject live : r.store.select("lives", l -> liveRoomId.equals(text(l, "live_room_id")))) {
            if ("1".equals(text(live, "live_status"))) return live;
            if (found == null || !"0".equals(text(live, "live_status"))) found = live;
        }
        return found;
    }

    private static JsonObject live(Request r, String liveId) {
        JsonObject live = r.store.find("lives", "live_id", liveId);
        if (live == null) throw new Request.Refusal(0, "直播不存在");
        return live;
    }

    /** The signed-in anchor's current live (live_id sent). */
    private static JsonObject anchorsLive(Request r) {
        JsonObject live = live(r, r.param("live_id"));
        if (r.user == null || !text(r.user, "member_id").equals(text(live, "member_id"))) throw new Request.Refusal(0, "只有主播可以操作");
        return live;
    }

    private static JsonObject anchor(Request r) {
        JsonObject user = r.me();
        if (!"1".equals(text(user, "is_anchor"))) throw new Request.Refusal(0, "暂无主播权限~");
        return user;
    }

    /** A new live of the signed-in anchor from the form, in a room of their own. */
    private static JsonObject newLive(Request r, String senior) {
        JsonObject user = anchor(r);
        String memberId = text(user, "member_id");
        JsonObject live = new JsonObject();
        live.addProperty("member_id", memberId);
        JsonObject before = null;
        for (JsonObject old : r.store.select("lives", l -> memberId.equals(text(l, "member_id")))) before = old;
        live.addProperty("live_room_id", before != null ? text(before, "live_room_id") : String.valueOf(9000 + Long.parseLong(memberId) % 1000));
        live.addProperty("is_senior_live", senior);
        live.addProperty("live_status", "0");
        r.store.insert("lives", "live_id", live);
        fill(r, live);
        return live;
    }

    private static void fill(Request r, JsonObject live) {
        for (String field : new String[]{"live_cover", "live_name", "live_column", "shop_id", "lat", "lng", "address",
                "detailed_address", "is_show_location", "is_find_location"}) {
            if (r.params.containsKey(field)) live.addProperty(field, r.param(field));
        }
        List<String> ids = goodsIds(r);
        if (!ids.isEmpty() || r.params.containsKey("goods_ids")) {
            live.addProperty("goods_ids", String.join(",", ids));
            setGoods(r, live);
        }
    }

    /** goods_ids (comma separated), else the ids in goods ([{shop_id, goods_ids}]). */
    private static List<String> goodsIds(Request r) {
        List<String> ids = new ArrayList<>();
        for (String id : r.param("goods_ids").split(",")) if (!id.trim().isEmpty()) ids.add(id.trim());
        if (ids.isEmpty() && r.param("goods").startsWith("[")) {
            for (JsonElement shop : JsonParser.parseString(r.param("goods")).getAsJsonArray()) {
                for (JsonElement id : shop.getAsJsonObject().getAsJsonArray("goods_ids")) ids.add(id.getAsString());
            }
        }
        return ids;
    }

    private static List<String> ids(JsonObject live) {
        List<String> ids = new ArrayList<>();
        for (String id : text(live, "goods_ids").split(",")) if (!id.isEmpty()) ids.add(id);
        return ids;
    }

    /** The room's goods rows follow goods_ids: rows kept, new ones appended, the rest dropped; sort renumbered. */
    private static void setGoods(Request r, JsonObject live) {
        List<String> ids = ids(live);
        r.store.table("live_goods").removeIf(g -> same(g, live) && !ids.contains(text(g, "goods_id")));
        for (String id : ids) {
            if (r.store.find("goods", "goods_id", id) == null) throw new Request.Refusal(0, "商品不存在");
            if (r.store.select("live_goods", g -> same(g, live) && id.equals(text(g, "goods_id"))).isEmpty()) {
                JsonObject row = new JsonObject();
                row.addProperty("live_id", text(live, "live_id"));
                row.addProperty("goods_id", id);
                row.addProperty("explain_status", "0");
                r.store.insert("live_goods", "live_goods_id", row);
            }
        }
        List<JsonObject> rows = r.store.select("live_goods", g -> same(g, live));
        rows.sort(Comparator.comparingInt(g -> ids.indexOf(text(g, "goods_id"))));
        for (int i = 0; i < rows.size(); i++) rows.get(i).addProperty("sort", String.valueOf(i + 1));
    }

    private static JsonObject goods(Request r, JsonObject row) {
        JsonObject out = row.deepCopy();
        out.addProperty("is_buy", "1");
        out.addProperty("is_show_bag", "1");
        for (JsonObject shop : r.store.table("live_shops")) {
            if (contains(shop, text(row, "goods_id"))) {
                out.addProperty("shop_id", text(shop, "shop_id"));
                out.addProperty("shop_name", text(shop, "shop_name"));
            }
        }
        return out;
    }

    private static JsonObject liveGoods(Request r, JsonObject liveRow) {
        JsonObject out = goods(r, r.store.find("goods", "goods_id", text(liveRow, "goods_id")));
        for (String field : new String[]{"live_goods_id", "sort", "explain_status"}) out.addProperty(field, text(liveRow, field));
        return out;
    }

    private static JsonObject explained(Request r, JsonObject live) {
        for (JsonObject row : r.store.select("live_goods", g -> same(g, live))) {
            if ("1".equals(text(row, "explain_status"))) return liveGoods(r, row);
        }
        return null;
    }

    private static JsonObject liveView(Request r, JsonObject live) {
        JsonObject anchor = r.store.find("users", "member_id", text(live, "member_id"));
        JsonObject out = new JsonObject();
        for (String field : new String[]{"live_id", "live_status", "live_cover", "live_room_id", "live_column", "is_senior_live",
                "live_background", "lng", "lat", "address", "detailed_address", "is_show_location", "is_find_location", "city_name", "distance"}) {
            out.addProperty(field, text(live, field));
        }
        out.addProperty("live_name", name(r, live));
        out.addProperty("group_id", text(live, "live_room_id"));
        out.addProperty("anchor_id", text(live, "member_id"));
        out.addProperty("nick_name", text(anchor, "nick_name"));
        out.addProperty("head_image", text(anchor, "head_image"));
        out.addProperty("mutual_fans_num", String.valueOf(r.store.select("follows", f -> text(live, "member_id").equals(text(f, "member_id"))).size()));
        out.addProperty("pull_url", "http://play.example/live/" + text(live, "live_room_id") + ".flv");
        out.addProperty("share_qrcode", "https://share.example/live/" + text(live, "live_room_id"));
        out.addProperty("goods_num", String.valueOf(r.store.select("live_goods", g -> same(g, live)).size()));
        out.addProperty("show_see_num", number(live, "show_see_num"));
        out.addProperty("live_like_num", number(live, "live_like_num"));
        out.addProperty("shell_num", String.valueOf(number(live, "shell_num")));
        out.addProperty("sun_num", String.valueOf(number(live, "shell_num")));
        return out;
    }

    private static JsonObject member(Request r, JsonObject live, JsonObject user) {
        JsonObject out = new JsonObject();
        if (user == null) {
            out.addProperty("member_id", "tourist" + r.store.token(6));
            out.addProperty("nick_name", "游客");
            out.addProperty("is_tourist", 1);
            out.addProperty("diamond_balance", "0");
            return out;
        }
        String id = text(user, "member_id");
        for (String field : new String[]{"member_id", "nick_name", "head_image", "level"}) out.addProperty(field, text(user, field));
        out.addProperty("level_new", text(user, "level"));
        out.addProperty("is_anchor", id.equals(text(live, "member_id")) ? "1" : "0");
        out.addProperty("diamond_balance", text(wallet(r, id), "diamond_balance"));
        out.addProperty("fav_status", follows(r, id, text(live, "member_id")) ? 1 : 0);
        out.addProperty("is_present_live_manage", manages(live, id) && !id.equals(text(live, "member_id")) ? 1 : 0);
        return out;
    }

    private static JsonObject anchorData(Request r, JsonObject live) {
        JsonObject user = r.me();
        JsonObject view = liveView(r, live);
        view.addProperty("push_url", pushUrl(live));
        view.addProperty("level", text(user, "level"));
        for (String field : new String[]{"live_column", "is_show_location", "is_senior_live"}) view.addProperty(field, number(live, field));
        JsonObject data = new JsonObject();
        data.add("live", view);
        data.addProperty("im_appid", IM_APPID);
        data.addProperty("sign", sig(r, user));
        data.add("give_packet_list", packets(r, live));
        materials(r, data);
        return data;
    }

    private static void materials(Request r, JsonObject data) {
        data.add("sticker", rows(r.store.table("live_stickers")));
        data.add("pull_back_list", rows(r.store.table("live_backgrounds")));
        data.add("green_sreen_list", rows(r.store.table("live_green_screens")));
    }

    private static JsonObject summary(Request r, JsonObject live) {
        JsonObject anchor = r.store.find("users", "member_id", text(live, "member_id"));
        JsonObject data = new JsonObject();
        data.addProperty("head_image", text(anchor, "head_image"));
        data.addProperty("nick_name", text(anchor, "nick_name"));
        data.addProperty("live_duration", 0);
        data.addProperty("sun_num", String.valueOf(number(live, "shell_num")));
        data.addProperty("new_fav_num", String.valueOf(r.store.select("follows", f -> text(live, "member_id").equals(text(f, "member_id"))).size()));
        data.addProperty("show_see_num", String.valueOf(number(live, "show_see_num")));
        data.addProperty("live_like_num", String.valueOf(number(live, "live_like_num")));
        return data;
    }

    /** The paid red packets of the room as IM red packet messages (23) with the seconds left to their opening. */
    private static JsonArray packets(Request r, JsonObject live) {
        JsonArray out = new JsonArray();
        long now = System.currentTimeMillis() / 1000;
        for (JsonObject packet : r.store.select("live_red_packets", p -> same(p, live) && "true".equals(text(p, "paid")))) {
            JsonObject message = message("23", r.store.find("users", "member_id", text(packet, "member_id")));
            message.addProperty("give_packet_id", text(packet, "give_packet_id"));
            message.addProperty("count_down", Math.max(0, number(packet, "open_time") - now));
            out.add(message);
        }
        return out;
    }

    private static JsonArray contributions(Request r, JsonObject live) {
        java.util.Map<String, Long> sums = new java.util.LinkedHashMap<>();
        for (JsonObject record : r.store.select("live_gift_records", g -> same(g, live))) {
            sums.merge(text(record, "member_id"), number(record, "diamond_num"), Long::sum);
        }
        List<java.util.Map.Entry<String, Long>> ranked = new ArrayList<>(sums.entrySet());
        ranked.sort(java.util.Map.Entry.<String, Long>comparingByValue().reversed());
        JsonArray out = new JsonArray();
        for (int i = 0; i < ranked.size(); i++) {
            JsonObject user = r.store.find("users", "member_id", ranked.get(i).getKey());
            JsonObject row = new JsonObject();
            row.addProperty("member_id", text(user, "member_id"));
            row.addProperty("nick_name", text(user, "nick_name"));
            row.addProperty("head_image", text(user, "head_image"));
            row.addProperty("level", text(user, "level"));
            row.addProperty("is_anchor", text(user, "is_anchor"));
            row.addProperty("ranking", i + 1);
            row.addProperty("num", String.valueOf(i + 1));
            row.addProperty("diamond_num_sum", String.valueOf(ranked.get(i).getValue()));
            out.add(row);
        }
        return out;
    }

    private static JsonArray heads(Request r, JsonObject live) {
        JsonArray out = new JsonArray();
        JsonArray all = contributions(r, live);
        for (int i = 0; i < Math.min(3, all.size()); i++) out.add(all.get(i));
        return out;
    }

    private static JsonObject goodsPage(Request r, List<JsonObject> goods) {
        JsonArray list = new JsonArray();
        int page = Math.max(1, (int) number(r.params.get("page"), 1));
        int size = 10;
        for (int i = (page - 1) * size; i < Math.min(goods.size(), page * size); i++) list.add(goods(r, goods.get(i)));
        JsonObject data = pageInfo(page, goods.size(), size);
        data.add("goods_list", list);
        return data;
    }

    private static JsonObject shopPage(Request r, List<JsonObject> shops) {
        JsonArray list = new JsonArray();
        int page = Math.max(1, (int) number(r.params.get("page"), 1));
        int size = 10;
        for (int i = (page - 1) * size; i < Math.min(shops.size(), page * size); i++) {
            JsonObject shop = shops.get(i).deepCopy();
            shop.addProperty("goods_num", String.valueOf(shop.getAsJsonArray("goods_ids").size()));
            shop.addProperty("is_buy", "1");
            list.add(shop);
        }
        JsonObject data = pageInfo(page, shops.size(), size);
        data.add("shop_list", list);
        return data;
    }

    private static JsonObject pageInfo(int page, int total, int size) {
        JsonObject info = new JsonObject();
        info.addProperty("page", page);
        info.addProperty("page_count", Math.max(1, (total + size - 1) / size));
        JsonObject data = new JsonObject();
        data.add("page_info", info);
        return data;
    }

    private static void sort(List<JsonObject> goods, String order) {
        if ("2".equals(order)) goods.sort(Comparator.comparingDouble(g -> decimal(text(g, "goods_price"))));
        else if ("3".equals(order)) goods.sort(Comparator.comparingDouble((JsonObject g) -> decimal(text(g, "goods_price"))).reversed());
        else goods.sort(Comparator.comparingLong((JsonObject g) -> number(g, "virtual_sales")).reversed());
    }

    private static boolean contains(JsonObject owner, String goodsId) {
        for (JsonElement id : Store.array(owner, "goods_ids")) if (goodsId.equals(id.getAsString())) return true;
        return false;
    }

    private static JsonObject wallet(Request r, String memberId) {
        JsonObject wallet = r.store.find("live_wallets", "member_id", memberId);
        if (wallet == null) {
            wallet = new JsonObject();
            wallet.addProperty("member_id", memberId);
            wallet.addProperty("diamond_balance", "0");
            r.store.table("live_wallets").add(wallet);
        }
        return wallet;
    }

    private static String sig(Request r, JsonObject user) {
        if (text(user, "sig").isEmpty()) user.addProperty("sig", r.store.token(24));
        return text(user, "sig");
    }

    private static String name(Request r, JsonObject live) {
        String name = text(live, "live_name");
        return name.isEmpty() ? text(r.store.find("users", "member_id", text(live, "member_id")), "nick_name") + "的直播间" : name;
    }

    private static String pushUrl(JsonObject live) {
        return "rtmp://push.example/live/" + text(live, "live_room_id") + "?txSecret=" + text(live, "live_id");
    }

    private static boolean manages(JsonObject live, String memberId) {
        if (memberId.equals(text(live, "member_id"))) return true;
        for (JsonElement manager : Store.array(live, "managers")) if (memberId.equals(manager.getAsString())) return true;
        return false;
    }

    private static boolean limited(Request r, JsonObject live, String memberId, String type) {
        return !r.store.select("live_limits", l -> same(l, live) && memberId.equals(text(l, "member_id")) && type.equals(text(l, "type"))).isEmpty();
    }

    /** True when memberId is muted in the room of that IM group. */
    static boolean muted(Store store, String groupId, String memberId) {
        for (JsonObject live : store.select("lives", l -> groupId.equals(text(l, "live_room_id")) && "1".equals(text(l, "live_status")))) {
            if (!store.select("live_limits", l -> same(l, live) && memberId.equals(text(l, "member_id")) && "5".equals(text(l, "type"))).isEmpty()) return true;
        }
        return false;
    }

    private static boolean follows(Request r, String fan, String member) {
        return !r.store.select("follows", f -> member.equals(text(f, "member_id")) && fan.equals(text(f, "fans_id"))).isEmpty();
    }

    /** A notice: a live announced for a start time that hasn't started (live_status "0"). */
    static boolean notice(JsonObject live) {
        return "0".equals(text(live, "live_status")) && live.has("notice_start_time");
    }

    private static boolean same(JsonObject row, JsonObject live) {
        return text(live, "live_id").equals(text(row, "live_id"));
    }

    private static JsonObject message(String type, JsonObject user) {
        JsonObject message = new JsonObject();
        message.addProperty("type", type);
        if (user != null) {
            message.addProperty("user_id", text(user, "member_id"));
            message.addProperty("member_id", text(user, "member_id"));
            message.addProperty("username", text(user, "nick_name"));
            message.addProperty("head_image", text(user, "head_image"));
        }
        return message;
    }

    /** The room's IM group, owned by the anchor, exists while it is live. */
    private static void ensureGroup(JsonObject live) {
        try {
            IMHub.getInstance().createGroupAs(text(live, "member_id"), "AVChatRoom", text(live, "live_room_id"), text(live, "live_room_id"));
        } catch (IllegalStateException alreadyThere) {
            // the group exists
        }
    }

    /** Sends the message to the room's group as its anchor (nothing when the room has no group). */
    private static void tell(JsonObject live, JsonObject message) {
        message.addProperty("group_id", text(live, "live_room_id"));
        try {
            IMHub.getInstance().sendTextAs(text(live, "member_id"), null, text(live, "live_room_id"), new Gson().toJson(message));
        } catch (IllegalStateException noGroup) {
            // no one is in the room
        }
    }

    private static String firstOf(Request r, String... names) {
        for (String name : names) if (!r.param(name).isEmpty()) return name;
        return names[0];
    }

    private static double decimal(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static long number(JsonObject row, String field) {
        return number(text(row, field), 0);
    }

    private static long number(String text, long otherwise) {
        try {
            return Long.parseLong(text == null ? "" : text.trim());
        } catch (RuntimeException e) {
            return otherwise;
        }
    }
}
