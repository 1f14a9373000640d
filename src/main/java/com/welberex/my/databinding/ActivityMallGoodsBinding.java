/*
 * Binds the activity_mall_goods layout to typed view references. The static inflate overloads
 * build the view tree from the layout resource and pass its root to bind. bind finds each required
 * child by resource ID, casts it to its declared widget class, and passes every result to the
 * private constructor, which only stores them in final fields. A returned binding therefore has
 * every field non-null. If any lookup returns null, bind stops and throws a NullPointerException
 * that names the missing ID. The root RelativeLayout is stored twice: as the private rootView
 * returned by getRoot, and as the public relativeView field.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welberex.base.view.RoundTextView;
import com.welberex.base.viewmodel.TitleLayout;
import com.welberex.common.view.TextDrawable;
import com.welberex.my.R;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

import de.hdodenhof.circleimageview.CircleImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Implements ViewBinding so generic code can call getRoot without knowing this concrete layout.
 * The constructor is private, so instances come only from inflate or bind, and each one has passed
 * every lookup in bind.
 */
public final class ActivityMallGoodsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It holds the same object as the public relativeView
   * field, so changing the layout's root type means changing both declarations and both casts of
   * rootView in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as DiscreteScrollView, so bind casts the view found under R.id.banner to that class. If
   * the layout puts another widget class under this ID, bind throws ClassCastException rather than
   * the missing-view NullPointerException.
   */
  @NonNull
  public final DiscreteScrollView banner;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final ImageView btnBackTop;

  @NonNull
  public final LinearLayout btnMoreCom;

  @NonNull
  public final CircleImageView civShare1;

  @NonNull
  public final CircleImageView civShare2;

  @NonNull
  public final CircleImageView civShare3;

  @NonNull
  public final ImageView ivAddressIcon1;

  @NonNull
  public final ImageView ivAddressIcon2;

  @NonNull
  public final ImageView ivAddressIcon3;

  @NonNull
  public final ImageView ivArrowAddr;

  @NonNull
  public final ImageView ivArrowColor;

  @NonNull
  public final ImageView ivArrowExplanation;

  @NonNull
  public final ImageView ivArrowFreight;

  @NonNull
  public final ImageView ivLayoutTitleCart;

  @NonNull
  public final ImageView ivLayoutTitleMore;

  @NonNull
  public final ImageView ivTaxRate;

  @NonNull
  public final ImageView ivTitleCart;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final ImageView ivTitleMore;

  @NonNull
  public final LinearLayout layoutEmptyCom;

  @NonNull
  public final RelativeLayout layoutExplanation;

  @NonNull
  public final LinearLayout llAddCart;

  @NonNull
  public final LinearLayout llEvaluate;

  @NonNull
  public final RelativeLayout llFreight;

  @NonNull
  public final LinearLayout llHost;

  @NonNull
  public final LinearLayout llLiveIcon;

  @NonNull
  public final LinearLayout llOpenHost;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final RelativeLayout llReceiveAddress;

  @NonNull
  public final LinearLayout llSales;

  @NonNull
  public final RelativeLayout llSelectColor;

  @NonNull
  public final LinearLayout llShareTip;

  @NonNull
  public final RelativeLayout llTaxRate;

  @NonNull
  public final LinearLayout llWeb;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TitleLayout nameLayout;

  @NonNull
  public final RecyclerView reView;

  /**
   * Not looked up by ID. bind assigns the root view itself here, so this field and getRoot()
   * always refer to the same RelativeLayout instance.
   */
  @NonNull
  public final RelativeLayout relativeView;

  @NonNull
  public final RelativeLayout rlAddressIcon1;

  @NonNull
  public final RelativeLayout rlAddressIcon3;

  @NonNull
  public final TextView saleTv;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textSellNum;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView tvAddCart;

  @NonNull
  public final TextView tvAddrTitle;

  @NonNull
  public final TextView tvAddressTitle1;

  /**
   * TextDrawable is a project view class. bind casts the view under tv_btn_favs to it, and does
   * the same for the service and shop fields below, so the layout must declare those elements with
   * that class or a subclass.
   */
  @NonNull
  public final TextDrawable tvBtnFavs;

  @NonNull
  public final TextDrawable tvBtnService;

  /**
   * Its type is ImageView, so bind casts the view found under tv_btn_shares to ImageView. Code
   * using this field gets image-view methods only, not TextView ones.
   */
  @NonNull
  public final ImageView tvBtnShares;

  @NonNull
  public final TextDrawable tvBtnShop;

  @NonNull
  public final TextView tvBuyNow;

  @NonNull
  public final TextView tvCartNum;

  @NonNull
  public final TextView tvComNumber;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvExplanation;

  @NonNull
  public final TextView tvExplanationTitle;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvFreightTitle;

  @NonNull
  public final TextView tvGoodsColor;

  @NonNull
  public final TextView tvGoodsColorTitle;

  @NonNull
  public final TextView tvInventory;

  @NonNull
  public final TextView tvLayoutCartNum;

  @NonNull
  public final TextView tvLayoutTitleMore;

  @NonNull
  public final TextView tvOriginalPrice1;

  @NonNull
  public final TextView tvOriginalPrice2;

  @NonNull
  public final TextView tvPositiveRate;

  @NonNull
  public final TextView tvReviceAddr;

  @NonNull
  public final TextView tvSamplePrice;

  @NonNull
  public final TextView tvSellingPrice;

  @NonNull
  public final TextView tvSendAddr;

  @NonNull
  public final TextView tvSendShop;

  @NonNull
  public final TextView tvSendTime;

  @NonNull
  public final TextView tvShareNumber;

  @NonNull
  public final TextView tvShareTip;

  @NonNull
  public final TextView tvTaxRate;

  @NonNull
  public final TextView tvTaxRatePrice;

  @NonNull
  public final TextView tvTitleMore;

  @NonNull
  public final RoundTextView tvVipBuyNow;

  @NonNull
  public final TextView tvWing;

  /**
   * Kept as a plain View, so bind needs no cast here. Any widget class declared under view_divider
   * satisfies this field.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Typed as the platform android.webkit.WebView. bind casts the view under R.id.x5webview to that
   * class, so the layout element must be a WebView or a subclass of it.
   */
  @NonNull
  public final WebView x5webview;

  /**
   * Reached only from bind, after every lookup has returned non-null. Many parameters share a type
   * (dozens of TextViews and ImageViews), so the argument order in bind must match this list
   * exactly. Swapping two TextView arguments would still compile but would wire fields to the
   * wrong widgets.
   */
  private ActivityMallGoodsBinding(@NonNull RelativeLayout rootView,
      @NonNull DiscreteScrollView banner, @NonNull RelativeLayout bottomLayout,
      @NonNull ImageView btnBackTop, @NonNull LinearLayout btnMoreCom,
      @NonNull CircleImageView civShare1, @NonNull CircleImageView civShare2,
      @NonNull CircleImageView civShare3, @NonNull ImageView ivAddressIcon1,
      @NonNull ImageView ivAddressIcon2, @NonNull ImageView ivAddressIcon3,
      @NonNull ImageView ivArrowAddr, @NonNull ImageView ivArrowColor,
      @NonNull ImageView ivArrowExplanation, @NonNull ImageView ivArrowFreight,
      @NonNull ImageView ivLayoutTitleCart, @NonNull ImageView ivLayoutTitleMore,
      @NonNull ImageView ivTaxRate, @NonNull ImageView ivTitleCart, @NonNull ImageView ivTitleLeft,
      @NonNull ImageView ivTitleMore, @NonNull LinearLayout layoutEmptyCom,
      @NonNull RelativeLayout layoutExplanation, @NonNull LinearLayout llAddCart,
      @NonNull LinearLayout llEvaluate, @NonNull RelativeLayout llFreight,
      @NonNull LinearLayout llHost, @NonNull LinearLayout llLiveIcon,
      @NonNull LinearLayout llOpenHost, @NonNull LinearLayout llPrice,
      @NonNull RelativeLayout llReceiveAddress, @NonNull LinearLayout llSales,
      @NonNull RelativeLayout llSelectColor, @NonNull LinearLayout llShareTip,
      @NonNull RelativeLayout llTaxRate, @NonNull LinearLayout llWeb,
      @NonNull MagicIndicator magicIndicator, @NonNull TitleLayout nameLayout,
      @NonNull RecyclerView reView, @NonNull RelativeLayout relativeView,
      @NonNull RelativeLayout rlAddressIcon1, @NonNull RelativeLayout rlAddressIcon3,
      @NonNull TextView saleTv, @NonNull ScrollView scrollView, @NonNull TextView textSellNum,
      @NonNull LinearLayout titleLayout, @NonNull TextView tvAddCart, @NonNull TextView tvAddrTitle,
      @NonNull TextView tvAddressTitle1, @NonNull TextDrawable tvBtnFavs,
      @NonNull TextDrawable tvBtnService, @NonNull ImageView tvBtnShares,
      @NonNull TextDrawable tvBtnShop, @NonNull TextView tvBuyNow, @NonNull TextView tvCartNum,
      @NonNull TextView tvComNumber, @NonNull TextView tvCommission,
      @NonNull TextView tvDiscountPrice, @NonNull TextView tvExplanation,
      @NonNull TextView tvExplanationTitle, @NonNull TextView tvFreight,
      @NonNull TextView tvFreightTitle, @NonNull TextView tvGoodsColor,
      @NonNull TextView tvGoodsColorTitle, @NonNull TextView tvInventory,
      @NonNull TextView tvLayoutCartNum, @NonNull TextView tvLayoutTitleMore,
      @NonNull TextView tvOriginalPrice1, @NonNull TextView tvOriginalPrice2,
      @NonNull TextView tvPositiveRate, @NonNull TextView tvReviceAddr,
      @NonNull TextView tvSamplePrice, @NonNull TextView tvSellingPrice,
      @NonNull TextView tvSendAddr, @NonNull TextView tvSendShop, @NonNull TextView tvSendTime,
      @NonNull TextView tvShareNumber, @NonNull TextView tvShareTip, @NonNull TextView tvTaxRate,
      @NonNull TextView tvTaxRatePrice, @NonNull TextView tvTitleMore,
      @NonNull RoundTextView tvVipBuyNow, @NonNull TextView tvWing, @NonNull View viewDivider,
      @NonNull WebView x5webview) {
    // The root arrives twice: as the first argument and again in the relativeView position. Both
    // fields end up holding the same object.
    this.rootView = rootView;
    this.banner = banner;
    this.bottomLayout = bottomLayout;
    this.btnBackTop = btnBackTop;
    this.btnMoreCom = btnMoreCom;
    this.civShare1 = civShare1;
    this.civShare2 = civShare2;
    this.civShare3 = civShare3;
    this.ivAddressIcon1 = ivAddressIcon1;
    this.ivAddressIcon2 = ivAddressIcon2;
    this.ivAddressIcon3 = ivAddressIcon3;
    this.ivArrowAddr = ivArrowAddr;
    this.ivArrowColor = ivArrowColor;
    this.ivArrowExplanation = ivArrowExplanation;
    this.ivArrowFreight = ivArrowFreight;
    this.ivLayoutTitleCart = ivLayoutTitleCart;
    this.ivLayoutTitleMore = ivLayoutTitleMore;
    this.ivTaxRate = ivTaxRate;
    this.ivTitleCart = ivTitleCart;
    this.ivTitleLeft = ivTitleLeft;
    this.ivTitleMore = ivTitleMore;
    this.layoutEmptyCom = layoutEmptyCom;
    this.layoutExplanation = layoutExplanation;
    this.llAddCart = llAddCart;
    this.llEvaluate = llEvaluate;
    this.llFreight = llFreight;
    this.llHost = llHost;
    this.llLiveIcon = llLiveIcon;
    this.llOpenHost = llOpenHost;
    this.llPrice = llPrice;
    this.llReceiveAddress = llReceiveAddress;
    this.llSales = llSales;
    this.llSelectColor = llSelectColor;
    this.llShareTip = llShareTip;
    this.llTaxRate = llTaxRate;
    this.llWeb = llWeb;
    this.magicIndicator = magicIndicator;
    this.nameLayout = nameLayout;
    this.reView = reView;
    this.relativeView = relativeView;
    this.rlAddressIcon1 = rlAddressIcon1;
    this.rlAddressIcon3 = rlAddressIcon3;
    this.saleTv = saleTv;
    this.scrollView = scrollView;
    this.textSellNum = textSellNum;
    this.titleLayout = titleLayout;
    this.tvAddCart = tvAddCart;
    this.tvAddrTitle = tvAddrTitle;
    this.tvAddressTitle1 = tvAddressTitle1;
    this.tvBtnFavs = tvBtnFavs;
    this.tvBtnService = tvBtnService;
    this.tvBtnShares = tvBtnShares;
    this.tvBtnShop = tvBtnShop;
    this.tvBuyNow = tvBuyNow;
    this.tvCartNum = tvCartNum;
    this.tvComNumber = tvComNumber;
    this.tvCommission = tvCommission;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvExplanation = tvExplanation;
    this.tvExplanationTitle = tvExplanationTitle;
    this.tvFreight = tvFreight;
    this.tvFreightTitle = tvFreightTitle;
    this.tvGoodsColor = tvGoodsColor;
    this.tvGoodsColorTitle = tvGoodsColorTitle;
    this.tvInventory = tvInventory;
    this.tvLayoutCartNum = tvLayoutCartNum;
    this.tvLayoutTitleMore = tvLayoutTitleMore;
    this.tvOriginalPrice1 = tvOriginalPrice1;
    this.tvOriginalPrice2 = tvOriginalPrice2;
    this.tvPositiveRate = tvPositiveRate;
    this.tvReviceAddr = tvReviceAddr;
    this.tvSamplePrice = tvSamplePrice;
    this.tvSellingPrice = tvSellingPrice;
    this.tvSendAddr = tvSendAddr;
    this.tvSendShop = tvSendShop;
    this.tvSendTime = tvSendTime;
    this.tvShareNumber = tvShareNumber;
    this.tvShareTip = tvShareTip;
    this.tvTaxRate = tvTaxRate;
    this.tvTaxRatePrice = tvTaxRatePrice;
    this.tvTitleMore = tvTitleMore;
    this.tvVipBuyNow = tvVipBuyNow;
    this.tvWing = tvWing;
    this.viewDivider = viewDivider;
    this.x5webview = x5webview;
  }

  /**
   * Returns the exact instance that bind received, narrowed to RelativeLayout. Callers attach this
   * view, not any child, when displaying the layout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment. The layout's root layout params are therefore
   * not resolved against any parent container.
   */
  @NonNull
  public static ActivityMallGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally attaches it to parent, then binds. Whether or not attachment
   * happens, the returned binding wraps the layout's own root, not the parent.
   */
  @NonNull
  public static ActivityMallGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater even when attachToParent is true. With true, inflate
    // would return the parent instead of the layout's root, and bind would search and cast the
    // wrong view. A non-null parent is still passed so the root's layout params are generated for
    // that container type.
    View root = inflater.inflate(R.layout.activity_mall_goods, parent, false);
    // Attachment is done by hand after inflating. A call with attachToParent true requires a
    // non-null parent, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView. If a required child is missing, the exception is
    // thrown with the root already added to parent.
    return bind(root);
  }

  /**
   * Looks up every required child of rootView in a fixed order, casting each to its field type.
   * findViewById searches rootView and all its descendants and returns the first match. The first
   * null result aborts the whole binding; a view found with the wrong class fails at its cast with
   * ClassCastException instead.
   */
  @NonNull
  public static ActivityMallGoodsBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup currently being attempted. After a break out of the block below,
    // it identifies which view was missing.
    int id;
    // Labeled block. Every failed lookup breaks out to the code after it, skipping the return. The
    // only normal way out of the block is the return at its end, so reaching the code after it
    // always means a view was missing.
    missingId: {
      // Each step sets id before calling findViewById, so id always names the view being checked.
      // For example, if banner is found but bottom_layout is not, the break happens with id equal
      // to R.id.bottom_layout, and the exception message names bottom_layout.
      id = R.id.banner;
      DiscreteScrollView banner = (DiscreteScrollView) rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = (RelativeLayout) rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_back_top;
      ImageView btnBackTop = (ImageView) rootView.findViewById(id);
      if (btnBackTop == null) {
        break missingId;
      }

      id = R.id.btn_more_com;
      LinearLayout btnMoreCom = (LinearLayout) rootView.findViewById(id);
      if (btnMoreCom == null) {
        break missingId;
      }

      id = R.id.civ_share1;
      CircleImageView civShare1 = (CircleImageView) rootView.findViewById(id);
      if (civShare1 == null) {
        break missingId;
      }

      id = R.id.civ_share2;
      CircleImageView civShare2 = (CircleImageView) rootView.findViewById(id);
      if (civShare2 == null) {
        break missingId;
      }

      id = R.id.civ_share3;
      CircleImageView civShare3 = (CircleImageView) rootView.findViewById(id);
      if (civShare3 == null) {
        break missingId;
      }

      id = R.id.iv_address_icon1;
      ImageView ivAddressIcon1 = (ImageView) rootView.findViewById(id);
      if (ivAddressIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_address_icon2;
      ImageView ivAddressIcon2 = (ImageView) rootView.findViewById(id);
      if (ivAddressIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_address_icon3;
      ImageView ivAddressIcon3 = (ImageView) rootView.findViewById(id);
      if (ivAddressIcon3 == null) {
        break missingId;
      }

      id = R.id.iv_arrow_addr;
      ImageView ivArrowAddr = (ImageView) rootView.findViewById(id);
      if (ivArrowAddr == null) {
        break missingId;
      }

      id = R.id.iv_arrow_color;
      ImageView ivArrowColor = (ImageView) rootView.findViewById(id);
      if (ivArrowColor == null) {
        break missingId;
      }

      id = R.id.iv_arrow_explanation;
      ImageView ivArrowExplanation = (ImageView) rootView.findViewById(id);
      if (ivArrowExplanation == null) {
        break missingId;
      }

      id = R.id.iv_arrow_freight;
      ImageView ivArrowFreight = (ImageView) rootView.findViewById(id);
      if (ivArrowFreight == null) {
        break missingId;
      }

      id = R.id.iv_layout_title_cart;
      ImageView ivLayoutTitleCart = (ImageView) rootView.findViewById(id);
      if (ivLayoutTitleCart == null) {
        break missingId;
      }

      id = R.id.iv_layout_title_more;
      ImageView ivLayoutTitleMore = (ImageView) rootView.findViewById(id);
      if (ivLayoutTitleMore == null) {
        break missingId;
      }

      id = R.id.iv_tax_rate;
      ImageView ivTaxRate = (ImageView) rootView.findViewById(id);
      if (ivTaxRate == null) {
        break missingId;
      }

      id = R.id.iv_title_cart;
      ImageView ivTitleCart = (ImageView) rootView.findViewById(id);
      if (ivTitleCart == null) {
        break missingId;
      }

      id = R.id.iv_title_left;
      ImageView ivTitleLeft = (ImageView) rootView.findViewById(id);
      if (ivTitleLeft == null) {
        break missingId;
      }

      id = R.id.iv_title_more;
      ImageView ivTitleMore = (ImageView) rootView.findViewById(id);
      if (ivTitleMore == null) {
        break missingId;
      }

      id = R.id.layout_empty_com;
      LinearLayout layoutEmptyCom = (LinearLayout) rootView.findViewById(id);
      if (layoutEmptyCom == null) {
        break missingId;
      }

      id = R.id.layout_explanation;
      RelativeLayout layoutExplanation = (RelativeLayout) rootView.findViewById(id);
      if (layoutExplanation == null) {
        break missingId;
      }

      id = R.id.ll_add_cart;
      LinearLayout llAddCart = (LinearLayout) rootView.findViewById(id);
      if (llAddCart == null) {
        break missingId;
      }

      id = R.id.ll_evaluate;
      LinearLayout llEvaluate = (LinearLayout) rootView.findViewById(id);
      if (llEvaluate == null) {
        break missingId;
      }

      id = R.id.ll_freight;
      RelativeLayout llFreight = (RelativeLayout) rootView.findViewById(id);
      if (llFreight == null) {
        break missingId;
      }

      id = R.id.ll_host;
      LinearLayout llHost = (LinearLayout) rootView.findViewById(id);
      if (llHost == null) {
        break missingId;
      }

      // The resource name here is llLiveIcon, spelled as it appears in R.id. Renaming it in the
      // layout requires changing this reference and the matching field.
      id = R.id.llLiveIcon;
      LinearLayout llLiveIcon = (LinearLayout) rootView.findViewById(id);
      if (llLiveIcon == null) {
        break missingId;
      }

      id = R.id.ll_open_host;
      LinearLayout llOpenHost = (LinearLayout) rootView.findViewById(id);
      if (llOpenHost == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = (LinearLayout) rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_receive_address;
      RelativeLayout llReceiveAddress = (RelativeLayout) rootView.findViewById(id);
      if (llReceiveAddress == null) {
        break missingId;
      }

      id = R.id.ll_sales;
      LinearLayout llSales = (LinearLayout) rootView.findViewById(id);
      if (llSales == null) {
        break missingId;
      }

      id = R.id.ll_select_color;
      RelativeLayout llSelectColor = (RelativeLayout) rootView.findViewById(id);
      if (llSelectColor == null) {
        break missingId;
      }

      id = R.id.ll_share_tip;
      LinearLayout llShareTip = (LinearLayout) rootView.findViewById(id);
      if (llShareTip == null) {
        break missingId;
      }

      id = R.id.ll_tax_rate;
      RelativeLayout llTaxRate = (RelativeLayout) rootView.findViewById(id);
      if (llTaxRate == null) {
        break missingId;
      }

      id = R.id.ll_web;
      LinearLayout llWeb = (LinearLayout) rootView.findViewById(id);
      if (llWeb == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      // MagicIndicator comes from an external indicator library. The cast requires the layout
      // element under magic_indicator to be that class.
      MagicIndicator magicIndicator = (MagicIndicator) rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.name_layout;
      // TitleLayout is cast as a view found in the tree, so the layout element under name_layout
      // must be that View subclass.
      TitleLayout nameLayout = (TitleLayout) rootView.findViewById(id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.re_view;
      RecyclerView reView = (RecyclerView) rootView.findViewById(id);
      if (reView == null) {
        break missingId;
      }

      // No lookup and no null check, since rootView itself is used. The cast throws
      // ClassCastException if the inflated root is not a RelativeLayout; the same cast is repeated
      // for the first constructor argument below.
      RelativeLayout relativeView = (RelativeLayout) rootView;

      id = R.id.rl_address_icon1;
      RelativeLayout rlAddressIcon1 = (RelativeLayout) rootView.findViewById(id);
      if (rlAddressIcon1 == null) {
        break missingId;
      }

      id = R.id.rl_address_icon3;
      RelativeLayout rlAddressIcon3 = (RelativeLayout) rootView.findViewById(id);
      if (rlAddressIcon3 == null) {
        break missingId;
      }

      id = R.id.sale_tv;
      TextView saleTv = (TextView) rootView.findViewById(id);
      if (saleTv == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = (ScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_sell_num;
      TextView textSellNum = (TextView) rootView.findViewById(id);
      if (textSellNum == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = (LinearLayout) rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_add_cart;
      TextView tvAddCart = (TextView) rootView.findViewById(id);
      if (tvAddCart == null) {
        break missingId;
      }

      id = R.id.tv_addr_title;
      TextView tvAddrTitle = (TextView) rootView.findViewById(id);
      if (tvAddrTitle == null) {
        break missingId;
      }

      id = R.id.tv_address_title1;
      TextView tvAddressTitle1 = (TextView) rootView.findViewById(id);
      if (tvAddressTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_btn_favs;
      TextDrawable tvBtnFavs = (TextDrawable) rootView.findViewById(id);
      if (tvBtnFavs == null) {
        break missingId;
      }

      id = R.id.tv_btn_service;
      TextDrawable tvBtnService = (TextDrawable) rootView.findViewById(id);
      if (tvBtnService == null) {
        break missingId;
      }

      // Cast to ImageView to match the field type, whatever the ID prefix suggests.
      id = R.id.tv_btn_shares;
      ImageView tvBtnShares = (ImageView) rootView.findViewById(id);
      if (tvBtnShares == null) {
        break missingId;
      }

      id = R.id.tv_btn_shop;
      TextDrawable tvBtnShop = (TextDrawable) rootView.findViewById(id);
      if (tvBtnShop == null) {
        break missingId;
      }

      id = R.id.tv_buy_now;
      TextView tvBuyNow = (TextView) rootView.findViewById(id);
      if (tvBuyNow == null) {
        break missingId;
      }

      id = R.id.tv_cart_num;
      TextView tvCartNum = (TextView) rootView.findViewById(id);
      if (tvCartNum == null) {
        break missingId;
      }

      id = R.id.tv_com_number;
      TextView tvComNumber = (TextView) rootView.findViewById(id);
      if (tvComNumber == null) {
        break missingId;
      }

      id = R.id.tv_commission;
      TextView tvCommission = (TextView) rootView.findViewById(id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tv_discount_price;
      TextView tvDiscountPrice = (TextView) rootView.findViewById(id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_explanation;
      TextView tvExplanation = (TextView) rootView.findViewById(id);
      if (tvExplanation == null) {
        break missingId;
      }

      id = R.id.tv_explanation_title;
      TextView tvExplanationTitle = (TextView) rootView.findViewById(id);
      if (tvExplanationTitle == null) {
        break missingId;
      }

      id = R.id.tv_freight;
      TextView tvFreight = (TextView) rootView.findViewById(id);
      if (tvFreight == null) {
        break missingId;
      }

      id = R.id.tv_freight_title;
      TextView tvFreightTitle = (TextView) rootView.findViewById(id);
      if (tvFreightTitle == null) {
        break missingId;
      }

      id = R.id.tv_goods_color;
      TextView tvGoodsColor = (TextView) rootView.findViewById(id);
      if (tvGoodsColor == null) {
        break missingId;
      }

      id = R.id.tv_goods_color_title;
      TextView tvGoodsColorTitle = (TextView) rootView.findViewById(id);
      if (tvGoodsColorTitle == null) {
        break missingId;
      }

      id = R.id.tv_inventory;
      TextView tvInventory = (TextView) rootView.findViewById(id);
      if (tvInventory == null) {
        break missingId;
      }

      id = R.id.tv_layout_cart_num;
      TextView tvLayoutCartNum = (TextView) rootView.findViewById(id);
      if (tvLayoutCartNum == null) {
        break missingId;
      }

      id = R.id.tv_layout_title_more;
      TextView tvLayoutTitleMore = (TextView) rootView.findViewById(id);
      if (tvLayoutTitleMore == null) {
        break missingId;
      }

      id = R.id.tv_original_price1;
      TextView tvOriginalPrice1 = (TextView) rootView.findViewById(id);
      if (tvOriginalPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_original_price2;
      TextView tvOriginalPrice2 = (TextView) rootView.findViewById(id);
      if (tvOriginalPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_positive_rate;
      TextView tvPositiveRate = (TextView) rootView.findViewById(id);
      if (tvPositiveRate == null) {
        break missingId;
      }

      id = R.id.tv_revice_addr;
      TextView tvReviceAddr = (TextView) rootView.findViewById(id);
      if (tvReviceAddr == null) {
        break missingId;
      }

      id = R.id.tv_sample_price;
      TextView tvSamplePrice = (TextView) rootView.findViewById(id);
      if (tvSamplePrice == null) {
        break missingId;
      }

      id = R.id.tv_selling_price;
      TextView tvSellingPrice = (TextView) rootView.findViewById(id);
      if (tvSellingPrice == null) {
        break missingId;
      }

      id = R.id.tv_send_addr;
      TextView tvSendAddr = (TextView) rootView.findViewById(id);
      if (tvSendAddr == null) {
        break missingId;
      }

      id = R.id.tv_send_shop;
      TextView tvSendShop = (TextView) rootView.findViewById(id);
      if (tvSendShop == null) {
        break missingId;
      }

      id = R.id.tv_send_time;
      TextView tvSendTime = (TextView) rootView.findViewById(id);
      if (tvSendTime == null) {
        break missingId;
      }

      id = R.id.tv_share_number;
      TextView tvShareNumber = (TextView) rootView.findViewById(id);
      if (tvShareNumber == null) {
        break missingId;
      }

      id = R.id.tv_share_tip;
      TextView tvShareTip = (TextView) rootView.findViewById(id);
      if (tvShareTip == null) {
        break missingId;
      }

      id = R.id.tv_tax_rate;
      TextView tvTaxRate = (TextView) rootView.findViewById(id);
      if (tvTaxRate == null) {
        break missingId;
      }

      id = R.id.tv_tax_rate_price;
      TextView tvTaxRatePrice = (TextView) rootView.findViewById(id);
      if (tvTaxRatePrice == null) {
        break missingId;
      }

      id = R.id.tv_title_more;
      TextView tvTitleMore = (TextView) rootView.findViewById(id);
      if (tvTitleMore == null) {
        break missingId;
      }

      id = R.id.tv_vip_buy_now;
      RoundTextView tvVipBuyNow = (RoundTextView) rootView.findViewById(id);
      if (tvVipBuyNow == null) {
        break missingId;
      }

      id = R.id.tv_wing;
      TextView tvWing = (TextView) rootView.findViewById(id);
      if (tvWing == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // No cast, because the field is a plain View. Only a missing ID can fail this step.
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // Last lookup in the chain. Only after this check succeeds does control reach the return
      // with every local variable non-null.
      id = R.id.x5webview;
      WebView x5webview = (WebView) rootView.findViewById(id);
      if (x5webview == null) {
        break missingId;
      }

      // Argument order mirrors the constructor's parameter list one for one. rootView is passed
      // first as the private root, and relativeView (the same object) appears again in its own
      // position.
      return new ActivityMallGoodsBinding((RelativeLayout) rootView, banner, bottomLayout,
          btnBackTop, btnMoreCom, civShare1, civShare2, civShare3, ivAddressIcon1, ivAddressIcon2,
          ivAddressIcon3, ivArrowAddr, ivArrowColor, ivArrowExplanation, ivArrowFreight,
          ivLayoutTitleCart, ivLayoutTitleMore, ivTaxRate, ivTitleCart, ivTitleLeft, ivTitleMore,
          layoutEmptyCom, layoutExplanation, llAddCart, llEvaluate, llFreight, llHost, llLiveIcon,
          llOpenHost, llPrice, llReceiveAddress, llSales, llSelectColor, llShareTip, llTaxRate,
          llWeb, magicIndicator, nameLayout, reView, relativeView, rlAddressIcon1, rlAddressIcon3,
          saleTv, scrollView, textSellNum, titleLayout, tvAddCart, tvAddrTitle, tvAddressTitle1,
          tvBtnFavs, tvBtnService, tvBtnShares, tvBtnShop, tvBuyNow, tvCartNum, tvComNumber,
          tvCommission, tvDiscountPrice, tvExplanation, tvExplanationTitle, tvFreight,
          tvFreightTitle, tvGoodsColor, tvGoodsColorTitle, tvInventory, tvLayoutCartNum,
          tvLayoutTitleMore, tvOriginalPrice1, tvOriginalPrice2, tvPositiveRate, tvReviceAddr,
          tvSamplePrice, tvSellingPrice, tvSendAddr, tvSendShop, tvSendTime, tvShareNumber,
          tvShareTip, tvTaxRate, tvTaxRatePrice, tvTitleMore, tvVipBuyNow, tvWing, viewDivider,
          x5webview);
    }
    // Reached only after a break, so id holds the first ID whose lookup returned null.
    // getResourceName turns that integer into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null or a partial binding. Callers either get an object whose
    // fields are all non-null or an exception naming the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
