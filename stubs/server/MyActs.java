package server;

import static server.Request.ok;
import static server.Store.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The Me tab, part 1: about pages, account security and cancellation, certification and real
 * names, addresses and regions, invoices, feedback, fans / follows / footprints / coupons / creations, the
 * blacklist, the regional agency, settings and the profile. Shared helpers of the other My*Acts live here too.
 */
final class MyActs {

    // ---------------------------------------------------------------- helpers

    /**
     * The member asking: the owner of the user key (a member_id sent must be theirs); for acts the app sends with
     * the device key, the member_id or uid field, else the member signed in on the device.
     */
    static String uid(Request r) {
        if (r.user != null) return text(r.me(), "member_id");
        String id = !r.param("member_id").isEmpty() ? r.param("member_id") : r.param("uid");
        if (id.isEmpty() && r.device != null) id = text(r.device, "member_id");
        if (r.store.find("users", "member_id", id) == null) throw new Request.Refusal(911, "登录已失效，请重新登录");
        return id;
    }

    /** The member asking (see uid). */
    static JsonObject member(Request r) {
        return r.store.find("users", "member_id", uid(r));
    }

    /** The signed-in user's rows of the table. */
    static List<JsonObject> mine(Request r, String table) {
        String id = uid(r);
        return r.store.select(table, row -> id.equals(text(row, "member_id")));
    }

