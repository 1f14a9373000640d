package com.welberex.my.api;

import com.welberex.my.adapter.IncomeRedPacketBean;
import com.welberex.my.adapter.IncomeRewardBean;
import com.welberex.my.bean.AboutUsBean;
import com.welberex.my.bean.AddCartBean;
import com.welberex.my.bean.AddRealAuditBean;
import com.welberex.my.bean.AddRealBean;
import com.welberex.my.bean.AddRessListBean;
import com.welberex.my.bean.AddWechatNumBean;
import com.welberex.my.bean.AdviceQuestionBean;
import com.welberex.my.bean.AfterSaleBean;
import com.welberex.my.bean.AliPayBean;
import com.welberex.my.bean.AnchorCategoryBean;
import com.welberex.my.bean.AnchorDetailBean;
import com.welberex.my.bean.AnchorIndexBean;
import com.welberex.my.bean.ApplyAgentBean;
import com.welberex.my.bean.BankListBean;
import com.welberex.my.bean.BindCardBean;
import com.welberex.my.bean.BindCardConfirmBean;
import com.welberex.my.bean.BlackListBean;
import com.welberex.my.bean.BuyNowBean;
import com.welberex.my.bean.CancelCheckBean;
import com.welberex.my.bean.CasePersonalBean;
import com.welberex.my.bean.ChangeHeadBean;
import com.welberex.my.bean.CheckInviteCodeBean;
import com.welberex.my.bean.CityBean;
import com.welberex.my.bean.CityDetailsBean;
import com.welberex.my.bean.CitySearchBean;
import com.welberex.my.bean.ConfirmOrderBean;
import com.welberex.my.bean.CouponBean;
import com.welberex.my.bean.CreateOrderBean;
import com.welberex.my.bean.CreationBean;
import com.welberex.my.bean.DeliverCompanyBean;
import com.welberex.my.bean.DiamondOrderBean;
import com.welberex.my.bean.DiscoveyBean;
import com.welberex.my.bean.DistinguishCardBean;
import com.welberex.my.bean.EducationBean;
import com.welberex.my.bean.EmpowerBean;
import com.welberex.my.bean.EndorseBean;
import com.welberex.my.bean.ExampleBean;
import com.welberex.my.bean.FansBean;
import com.welberex.my.bean.FollowBean;
import com.welberex.my.bean.FootBean;
import com.welberex.my.bean.GoodsCollectionBean;
import com.welberex.my.bean.GoodsLikeBean;
import com.welberex.my.bean.GoodsNewBean;
import com.welberex.my.bean.HlbAvanceBindPayBean;
import com.welberex.my.bean.IncomeBean;
import com.welberex.my.bean.InfoCardBean;
import com.welberex.my.bean.InterestBean;
import com.welberex.my.bean.InvoiceBean;
import com.welberex.my.bean.IsRelationBean;
import com.welberex.my.bean.JobListsBean;
import com.welberex.my.bean.MallGoodsBean;
import com.welberex.my.bean.MsgUnreadCountBean;
import com.welberex.my.bean.MyShopClassifyBean;
import com.welberex.my.bean.MyShopGoodsBean;
import com.welberex.my.bean.MyWalletBean;
import com.welberex.my.bean.NewMsgListBean;
import com.welberex.my.bean.OptimizationSearchBean;
import com.welberex.my.bean.OrderBean;
import com.welberex.my.bean.OrderCommentBean;
import com.welberex.my.bean.OrderDetailBean;
import com.welberex.my.bean.OrderServieceBean;
import com.welberex.my.bean.PassCheckBean;
import com.welberex.my.bean.PersonalBean;
import com.welberex.my.bean.PersonalInformationBean;
import com.welberex.my.bean.PreBindCardBean;
import com.welberex.my.bean.PrivacySetBean;
import com.welberex.my.bean.RealListBean;
import com.welberex.my.bean.ReturnBean;
import com.welberex.my.bean.ReturnGoodsBean;
import com.welberex.my.bean.ReturnMoneyBean;
import com.welberex.my.bean.SaveCategoryBean;
import com.welberex.my.bean.SaveHobbyTagBean;
import com.welberex.my.bean.SettingBean;
import com.welberex.my.bean.ShareDataBean;
import com.welberex.my.bean.ShopCart;
import com.welberex.my.bean.ShopCartNum;
import com.welberex.my.bean.ShopCaseBean;
import com.welberex.my.bean.ShopEnterBean;
import com.welberex.my.bean.ShopEvaluateBean;
import com.welberex.my.bean.ShopInfoBean;
import com.welberex.my.bean.ShopLikeBean;
import com.welberex.my.bean.ShopNewBean;
import com.welberex.my.bean.ShopPayBean;
import com.welberex.my.bean.ShopSearchBean;
import com.welberex.my.bean.ShopSortBean;
import com.welberex.my.bean.StockDetailsBean;
import com.welberex.my.bean.SunDetailsBean;
import com.welberex.my.bean.SunPayWxBean;
import com.welberex.my.bean.SunTopUpBean;
import com.welberex.my.bean.ThreeLevelLinkageBean;
import com.welberex.my.bean.TransferWingBean;
import com.welberex.my.bean.UpgradeSchoolBean;
import com.welberex.my.bean.UserAdviceBean;
import com.welberex.my.bean.WingPayBean;
import com.welberex.my.bean.WithdrawDataBean;
import com.welberex.my.bean.WithdrawRedBagBean;
import com.welberex.my.bean.WxPayBean;
import com.welberex.my.bean.message.AccountMsgBean;
import com.welberex.my.bean.message.ActMsgBean;
import com.welberex.my.bean.message.CommentMsgBean;
import com.welberex.my.bean.message.InteractBean;
import com.welberex.my.bean.message.MsgDeleteBean;
import com.welberex.my.bean.message.ReminderBean;
import com.welberex.my.bean.message.SystemMsgBean;
import com.welberex.my.bean.message.UserReplyDetailBean;
import com.welberex.network.bean.BaseResponse;
import com.welberex.network.bean.HlbAvanceBindPayBeans;
import com.welberex.network.bean.MyBean;
import com.welberex.network.bean.PaySwitchBean;

