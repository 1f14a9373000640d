/*
 * Binds the popup_pay_method_select layout, whose root is a RelativeLayout, to eleven typed child
 * views. The path is inflate, then bind, then the private constructor: bind looks the ids up in
 * alphabetical order, stops at the first null with a NullPointerException naming that id, and only
 * then casts the root and builds the binding. getRoot returns that RelativeLayout for attaching or
 * showing, and callers reach each child through the public final fields.
 */
package com.welberex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.welberex.common.R;

public final class PopupPayMethodSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAlipaySelect;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivWechatSelect;

  @NonNull
  public final LinearLayout llAlipay;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llWechat;

  /**
   * AppCompatTextView from AndroidX; the view under tv_amount, and under tv_pay for the next
   * field, must be that class or a subclass, otherwise bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvPay;

  /**
   * Plain View type, so the lookup for view_line_alipay or view_line_wechat accepts any widget
   * class.
   */
  @NonNull
  public final View viewLineAlipay;

  @NonNull
  public final View viewLineWechat;

  private PopupPayMethodSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAlipaySelect, @NonNull ImageView ivClose,
      @NonNull ImageView ivWechatSelect, @NonNull LinearLayout llAlipay, @NonNull LinearLayout llTip,
      @NonNull LinearLayout llTitle, @NonNull LinearLayout llWechat,
      @NonNull AppCompatTextView tvAmount, @NonNull AppCompatTextView tvPay,
      @NonNull View viewLineAlipay, @NonNull View viewLineWechat) {
    this.rootView = rootView;
    this.ivAlipaySelect = ivAlipaySelect;
    this.ivClose = ivClose;
    this.ivWechatSelect = ivWechatSelect;
    this.llAlipay = llAlipay;
    this.llTip = llTip;
    this.llTitle = llTitle;
    this.llWechat = llWechat;
    this.tvAmount = tvAmount;
    this.tvPay = tvPay;
    this.viewLineAlipay = viewLineAlipay;
    this.viewLineWechat = viewLineWechat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPayMethodSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false, so the root carries no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPayMethodSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; if attachToParent is true the root is added
    // with addView, which throws NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.popup_pay_method_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPayMethodSelectBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each lookup stores its id first, so a break exits with id equal to the
    // missing view; e.g. with ll_tip absent, the first four lookups succeed, the fifth breaks, and
    // the message names ll_tip.
    missingId: {
      id = R.id.iv_alipay_select;
      ImageView ivAlipaySelect = rootView.findViewById(id);
      if (ivAlipaySelect == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_wechat_select;
      ImageView ivWechatSelect = rootView.findViewById(id);
      if (ivWechatSelect == null) {
        break missingId;
      }

      id = R.id.ll_alipay;
      LinearLayout llAlipay = rootView.findViewById(id);
      if (llAlipay == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = rootView.findViewById(id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      LinearLayout llWechat = rootView.findViewById(id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      AppCompatTextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      AppCompatTextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.view_line_alipay;
      View viewLineAlipay = rootView.findViewById(id);
      if (viewLineAlipay == null) {
        break missingId;
      }

      id = R.id.view_line_wechat;
      View viewLineWechat = rootView.findViewById(id);
      if (viewLineWechat == null) {
        break missingId;
      }

      // The cast is not checked in advance; a root of another type throws ClassCastException here,
      // after all eleven lookups have passed.
      return new PopupPayMethodSelectBinding((RelativeLayout) rootView, ivAlipaySelect, ivClose,
          ivWechatSelect, llAlipay, llTip, llTitle, llWechat, tvAmount, tvPay, viewLineAlipay,
          viewLineWechat);
    }
    // Runs only after a break; the thrown NullPointerException carries the resource name of id,
    // not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