    static int number(Request r, String name, int fallback) {
        try {
            return Integer.parseInt(r.param(name));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static double amount(JsonObject row, String field) {
        try {
            return Double.parseDouble(text(row, field));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String money(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }

    /** The page of rows asked for by page (from 1) and page_size (or size). */
    static JsonArray page(Request r, List<JsonObject> rows, int size) {
        int from = (Math.max(1, number(r, "page", 1)) - 1) * size;
        JsonArray out = new JsonArray();
        for (int i = from; i < rows.size() && i < from + size; i++) out.add(rows.get(i));
        return out;
    }

    static int pageSize(Request r, int fallback) {
        int size = number(r, "page_size", fallback);
        return size > 0 ? size : fallback;
    }

    static int pageCount(int total, int size) {
        return Math.max(1, (total + size - 1) / size);
    }

    static JsonObject pageInfo(int total, int size) {
        return obj("page_count", pageCount(total, size), "total", total);
    }

    /** A JSON object of key, value pairs (strings, numbers, booleans or JSON). */
    static JsonObject obj(Object... pairs) {
        JsonObject out = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            Object value = pairs[i + 1];
            String key = (String) pairs[i];
            if (value instanceof JsonElement) out.add(key, (JsonElement) value);
            else if (value instanceof Number) out.addProperty(key, (Number) value);
            else if (value instanceof Boolean) out.addProperty(key, (Boolean) value);
            else out.addProperty(key, value == null ? "" : value.toString());
        }
        return out;
    }

    static JsonObject pick(JsonObject row, String... fields) {
        JsonObject out = new JsonObject();
        for (String field : fields) {
            JsonElement value = row.get(field);
            out.add(field, value == null ? new JsonPrimitive("") : value.deepCopy());
        }
        return out;
    }

    static JsonArray strings(String... values) {
        JsonArray out = new JsonArray();
        for (String value : values) if (!value.isEmpty()) out.add(value);
        return out;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    /** The Me tab's own settings (the my_settings row). */
    static JsonObject settings(Request r) {
        List<JsonObject> rows = r.store.table("my_settings");
        return rows.isEmpty() ? new JsonObject() : rows.get(0);
    }

    static JsonObject user(Request r, String memberId) {
        JsonObject user = r.store.find("users", "member_id", memberId);
        if (user == null) throw new Request.Refusal(0, "用户不存在");
        return user;
    }

    static boolean follows(Request r, String fan, String member) {
        return !r.store.select("follows", f -> member.equals(text(f, "member_id")) && fan.equals(text(f, "fans_id"))).isEmpty();
    }

    /** Sends a code to the phone of the signed-in user (or of the phone given). */
    static JsonObject sendCode(Request r, String phone) {
        if (phone.isEmpty()) throw new Request.Refusal(0, "请先绑定手机号");
        r.store.sendSms(phone);
        return ok("验证码已发送");
    }

    static void checkCode(Request r, String phone, String code) {
        if (code.isEmpty()) throw new Request.Refusal(0, "请输入验证码");
        if (!r.store.useSms(phone, code)) throw new Request.Refusal(0, "验证码错误");
    }

    // ---------------------------------------------------------------- about

    /** configure: type 1-3 the agreement pages (data.url), 4 the licences paged (data.list), 5 one licence (data.url). */
    static JsonObject configure(Request r) {
        String type = r.param("type");
        if ("4".equals(type)) {
            List<JsonObject> licences = r.store.table("my_licences");
            JsonArray list = new JsonArray();
            for (JsonElement row : page(r, licences, 10)) list.add(pick(row.getAsJsonObject(), "id", "title", "desc"));
            return ok("获取成功", obj("list", list));
        }
        JsonObject row = "5".equals(type) ? r.store.find("my_licences", "id", r.param("id")) : r.store.find("my_about", "type", type);
        if (row == null) throw new Request.Refusal(0, "页面不存在");
        return ok("获取成功", obj("url", text(row, "url")));
    }

    // ---------------------------------------------------------------- account security and cancellation

    /** password_code: type "" sends a code to the user's phone, "2" checks it. */
    static JsonObject passwordCode(Request r) {
        String phone = text(member(r), "phone");
        if (!"2".equals(r.param("type"))) return sendCode(r, phone);
        checkCode(r, phone, r.param("code"));
        member(r).addProperty("password_code_checked", true);
        return ok("验证成功");
    }

    /** change_login_password: after the code check; the two entries must match, 6 to 12 characters. */
    static JsonObject changeLoginPassword(Request r) {
        JsonObject user = member(r);
        String password = r.require("password", "请输入新密码");
        if (!password.equals(r.param("password_confirm"))) throw new Request.Refusal(0, "两次输入的密码不一致");
        if (password.length() < 6 || password.length() > 12) throw new Request.Refusal(0, "密码为6-12位");
        if (!user.has("password_code_checked")) throw new Request.Refusal(0, "请先验证手机号");
        user.remove("password_code_checked");
        user.addProperty("password", password);
        return ok("修改成功");
    }

    /** send_sms: a code to the signed-in user's phone (cancellation, pay password reset). */
    static JsonObject sendSms(Request r) {
        return sendCode(r, text(member(r), "phone"));
    }

    /** verification_code: checks the cancellation code and answers the cancellation notice. */
    static JsonObject cancelCheck(Request r) {
        JsonObject user = member(r);
        checkCode(r, text(user, "phone"), r.param("code"));
        user.addProperty("cancel_checked", true);
        return ok("验证成功", obj("name", "注销须知", "content", text(MyActs.settings(r), "cancel_notice")));
    }

    /** apply_close_account: files the cancellation once the code was checked. */
    static JsonObject applyClose(Request r) {
        JsonObject user = member(r);
        if (!user.has("cancel_checked")) throw new Request.Refusal(0, "请先验证手机号");
        user.addProperty("close_status", "1");
        user.addProperty("close_time", now());
        return ok("注销申请已提交，账号将在7天后注销");
    }

    /** blacklist: the members the user blocked, paged. */
    static JsonObject blacklist(Request r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject block : mine(r, "my_blacklist")) {
            JsonObject other = r.store.find("users", "member_id", text(block, "ban_member_id"));
            if (other == null) continue;
            rows.add(obj("is_block", true, "ban_member_id", text(block, "ban_member_id"),
                    "head_image", text(other, "head_image"), "nick_name", text(other, "nick_name")));
        }
        int size = pageSize(r, 10);
        return ok("获取成功", obj("page_info", pageInfo(rows.size(), size), "list", page(r, rows, size)));
    }

    /** block / unblock: adds or removes ban_member_id from the user's blacklist. */
    static JsonObject block(Request r) {
        String me = uid(r);
        String other = r.require("ban_member_id", "缺少用户");
        user(r, other);
        boolean blocked = !r.store.select("my_blacklist", b -> me.equals(text(b, "member_id")) && other.equals(text(b, "ban_member_id"))).isEmpty();
        if ("block".equals(r.act)) {
            if (me.equals(other)) throw new Request.Refusal(0, "不能拉黑自己");
            if (blocked) throw new Request.Refusal(0, "已拉黑该用户");
            r.store.table("my_blacklist").add(obj("member_id", me, "ban_member_id", other));
            return ok("已拉黑");
        }
        if (!blocked) throw new Request.Refusal(0, "未拉黑该用户");
        r.store.table("my_blacklist").removeIf(b -> me.equals(text(b, "member_id")) && other.equals(text(b, "ban_member_id")));
        return ok("已解除拉黑");
    }

    // ---------------------------------------------------------------- certification and real names

    /** Authorization_Statement: the text the user agrees to before certifying. */
    static JsonObject statement(Request r) {
        member(r);
        JsonObject out = ok("获取成功");
        out.addProperty("data", text(MyActs.settings(r), "authorization_statement"));
        return out;
    }

    /** add_Authentication: name, ID number and both ID photos; the user's certification goes under review (1). */
    static JsonObject addAuthentication(Request r) {
        member(r);
        String name = r.require("name", "请输入真实姓名");
        String card = r.require("card", "请输入身份证号");
        if (!card.matches("\\d{17}[\\dXx]")) throw new Request.Refusal(0, "身份证号格式不正确");
        String front = r.require("front_pic", "请上传身份证正面照");
        String back = r.require("back_pic", "请上传身份证反面照");
        r.store.table("my_certifications").add(obj("member_id", uid(r), "name", name, "card", card,
                "front_pic", front, "back_pic", back, "status", "1", "c_time", now()));
        return ok("提交成功，请等待审核");
    }

    /** yg_real_name_authentication: adds a real-name record (under review until its status is polled, see realNameStatus). */
    static JsonObject addRealName(Request r) {
        String name = r.require("real_name", "请输入真实姓名");
        String card = r.require("ID_number", "请输入身份证号");
        String phone = r.require("phone", "请输入手机号");
        if (!phone.matches("1\\d{10}")) throw new Request.Refusal(0, "手机号格式不正确");
        JsonObject row = obj("member_id", uid(r), "real_name", name, "card", card, "phone", phone,
                "pic_positive", r.require("pic_positive", "请上传身份证正面照"), "pic_back", r.require("pic_back", "请上传身份证反面照"),
                "is_default", mine(r, "my_real_names").isEmpty() ? "1" : "0", "status", "1");
        r.store.insert("my_real_names", "id", row);
        return ok("提交成功", obj("id", text(row, "id")));
    }

    /**
     * authentication_status: "1" under review: the first query hands the record to the ID check, a later one reads its
     * outcome: "2" approved (a well-formed ID number), "3" refused.
     */
    static JsonObject realNameStatus(Request r) {
        JsonObject row = ownRow(r, "my_real_names", "id", r.param("id"));
        if ("1".equals(text(row, "status")) && row.remove("checking") != null) {
            row.addProperty("status", text(row, "card").matches("\\d{17}[\\dXx]") ? "2" : "3");
        } else if ("1".equals(text(row, "status"))) {
            row.addProperty("checking", "1");
        }
        String msg = "2".equals(text(row, "status")) ? "认证成功" : "3".equals(text(row, "status")) ? "身份信息核验失败" : "审核中";
        return ok("获取成功", obj("status", text(row, "status"), "msg", msg));
    }

    /** authentication_list: the user's approved real names, paged. */
    static JsonObject realNames(Request r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : mine(r, "my_real_names")) {
            if ("2".equals(text(row, "status"))) rows.add(pick(row, "id", "real_name", "card", "is_default"));
        }
        int size = pageSize(r, 10);
        return ok("获取成功", obj("page_count", pageCount(rows.size(), size), "list", page(r, rows, size)));
    }

    /** authentication_default / authentication_delete: one of the user's real names. */
    static JsonObject changeRealName(Request r) {
        JsonObject row = ownRow(r, "my_real_names", "id", r.param("id"));
        List<JsonObject> all = mine(r, "my_real_names");
        if ("authentication_delete".equals(r.act)) {
            r.store.table("my_real_names").remove(row);
            return ok("删除成功");
        }
        for (JsonObject other : all) other.addProperty("is_default", other == row ? "1" : "0");
        return ok("设置成功");
    }

    /** The signed-in user's row of the table whose idField is id, or a refusal. */
    static JsonObject ownRow(Request r, String table, String idField, String id) {
        String me = uid(r);
        for (JsonObject row : r.store.table(table)) {
            if (!id.isEmpty() && id.equals(text(row, idField)) && me.equals(text(row, "member_id"))) return row;
        }
        throw new Request.Refusal(0, "记录不存在");
    }

    // ---------------------------------------------------------------- addresses, regions, invoices

    /** three_level_linkage: the regions under id ("0" or empty: the provinces). */
    static JsonObject regions(Request r) {
        String parent = !r.param("id").isEmpty() ? r.param("id") : r.param("pid").isEmpty() ? "0" : r.param("pid");
        JsonArray list = new JsonArray();
        for (JsonObject region : r.store.select("my_regions", row -> parent.equals(text(row, "parent_id")))) {
            list.add(pick(region, "id", "name"));
        }
        return ok("获取成功", obj("list", list, "freight", "0.00"));
    }

    static String regionName(Request r, String id) {
        JsonObject region = r.store.find("my_regions", "id", id);
        return region == null ? "" : text(region, "name");
    }

    /** address_list: the user's addresses, the default first. */
    static JsonObject addresses(Request r) {
        List<JsonObject> rows = mine(r, "my_addresses");
        rows.sort((a, b) -> text(b, "default").compareTo(text(a, "default")));
        JsonArray list = new JsonArray();
        for (JsonObject row : rows) {
            list.add(pick(row, "id", "name", "mobile", "area", "address", "label", "default", "old_mobile", "provinceid", "cityid", "areaid"));
        }
        return ok("获取成功", list);
    }

    /** address_save: adds or edits an address; name, an 11-digit phone, the region and the detail are required. */
    static JsonObject saveAddress(Request r) {
        String me = uid(r);
        String name = r.require("name", "请输入收货人");
        String phone = r.require("phone", "请输入手机号");
        if (!phone.matches("1\\d{10}")) throw new Request.Refusal(0, "手机号格式不正确");
        String province = r.param("province_id"), city = r.param("city_id"), area = r.param("area_id");
        if (regionName(r, province).isEmpty() || regionName(r, city).isEmpty()) throw new Request.Refusal(0, "请选择所在地区");
        String detail = r.require("address", "请输入详细地址");
        JsonObject row = r.param("address_id").isEmpty() ? null : ownRow(r, "my_addresses", "id", r.param("address_id"));
        if (row == null) row = r.store.insert("my_addresses", "id", obj("member_id", me));
        String region = regionName(r, province) + regionName(r, city) + regionName(r, area);
        for (Object[] field : new Object[][]{{"name", name}, {"mobile", phone}, {"old_mobile", phone}, {"provinceid", province},
                {"cityid", city}, {"areaid", area}, {"area", region}, {"address", detail}, {"label", r.param("label")}}) {
            row.addProperty((String) field[0], (String) field[1]);
        }
        boolean first = mine(r, "my_addresses").size() == 1;
        if ("1".equals(r.param("is_default")) || first) setDefault(r, row);
        else row.addProperty("default", "0");
        return ok("保存成功");
    }

    private static void setDefault(Request r, JsonObject chosen) {
        for (JsonObject row : mine(r, "my_addresses")) row.addProperty("default", row == chosen ? "1" : "0");
    }

    /** change_address: type "1" makes the address the default, "2" deletes it. */
    static JsonObject changeAddress(Request r) {
        JsonObject row = ownRow(r, "my_addresses", "id", r.param("address_id"));
        if ("2".equals(r.param("type"))) {
            r.store.table("my_addresses").remove(row);
            if ("1".equals(text(row, "default")) && !mine(r, "my_addresses").isEmpty()) setDefault(r, mine(r, "my_addresses").get(0));
            return ok("删除成功");
        }
        setDefault(r, row);
        return ok("设置成功");
    }

    /** get_invoice_list: the user's company invoice titles. */
    static JsonObject invoices(Request r) {
        JsonArray list = new JsonArray();
        for (JsonObject row : mine(r, "my_invoices")) {
            list.add(pick(row, "invoice_id", "invoice_company", "invoice_identifier", "invoice_address", "invoice_phone", "invoice_bank", "invoice_account"));
        }
        return ok("获取成功", list);
    }

    private static final String[][] INVOICE_FIELDS = {{"invoice_company", "请输入单位名称"}, {"invoice_identifier", "请输入纳税人识别号"},
            {"invoice_address", "请输入注册地址"}, {"invoice_phone", "请输入注册电话"}, {"invoice_bank", "请输入开户银行"}, {"invoice_account", "请输入银行账号"}};

    /** invoice_save: adds or edits an invoice title; every field is required. */
    static JsonObject saveInvoice(Request r) {
        JsonObject values = new JsonObject();
        for (String[] field : INVOICE_FIELDS) values.addProperty(field[0], r.require(field[0], field[1]));
        JsonObject row = r.param("invoice_id").isEmpty()
                ? r.store.insert("my_invoices", "invoice_id", obj("member_id", uid(r)))
                : ownRow(r, "my_invoices", "invoice_id", r.param("invoice_id"));
        for (String[] field : INVOICE_FIELDS) row.add(field[0], values.get(field[0]));
        return ok("保存成功");
    }

    static JsonObject deleteInvoice(Request r) {
        r.store.table("my_invoices").remove(ownRow(r, "my_invoices", "invoice_id", r.param("invoice_id")));
        return ok("删除成功");
    }

    // ---------------------------------------------------------------- feedback

    private static final String[] ADVICE_TYPES = {"SERVICE_ADVICE", "GOODS_ADVICE", "SYSTEM_ADVICE", "OTHER_ADVICE"};

    /** advice_question: the tags of the four feedback types. */
    static JsonObject adviceQuestion(Request r) {
        member(r);
        JsonObject data = new JsonObject();
        for (String type : ADVICE_TYPES) {
            JsonArray tags = new JsonArray();
            for (JsonObject tag : r.store.select("my_advice_tags", t -> type.equals(text(t, "type")))) tags.add(pick(tag, "id", "desc"));
            data.add(type, tags);
        }
        return ok("获取成功", data);
    }

    /** do_advice: type 1-4, at least one tag or a description; the images are joined with "@". */
    static JsonObject doAdvice(Request r) {
        int type = number(r, "type", 0);
        if (type < 1 || type > ADVICE_TYPES.length) throw new Request.Refusal(0, "请选择反馈类型");
        List<String> descs = new ArrayList<>();
        for (String id : r.param("question_select").split(",")) {
            JsonObject tag = r.store.find("my_advice_tags", "id", id);
            if (tag != null) descs.add(text(tag, "desc"));
        }
        if (descs.isEmpty() && r.param("question_desc").isEmpty()) throw new Request.Refusal(0, "请选择问题或填写描述");
        if (r.param("question_image").split("@").length > 6) throw new Request.Refusal(0, "最多上传6张图片");
        JsonObject row = obj("member_id", uid(r), "type", String.valueOf(type), "question_select_desc", String.join("、", descs),
                "order_id_str", r.param("order_id_str"), "question_desc", r.param("question_desc"),
                "question_image", r.param("question_image"), "c_time", now(), "is_return", "0", "return_desc", "", "return_time", "");
        r.store.insert("my_advices", "service_id", row);
        return ok("提交成功");
    }

    /** user_advice: the user's feedback, newest first, 10 a page. */
    static JsonObject userAdvice(Request r) {
        List<JsonObject> rows = mine(r, "my_advices");
        java.util.Collections.reverse(rows);
        int page = Math.max(1, number(r, "page", 1));
        return ok("获取成功", obj("page", page, "pageCount", pageCount(rows.size(), 10), "list", page(r, rows, 10)));
    }

    // ---------------------------------------------------------------- fans, follows, footprints, coupons, creations

    /** my_fans: who follows the user, with fav_id "0" when the user does not follow them back. */
    static JsonObject fans(Request r) {
        String me = uid(r);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject follow : r.store.select("follows", f -> me.equals(text(f, "member_id")))) {
            JsonObject fan = r.store.find("users", "member_id", text(follow, "fans_id"));
            if (fan == null) continue;
            String id = text(fan, "member_id");
            rows.add(obj("member_id", id, "head_image", text(fan, "head_image"), "nick_name", text(fan, "nick_name"),
                    "level", text(fan, "level"), "is_anchor", text(fan, "is_anchor"), "fav_id", follows(r, me, id) ? id : "0"));
        }
        return ok("获取成功", obj("member_list", page(r, rows, pageSize(r, 10))));
    }

    /**
     * info_card (tx_user.api.php): the card of the other member (member_id or clicked_member_id, whichever is not the
     * viewer), in the keys of both cards that read it.
     */
    static JsonObject infoCard(Request r) {
        String me = r.user == null ? "" : text(r.user, "member_id");
        String id = me.equals(r.param("clicked_member_id")) ? r.param("member_id") : r.param("clicked_member_id");
        JsonObject other = user(r, id);
        String fans = String.valueOf(r.store.select("follows", f -> id.equals(text(f, "member_id"))).size());
        boolean follow = follows(r, me, id);
        JsonObject data = obj("member_id", id, "id", id, "head_image", text(other, "head_image"), "image", text(other, "head_image"),
                "nick_name", text(other, "nick_name"), "name", text(other, "nick_name"), "login_name", text(other, "login_name"),
                "inviteId", text(other, "login_name"), "wx_num", text(other, "wechat_num"), "wechat", text(other, "wechat_num"),
                "city_name", regionName(r, text(other, "city_id")), "city", regionName(r, text(other, "city_id")), "distance", 0,
                "mutual_fans_num", fans, "fans", fans, "fav_status", follow ? 1 : 0, "follow", follow ? "1" : "0",
                "is_anchor", text(other, "is_anchor"), "anchor", text(other, "is_anchor"), "level", text(other, "level"));
        return ok("获取成功", data);
    }

    /** my_focus: the counts of followed goods, members and videos, and the page of the type asked (2, 3, 4). */
    static JsonObject focus(Request r) {
        String me = uid(r);
        List<JsonObject> goods = new ArrayList<>();
        for (JsonObject fav : mine(r, "my_collections")) {
            JsonObject row = r.store.find("goods", "goods_id", text(fav, "goods_id"));
            if (row == null) continue;
            JsonObject item = pick(row, "goods_id", "pic", "goods_name", "goods_price", "original_price", "virtual_sales", "isyb");
            item.add("self_label_id", row.has("service_label_id") ? row.get("service_label_id") : new JsonArray());
            goods.add(item);
        }
        List<JsonObject> members = new ArrayList<>();
        for (JsonObject follow : r.store.select("follows", f -> me.equals(text(f, "fans_id")))) {
            JsonObject other = r.store.find("users", "member_id", text(follow, "member_id"));
            if (other == null) continue;
            members.add(obj("id", text(other, "member_id"), "headerImage", text(other, "head_image"), "nickName", text(other, "nick_name"),
                    "level", text(other, "level"), "anchor", text(other, "is_anchor"), "favoriteId", text(other, "member_id"),
                    "favoriteMemberId", text(other, "member_id")));
        }
        List<JsonObject> videos = new ArrayList<>();
        for (JsonObject like : r.store.select("my_video_favs", l -> me.equals(text(l, "member_id")))) {
            JsonObject video = r.store.find("videos", "id", text(like, "video_id"));
            if (video != null) videos.add(video);
        }
        String type = r.param("type");
        List<JsonObject> shown = "3".equals(type) ? members : "4".equals(type) ? videos : goods;
        int size = pageSize(r, 10);
        JsonObject data = obj("goods_count", goods.size(), "member_count", members.size(), "video_count", videos.size(),
                "page_count", pageCount(shown.size(), size));
        data.add("goods_list", "2".equals(type) ? page(r, goods, size) : new JsonArray());
        data.add("member_list", "3".equals(type) ? page(r, members, size) : new JsonArray());
        data.add("video_list", "4".equals(type) ? page(r, videos, size) : new JsonArray());
        return ok("获取成功", data);
    }

    /** goods_footprint: the goods the user looked at, latest first. */
    static JsonObject footprints(Request r) {
        List<JsonObject> rows = new ArrayList<>();
        List<JsonObject> seen = mine(r, "my_footprints");
        for (int i = seen.size() - 1; i >= 0; i--) {
            JsonObject goods = r.store.find("goods", "goods_id", text(seen.get(i), "goods_id"));
            if (goods == null) continue;
            JsonObject item = pick(goods, "goods_id", "pic", "goods_name", "original_price", "virtual_sales", "isyb");
            item.addProperty("vip_price", text(goods, "goods_price"));
            item.add("service_label_id", goods.has("service_label_id") ? goods.get("service_label_id") : new JsonArray());
            rows.add(item);
        }
        return ok("获取成功", obj("list", page(r, rows, pageSize(r, 10))));
    }

    /** Records that the user looked at the goods (once, moved to the end). */
    static void footprint(Request r, String memberId, String goodsId) {
        if (memberId.isEmpty()) return;
        r.store.table("my_footprints").removeIf(f -> memberId.equals(text(f, "member_id")) && goodsId.equals(text(f, "goods_id")));
        r.store.table("my_footprints").add(obj("member_id", memberId, "goods_id", goodsId, "c_time", now()));
    }

    /** my_coupon: the user's coupons of type 1 unused, 2 used, 3 expired. */
    static JsonObject coupons(Request r) {
        String type = r.param("type");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject coupon : mine(r, "my_coupons")) {
            if (type.equals(couponState(coupon))) rows.add(pick(coupon, "id", "price", "limit_price", "name", "start_time", "end_time", "explain"));
        }
        return ok("获取成功", obj("record_count", String.valueOf(rows.size()), "list", page(r, rows, pageSize(r, 10))));
    }