import org.json.JSONArray;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Requests of the Me tab (com.welberex.my). Each form names its type_key first (it picks the AES key in
 * HeadersInterceptor), then act, then the business fields; the comment above each method names the acts its callers send.
 */
public interface Api {

    // ---- tx_user.api.php: the Me tab, follows, fans, profile and settings ----

    // user_index
    @FormUrlEncoded
    @POST("/tx_user.api.php")
    Observable<MyBean> getMyUserApi(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id);

    // msg_unread_countV3
    @FormUrlEncoded
    @POST("/tx_user.api.php")
    Observable<MsgUnreadCountBean> getUserAuthApi(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id);

    // my_focus
    @FormUrlEncoded
    @POST("/tx_user.api.php")
    Observable<FollowBean> getMyFollowApi(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("type") String type, @Field("page") int page, @Field("page_size") int page_size);

    // my_fans
    @FormUrlEncoded
    @POST("/tx_user.api.php")
    Observable<FansBean> getMyFansApi(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("page") int page, @Field("page_size") int page_size);

    // info_card
    @FormUrlEncoded
    @POST("/tx_user.api.php")
    Observable<PersonalBean> getPersonalApi(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("clicked_member_id") String clicked_member_id);

    // info_card
    @FormUrlEncoded
    @POST("/tx_user.api.php")
    Observable<InfoCardBean> infoCard(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("clicked_member_id") String clicked_member_id);

    // my_coupon
    @FormUrlEncoded
    @POST("/tx_user.api.php")
    Observable<CouponBean> getMyCouponApi(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("type") String type, @Field("page") int page, @Field("page_size") int page_size);

    // goods_footprint
    @FormUrlEncoded
    @POST("/tx_user.api.php")
    Observable<FootBean> getMyFoot(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("page") int page, @Field("page_size") int page_size);

    // blacklist
    @FormUrlEncoded
    @POST("/tx_user.api.php")
    Observable<BlackListBean> getBlackList(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("page") int page, @Field("page_size") int page_size);

    // block, unblock
    @FormUrlEncoded
    @POST("/tx_user.api.php")
    Observable<BaseResponse> getShield(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("ban_member_id") String ban_member_id);

    // personal_information
    @FormUrlEncoded
    @POST("/tx_user.api.php")
    Observable<SettingBean> getSetting(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id);

    // personal_information
    @FormUrlEncoded
    @POST("/tx_user.api.php")
    Observable<PersonalInformationBean> personalInformation(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id);

    // privacy_settings
    @FormUrlEncoded
    @POST("/tx_user.api.php")
    Observable<PrivacySetBean> getPrivacySet(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("type") String type, @Field("status") String status);

    // add_wechat_num
    @FormUrlEncoded
    @POST("/tx_user.api.php")
    Observable<AddWechatNumBean> addWechatNum(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("wechat_num") String wechat_num);

    // check_invite_code
    @FormUrlEncoded
    @POST("/tx_user.api.php")
    Observable<CheckInviteCodeBean> checkInviteCode(@Field("type_key") String type_key, @Field("act") String act, @Field("invite_code") String invite_code);

    // check_invite_code
    @FormUrlEncoded
    @POST("/tx_user.api.php")
    Observable<BaseResponse> bindingInviteMid(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("invite_mid") String invite_mid);

    // update_head_image
    @FormUrlEncoded
    @POST("/tx_user.api.php")
    Observable<ChangeHeadBean> updateHeadImage(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("head_image") String head_image);

    // update_nick_name
    @FormUrlEncoded
    @POST("/tx_user.api.php")
    Observable<ChangeHeadBean> updateNickName(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("nick_name") String nick_name);

    // update_sex
    @FormUrlEncoded
    @POST("/tx_user.api.php")
    Observable<ChangeHeadBean> updateSex(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("sex") String sex);

    // update_birthday
    @FormUrlEncoded
    @POST("/tx_user.api.php")
    Observable<ChangeHeadBean> updateBirthday(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("year") String year, @Field("month") String month, @Field("day") String day);

    // update_address
    @FormUrlEncoded
    @POST("/tx_user.api.php")
    Observable<ChangeHeadBean> updateAddress(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("province_id") String province_id, @Field("city_id") String city_id, @Field("area_id") String area_id);

    // education_list
    @FormUrlEncoded
    @POST("/tx_user.api.php")
    Observable<EducationBean> educationList(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id);

    // save_education
    @FormUrlEncoded
    @POST("/tx_user.api.php")
    Observable<ChangeHeadBean> saveEducation(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("education_id") String education_id);

    // job_list
    @FormUrlEncoded
    @POST("/tx_user.api.php")
    Observable<JobListsBean> jobList(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id);

    // save_job
    @FormUrlEncoded
    @POST("/tx_user.api.php")
    Observable<ChangeHeadBean> saveJob(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("job_id") String job_id, @Field("job_child_id") String job_child_id);

