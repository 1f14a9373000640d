package server;

import static server.Request.ok;
import static server.Store.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;

/** Device auth, SMS codes, login, registration, password and phone binding acts. */
final class AccountActs {

    /** deviceAuth (type_cipher): registers the device and issues its SID and AES key. */
    static JsonObject deviceAuth(Request r) {
        String sn = r.require("deviceSN", "缺少设备号");
        if (!"type_cipher".equals(r.param("type_key"))) throw new Request.Refusal(0, "非法请求");
        JsonObject device = new JsonObject();
        device.addProperty("SID", r.store.token(32));
        device.addProperty("deviceKEY", r.store.token(32));
        device.addProperty("deviceSN", sn);
        device.addProperty("deviceType", r.param("deviceType"));
        device.addProperty("deviceMobile", r.param("deviceMobile"));
        r.store.table("devices").add(device);
        JsonObject out = ok("授权成功");
        out.addProperty("SID", text(device, "SID"));
        out.addProperty("deviceKEY", text(device, "deviceKEY"));
        return out;
    }

    /** LoginSendCodeV3, sendCode_Retrieve, unBindSendCode, BindSendCode: keeps a new code for the phone. */
    static JsonObject sendCode(Request r) {
        String phone = r.require("phone", "请输入手机号");
        JsonObject owner = r.store.find("users", "phone", phone);
        if (owner == null && (r.act.equals("sendCode_Retrieve") || r.act.equals("unBindSendCode"))) {
            throw new Request.Refusal(0, "该手机号尚未注册");
        }
        if (owner != null && r.act.equals("BindSendCode")) throw new Request.Refusal(0, "该手机号已绑定其他账号");
        r.store.sendSms(phone);
        return ok("验证码已发送");
    }

    /** user_login_codeV3: a registered phone logs in; an unregistered one answers 2 and may sign in next. */
    static JsonObject loginByCode(Request r) {
        String phone = checkCode(r);
        JsonObject user = r.store.find("users", "phone", phone);
        if (user == null) return notRegistered(r, phone, 2);
        return login(r, user, "登录成功");
    }

    /** get_inviter: the member who invited this phone, else the default inviter. */
    static JsonObject getInviter(Request r) {
        String phone = r.require("phone", "请输入手机号");
        if (r.store.find("users", "phone", phone) != null) throw new Request.Refusal(0, "该手机号已注册");
        JsonObject invite = r.store.find("invites", "phone", phone);
        String inviterId = invite != null ? text(invite, "member_id") : text(r.store.settings, "default_inviter");
        JsonObject inviter = r.store.find("users", "member_id", inviterId);
        if (inviter == null) throw new Request.Refusal(0, "未找到邀请人");
        JsonObject member = new JsonObject();
        member.addProperty("member_id", text(inviter, "member_id"));
        member.addProperty("nick_name", text(inviter, "nick_name"));
        member.addProperty("head_image", text(inviter, "head_image"));
        JsonObject data = new JsonObject();
        data.add("invite_member", member);
        return ok("获取成功", data);
    }

