/*
 * Shows one shop product's detail screen: a scrolling page with a looping image and video banner,
 * prices, shipping, reviews and a web page for the description, plus a bottom bar for favourite,
 * cart, buy, shop and customer service. initView reads launch values, hides sections according to
 * the type string, wires clicks and observes the view model's LiveData. initData then requests the
 * goods details, and that response fills dataBean, runs setData, the banner and the cart and
 * message counts. dataBean is state shared by most handlers and is later changed by attribute,
 * address and favourite actions, so those handlers expect the details to have loaded. Scrolling
 * fades in a title bar and keeps a three-tab indicator in step, tapping a tab scrolls to its
 * section, and the banner advances on a Handler timer that onDestroy cancels.
 */
package com.welberex.my.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.livebean.LiveDetailBean;
import com.welberex.base.router.ARouterUtils;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.base.utils.ScreenAdapterUtils;
import com.welberex.base.viewmodel.ScreenUtils;
import com.welberex.common.basepopup.AddRessPopup;
import com.welberex.common.event.StopLiveEvent;
import com.welberex.common.tim.chat.ChatActivity;
import com.welberex.common.tim.utils.TIMUtils;
import com.welberex.common.utils.SpannablePriceUtils;
import com.welberex.common.utils.ViewImageUtils;
import com.welberex.my.R;
import com.welberex.my.activity.message.MessageActivity;
import com.welberex.my.adapter.GoodsBannerAdapter;
import com.welberex.my.adapter.MallGoodsAdapter;
import com.welberex.my.bean.DiscoveryItem;
import com.welberex.my.bean.MallGoodsBean;
import com.welberex.my.databinding.ActivityMallGoodsBinding;
import com.welberex.my.dialog.GoodsLivingDialog;
import com.welberex.my.dialog.ImageViewDialog;
import com.welberex.my.dialog.ProgressStateDialog;
import com.welberex.my.popup.ChoosePopup;
import com.welberex.my.popup.GoodsInfoTitleMoreWindow;
import com.welberex.my.popup.MallFreghtPopup;
import com.welberex.my.popup.ServiceNotePopup;
import com.welberex.my.popup.TaxRatePopup;
import com.welberex.my.utils.SaveDiscoveryShareImageTask;
import com.welberex.my.view.GoodsDetailBanner;
import com.welberex.my.viewmodel.MallGoodsViewModel;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.InfiniteScrollAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.greenrobot.eventbus.EventBus;

//商品详情
public class MallGoodsActivity extends BaseActivity<ActivityMallGoodsBinding, MallGoodsViewModel> implements View.OnScrollChangeListener, GoodsLivingDialog.OnLiveClickListener, ImageViewDialog.OnSaveClickListener {
    /**
     * Index of the tab the indicator shows, 0 to 2. onScrollChange compares the new section
     * against it, so handlePageSelected runs only when the section under the title bar changes and
     * not on every scroll event.
     */
    private int lastPosition = 0;
    /**
     * Tab labels. Their order must match indices 0, 1 and 2 as used by onScrollChange and
     * OnItemTitleClicked: the top of the page, the reviews block from btnMoreCom, and the web
     * description from llWeb.
     */
    private final String[] titleList = new String[]{"商品", "评价", "详情"};
    /**
     * Bundle keys that initView reads for live-room context. newInstance does not put these, so
     * when they are absent getString yields null and getInt yields 0.
     */
    private static final String KEY_ROOM_ID = "key_room_id";
    private static final String KEY_LIVE_ID = "key_live_id";
    private static final String KEY_LIVE_STATUS = "key_live_status";
    private static final String KEY_GOODS_SORT = "key_goods_sort";
    private static final String KEY_AD_TYPE = "key_ad_type";
    private static final String KEY_AD_ID = "key_ad_id";
    private static final String IS_EXAMPLE = "is_example";//是否是样品购买
    private static final String SHPRT_VIDEO_ID = "short_video_id";//短视频id
    private static final String FROM_MEMBER_ID = "from_member_id";//分享人id
    /**
     * Id given to the GoodsLivingDialog builder when the live list is shown.
     */
    public final int DIALOG_LIVE = 101;
    private GoodsBannerAdapter bannerAdapter;
    private InfiniteScrollAdapter scrollAdapter;
    /**
     * Banner items behind bannerAdapter. setBanner clears and rebuilds the list on each details
     * load, and the click and scroll callbacks index it by the real position that scrollAdapter
     * reports.
     */
    private final List<GoodsDetailBanner> list = new ArrayList<>();
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so the
     * auto-advance runnable runs on that thread.
     */
    private Handler handler = new Handler();
    /**
     * String form of the int id from the bundle. It is sent to the details, review, address and
     * favourite calls.
     */
    private String goods_id;
    /**
     * Id of the chosen variant. The ChoosePopup callback sets it when buying or adding to the
     * cart, and it stays null until a choice with att1 above -1 has been made.
     */
    private String link_id = null;
    private MallGoodsAdapter mallGoodsAdapter;
    /**
     * Details payload. It is null until the first details response with status 1 arrives.
     */
    private MallGoodsBean.DataBean dataBean;
    /**
     * Set in onClickView just before ChoosePopup opens, and read inside that popup's callback to
     * pick what the choice does.
     */
    private int mIsAddCart;//0商品立即购买  1添加购物车  -1选择属性
    /**
     * Height of the title area in pixels: 50dp plus the status bar. Section offsets subtract it so
     * a section's top lands just under the title bar.
     */
    private int titleH;
    /**
     * Drives the magic indicator without a pager. changeCateLayout creates it, and onScrollChange
     * and the tab clicks call handlePageSelected on it.
     */
    private FragmentContainerHelper fragmentcontainerhelp;
    private String mLiveId = "";
    private String mRoomId = "";//  直播间ID
    private String mLiveStatus = "";// 直播状态
    /**
     * Together with a logged-in uid and from_member_id, it decides whether sendToBuy fires, and
     * whether buying or tapping the live icon finishes this screen.
     */
    private String mGoodsSort = "";
    private final String mAdType = "";//广告type
    private final String mAdId = "";//广告ID
    private String is_example = "";//是否是样品购买
    /**
     * Display-mode string. The switch in initView handles "1" to "5", "3" is checked again for the
     * cart icons, and "6" takes the exchange layout in setData and the shop button.
     */
    private String getType;
    private int short_video_id = 0;//短视频id
    private String from_member_id = "";//分享人id

    /**
     * Raw unread count from the message response. It starts at "0" so the more-menu can parse it
     * before any response arrives.
     */
    private String msg_unread_count = "0";

    /**
     * Inflates the view binding and stores it in binding before returning the root, so every later
     * step can reach views through binding.
     */
    @Override
    protected View getContentView() {
        binding = ActivityMallGoodsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * The view model is scoped to this activity through the base class's factory, so all observers
     * below share one instance.
     */
    @Override
    protected MallGoodsViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(MallGoodsViewModel.class);
    }

    private static final String TYPE = "type";
    private static final String GOODID = "goods_id";

