package server;

import static server.Request.ok;
import static server.Store.rows;
import static server.Store.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * Task centre: index, daily sign-in, everyday tasks, contracts (unlock, watch and receive), the lucky
 * dial (draws, cooldowns, prizes and their delivery), ingots earned and spent, the ingot shop, invites and posters,
 * verification state and the ad view log. Per-member state lives in task_members (made on first use); rules are in
 * the one row of task_config.
 */
final class TaskActs {
    private static final long DAY = 24L * 3600 * 1000;
    private static final Random RANDOM = new Random();

    // ---------- task centre ----------

    /** index (tx_task.api.php): header, sign state and week, banner, verification flags, task list, invites and profits. */
    static JsonObject index(Request r) {
        JsonObject user = member(r);
        JsonObject task = taskMember(r, user);
        String memberId = text(user, "member_id");
        JsonObject data = new JsonObject();
        JsonObject info = new JsonObject();
        for (String field : new String[]{"member_id", "nick_name", "head_image", "phone"}) info.addProperty(field, text(user, field));
        info.addProperty("helperLevel", (int) number(task, "helper_level"));
        data.add("member_info", info);
        boolean signedToday = signedOn(r, memberId, day(0));
        data.addProperty("sign_today", signedToday ? 1 : 2);
        data.add("sign", signWeek(r, memberId));
        data.add("ad_list", rows(r.store.table("task_banners")));
        for (String flag : new String[]{"face_recognition", "slider_recognition", "number_recognition", "recognition_type"}) {
            data.addProperty(flag, text(task, flag));
        }
        data.add("task_list", taskList(r, memberId));
        JsonObject config = config(r);
        List<JsonObject> invited = invitees(r, memberId);
        data.addProperty("invite_sum", String.valueOf(invited.size()));
        data.addProperty("invite_sum_starfish", money(invited.size() * number(config, "invite_starfish")));
        data.addProperty("rule_title", text(config, "rule_title"));
        data.addProperty("rule", text(config, "rule"));
        JsonArray profits = new JsonArray();
        for (String[] kind : new String[][]{{"invite", "邀请收益"}, {"contract", "合约收益"}, {"task", "任务收益"}}) {
            JsonObject profit = new JsonObject();
            profit.addProperty("name", kind[1]);
            profit.addProperty("today_profit", money(earned(r, memberId, kind[0], day(0))));
            profit.addProperty("month_profit", money(earned(r, memberId, kind[0], day(0).substring(0, 7))));
            profit.addProperty("total_profit", money(earned(r, memberId, kind[0], "")));
            profits.add(profit);
        }
        data.add("extension_profit", profits);
        data.add("cloud_bag", config.get("cloud_bag"));
        return ok("获取成功", data);
    }

    /** sign_save (tx_task.api.php): signs today, once a day; the day's place in the 7-day streak sets the ingots. */
    static JsonObject signSave(Request r) {
        JsonObject user = member(r);
        String memberId = text(user, "member_id");
        if (signedOn(r, memberId, day(0))) throw new Request.Refusal(0, "今日已签到，明天再来吧");
        int place = streak(r, memberId, 1) % 7 + 1;
        String price = text(r.store.table("task_sign_rewards").get(place - 1), "price");
        JsonObject sign = new JsonObject();
        sign.addProperty("member_id", memberId);
        sign.addProperty("date", day(0));
        sign.addProperty("price", price);
        r.store.table("task_signs").add(sign);
        earn(r, user, "sign", "签到奖励", Double.parseDouble(price));
        JsonObject data = new JsonObject();
        data.addProperty("price", price);
        return ok("签到成功", data);
    }

    /** get_starfish (tx_task.api.php): claims a finished everyday task's ingots, once a day. */
    static JsonObject claimTask(Request r) {
        JsonObject user = member(r);
        String memberId = text(user, "member_id");
        JsonObject task = r.store.find("task_daily", "id", r.require("task_id", "缺少任务"));
        if (task == null) throw new Request.Refusal(0, "任务不存在");
        JsonObject progress = progress(r, memberId, text(task, "id"));
        if (day(0).equals(text(progress, "claimed"))) throw new Request.Refusal(0, "今日已领取");
        if (number(progress, "num") < number(task, "max_num")) throw new Request.Refusal(0, "任务未完成");
        progress.addProperty("claimed", day(0));
        earn(r, user, "task", text(task, "name"), number(task, "starfish"));
        JsonObject data = new JsonObject();
        data.addProperty("price", text(task, "starfish"));
        return ok("领取成功", data);
    }