    /** "2" used, "3" past its end_time, else "1". */
    static String couponState(JsonObject coupon) {
        if ("1".equals(text(coupon, "used"))) return "2";
        return text(coupon, "end_time").compareTo(now()) < 0 ? "3" : "1";
    }

    /** videos (tx_short_video.api.php): the user's works (tag "0" or "") or goods videos ("1"), with both counts. */
    static JsonObject creations(Request r) {
        String me = uid(r);
        // works are all the member's videos, newest first; goods those that sell goods
        List<JsonObject> works = HomeActs.newest(r.store.select("videos", v -> me.equals(text(v, "member_id")))), goods = new ArrayList<>();
        for (JsonObject video : works) {
            String goodsId = text(video, "goods_id");
            if (!goodsId.isEmpty() && !"0".equals(goodsId)) goods.add(video);
        }
        JsonObject data = HomeActs.views(r, "list", "1".equals(r.param("tag")) ? goods : works);
        data.add("num", obj("videos", String.valueOf(works.size()), "goods", String.valueOf(goods.size())));
        return ok("获取成功", data);
    }

    /** qrcode: the share poster's QR link and the copy text of a goods. */
    static JsonObject qrcode(Request r) {
        String goodsId = r.require("goods_id", "缺少商品");
        JsonObject goods = r.store.find("goods", "goods_id", goodsId);
        if (goods == null) throw new Request.Refusal(0, "商品不存在");
        String link = "https://share.example/goods/" + goodsId + "?mid=" + r.param("base_member_id");
        return ok("获取成功", obj("qrcode", link, "ciphertext", "【" + text(goods, "goods_name") + "】" + link));
    }

