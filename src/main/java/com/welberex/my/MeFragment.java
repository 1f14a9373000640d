/*
 * Builds the user's profile screen. It requests the user index and the unread-message count
 * through MyViewModel, then fills the header, counters, order badges and shop row from LiveData
 * observers. initView registers those observers through getData before initData sends any request,
 * so the first responses are never missed. The observers store bean, shop_id and mConsumerPhone,
 * and the click handlers in onClickView and onDialogRightClick read them later. A scroll listener
 * fades in the title bar as the page scrolls.
 */
package com.welberex.my;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.welberex.base.base.BaseFragment;
import com.welberex.base.router.ARouterUtils;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.base.utils.ScreenAdapterUtils;
import com.welberex.common.basepopup.CenterSelectPopup;
import com.welberex.common.basepopup.NormalSelectPopup;
import com.welberex.common.tim.utils.TIMUtils;
import com.welberex.common.utils.DensityUtils;
import com.welberex.common.utils.SetLabelUtils;
import com.welberex.common.utils.TypefaceUtil;
import com.welberex.my.activity.AboutUsActivity;
import com.welberex.my.activity.AnchorAreaActivity;
import com.welberex.my.activity.CityFindActivity;
import com.welberex.my.activity.CommodityEnterActivity;
import com.welberex.my.activity.CommodityEnterResultActivity;
import com.welberex.my.activity.CouponActivity;
import com.welberex.my.activity.CreationActivity;
import com.welberex.my.activity.FansActivity;
import com.welberex.my.activity.FollowActivity;
import com.welberex.my.activity.FootprintActivity;
import com.welberex.my.activity.LiveWalletActivity;
import com.welberex.my.activity.MemberAreaActivity;
import com.welberex.my.activity.MyShopActivity;
import com.welberex.my.activity.OpenAnchorActivity;
import com.welberex.my.activity.OrderActivity;
import com.welberex.my.activity.OrderReturnActivity;
import com.welberex.my.activity.RealNameActivity;
import com.welberex.my.activity.SampleActivity;
import com.welberex.my.activity.SettingActivity;
import com.welberex.my.activity.ShopCartActivity;
import com.welberex.my.activity.message.MessageActivity;
import com.welberex.my.databinding.FragmentMeBinding;
import com.welberex.my.viewmodel.MyViewModel;
import com.welberex.network.bean.MyBean;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;

public class MeFragment extends BaseFragment<FragmentMeBinding, MyViewModel> implements View.OnScrollChangeListener, NormalSelectPopup.OnDialogRightClickListener {
    /**
     * Last user-index response, stored whatever its status; the anchor-zone click reads member
     * authentication and anchor flags from it.
     */
    private MyBean bean;
    /**
     * Shop id taken from the member; 0 hides the my-shop row, and any other value is passed as a
     * string to MyShopActivity.
     */
    private int shop_id;
    /**
     * Hotline from the last successful response, shown in the dial popup and placed in the tel:
     * URI; it stays empty until a successful load.
     */
    private String mConsumerPhone = "";

    /**
     * Request code used when the settings screen is started for a result.
     */
    private static final int REQUEST_CODE_SETTING = 0x5555;

    /**
     * Inflates the view binding into the inherited binding field before returning its root; every
     * later method reaches views through that field.
     */
    @Override
    protected View getContentView() {
        binding = FragmentMeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * The view model is scoped to this fragment and built with the factory supplied by the base
     * class.
     */
    @Override
    protected MyViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(MyViewModel.class);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.tvFollow.setTypeface(TypefaceUtil.getTypeface());
        binding.tvFans.setTypeface(TypefaceUtil.getTypeface());
        binding.tvCoupon.setTypeface(TypefaceUtil.getTypeface());
        binding.tvFootprint.setTypeface(TypefaceUtil.getTypeface());

        setLoadSir(binding.scrollView);

        // These two heights lay out the screen: the navigation row sits just below the status bar,
        // and the content sits below both bars.
        int statusBarSize = ScreenAdapterUtils.getStatusBarSize(getActivity());
        int actionBarSize = ScreenAdapterUtils.getActionBarSize(getActivity());


        // The cast only works while rlNavigation's parent is a LinearLayout; the same holds for
        // linear1 and a RelativeLayout below.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.rlNavigation.getLayoutParams();
        layoutParams.setMargins(0, statusBarSize, 0, DensityUtils.dp2px(getActivity(), 5));
        binding.rlNavigation.setLayoutParams(layoutParams);

        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) binding.linear1.getLayoutParams();
        layoutParams1.setMargins(0, statusBarSize + actionBarSize, 0, DensityUtils.dp2px(getActivity(), 5));
        binding.linear1.setLayoutParams(layoutParams1);