    /**
     * Packs the int id, display type, sample flag and sharer id into a Bundle and starts this
     * activity. For example, newInstance(act, 42, "4", "", "") gives goods_id "42" and the
     * gift-pack layout.
     */
    public static void newInstance(Activity mActivity, int goods_id, String type, String isEample, String from_member_id) {
        Bundle bundle = new Bundle();
        bundle.putInt(GOODID, goods_id);
        bundle.putString(TYPE, type);
        bundle.putString(IS_EXAMPLE, isEample);
        bundle.putString(FROM_MEMBER_ID, from_member_id);
        ActivityUtils.startActivity(bundle, mActivity, MallGoodsActivity.class);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Registers relativeView as the area for loading states. setData ends with showContent
        // once the data has been filled in.
        setLoadSir(binding.relativeView);
        ImmersionBar.with(mActivity).statusBarDarkFont(true).init();/*状态栏字体设置为深色*/
        int statusBarSize = ScreenAdapterUtils.getStatusBarSize(this);
        // For example, at density 3 with a 72px status bar: 50dp is 150px, so titleH is 222.
        titleH = dp2px(this, 50) + statusBarSize;
        // Makes the spacer exactly the status bar height, so the fixed title bar content starts
        // below the status bar.
        ViewGroup.LayoutParams pl = binding.viewDivider.getLayoutParams();
        pl.height = statusBarSize;
        binding.viewDivider.setLayoutParams(pl);

        int statusBar2 = ScreenUtils.getStatusBarSize(this);
        // Floating back button, 29dp square, placed 8dp below the status bar and 14dp from the
        // left edge.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ScreenUtils.dp2px(this, 29), ScreenUtils.dp2px(this, 29));
        layoutParams.topMargin = statusBar2 + ScreenUtils.dp2px(this, 8);
        layoutParams.leftMargin = ScreenUtils.dp2px(this, 14);
        binding.btnBackTop.setLayoutParams(layoutParams);
        // mutate() gives this background its own drawable state, so setting alpha does not change
        // other views that share the same resource. It starts fully transparent, and
        // onScrollChange fades it in.
        binding.titleLayout.getBackground().mutate().setAlpha(0);
        binding.scrollView.setOnScrollChangeListener(this);

        // goods_id comes from getInt, so a missing key gives 0 and goods_id becomes "0".
        goods_id = String.valueOf(savedInstanceState.getInt(GOODID));
        getType = savedInstanceState.getString(TYPE);
        mRoomId = savedInstanceState.getString(KEY_ROOM_ID);
        mLiveId = savedInstanceState.getString(KEY_LIVE_ID);
        mLiveStatus = savedInstanceState.getString(KEY_LIVE_STATUS);
        mGoodsSort = savedInstanceState.getString(KEY_GOODS_SORT);
        is_example = savedInstanceState.getString(IS_EXAMPLE);
        short_video_id = savedInstanceState.getInt(SHPRT_VIDEO_ID);
        from_member_id = savedInstanceState.getString(FROM_MEMBER_ID);

        // A null or empty type takes the else branch, which hides the same rows as types "1" and
        // "5".
        if (!StringUtils.isEmpty(getType)) {
            switch (getType) {
                // Types "1" and "5" hide the host row and the sales row.
                case "1":
                case "5":
                    binding.llHost.setVisibility(View.GONE);
                    binding.llSales.setVisibility(View.GONE);
                    break;
                // Type "2" hides the price row and the share tip.
                case "2":
                    binding.llPrice.setVisibility(View.GONE);
                    binding.llShareTip.setVisibility(View.GONE);
                    break;
                // Type "3" removes the whole bottom bar, the price row, the share tip, and both
                // cart icons with their badges. The cart observer and showTitleView check "3"
                // again so later updates keep these hidden.
                case "3":
                    binding.bottomLayout.setVisibility(View.GONE);
                    binding.llPrice.setVisibility(View.GONE);
                    binding.llShareTip.setVisibility(View.GONE);

                    binding.ivTitleCart.setVisibility(View.GONE);
                    binding.tvCartNum.setVisibility(View.GONE);
                    binding.ivLayoutTitleCart.setVisibility(View.GONE);
                    binding.tvLayoutCartNum.setVisibility(View.GONE);
                    break;
                // Type "4" uses the gift-pack layout: the shop button becomes a gift button, and
                // the VIP buy button replaces add-to-cart. setData can apply the same layout again
                // from goods_type.
                case "4":
                    binding.llHost.setVisibility(View.GONE);
                    binding.llShareTip.setVisibility(View.GONE);
                    binding.llSales.setVisibility(View.GONE);
                    binding.tvBtnShop.setText("礼包");
                    binding.tvBtnShop.setDrawableTop(R.drawable.mall_new_gift);
                    binding.tvVipBuyNow.setVisibility(View.VISIBLE);
                    binding.llAddCart.setVisibility(View.GONE);
                    break;
                default:
            }
        } else {
            binding.llHost.setVisibility(View.GONE);
            binding.llSales.setVisibility(View.GONE);
        }

        // Builds the tab navigator and fragmentcontainerhelp, which onScrollChange and the tab
        // clicks depend on.
        changeCateLayout();
        // Reviews scroll horizontally in a single row.
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.reView.setLayoutManager(manager);
        //商品详情评价
        mallGoodsAdapter = new MallGoodsAdapter();
        binding.reView.setAdapter(mallGoodsAdapter);

        // JavaScript is enabled for the description page that setData loads from h5_url.
        binding.x5webview.getSettings().setJavaScriptEnabled(true);
        binding.x5webview.setWebViewClient(new WebViewClient() {
            // http and https links load inside the same WebView, while other schemes such as tel:
            // go to the system as ACTION_VIEW. If no app takes the intent, startActivity throws,
            // and the catch returns true so the WebView does not try to load the scheme itself.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false for a null url leaves the load to the WebView's default
                // handling.
                if (url == null) return false;
                try {
                    if (!url.startsWith("http://") && !url.startsWith("https://")) {
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    return true;
                }
                view.loadUrl(url);
                return true;
            }
        });

        // Clicks on these views go through the base class's debouncing and end up in onClickView.
        addDebouncingViews(binding.btnBackTop, binding.ivTitleLeft, binding.llEvaluate, binding.layoutExplanation, binding.llFreight
                , binding.llReceiveAddress, binding.llSelectColor, binding.tvBuyNow, binding.tvAddCart
                , binding.tvBtnFavs, binding.ivTitleCart, binding.ivLayoutTitleCart, binding.tvVipBuyNow
                , binding.tvBtnShop, binding.tvBtnShares, binding.tvBtnService, binding.llLiveIcon, binding.llTaxRate
                , binding.llOpenHost);

        // A status of 1 updates both cart badges and any other status shows the server message.
        // parseInt runs only on a non-empty count, and a value above 99 becomes "99+", so "120"
        // shows "99+" and "5" shows "5". An empty count or "0" hides both badges.
        mViewModel.getmCartMessageSuccess().observe(this, shopCartNum -> {
            if (shopCartNum.getStatus() == 1) {
                String count;
                if (!TextUtils.isEmpty(shopCartNum.getData().getCount()) && Integer.parseInt(shopCartNum.getData().getCount()) > 99) {
                    count = "99+";
                } else {
                    count = shopCartNum.getData().getCount();
                }
                if (!TextUtils.isEmpty(count) && !count.equals("0")) {
                    // Type "3" keeps the badges hidden even when there is a count.
                    if (!"3".equals(getType)) {
                        binding.tvCartNum.setVisibility(View.VISIBLE);
                        binding.tvLayoutCartNum.setVisibility(View.VISIBLE);

                        binding.tvCartNum.setText(count);
                        binding.tvLayoutCartNum.setText(count);
                    }
                } else {
                    binding.tvCartNum.setVisibility(View.GONE);
                    binding.tvLayoutCartNum.setVisibility(View.GONE);
                }
            } else {
                ToastUtils.showShort(shopCartNum.getMsg());
            }
        });
        // Stores the raw count for the more-menu before capping the text. A non-zero count sets
        // the text on both title badges, for example "150" becomes "99+", and an empty count or
        // "0" hides both.
        mViewModel.getmMsgSuccess().observe(this, msgUnreadCountBean -> {
            if (msgUnreadCountBean.getStatus() == 1) {
                String msgNumber;
                msg_unread_count = msgUnreadCountBean.getData().getMsg_unread_count();
                if (Integer.parseInt(msg_unread_count) > 99){
                    msgNumber = "99+";
                }else {
                    msgNumber = msgUnreadCountBean.getData().getMsg_unread_count();
                }
                if (!TextUtils.isEmpty(msgNumber) && !msgNumber.equals("0")) {
                    binding.tvTitleMore.setText(msgNumber);
                    binding.tvLayoutTitleMore.setText(msgNumber);
                } else {
                    binding.tvTitleMore.setVisibility(View.GONE);
                    binding.tvLayoutTitleMore.setVisibility(View.GONE);
                }
            }
        });
        // On status 1 the details are stored and drawn, then counts are fetched only when a uid is
        // stored, and otherwise every badge is hidden. Any other status closes the screen and
        // shows the message.
        mViewModel.getmSuccess().observe(this, mallGoodsBean -> {
            if (mallGoodsBean.getStatus() == 1) {
                dataBean = mallGoodsBean.getData();
                setData();

                if (!TextUtils.isEmpty(MMKVHelper.getUid())) {
                    getCartNumData();
                } else {
                    binding.tvCartNum.setVisibility(View.GONE);
                    binding.tvLayoutCartNum.setVisibility(View.GONE);

                    binding.tvTitleMore.setVisibility(View.GONE);
                    binding.tvLayoutTitleMore.setVisibility(View.GONE);
                }
            } else {
                finish();
                ToastUtils.showShort(mallGoodsBean.getMsg());
            }
        });
        //加入购物车
        mViewModel.getmAddCartSuccess().observe(this, addCartBean -> {
            if (addCartBean.getStatus() == 1) {
                ToastUtils.showShort("已加入购物车");
                mViewModel.getCartMessage("cart_num", MMKVHelper.getUid());
            } else {
                ToastUtils.showShort(addCartBean.getMsg());
            }
        });
        //立即购买
        mViewModel.getmBuyNowSuccess().observe(this, buyNowBean -> {
            if (buyNowBean.getStatus() == 1) {
                ConfirmOrderActivity.startFromGoodsDetail(this, dataBean.getGoods_id(), link_id, String.valueOf(dataBean.getBuyNumber()), mRoomId, mLiveId, mLiveStatus, "", "", String.valueOf(dataBean.getGoods_type()), "", is_example, from_member_id);
                if (!(TextUtils.isEmpty(mGoodsSort) || TextUtils.isEmpty(MMKVHelper.getUid()) || TextUtils.isEmpty(from_member_id))) {
                    finish();
                }
            } else {
                ToastUtils.showShort(buyNowBean.getMsg());
            }
        });
        //商品收藏
        mViewModel.getmCollectionSuccess().observe(this, goodsCollectionBean -> {
            if (goodsCollectionBean.getStatus() == 1) {
                ToastUtils.showShort(goodsCollectionBean.getMsg());
                if (goodsCollectionBean.getData() == 1) {
                    dataBean.setCollection(1);
                } else {
                    dataBean.setCollection(0);
                }
                changeFav();
            } else {
                ToastUtils.showShort(goodsCollectionBean.getMsg());
            }
        });
        // Both more icons open the same menu. "1" anchors it under the floating icon and "2" under
        // the title-bar icon.
        binding.ivTitleMore.setOnClickListener(v -> {
            getGoodsInfoTitleMore("1");
        });
        binding.ivLayoutTitleMore.setOnClickListener(v -> {
            getGoodsInfoTitleMore("2");
        });

        // Runs the live-room buy request at the end of setup, when the launch values allow it.
        sendToBuy();
    }

