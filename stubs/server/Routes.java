package server;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The route table of the backend stand-in: act → handler, or "script:act" where two scripts share an act
 * name.
 */
final class Routes {
    interface Handler {
        JsonObject handle(Request request);
    }

    private static final Map<String, Handler> TABLE = new HashMap<>();

    static {
        // start, login and account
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
        // hot list, topics, search and following members
        put(HotlistActs::hotIndex, "hot_index");
        put(HotlistActs::topic, "short_video.api.php:topic");
        put(HotlistActs::articles, "tx_article.api.php:list");
        put(HotlistActs::search, "search_v2");
        put(HotlistActs::follow, "add_fav_member");
        put(HotlistActs::unfollow, "cancel_fav_member");
        // live rooms: watching, gifts, viewers, goods, reports, notices, going live, goods picking
        put(LiveActs::detail, "live_detail");
        put(LiveActs::goodsList, "live_goods_list_new");
        put(LiveActs::imprints, "live_imprint");
        put(LiveActs::addImprint, "add_live_imprint");
        put(LiveActs::viewingTime, "add_viewing_time");
        put(LiveActs::closeInfo, "close_live_info");
        put(LiveActs::moreTags, "more_live_tag_list");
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
        put(LiveActs::upload, "upload.api.php:upload_image_common", "upload.api.php:uploadLiveReportImage");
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
        // task centre: sign-in, everyday tasks, contracts, lucky dial, prizes, ingots, invites, ad log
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
        // home tab: live page, popups, short-video feed and lists, likes, comments, share, watch reward
        put(HomeActs::moreLives, "more_live_list");
        put(HomeActs::tagHotLives, "tag_hot_live_list");
        put(HomeActs::liveTags, "all_live_tag_list2");
        put(HomeActs::hotTags, "tag_hot");
        put(HomeActs::liveList, "all_live_list_v2");
        put(HomeActs::livesByGoods, "live_list_by_goods");
        put(HomeActs::version, "goods.api.php:v2_edition");
        put(HomeActs::newGoods, "shop.api.php:goods_list_new");
        put(HomeActs::homeAlert, "home.api.php:home_alert");
        put(HomeActs::feed, "short_video.api.php:list");
        put(HomeActs::play, "short_video.api.php:play");
        put(HomeActs::moreDynamic, "short_video.api.php:more_dynamic");
        put(HomeActs::dynamicList, "short_video.api.php:dynamic_list");
        put(HomeActs::recommend, "short_video.api.php:recommend");
        put(HomeActs::position, "short_video.api.php:position");
        put(HomeActs::music, "short_video.api.php:music");
        put(HomeActs::comments, "short_video.api.php:comment_list");
        put(HomeActs::deleteComment, "short_video.api.php:comment_del");
        put(HomeActs::deleteVideo, "tx_short_video.api.php:del");
        put(HomeActs::like, "tx_short_video.api.php:like");
        put(HomeActs::comment, "tx_short_video.api.php:comment");
        put(HomeActs::share, "publishtext.api.php:qrcode_short_video");
        put(HomeActs::turnInfo, "user_ego.api.php:video_turn_info");
        put(HomeActs::turnComplete, "user_ego.api.php:video_turn_complete");
        put(HomeActs::starfish, "tx_task.api.php:get_starfish");
        // customer-service chat
        put(ChatActs::serviceOrders, "shop.api.php:my_service_order");
        // the Me tab: account, certification, addresses, invoices, feedback, fans, agency, profile
        put(MyActs::configure, "tx_user.api.php:configure");
        put(MyActs::passwordCode, "tx_user.api.php:password_code");
        put(MyActs::changeLoginPassword, "tx_user.api.php:change_login_password");
        put(MyWalletActs::changePayPassword, "tx_user.api.php:change_pay_password");
        put(MyActs::sendSms, "tx_user.api.php:send_sms");
        put(MyActs::cancelCheck, "tx_user.api.php:verification_code");
        put(MyActs::applyClose, "tx_user.api.php:apply_close_account");
        put(MyActs::blacklist, "tx_user.api.php:blacklist");
        put(MyActs::block, "tx_user.api.php:block", "tx_user.api.php:unblock");
        put(MyActs::statement, "tx_user.api.php:Authorization_Statement");
        put(MyActs::addAuthentication, "tx_user.api.php:add_Authentication");
        put(MyActs::addRealName, "tx_user.api.php:yg_real_name_authentication");
        put(MyActs::realNameStatus, "tx_user.api.php:authentication_status");
        put(MyActs::realNames, "tx_user.api.php:authentication_list");
        put(MyActs::changeRealName, "tx_user.api.php:authentication_default", "tx_user.api.php:authentication_delete");
        put(MyActs::regions, "three_level_linkage");
        put(MyActs::addresses, "address.api.php:address_list");
        put(MyActs::saveAddress, "address.api.php:address_save");
        put(MyActs::changeAddress, "address.api.php:change_address");
        put(MyActs::invoices, "address.api.php:get_invoice_list");
        put(MyActs::saveInvoice, "address.api.php:invoice_save");
        put(MyActs::deleteInvoice, "address.api.php:invoice_delete");
        put(MyActs::adviceQuestion, "tx_user.api.php:advice_question");
        put(MyActs::doAdvice, "tx_user.api.php:do_advice");
        put(MyActs::userAdvice, "tx_user.api.php:user_advice");
        put(LiveActs::upload, "upload.api.php:ID_card_pic", "upload.api.php:upload_head_image", "upload.api.php:advice_upload");
        put(MyActs::fans, "tx_user.api.php:my_fans");
        put(MyActs::infoCard, "tx_user.api.php:info_card");
        put(MyActs::focus, "tx_user.api.php:my_focus");
        put(MyActs::footprints, "tx_user.api.php:goods_footprint");
        put(MyActs::coupons, "tx_user.api.php:my_coupon");
        put(MyActs::creations, "tx_short_video.api.php:videos");
        put(MyActs::qrcode, "goods.api.php:qrcode");
        put(MyActs::cities, "user_ego.api.php:ego_city");
        put(MyActs::searchCities, "user_ego.api.php:ego_search");
        put(MyActs::cityDistricts, "user_ego.api.php:ego_city_district");
        put(MyActs::applyAgent, "user_ego.api.php:ego_apply_agent");
        put(MyActs::personalInformation, "tx_user.api.php:personal_information");
        put(MyActs::privacy, "tx_user.api.php:privacy_settings");
        put(MyActs::wechatNumber, "tx_user.api.php:add_wechat_num");
        put(MyActs::inviteCode, "tx_user.api.php:check_invite_code");
        put(MyActs::updateProfile, "tx_user.api.php:update_head_image", "tx_user.api.php:update_nick_name", "tx_user.api.php:update_sex",
                "tx_user.api.php:update_birthday", "tx_user.api.php:update_address");
        put(MyActs::choices, "tx_user.api.php:education_list", "tx_user.api.php:job_list");
        put(MyActs::saveChoice, "tx_user.api.php:save_education", "tx_user.api.php:save_job");
        put(MyActs::hobbyTags, "tx_user.api.php:hobby_tag_list");
        put(MyActs::saveHobbyTags, "tx_user.api.php:save_hobby_tag");
        // the Me tab: goods, cart, shops, shop entry, anchor pages
        put(MyShopActs::goodsDetails, "goods.api.php:goods_details");
        put(MyShopActs::evaluations, "goods.api.php:goods_evaluate");
        put(MyShopActs::likeEvaluation, "goods.api.php:goods_evaluate_fabulous", "shop.api.php:comment_like");
        put(MyShopActs::commentShare, "shop.api.php:comment_share");
        put(MyShopActs::collect, "goods.api.php:collection_goods");
        put(MyShopActs::cartNum, "goods.api.php:cart_num");
        put(MyShopActs::cartEdit, "goods.api.php:cart_edit_new");
        put(MyShopActs::cart, "goods.api.php:cart_list");
        put(MyShopActs::cartChecked, "goods.api.php:cart_checked");
        put(MyShopActs::cartDelete, "goods.api.php:cart_del");
        put(MyShopActs::shopIndex, "shop.api.php:index");
        put(MyShopActs::shopClasses, "shop.api.php:shop_class");
        put(MyShopActs::shopGoodsList, "shop.api.php:goods_list");
        put(MyShopActs::newGoods, "shop.api.php:new_goods");
        put(MyShopActs::represent, "shop.api.php:represent");
        put(MyShopActs::remindLive, "shop.api.php:remind_live_notice");
        put(MyShopActs::showcases, "shop.api.php:list");
        put(MyShopActs::isRelation, "shop_window.api.php:is_relation_my_shop");
        put(MyShopActs::personal, "shop_window.api.php:index");
        put(MyShopActs::shopJoin, "shop.api.php:shop_join_new");
        put(MyShopActs::shopJoinSave, "shop.api.php:shop_join_save_new");
        put(MyShopActs::shopDeposit, "shop.api.php:shop_new");
        put(MyWalletActs::shopPay, "shop.api.php:shop_pay");
        put(MyWalletActs::shopPayAction, "shop.api.php:shop_pay_action");
        put(MyShopActs::anchorIndex, "anchor.api.php:anchorIndex");
        put(MyShopActs::anchorDetail, "anchor.api.php:anchorDetail");
        put(MyShopActs::anchorCategories, "anchor.api.php:get_anchor_category_list");
        put(MyShopActs::saveAnchorCategory, "anchor.api.php:save_anchor_category");
        put(MyShopActs::preferredCategories, "anchor.api.php:get_category_by_anchor_id");
        put(MyShopActs::preferredGoods, "anchor.api.php:get_anchor_goods_by_id");
        put(MyShopActs::searchPreferred, "anchor.api.php:search_anchor_goods");
        put(MyShopActs::school, "anchor.api.php:upgrade_school");
        // the Me tab: checkout, orders, returns, payment, wallet, bank cards
        put(MyOrderActs::initOrder, "order.api.php:init_order");
        put(MyOrderActs::createOrder, "order.api.php:create_order");
        put(MyOrderActs::myOrders, "order.api.php:my_order");
        put(MyOrderActs::orderInfo, "order.api.php:member_order_info");
        put(MyOrderActs::changeOrder, "order.api.php:cancel_order", "order.api.php:confirm_receive_goods", "order.api.php:del_cancel_order");
        put(MyOrderActs::sampleOrders, "order.api.php:my_example_order");
        put(MyOrderActs::evaluationShow, "order.api.php:user_evaluation_show");
        put(MyOrderActs::evaluate, "order.api.php:user_evaluation");
        put(MyOrderActs::serviceTypes, "order.api.php:choose_return_service_type");
        put(MyOrderActs::applyReturn, "order.api.php:member_apply_return");
        put(MyOrderActs::saveReturn, "order.api.php:save_apply_return");
        put(MyOrderActs::returns, "order.api.php:member_return_list");
        put(MyOrderActs::returnInfo, "order.api.php:member_return_info");
        put(MyOrderActs::cancelReturn, "order.api.php:cancel_apply_return");
        put(MyOrderActs::couriers, "order.api.php:member_send_goods");
        put(MyOrderActs::saveDeliver, "order.api.php:member_save_deliver");
        put(MyWalletActs::payList, "getPayListNew", "pay.api.php:getList");
        put(MyOrderActs::orderDeal, "pay.api.php:setOrderIsDeal");
        put(MyWalletActs::preOrder, "pay.api.php:hlbAvanceBindPay", "pay.api.php:hlbAvanceBindPayAnchor", "pay.api.php:hlbAvanceBindPaySun");
        put(MyWalletActs::resendPayCode, "pay.api.php:hlbSendBindSms");
        put(MyWalletActs::confirmPay, "pay.api.php:hlbBindPay");
        put(MyWalletActs::isset, "pay.api.php:isset");
        put(MyWalletActs::checkResetCode, "pay.api.php:check_code");
        put(MyWalletActs::setPassword, "pay.api.php:set", "pay.api.php:reset");
        put(MyWalletActs::checkPass, "pay.api.php:check_pass");
        put(MyWalletActs::walletPay, "pay.api.php:pay");
        put(MyWalletActs::wechatPrepay, "pay.api.php:wechat_order_pay", "pay.api.php:wechat_diamond_pay");
        put(MyWalletActs::alipayPrepay, "pay.api.php:alipay_order_pay");
        put(MyWalletActs::myWallet, "wallet.api.php:my_wallet");
        put(MyWalletActs::income, "wallet.api.php:yg_video_income", "wallet.api.php:yg_live_income", "wallet.api.php:yg_shop_income");
        put(MyWalletActs::rewards, "wallet.api.php:yg_reward_income");
        put(MyWalletActs::redPackets, "wallet.api.php:red_packet_balance_item");
        put(MyWalletActs::diamondLogs, "wallet.api.php:diamond_balance_item");
        put(MyWalletActs::shares, "wallet.api.php:yg_shares_income");
        put(MyWalletActs::transfer, "wallet.api.php:transfer_to_service");
        put(MyWalletActs::withdrawIndex, "wallet.api.php:indexWithdraw");
        put(MyWalletActs::withdraw, "wallet.api.php:withdrawRedBag");
        put(MyWalletActs::bindWithdrawCard, "wallet.api.php:bindCard");
        put(MyWalletActs::signWithdrawCard, "wallet.api.php:sendBankCardSignSms");
        put(MyWalletActs::deleteWithdrawCard, "wallet.api.php:delCard");
        put(MyWalletActs::topUp, "recharge.api.php:my_wallet");
        put(MyWalletActs::banks, "bank.api.php:bankList");
        put(MyWalletActs::distinguishCard, "bank.api.php:distinguish_card");
        put(MyWalletActs::preBindCard, "bank.api.php:pre_bind_card", "bank.api.php:pre_bind_credit_card");
        put(MyWalletActs::bindCardConfirm, "bank.api.php:bind_card_confirm");
        put(MyWalletActs::bankCards, "bank.api.php:bank_cards");
        put(MyWalletActs::unbindCard, "bank.api.php:unbind_card_code", "bank.api.php:unbind_card");
        // the Me tab: messages and reminders
        put(MyMessageActs::newMessages, "message.api.php:new_msg_list");
        put(MyMessageActs::unreadCount, "tx_user.api.php:msg_unread_countV3");
        put(MyMessageActs::deleteKind, "message.api.php:msg_delete");
        put(MyMessageActs::list, "message.api.php:account_msg_list", "message.api.php:activity_msg_list", "message.api.php:comment_msg_list",
                "message.api.php:system_msg_list", "message.api.php:interactive_msg_list", "message.api.php:order_msg_list");
        put(MyMessageActs::fansList, "message.api.php:fans_msg_list");
        put(MyMessageActs::change, "message.api.php:activity_msg_read", "message.api.php:activity_msg_delete");
        put(MyMessageActs::changeFans, "message.api.php:fans_msg_read", "message.api.php:fans_msg_delete", "message.api.php:msg_read");
        put(MyMessageActs::replyDetail, "message.api.php:user_reply_detail");
        put(MyMessageActs::reminder, "message.api.php:reminder");
        put(MyMessageActs::setReminder, "message.api.php:reminder_anchor", "message.api.php:reminder_fans", "message.api.php:reminder_message");
        // short videos: upload signature, goods relevance, posting
        put(VideoActs::signature, "tx_short_video.api.php:signature");
        put(VideoActs::dca, "tx_short_video.api.php:dca");
        put(VideoActs::add, "tx_short_video.api.php:add");
    }

    private static void put(Handler handler, String... acts) {
        for (String act : acts) TABLE.put(act, handler);
    }

    static Handler find(String script, String act) {
        Handler handler = TABLE.get(script + ":" + act);
        return handler != null ? handler : TABLE.get(act);
    }
}
