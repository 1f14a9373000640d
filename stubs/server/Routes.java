package server;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The route table of the backend stand-in: act → handler, or "script:act" where two scripts share an act
 * name. Each part adds its acts here with its issue.
 */
final class Routes {
    interface Handler {
        JsonObject handle(Request request);
    }

    private static final Map<String, Handler> TABLE = new HashMap<>();

    static {
        // start, login and account (issue 2)
        put(AccountActs::deviceAuth, "deviceAuth");
        put(AccountActs::sendCode, "LoginSendCodeV3", "sendCode_Retrieve", "unBindSendCode", "BindSendCode");
        put(AccountActs::loginByCode, "user_login_codeV3");
        put(AccountActs::getInviter, "get_inviter");
        put(AccountActs::signIn, "sign_in");
        put(AccountActs::loginByPassword, "doLogin");
        put(AccountActs::phoneByLoginName, "get_phone_by_login_name");
        put(AccountActs::checkResetCode, "doSendPK");
        put(AccountActs::changePassword, "change_password");
        put(AccountActs::bindPhoneAndLogin, "user_bind_code");
        put(AccountActs::bindPhone, "account_security_bind_phone");
        put(AccountActs::unbindPhone, "account_security_unbind_phone");
        put(AccountActs::locationSettlement, "location_settlement");
        put(AccountActs::updatePushId, "update_jpush_id");
        put(AppActs::appTip, "recommend_live_list");
        put(AppActs::adList, "getAdList");
        put(AppActs::countries, "login_phone_info_list");
        put(AppActs::userIndex, "user_index");
        put(AppActs::liveApplyForm, "live_apply_form");
        put(AppActs::checkLiveStatus, "check_live_status");
        put(AppActs::uploadLimit, "upload_limit");
        put(AppActs::newPeople, "new_people");
        // hot list, topics, search and following members (issue 4)
        put(HotlistActs::hotIndex, "hot_index");
        put(HotlistActs::topic, "short_video.api.php:topic");
        put(HotlistActs::articles, "tx_article.api.php:list");
        put(HotlistActs::search, "search_v2");
        put(HotlistActs::follow, "add_fav_member");
        put(HotlistActs::unfollow, "cancel_fav_member");
    }

    private static void put(Handler handler, String... acts) {
        for (String act : acts) TABLE.put(act, handler);
    }

    static Handler find(String script, String act) {
        Handler handler = TABLE.get(script + ":" + act);
        return handler != null ? handler : TABLE.get(act);
    }
}