    /**
     * Builds the more-menu with the unread badge from msg_unread_count. Positions 0 to 4 open
     * messages, main tab (1, 2), main tab 4, feedback and share, and every position except 1
     * requires login first.
     */
    private void getGoodsInfoTitleMore(String i) {
        GoodsInfoTitleMoreWindow goodsInfoTitleMoreWindow = new GoodsInfoTitleMoreWindow(this);
        goodsInfoTitleMoreWindow.setMsgNumber(Integer.parseInt(msg_unread_count));
        goodsInfoTitleMoreWindow.setClickListener(position -> {
            if (position == 0) {
                if (ARouterUtils.isLogin()) {
                    ActivityUtils.startActivity(MessageActivity.class);
                }
            } else if (position == 1) {
                ARouterUtils.startMainActivity(1, 2);
            } else if (position == 2) {
                if (ARouterUtils.isLogin()){
                    ARouterUtils.startMainActivity(4);
                }
            } else if (position == 3) {
                if (ARouterUtils.isLogin()) {
                    ActivityUtils.startActivity(FeedbackActivity.class);
                }
            } else if (position == 4) {
                if (ARouterUtils.isLogin()) {
                    // getDiscoveryItem reads dataBean, so sharing from here needs the details to
                    // be loaded.
                    DiscoveryShareActivity.newInstance(getDiscoveryItem());
                }
            }
        });
        if (i.equals("1")) {
            goodsInfoTitleMoreWindow.showAsDropDown(binding.ivTitleMore, 0, 0, Gravity.BOTTOM);
        } else {
            goodsInfoTitleMoreWindow.showAsDropDown(binding.ivLayoutTitleMore, 0, 0, Gravity.BOTTOM);
        }
    }

    /**
     * Data loading starts with the details request. All other requests follow from its observer or
     * from user actions.
     */
    @Override
    protected void initData() {
        getData();
    }

    //获取购物车和消息数据
    private void getCartNumData() {
        // Sends two requests. Their results arrive in the getmCartMessageSuccess and
        // getmMsgSuccess observers.
        mViewModel.getCartMessage("cart_num", MMKVHelper.getUid() + "");
        mViewModel.getUserAuth("msg_unread_countV3", MMKVHelper.getUid() + "");
    }

    /**
     * Requests only when mGoodsSort, a uid and from_member_id are all non-empty. For example, a
     * launch without a sharer id skips the call.
     */
    private void sendToBuy() {
        if (!(TextUtils.isEmpty(mGoodsSort) || TextUtils.isEmpty(MMKVHelper.getUid()) || TextUtils.isEmpty(from_member_id))) {
            mViewModel.getToBuy(mRoomId, mGoodsSort, MMKVHelper.getUid());
        }
    }

    /**
     * Requests "goods_details" with the stored location and a final "0". Adding "" turns the uid
     * into a String, which gives "null" if none is stored.
     */
    private void getData() {
        mViewModel.getMallGoods("goods_details", goods_id, MMKVHelper.getUid() + "", MMKVHelper.getLongitude(), MMKVHelper.getLatitude(), String.valueOf(0));
    }