        // mutate() keeps the alpha change on this view's background alone, not on other views
        // sharing the drawable; alpha starts at 0 to match the scrollY <= 0 state in
        // onScrollChange.
        binding.llLinear.getBackground().mutate().setAlpha(0);
        binding.tvText.setAlpha(0f);
        // Only pull-to-refresh is enabled; a pull re-sends both requests through getPostData.
        binding.smartRefreshLayout.setEnableLoadMore(false);
        binding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> getPostData());
        binding.scrollView.setOnScrollChangeListener(this);
        // Each id that onClickView matches appears in this list, which routes the views' clicks to
        // that method through the base class's debounced handling.
        addDebouncingViews(binding.llFollow, binding.llFans, binding.llMember, binding.llLiveWallet,
                binding.llCreation, binding.llRealName, binding.ivLightSetting, binding.llSample, binding.llCoupon, binding.llFootprint,
                binding.llServiceAbout, binding.llCommodityEnter, binding.llOrderAll, binding.llOrder1, binding.llOrder2, binding.llOrder3, binding.llOrder4, binding.llOrder5,
                binding.anchorPrefectureLl,binding.llMyShop, binding.ivLightMessage, binding.llShopCart,
                binding.llCityQuery,binding.llServiceHotLine);
        // Observers are attached here, before initData issues the first requests.
        getData();
    }

    /**
     * Registers three observers with the fragment as lifecycle owner: user index, unread-message
     * count and shop-entry status.
     */
    private void getData() {
        mViewModel.getmSuccess().observe(this, myBean -> {
            // bean is replaced even on a failed status, so the anchor-zone click always sees the
            // latest response.
            bean = myBean;
            // Status 1 is success; any other status only shows the server message. Both paths then
            // stop the refresh and show content.
            if (myBean.getStatus() == 1) {
                MyBean.DataBean data = myBean.getData();
                MyBean.DataBean.MemberBean member = data.getMember();
                // The same avatar goes into the large header and into the small title image
                // revealed on scroll.
                Glide.with(this)
                        .load(member.getHead_image())
                        .placeholder(R.drawable.default_img80)
                        .error(R.drawable.default_img80)
                        .into(binding.ivHeader);

                Glide.with(this)
                        .load(member.getHead_image())
                        .placeholder(R.drawable.default_img80)
                        .error(R.drawable.default_img80)
                        .into(binding.titleImg);
                // The label is hidden first. Only levels 0 to 5 load a grade image and show it;
                // other values leave it hidden.
                int helperLevel = bean.getData().getMember().getHelperLevel();
                binding.labelLevel.setVisibility(View.GONE);
                if (helperLevel == 0) {
                    Glide.with(this)
                            .load(R.drawable.task_label_grade_00)
                            .placeholder(R.drawable.default_img80)
                            .error(R.drawable.default_img80)
                            .into(binding.labelLevel);
                } else if (helperLevel == 1) {
                    Glide.with(this)
                            .load(R.drawable.task_label_grade_01)
                            .placeholder(R.drawable.default_img80)
                            .error(R.drawable.default_img80)
                            .into(binding.labelLevel);
                } else if (helperLevel == 2) {
                    Glide.with(this)
                            .load(R.drawable.task_label_grade_02)
                            .placeholder(R.drawable.default_img80)
                            .error(R.drawable.default_img80)
                            .into(binding.labelLevel);
                } else if (helperLevel == 3) {
                    Glide.with(this)
                            .load(R.drawable.task_label_grade_03)
                            .placeholder(R.drawable.default_img80)
                            .error(R.drawable.default_img80)
                            .into(binding.labelLevel);
                } else if (helperLevel == 4) {
                    Glide.with(this)
                            .load(R.drawable.task_label_grade_04)
                            .placeholder(R.drawable.default_img80)
                            .error(R.drawable.default_img80)
                            .into(binding.labelLevel);
                } else if (helperLevel == 5) {
                    Glide.with(this)
                            .load(R.drawable.task_label_grade_05)
                            .placeholder(R.drawable.default_img80)
                            .error(R.drawable.default_img80)
                            .into(binding.labelLevel);
                }
                if (helperLevel >= 0 && helperLevel <= 5) {
                    binding.labelLevel.setVisibility(View.VISIBLE);
                }
                binding.tvName.setText(member.getNick_name());
                // An is_anchor of "1" shows the anchor badge; anchorStatus then picks which of the
                // two badge images is used.
                if (member.getIs_anchor().equals("1")) {
                    binding.isAnchor.setVisibility(View.VISIBLE);
                    if (member.isAnchorStatus()) {
                        binding.isAnchor.setBackgroundResource(R.drawable.person_tag_anchor_img);
                    } else {
                        binding.isAnchor.setBackgroundResource(R.drawable.label_zhubo);
                    }
                } else {
                    binding.isAnchor.setVisibility(View.GONE);
                }
                // The level label is hidden first, then SetLabelUtils.setTag receives the member
                // level and the view.
                binding.labelIv.setVisibility(View.GONE);
                SetLabelUtils.setTag(member.getLevel(), binding.labelIv);
                binding.tvFollow.setText(data.getFav_count());
                binding.tvFans.setText(data.getFans_count());
                binding.tvCoupon.setText(data.getCoupons_count());
                binding.tvFootprint.setText(data.getBrowse_count());

                // Badge counts arrive as strings; parseInt throws NumberFormatException on a
                // string that is not an integer.
                binding.paymentNum.setNum(Integer.parseInt(data.getObligation_count()));
                binding.deliverNum.setNum(Integer.parseInt(data.getSend_count()));
                binding.takeNum.setNum(Integer.parseInt(data.getWait_count()));
                binding.evaluateNum.setNum(Integer.parseInt(data.getEvaluate_count()));
                binding.refundNum.setNum(Integer.parseInt(data.getAfter_sale_count()));

                // A shop_id of 0 means the user has no shop, so the row and its divider are
                // hidden; any other id shows both.
                shop_id = data.getMember().getShop_id();
                if (shop_id == 0) {
                    binding.llMyShop.setVisibility(View.GONE);
                    binding.viewMyShop.setVisibility(View.GONE);
                } else {
                    binding.llMyShop.setVisibility(View.VISIBLE);
                    binding.viewMyShop.setVisibility(View.VISIBLE);
                }

                mConsumerPhone = data.getConsumer_hotline();
            } else {
                ToastUtils.showShort(myBean.getMsg());
            }
            // Runs after both branches so the pull indicator always stops, and showContent
            // replaces the load state set on scrollView in initView.
            binding.smartRefreshLayout.finishRefresh(true);
            showContent();
        });
        // The badge shows the server count plus the IM conversation unread total. For example, 95
        // + 7 = 102 gives "99+", 3 + 0 gives "3", and a total of 0 gives "0", which hides the
        // badge.
        mViewModel.getmMsgSuccess().observe(this,msgUnreadCountBean -> {
            if (msgUnreadCountBean.getStatus() == 1) {
                int tUnreadTotal = ConversationManagerKit.getInstance().getUnreadTotal();
                int count = Integer.parseInt(msgUnreadCountBean.getData().getMsg_unread_count())+tUnreadTotal;
                String unReadStr ="";
                if (count > 99) {
                    unReadStr = "99+";
                }else {
                    unReadStr +=count;
                }
                if (!TextUtils.isEmpty(unReadStr) && !unReadStr.equals("0")) {
                    binding.tvLightMessageNum.setVisibility(View.VISIBLE);
                    binding.tvLightMessageNum.setText(unReadStr);
                } else {
                    binding.tvLightMessageNum.setVisibility(View.GONE);
                }
            }
        });

        // Shop-entry status "0" opens the application form. "1" to "6" open the result screen with
        // that code, and only "2" also passes the server message. Any other value opens nothing.
        mViewModel.getmShopEnterSuccess().observe(this, shopEnterBean -> {
            if (shopEnterBean.getStatus() == 1) {
                switch (shopEnterBean.getData().getStatus()) {
                    case "0":
                        CommodityEnterActivity.newInstance(getActivity(),shopEnterBean);
                        break;
                    case "1":
                        CommodityEnterResultActivity.newInstance(getActivity(), "1", "",shopEnterBean);
                        break;
                    case "2":
                        CommodityEnterResultActivity.newInstance(getActivity(), "2", shopEnterBean.getMsg(),shopEnterBean);
                        break;
                    case "3":
                        CommodityEnterResultActivity.newInstance(getActivity(), "3", "",shopEnterBean);
                        break;
                    case "4":
                        CommodityEnterResultActivity.newInstance(getActivity(), "4", "",shopEnterBean);
                        break;
                    case "5":
                        CommodityEnterResultActivity.newInstance(getActivity(), "5", "",shopEnterBean);
                        break;
                    case "6":
                        CommodityEnterResultActivity.newInstance(getActivity(), "6", "",shopEnterBean);
                        break;
                }
            } else {
                ToastUtils.showShort(shopEnterBean.getMsg());
            }
        });
    }

    /**
     * Finds the clicked view by id and opens the matching screen. Some entries first call the
     * server or check the user's state.
     */
    @Override
    protected void onClickView(View view) {
        super.onClickView(view);
        if (R.id.ll_follow == view.getId()) {
            ActivityUtils.startActivity(FollowActivity.class);
        } else if (R.id.ll_fans == view.getId()) {
            ActivityUtils.startActivity(FansActivity.class);
        } else if (R.id.ll_member == view.getId()) {
            //会员专区
            Intent intent = new Intent(getActivity(), MemberAreaActivity.class);
            startActivity(intent);

        } else if (R.id.ll_live_wallet == view.getId()) {
            //我的直播钱包
            LiveWalletActivity.newInstance(getActivity());

        } else if (R.id.ll_creation == view.getId()) {
            //我的创作
            CreationActivity.newInstance(getActivity());

        } else if (R.id.ll_real_name == view.getId()) {
            //我的实名认证
            RealNameActivity.newInstance(getActivity());

        } else if (R.id.iv_light_setting == view.getId()) {
            //设置
            ActivityUtils.startActivityForResult(this, SettingActivity.class, REQUEST_CODE_SETTING);

        } else if (R.id.ll_sample == view.getId()) {
            //我的样品
            ActivityUtils.startActivity(SampleActivity.class);
        } else if (R.id.ll_coupon == view.getId()) {
            //我的优惠券
            ActivityUtils.startActivity(CouponActivity.class);
        } else if (R.id.ll_footprint == view.getId()) {
            //我的足迹
            ActivityUtils.startActivity(FootprintActivity.class);
        } else if (R.id.ll_service_about == view.getId()) {
            //关于我们
            ActivityUtils.startActivity(AboutUsActivity.class);

        } else if (R.id.ll_commodity_enter == view.getId()) {
            //商品入驻
            mViewModel.getShopEnter("shop_join_new", MMKVHelper.getUid());
        } else if (R.id.ll_order_all == view.getId()) {
            // The order rows pass type 0 for the all-orders row and 1 to 4 for the next four rows;
            // the fifth row goes to OrderReturnActivity instead.
            Intent intent = new Intent(getActivity(), OrderActivity.class);
            intent.putExtra("type", 0);
            startActivity(intent);
        } else if (R.id.ll_order1 == view.getId()) {
            Intent intent = new Intent(getActivity(), OrderActivity.class);
            intent.putExtra("type", 1);
            startActivity(intent);

        } else if (R.id.ll_order2 == view.getId()) {
            Intent intent = new Intent(getActivity(), OrderActivity.class);
            intent.putExtra("type", 2);
            startActivity(intent);

        } else if (R.id.ll_order3 == view.getId()) {
            Intent intent = new Intent(getActivity(), OrderActivity.class);
            intent.putExtra("type", 3);
            startActivity(intent);

        } else if (R.id.ll_order4 == view.getId()) {
            Intent intent = new Intent(getActivity(), OrderActivity.class);
            intent.putExtra("type", 4);
            startActivity(intent);

        } else if (R.id.ll_order5 == view.getId()) {
            //退货售后
            ActivityUtils.startActivity(OrderReturnActivity.class);

        } else if (R.id.anchor_prefecture_ll == view.getId()) {
            //主播专区
            if ("0".equals(bean.getData().getMember().getIs_authentication())){
                // Runs when is_authentication is "0". look_is_authentication 0 offers a popup
                // leading to /me/Empower; 1 opens the certification result as under review; 2
                // opens OpenAnchorActivity; 3 opens the result as failed; any other value shows a
                // toast asking for real-name verification.
                int look_is_authentication = bean.getData().getMember().getLook_is_authentication();
                if (look_is_authentication == 0) {
                    // onLater does nothing here; only onGoFinish navigates.
                    CenterSelectPopup popup = new CenterSelectPopup(getContext(), new CenterSelectPopup.OnGoFinishCallBack() {
                        @Override
                        public void onGoFinish(int id) {
                            ARouter.getInstance().build("/me/Empower").navigation();
                        }

                        @Override
                        public void onLater(int id) {

                        }
                    });
                    // The tag and build() are set before gravity and show, the order this popup is
                    // used in.
                    popup.setTag(0).build();
                    popup.setPopupGravity(Gravity.CENTER).showPopupWindow();

                } else if (look_is_authentication == 1) {
                    ARouter.getInstance().build("/me/Certification_Result").withInt(KEY_STATUS,STATUS_EXAMINE).navigation();
                } else if (look_is_authentication == 2) {
                    ActivityUtils.startActivity(OpenAnchorActivity.class);
                }else if (look_is_authentication == 3) {
                    ARouter.getInstance().build("/me/Certification_Result").withInt(KEY_STATUS,STATUS_EXAMINE_FAILURE).navigation();
                }else {
                    ToastUtils.showShort("请先进行实名认证");
                }
            }else {
                // For any other authentication value, admin live status goes straight to the
                // anchor area. A non-anchor opens the open-anchor screen, and an anchor goes to
                // the anchor area only when anchorStatus is true.
                if (bean.getData().getMember().isAdminLiveStatus()) {
                    ActivityUtils.startActivity(AnchorAreaActivity.class);
                } else {
                    if (TextUtils.equals("0", bean.getData().getMember().getIs_anchor())) {
                        ActivityUtils.startActivity(OpenAnchorActivity.class);
                        // The return keeps a non-anchor from reaching the anchorStatus check
                        // below.
                        return;
                    }
                    if (bean.getData().getMember().isAnchorStatus()) {
                        ActivityUtils.startActivity(AnchorAreaActivity.class);
                    } else {
                        ActivityUtils.startActivity(OpenAnchorActivity.class);
                    }
                }
            }


        }else if (R.id.iv_light_message == view.getId()) {
            // When the IM SDK is already logged in, messages open at once. Otherwise it logs in
            // with the stored uid and sig first, and both callbacks open MessageActivity, so the
            // screen opens whether login succeeds or fails.
            if (V2TIMManager.getInstance().getLoginStatus()==V2TIMManager.V2TIM_STATUS_LOGINED) {
                ActivityUtils.startActivity(MessageActivity.class);
            } else {
                TIMUtils.ImLogin(MMKVHelper.getUid(),MMKVHelper.getSig(), new TIMUtils.ImLoginCallBack() {
                    @Override
                    public void onSuccess() {
                        ActivityUtils.startActivity( MessageActivity.class);
                    }

                    @Override
                    public void onError() {
                        ActivityUtils.startActivity(MessageActivity.class);
                    }
                });
            }
        } else if (R.id.ll_my_shop == view.getId()) {
            //我的店铺
            MyShopActivity.newInstance(getActivity(), String.valueOf(shop_id));
        } else if (R.id.ll_shop_cart == view.getId()) {
            //购物车
            ShopCartActivity.newInstance(getActivity());
        } else if (R.id.ll_city_query == view.getId()) {
            //同城查询
            ActivityUtils.startActivity(CityFindActivity.class);
        }else if (R.id.ll_service_hot_line == view.getId()) {
            //热线
                NormalSelectPopup callConsumerPhone = new NormalSelectPopup(mActivity);
                // Id 101 and this fragment as right-button listener link the confirm button to
                // onDialogRightClick; the title shows mConsumerPhone, which is empty before a
                // successful load.
                callConsumerPhone.setId(101).setOnLeftClickListener("取消", 0, null)
                        .setOnRightClickListener("确定", R.color.color_black, this)
                        .setTitle("\n拨打电话？\n"+mConsumerPhone)
                        .build().setAnimationScale()
                        .setPopupGravity(Gravity.CENTER).showPopupWindow();

        }
    }

    /**
     * Requests only when ARouterUtils.isLogin(false) returns true; otherwise nothing is requested
     * and the views keep their layout defaults.
     */
    @Override
    protected void initData() {

        if (ARouterUtils.isLogin(false)) {
            getPostData();
        }
    }

    private void getPostData() {
        // Both calls send the stored uid with an action name; pull-to-refresh reruns this method,
        // and the refresh indicator stops in the user-index observer.
        mViewModel.getMyUser("user_index", MMKVHelper.getUid());
        //获取未读消息得数量
        mViewModel.getUserAuth("msg_unread_countV3", MMKVHelper.getUid());
    }


    /**
     * Fades the title bar over the first 150 px of scroll. For example, scrollY 75 gives scale 0.5
     * and background alpha (int) 127.5 = 127, with the text at half opacity. At 0 or less the bar
     * is transparent and the title image hidden; above 150 it is opaque.
     */
    @Override
    public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (scrollY <= 0) {
            binding.llLinear.getBackground().mutate().setAlpha(0);
            binding.tvText.setAlpha(0f);
            binding.titleImg.setVisibility(View.GONE);
        } else if (scrollY > 0 && scrollY <= 150) {
            float scale = (float) scrollY / 150;
            float alpha = (255 * scale);
            binding.llLinear.getBackground().mutate().setAlpha((int) alpha);
            binding.tvText.setAlpha(scale);
            binding.titleImg.setVisibility(View.VISIBLE);
        } else {
            binding.llLinear.getBackground().mutate().setAlpha(255);
            binding.tvText.setAlpha(1f);
            binding.titleImg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDialogRightClick(int id) {
        if (id == 101) {
            // The DIAL action opens the dialer with the number filled in rather than placing the
            // call; an empty hotline gives the URI "tel:".
            Intent phoneIntent = new Intent("android.intent.action.DIAL");
            String phone = mConsumerPhone;
            Uri data = Uri.parse("tel:" + phone);
            phoneIntent.setData(data);
            startActivity(phoneIntent);
        }
    }
    /**
     * Extra key for the int status sent to the /me/Certification_Result route, carrying
     * STATUS_EXAMINE or STATUS_EXAMINE_FAILURE.
     */
    private static final String KEY_STATUS ="key_status";
    /**
     * 审核中
     */
    public static final int STATUS_EXAMINE = 1911;
    /**
     * 审核失败
     */
    public static final int STATUS_EXAMINE_FAILURE = 2184;
    /**
     * Adds nothing to the base behaviour; it only delegates to super.onStop().
     */
    @Override
    public void onStop() {
        super.onStop();
    }
}