    // hobby_tag_list
    @FormUrlEncoded
    @POST("/tx_user.api.php")
    Observable<InterestBean> hobbyTagList(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id);

    // save_hobby_tag
    @FormUrlEncoded
    @POST("/tx_user.api.php")
    Observable<SaveHobbyTagBean> saveHobbyTag(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("tag_ids") String tag_ids);

    // password_code
    @FormUrlEncoded
    @POST("/tx_user.api.php")
    Observable<BaseResponse> passwordCode(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("type") String type, @Field("code") String code);

    // change_pay_password
    @FormUrlEncoded
    @POST("/tx_user.api.php")
    Observable<BaseResponse> changePayPassword(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("pay_password") String pay_password);

    // change_login_password
    @FormUrlEncoded
    @POST("/tx_user.api.php")
    Observable<BaseResponse> changePayPassword(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("password") String password, @Field("password_confirm") String password_confirm);

    // send_sms
    @FormUrlEncoded
    @POST("/tx_user.api.php")
    Observable<BaseResponse> sendSms(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id);

    // verification_code
    @FormUrlEncoded
    @POST("/tx_user.api.php")
    Observable<CancelCheckBean> checkCancelCode(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("code") String code);

    // apply_close_account
    @FormUrlEncoded
    @POST("/tx_user.api.php")
    Observable<BaseResponse> sendCancel(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id);

    // Authorization_Statement
    @FormUrlEncoded
    @POST("/tx_user.api.php")
    Observable<EmpowerBean> authorizationStatement(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id);

    // add_Authentication
    @FormUrlEncoded
    @POST("/tx_user.api.php")
    Observable<BaseResponse> addAuthentication(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("name") String name, @Field("card") String card, @Field("front_pic") String front_pic, @Field("back_pic") String back_pic);

    // authentication_list
    @FormUrlEncoded
    @POST("/tx_user.api.php")
    Observable<RealListBean> getRealList(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("page") int page, @Field("page_size") int page_size);

    // authentication_default
    @FormUrlEncoded
    @POST("/tx_user.api.php")
    Observable<BaseResponse> getUpdateReal(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("id") String id);

    // authentication_delete
    @FormUrlEncoded
    @POST("/tx_user.api.php")
    Observable<BaseResponse> getDeleteReal(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("id") String id);

    // yg_real_name_authentication
    @FormUrlEncoded
    @POST("/tx_user.api.php")
    Observable<AddRealBean> getAddReal(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("pic_positive") String pic_positive, @Field("pic_back") String pic_back, @Field("phone") String phone, @Field("ID_number") String ID_number, @Field("real_name") String real_name);

    // authentication_status
    @FormUrlEncoded
    @POST("/tx_user.api.php")
    Observable<AddRealAuditBean> getAddRealAudit(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("id") String id);

    // advice_question
    @FormUrlEncoded
    @POST("/tx_user.api.php")
    Observable<AdviceQuestionBean> adviceQuestion(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id);

    // do_advice
    @FormUrlEncoded
    @POST("/tx_user.api.php")
    Observable<BaseResponse> doAdvice(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("type") String type, @Field("question_select") String question_select, @Field("order_id_str") String order_id_str, @Field("question_desc") String question_desc, @Field("question_image") String question_image);

    // user_advice
    @FormUrlEncoded
    @POST("/tx_user.api.php")
    Observable<UserAdviceBean> userAdvice(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("page") String page);

    // configure
    @FormUrlEncoded
    @POST("/tx_user.api.php")
    Observable<AboutUsBean> getAboutUs(@Field("type_key") String type_key, @Field("act") String act, @Field("type") String type);

    // configure
    @FormUrlEncoded
    @POST("/tx_user.api.php")
    Observable<AboutUsBean> getLicense(@Field("type_key") String type_key, @Field("act") String act, @Field("type") String type, @Field("page") int page);

    // configure
    @FormUrlEncoded
    @POST("/tx_user.api.php")
    Observable<AboutUsBean> getLicenseWeb(@Field("type_key") String type_key, @Field("act") String act, @Field("type") String type, @Field("id") String id);

    // videos
    @FormUrlEncoded
    @POST("/tx_short_video.api.php")
    Observable<CreationBean> getCreation(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("tag") String tag, @Field("page") int page, @Field("page_size") int page_size);

    // ---- addresses, invoices, regions ----

    // address_list
    @FormUrlEncoded
    @POST("/address.api.php")
    Observable<AddRessListBean> getAddRessList(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id);

    // address_save
    @FormUrlEncoded
    @POST("/address.api.php")
    Observable<BaseResponse> getAddRessEdit(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("name") String name, @Field("phone") String phone, @Field("province_id") String province_id, @Field("city_id") String city_id, @Field("area_id") String area_id, @Field("address") String address, @Field("label") String label, @Field("is_default") String is_default, @Field("address_id") String address_id);

    // change_address
    @FormUrlEncoded
    @POST("/address.api.php")
    Observable<BaseResponse> getDeleteRess(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("type") String type, @Field("address_id") String address_id);

    // three_level_linkage
    @FormUrlEncoded
    @POST("/goods.api.php")
    Observable<ThreeLevelLinkageBean> threeLevelLinkage(@Field("type_key") String type_key, @Field("act") String act, @Field("id") String id);

    // get_invoice_list
    @FormUrlEncoded
    @POST("/address.api.php")
    Observable<InvoiceBean> getInvoiceList(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id);

