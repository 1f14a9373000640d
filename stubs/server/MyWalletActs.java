package server;

import static server.MyActs.amount;
import static server.MyActs.checkCode;
import static server.MyActs.mine;
import static server.MyActs.money;
import static server.MyActs.now;
import static server.MyActs.number;
import static server.MyActs.obj;
import static server.MyActs.ownRow;
import static server.MyActs.page;
import static server.MyActs.pageSize;
import static server.MyActs.pick;
import static server.MyActs.uid;
import static server.Request.ok;
import static server.Store.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The Me tab's wallet: balances and income records, diamond (sunshine) top-up, yuanbao transfer,
 * red-packet withdrawal with its signed card, the bank cards of quick pay, the pay password, the pay list and the
 * server-side pay steps (bank card with an SMS code, wallet password; WeChat and Alipay only get their prepay data).
 */
final class MyWalletActs {

    // ---------------------------------------------------------------- balances

    /** The user's wallet row (my_wallets: balances and the pay password). */
    static JsonObject wallet(Request r, String memberId) {
        JsonObject wallet = r.store.find("my_wallets", "member_id", memberId);
        if (wallet == null) {
            wallet = obj("member_id", memberId);
            r.store.table("my_wallets").add(wallet);
        }
        return wallet;
    }

    /** The user's diamonds (live_wallets, shared with the live part). */
    static JsonObject diamonds(Request r, String memberId) {
        JsonObject wallet = r.store.find("live_wallets", "member_id", memberId);
        if (wallet == null) {
            wallet = obj("member_id", memberId, "diamond_balance", "0");
            r.store.table("live_wallets").add(wallet);
        }
        return wallet;
    }

    /** Yuanbao are the task part's ingots when the user has a task record, else the wallet's own. */
    static double yuanbao(Request r, String memberId) {
        JsonObject task = r.store.find("task_members", "member_id", memberId);
        return task != null ? amount(task, "ingots") : amount(wallet(r, memberId), "yuanbao");
    }

    static void setYuanbao(Request r, String memberId, double value) {
        JsonObject task = r.store.find("task_members", "member_id", memberId);
        if (task != null) task.addProperty("ingots", (long) value);
        else wallet(r, memberId).addProperty("yuanbao", money(value));
    }

    static void add(JsonObject row, String field, double delta) {
        row.addProperty(field, money(amount(row, field) + delta));
    }

    /** my_wallet (wallet.api.php): every balance of the wallet page. */
    static JsonObject myWallet(Request r) {
        String me = uid(r);
        JsonObject wallet = wallet(r, me);
        String today = now().substring(0, 10);
        double todayPackets = 0, allPackets = 0;
        for (JsonObject log : mine(r, "my_red_packet_logs")) {
            allPackets += amount(log, "price");
            if (text(log, "c_time").startsWith(today)) todayPackets += amount(log, "price");
        }
        JsonObject member = obj("diamond_balance", text(diamonds(r, me), "diamond_balance"), "yuanbao", money(yuanbao(r, me)),
                "shares_num", money(amount(wallet, "shares_num")), "red_packet_balance", money(amount(wallet, "red_packet_balance")),
                "red_packet_balance_today", money(todayPackets), "red_packet_balance_all", money(allPackets),
                "price_shopping", money(amount(wallet, "price_shopping")), "price_circulation", money(amount(wallet, "price_circulation")),
                "price_contract", money(amount(wallet, "price_contract")));
        return ok("获取成功", obj("member", member, "rule", text(MyActs.settings(r), "transfer_rule")));
    }

