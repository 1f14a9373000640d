package server;

import static server.Request.ok;
import static server.Store.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Start-up lists and settings, the user's own profile, the open-live checks and small user actions. */
final class AppActs {

    /** recommend_live_list: the agreement tip shown at first start (data.home_hint). */
    static JsonObject appTip(Request r) {
        JsonObject data = new JsonObject();
        data.addProperty("home_hint", text(r.store.settings, "home_hint"));
        return ok("获取成功", data);
    }

    /** getAdList: the ad slots of the positions asked for (comma separated; all when empty). */
    static JsonObject adList(Request r) {
        List<String> positions = Arrays.asList(r.param("positions").split(","));
        JsonArray data = new JsonArray();
        for (JsonObject ad : r.store.table("ads")) {
            if (r.param("positions").isEmpty() || positions.contains(text(ad, "position"))) data.add(ad);
        }
        return ok("获取成功", data);
    }

    /** login_phone_info_list: the countries grouped by their initial, as data.list[].val[]. */
    static JsonObject countries(Request r) {
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (JsonObject country : r.store.table("countries")) {
            JsonObject item = new JsonObject();
            item.addProperty("id_", text(country, "id_"));
            item.addProperty("country", text(country, "country"));
            item.addProperty("area_code", text(country, "area_code"));
            groups.computeIfAbsent(text(country, "initial"), k -> new JsonArray()).add(item);
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonArray> group : groups.entrySet()) {
            JsonObject entry = new JsonObject();
            entry.addProperty("key", group.getKey());
            entry.add("val", group.getValue());
            list.add(entry);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return ok("获取成功", data);
    }

    /**
     * user_index (type_user_key): the signed-in user's member record with its certification, anchor and admin states,
     * counts (follows, coupons, footprints, orders by state, open returns) and the service line.
     */
    static JsonObject userIndex(Request r) {
        JsonObject user = r.me();
        String memberId = text(user, "member_id");
        JsonObject member = user.deepCopy();
        for (String secret : new String[]{"password", "user_key", "sig", "jpush_id"}) member.remove(secret);
        certification(r, memberId, member);
        member.addProperty("anchorStatus", "1".equals(text(user, "is_anchor")) && liveApplyStatus(user) == 1);
        member.addProperty("adminLiveStatus", "1".equals(text(user, "is_admin")));
        JsonObject data = new JsonObject();
        data.add("member", member);
        data.addProperty("fans_count", String.valueOf(r.store.select("follows", f -> memberId.equals(text(f, "member_id"))).size()));
        data.addProperty("fav_count", String.valueOf(r.store.select("follows", f -> memberId.equals(text(f, "fans_id"))).size()));
        data.addProperty("coupons_count", String.valueOf(r.store.select("my_coupons",
                c -> memberId.equals(text(c, "member_id")) && "1".equals(MyActs.couponState(c))).size()));
        data.addProperty("browse_count", String.valueOf(r.store.select("my_footprints", f -> memberId.equals(text(f, "member_id"))).size()));
        int[] orders = new int[6];
        for (JsonObject order : r.store.select("my_orders", o -> memberId.equals(text(o, "member_id")))) {
            if (!"1".equals(text(order, "deleted")) && !"1".equals(text(order, "is_example"))) orders[Integer.parseInt(MyOrderActs.state(order))]++;
        }
        String[] names = {"", "obligation_count", "send_count", "wait_count", "evaluate_count"};
        for (int state = 1; state < names.length; state++) data.addProperty(names[state], String.valueOf(orders[state]));
        data.addProperty("after_sale_count", String.valueOf(r.store.select("my_returns",
                b -> memberId.equals(text(b, "member_id")) && text(b, "status").compareTo("1") >= 0 && text(b, "status").compareTo("3") <= 0).size()));
        data.addProperty("consumer_hotline", text(r.store.settings, "consumer_hotline"));
        data.addProperty("consumer_hotline_title", text(r.store.settings, "consumer_hotline_title"));
        return ok("获取成功", data);
    }

    /**
     * The member's certification (the latest my_certifications record): look_is_authentication its review state
     * (0 none, 1 under review, 2 passed, 3 refused), is_authentication "1" once passed, else "0".
     */
    static void certification(Request r, String memberId, JsonObject out) {
        List<JsonObject> records = r.store.select("my_certifications", c -> memberId.equals(text(c, "member_id")));
        String status = records.isEmpty() ? "0" : text(records.get(records.size() - 1), "status");
        out.addProperty("look_is_authentication", status);
        out.addProperty("is_authentication", "2".equals(status) ? "1" : "0");
    }

    /** The user's live permission, live_apply_form's status (4, not applied, when unset). */
    private static int liveApplyStatus(JsonObject user) {
        return user.has("live_apply_status") ? user.get("live_apply_status").getAsInt() : 4;
    }

    /**
     * live_apply_form (type_user_key): the user's live permission as the status: 1 granted, 2 needs real-name
     * verification, 3 under review, 4 not applied, 5 refused, 6 expired, 7 barred (call the service line).
     */
    static JsonObject liveApplyForm(Request r) {
        JsonObject user = r.me();
        int status = liveApplyStatus(user);
        String[] messages = {"", "已开通直播权限", "请先完成实名认证", "资料审核中，请耐心等待", "尚未开通直播权限",
                "审核未通过", "直播权限已过期，请续费", "直播权限已被限制，请联系客服"};
        return Request.reply(status, status > 0 && status < messages.length ? messages[status] : "暂无直播权限");
    }

    /** check_live_status (type_user_key): the anchor's unfinished live (live_status "1") and notices ("0") whose time has come. */
    static JsonObject checkLiveStatus(Request r) {
        JsonObject user = r.me();
        if ("0".equals(text(user, "is_anchor"))) throw new Request.Refusal(0, "暂无主播权限~");
        String memberId = text(user, "member_id");
        JsonObject data = new JsonObject();
        JsonArray notices = new JsonArray();
        for (JsonObject live : r.store.select("lives", l -> memberId.equals(text(l, "member_id")))) {
            if ("1".equals(text(live, "live_status")) && !data.has("resumeLiveInfo")) {
                JsonObject resume = new JsonObject();
                for (String field : new String[]{"live_id", "live_room_id", "is_senior_live", "live_background", "live_cover"}) {
                    resume.addProperty(field, text(live, field));
                }
                data.add("resumeLiveInfo", resume);
            } else if (LiveActs.notice(live) && live.get("notice_start_time").getAsLong() <= System.currentTimeMillis() / 1000) {
                JsonObject notice = new JsonObject();
                notice.addProperty("live_id", text(live, "live_id"));
                notice.add("notice_start_time", live.get("notice_start_time"));
                notices.add(notice);
            }
        }
        data.add("noticeLiveInfoList", notices);
        return ok("获取成功", data);
    }

    /** upload_limit: the short-video limits (data.min_time, max_time in seconds, max_m in MB). */
    static JsonObject uploadLimit(Request r) {
        return ok("获取成功", r.store.settings.getAsJsonObject("upload_limit"));
    }

    /** new_people (type_user_key): the new-user gift, once per user. */
    static JsonObject newPeople(Request r) {
        JsonObject user = r.me();
        if (user.has("new_people_received") && user.get("new_people_received").getAsBoolean()) {
            throw new Request.Refusal(0, "您已领取过新人礼包");
        }
        user.addProperty("new_people_received", true);
        return ok("领取成功");
    }
}