    // invoice_save
    @FormUrlEncoded
    @POST("/address.api.php")
    Observable<BaseResponse> getInvoiceAdd(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("invoice_company") String invoice_company, @Field("invoice_identifier") String invoice_identifier, @Field("invoice_address") String invoice_address, @Field("invoice_phone") String invoice_phone, @Field("invoice_bank") String invoice_bank, @Field("invoice_account") String invoice_account, @Field("invoice_id") String invoice_id);

    // invoice_delete
    @FormUrlEncoded
    @POST("/address.api.php")
    Observable<BaseResponse> getInvoiceDelete(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("invoice_id") String invoice_id);

    // ---- wallet, income, bank cards and pay passwords ----

    // my_wallet
    @FormUrlEncoded
    @POST("/wallet.api.php")
    Observable<MyWalletBean> getMyWallet(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id);

    // yg_video_income, yg_live_income, yg_shop_income
    @FormUrlEncoded
    @POST("/wallet.api.php")
    Observable<IncomeBean> getIncomeList(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("page") int page, @Field("page_size") int page_size, @Field("date") String date);

    // yg_reward_income
    @FormUrlEncoded
    @POST("/wallet.api.php")
    Observable<IncomeRewardBean> getIncomeReward(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("page") int page, @Field("page_size") int page_size, @Field("date") String date);

    // red_packet_balance_item
    @FormUrlEncoded
    @POST("/wallet.api.php")
    Observable<IncomeRedPacketBean> getRedPacket(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("page") int page, @Field("page_size") int page_size, @Field("date") String date);

    // diamond_balance_item
    @FormUrlEncoded
    @POST("/wallet.api.php")
    Observable<SunDetailsBean> getSunDetails(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("page") int page, @Field("page_size") int page_size, @Field("date") String date);

    // yg_shares_income
    @FormUrlEncoded
    @POST("/wallet.api.php")
    Observable<StockDetailsBean> getStockDetails(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("page") int page, @Field("page_size") int page_size, @Field("date") String date);

    // transfer_to_service
    @FormUrlEncoded
    @POST("/wallet.api.php")
    Observable<TransferWingBean> getTransferWing(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("number") String number);

    // indexWithdraw
    @FormUrlEncoded
    @POST("/wallet.api.php")
    Observable<WithdrawDataBean> getRedWithdrawal(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("type") String type);

    // withdrawRedBag
    @FormUrlEncoded
    @POST("/wallet.api.php")
    Observable<WithdrawRedBagBean> getWithdrawa(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("money") String money);

    // bindCard
    @FormUrlEncoded
    @POST("/wallet.api.php")
    Observable<BindCardBean> getAddCard(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("phone") String phone, @Field("real_name") String real_name, @Field("id_card") String id_card, @Field("bank_num") String bank_num, @Field("bank_name") String bank_name);

    // sendBankCardSignSms
    @FormUrlEncoded
    @POST("/wallet.api.php")
    Observable<BindCardBean> getCardSms(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id);

    // delCard
    @FormUrlEncoded
    @POST("/wallet.api.php")
    Observable<BaseResponse> getDelCard(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id);

    // bank_cards
    @FormUrlEncoded
    @POST("/bank.api.php")
    Observable<NewMsgListBean> bankCards(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id);

    // unbind_card_code
    @FormUrlEncoded
    @POST("/bank.api.php")
    Observable<BaseResponse> unbindCardCode(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("card_id") String card_id);

    // unbind_card
    @FormUrlEncoded
    @POST("/bank.api.php")
    Observable<BaseResponse> unbindCard(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("card_id") String card_id, @Field("code") String code);

    // bankList
    @FormUrlEncoded
    @POST("/bank.api.php")
    Observable<BankListBean> bankList(@Field("type_key") String type_key, @Field("act") String act);

    // distinguish_card
    @FormUrlEncoded
    @POST("/bank.api.php")
    Observable<DistinguishCardBean> distinguishCard(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("real_name") String real_name, @Field("id_card") String id_card, @Field("account_number") String account_number);

    // pre_bind_card, pre_bind_credit_card
    @FormUrlEncoded
    @POST("/bank.api.php")
    Observable<PreBindCardBean> preBindCard(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("bank_id") String bank_id, @Field("real_name") String real_name, @Field("id_card") String id_card, @Field("account_number") String account_number, @Field("mobile") String mobile, @Field("year") String year, @Field("month") String month, @Field("cvv2") String cvv2);

    // bind_card_confirm
    @FormUrlEncoded
    @POST("/bank.api.php")
    Observable<BindCardConfirmBean> bindCardConfirm(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("card_id") String card_id, @Field("order_no") String order_no, @Field("code") String code);

    // isset
    @FormUrlEncoded
    @POST("/pay.api.php")
    Observable<BaseResponse> isset(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id);

    // set, reset
    @FormUrlEncoded
    @POST("/pay.api.php")
    Observable<BaseResponse> setPassword(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("code") String code, @Field("password") String password, @Field("re_password") String re_password);

    // check_code
    @FormUrlEncoded
    @POST("/pay.api.php")
    Observable<PassCheckBean> checkCode(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("code") String code);

    // ---- goods, carts and shops ----

    // goods_details
    @FormUrlEncoded
    @POST("/goods.api.php")
    Observable<MallGoodsBean> getMallGoods(@Field("type_key") String type_key, @Field("act") String act, @Field("goods_id") String goods_id, @Field("member_id") String member_id, @Field("lng") String lng, @Field("lat") String lat, @Field("hot") String hot);

    // goods_evaluate
    @FormUrlEncoded
    @POST("/goods.api.php")
    Observable<ShopEvaluateBean> getShopEvaluate(@Field("type_key") String type_key, @Field("act") String act, @Field("goods_id") String goods_id, @Field("member_id") String member_id, @Field("type") String type, @Field("page") int page);