    // ---------------------------------------------------------------- regional agency

    /** ego_city: the cities grouped by initial. */
    static JsonObject cities(Request r) {
        member(r);
        JsonArray groups = new JsonArray();
        java.util.Map<String, JsonArray> byInitial = new java.util.TreeMap<>();
        for (JsonObject city : r.store.table("my_cities")) {
            byInitial.computeIfAbsent(text(city, "initial"), k -> new JsonArray()).add(pick(city, "id", "name", "status"));
        }
        for (java.util.Map.Entry<String, JsonArray> group : byInitial.entrySet()) groups.add(obj("city_name", group.getKey(), "list", group.getValue()));
        return ok("获取成功", obj("city_list", groups));
    }

    /** ego_search: the cities whose name contains the keyword. */
    static JsonObject searchCities(Request r) {
        member(r);
        String keyword = r.param("keyword");
        JsonArray list = new JsonArray();
        if (!keyword.isEmpty()) {
            for (JsonObject city : r.store.select("my_cities", c -> text(c, "name").contains(keyword))) list.add(pick(city, "id", "name"));
        }
        return ok("获取成功", obj("list", list));
    }

    /** ego_city_district: the city's agency state, its districts and the contact line. */
    static JsonObject cityDistricts(Request r) {
        member(r);
        JsonObject city = r.store.find("my_cities", "id", r.param("city_id"));
        if (city == null) throw new Request.Refusal(0, "城市不存在");
        JsonArray districts = city.has("districts") ? city.getAsJsonArray("districts") : new JsonArray();
        int served = 0;
        for (JsonElement district : districts) if ("1".equals(text(district.getAsJsonObject(), "status"))) served++;
        return ok("获取成功", obj("phone", text(r.store.settings, "consumer_hotline"), "city_type", text(city, "city_type"),
                "service_district", String.valueOf(served), "city_status", text(city, "status"), "district", districts));
    }