    /** is_china (user_ego.api.php): status 1 where the lucky dial is offered (task_members.is_china "1"). */
    static JsonObject isChina(Request r) {
        JsonObject task = taskMember(r, r.me());
        return "1".equals(text(task, "is_china")) ? ok("可展示") : Request.reply(2, "当前地区暂不开放");
    }

    /** is_live_face (user_ego.api.php): the verification states (2 = passed) and the kind asked for. */
    static JsonObject isLiveFace(Request r) {
        JsonObject task = taskMember(r, r.me());
        JsonObject data = new JsonObject();
        for (String flag : new String[]{"face_recognition", "slider_recognition", "number_recognition"}) {
            data.addProperty(flag, (int) number(task, flag));
        }
        data.addProperty("recognition_type", text(task, "recognition_type"));
        return ok("获取成功", data);
    }

    // ---------- contracts ----------

    /** contract_list: the member's ingot totals and every contract with how many run and whether one more can be unlocked. */
    static JsonObject contractList(Request r) {
        JsonObject user = r.me();
        JsonObject task = taskMember(r, user);
        String memberId = text(user, "member_id");
        List<JsonObject> running = contracts(r, memberId, true);
        double surplus = 0;
        for (JsonObject contract : running) surplus += number(contract, "surplus_num") * number(contract, "per_receive");
        JsonObject data = new JsonObject();
        data.addProperty("price", money(number(task, "ingots")));
        data.addProperty("total_price", money(earned(r, memberId, "contract", "")));
        data.addProperty("today_price", money(earned(r, memberId, "contract", day(0))));
        data.addProperty("surplus_price", money(surplus));
        data.addProperty("price_circulation", money(earned(r, memberId, "", "")));
        JsonArray list = new JsonArray();
        for (JsonObject contract : r.store.table("task_contracts")) {
            JsonObject item = contract.deepCopy();
            long count = running.stream().filter(c -> text(c, "contract_id").equals(text(contract, "id"))).count();
            item.addProperty("contract_num", "已解锁" + count + "/" + text(contract, "max_contract_num"));
            item.addProperty("contract_price", "消耗" + text(contract, "price") + "元宝");
            item.addProperty("contract_reward", "奖励" + text(contract, "reward") + "元宝");
            item.addProperty("can_unlocking", unlockRefusal(r, user, contract) == null ? "1" : "2");
            list.add(item);
        }
        data.add("list", list);
        return ok("获取成功", data);
    }

    /** contract_unlocking (id): pays the contract's price in ingots and starts it; the trial contract once only. */
    static JsonObject contractUnlocking(Request r) {
        JsonObject user = r.me();
        String memberId = text(user, "member_id");
        JsonObject contract = r.store.find("task_contracts", "id", r.require("id", "缺少合约"));
        if (contract == null) throw new Request.Refusal(0, "合约不存在");
        String refusal = unlockRefusal(r, user, contract);
        if (refusal != null) throw new Request.Refusal(0, refusal);
        if (number(contract, "price") > 0) spend(r, user, "解锁" + text(contract, "title"), number(contract, "price"));
        long now = System.currentTimeMillis();
        double times = number(contract, "need_day") * number(contract, "ad_num");
        JsonObject row = new JsonObject();
        row.addProperty("member_id", memberId);
        row.addProperty("contract_id", text(contract, "id"));
        row.addProperty("unlock_time", now);
        row.addProperty("expire_time", now + (long) number(contract, "need_day") * DAY);
        row.addProperty("surplus_num", (int) times);
        row.addProperty("per_receive", number(contract, "reward") / times);
        row.addProperty("ended", false);
        r.store.insert("task_user_contracts", "id", row);
        return ok("解锁成功");
    }

    /** contract_list_unlocked: the running contracts with what is left of each. */
    static JsonObject contractListUnlocked(Request r) {
        return contractRows(r, true);
    }

    /** contract_list_end: the contracts that ran out or expired. */
    static JsonObject contractListEnd(Request r) {
        return contractRows(r, false);
    }

    /**
     * contract_receive_front: today's watches of the contract task. can_watch 1 = watch (surplus_time = cooldown
     * left), 2 = no running contract (get one), 3 = all of today's watches done.
     */
    static JsonObject contractReceiveFront(Request r) {
        JsonObject user = r.me();
        JsonObject data = contractState(r, user);
        return ok("获取成功", data);
    }