    // goods_evaluate_fabulous
    @FormUrlEncoded
    @POST("/goods.api.php")
    Observable<GoodsLikeBean> getGoodsLike(@Field("type_key") String type_key, @Field("act") String act, @Field("comment_id") String comment_id, @Field("member_id") String member_id);

    // collection_goods
    @FormUrlEncoded
    @POST("/goods.api.php")
    Observable<GoodsCollectionBean> getCollection(@Field("type_key") String type_key, @Field("act") String act, @Field("goods_id") String goods_id, @Field("member_id") String member_id);

    // collection_goods
    @FormUrlEncoded
    @POST("/goods.api.php")
    Observable<String> getMyFollowRemoveApi(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("goods_id") String goods_id);

    // cart_num
    @FormUrlEncoded
    @POST("/goods.api.php")
    Observable<ShopCartNum> getCartMessage(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id);

    // cart_edit_new
    @FormUrlEncoded
    @POST("/goods.api.php")
    Observable<AddCartBean> getAddCart(@Field("type_key") String type_key, @Field("act") String act, @Field("num") String num, @Field("member_id") String member_id, @Field("type") String type, @Field("link_id") String link_id, @Field("live_id") String live_id, @Field("live_status") String live_status, @Field("ad_type") String ad_type, @Field("ad_id") String ad_id, @Field("short_video_id") int short_video_id, @Field("from_member_id") String from_member_id);

    // cart_list
    @FormUrlEncoded
    @POST("/goods.api.php")
    Observable<ShopCart> getShopCartList(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id);

    // cart_checked
    @FormUrlEncoded
    @POST("/goods.api.php")
    Observable<ShopCart> getSelectShop(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("cart_id") String cart_id, @Field("checked") String checked);

    // cart_del
    @FormUrlEncoded
    @POST("/goods.api.php")
    Observable<ShopCart> getDeleteShop(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("cart_id") String cart_id);

    // cart_edit_new
    @FormUrlEncoded
    @POST("/goods.api.php")
    Observable<ShopCart> getAddSubShop(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("link_id") String link_id, @Field("num") String num, @Field("type") String type, @Field("from_member_id") String from_member_id);

    // getPayListNew
    @FormUrlEncoded
    @POST("/pay.api.php")
    Observable<BuyNowBean> getBuyNow(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("goods_ids") String goods_ids, @Field("from_member_id") String from_member_id);

    // getPayListNew
    @FormUrlEncoded
    @POST("/pay.api.php")
    Observable<BaseResponse> getSubmitOrder(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("goods_ids") String goods_ids);

    // getPayListNew
    @FormUrlEncoded
    @POST("/pay.api.php")
    Observable<PaySwitchBean> getPayList(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("goods_ids") String goods_ids);

    // comment_share
    @FormUrlEncoded
    @POST("/shop.api.php")
    Observable<ShareDataBean> getShareData(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("comment_id") String comment_id);

    // go_buy_live_goods
    @FormUrlEncoded
    @POST("/live_index.api.php")
    Observable<BaseResponse> getToBuy(@Field("type_key") String type_key, @Field("act") String act, @Field("group_id") String group_id, @Field("sort") String sort, @Field("member_id") String member_id);

    // qrcode
    @FormUrlEncoded
    @POST("/goods.api.php")
    Observable<DiscoveyBean> getDiscovey(@Field("type_key") String type_key, @Field("act") String act, @Field("find_id") String find_id, @Field("goods_id") String goods_id, @Field("base_member_id") String base_member_id);

    // shop_join_new
    @FormUrlEncoded
    @POST("/shop.api.php")
    Observable<ShopEnterBean> getShopEnter(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id);

    // shop_join_save_new
    @FormUrlEncoded
    @POST("/shop.api.php")
    Observable<BaseResponse> saveData(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("shop_name") String shop_name, @Field("level1") String level1, @Field("contact_name") String contact_name, @Field("contact_phone") String contact_phone, @Field("shop_introduce") String shop_introduce, @Field("zz_photo") String zz_photo, @Field("auth_type") String auth_type, @Field("sfz_photo") String sfz_photo, @Field("sfz_agent_photo") String sfz_agent_photo, @Field("license_photo") String license_photo, @Field("bank_name") String bank_name, @Field("bank_open") String bank_open, @Field("bank_card") String bank_card, @Field("status") String status, @Field("warrant_photo") String warrant_photo);

    // shop_new
    @FormUrlEncoded
    @POST("/shop.api.php")
    Observable<ShopNewBean> earnestMoneyData(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id);

    // shop_pay
    @FormUrlEncoded
    @POST("/shop.api.php")
    Observable<ShopPayBean> getShopPay(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("bank_id") String bank_id);

    // shop_pay_action
    @FormUrlEncoded
    @POST("/shop.api.php")
    Observable<BaseResponse> getShopPayAction(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("order_no") String order_no, @Field("code") String code);

    // index
    @FormUrlEncoded
    @POST("/shop.api.php")
    Observable<ShopInfoBean> getMyShop(@Field("type_key") String type_key, @Field("act") String act, @Field("shop_id") String shop_id, @Field("member_id") String member_id);

    // shop_class
    @FormUrlEncoded
    @POST("/shop.api.php")
    Observable<MyShopClassifyBean> getMyShopClassify(@Field("type_key") String type_key, @Field("act") String act, @Field("shop_id") String shop_id, @Field("member_id") String member_id);