    /** ego_apply_agent: an agency application with the applicant's name and an 11-digit phone, once a user. */
    static JsonObject applyAgent(Request r) {
        String name = r.require("real_name", "请输入姓名");
        String phone = r.require("phone", "请输入手机号");
        if (!phone.matches("1\\d{10}")) throw new Request.Refusal(0, "手机号格式不正确");
        if (!mine(r, "my_agents").isEmpty()) throw new Request.Refusal(0, "您已提交过申请，请等待联系");
        r.store.table("my_agents").add(obj("member_id", uid(r), "real_name", name, "phone", phone, "c_time", now()));
        return ok("申请已提交，工作人员将尽快与您联系");
    }

    // ---------------------------------------------------------------- settings and profile

    /** personal_information: the user's profile and settings (SettingBean / PersonalInfo keys). */
    static JsonObject personalInformation(Request r) {
        JsonObject user = member(r);
        String phone = text(user, "phone");
        JsonObject data = pick(user, "member_id", "c_time", "head_image", "nick_name", "login_name", "sex", "birthday", "province_id",
                "city_id", "area_id", "phone", "invite_mid", "wechat_num", "education", "job");
        AppActs.certification(r, text(user, "member_id"), data);
        data.addProperty("province", regionName(r, text(user, "province_id")));
        data.addProperty("city", regionName(r, text(user, "city_id")));
        data.addProperty("area", regionName(r, text(user, "area_id")));
        data.addProperty("wx_id", text(user, "wechat_num"));
        data.addProperty("hide_phone", phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone);
        data.addProperty("privacy_settings_phone", user.has("privacy_settings_phone") ? text(user, "privacy_settings_phone") : "1");
        data.addProperty("privacy_settings_wechat", user.has("privacy_settings_wechat") ? text(user, "privacy_settings_wechat") : "1");
        data.addProperty("hobby_tag_count", String.valueOf(Store.array(user, "hobby_tag_ids").size()));
        data.addProperty("invoice", String.valueOf(mine(r, "my_invoices").size()));
        data.addProperty("receiving_address", mine(r, "my_addresses").size());
        return ok("获取成功", data);
    }