    /** sign_in: registers the phone this device just verified, under the inviter, and logs it in. */
    static JsonObject signIn(Request r) {
        String phone = r.require("phone", "请输入手机号");
        if (r.device == null || !phone.equals(text(r.device, "verified_phone"))) {
            throw new Request.Refusal(0, "请先验证手机号");
        }
        if (r.store.find("users", "phone", phone) != null) throw new Request.Refusal(0, "该手机号已注册");
        if (r.store.find("users", "member_id", r.param("invite_mid")) == null) throw new Request.Refusal(0, "邀请人不存在");
        JsonObject user = new JsonObject();
        user.addProperty("login_name", phone);
        user.addProperty("phone", phone);
        user.addProperty("password", "");
        user.addProperty("nick_name", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
        user.addProperty("head_image", "");
        user.addProperty("area_id", r.param("area_id"));
        user.addProperty("invite_mid", r.param("invite_mid"));
        user.addProperty("relation_type", r.param("relation_type"));
        user.addProperty("lng", r.param("lng"));
        user.addProperty("lat", r.param("lat"));
        user.addProperty("is_anchor", "0");
        user.addProperty("anchor_category", false);
        user.addProperty("live_apply_status", 4);
        r.store.insert("users", "member_id", user);
        r.device.remove("verified_phone");
        return ok("注册成功", credentials(r, user));
    }

    /** doLogin: account (login name or phone) and password; an account without a phone answers 3. */
    static JsonObject loginByPassword(Request r) {
        String account = r.require("accountName", "请输入账号");
        String password = r.require("password", "请输入密码");
        JsonObject user = findAccount(r, account);
        if (!password.equals(text(user, "password"))) throw new Request.Refusal(0, "密码错误");
        if (text(user, "phone").isEmpty()) {
            JsonObject out = Request.reply(3, "该账号未绑定手机号");
            out.addProperty("uid", text(user, "member_id"));
            return out;
        }
        return login(r, user, "登录成功");
    }

    /** get_phone_by_login_name: the phone of the account, to send the reset code to. */
    static JsonObject phoneByLoginName(Request r) {
        JsonObject user = findAccount(r, r.require("login_name", "请输入账号"));
        if (text(user, "phone").isEmpty()) throw new Request.Refusal(0, "该账号未绑定手机号");
        return ok("获取成功", new JsonPrimitive(text(user, "phone")));
    }

    /** doSendPK: the reset code is right; issues the user key that change_password is sent with. */
    static JsonObject checkResetCode(Request r) {
        String phone = checkCode(r);
        JsonObject user = r.store.find("users", "phone", phone);
        if (user == null) return notRegistered(r, phone, 3);
        JsonObject out = ok("验证成功");
        out.addProperty("userKEY", issueKey(r, user));
        out.addProperty("uid", text(user, "member_id"));
        return out;
    }

    /** change_password (type_user_key): sets the new password and logs in. */
    static JsonObject changePassword(Request r) {
        JsonObject user = r.me();
        user.addProperty("password", r.require("password", "请输入新密码"));
        return login(r, user, "密码设置成功");
    }

    /** user_bind_code: binds the phone to the account that had none (uid), then logs in. */
    static JsonObject bindPhoneAndLogin(Request r) {
        String phone = checkFreePhone(r);
        JsonObject user = r.store.find("users", "member_id", r.param("uid"));
        if (user == null) throw new Request.Refusal(0, "账号不存在");
        user.addProperty("phone", phone);
        return login(r, user, "绑定成功");
    }

    /** account_security_bind_phone: binds the phone to the account uid, or to the one signed in on this device. */
    static JsonObject bindPhone(Request r) {
        String phone = checkFreePhone(r);
        String uid = r.param("uid").isEmpty() && r.device != null ? text(r.device, "member_id") : r.param("uid");
        JsonObject user = r.store.find("users", "member_id", uid);
        if (user == null) throw new Request.Refusal(911, "请先登录");
        user.addProperty("phone", phone);
        return ok("绑定成功");
    }

    /** account_security_unbind_phone: removes the phone from its account and ends the device's session. */
    static JsonObject unbindPhone(Request r) {
        String phone = checkCode(r);
        JsonObject user = r.store.find("users", "phone", phone);
        if (user == null) throw new Request.Refusal(0, "该手机号未绑定账号");
        if (!r.param("uid").isEmpty() && !r.param("uid").equals(text(user, "member_id"))) {
            throw new Request.Refusal(0, "该手机号不属于当前账号");
        }
        user.addProperty("phone", "");
        if (r.device != null) r.device.remove("member_id");
        return ok("解绑成功");
    }

    /** location_settlement (type_user_key): stores the user's location. */
    static JsonObject locationSettlement(Request r) {
        JsonObject user = r.me();
        user.addProperty("lng", r.require("lng", "缺少经度"));
        user.addProperty("lat", r.require("lat", "缺少纬度"));
        return ok("定位成功");
    }

    /** update_jpush_id (type_user_key): stores the push token, or clears it and ends the session when logout is "1". */
    static JsonObject updatePushId(Request r) {
        JsonObject user = r.me();
        if ("1".equals(r.param("logout"))) {
            user.addProperty("jpush_id", "");
            if (r.device != null) r.device.remove("member_id");
            return ok("退出成功");
        }
        user.addProperty("jpush_id", r.require("jpush_id", "缺少推送id"));
        return ok("更新成功");
    }

    /** Checks the SMS code sent for accountName and returns that phone. */
    private static String checkCode(Request r) {
        String phone = r.require("accountName", "请输入手机号");
        r.require("code", "请输入验证码");
        if (!r.store.useSms(phone, r.param("code"))) throw new Request.Refusal(0, "验证码错误");
        return phone;
    }

    private static String checkFreePhone(Request r) {
        String phone = checkCode(r);
        if (r.store.find("users", "phone", phone) != null) throw new Request.Refusal(0, "该手机号已绑定其他账号");
        return phone;
    }

    /** The phone passed its code but has no account: this device may sign it in next. */
    private static JsonObject notRegistered(Request r, String phone, int status) {
        if (r.device != null) r.device.addProperty("verified_phone", phone);
        return Request.reply(status, "当前手机号码尚未注册");
    }

    private static JsonObject findAccount(Request r, String account) {
        JsonObject user = r.store.find("users", "login_name", account);
        if (user == null) user = r.store.find("users", "phone", account);
        if (user == null) throw new Request.Refusal(0, "账号不存在");
        return user;
    }

    /** Status 1 with userKEY, uid and sig at the top level, as CheckCodeBean reads them. */
    private static JsonObject login(Request r, JsonObject user, String msg) {
        JsonObject out = ok(msg);
        for (Map.Entry<String, JsonElement> field : credentials(r, user).entrySet()) {
            out.add(field.getKey(), field.getValue());
        }
        return out;
    }

    /** Signs the user in on this device: its user key, uid and a new IM signature. */
    private static JsonObject credentials(Request r, JsonObject user) {
        String key = issueKey(r, user);
        user.addProperty("sig", r.store.token(24));
        if (r.device != null) r.device.addProperty("member_id", text(user, "member_id"));
        JsonObject out = new JsonObject();
        out.addProperty("userKEY", key);
        out.addProperty("uid", text(user, "member_id"));
        out.addProperty("sig", text(user, "sig"));
        return out;
    }

    /** The user's AES key (made on first use), registered with this device so its requests can be read. */
    private static String issueKey(Request r, JsonObject user) {
        if (text(user, "user_key").isEmpty()) user.addProperty("user_key", r.store.token(32));
        if (r.device != null) {
            JsonArray members = Store.array(r.device, "members");
            String memberId = text(user, "member_id");
            boolean known = false;
            for (JsonElement member : members) known |= member.getAsString().equals(memberId);
            if (!known) members.add(memberId);
        }
        return text(user, "user_key");
    }
}