    // goods_list
    @FormUrlEncoded
    @POST("/shop.api.php")
    Observable<MyShopGoodsBean> getMyShopGoods(@Field("type_key") String type_key, @Field("act") String act, @Field("shop_id") String shop_id, @Field("member_id") String member_id, @Field("page") int page, @Field("sort") String sort, @Field("sale_sort") String sale_sort, @Field("price_sort") String price_sort);

    // new_goods
    @FormUrlEncoded
    @POST("/shop.api.php")
    Observable<GoodsNewBean> getMyShopNew(@Field("type_key") String type_key, @Field("act") String act, @Field("shop_id") String shop_id, @Field("member_id") String member_id, @Field("page") int page);

    // represent
    @FormUrlEncoded
    @POST("/shop.api.php")
    Observable<EndorseBean> getMyShopRepresent(@Field("type_key") String type_key, @Field("act") String act, @Field("shop_id") String shop_id, @Field("member_id") String member_id, @Field("page") int page);

    // comment_like
    @FormUrlEncoded
    @POST("/shop.api.php")
    Observable<ShopLikeBean> getShopGiveLike(@Field("type_key") String type_key, @Field("act") String act, @Field("comment_id") String comment_id, @Field("member_id") String member_id);

    // remind_live_notice
    @FormUrlEncoded
    @POST("/shop.api.php")
    Observable<GoodsCollectionBean> setNotice(@Field("type_key") String type_key, @Field("act") String act, @Field("live_id") String live_id, @Field("member_id") String member_id);

    // goods_list
    @FormUrlEncoded
    @POST("/shop.api.php")
    Observable<ShopSearchBean> getShopSearchList(@Field("type_key") String type_key, @Field("act") String act, @Field("shop_id") String shop_id, @Field("goods_name") String goods_name, @Field("page") int page, @Field("member_id") String member_id);

    // goods_list
    @FormUrlEncoded
    @POST("/shop.api.php")
    Observable<ShopSortBean> getShopSortList(@Field("type_key") String type_key, @Field("act") String act, @Field("shop_id") String shop_id, @Field("level1") String level1, @Field("level2") String level2, @Field("page") int page, @Field("member_id") String member_id);

    // list
    @FormUrlEncoded
    @POST("/shop.api.php")
    Observable<ShopCaseBean> getShopCaseList(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("shop_id") String shop_id, @Field("page") int page, @Field("page_size") int page_size);

    // is_relation_my_shop
    @FormUrlEncoded
    @POST("/shop_window.api.php")
    Observable<IsRelationBean> getIsRelation(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("shop_member_id") String shop_member_id);

    // index
    @FormUrlEncoded
    @POST("/shop_window.api.php")
    Observable<CasePersonalBean> getPersonalList(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("uid") String uid, @Field("tag") String tag, @Field("page") int page, @Field("page_size") int page_size);

    // add_fav_member, cancel_fav_member
    @FormUrlEncoded
    @POST("/live.api.php")
    Observable<BaseResponse> favMember(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("fav_member_id") String fav_member_id);

    // add_fav_member
    @FormUrlEncoded
    @POST("/live.api.php")
    Observable<BaseResponse> addFavMember(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("fav_member_id") String fav_member_id, @Field("group_id") String group_id);

    // cancel_fav_member
    @FormUrlEncoded
    @POST("/live.api.php")
    Observable<BaseResponse> cancelFavMember(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("fav_member_id") String fav_member_id);

    // ---- orders, payment and returns ----

    // init_order
    @FormUrlEncoded
    @POST("/order.api.php")
    Observable<ConfirmOrderBean> getConfirmOrder(@Field("type_key") String type_key, @Field("act") String act, @Field("is_first") String is_first, @Field("member_id") String member_id, @Field("order_type") String order_type, @Field("goods_type") String goods_type, @Field("coupons_id") String coupons_id, @Field("address_id") String address_id, @Field("goods_id") String goods_id, @Field("link_id") String link_id, @Field("link_price") String link_price, @Field("num") String num, @Field("cart_type") String cart_type, @Field("is_example") String is_example);

    // create_order
    @FormUrlEncoded
    @POST("/order.api.php")
    Observable<CreateOrderBean> getCreateOrder(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("address_id") String address_id, @Field("order_type") String order_type, @Field("goods_type") String goods_type, @Field("order_text") String order_text, @Field("coupons_id") String coupons_id, @Field("live_id") String live_id, @Field("live_status") String live_status, @Field("goods_id") String goods_id, @Field("link_id") String link_id, @Field("num") String num, @Field("ad_type") String ad_type, @Field("ad_id") String ad_id, @Field("cart_type") String cart_type, @Field("is_invoice") String is_invoice, @Field("invoice_type") String invoice_type, @Field("invoice_content") String invoice_content, @Field("invoice_id") String invoice_id, @Field("is_example") String is_example, @Field("from_member_id") String from_member_id);

    // wechat_order_pay
    @FormUrlEncoded
    @POST("/pay.api.php?act=wechat_order_pay")
    Observable<WxPayBean> getPayWx(@Field("type_key") String type_key, @Field("member_id") String member_id, @Field("order_id") String order_id);

    // alipay_order_pay
    @FormUrlEncoded
    @POST("/pay.api.php?act=alipay_order_pay")
    Observable<AliPayBean> getPayAli(@Field("type_key") String type_key, @Field("member_id") String member_id, @Field("order_id") String order_id);

    // setOrderIsDeal
    @FormUrlEncoded
    @POST("/pay.api.php")
    Observable<BaseResponse> setOrderDeal(@Field("type_key") String type_key, @Field("act") String act, @Field("order_id") String order_id);