    /** privacy_settings: type "1" (phone) or "2" (WeChat) found by others on (status "2") or off ("1"). */
    static JsonObject privacy(Request r) {
        String type = "1".equals(r.param("type")) ? "phone" : "2".equals(r.param("type")) ? "wechat" : "";
        if (type.isEmpty()) throw new Request.Refusal(0, "设置项不存在");
        String status = "2".equals(r.param("status")) ? "2" : "1";
        member(r).addProperty("privacy_settings_" + type, status);
        return ok("2".equals(status) ? "已开启" : "已关闭");
    }

    /** add_wechat_num: the user's WeChat number. */
    static JsonObject wechatNumber(Request r) {
        member(r).addProperty("wechat_num", r.require("wechat_num", "请输入微信号"));
        return ok("保存成功");
    }

    /** check_invite_code: with a member_id binds that inviter, else looks the code (a login name or id) up. */
    static JsonObject inviteCode(Request r) {
        if (!r.param("invite_mid").isEmpty()) {
            JsonObject user = member(r);
            if (!text(user, "invite_mid").isEmpty()) throw new Request.Refusal(0, "您已绑定邀请人");
            JsonObject inviter = inviter(r, r.param("invite_mid"));
            if (text(inviter, "member_id").equals(text(user, "member_id"))) throw new Request.Refusal(0, "不能绑定自己");
            user.addProperty("invite_mid", text(inviter, "member_id"));
            return ok("绑定成功");
        }
        JsonObject inviter = inviter(r, r.require("invite_code", "请输入邀请码"));
        return ok("获取成功", pick(inviter, "member_id", "login_name", "nick_name", "head_image", "is_vip", "is_anchor"));
    }