    /**
     * Fills every section from dataBean, then settles the bottom buttons in three passes: the
     * goods_type, type and sharer rule, then the exchange override, then the sold-out override.
     * Because each pass runs after the previous one, the later passes win. It ends by syncing the
     * favourite button and leaving the loading state.
     */
    @SuppressLint({"WrongConstant", "SetTextI18n", "NewApi"})
    private void setData() {
        // The live icon shows only when at least one live entry exists.
        if (dataBean.getLive() != null && dataBean.getLive().size() > 0) {
            binding.llLiveIcon.setVisibility(View.VISIBLE);
        } else {
            binding.llLiveIcon.setVisibility(View.GONE);
        }
        setBanner();//头部banner
        binding.tvSellingPrice.setText(SpannablePriceUtils.spannablePrice(dataBean.getGoods_price()));
        binding.tvCommission.setText(SpannablePriceUtils.spannablePrice(dataBean.getLive_commission()));
        binding.tvSamplePrice.setText(SpannablePriceUtils.spannablePrice(dataBean.getExample_price()));
        binding.tvOriginalPrice1.setText(SpannablePriceUtils.originalPrice(dataBean.getOriginal_price()));
        binding.tvOriginalPrice2.setText(SpannablePriceUtils.originalPrice(dataBean.getOriginal_price()));
        binding.textSellNum.setText("已售" + dataBean.getVirtual_sales() + "件");
        binding.saleTv.setText("已售" + dataBean.getVirtual_sales() + "件");
        binding.tvInventory.setText("库存" + dataBean.getDefaultX().getTotalNum() + "件");

        // The share tip shows only when the commission parses to more than zero. For example,
        // "0.00" leaves it INVISIBLE, which keeps its space, and "1.5" shows commission_text.
        if (!TextUtils.isEmpty(dataBean.getLive_commission())) {
            if (Double.parseDouble(dataBean.getLive_commission()) > 0) {
                binding.tvShareTip.setVisibility(View.VISIBLE);
                binding.tvShareTip.setText(dataBean.getCommission_text());
            } else {
                binding.tvShareTip.setVisibility(View.INVISIBLE);
            }
        } else {
            binding.tvShareTip.setVisibility(View.INVISIBLE);
        }
        // Users who are already anchors do not see the open-host row.
        if (dataBean.isIs_anchor()) {
            binding.llOpenHost.setVisibility(View.GONE);
        } else {
            binding.llOpenHost.setVisibility(View.VISIBLE);
        }
        binding.tvShareNumber.setText(dataBean.getNumber() + "人分享");
        // Shows up to three sharer avatars. With two images the first two load and the third is
        // made INVISIBLE so the row keeps its width.
        if (dataBean.getHead_image().size() > 0) {
            binding.civShare1.setVisibility(View.VISIBLE);
            Glide.with(this).load(dataBean.getHead_image().get(0)).centerCrop().placeholder(R.drawable.default_img80).error(R.drawable.default_img80).into(binding.civShare1);
        } else {
            binding.civShare1.setVisibility(View.INVISIBLE);
        }
        if (dataBean.getHead_image().size() > 1) {
            binding.civShare2.setVisibility(View.VISIBLE);
            Glide.with(this).load(dataBean.getHead_image().get(1)).centerCrop().placeholder(R.drawable.default_img80).error(R.drawable.default_img80).into(binding.civShare2);
        } else {
            binding.civShare2.setVisibility(View.INVISIBLE);
        }
        if (dataBean.getHead_image().size() > 2) {
            binding.civShare3.setVisibility(View.VISIBLE);
            Glide.with(this).load(dataBean.getHead_image().get(2)).centerCrop().placeholder(R.drawable.default_img80).error(R.drawable.default_img80).into(binding.civShare3);
        } else {
            binding.civShare3.setVisibility(View.INVISIBLE);
        }
        // An empty trade type or "0" uses the plain title. Any other value goes to setText2, which
        // also receives the trade type.
        if (TextUtils.isEmpty(dataBean.getDefaultX().getHn_tradeType()) || dataBean.getDefaultX().getHn_tradeType().equals("0")) {
            binding.nameLayout.setText(dataBean.getGoods_name(), dataBean.getService_label_id());
        } else {
            binding.nameLayout.setText2(dataBean.getGoods_name(), dataBean.getService_label_id(), dataBean.getDefaultX().getHn_tradeType());
        }

        // When P1 is -1, no attribute has been picked in ChoosePopup yet, so the default variant's
        // attributes show. For example, "Red" and "XL" become "Red、XL", and an empty second
        // attribute shows just "Red".
        if (dataBean.getP1() == -1) {
            if (dataBean.getDefaultX() != null) {
                if (TextUtils.isEmpty(dataBean.getDefaultX().getAttrTwo())) {
                    binding.tvGoodsColor.setText(dataBean.getDefaultX().getAttrOne());
                } else {
                    binding.tvGoodsColor.setText(String.format("%s、%s", dataBean.getDefaultX().getAttrOne(), dataBean.getDefaultX().getAttrTwo()));
                }
            }
        }
        binding.tvFreight.setText(dataBean.getFreight());

        // The tax row appears only when iskj is exactly "1".
        String iskj = dataBean.getDefaultX().getIskj();
        if (!StringUtils.isEmpty(iskj)) {
            if (iskj.equals("1")) {
                binding.llTaxRate.setVisibility(View.VISIBLE);
                binding.tvTaxRatePrice.setText(dataBean.getDefaultX().getTax_rate());
            } else {
                binding.llTaxRate.setVisibility(View.GONE);
            }
        } else {
            binding.llTaxRate.setVisibility(View.GONE);
        }
        binding.tvSendShop.setText(dataBean.getShop().getShop_name());
        binding.tvSendTime.setText(dataBean.getDeliver_goods_time());

        // Joins the non-empty address parts with no separator. For example, province "A", an empty
        // city and area "C" give "邮寄至AC".
        String addr = "";
        if (!TextUtils.isEmpty(dataBean.getAddress().getProvinceid())) {
            addr += dataBean.getAddress().getProvinceid();
        }
        if (!TextUtils.isEmpty(dataBean.getAddress().getCity())) {
            addr += dataBean.getAddress().getCity();
        }
        if (!TextUtils.isEmpty(dataBean.getAddress().getArea())) {
            addr += dataBean.getAddress().getArea();
        }
        binding.tvSendAddr.setText("邮寄至" + addr);
        binding.tvReviceAddr.setText(dataBean.getAddress().getCity());

        // Joins every explain text with " | ". For example, three entries give "a | b | c", and an
        // empty list leaves the label empty.
        String explians = "";
        for (MallGoodsBean.DataBean.ExplainBean explain : dataBean.getExplain()) {
            if (TextUtils.isEmpty(explians)) {
                explians = explain.getExplains();
            } else {
                explians += " | " + explain.getExplains();
            }
        }
        binding.tvExplanation.setText(explians);

        binding.tvPositiveRate.setText(dataBean.getEvaluate().getHigh_praise_rate());

        // With no review items, the count is forced to 0, the rate text is replaced, and the empty
        // layout shows in place of the list.
        if (dataBean.getEvaluate().getList() != null && dataBean.getEvaluate().getList().size() > 0) {
            mallGoodsAdapter.setList(dataBean.getEvaluate().getList());
            binding.tvComNumber.setText("商品评价(" + dataBean.getEvaluate().getNum() + ")");
            binding.reView.setVisibility(View.VISIBLE);
            binding.layoutEmptyCom.setVisibility(View.GONE);
        } else {
            binding.tvComNumber.setText("商品评价(0)");
            binding.tvPositiveRate.setText("暂无评价");
            binding.reView.setVisibility(View.GONE);
            binding.layoutEmptyCom.setVisibility(View.VISIBLE);
        }

        String h5Url = dataBean.getH5_url();
        binding.x5webview.loadUrl(h5Url);

        int totalNum = dataBean.getDefaultX().getTotalNum();
        // goods_type "4" with a non-empty type gives the gift-pack layout. Otherwise a sharer id
        // shows the shop button and add-to-cart, and no sharer id shows only the VIP buy button.
        if (!StringUtils.isEmpty(dataBean.getGoods_type()) && !StringUtils.isEmpty(getType)) {
            if (dataBean.getGoods_type().equals("4")) {
                binding.llHost.setVisibility(View.GONE);
                binding.llShareTip.setVisibility(View.GONE);
                binding.llSales.setVisibility(View.GONE);
                binding.tvBtnShop.setText("礼包");
                binding.tvBtnShop.setDrawableTop(R.drawable.mall_new_gift);
                binding.tvVipBuyNow.setVisibility(View.VISIBLE);

                binding.llPrice.setVisibility(View.VISIBLE);
                binding.llAddCart.setVisibility(View.GONE);
            } else {
                if (!TextUtils.isEmpty(from_member_id)) {
                    binding.tvBtnShop.setVisibility(View.VISIBLE);
                    binding.llAddCart.setVisibility(View.VISIBLE);
                    binding.tvVipBuyNow.setVisibility(View.GONE);
                } else {
                    binding.tvBtnShop.setVisibility(View.GONE);
                    binding.llAddCart.setVisibility(View.GONE);
                    binding.tvVipBuyNow.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (!TextUtils.isEmpty(from_member_id)) {
                binding.tvBtnShop.setVisibility(View.VISIBLE);
                binding.llAddCart.setVisibility(View.VISIBLE);
                binding.tvVipBuyNow.setVisibility(View.GONE);
            } else {
                binding.tvBtnShop.setVisibility(View.GONE);
                binding.llAddCart.setVisibility(View.GONE);
                binding.tvVipBuyNow.setVisibility(View.VISIBLE);
            }
        }

        // The exchange layout applies when isyb is "1" or the type is "6". Only the integer part
        // of the price shows, so "120.50" gives "120". The dot is escaped because split takes a
        // regex.
        if (dataBean.getIsyb().equals("1") || "6".equals(getType)) {
            binding.llHost.setVisibility(View.GONE);
            binding.llSales.setVisibility(View.GONE);
            binding.llShareTip.setVisibility(View.GONE);

            binding.llAddCart.setVisibility(View.GONE);
            binding.tvVipBuyNow.setVisibility(View.VISIBLE);
            binding.tvVipBuyNow.setTvText("立即兑换");

            binding.llPrice.setVisibility(View.VISIBLE);
            binding.tvWing.setVisibility(View.VISIBLE);
            binding.tvBtnShop.setVisibility(View.VISIBLE);
            binding.tvBtnShop.setText("商城");

            String goods_price = dataBean.getGoods_price();
            if (goods_price.contains(".")) {
                String[] discountPriceStr = goods_price.split("\\.");
                binding.tvDiscountPrice.setText(discountPriceStr[0]);
            } else {
                binding.tvDiscountPrice.setText(goods_price);
            }
        } else {
            binding.tvDiscountPrice.setText(SpannablePriceUtils.spannablePrice(dataBean.getGoods_price()));
        }

        // Zero stock overrides every earlier button choice: the VIP button shows "已售罄" on a grey
        // background, it is made non-clickable, and add-to-cart is hidden.
        if (totalNum == 0) {
            binding.tvVipBuyNow.setTvText("已售罄");
            binding.tvVipBuyNow.setBgResource(R.drawable.button_gray);
            binding.tvVipBuyNow.setVisibility(View.VISIBLE);
            binding.tvVipBuyNow.setClickable(false);
            binding.llAddCart.setVisibility(View.GONE);
        }

        changeFav();
        showContent();
    }

    /**
     * Alpha is scrollY * 2 below 123, so scrollY 60 gives 120 and 122 gives 244, and from 123 it
     * is fully opaque. The floating buttons hide once the page leaves the top. The tab boundaries
     * are the section tops minus titleH, so with btnMoreCom at 1200 and titleH 222, tab 1 starts
     * at scrollY 978.
     */
    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (scrollY > 0) {
            if (scrollY < 123) {
                binding.titleLayout.getBackground().mutate().setAlpha(scrollY * 2);
                showTitleView(false);
            } else {
                binding.titleLayout.getBackground().mutate().setAlpha(255);
            }
        } else {
            showTitleView(true);
        }

        if (scrollY < binding.btnMoreCom.getTop() - titleH) {
            if (lastPosition != 0) {
                lastPosition = 0;
                fragmentcontainerhelp.handlePageSelected(0);
            }
        } else if (scrollY >= binding.btnMoreCom.getTop() - titleH && scrollY < binding.llWeb.getTop() - titleH) {
            if (lastPosition != 1) {
                lastPosition = 1;
                fragmentcontainerhelp.handlePageSelected(1);
            }
        } else {
            if (lastPosition != 2) {
                lastPosition = 2;
                fragmentcontainerhelp.handlePageSelected(2);
            }
        }
    }

    /**
     * true restores the floating buttons and hides the title bar, keeping the cart icon gone for
     * type "3". false does the reverse, using INVISIBLE so the floating buttons keep their layout
     * space.
     */
    private void showTitleView(boolean isShow) {
        if (isShow) {
            binding.btnBackTop.setVisibility(View.VISIBLE);
            binding.ivTitleMore.setVisibility(View.VISIBLE);
            if ("3".equals(getType)) {
                binding.ivTitleCart.setVisibility(View.GONE);
            } else {
                binding.ivTitleCart.setVisibility(View.VISIBLE);
            }
            binding.tvBtnShares.setVisibility(View.VISIBLE);
            binding.titleLayout.setVisibility(View.GONE);
        } else {
            binding.btnBackTop.setVisibility(View.INVISIBLE);
            binding.ivTitleMore.setVisibility(View.INVISIBLE);
            binding.ivTitleCart.setVisibility(View.INVISIBLE);
            binding.tvBtnShares.setVisibility(View.INVISIBLE);
            binding.titleLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds a navigator with one custom title per titleList entry. The selected title is 16sp
     * dark and the others are 14sp grey. Tab changes animate over 500 ms.
     */
    private void changeCateLayout() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.25f);
        //绑定
        fragmentcontainerhelp = new FragmentContainerHelper();
        fragmentcontainerhelp.attachMagicIndicator(binding.magicIndicator);
        fragmentcontainerhelp.setDuration(500);

        //导航器适配器
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleList.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                @SuppressLint("InflateParams") View customLayout = LayoutInflater.from(context).inflate(R.layout.item_tab, null);
                TextView titleText = customLayout.findViewById(R.id.title_text);
                // setWidth takes pixels, so every tab is 180px wide whatever the screen density.
                titleText.setWidth(180);
                titleText.setText(titleList[index]);
                commonPagerTitleView.setContentView(customLayout);
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        titleText.setTextColor(0xff404040);
                        titleText.setTextSize(16);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        titleText.setTextColor(0xff757575);
                        titleText.setTextSize(14);
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }
                });

                // Selects the tab with animation, then scrolls. The scroll fires onScrollChange,
                // which brings lastPosition in line with the section it lands in.
                commonPagerTitleView.setOnClickListener(v -> {
                    fragmentcontainerhelp.handlePageSelected(index, true);
                    OnItemTitleClicked(index);
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Line indicator with a fixed width of 18dp, a height of 3dp and a 1.5dp corner
                // radius.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 18));
                indicator.setRoundRadius(UIUtil.dip2px(context, 1.5));//圆弧度
                indicator.setColors(Color.parseColor("#FF4F44"));
                return indicator;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);//设置导航器
    }

    /**
     * Uses the same offsets as onScrollChange. Scrolling to exactly btnMoreCom.getTop() - titleH
     * meets the >= test there, so the scroll counts as section 1.
     */
    private void OnItemTitleClicked(int index) {
        if (index == 0) {
            binding.scrollView.scrollTo(0, 0);
        } else if (index == 1) {
            binding.scrollView.scrollTo(0, binding.btnMoreCom.getTop() - titleH);
        } else {
            binding.scrollView.scrollTo(0, binding.llWeb.getTop() - titleH);
        }
    }

    /**
     * Converts dp to pixels by screen density and truncates. For example, 50dp at density 2.75 is
     * 137.5, which becomes 137.
     */
    public static int dp2px(Context context, int dpVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpVal, context.getResources().getDisplayMetrics());
    }

    /**
     * Dispatches the debounced clicks by view id. Most branches read dataBean, so they act on the
     * loaded details.
     */
    @Override
    protected void onClickView(View v) {
        super.onClickView(v);
        int id = v.getId();
        if (id == R.id.btn_back_top || id == R.id.iv_title_left) {
            finish();
        } else if (id == R.id.ll_evaluate) {
            // The full review page opens only when at least one review was returned.
            if (dataBean.getEvaluate().getList() != null && dataBean.getEvaluate().getList().size() > 0) {
                ShopEvaluateActivity.start(this, goods_id, dataBean.getIsyb());
            }
        } else if (id == R.id.layout_explanation) {
            List<MallGoodsBean.DataBean.ExplainBean> explainBeans = dataBean.getExplain();
            new ServiceNotePopup(this, explainBeans).setAnimationBottom().setPopupGravity(Gravity.BOTTOM).showPopupWindow();
        } else if (id == R.id.ll_freight) {
            // The popup title joins province, city, area and freight with no separators.
            String title = "配送至" + dataBean.getAddress().getProvinceid() + dataBean.getAddress().getCity() + dataBean.getAddress().getArea() + dataBean.getFreight();
            String des = dataBean.getFreight_explain();
            new MallFreghtPopup(this, title, des).setAnimationBottom().setPopupGravity(Gravity.BOTTOM).showPopupWindow();
        } else if (id == R.id.ll_receive_address) {
            // The popup returns the picked regions and a new freight. These are written back into
            // dataBean so the later freight popup uses them, and an empty freight shows "运费0元".
            new AddRessPopup(this, goods_id, (p, c, d, fre) -> {
                dataBean.getAddress().setProvinceid(p.getRegionName());
                dataBean.getAddress().setCity(c.getRegionName());
                dataBean.getAddress().setArea(d.getRegionName());
                dataBean.setFreight(fre);
                binding.tvReviceAddr.setText(dataBean.getAddress().getCity());
                binding.tvSendAddr.setText(String.format("邮寄至%s%s%s", dataBean.getAddress().getProvinceid(), dataBean.getAddress().getCity(), dataBean.getAddress().getArea()));

                if (!TextUtils.isEmpty(dataBean.getFreight())) {
                    binding.tvFreight.setText(dataBean.getFreight());
                } else {
                    binding.tvFreight.setText("运费0元");
                }
            }).setAnimationBottom().setPopupGravity(Gravity.BOTTOM).showPopupWindow();
        } else if (id == R.id.ll_select_color || id == R.id.tv_add_cart || id == R.id.tv_buy_now || id == R.id.tv_vip_buy_now) {
            // Needs loaded details with at least one variant. Add-to-cart and both buy buttons
            // require login, and a buy of goods_type "4" also requires new_people to be "1".
            if (dataBean != null && dataBean.getDetails() != null && dataBean.getDetails().size() > 0) {
                if (id == R.id.tv_add_cart) {
                    if (!ARouterUtils.isLogin()) {
                        return;
                    }
                    mIsAddCart = 1;
                } else if (id == R.id.tv_buy_now || id == R.id.tv_vip_buy_now) {
                    if (!ARouterUtils.isLogin()) {
                        return;
                    }
                    //针对样品大礼包 但不是新人不可支付
                    if (!dataBean.getNew_people().equals("1") && dataBean.getGoods_type().equals("4")) {
                        ToastUtils.showShort("您已不是新人，不可支付");
                        return;
                    }
                    mIsAddCart = 0;
                } else {
                    mIsAddCart = -1;
                }

                ChoosePopup choosePopup;
                // Stores the chosen indices, then acts by mode. Mode -1 relabels the attribute.
                // Modes 0 and 1 resolve link_id: with both indices set, att1=0 and att2=2 pick
                // details[0].attrList[2].linkId; with only att1 set, details[att1].goodsId is
                // used; with neither, link_id keeps its earlier value.
                choosePopup = new ChoosePopup(this, dataBean, (att1, att2) -> {
                    dataBean.setP1(att1);
                    dataBean.setP2(att2);
                    if (mIsAddCart == -1) {
                        setAttr();
                    } else if (mIsAddCart == 0) {
                        if (att1 > -1 && att2 > -1) {
                            link_id = dataBean.getDetails().get(att1).getAttrList().get(att2).getLinkId();
                        } else if (att1 > -1) {
                            link_id = dataBean.getDetails().get(att1).getGoodsId();
                        }
                        // The buy request sends goods_id, not link_id. The success observer passes
                        // link_id on to order confirmation.
                        paySwitch();
                    } else if (mIsAddCart == 1) {
                        if (att1 > -1 && att2 > -1) {
                            link_id = dataBean.getDetails().get(att1).getAttrList().get(att2).getLinkId();
                        } else if (att1 > -1) {
                            link_id = dataBean.getDetails().get(att1).getGoodsId();
                        }
                        postAddCart(dataBean.getBuyNumber(), link_id);
                    }
                });
                choosePopup.setAnimationBottom().setPopupGravity(Gravity.BOTTOM).showPopupWindow();
            }
        } else if (id == R.id.tv_btn_favs) {
            // The toggle result comes back in getmCollectionSuccess, which updates dataBean and
            // the button.
            if (ARouterUtils.isLogin()) {
                mViewModel.getCollection("collection_goods", goods_id, MMKVHelper.getUid());
            }
        } else if (id == R.id.iv_layout_title_cart || id == R.id.iv_title_cart) {
            // The cart page opens only after a login check.
            if (ARouterUtils.isLogin()) {
                ShopCartActivity.newInstance(this);
            }
        } else if (id == R.id.tv_btn_shop) {
            // Exchange goods close this screen under type "6" and otherwise open the exchange
            // shop. Gift goods or type "4" close the screen when there is no sharer and the type
            // is "4", and otherwise open the special zone. Any other goods open the sharer's
            // showcase after login.
            if (dataBean.getIsyb().equals("1")) {
                if ("6".equals(getType)) {
                    finish();
                } else {
                    ARouterUtils.startYBShopActivity();
                }
            } else if (dataBean.getGoods_type().equals("4") || "4".equals(getType)) {
                if (TextUtils.isEmpty(from_member_id) && "4".equals(getType)) {
                    finish();
                } else {
                    ARouterUtils.startNewSpecialZoneActivity();
                }
            } else if (ARouterUtils.isLogin()) {
                ShowCasePersonalActivity.newInstance(this, from_member_id);
            }
        } else if (id == R.id.tv_btn_shares) {
            if (ARouterUtils.isLogin()) {
                DiscoveryShareActivity.newInstance(getDiscoveryItem());
            }
        } else if (id == R.id.tv_btn_service) {
            // Chat opens with the first listed customer service id. An empty list only shows the
            // offline toast.
            if (!ARouterUtils.isLogin()) {
                return;
            }
            if (dataBean.getCustomer_service_list().size() > 0) {
                toChat(dataBean.getCustomer_service_list().get(0).getSign_id());
            } else {
                ToastUtils.showShort("当前客服不在线，请稍后再试");
            }
        } else if (id == R.id.llLiveIcon) {
            // With exactly one live, this screen closes when the sharer, live id and sort are all
            // set, and otherwise that room opens. With zero or several lives, a dialog lists them
            // and reports the choice to onLiveClick.
            if (dataBean.getLive().size() == 1) {
                if (!(TextUtils.isEmpty(from_member_id) || TextUtils.isEmpty(mLiveId) || TextUtils.isEmpty(mGoodsSort))) {
                    finish();
                } else {
                    ARouterUtils.startLiveActivity(dataBean.getLive().get(0).getLiveRoomId(), dataBean.getLive().get(0).getLiveCover());
                }
            } else {
                ((GoodsLivingDialog.Builder) new GoodsLivingDialog.Builder()
                        .setId(DIALOG_LIVE))
                        .setItems(dataBean.getLive())
                        .setOnLiveClickListener(this)
                        .build().showDialog(getSupportFragmentManager());
            }
        } else if (id == R.id.ll_tax_rate) {
            // Shows the cross-border tax note from kj_toast.
            new TaxRatePopup(this, dataBean.getKj_toast()).setAnimationBottom().setPopupGravity(Gravity.BOTTOM).showPopupWindow();
        } else if (id == R.id.ll_open_host) {
            if (ARouterUtils.isLogin()) {
                ActivityUtils.startActivity(OpenAnchorActivity.class);
            }
        }
    }

    /**
     * Builds the share payload from dataBean with a fixed id of "0". The picture list is cast to
     * ArrayList for setPicName.
     */
    private DiscoveryItem getDiscoveryItem() {
        DiscoveryItem discoveryItem = new DiscoveryItem();
        discoveryItem.setShopName(dataBean.getGoods_name());
        discoveryItem.setGoodsId(dataBean.getGoods_id());
        discoveryItem.setId("0");
        discoveryItem.setOriginalPrice(dataBean.getOriginal_price());
        discoveryItem.setPrice(dataBean.getGoods_price());
        discoveryItem.setVipPrice(dataBean.getVip_price());
        discoveryItem.setPicName((ArrayList<String>) dataBean.getPic_arr());
        discoveryItem.setIsyb(dataBean.getIsyb());
        return discoveryItem;
    }

    /**
     * Sends "getPayListNew". A success triggers the order confirmation in the getmBuyNowSuccess
     * observer.
     */
    private void paySwitch() {
        mViewModel.getBuyNow("getPayListNew", MMKVHelper.getUid(), dataBean.getGoods_id(), from_member_id);
    }

    /**
     * Sends "cart_edit_new" with the quantity, variant link id, live context, short video id and
     * sharer. The result arrives in getmAddCartSuccess.
     */
    private void postAddCart(int buyNumber, String linkId) {
        mViewModel.getAddCart("cart_edit_new", String.valueOf(buyNumber), MMKVHelper.getUid(), "1", linkId, mLiveId, mLiveStatus, "", "", short_video_id, from_member_id);
    }

    /**
     * Builds "first、second" from the chosen indices. For example, P1=1 and P2=0 give
     * details[1].name + "、" + details[1].attrList[0].name. The second part indexes details by P1,
     * so it relies on P1 being set whenever P2 is; with neither set the label is cleared.
     */
    private void setAttr() {
        String attr = "";

        if (dataBean.getP1() != -1) {
            attr = dataBean.getDetails().get(dataBean.getP1()).getName();
        }

        if (dataBean.getP2() != -1) {
            attr = attr + "、" + dataBean.getDetails().get(dataBean.getP1()).getAttrList().get(dataBean.getP2()).getName();
        }
        binding.tvGoodsColor.setText(attr);
    }

    /**
     * Rebuilds the banner items. A video item goes first when both a video and a cover exist, and
     * pictures are numbered from 1. When canLocation is not "0", the last picture becomes a rotate
     * item if rotationUrl is set. For example, four pictures give normal items 1 to 3 plus a
     * rotate item.
     */
    private void setBanner() {
        list.clear();
        //第一个放视频
        if (!TextUtils.isEmpty(dataBean.getGoods_video()) && !TextUtils.isEmpty(dataBean.getPic())) {
            list.add(GoodsDetailBanner.initVideoItem(dataBean.getPic(), dataBean.getGoods_video()));
        }
        List<String> pics = dataBean.getPic_arr();
        if (pics != null) {
            if (dataBean.getCanLocation().equals("0")) {
                for (int i = 0; i < pics.size(); i++) {
                    list.add(GoodsDetailBanner.initNormalItem(pics.get(i), i + 1));
                }
            } else {
                for (int i = 0; i < pics.size() - 1; i++) {
                    list.add(GoodsDetailBanner.initNormalItem(pics.get(i), i + 1));
                }
                if (!TextUtils.isEmpty(dataBean.getRotationUrl())) {
                    list.add(GoodsDetailBanner.initRotateImageItem(pics.get(pics.size() - 1), dataBean.getRotationUrl()));
                } else {
                    list.add(GoodsDetailBanner.initNormalItem(pics.get(pics.size() - 1), pics.size()));
                }
            }
        }

        bannerAdapter = new GoodsBannerAdapter(list);
        // When a video finishes, the timer restarts so the banner moves on.
        bannerAdapter.setOnVideoCompleteListener(() -> startAutoPlay());
        // The infinite wrapper makes the banner loop, so the positions it reports are virtual and
        // must go through getRealPosition before indexing list.
        scrollAdapter = InfiniteScrollAdapter.wrap(bannerAdapter);
        binding.banner.setItemTransitionTimeMillis(200);
        binding.banner.setAdapter(scrollAdapter);
        // Any swipe, manual or automatic, cancels the pending advance and resets the video at the
        // position it leaves. The scroll end then schedules the next advance.
        binding.banner.addScrollStateChangeListener(new DiscreteScrollView.ScrollStateChangeListener<RecyclerView.ViewHolder>() {
            @Override
            public void onScrollStart(@NonNull RecyclerView.ViewHolder holder, int position) {
                stopAutoPlay();
                stopVideoView(position);
            }

            @Override
            public void onScrollEnd(@NonNull RecyclerView.ViewHolder holder, int position) {
                startAutoPlay();
            }

            @Override
            public void onScroll(float scrollPosition, int currentPosition, int newPosition, @Nullable RecyclerView.ViewHolder currentHolder, @Nullable RecyclerView.ViewHolder newHolder) {
            }
        });

        // Maps the virtual position to an index in list. Items of types 30585 and 30583 open the
        // image viewer over all pictures, starting at that index.
        bannerAdapter.setOnItemClickListener((adapter, view, position) -> {
            //adapter.getRealPosition()获取真实位置,防止出现越界等异常
            int adapterItemPosition = scrollAdapter.getRealPosition(position);
            // A type 30584 item whose status is not 17476 stops the timer and switches to status
            // 17476. stopVideoView later checks the same pair.
            if (list.get(adapterItemPosition).getType() == 30584 && bannerAdapter.getStatus() != 17476) {
                stopAutoPlay();
                bannerAdapter.setStatus(17476);
                bannerAdapter.notifyItemChanged(position);
            } else if (list.get(adapterItemPosition).getType() == 30585) {
                new ImageViewDialog.Builder()
                        .setStrings(dataBean.getPic_arr().toArray(new String[0]))
                        .setMessageText(String.valueOf(adapterItemPosition))
                        .setOnSaveClickListener(this)
                        .build()
                        .show(getSupportFragmentManager(), getClass().getSimpleName());
            } else if (list.get(adapterItemPosition).getType() == 30583) {
                new ImageViewDialog.Builder()
                        .setStrings(dataBean.getPic_arr().toArray(new String[0]))
                        .setMessageText(String.valueOf(adapterItemPosition))
                        .setOnSaveClickListener(this)
                        .build()
                        .show(getSupportFragmentManager(), getClass().getSimpleName());
            }
        });
        // Starts the first timed advance once the adapters are attached.
        startAutoPlay();
    }

    /**
     * Skips position -1 and empty adapters before mapping the position. It switches a type 30584
     * item from status 17476 to 13107 and redraws it.
     */
    private void stopVideoView(int position) {
        if (position == -1) {
            return;
        }
        if (scrollAdapter == null || bannerAdapter == null || scrollAdapter.getItemCount() == 0 || bannerAdapter.getItemCount() == 0) {
            return;
        }
        int adapterItemPosition = scrollAdapter.getRealPosition(position);
        if (list.get(adapterItemPosition).getType() == 30584 && bannerAdapter.getStatus() == 17476) {
            //说明正在播放
            bannerAdapter.setStatus(13107);
            bannerAdapter.notifyItemChanged(adapterItemPosition);
        }
    }

    /**
     * Moves one item forward only when the banner has more than one item. It does not reschedule
     * itself; onScrollEnd calls startAutoPlay again, and that keeps the loop going.
     */
    private final Runnable runnable = () -> {
        if (scrollAdapter == null || bannerAdapter == null) {
            return;
        }
        if (scrollAdapter.getItemCount() != 0 && bannerAdapter.getItemCount() != 0 && scrollAdapter.getItemCount() > 1) {
            if (binding.banner == null) {
                return;
            }
            binding.banner.smoothScrollToPosition(binding.banner.getCurrentItem() + 1);
        }
    };

    /**
     * Each call queues another copy of the runnable. stopAutoPlay's removeCallbacks drops every
     * pending copy at once.
     */
    private void startAutoPlay() {
        handler.postDelayed(runnable, PLAY_DELAY);
    }

    private void stopAutoPlay() {
        handler.removeCallbacks(runnable);
    }

    /**
     * Cancels the pending advance before teardown, so it does not run against views after destroy.
     */
    @Override
    protected void onDestroy() {
        stopAutoPlay();
        super.onDestroy();
    }

    /**
     * Passing reView as the parent with attach set to false gives the empty view the list's layout
     * params without adding it.
     */
    @SuppressLint("InflateParams")
    private View getEmptyView() {
        return LayoutInflater.from(this).inflate(R.layout.recyclerview_empty_view, binding.reView, false);
    }

    /**
     * Delay in milliseconds between the end of a scroll and the next automatic advance.
     */
    private static final int PLAY_DELAY = 3000;

    //更改是否收藏状态
    private void changeFav() {
        // Only a value of exactly 1 counts as collected. Any other value shows the outline icon
        // and "收藏".
        if (dataBean.getCollection() == 1) {
            binding.tvBtnFavs.setDrawableTop(R.drawable.commodity_icon_collect_s);
            binding.tvBtnFavs.setText("已收藏");
        } else {
            binding.tvBtnFavs.setDrawableTop(R.drawable.commodity_icon_collect);
            binding.tvBtnFavs.setText("收藏");
        }
    }

    /**
     * This screen closes when the picked room id equals from_member_id and both the live id and
     * sort are set. Otherwise it posts StopLiveEvent, opens the picked room and finishes this
     * activity.
     */
    @Override
    public void onLiveClick(ArrayList<LiveDetailBean> liveDetailBean, int position) {
        if (!TextUtils.isEmpty(from_member_id) && from_member_id.equals(liveDetailBean.get(position).getLive_room_id()) && !TextUtils.isEmpty(mLiveId) && !TextUtils.isEmpty(mGoodsSort)) {
            finish();
        } else {
            EventBus.getDefault().post(new StopLiveEvent());
            ARouterUtils.startLiveActivity(liveDetailBean, position);
            ActivityUtils.finishActivity(this);
        }
    }

    /**
     * Captures the viewer's view as one bitmap and saves it as a single-image batch.
     */
    @Override
    public void onSaveClick(View view) {
        List<Bitmap> imageList = new ArrayList<>();
        Bitmap sBitmap = ViewImageUtils.loadBitmapFromView(view);
        imageList.add(sBitmap);
        saveShareImage(imageList);
    }

    /**
     * Shows a progress dialog and runs the save task on AsyncTask's shared pool. Its three
     * listeners show success, show failure, or report progress against count, and the success and
     * failure paths close the dialog after a delay.
     */
    private void saveShareImage(List<Bitmap> imageList) {
        ProgressStateDialog progressStateDialog = new ProgressStateDialog.Builder()
                .setProgressState("正在下载...")
                .build();
        progressStateDialog.showDialog(getSupportFragmentManager());
        SaveDiscoveryShareImageTask task = getTask(imageList);
        if (task == null) {
            progressStateDialog.setImageFailureState("下载失败");
            progressStateDialog.dismissDelay();
            return;
        }
        int count = imageList.size();
        task.setListener(path -> {
            progressStateDialog.setImageSuccessState("已保存至相册");
            progressStateDialog.dismissDelay();
        }, () -> {
            progressStateDialog.setImageFailureState("下载失败");
            progressStateDialog.dismissDelay();
        }, position -> {
            progressStateDialog.setText("正在下载" + position + "/" + count + "张");
        });
        AsyncTask.THREAD_POOL_EXECUTOR.execute(task);
    }

    /**
     * Builds a new task for the given bitmaps on each call.
     */
    private SaveDiscoveryShareImageTask getTask(List<Bitmap> imageList) {
        return new SaveDiscoveryShareImageTask(this, imageList);
    }

    /**
     * Looks up the IM profile for sign_id. On success it opens a one-to-one chat carrying a goods
     * card with the picture, id, name, price and isyb.
     */
    private void toChat(String sign_id) {
        List<String> User_Sigs = new ArrayList<>();
        Log.e("------service id------", "service id=" + sign_id);
        User_Sigs.add(sign_id);

        V2TIMManager.getInstance().getUsersInfo(User_Sigs, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onError(final int code, final String desc) {
                Log.e("im onError", "code=" + code + " desc=" + desc);
                // Error code 6014 triggers a login with the stored uid and sig, then calls toChat
                // again for the same id. Every other error shows the offline toast.
                if (code == 6014) {
                    //尝试自动重新登陆
                    TIMUtils.ImLogin(MMKVHelper.getUid(), MMKVHelper.getSig(), new TIMUtils.ImLoginCallBack() {
                        @Override
                        public void onSuccess() {
                            toChat(sign_id);
                        }

                        @Override
                        public void onError() {
                            ToastUtils.showShort("IM登陆失败");
                        }
                    });
                } else {
                    ToastUtils.showShort("当前客服不在线，请稍后再试");
                }
            }

            @Override
            public void onSuccess(List<V2TIMUserFullInfo> v2TIMUserFullInfos) {
                ChatInfo chatInfo = new ChatInfo();
                chatInfo.setType(V2TIMConversation.V2TIM_C2C);
                // Only the first returned profile supplies the chat id and display name.
                chatInfo.setId(v2TIMUserFullInfos.get(0).getUserID());
                chatInfo.setChatName(v2TIMUserFullInfos.get(0).getNickName());
                chatInfo.setPic(dataBean.getPic());
                chatInfo.setGoods_id(dataBean.getGoods_id());
                chatInfo.setGoods_name(dataBean.getGoods_name());
                chatInfo.setGoods_price(dataBean.getGoods_price());
                chatInfo.setIsyb(dataBean.getIsyb());

                Intent intent = new Intent(MallGoodsActivity.this, ChatActivity.class);
                intent.putExtra("chatInfo", chatInfo);
                // FLAG_ACTIVITY_NEW_TASK is added to the chat intent before it starts.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MallGoodsActivity.this.startActivity(intent);
            }
        });
    }
}