    /** contract_receive: one watched video pays every running contract its share; refused in the cooldown or when done. */
    static JsonObject contractReceive(Request r) {
        JsonObject user = r.me();
        String memberId = text(user, "member_id");
        JsonObject state = contractState(r, user);
        switch (text(state, "can_watch")) {
            case "2":
                throw new Request.Refusal(0, "暂无可领取的合约，请先解锁合约");
            case "3":
                throw new Request.Refusal(0, "今日任务已完成");
            default:
                if (number(state, "surplus_time") > 0) throw new Request.Refusal(0, "请" + text(state, "surplus_time") + "秒后再来");
        }
        double paid = 0;
        for (JsonObject contract : contracts(r, memberId, true)) {
            paid += number(contract, "per_receive");
            contract.addProperty("surplus_num", (int) number(contract, "surplus_num") - 1);
            if (number(contract, "surplus_num") <= 0) contract.addProperty("ended", true);
        }
        JsonObject task = taskMember(r, user);
        task.addProperty("watch_date", day(0));
        task.addProperty("watch_num", (int) number(task, "watch_num") + 1);
        task.addProperty("watch_time", System.currentTimeMillis());
        earn(r, user, "contract", "合约收益", paid);
        return ok("领取成功，获得" + money(paid) + "元宝");
    }

    // ---------- lucky dial ----------

    /** turntable_info: the latest ingot wins (masked phones) and the dial's sectors. */
    static JsonObject turntableInfo(Request r) {
        r.me();
        JsonArray winners = new JsonArray();
        List<JsonObject> prizes = new ArrayList<>(r.store.select("task_prizes", p -> "1".equals(text(p, "prize_type"))));
        prizes.sort(Comparator.comparingLong((JsonObject p) -> (long) number(p, "lucky_log_id")).reversed());
        for (JsonObject prize : prizes.subList(0, Math.min(10, prizes.size()))) {
            JsonObject winner = new JsonObject();
            String phone = text(r.store.find("users", "member_id", text(prize, "member_id")), "phone");
            winner.addProperty("phone", phone.length() >= 7 ? phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4) : phone);
            winner.addProperty("price", text(prize, "quota"));
            winners.add(winner);
        }
        JsonArray sectors = new JsonArray();
        for (JsonObject sector : r.store.table("task_turntable")) {
            JsonObject item = new JsonObject();
            item.addProperty("prize_name", text(sector, "prize_name"));
            item.addProperty("icon", text(sector, "icon"));
            sectors.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("winning_information", winners);
        data.add("turntable_info", sectors);
        return ok("获取成功", data);
    }

    /** turntable_go_before: draws used today (num), allowed (can_num), left, and the cooldown left in seconds. */
    static JsonObject turntableGoBefore(Request r) {
        return ok("获取成功", drawState(r, taskMember(r, r.me())));
    }

    /** turntable_go: draws a sector by weight, when draws are left and the cooldown is over; turntable_issue settles it. */
    static JsonObject turntableGo(Request r) {
        JsonObject user = r.me();
        JsonObject task = taskMember(r, user);
        JsonObject state = drawState(r, task);
        if (number(state, "num") >= number(state, "can_num")) throw new Request.Refusal(0, "今日抽奖次数已用完");
        if (number(state, "surplus_time") > 0) throw new Request.Refusal(0, "请" + text(state, "surplus_time") + "秒后再抽");
        List<JsonObject> sectors = r.store.table("task_turntable");
        double total = 0;
        for (JsonObject sector : sectors) total += number(sector, "weight");
        double pick = RANDOM.nextDouble() * total;
        JsonObject won = sectors.get(sectors.size() - 1);
        for (JsonObject sector : sectors) {
            pick -= number(sector, "weight");
            if (pick < 0 && number(sector, "weight") > 0) {
                won = sector;
                break;
            }
        }
        task.addProperty("draw_date", day(0));
        task.addProperty("draw_num", (int) number(task, "draw_num") + 1);
        task.addProperty("draw_time", System.currentTimeMillis());
        task.addProperty("pending_draw", text(won, "id"));
        boolean nothing = "3".equals(text(won, "prize_type"));
        JsonObject data = new JsonObject();
        data.addProperty("id", text(won, "id"));
        data.addProperty("title", nothing ? "很遗憾" : "恭喜您");
        data.addProperty("message", nothing ? "谢谢参与，再接再厉" : "抽中了" + text(won, "prize_name"));
        data.addProperty("prize_type", text(won, "prize_type"));
        data.addProperty("quota", text(won, "quota"));
        return ok("抽奖成功", data);
    }