    // hlbAvanceBindPay
    @FormUrlEncoded
    @POST("/pay.api.php")
    Observable<HlbAvanceBindPayBean> getAvanceBindPay(@Field("type_key") String type_key, @Field("act") String act, @Field("bank_id") String bank_id, @Field("order_id") String order_id, @Field("member_id") String member_id);

    // hlbSendBindSms
    @FormUrlEncoded
    @POST("/pay.api.php")
    Observable<HlbAvanceBindPayBean> getSendBindSms(@Field("type_key") String type_key, @Field("act") String act, @Field("order_no") String order_no);

    // hlbBindPay
    @FormUrlEncoded
    @POST("/pay.api.php")
    Observable<BaseResponse> getBindPay(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("code") String code, @Field("order_no") String order_no, @Field("pay_type") String pay_type);

    // check_pass
    @FormUrlEncoded
    @POST("/pay.api.php")
    Observable<BaseResponse> wingPass(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("password") String password);

    // pay
    @FormUrlEncoded
    @POST("/pay.api.php")
    Observable<WingPayBean> wingPay(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("order_id") String order_id);

    // my_wallet
    @FormUrlEncoded
    @POST("/recharge.api.php")
    Observable<SunTopUpBean> getSunTopUp(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id);

    // getList
    @FormUrlEncoded
    @POST("/pay.api.php")
    Observable<PaySwitchBean> getSunPaySwitch(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id);

    // create_diamond_order
    @FormUrlEncoded
    @POST("/recharge.api.php")
    Observable<DiamondOrderBean> getDiamondOrder(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("price") String price);

    // wechat_diamond_pay
    @FormUrlEncoded
    @POST("/pay.api.php?act=wechat_diamond_pay")
    Observable<SunPayWxBean> getSunPayWx(@Field("type_key") String type_key, @Field("member_id") String member_id, @Field("diamond_id") String diamond_id, @Field("pay_type") String pay_type);

    // hlbAvanceBindPaySun
    @FormUrlEncoded
    @POST("/pay.api.php")
    Observable<HlbAvanceBindPayBean> getSunBankCard(@Field("type_key") String type_key, @Field("act") String act, @Field("diamond_id") String diamond_id, @Field("bank_id") String bank_id, @Field("member_id") String member_id);

    // my_order
    @FormUrlEncoded
    @POST("/order.api.php")
    Observable<OrderBean> getMyOrder(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("type") String type, @Field("page") int page, @Field("page_size") int page_size);

    // member_order_info
    @FormUrlEncoded
    @POST("/order.api.php")
    Observable<OrderDetailBean> getMyOrderDetail(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("order_id") String order_id, @Field("version") String version);

    // cancel_order, confirm_receive_goods, del_cancel_order
    @FormUrlEncoded
    @POST("/order.api.php")
    Observable<BaseResponse> getCancelOrder(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("order_id") String order_id);

    // confirm_receive_goods
    @FormUrlEncoded
    @POST("/order.api.php")
    Observable<String> confirmReceiveGoods(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("order_id") String order_id);

    // my_example_order
    @FormUrlEncoded
    @POST("/order.api.php")
    Observable<ExampleBean> myExampleOrder(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("keyword") String keyword, @Field("limit") String limit, @Field("page") String page);

    // user_evaluation_show
    @FormUrlEncoded
    @POST("/order.api.php")
    Observable<OrderCommentBean> getComment(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("order_id") String order_id);

    // user_evaluation
    @FormUrlEncoded
    @POST("/order.api.php")
    Observable<BaseResponse> getSubmitComment(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("order_id") String order_id, @Field("shop_id") String shop_id, @Field("goods") JSONArray goods, @Field("score_3") String score_3, @Field("score_2") String score_2);

    // choose_return_service_type
    @FormUrlEncoded
    @POST("/order.api.php")
    Observable<OrderServieceBean> getOrderService(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("order_item_id") String order_item_id);

    // member_apply_return
    @FormUrlEncoded
    @POST("/order.api.php")
    Observable<ReturnMoneyBean> getReturnMoney(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("order_item_id") String order_item_id, @Field("type") String type);

    // member_apply_return
    @FormUrlEncoded
    @POST("/order.api.php")
    Observable<ReturnGoodsBean> getReturnGoodsMoney(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("order_item_id") String order_item_id, @Field("type") String type);

    // save_apply_return
    @FormUrlEncoded
    @POST("/order.api.php")
    Observable<BaseResponse> getSubmitRefund(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("order_item_id") String order_item_id, @Field("service_type") String service_type, @Field("return_explain") String return_explain, @Field("return_reason_id") String return_reason_id, @Field("is_deliver") String is_deliver, @Field("return_content") String return_content, @Field("pic") String pic);

    // member_return_list
    @FormUrlEncoded
    @POST("/order.api.php")
    Observable<AfterSaleBean> getAfterSale(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("page") int page, @Field("page_size") int page_size);

    // member_return_info
    @FormUrlEncoded
    @POST("/order.api.php")
    Observable<ReturnBean> getReturnDetail(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("return_id") String return_id);

    // cancel_apply_return
    @FormUrlEncoded
    @POST("/order.api.php")
    Observable<BaseResponse> getCancelRefund(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("return_id") String return_id);

    // member_send_goods
    @FormUrlEncoded
    @POST("/order.api.php")
    Observable<DeliverCompanyBean> getLogistics(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("return_id") String return_id);

    // member_save_deliver
    @FormUrlEncoded
    @POST("/order.api.php")
    Observable<BaseResponse> getSubmitLogistics(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("return_id") String return_id, @Field("company_id") String company_id, @Field("company_name") String company_name, @Field("deliver_no") String deliver_no);

