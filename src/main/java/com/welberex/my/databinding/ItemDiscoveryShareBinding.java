/*
 * Binds item_discovery_share: a RelativeLayout root with a top FrameLayout, three ImageViews, a
 * price LinearLayout, an info RelativeLayout, a ScrollView and four text views (one ETextView, two
 * TypefaceTextViews and one plain TextView). inflate builds the tree and calls bind, which
 * resolves eleven child IDs in a fixed order and throws on the first missing one. shareBgRl is the
 * root itself, not a looked-up child. The constructor is private and reached only after every
 * check passes, so each field of a binding is non-null.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.common.view.ETextView;
import com.welberex.common.view.TypefaceTextView;
import com.welberex.my.R;

public final class ItemDiscoveryShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final ImageView ivWing;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RelativeLayout shareBgRl;

  @NonNull
  public final ETextView tvName;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TypefaceTextView tvPrice;

  @NonNull
  public final TypefaceTextView tvVipPrice;

  private ItemDiscoveryShareBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flTop,
      @NonNull ImageView iv, @NonNull ImageView ivQrcode, @NonNull ImageView ivWing,
      @NonNull LinearLayout llPrice, @NonNull RelativeLayout rlInfo, @NonNull ScrollView scrollView,
      @NonNull RelativeLayout shareBgRl, @NonNull ETextView tvName,
      @NonNull TextView tvOriginalPrice, @NonNull TypefaceTextView tvPrice,
      @NonNull TypefaceTextView tvVipPrice) {
    this.rootView = rootView;
    this.flTop = flTop;
    this.iv = iv;
    this.ivQrcode = ivQrcode;
    this.ivWing = ivWing;
    this.llPrice = llPrice;
    this.rlInfo = rlInfo;
    this.scrollView = scrollView;
    this.shareBgRl = shareBgRl;
    this.tvName = tvName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvVipPrice = tvVipPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoveryShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoveryShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to produce the root's layout params. Attaching is done by hand below, so
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_discovery_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoveryShareBinding bind(@NonNull View rootView) {
    int id;
    // The block exits at the first null result, with id still holding the failed ID, so only the
    // first missing view is reported even if several are absent. For example, with iv_wing and
    // tv_price both missing, the message names iv_wing.
    missingId: {
      id = R.id.fl_top;
      // findViewById searches the root's whole subtree, so these views need not be direct children
      // of the root.
      FrameLayout flTop = rootView.findViewById(id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = rootView.findViewById(id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.iv_wing;
      ImageView ivWing = rootView.findViewById(id);
      if (ivWing == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.rl_info;
      RelativeLayout rlInfo = rootView.findViewById(id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // No ID lookup or null check here: shareBgRl is the root cast to RelativeLayout, so it and
      // getRoot return the same view. A root of another type throws ClassCastException at this
      // point.
      RelativeLayout shareBgRl = (RelativeLayout) rootView;

      id = R.id.tv_name;
      // The view type is inferred from the assignment. If the view with this ID is not an
      // ETextView, this throws ClassCastException rather than taking the missing-ID path.
      ETextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = rootView.findViewById(id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TypefaceTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_vip_price;
      TypefaceTextView tvVipPrice = rootView.findViewById(id);
      if (tvVipPrice == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Several parameters share
      // a type (three ImageViews, three RelativeLayouts, two TypefaceTextViews), so swapping two
      // would still compile but bind the wrong views.
      return new ItemDiscoveryShareBinding((RelativeLayout) rootView, flTop, iv, ivQrcode, ivWing,
          llPrice, rlInfo, scrollView, shareBgRl, tvName, tvOriginalPrice, tvPrice, tvVipPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