    /** turntable_issue (id): settles the pending draw of that sector: ingots are paid, a physical prize waits for its address. */
    static JsonObject turntableIssue(Request r) {
        JsonObject user = r.me();
        JsonObject task = taskMember(r, user);
        String id = r.require("id", "缺少奖品");
        if (!id.equals(text(task, "pending_draw"))) throw new Request.Refusal(0, "没有待开奖的抽奖");
        task.remove("pending_draw");
        JsonObject sector = r.store.find("task_turntable", "id", id);
        String type = text(sector, "prize_type");
        JsonObject data = new JsonObject();
        data.addProperty("prize_type", type);
        data.addProperty("icon", text(sector, "icon"));
        data.addProperty("lucky_log_id", "");
        if ("3".equals(type)) {
            data.addProperty("title", "很遗憾");
            data.addProperty("message", "谢谢参与");
            return ok("谢谢参与", data);
        }
        JsonObject prize = new JsonObject();
        prize.addProperty("member_id", text(user, "member_id"));
        prize.addProperty("prize_id", id);
        prize.addProperty("prize_name", text(sector, "prize_name"));
        prize.addProperty("prize_type", type);
        prize.addProperty("quota", text(sector, "quota"));
        prize.addProperty("icon", text(sector, "icon"));
        prize.addProperty("create_time", time(System.currentTimeMillis()));
        if ("4".equals(type)) {
            prize.addProperty("status", "1");
            prize.addProperty("status_msg", "去领取");
        } else {
            earn(r, user, "turntable", "幸运抽奖", number(sector, "quota"));
            prize.addProperty("status", "2");
            prize.addProperty("status_msg", "已发放");
        }
        r.store.insert("task_prizes", "lucky_log_id", prize);
        data.addProperty("lucky_log_id", text(prize, "lucky_log_id"));
        data.addProperty("title", "恭喜您");
        data.addProperty("message", "抽中了" + text(sector, "prize_name"));
        return ok("开奖成功", data);
    }

    /** my_prize (page, page_size): the member's prizes, newest first. */
    static JsonObject myPrize(Request r) {
        String memberId = text(r.me(), "member_id");
        List<JsonObject> prizes = r.store.select("task_prizes", p -> memberId.equals(text(p, "member_id")));
        prizes.sort(Comparator.comparingLong((JsonObject p) -> (long) number(p, "lucky_log_id")).reversed());
        JsonObject data = new JsonObject();
        data.add("list", page(r, prizes, null));
        return ok("获取成功", data);
    }

    /** prize_receive: the address a physical prize is sent to (every field needed); the prize is then shipped. */
    static JsonObject prizeReceive(Request r) {
        JsonObject prize = myPrizeRow(r);
        String name = r.require("s_name", "请输入收货人姓名");
        String tel = r.require("s_tel", "请输入收货人手机号");
        r.require("s_province", "请选择省市区");
        r.require("s_city", "请选择省市区");
        String address = r.require("address", "请输入详细地址");
        if (!"4".equals(text(prize, "prize_type")) || !"1".equals(text(prize, "status"))) {
            throw new Request.Refusal(0, "该奖品已领取");
        }
        prize.addProperty("address", r.param("s_province") + r.param("s_city") + r.param("s_area") + address + " " + name + " " + tel);
        prize.addProperty("status", "3");
        prize.addProperty("status_msg", "查看物流");
        prize.addProperty("deliver_company", "顺丰速运");
        prize.addProperty("deliver_no", "SF" + (1000000000L + RANDOM.nextInt(900000000)));
        long now = System.currentTimeMillis();
        JsonArray steps = new JsonArray();
        steps.add(step(now, "已发货，快递员正在派送途中", "95338"));
        steps.add(step(now, "商家已接单，正在备货", ""));
        prize.add("deliver", steps);
        return ok("领取成功");
    }

    /** prize_deliver: the carrier, tracking number and steps of a shipped prize. */
    static JsonObject prizeDeliver(Request r) {
        JsonObject prize = myPrizeRow(r);
        if (!prize.has("deliver")) throw new Request.Refusal(0, "奖品尚未发货");
        JsonObject data = new JsonObject();
        data.addProperty("deliver_company", text(prize, "deliver_company"));
        data.addProperty("deliver_no", text(prize, "deliver_no"));
        data.add("list", prize.get("deliver"));
        return ok("获取成功", data);
    }

    // ---------- ingots ----------

    /** yg_yuanbao_income (page, page_size, date yyyy-MM): the month's ingot income and spending, newest first. */
    static JsonObject ingotLog(Request r) {
        String memberId = text(r.me(), "member_id");
        String month = r.param("date");
        List<JsonObject> logs = r.store.select("task_ingot_logs",
                l -> memberId.equals(text(l, "member_id")) && text(l, "create_time").startsWith(month));
        logs.sort(Comparator.comparing((JsonObject l) -> text(l, "create_time")).reversed());
        JsonObject data = new JsonObject();
        data.add("list", page(r, logs, null));
        return ok("获取成功", data);
    }