    private static JsonObject inviter(Request r, String code) {
        JsonObject inviter = r.store.find("users", "login_name", code);
        if (inviter == null) inviter = r.store.find("users", "member_id", code);
        if (inviter == null) throw new Request.Refusal(0, "邀请码不存在");
        return inviter;
    }

    /** update_head_image, update_nick_name, update_sex, update_birthday, update_address: one profile field. */
    static JsonObject updateProfile(Request r) {
        JsonObject user = member(r);
        switch (r.act) {
            case "update_head_image":
                user.addProperty("head_image", r.require("head_image", "请上传头像"));
                break;
            case "update_nick_name": {
                String name = r.require("nick_name", "请输入昵称");
                if (name.length() > 16) throw new Request.Refusal(0, "昵称最多16个字");
                user.addProperty("nick_name", name);
                break;
            }
            case "update_sex":
                if (!r.param("sex").matches("[12]")) throw new Request.Refusal(0, "请选择性别");
                user.addProperty("sex", r.param("sex"));
                break;
            case "update_birthday":
                if (!(r.param("year") + r.param("month") + r.param("day")).matches("\\d{6,8}")) throw new Request.Refusal(0, "请选择生日");
                user.addProperty("birthday", r.param("year") + "-" + r.param("month") + "-" + r.param("day"));
                break;
            default:
                if (regionName(r, r.param("province_id")).isEmpty()) throw new Request.Refusal(0, "请选择地区");
                for (String field : new String[]{"province_id", "city_id", "area_id"}) user.addProperty(field, r.param(field));
        }
        return ok("修改成功");
    }

