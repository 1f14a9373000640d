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
        // live rooms: watching, gifts, viewers, goods, reports, notices, going live, goods picking (issue 8)
        put(LiveActs::detail, "live_detail");
        put(LiveActs::goodsList, "live_goods_list_new");
        put(LiveActs::imprints, "live_imprint");
        put(LiveActs::addImprint, "add_live_imprint");
        put(LiveActs::viewingTime, "add_viewing_time");
        put(LiveActs::closeInfo, "close_live_info");
        put(LiveActs::moreTags, "more_live_tag_list");
        put(LiveActs::moreLives, "more_live_list");
        put(LiveActs::addLikes, "add_like_num");
        put(LiveActs::rewardGifts, "succession_reward_gift");
        put(LiveActs::diamondOrder, "create_diamond_order");
        put(LiveActs::pay, "pay.api.php:wechat_diamond_recharge", "pay.api.php:alipay_diamond_recharge",
                "pay.api.php:wechat_give_packet", "pay.api.php:alipay_give_packet");
        put(LiveActs::contributors, "contribute_list");
        put(LiveActs::viewers, "live_member_list");
        put(LiveActs::limitMember, "limit_member");
        put(LiveActs::infoCard, "info_card");
        put(LiveActs::share, "live_share");
        put(LiveActs::reportReasons, "report_reason");
        put(LiveActs::report, "liveReport");
        put(LiveActs::upload, "upload.api.php:upload_image_common", "upload.api.php:report_image");
        put(LiveActs::requestExplain, "request_explain");
        put(LiveActs::toBuy, "go_buy_live_goods");
        put(LiveActs::getPacket, "get_packet");
        put(LiveActs::progress, "live_progress");
        put(LiveActs::starfish, "get_live_starfish");
        put(LiveActs::showProgress, "is_show_live_progress_img");
        put(LiveActs::broadcastConfig, "live_broadcast", "notice_live_detail");
        put(LiveActs::addSenior, "add_senior_live_new");
        put(LiveActs::notices, "notice_live_list");
        put(LiveActs::delNotice, "del_notice_live");
        put(LiveActs::saveNotice, "add_notice_live_new", "edit_notice_live_new");
        put(LiveActs::preview, "preview_broadcast");
        put(LiveActs::addLive, "add_live_new", "start_notice_live");
        put(LiveActs::againInfo, "again_live_info");
        put(LiveActs::startSenior, "start_senior_live");
        put(LiveActs::anchorInfo, "anchor_get_live_info");
        put(LiveActs::explain, "explain_live_goods");
        put(LiveActs::addLiveGoods, "add_live_goods_new");
        put(LiveActs::packetConfig, "red_packet_config");
        put(LiveActs::packetOrder, "create_packet_order");
        put(LiveActs::closeLive, "close_live");
        put(LiveActs::categories, "get_live_anchor_category");
        put(LiveActs::categoryGoods, "get_anchor_category_goods");
        put(LiveActs::search, "generalSearch", "searchGoods");
        put(LiveActs::shops, "getShops", "myshop");
        // task centre: sign-in, everyday tasks, contracts, lucky dial, prizes, ingots, invites, ad log (issue 5)
        put(TaskActs::index, "tx_task.api.php:index");
        put(TaskActs::signSave, "tx_task.api.php:sign_save");
        put(TaskActs::claimTask, "tx_task.api.php:get_starfish");
        put(TaskActs::isChina, "user_ego.api.php:is_china");
        put(TaskActs::isLiveFace, "user_ego.api.php:is_live_face");
        put(TaskActs::contractList, "user_ego.api.php:contract_list");
        put(TaskActs::contractUnlocking, "user_ego.api.php:contract_unlocking");
        put(TaskActs::contractListUnlocked, "user_ego.api.php:contract_list_unlocked");
        put(TaskActs::contractListEnd, "user_ego.api.php:contract_list_end");
        put(TaskActs::contractReceiveFront, "user_ego.api.php:contract_receive_front");
        put(TaskActs::contractReceive, "user_ego.api.php:contract_receive");
        put(TaskActs::turntableInfo, "user_ego.api.php:turntable_info");
        put(TaskActs::turntableGoBefore, "user_ego.api.php:turntable_go_before");
        put(TaskActs::turntableGo, "user_ego.api.php:turntable_go");
        put(TaskActs::turntableIssue, "user_ego.api.php:turntable_issue");
        put(TaskActs::myPrize, "user_ego.api.php:my_prize");
        put(TaskActs::prizeReceive, "user_ego.api.php:prize_receive");
        put(TaskActs::prizeDeliver, "user_ego.api.php:prize_deliver");
        put(TaskActs::ingotLog, "tx_user.api.php:yg_yuanbao_income");
        put(TaskActs::ingotIndex, "ingot.api.php:index");
        put(TaskActs::ingotGoods, "ingot.api.php:getGoodsList");
        put(TaskActs::ingotOrders, "ingot.api.php:getIngotBuyList");
        put(TaskActs::qrcodes, "buildqrcode.php:getQrcodeList");
        put(TaskActs::inviteList, "user.php:getInviteList");
        put(TaskActs::adLogBegin, "advertisement.api.php:advertisement_log_begin");
        put(TaskActs::adLogEnd, "advertisement.api.php:advertisement_log_end");
    }

    private static void put(Handler handler, String... acts) {
        for (String act : acts) TABLE.put(act, handler);
    }

    static Handler find(String script, String act) {
        Handler handler = TABLE.get(script + ":" + act);
        return handler != null ? handler : TABLE.get(act);
    }
}