    /** The user's rows of the income table whose type is the act's and whose c_time is in the month sent (yyyy-MM). */
    private static List<JsonObject> month(Request r, String table, String type) {
        String date = r.param("date");
        List<JsonObject> rows = new ArrayList<>();
        List<JsonObject> all = mine(r, table);
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject row = all.get(i);
            if ((type == null || type.equals(text(row, "type"))) && text(row, "c_time").startsWith(date)) rows.add(row);
        }
        return rows;
    }

    /** yg_video_income / yg_live_income / yg_shop_income: the month's income records and its settled / pending sums. */
    static JsonObject income(Request r) {
        List<JsonObject> rows = month(r, "my_income", r.act.replace("yg_", "").replace("_income", ""));
        double settled = 0, pending = 0;
        JsonArray list = new JsonArray();
        for (JsonObject row : rows) {
            if ("2".equals(text(row, "is_calc"))) settled += amount(row, "credit");
            else pending += amount(row, "credit");
        }
        for (JsonElement row : page(r, rows, pageSize(r, 10))) {
            JsonObject item = pick(row.getAsJsonObject(), "head_image", "goods_image", "nick_name", "goods_name", "num", "credit", "status", "is_calc");
            item.addProperty("order_time", text(row.getAsJsonObject(), "c_time"));
            list.add(item);
        }
        return ok("获取成功", obj("price_type_y", money(settled), "price_type_w", money(pending), "list", list));
    }

    /** yg_reward_income: the month's reward records with today's and the month's sums. */
    static JsonObject rewards(Request r) {
        List<JsonObject> rows = month(r, "my_income", "reward");
        double today = 0, all = 0;
        for (JsonObject row : rows) {
            all += amount(row, "credit");
            if (text(row, "c_time").startsWith(now().substring(0, 10))) today += amount(row, "credit");
        }
        JsonArray list = new JsonArray();
        for (JsonElement row : page(r, rows, pageSize(r, 10))) {
            JsonObject item = pick(row.getAsJsonObject(), "pic_url", "memo", "credit");
            item.addProperty("create_time", text(row.getAsJsonObject(), "c_time"));
            list.add(item);
        }
        return ok("获取成功", obj("price_today", money(today), "price_all", money(all), "list", list));
    }

    /** red_packet_balance_item: the month's red packets received. */
    static JsonObject redPackets(Request r) {
        List<JsonObject> rows = month(r, "my_red_packet_logs", null);
        JsonObject wallet = myWallet(r).getAsJsonObject("data").getAsJsonObject("member");
        JsonArray list = new JsonArray();
        for (JsonElement row : page(r, rows, pageSize(r, 10))) list.add(pick(row.getAsJsonObject(), "head_image", "nick_name", "c_time", "price"));
        return ok("获取成功", obj("red_packet_balance_today", text(wallet, "red_packet_balance_today"),
                "red_packet_balance_all", text(wallet, "red_packet_balance_all"), "packet_log_list", list));
    }

    /** diamond_balance_item: the month's diamond records (type 1 in, 2 out). */
    static JsonObject diamondLogs(Request r) {
        JsonArray list = new JsonArray();
        for (JsonElement element : page(r, month(r, "my_diamond_logs", null), pageSize(r, 10))) {
            JsonObject row = element.getAsJsonObject();
            list.add(obj("title", text(row, "title"), "cTime", text(row, "c_time"), "type", (int) amount(row, "type"),
                    "diamondNum", text(row, "diamond_num"), "headImage", text(row, "head_image")));
        }
        return ok("获取成功", obj("diamond_log_list", list));
    }


    /** yg_shares_income: the share balance and the month's share records. */
    static JsonObject shares(Request r) {
        JsonArray list = new JsonArray();
        for (JsonElement row : page(r, month(r, "my_share_logs", null), pageSize(r, 10))) {
            JsonObject item = pick(row.getAsJsonObject(), "pic_url", "remark", "modify_num");
            item.addProperty("create_time", text(row.getAsJsonObject(), "c_time"));
            list.add(item);
        }
        return ok("获取成功", obj("shares_num", money(amount(wallet(r, uid(r)), "shares_num")), "list", list));
    }

    /** my_wallet (recharge.api.php): the diamond balance, the top-up amounts and the agreement page. */
    static JsonObject topUp(Request r) {
        String me = uid(r);
        JsonArray list = new JsonArray();
        for (JsonObject option : r.store.table("live_recharge")) {
            list.add(obj("price", text(option, "price"), "name", text(option, "diamond_num") + "钻石"));
        }
        JsonObject member = obj("member_id", me, "diamond_balance", text(diamonds(r, me), "diamond_balance"));
        return ok("获取成功", obj("member", member, "recharge_protocol_url", "/h5/recharge_protocol.html", "recharge_list", list));
    }

    /** transfer_to_service: ingots out of the circulation balance in multiples of 1000; 3 until the user invited enough. */
    static JsonObject transfer(Request r) {
        String me = uid(r);
        int number = number(r, "number", 0);
        if (number <= 0 || number % 1000 != 0) throw new Request.Refusal(0, "转换数量须为1000的整数倍");
        if (number > amount(wallet(r, me), "price_circulation")) throw new Request.Refusal(0, "元宝余额不足");
        int invited = r.store.select("users", u -> me.equals(text(u, "invite_mid"))).size();
        int needed = (int) amount(MyActs.settings(r), "transfer_need_invites");
        if (invited < needed) {
            JsonObject out = Request.reply(3, "邀请好友后即可转换");
            out.add("data", obj("msg", "还需邀请" + (needed - invited) + "位好友"));
            return out;
        }
        add(wallet(r, me), "price_circulation", -number);
        JsonObject out = ok("转换成功");
        out.add("data", obj("msg", "已转换" + number + "元宝"));
        return out;
    }

    // ---------------------------------------------------------------- red-packet withdrawal

    /** indexWithdraw: the withdrawal card, whether it is signed, and the red-packet balance. */
    static JsonObject withdrawIndex(Request r) {
        JsonObject card = withdrawCard(r);
        JsonObject bank = card == null ? obj() : obj("bank_num", masked(text(card, "bank_num")), "phone", text(card, "phone"), "id", text(card, "id"));
        if (card == null) bank.add("bank_num", null);
        return ok("获取成功", obj("bankInfo", bank, "signInfo", card != null && "2".equals(text(card, "bank_sign_up")),
                "redBagInfo", obj("price", money(amount(wallet(r, uid(r)), "red_packet_balance")))));
    }

    private static JsonObject withdrawCard(Request r) {
        List<JsonObject> cards = mine(r, "my_withdraw_cards");
        return cards.isEmpty() ? null : cards.get(0);
    }

    static String masked(String number) {
        return number.length() > 8 ? number.substring(0, 4) + " **** **** " + number.substring(number.length() - 4) : number;
    }

    /** bindCard: the withdrawal card (one a user): holder, ID number, card number and an 11-digit phone. */
    static JsonObject bindWithdrawCard(Request r) {
        String phone = r.require("phone", "请输入手机号");
        if (!phone.matches("1\\d{10}")) throw new Request.Refusal(0, "手机号格式不正确");
        String name = r.require("real_name", "请输入持卡人姓名");
        String idCard = r.require("id_card", "请输入身份证号");
        if (!idCard.matches("\\d{17}[\\dXx]")) throw new Request.Refusal(0, "身份证号格式不正确");
        String number = r.require("bank_num", "请输入银行卡号");
        if (!number.matches("\\d{16,19}")) throw new Request.Refusal(0, "银行卡号格式不正确");
        if (withdrawCard(r) != null) throw new Request.Refusal(9, "已绑定提现银行卡");
        r.store.insert("my_withdraw_cards", "id", obj("member_id", uid(r), "phone", phone, "real_name", name, "id_card", idCard,
                "bank_num", number, "bank_sign_up", "1"));
        return ok("绑定成功", obj("bank_sign_up", 1, "msg", "绑定成功，请完成签约"));
    }

    /** sendBankCardSignSms: signs the withdrawal card (the bank's SMS confirmation is not simulated). */
    static JsonObject signWithdrawCard(Request r) {
        JsonObject card = withdrawCard(r);
        if (card == null) throw new Request.Refusal(0, "请先绑定银行卡");
        if ("2".equals(text(card, "bank_sign_up"))) return ok("已签约", obj("bank_sign_up", 2, "msg", "已签约"));
        card.addProperty("bank_sign_up", "2");
        return ok("签约成功", obj("bank_sign_up", 1, "msg", "签约成功"));
    }

    /** delCard: removes the withdrawal card. */
    static JsonObject deleteWithdrawCard(Request r) {
        JsonObject card = withdrawCard(r);
        if (card == null) throw new Request.Refusal(0, "未绑定银行卡");
        r.store.table("my_withdraw_cards").remove(card);
        return ok("解绑成功");
    }

    /** withdrawRedBag: a multiple of 10, at most 5000 and within the balance, to the signed card (1% fee). */
    static JsonObject withdraw(Request r) {
        JsonObject card = withdrawCard(r);
        if (card == null || !"2".equals(text(card, "bank_sign_up"))) throw new Request.Refusal(0, "请先绑定并签约银行卡");
        int money = number(r, "money", 0);
        if (money <= 0 || money % 10 != 0) throw new Request.Refusal(0, "提现金额须为10的整数倍");
        if (money > 5000) throw new Request.Refusal(0, "单次提现不能超过5000元");
        JsonObject wallet = wallet(r, uid(r));
        if (money > amount(wallet, "red_packet_balance")) throw new Request.Refusal(0, "余额不足");
        add(wallet, "red_packet_balance", -money);
        double fee = money * 0.01;
        r.store.table("my_withdrawals").add(obj("member_id", uid(r), "price", String.valueOf(money), "c_time", now()));
        return ok("提现申请已提交", obj("price_post", money(money), "real_price", money(money - fee)));
    }

    // ---------------------------------------------------------------- quick-pay bank cards

    /** bankList: the supported banks grouped by initial. */
    static JsonObject banks(Request r) {
        java.util.Map<String, JsonArray> groups = new java.util.TreeMap<>();
        for (JsonObject bank : r.store.table("my_banks")) {
            groups.computeIfAbsent(text(bank, "initial"), k -> new JsonArray()).add(pick(bank, "id_", "bank", "img_big"));
        }
        JsonArray list = new JsonArray();
        for (java.util.Map.Entry<String, JsonArray> group : groups.entrySet()) list.add(obj("key", group.getKey(), "val", group.getValue()));
        return ok("获取成功", obj("list", list));
    }

    private static JsonObject bankOf(Request r, String number) {
        for (JsonObject bank : r.store.table("my_banks")) {
            for (JsonElement bin : Store.array(bank, "bins")) if (number.startsWith(bin.getAsString())) return bank;
        }
        return null;
    }

    /** distinguish_card: the bank and type (1 debit, 2 credit) of a card number; holder and ID are required. */
    static JsonObject distinguishCard(Request r) {
        r.require("real_name", "请输入持卡人姓名");
        if (!r.require("id_card", "请输入身份证号").matches("\\d{17}[\\dXx]")) throw new Request.Refusal(0, "身份证号格式不正确");
        String number = r.require("account_number", "请输入银行卡号");
        JsonObject bank = number.matches("\\d{16,19}") ? bankOf(r, number) : null;
        if (bank == null) throw new Request.Refusal(0, "暂不支持该银行卡");
        return ok("识别成功", obj("bank_id", text(bank, "id_"), "bank_name", text(bank, "bank"), "bank_type", text(bank, "type")));
    }

    /** pre_bind_card / pre_bind_credit_card: keeps the card unbound and sends a code to its phone. */
    static JsonObject preBindCard(Request r) {
        String me = uid(r);
        String number = r.require("account_number", "请输入银行卡号");
        JsonObject bank = r.store.find("my_banks", "id_", r.param("bank_id"));
        if (bank == null) throw new Request.Refusal(0, "请选择银行");
        String mobile = r.require("mobile", "请输入预留手机号");
        if (!mobile.matches("1\\d{10}")) throw new Request.Refusal(0, "手机号格式不正确");
        boolean credit = "pre_bind_credit_card".equals(r.act);
        if (credit && (r.param("year").isEmpty() || r.param("month").isEmpty() || !r.param("cvv2").matches("\\d{3}"))) {
            throw new Request.Refusal(0, "请填写有效期和安全码");
        }
        for (JsonObject card : mine(r, "my_bank_cards")) {
            if (number.equals(text(card, "account_number")) && "1".equals(text(card, "bound"))) throw new Request.Refusal(0, "该银行卡已绑定");
        }
        r.store.table("my_bank_cards").removeIf(c -> me.equals(text(c, "member_id")) && number.equals(text(c, "account_number")));
        JsonObject card = r.store.insert("my_bank_cards", "card_id", obj("member_id", me, "account_number", number,
                "account_number_show", masked(number), "bank", text(bank, "bank"), "bank_id", text(bank, "id_"), "img_big", text(bank, "img_big"),
                "type", credit ? "2" : "1", "mobile", mobile, "real_name", r.param("real_name"), "id_card", r.param("id_card"),
                "bound", "0", "order_no", "B" + System.currentTimeMillis()));
        r.store.sendSms(mobile);
        return ok("验证码已发送", pick(card, "card_id", "order_no"));
    }

    /** bind_card_confirm: the code sent to the card's phone binds it. */
    static JsonObject bindCardConfirm(Request r) {
        JsonObject card = ownRow(r, "my_bank_cards", "card_id", r.param("card_id"));
        if (!text(card, "order_no").equals(r.param("order_no"))) throw new Request.Refusal(0, "绑卡订单不存在");
        checkCode(r, text(card, "mobile"), r.param("code"));
        card.addProperty("bound", "1");
        return ok("绑定成功");
    }

    static List<JsonObject> boundCards(Request r) {
        List<JsonObject> cards = new ArrayList<>();
        for (JsonObject card : mine(r, "my_bank_cards")) if ("1".equals(text(card, "bound"))) cards.add(card);
        return cards;
    }

    /** bank_cards: the user's bound cards. */
    static JsonObject bankCards(Request r) {
        JsonArray list = new JsonArray();
        for (JsonObject card : boundCards(r)) list.add(pick(card, "card_id", "bank", "type", "account_number_show", "img_big", "mobile"));
        return ok("获取成功", list);
    }

    /** unbind_card_code: a code to the card's phone; unbind_card: the code removes the card. */
    static JsonObject unbindCard(Request r) {
        JsonObject card = ownRow(r, "my_bank_cards", "card_id", r.param("card_id"));
        if ("unbind_card_code".equals(r.act)) return MyActs.sendCode(r, text(card, "mobile"));
        checkCode(r, text(card, "mobile"), r.param("code"));
        r.store.table("my_bank_cards").remove(card);
        return ok("解绑成功");
    }

    // ---------------------------------------------------------------- pay password

    /** isset: 1 when the user has a pay password, 0 when not yet. */
    static JsonObject isset(Request r) {
        return text(wallet(r, uid(r)), "pay_password").isEmpty() ? Request.reply(0, "请先设置支付密码") : ok("已设置支付密码");
    }

    /** check_code: the code sent by send_sms; answers it back for the reset. */
    static JsonObject checkResetCode(Request r) {
        String code = r.param("code");
        checkCode(r, text(r.me(), "phone"), code);
        wallet(r, uid(r)).addProperty("reset_code", code);
        return ok("验证成功", obj("code", code));
    }

    /** set (the first pay password) / reset (with the checked code): six digits, entered twice alike. */
    static JsonObject setPassword(Request r) {
        JsonObject wallet = wallet(r, uid(r));
        String password = r.require("password", "请输入支付密码");
        if (!password.matches("\\d{6}")) throw new Request.Refusal(0, "支付密码为6位数字");
        if (!password.equals(r.param("re_password"))) throw new Request.Refusal(0, "两次输入的密码不一致");
        if ("reset".equals(r.act)) {
            if (r.param("code").isEmpty() || !r.param("code").equals(text(wallet, "reset_code"))) throw new Request.Refusal(0, "请先验证手机号");
            wallet.remove("reset_code");
        } else if (!text(wallet, "pay_password").isEmpty()) {
            throw new Request.Refusal(0, "已设置支付密码");
        }
        wallet.addProperty("pay_password", password);
        return ok("设置成功");
    }

    /** change_pay_password (tx_user.api.php): a new six-digit pay password. */
    static JsonObject changePayPassword(Request r) {
        String password = r.require("pay_password", "请输入支付密码");
        if (!password.matches("\\d{6}")) throw new Request.Refusal(0, "支付密码为6位数字");
        wallet(r, uid(r)).addProperty("pay_password", password);
        return ok("设置成功");
    }

    /** check_pass: the wallet password before a wallet payment. */
    static JsonObject checkPass(Request r) {
        String password = text(wallet(r, uid(r)), "pay_password");
        if (password.isEmpty()) throw new Request.Refusal(0, "请先设置支付密码");
        if (!password.equals(r.param("password"))) throw new Request.Refusal(0, "支付密码错误");
        wallet(r, uid(r)).addProperty("pass_checked", true);
        return ok("验证成功");
    }

    // ---------------------------------------------------------------- pay list and pay steps

    /** getPayListNew / getList: the pay methods, the user's bound cards and the wallet balances. */
    static JsonObject payList(Request r) {
        String me = r.user == null ? r.param("member_id") : text(r.user, "member_id");
        JsonArray cards = new JsonArray();
        for (JsonObject card : r.store.select("my_bank_cards", c -> me.equals(text(c, "member_id")) && "1".equals(text(c, "bound")))) {
            JsonObject item = pick(card, "card_id", "bank", "account_number_show", "mobile");
            item.addProperty("type", "2".equals(text(card, "type")) ? "信用卡" : "储蓄卡"); // the pay sheets show it after the bank
            item.addProperty("select", false);
            cards.add(item);
        }
        JsonObject wallet = wallet(r, me);
        // yuanbao goods are paid with yuanbao only (the pay sheet then offers the wallet password pay)
        boolean money = true;
        for (String id : r.param("goods_ids").split(",")) {
            JsonObject info = r.store.find("my_goods_info", "goods_id", id);
            if (info != null && "1".equals(text(info, "isyb"))) money = false;
        }
        JsonObject data = obj("wechat", obj("status", money), "ali", obj("status", money), "bank", obj("status", money, "banklist", cards),
                "balance", obj("status", money, "balance", money(amount(wallet, "price_shopping"))),
                "ingot", obj("status", true, "balance", money(yuanbao(r, me))));
        return ok("获取成功", data);
    }

    /**
     * hlbAvanceBindPay (an order), hlbAvanceBindPayAnchor (the anchor offer), hlbAvanceBindPaySun (a diamond order):
     * a bank-card pre-order with its order_no; the code goes to the card's phone.
     */
    static JsonObject preOrder(Request r) {
        String me = uid(r);
        JsonObject card = ownRow(r, "my_bank_cards", "card_id", r.param("bank_id"));
        String kind, ref;
        double price;
        if ("hlbAvanceBindPaySun".equals(r.act)) {
            JsonObject order = r.store.find("live_diamond_orders", "diamond_id", r.param("diamond_id"));
            if (order == null || !me.equals(text(order, "member_id"))) throw new Request.Refusal(0, "订单不存在");
            kind = "diamond";
            ref = text(order, "diamond_id");
            price = amount(order, "price");
        } else if ("hlbAvanceBindPayAnchor".equals(r.act)) {
            JsonObject order = MyOrderActs.unpaidAnchorOrder(r);
            kind = "order";
            ref = text(order, "id");
            price = amount(order, "real_price");
        } else {
            kind = "order";
            ref = r.require("order_id", "缺少订单");
            price = MyOrderActs.unpaidTotal(r, ref);
        }
        return prePay(r, kind, ref, price, card);
    }

    static JsonObject prePay(Request r, String kind, String ref, double price, JsonObject card) {
        JsonObject payment = r.store.insert("my_payments", "id", obj("member_id", uid(r), "kind", kind, "ref", ref, "price", money(price),
                "mobile", text(card, "mobile"), "order_no", "P" + System.nanoTime(), "paid", false));
        r.store.sendSms(text(card, "mobile"));
        String msg = "验证码已发送至" + text(card, "mobile").replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        JsonObject out = ok(msg, obj("order_no", text(payment, "order_no"), "msg", msg));
        out.getAsJsonObject("data").add("prepay_result", obj("order_no", text(payment, "order_no"), "msg", msg));
        return out;
    }

    /** hlbSendBindSms: sends the pre-order's code again. */
    static JsonObject resendPayCode(Request r) {
        JsonObject payment = payment(r);
        r.store.sendSms(text(payment, "mobile"));
        return ok("验证码已发送");
    }

    private static JsonObject payment(Request r) {
        JsonObject payment = r.store.find("my_payments", "order_no", r.require("order_no", "缺少支付单号"));
        if (payment == null) throw new Request.Refusal(3, "支付单不存在，请重新下单");
        if (payment.get("paid").getAsBoolean()) throw new Request.Refusal(3, "该订单已支付");
        return payment;
    }

    /** hlbBindPay: the code pays the pre-order (pay_type 1 order, 2 anchor, 3 diamonds). */
    static JsonObject confirmPay(Request r) {
        JsonObject payment = payment(r);
        checkCode(r, text(payment, "mobile"), r.param("code"));
        settle(r, payment, "bank");
        return ok("支付成功");
    }

    /** shop_pay: the shop deposit's bank-card pre-order (answers data.orderNo); shop_pay_action pays it with the code. */
    static JsonObject shopPay(Request r) {
        JsonObject entry = MyShopActs.entry(r);
        if (!"4".equals(text(entry, "status"))) throw new Request.Refusal(0, "当前无需缴纳保证金");
        JsonObject card = ownRow(r, "my_bank_cards", "card_id", r.param("bank_id"));
        JsonObject out = prePay(r, "shop", uid(r), amount(MyActs.settings(r), "shop_deposit"), card);
        out.getAsJsonObject("data").addProperty("orderNo", text(out.getAsJsonObject("data"), "order_no"));
        return out;
    }

    static JsonObject shopPayAction(Request r) {
        return confirmPay(r);
    }

    /** Marks the payment paid and gives what it bought. */
    static void settle(Request r, JsonObject payment, String way) {
        payment.addProperty("paid", true);
        payment.addProperty("way", way);
        String ref = text(payment, "ref");
        switch (text(payment, "kind")) {
            case "diamond": {
                JsonObject order = r.store.find("live_diamond_orders", "diamond_id", ref);
                order.addProperty("paid", true);
                JsonObject wallet = diamonds(r, text(order, "member_id"));
                wallet.addProperty("diamond_balance", String.valueOf((long) amount(wallet, "diamond_balance") + (long) amount(order, "diamond_num")));
                r.store.table("my_diamond_logs").add(obj("member_id", text(order, "member_id"), "title", "钻石充值", "type", "1",
                        "diamond_num", text(order, "diamond_num"), "head_image", "", "c_time", now()));
                break;
            }
            case "shop":
                MyShopActs.entry(r).addProperty("status", "5");
                break;
            default:
                MyOrderActs.paid(r, ref, way);
        }
    }

    /** pay (wallet.api.php? pay.api.php): pays the orders from the shopping balance (yuanbao orders from yuanbao) after check_pass. */
    static JsonObject walletPay(Request r) {
        String me = uid(r);
        JsonObject wallet = wallet(r, me);
        if (!wallet.has("pass_checked")) throw new Request.Refusal(0, "请输入支付密码");
        wallet.remove("pass_checked");
        String orderIds = r.require("order_id", "缺少订单");
        double price = MyOrderActs.unpaidTotal(r, orderIds);
        boolean yuanbao = MyOrderActs.isYuanbao(r, orderIds);
        double balance = yuanbao ? yuanbao(r, me) : amount(wallet, "price_shopping");
        if (price > balance) throw new Request.Refusal(0, yuanbao ? "元宝余额不足" : "余额不足");
        if (yuanbao) setYuanbao(r, me, balance - price);
        else add(wallet, "price_shopping", -price);
        JsonObject payment = r.store.insert("my_payments", "id", obj("member_id", me, "kind", "order", "ref", orderIds, "price", money(price),
                "order_no", "W" + System.nanoTime(), "paid", false));
        settle(r, payment, "wallet");
        return ok("支付成功");
    }

    /** wechat_order_pay / wechat_diamond_pay: the WeChat prepay of an unpaid order (the WeChat app answers, not this). */
    static JsonObject wechatPrepay(Request r) {
        String me = uid(r);
        String ref = r.param("order_id").isEmpty() ? r.require("diamond_id", "缺少订单") : r.param("order_id");
        if (!r.param("order_id").isEmpty()) MyOrderActs.unpaidTotal(r, ref);
        // The prepay is built here: prepayid is the order reference plus a random token, and sign
        // is another random token that is not computed from the other fields. In WeChat Pay, the
        // prepay_id comes from the unified-order call, and the app sign is calculated over these
        // fields with the merchant key.
        JsonObject prepay = obj("appid", "wx0000000000000000", "partnerid", "1000000000", "prepayid", "wx" + ref + r.store.token(8),
                "noncestr", r.store.token(16), "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "package", "Sign=WXPay",
                "sign", r.store.token(32));
        JsonObject out = ok("下单成功");
        out.add("prepayResult", prepay);
        out.add("data", obj("prepay_result", prepay.deepCopy(), "member_id", me));
        return out;
    }

    /** alipay_order_pay: the Alipay order string of unpaid orders. */
    static JsonObject alipayPrepay(Request r) {
        String ref = r.require("order_id", "缺少订单");
        double price = MyOrderActs.unpaidTotal(r, ref);
        JsonObject out = ok("下单成功");
        // The order string has no sign, sign_type, method or timestamp, and biz_content is the
        // bare order id. In Alipay's app payment, biz_content is a JSON object and the whole
        // string is signed before the app gets it.
        out.addProperty("orderStr", "app_id=2021000000000000&biz_content=" + ref + "&total_amount=" + money(price));
        return out;
    }
}