    /** index (ingot.api.php): the balance, the ingots earned in all and those spent in the shop. */
    static JsonObject ingotIndex(Request r) {
        JsonObject user = r.me();
        String memberId = text(user, "member_id");
        double shopping = 0;
        for (JsonObject order : r.store.select("task_ingot_orders", o -> memberId.equals(text(o, "member_id")))) {
            shopping += number(order, "price");
        }
        JsonObject info = new JsonObject();
        info.addProperty("total_ingot", money(number(taskMember(r, user), "ingots")));
        info.addProperty("price_circulation", money(earned(r, memberId, "", "")));
        info.addProperty("price_shopping", money(shopping));
        JsonObject data = new JsonObject();
        data.add("userInfo", info);
        return ok("获取成功", data);
    }

    /** getGoodsList (tab_id, page, page_size): the shop goods that ingots buy, with the page count. */
    static JsonObject ingotGoods(Request r) {
        String tab = r.param("tab_id");
        List<JsonObject> goods = new ArrayList<>();
        for (JsonObject item : r.store.select("task_ingot_goods", g -> tab.equals(text(g, "tab_id")))) {
            JsonObject row = r.store.find("goods", "goods_id", text(item, "goods_id"));
            if (row == null) continue;
            JsonObject out = new JsonObject();
            out.addProperty("goods_id", text(row, "goods_id"));
            out.addProperty("goods_name", text(row, "goods_name"));
            out.addProperty("pic", text(row, "pic"));
            out.addProperty("goods_price", money(number(item, "ingot_price")));
            out.addProperty("sales", text(row, "virtual_sales"));
            out.add("self_label_id", new JsonArray());
            goods.add(out);
        }
        JsonObject data = new JsonObject();
        data.add("goodsInfo", page(r, goods, data));
        return ok("获取成功", data);
    }

    /** getIngotBuyList (tab_id, page, page_size): the member's goods bought with ingots, newest first. */
    static JsonObject ingotOrders(Request r) {
        String memberId = text(r.me(), "member_id");
        String tab = r.param("tab_id");
        List<JsonObject> orders = r.store.select("task_ingot_orders",
                o -> memberId.equals(text(o, "member_id")) && tab.equals(text(o, "tab_id")));
        orders.sort(Comparator.comparing((JsonObject o) -> text(o, "pay_time")).reversed());
        JsonObject data = new JsonObject();
        data.add("list", page(r, orders, data));
        return ok("获取成功", data);
    }

    // ---------- invites, posters, ad log ----------

    /** getQrcodeList (yo/buildqrcode.php): the posters with the member's card, invite text and the new-user gift. */
    static JsonObject qrcodes(Request r) {
        JsonObject user = member(r);
        JsonObject config = config(r);
        JsonObject data = new JsonObject();
        data.addProperty("nick_name", text(user, "nick_name"));
        data.addProperty("head_image", text(user, "head_image"));
        data.addProperty("phone", text(user, "phone"));
        data.addProperty("new_people_gift", text(config, "new_people_gift"));
        data.addProperty("ciphertext", text(config, "invite_text").replace("{member_id}", text(user, "member_id")));
        data.add("list", rows(r.store.table("task_posters")));
        return ok("获取成功", data);
    }

