/*
 * Connects the views of the fragment_me layout to typed, final fields, so callers reach each view
 * without doing their own lookups. A caller gets an instance in one of two ways: either inflate
 * overload inflates the layout and passes the root to bind, or the caller calls bind directly on a
 * view tree that is already inflated. bind looks up every required ID under the root in a fixed
 * order, and calls the private constructor only when all of them are found. The root must be a
 * SmartRefreshLayout, and it is returned by getRoot and also stored as smartRefreshLayout. A
 * missing view ends in a NullPointerException that names the first absent ID.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.welberex.my.R;
import com.welberex.my.view.MyBadgeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds no state beyond view references, all final and set once in the constructor, so an instance
 * stays tied to the one view tree it was bound from; a new tree needs a new instance from bind or
 * inflate.
 */
public final class FragmentMeBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value returned by getRoot; bind passes the same object here and
   * as smartRefreshLayout, since both come from casting the root view.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final LinearLayout anchorPrefectureLl;

  @NonNull
  public final MyBadgeView deliverNum;

  @NonNull
  public final MyBadgeView evaluateNum;

  @NonNull
  public final ImageView isAnchor;

  @NonNull
  public final ImageView ivDeliver;

  @NonNull
  public final ImageView ivEvaluate;

  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final ImageView ivLightMessage;

  @NonNull
  public final ImageView ivLightSetting;

  @NonNull
  public final ImageView ivOrderUnpaid;

  @NonNull
  public final ImageView ivRefund;

  @NonNull
  public final ImageView ivTake;

  @NonNull
  public final ImageView labelIv;

  @NonNull
  public final ImageView labelLevel;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final LinearLayout linear3;

  @NonNull
  public final LinearLayout llCityQuery;

  @NonNull
  public final LinearLayout llCommodityEnter;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llCreation;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llFootprint;

  @NonNull
  public final LinearLayout llLinear;

  @NonNull
  public final LinearLayout llLiveWallet;

  @NonNull
  public final LinearLayout llMember;

  @NonNull
  public final LinearLayout llMyShop;

  @NonNull
  public final RelativeLayout llOrder1;

  @NonNull
  public final RelativeLayout llOrder2;

  @NonNull
  public final RelativeLayout llOrder3;

  @NonNull
  public final RelativeLayout llOrder4;

  @NonNull
  public final RelativeLayout llOrder5;

  @NonNull
  public final LinearLayout llOrderAll;

  @NonNull
  public final LinearLayout llRealName;

  @NonNull
  public final LinearLayout llSample;

  @NonNull
  public final LinearLayout llServiceAbout;

  @NonNull
  public final LinearLayout llServiceHotLine;

  @NonNull
  public final LinearLayout llShopCart;

  @NonNull
  public final MyBadgeView paymentNum;

  @NonNull
  public final ClassicsHeader refreshHeader;

  @NonNull
  public final MyBadgeView refundNum;

  @NonNull
  public final RelativeLayout rlNavigation;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Not found by ID like the other fields: bind fills it by casting the root view itself, so it
   * refers to the same instance as rootView and getRoot().
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final MyBadgeView takeNum;

  @NonNull
  public final CircleImageView titleImg;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvAnchor;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCreation;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFootprint;

  @NonNull
  public final TextView tvLightMessageNum;

  @NonNull
  public final TextView tvMyCart;

  @NonNull
  public final TextView tvMyWallet;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReal;

  @NonNull
  public final TextView tvSample;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvStore;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final View viewMyShop;

  /**
   * Private, so instances come only from bind, which passes each argument only after its null
   * check; the constructor itself stores references without checks. The parameter order must match
   * the argument list in bind's return statement, because many neighbouring parameters share a
   * type and a swapped pair would still compile while wiring the wrong views.
   */
  private FragmentMeBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull LinearLayout anchorPrefectureLl, @NonNull MyBadgeView deliverNum,
      @NonNull MyBadgeView evaluateNum, @NonNull ImageView isAnchor, @NonNull ImageView ivDeliver,
      @NonNull ImageView ivEvaluate, @NonNull CircleImageView ivHeader,
      @NonNull ImageView ivLightMessage, @NonNull ImageView ivLightSetting,
      @NonNull ImageView ivOrderUnpaid, @NonNull ImageView ivRefund, @NonNull ImageView ivTake,
      @NonNull ImageView labelIv, @NonNull ImageView labelLevel, @NonNull LinearLayout linear1,
      @NonNull LinearLayout linear2, @NonNull LinearLayout linear3,
      @NonNull LinearLayout llCityQuery, @NonNull LinearLayout llCommodityEnter,
      @NonNull LinearLayout llCoupon, @NonNull LinearLayout llCreation,
      @NonNull LinearLayout llFans, @NonNull LinearLayout llFollow,
      @NonNull LinearLayout llFootprint, @NonNull LinearLayout llLinear,
      @NonNull LinearLayout llLiveWallet, @NonNull LinearLayout llMember,
      @NonNull LinearLayout llMyShop, @NonNull RelativeLayout llOrder1,
      @NonNull RelativeLayout llOrder2, @NonNull RelativeLayout llOrder3,
      @NonNull RelativeLayout llOrder4, @NonNull RelativeLayout llOrder5,
      @NonNull LinearLayout llOrderAll, @NonNull LinearLayout llRealName,
      @NonNull LinearLayout llSample, @NonNull LinearLayout llServiceAbout,
      @NonNull LinearLayout llServiceHotLine, @NonNull LinearLayout llShopCart,
      @NonNull MyBadgeView paymentNum, @NonNull ClassicsHeader refreshHeader,
      @NonNull MyBadgeView refundNum, @NonNull RelativeLayout rlNavigation,
      @NonNull NestedScrollView scrollView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull MyBadgeView takeNum, @NonNull CircleImageView titleImg, @NonNull TextView tvAbout,
      @NonNull TextView tvAnchor, @NonNull TextView tvCity, @NonNull TextView tvCoupon,
      @NonNull TextView tvCreation, @NonNull TextView tvEnter, @NonNull TextView tvFans,
      @NonNull TextView tvFollow, @NonNull TextView tvFootprint,
      @NonNull TextView tvLightMessageNum, @NonNull TextView tvMyCart,
      @NonNull TextView tvMyWallet, @NonNull TextView tvName, @NonNull TextView tvReal,
      @NonNull TextView tvSample, @NonNull TextView tvService, @NonNull TextView tvStore,
      @NonNull TextView tvText, @NonNull View viewMyShop) {
    this.rootView = rootView;
    this.anchorPrefectureLl = anchorPrefectureLl;
    this.deliverNum = deliverNum;
    this.evaluateNum = evaluateNum;
    this.isAnchor = isAnchor;
    this.ivDeliver = ivDeliver;
    this.ivEvaluate = ivEvaluate;
    this.ivHeader = ivHeader;
    this.ivLightMessage = ivLightMessage;
    this.ivLightSetting = ivLightSetting;
    this.ivOrderUnpaid = ivOrderUnpaid;
    this.ivRefund = ivRefund;
    this.ivTake = ivTake;
    this.labelIv = labelIv;
    this.labelLevel = labelLevel;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.linear3 = linear3;
    this.llCityQuery = llCityQuery;
    this.llCommodityEnter = llCommodityEnter;
    this.llCoupon = llCoupon;
    this.llCreation = llCreation;
    this.llFans = llFans;
    this.llFollow = llFollow;
    this.llFootprint = llFootprint;
    this.llLinear = llLinear;
    this.llLiveWallet = llLiveWallet;
    this.llMember = llMember;
    this.llMyShop = llMyShop;
    this.llOrder1 = llOrder1;
    this.llOrder2 = llOrder2;
    this.llOrder3 = llOrder3;
    this.llOrder4 = llOrder4;
    this.llOrder5 = llOrder5;
    this.llOrderAll = llOrderAll;
    this.llRealName = llRealName;
    this.llSample = llSample;
    this.llServiceAbout = llServiceAbout;
    this.llServiceHotLine = llServiceHotLine;
    this.llShopCart = llShopCart;
    this.paymentNum = paymentNum;
    this.refreshHeader = refreshHeader;
    this.refundNum = refundNum;
    this.rlNavigation = rlNavigation;
    this.scrollView = scrollView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.takeNum = takeNum;
    this.titleImg = titleImg;
    this.tvAbout = tvAbout;
    this.tvAnchor = tvAnchor;
    this.tvCity = tvCity;
    this.tvCoupon = tvCoupon;
    this.tvCreation = tvCreation;
    this.tvEnter = tvEnter;
    this.tvFans = tvFans;
    this.tvFollow = tvFollow;
    this.tvFootprint = tvFootprint;
    this.tvLightMessageNum = tvLightMessageNum;
    this.tvMyCart = tvMyCart;
    this.tvMyWallet = tvMyWallet;
    this.tvName = tvName;
    this.tvReal = tvReal;
    this.tvSample = tvSample;
    this.tvService = tvService;
    this.tvStore = tvStore;
    this.tvText = tvText;
    this.viewMyShop = viewMyShop;
  }

  /**
   * Satisfies ViewBinding with a covariant SmartRefreshLayout return type, so callers that need
   * the refresh layout's own methods need no cast.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater builds no layout parameters for the root and the root
   * element's layout_ attributes do not take effect until the caller adds the root to a parent.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent together with false means the null case never reaches parent.addView
    // in the three-argument form.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call throws NullPointerException after inflation has already run.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. Passing parent still
    // lets the inflater build layout parameters suited to the parent's type. With false, inflate
    // returns the layout's own root rather than the parent, and bind needs exactly that view so it
    // can cast it to SmartRefreshLayout.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    // Adding happens after inflation and before bind, so the views are already in the parent when
    // the caller receives the binding; if bind then throws, the root stays attached to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a SmartRefreshLayout containing every listed ID, not only
   * one produced by inflate. Each field costs its own findViewById search through the tree, so
   * callers should bind once and keep the result.
   */
  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the lookup.
    int id;
    // The labeled block gives a single failure exit. Every null check breaks to the code after the
    // block, while full success returns from inside it, so that code runs only when a view is
    // missing. id is declared outside the block so the exit can still read the ID that was being
    // looked up.
    missingId: {
      // Setting id before each lookup is what lets the failure path report the correct ID.
      // Example: if anchor_prefecture_ll exists but deliver_num does not, id holds
      // R.id.deliver_num when the break fires, and that name ends up in the exception.
      id = R.id.anchor_prefecture_ll;
      // findViewById is generic, so each result is cast to the declared local type. A view that
      // has the right ID but an incompatible class throws ClassCastException at this assignment,
      // not the NullPointerException used for absent views.
      LinearLayout anchorPrefectureLl = rootView.findViewById(id);
      if (anchorPrefectureLl == null) {
        break missingId;
      }

      id = R.id.deliver_num;
      MyBadgeView deliverNum = rootView.findViewById(id);
      if (deliverNum == null) {
        break missingId;
      }

      id = R.id.evaluate_num;
      MyBadgeView evaluateNum = rootView.findViewById(id);
      if (evaluateNum == null) {
        break missingId;
      }

      id = R.id.is_anchor;
      ImageView isAnchor = rootView.findViewById(id);
      if (isAnchor == null) {
        break missingId;
      }

      id = R.id.iv_deliver;
      ImageView ivDeliver = rootView.findViewById(id);
      if (ivDeliver == null) {
        break missingId;
      }

      id = R.id.iv_evaluate;
      ImageView ivEvaluate = rootView.findViewById(id);
      if (ivEvaluate == null) {
        break missingId;
      }

      id = R.id.iv_header;
      CircleImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_light_message;
      ImageView ivLightMessage = rootView.findViewById(id);
      if (ivLightMessage == null) {
        break missingId;
      }

      id = R.id.iv_light_setting;
      ImageView ivLightSetting = rootView.findViewById(id);
      if (ivLightSetting == null) {
        break missingId;
      }

      id = R.id.iv_order_unpaid;
      ImageView ivOrderUnpaid = rootView.findViewById(id);
      if (ivOrderUnpaid == null) {
        break missingId;
      }

      id = R.id.iv_refund;
      ImageView ivRefund = rootView.findViewById(id);
      if (ivRefund == null) {
        break missingId;
      }

      id = R.id.iv_take;
      ImageView ivTake = rootView.findViewById(id);
      if (ivTake == null) {
        break missingId;
      }

      id = R.id.label_iv;
      ImageView labelIv = rootView.findViewById(id);
      if (labelIv == null) {
        break missingId;
      }

      id = R.id.label_level;
      ImageView labelLevel = rootView.findViewById(id);
      if (labelLevel == null) {
        break missingId;
      }

      id = R.id.linear1;
      LinearLayout linear1 = rootView.findViewById(id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.linear2;
      LinearLayout linear2 = rootView.findViewById(id);
      if (linear2 == null) {
        break missingId;
      }

      id = R.id.linear3;
      LinearLayout linear3 = rootView.findViewById(id);
      if (linear3 == null) {
        break missingId;
      }

      id = R.id.ll_city_query;
      LinearLayout llCityQuery = rootView.findViewById(id);
      if (llCityQuery == null) {
        break missingId;
      }

      id = R.id.ll_commodity_enter;
      LinearLayout llCommodityEnter = rootView.findViewById(id);
      if (llCommodityEnter == null) {
        break missingId;
      }

      id = R.id.ll_coupon;
      LinearLayout llCoupon = rootView.findViewById(id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.ll_creation;
      LinearLayout llCreation = rootView.findViewById(id);
      if (llCreation == null) {
        break missingId;
      }

      id = R.id.ll_fans;
      LinearLayout llFans = rootView.findViewById(id);
      if (llFans == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayout llFollow = rootView.findViewById(id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.ll_footprint;
      LinearLayout llFootprint = rootView.findViewById(id);
      if (llFootprint == null) {
        break missingId;
      }

      id = R.id.ll_linear;
      LinearLayout llLinear = rootView.findViewById(id);
      if (llLinear == null) {
        break missingId;
      }

      id = R.id.ll_live_wallet;
      LinearLayout llLiveWallet = rootView.findViewById(id);
      if (llLiveWallet == null) {
        break missingId;
      }

      id = R.id.ll_member;
      LinearLayout llMember = rootView.findViewById(id);
      if (llMember == null) {
        break missingId;
      }

      id = R.id.ll_my_shop;
      LinearLayout llMyShop = rootView.findViewById(id);
      if (llMyShop == null) {
        break missingId;
      }

      // These five lookups assign to RelativeLayout, unlike the neighbouring LinearLayout ones, so
      // the views under ll_order1 to ll_order5 must be RelativeLayout or a subclass for binding to
      // succeed.
      id = R.id.ll_order1;
      RelativeLayout llOrder1 = rootView.findViewById(id);
      if (llOrder1 == null) {
        break missingId;
      }

      id = R.id.ll_order2;
      RelativeLayout llOrder2 = rootView.findViewById(id);
      if (llOrder2 == null) {
        break missingId;
      }

      id = R.id.ll_order3;
      RelativeLayout llOrder3 = rootView.findViewById(id);
      if (llOrder3 == null) {
        break missingId;
      }

      id = R.id.ll_order4;
      RelativeLayout llOrder4 = rootView.findViewById(id);
      if (llOrder4 == null) {
        break missingId;
      }

      id = R.id.ll_order5;
      RelativeLayout llOrder5 = rootView.findViewById(id);
      if (llOrder5 == null) {
        break missingId;
      }

      id = R.id.ll_order_all;
      LinearLayout llOrderAll = rootView.findViewById(id);
      if (llOrderAll == null) {
        break missingId;
      }

      id = R.id.ll_real_name;
      LinearLayout llRealName = rootView.findViewById(id);
      if (llRealName == null) {
        break missingId;
      }

      id = R.id.ll_sample;
      LinearLayout llSample = rootView.findViewById(id);
      if (llSample == null) {
        break missingId;
      }

      id = R.id.ll_service_about;
      LinearLayout llServiceAbout = rootView.findViewById(id);
      if (llServiceAbout == null) {
        break missingId;
      }

      id = R.id.ll_service_hot_line;
      LinearLayout llServiceHotLine = rootView.findViewById(id);
      if (llServiceHotLine == null) {
        break missingId;
      }

      id = R.id.ll_shop_cart;
      LinearLayout llShopCart = rootView.findViewById(id);
      if (llShopCart == null) {
        break missingId;
      }

      id = R.id.payment_num;
      MyBadgeView paymentNum = rootView.findViewById(id);
      if (paymentNum == null) {
        break missingId;
      }

      id = R.id.refresh_header;
      ClassicsHeader refreshHeader = rootView.findViewById(id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.refund_num;
      MyBadgeView refundNum = rootView.findViewById(id);
      if (refundNum == null) {
        break missingId;
      }

      id = R.id.rl_navigation;
      RelativeLayout rlNavigation = rootView.findViewById(id);
      if (rlNavigation == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // No lookup or null check here: the root is cast and reused, which is why id is left
      // unchanged. A root of another class throws ClassCastException at this point, after the
      // earlier lookups have succeeded. A root from inflate passes this cast only if fragment_me's
      // top element is a SmartRefreshLayout.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      // Lookups resume after the cast. Their order affects only which ID is reported when several
      // views are absent; when all views are present, the result is the same.
      id = R.id.take_num;
      MyBadgeView takeNum = rootView.findViewById(id);
      if (takeNum == null) {
        break missingId;
      }

      id = R.id.title_img;
      CircleImageView titleImg = rootView.findViewById(id);
      if (titleImg == null) {
        break missingId;
      }

      id = R.id.tv_about;
      TextView tvAbout = rootView.findViewById(id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_anchor;
      TextView tvAnchor = rootView.findViewById(id);
      if (tvAnchor == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_creation;
      TextView tvCreation = rootView.findViewById(id);
      if (tvCreation == null) {
        break missingId;
      }

      id = R.id.tv_enter;
      TextView tvEnter = rootView.findViewById(id);
      if (tvEnter == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      TextView tvFans = rootView.findViewById(id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_footprint;
      TextView tvFootprint = rootView.findViewById(id);
      if (tvFootprint == null) {
        break missingId;
      }

      id = R.id.tv_light_message_num;
      TextView tvLightMessageNum = rootView.findViewById(id);
      if (tvLightMessageNum == null) {
        break missingId;
      }

      id = R.id.tv_my_cart;
      TextView tvMyCart = rootView.findViewById(id);
      if (tvMyCart == null) {
        break missingId;
      }

      id = R.id.tv_my_wallet;
      TextView tvMyWallet = rootView.findViewById(id);
      if (tvMyWallet == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_real;
      TextView tvReal = rootView.findViewById(id);
      if (tvReal == null) {
        break missingId;
      }

      id = R.id.tv_sample;
      TextView tvSample = rootView.findViewById(id);
      if (tvSample == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = rootView.findViewById(id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_store;
      TextView tvStore = rootView.findViewById(id);
      if (tvStore == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // A found view of any class passes, because the local is plain View and the implicit cast
      // cannot fail; only absence stops the binding.
      id = R.id.view_my_shop;
      View viewMyShop = rootView.findViewById(id);
      if (viewMyShop == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, so the constructor never receives null.
      // The same root object goes in twice, once as rootView and once as smartRefreshLayout from
      // the earlier cast.
      return new FragmentMeBinding((SmartRefreshLayout) rootView, anchorPrefectureLl, deliverNum,
          evaluateNum, isAnchor, ivDeliver, ivEvaluate, ivHeader, ivLightMessage, ivLightSetting,
          ivOrderUnpaid, ivRefund, ivTake, labelIv, labelLevel, linear1, linear2, linear3,
          llCityQuery, llCommodityEnter, llCoupon, llCreation, llFans, llFollow, llFootprint,
          llLinear, llLiveWallet, llMember, llMyShop, llOrder1, llOrder2, llOrder3, llOrder4,
          llOrder5, llOrderAll, llRealName, llSample, llServiceAbout, llServiceHotLine, llShopCart,
          paymentNum, refreshHeader, refundNum, rlNavigation, scrollView, smartRefreshLayout,
          takeNum, titleImg, tvAbout, tvAnchor, tvCity, tvCoupon, tvCreation, tvEnter, tvFans,
          tvFollow, tvFootprint, tvLightMessageNum, tvMyCart, tvMyWallet, tvName, tvReal, tvSample,
          tvService, tvStore, tvText, viewMyShop);
    }
    // Runs only after a break, with id still holding the ID whose lookup failed. getResourceName
    // gives the full package:type/entry form, so the message names the resource rather than a bare
    // integer. If the ID has no resource entry, getResourceName throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull contract. No partial binding is
    // ever built, so callers that tolerate missing views must catch this exception themselves.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