    /** education_list / job_list: the choices, the user's own one checked (jobs nest their second level in item). */
    static JsonObject choices(Request r) {
        JsonObject user = member(r);
        boolean jobs = "job_list".equals(r.act);
        JsonArray list = new JsonArray();
        for (JsonObject row : r.store.table(jobs ? "my_jobs" : "my_educations")) {
            JsonObject item = row.deepCopy();
            item.addProperty("check", text(row, "name").equals(text(user, jobs ? "job" : "education")));
            list.add(item);
        }
        return ok("获取成功", obj(jobs ? "job_list" : "education_list", list));
    }

    /** save_education / save_job: the chosen education, or the job and its second level. */
    static JsonObject saveChoice(Request r) {
        JsonObject user = member(r);
        if ("save_education".equals(r.act)) {
            JsonObject education = r.store.find("my_educations", "id", r.param("education_id"));
            if (education == null) throw new Request.Refusal(0, "请选择学历");
            user.addProperty("education", text(education, "name"));
            return ok("保存成功");
        }
        JsonObject job = r.store.find("my_jobs", "id", r.param("job_id"));
        if (job == null) throw new Request.Refusal(0, "请选择职业");
        String name = text(job, "name");
        for (JsonElement child : Store.array(job, "item")) {
            if (r.param("job_child_id").equals(text(child.getAsJsonObject(), "id"))) name = name + "-" + text(child.getAsJsonObject(), "name");
        }
        user.addProperty("job", name);
        return ok("保存成功");
    }

    /** hobby_tag_list: the interest tags, the user's checked, and how many may be chosen. */
    static JsonObject hobbyTags(Request r) {
        JsonArray chosen = Store.array(member(r), "hobby_tag_ids");
        JsonArray list = new JsonArray();
        for (JsonObject tag : r.store.table("my_hobby_tags")) {
            list.add(obj("id", text(tag, "id"), "name", text(tag, "name"), "check", chosen.contains(new JsonPrimitive(text(tag, "id")))));
        }
        return ok("获取成功", obj("hobby_tag_list", list, "min", 1, "max", 5));
    }

    /** save_hobby_tag: 1 to 5 tag ids, comma separated. */
    static JsonObject saveHobbyTags(Request r) {
        JsonArray ids = new JsonArray();
        for (String id : r.param("tag_ids").split(",")) if (r.store.find("my_hobby_tags", "id", id) != null) ids.add(id);
        if (ids.size() < 1 || ids.size() > 5) throw new Request.Refusal(0, "请选择1-5个兴趣");
        member(r).add("hobby_tag_ids", ids);
        return ok("保存成功");
    }
}