    /** getInviteList (yo/user.php; page, page_size, order c_time|people_num, sort asc|desc): whom the member invited, and the member's own inviter. */
    static JsonObject inviteList(Request r) {
        JsonObject user = r.me();
        String memberId = text(user, "member_id");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject invited : invitees(r, memberId)) {
            JsonObject row = card(r, invited, memberId);
            row.addProperty("people_num", String.valueOf(invitees(r, text(invited, "member_id")).size()));
            row.addProperty("helperLevel", (int) number(taskMember(r, invited), "helper_level"));
            row.addProperty("is_anchor", text(invited, "is_anchor"));
            row.addProperty("c_time", text(taskMember(r, invited), "c_time"));
            rows.add(row);
        }
        Comparator<JsonObject> order = "people_num".equals(r.param("order"))
                ? Comparator.comparingInt((JsonObject row) -> Integer.parseInt(text(row, "people_num")))
                : Comparator.comparing((JsonObject row) -> text(row, "c_time"));
        rows.sort("asc".equals(r.param("sort")) ? order : order.reversed());
        JsonObject data = new JsonObject();
        data.addProperty("count", String.valueOf(rows.size()));
        data.add("list", page(r, rows, null));
        JsonObject inviter = r.store.find("users", "member_id", inviterOf(r, user));
        data.add("refer", inviter == null ? card(r, new JsonObject(), memberId) : card(r, inviter, memberId));
        return ok("获取成功", data);
    }

    /** advertisement_log_begin (ad_id, fn_id): the member starts watching an ad; data.id names the log. */
    static JsonObject adLogBegin(Request r) {
        JsonObject user = r.me();
        JsonObject ad = r.store.find("ads", "id", r.require("ad_id", "缺少广告"));
        if (ad == null) throw new Request.Refusal(0, "广告不存在");
        JsonObject log = new JsonObject();
        log.addProperty("member_id", text(user, "member_id"));
        log.addProperty("ad_id", text(ad, "id"));
        log.addProperty("fn_id", r.param("fn_id"));
        log.addProperty("begin_time", System.currentTimeMillis());
        r.store.insert("task_ad_logs", "id", log);
        JsonObject data = new JsonObject();
        data.addProperty("id", text(log, "id"));
        return ok("记录成功", data);
    }

    /** advertisement_log_end (id): the member's ad view ended. */
    static JsonObject adLogEnd(Request r) {
        String memberId = text(r.me(), "member_id");
        JsonObject log = r.store.find("task_ad_logs", "id", r.require("id", "缺少记录"));
        if (log == null || !memberId.equals(text(log, "member_id"))) throw new Request.Refusal(0, "记录不存在");
        log.addProperty("end_time", System.currentTimeMillis());
        return ok("记录成功");
    }

    // ---------- helpers ----------

    /** The member a request is for: the user key's owner, or with the device key the member signed in on that device. */
    private static JsonObject member(Request r) {
        if (r.user != null) return r.me();
        String memberId = r.param("member_id");
        if (r.device == null || memberId.isEmpty() || !memberId.equals(text(r.device, "member_id"))) {
            throw new Request.Refusal(911, "登录已失效，请重新登录");
        }
        return r.store.find("users", "member_id", memberId);
    }

    /** The member's task row (ingots, level, verification, counters), made with the defaults of task_config on first use. */
    private static JsonObject taskMember(Request r, JsonObject user) {
        String memberId = text(user, "member_id");
        JsonObject task = r.store.find("task_members", "member_id", memberId);
        if (task == null) {
            task = config(r).getAsJsonObject("member_defaults").deepCopy();
            task.addProperty("member_id", memberId);
            task.addProperty("c_time", time(System.currentTimeMillis()));
            r.store.table("task_members").add(task);
        }
        return task;
    }

    private static JsonObject config(Request r) {
        return r.store.table("task_config").get(0);
    }

    private static String inviterOf(Request r, JsonObject user) {
        String inviter = text(user, "invite_mid");
        return inviter.isEmpty() ? text(r.store.find("task_members", "member_id", text(user, "member_id")), "invite_mid") : inviter;
    }

    private static List<JsonObject> invitees(Request r, String memberId) {
        return r.store.select("users", u -> memberId.equals(inviterOf(r, u)));
    }

    /** The card FansInfoPopup shows, with mutual_fav 1 when the viewer follows that member. */
    private static JsonObject card(Request r, JsonObject user, String viewer) {
        String id = text(user, "member_id");
        JsonObject card = new JsonObject();
        for (String field : new String[]{"member_id", "nick_name", "head_image", "phone"}) card.addProperty(field, text(user, field));
        card.addProperty("wechat_num", id.isEmpty() ? "" : text(taskMember(r, user), "wechat_num"));
        card.addProperty("mutual_fav", r.store.select("follows",
                f -> id.equals(text(f, "member_id")) && viewer.equals(text(f, "fans_id"))).isEmpty() ? 0 : 1);
        return card;
    }

    private static boolean signedOn(Request r, String memberId, String date) {
        return !r.store.select("task_signs", s -> memberId.equals(text(s, "member_id")) && date.equals(text(s, "date"))).isEmpty();
    }

    /** Days signed in a row, ending today (from 0) or yesterday (from 1). */
    private static int streak(Request r, String memberId, int from) {
        int days = 0;
        while (signedOn(r, memberId, day(-(from + days)))) days++;
        return days;
    }

    /** The 7 days of the current sign cycle: "今日已签" today, "已签到" days signed before it, "第N天" days to come. */
    private static JsonArray signWeek(Request r, String memberId) {
        boolean today = signedOn(r, memberId, day(0));
        int done = today ? (streak(r, memberId, 0) - 1) % 7 + 1 : streak(r, memberId, 1) % 7;
        JsonArray week = new JsonArray();
        List<JsonObject> rewards = r.store.table("task_sign_rewards");
        for (int place = 1; place <= 7; place++) {
            JsonObject item = new JsonObject();
            item.addProperty("price", text(rewards.get(place - 1), "price"));
            item.addProperty("text", today && place == done ? "今日已签" : place <= done ? "已签到" : "第" + place + "天");
            week.add(item);
        }
        return week;
    }

    /** task_list rows: status 1 claim, 2 go and do it, 3 claimed today; over shows the day's progress. */
    private static JsonArray taskList(Request r, String memberId) {
        JsonArray list = new JsonArray();
        for (JsonObject task : r.store.table("task_daily")) {
            JsonObject progress = progress(r, memberId, text(task, "id"));
            JsonObject item = task.deepCopy();
            int num = (int) number(progress, "num");
            int max = (int) number(task, "max_num");
            int status = day(0).equals(text(progress, "claimed")) ? 3 : num >= max ? 1 : 2;
            item.addProperty("status", status);
            item.addProperty("status_name", status == 3 ? "已完成" : status == 1 ? "领取" : "去完成");
            item.addProperty("over", "(" + Math.min(num, max) + "/" + max + ")");
            list.add(item);
        }
        return list;
    }

    /** The member's progress on a task today; seeded rows without a date count as today's. */
    private static JsonObject progress(Request r, String memberId, String taskId) {
        for (JsonObject row : r.store.select("task_progress", p -> memberId.equals(text(p, "member_id")) && taskId.equals(text(p, "task_id")))) {
            if (text(row, "date").isEmpty()) row.addProperty("date", day(0));
            if (day(0).equals(text(row, "date"))) return row;
        }
        JsonObject row = new JsonObject();
        row.addProperty("member_id", memberId);
        row.addProperty("task_id", taskId);
        row.addProperty("date", day(0));
        row.addProperty("num", 0);
        r.store.table("task_progress").add(row);
        return row;
    }

    /** Why the member may not unlock one more of this contract, or null. */
    private static String unlockRefusal(Request r, JsonObject user, JsonObject contract) {
        String memberId = text(user, "member_id");
        String id = text(contract, "id");
        List<JsonObject> mine = r.store.select("task_user_contracts",
                c -> memberId.equals(text(c, "member_id")) && id.equals(text(c, "contract_id")));
        if ("1".equals(text(contract, "is_tiyan")) && !mine.isEmpty()) return "体验合约只能解锁一次";
        if (contracts(r, memberId, true).stream().filter(c -> id.equals(text(c, "contract_id"))).count()
                >= number(contract, "max_contract_num")) {
            return "该合约已达解锁上限";
        }
        if (number(taskMember(r, user), "ingots") < number(contract, "price")) return "元宝不足，无法解锁";
        return null;
    }

    /** The member's contracts, running or ended; an expired one ends here. */
    private static List<JsonObject> contracts(Request r, String memberId, boolean running) {
        long now = System.currentTimeMillis();
        List<JsonObject> rows = r.store.select("task_user_contracts", c -> memberId.equals(text(c, "member_id")));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows) {
            if (number(row, "expire_time") <= now) row.addProperty("ended", true);
            if (row.get("ended").getAsBoolean() != running) out.add(row);
        }
        return out;
    }

    private static JsonObject contractRows(Request r, boolean running) {
        String memberId = text(r.me(), "member_id");
        JsonArray list = new JsonArray();
        for (JsonObject row : contracts(r, memberId, running)) {
            JsonObject contract = r.store.find("task_contracts", "id", text(row, "contract_id"));
            JsonObject item = new JsonObject();
            for (String field : new String[]{"title", "img", "color", "fh"}) item.addProperty(field, text(contract, field));
            item.add("rule", contract.get("rule"));
            item.addProperty("surplus_num", "剩余任务：" + text(row, "surplus_num") + "次");
            item.addProperty("receive_num", "每次领取" + money(number(row, "per_receive")) + "元宝");
            item.addProperty("message", running ? "观看视频即可领取" : "合约已结束");
            item.addProperty("surplus_price", "剩余金额：" + money(number(row, "surplus_num") * number(row, "per_receive")));
            item.addProperty("unlock_time", "解锁时间：" + time((long) number(row, "unlock_time")));
            item.addProperty("expire_time", "有效期至：" + time((long) number(row, "expire_time")));
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return ok("获取成功", data);
    }

    /** The contract watch state of today (see contractReceiveFront). */
    private static JsonObject contractState(Request r, JsonObject user) {
        JsonObject task = taskMember(r, user);
        JsonObject config = config(r);
        String memberId = text(user, "member_id");
        List<JsonObject> running = contracts(r, memberId, true);
        int watched = day(0).equals(text(task, "watch_date")) ? (int) number(task, "watch_num") : 0;
        int need = (int) number(config, "contract_need_num");
        int interval = (int) number(config, "contract_interval");
        long waited = (System.currentTimeMillis() - (long) number(task, "watch_time")) / 1000;
        JsonObject data = new JsonObject();
        data.addProperty("contract_num", String.valueOf(running.size()));
        data.addProperty("can_watch", running.isEmpty() ? "2" : watched >= need ? "3" : "1");
        data.addProperty("need_num", String.valueOf(need));
        data.addProperty("watch_num", String.valueOf(watched));
        data.addProperty("interval", interval);
        data.addProperty("surplus_time", (int) Math.max(0, interval - waited));
        return data;
    }

    /** The dial's state of today (see turntableGoBefore). */
    private static JsonObject drawState(Request r, JsonObject task) {
        JsonObject config = config(r);
        int num = day(0).equals(text(task, "draw_date")) ? (int) number(task, "draw_num") : 0;
        int canNum = (int) number(config, "turntable_can_num");
        int interval = (int) number(config, "turntable_interval");
        long waited = (System.currentTimeMillis() - (long) number(task, "draw_time")) / 1000;
        int surplusTime = num >= canNum ? 0 : (int) Math.max(0, interval - waited);
        JsonObject data = new JsonObject();
        data.addProperty("num", num);
        data.addProperty("can_num", canNum);
        data.addProperty("surplus_num", canNum - num);
        data.addProperty("interval", interval);
        data.addProperty("surplus_time", surplusTime);
        data.addProperty("can_go", num < canNum && surplusTime == 0 ? 1 : 0);
        return data;
    }

    private static JsonObject myPrizeRow(Request r) {
        String memberId = text(r.me(), "member_id");
        JsonObject prize = r.store.find("task_prizes", "lucky_log_id", r.require("lucky_log_id", "缺少奖品"));
        if (prize == null || !memberId.equals(text(prize, "member_id"))) throw new Request.Refusal(0, "奖品不存在");
        return prize;
    }

    private static JsonObject step(long when, String title, String tel) {
        JsonObject step = new JsonObject();
        step.addProperty("time_one", new SimpleDateFormat("MM-dd", Locale.CHINA).format(new Date(when)));
        step.addProperty("time_two", new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date(when)));
        step.addProperty("title", title);
        step.addProperty("content_tel", tel);
        return step;
    }

    private static void earn(Request r, JsonObject user, String kind, String title, double amount) {
        JsonObject task = taskMember(r, user);
        task.addProperty("ingots", number(task, "ingots") + amount);
        log(r, user, kind, title, "+" + money(amount));
    }

    private static void spend(Request r, JsonObject user, String title, double amount) {
        JsonObject task = taskMember(r, user);
        task.addProperty("ingots", number(task, "ingots") - amount);
        log(r, user, "spend", title, "-" + money(amount));
    }

    private static void log(Request r, JsonObject user, String kind, String title, String price) {
        JsonObject log = new JsonObject();
        log.addProperty("member_id", text(user, "member_id"));
        log.addProperty("kind", kind);
        log.addProperty("title", title);
        log.addProperty("price", price);
        log.addProperty("pic_url", "");
        log.addProperty("create_time", time(System.currentTimeMillis()));
        r.store.insert("task_ingot_logs", "id", log);
    }

    /** Ingots the member earned of a kind ("" = all kinds) on days starting with the prefix ("" = ever). */
    private static double earned(Request r, String memberId, String kind, String prefix) {
        double sum = 0;
        for (JsonObject log : r.store.select("task_ingot_logs", l -> memberId.equals(text(l, "member_id"))
                && (kind.isEmpty() || kind.equals(text(l, "kind"))) && text(l, "create_time").startsWith(prefix))) {
            double price = number(log, "price");
            if (price > 0) sum += price;
        }
        return sum;
    }

    /** The page asked for (page from 1, page_size); with a data object, its page_count is set too. */
    private static JsonArray page(Request r, List<JsonObject> rows, JsonObject data) {
        int size = Math.max(1, parse(r.param("page_size"), 10));
        int page = Math.max(1, parse(r.param("page"), 1));
        if (data != null) data.addProperty("page_count", (rows.size() + size - 1) / size);
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) out.add(rows.get(i));
        return out;
    }

    private static int parse(String text, int fallback) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static double number(JsonObject row, String field) {
        try {
            return Double.parseDouble(text(row, field).replace("+", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String money(double amount) {
        return String.format(Locale.ROOT, "%.2f", amount);
    }

    /** yyyy-MM-dd of today plus offset days. */
    private static String day(int offset) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(System.currentTimeMillis() + offset * DAY));
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(millis));
    }
}
