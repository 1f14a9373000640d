/*
 * Gives typed access to the twenty required child views of the activity_stream_select_goods layout
 * plus its LinearLayout root. Both inflate overloads build the view tree and hand its root to
 * bind, which can also be called directly on a root inflated elsewhere. bind looks each id up
 * once, stops at the first one that is absent and throws, and otherwise passes every reference to
 * the private constructor, so a returned binding never holds a null field.
 */
package com.welberex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.live.R;
import com.welberex.live.view.StreamSelectGoodsSettleViews;

/**
 * Instances are immutable holders: every field is final, set once in the private constructor, and
 * no method changes them.
 */
public final class ActivityStreamSelectGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * The four indicator fields are typed as plain View, so bind accepts any view class under their
   * ids, and callers need a cast to use subclass methods.
   */
  @NonNull
  public final View indicatorMyBuy;

  @NonNull
  public final View indicatorMyShop;

  @NonNull
  public final View indicatorRecommendShop;

  @NonNull
  public final View indicatorVip;

  @NonNull
  public final ImageView ivClassify;

  @NonNull
  public final LinearLayout llMyBuy;

  @NonNull
  public final LinearLayout llMyShop;

  @NonNull
  public final LinearLayout llRecommendShop;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ImageView sreachIv;

  @NonNull
  public final ImageView titleBackTv;

  @NonNull
  public final TextView tvClassify;

  @NonNull
  public final TextView tvMyBuy;

  @NonNull
  public final TextView tvMyShop;

  @NonNull
  public final TextView tvRecommendShop;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final StreamSelectGoodsSettleViews viewSettle;

  /**
   * Reached only from bind, after each argument has been checked non-null; it stores the
   * references without further checks.
   */
  private ActivityStreamSelectGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull View indicatorMyBuy,
      @NonNull View indicatorMyShop, @NonNull View indicatorRecommendShop,
      @NonNull View indicatorVip, @NonNull ImageView ivClassify, @NonNull LinearLayout llMyBuy,
      @NonNull LinearLayout llMyShop, @NonNull LinearLayout llRecommendShop,
      @NonNull LinearLayout llTab, @NonNull LinearLayout llVip, @NonNull RelativeLayout rlTitle,
      @NonNull ImageView sreachIv, @NonNull ImageView titleBackTv, @NonNull TextView tvClassify,
      @NonNull TextView tvMyBuy, @NonNull TextView tvMyShop, @NonNull TextView tvRecommendShop,
      @NonNull TextView tvVip, @NonNull StreamSelectGoodsSettleViews viewSettle) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.indicatorMyBuy = indicatorMyBuy;
    this.indicatorMyShop = indicatorMyShop;
    this.indicatorRecommendShop = indicatorRecommendShop;
    this.indicatorVip = indicatorVip;
    this.ivClassify = ivClassify;
    this.llMyBuy = llMyBuy;
    this.llMyShop = llMyShop;
    this.llRecommendShop = llRecommendShop;
    this.llTab = llTab;
    this.llVip = llVip;
    this.rlTitle = rlTitle;
    this.sreachIv = sreachIv;
    this.titleBackTv = titleBackTv;
    this.tvClassify = tvClassify;
    this.tvMyBuy = tvMyBuy;
    this.tvMyShop = tvMyShop;
    this.tvRecommendShop = tvRecommendShop;
    this.tvVip = tvVip;
    this.viewSettle = viewSettle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build LayoutParams from, so the root's
   * layout_ attributes from the XML are dropped and the view gets whatever default LayoutParams
   * its eventual container supplies.
   */
  @NonNull
  public static ActivityStreamSelectGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStreamSelectGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can create LayoutParams of the parent's type from the
    // root's layout_ attributes; attachToRoot stays false and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_stream_select_goods, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws NullPointerException;
    // when it is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStreamSelectGoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labeled block with id still set to the missing id, so
    // the lines after the block run only on failure and the return inside it runs only when all
    // twenty views were found.
    missingId: {
      // Checks run in this fixed order and only the first absent id is reported: with both tv_vip
      // and view_settle missing, the message names tv_vip, since its check comes earlier and
      // view_settle is never looked up.
      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.indicator_my_buy;
      View indicatorMyBuy = rootView.findViewById(id);
      if (indicatorMyBuy == null) {
        break missingId;
      }

      id = R.id.indicator_my_shop;
      View indicatorMyShop = rootView.findViewById(id);
      if (indicatorMyShop == null) {
        break missingId;
      }

      id = R.id.indicator_recommend_shop;
      View indicatorRecommendShop = rootView.findViewById(id);
      if (indicatorRecommendShop == null) {
        break missingId;
      }

      id = R.id.indicator_vip;
      View indicatorVip = rootView.findViewById(id);
      if (indicatorVip == null) {
        break missingId;
      }

      id = R.id.iv_classify;
      ImageView ivClassify = rootView.findViewById(id);
      if (ivClassify == null) {
        break missingId;
      }

      id = R.id.ll_my_buy;
      LinearLayout llMyBuy = rootView.findViewById(id);
      if (llMyBuy == null) {
        break missingId;
      }

      id = R.id.ll_my_shop;
      LinearLayout llMyShop = rootView.findViewById(id);
      if (llMyShop == null) {
        break missingId;
      }

      id = R.id.ll_recommend_shop;
      LinearLayout llRecommendShop = rootView.findViewById(id);
      if (llRecommendShop == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = rootView.findViewById(id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      LinearLayout llVip = rootView.findViewById(id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.sreach_iv;
      ImageView sreachIv = rootView.findViewById(id);
      if (sreachIv == null) {
        break missingId;
      }

      id = R.id.title_back_tv;
      ImageView titleBackTv = rootView.findViewById(id);
      if (titleBackTv == null) {
        break missingId;
      }

      id = R.id.tv_classify;
      TextView tvClassify = rootView.findViewById(id);
      if (tvClassify == null) {
        break missingId;
      }

      id = R.id.tv_my_buy;
      TextView tvMyBuy = rootView.findViewById(id);
      if (tvMyBuy == null) {
        break missingId;
      }

      id = R.id.tv_my_shop;
      TextView tvMyShop = rootView.findViewById(id);
      if (tvMyShop == null) {
        break missingId;
      }

      id = R.id.tv_recommend_shop;
      TextView tvRecommendShop = rootView.findViewById(id);
      if (tvRecommendShop == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = rootView.findViewById(id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.view_settle;
      // findViewById is generic, so this assignment casts implicitly: a view of another class
      // under view_settle throws ClassCastException here rather than producing null.
      StreamSelectGoodsSettleViews viewSettle = rootView.findViewById(id);
      if (viewSettle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so passing a root of any other class to bind throws
      // ClassCastException even when all ids are present.
      return new ActivityStreamSelectGoodsBinding((LinearLayout) rootView, flContainer,
          indicatorMyBuy, indicatorMyShop, indicatorRecommendShop, indicatorVip, ivClassify,
          llMyBuy, llMyShop, llRecommendShop, llTab, llVip, rlTitle, sreachIv, titleBackTv,
          tvClassify, tvMyBuy, tvMyShop, tvRecommendShop, tvVip, viewSettle);
    }
    // getResourceName turns the int id into its package:type/entry name, so a failure on the first
    // check reports a name ending in id/fl_container instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