    // ---- messages ----

    // new_msg_list
    @FormUrlEncoded
    @POST("/message.api.php")
    Observable<String> getMsgList(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id);

    // order_msg_list, fans_msg_list
    @FormUrlEncoded
    @POST("/message.api.php")
    Observable<String> getMsgList(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("page") String page);

    // msg_delete
    @FormUrlEncoded
    @POST("/message.api.php")
    Observable<MsgDeleteBean> msgDelete(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("type") String type, @Field("id") String id);

    // activity_msg_read
    @FormUrlEncoded
    @POST("/message.api.php")
    Observable<String> actRead(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("id") String id);

    // msg_read
    @FormUrlEncoded
    @POST("/message.api.php")
    Observable<String> actReadFans(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("type") String type);

    // activity_msg_delete, activity_msg_read, fans_msg_delete, fans_msg_read
    @FormUrlEncoded
    @POST("/message.api.php")
    Observable<String> compileMsg(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("id") String id);

    // account_msg_list
    @FormUrlEncoded
    @POST("/message.api.php")
    Observable<AccountMsgBean> accountMsgList(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("page") String page);

    // activity_msg_list
    @FormUrlEncoded
    @POST("/message.api.php")
    Observable<ActMsgBean> activityMsgList(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("page") String page);

    // comment_msg_list
    @FormUrlEncoded
    @POST("/message.api.php")
    Observable<CommentMsgBean> commentMsgList(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("page") String page);

    // system_msg_list
    @FormUrlEncoded
    @POST("/message.api.php")
    Observable<SystemMsgBean> systemMsgList(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("page") String page);

    // interactive_msg_list
    @FormUrlEncoded
    @POST("/message.api.php")
    Observable<InteractBean> interactiveMsgList(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("page") String page);

    // user_reply_detail
    @FormUrlEncoded
    @POST("/message.api.php")
    Observable<UserReplyDetailBean> userReplyDetail(@Field("type_key") String type_key, @Field("act") String act, @Field("id") String id);

    // ---- anchors, regional agency ----

    // get_anchor_category_list
    @FormUrlEncoded
    @POST("/anchor.api.php")
    Observable<AnchorCategoryBean> getAnchorCategoryList(@Field("type_key") String type_key, @Field("act") String act, @Field("page") String page, @Field("page_size") String page_size);

    // save_anchor_category
    @FormUrlEncoded
    @POST("/anchor.api.php")
    Observable<SaveCategoryBean> saveAnchorCategory(@Field("type_key") String type_key, @Field("act") String act, @Field("category_id") String category_id, @Field("member_id") String member_id);

    // upgrade_school
    @FormUrlEncoded
    @POST("/anchor.api.php")
    Observable<UpgradeSchoolBean> upgradeSchool(@Field("type_key") String type_key, @Field("act") String act, @Field("page") String page, @Field("page_size") String page_size);

    // ego_city
    @FormUrlEncoded
    @POST("/user_ego.api.php")
    Observable<CityBean> getCityList(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id);

    // ego_search
    @FormUrlEncoded
    @POST("/user_ego.api.php")
    Observable<CitySearchBean> getSearchCityList(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("keyword") String keyword);

    // ego_city_district
    @FormUrlEncoded
    @POST("/user_ego.api.php")
    Observable<CityDetailsBean> getCityDistrict(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("city_id") String city_id);

    // ego_apply_agent
    @FormUrlEncoded
    @POST("/user_ego.api.php")
    Observable<ApplyAgentBean> getApplyAgent(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("real_name") String real_name, @Field("phone") String phone);

    // ---- the open-anchor page, the preferred shop and message reminders ----

    // anchorIndex
    @FormUrlEncoded
    @POST("/anchor.api.php")
    Observable<AnchorIndexBean> anchorIndex(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id);

    // anchorDetail
    @FormUrlEncoded
    @POST("/anchor.api.php")
    Observable<AnchorDetailBean> anchorDetail(@Field("type_key") String type_key, @Field("act") String act);

    // hlbAvanceBindPayAnchor
    @FormUrlEncoded
    @POST("/pay.api.php")
    Observable<HlbAvanceBindPayBeans> hlbAvanceBindPayHelper(@Field("type_key") String type_key, @Field("act") String act, @Field("bank_id") String bank_id, @Field("member_id") String member_id);

    // get_category_by_anchor_id
    @FormUrlEncoded
    @POST("/anchor.api.php")
    Observable<String> getCategoryByAnchorId(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("page") String page, @Field("page_size") String page_size);

    // get_anchor_goods_by_id
    @FormUrlEncoded
    @POST("/anchor.api.php")
    Observable<String> getAnchorGoodsById(@Field("type_key") String type_key, @Field("act") String act, @Field("category_id") String category_id, @Field("page") String page, @Field("page_size") String page_size);

    // search_anchor_goods
    @FormUrlEncoded
    @POST("/anchor.api.php")
    Observable<OptimizationSearchBean> getOptimizationSearch(@Field("type_key") String type_key, @Field("act") String act, @Field("keyword") String keyword, @Field("page") int page, @Field("page_size") int page_size, @Field("sort") String sort);

    // reminder
    @FormUrlEncoded
    @POST("/message.api.php")
    Observable<ReminderBean> reminder(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id);

    // reminder_anchor, reminder_fans, reminder_message
    @FormUrlEncoded
    @POST("/message.api.php")
    Observable<String> setReminder(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("status") String status);
}
