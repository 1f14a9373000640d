/*
 * Binds the popup_pay layout, a LinearLayout root holding 24 addressed children of types
 * ImageView, LinearLayout, TextView, plain View and two custom text classes. Either inflate
 * overload builds the tree and hands it to bind, which resolves each id once with findViewById in
 * alphabetical order of the id names, keeping in a local id the one being checked. All lookups
 * must succeed before the private constructor runs, so a binding either has all 24 fields set or
 * is never created, and callers read them through the public final fields afterwards.
 */
package com.welberex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.common.R;
import com.welberex.common.view.TextDrawable;
import com.welberex.common.view.TypefaceTextView;

public final class PopupPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any widget class under alipay_v passes the lookup; the same holds for
   * wechatV and wingV.
   */
  @NonNull
  public final View alipayV;

  @NonNull
  public final ImageView imgClosed;

  @NonNull
  public final ImageView ivAlipayCheck;

  @NonNull
  public final ImageView ivBankCard;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final ImageView ivWechatCheck;

  @NonNull
  public final LinearLayout llAlipay;

  @NonNull
  public final LinearLayout llBankCard;

  @NonNull
  public final LinearLayout llRechargeTip;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final LinearLayout llWing;

  @NonNull
  public final TextView tvAlipay;

  @NonNull
  public final TextView tvBankCard;

  @NonNull
  public final TextView tvConfirm;

  /**
   * TypefaceTextView is a custom class; the element with id tv_money must be that class or a
   * subclass, or the implicit cast in bind throws ClassCastException.
   */
  @NonNull
  public final TypefaceTextView tvMoney;

  @NonNull
  public final TextView tvOpenInformation;

  /**
   * A separate view from tvOpenInformation; the field and its id differ from that one by a single
   * trailing s, so swapping them compiles but binds the other view.
   */
  @NonNull
  public final TextView tvOpenInformations;

  @NonNull
  public final TextView tvText;

  /**
   * Typed as the custom TextDrawable class, so the same class rule as tvMoney applies to
   * tv_title_pay.
   */
  @NonNull
  public final TextDrawable tvTitlePay;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TextView tvWing;

  @NonNull
  public final TextView tvWingNum;

  @NonNull
  public final View wechatV;

  @NonNull
  public final View wingV;

  /**
   * Private, so bind is the only way to build an instance; arguments follow the order of the field
   * declarations and each one has already passed a null check.
   */
  private PopupPayBinding(@NonNull LinearLayout rootView, @NonNull View alipayV,
      @NonNull ImageView imgClosed, @NonNull ImageView ivAlipayCheck,
      @NonNull ImageView ivBankCard, @NonNull ImageView ivOpen, @NonNull ImageView ivWechatCheck,
      @NonNull LinearLayout llAlipay, @NonNull LinearLayout llBankCard,
      @NonNull LinearLayout llRechargeTip, @NonNull LinearLayout llWechat,
      @NonNull LinearLayout llWing, @NonNull TextView tvAlipay, @NonNull TextView tvBankCard,
      @NonNull TextView tvConfirm, @NonNull TypefaceTextView tvMoney,
      @NonNull TextView tvOpenInformation, @NonNull TextView tvOpenInformations,
      @NonNull TextView tvText, @NonNull TextDrawable tvTitlePay, @NonNull TextView tvWechat,
      @NonNull TextView tvWing, @NonNull TextView tvWingNum, @NonNull View wechatV,
      @NonNull View wingV) {
    this.rootView = rootView;
    this.alipayV = alipayV;
    this.imgClosed = imgClosed;
    this.ivAlipayCheck = ivAlipayCheck;
    this.ivBankCard = ivBankCard;
    this.ivOpen = ivOpen;
    this.ivWechatCheck = ivWechatCheck;
    this.llAlipay = llAlipay;
    this.llBankCard = llBankCard;
    this.llRechargeTip = llRechargeTip;
    this.llWechat = llWechat;
    this.llWing = llWing;
    this.tvAlipay = tvAlipay;
    this.tvBankCard = tvBankCard;
    this.tvConfirm = tvConfirm;
    this.tvMoney = tvMoney;
    this.tvOpenInformation = tvOpenInformation;
    this.tvOpenInformations = tvOpenInformations;
    this.tvText = tvText;
    this.tvTitlePay = tvTitlePay;
    this.tvWechat = tvWechat;
    this.tvWing = tvWing;
    this.tvWingNum = tvWingNum;
    this.wechatV = wechatV;
    this.wingV = wingV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for callers with no container: the root is inflated without a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root, but attachment is left to
    // addView so the root can be bound whether or not it is attached.
    View root = inflater.inflate(R.layout.popup_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the freshly inflated root, so its lookups search this new tree only.
    return bind(root);
  }

  @NonNull
  public static PopupPayBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before calling findViewById, so a break leaves id naming the view that
    // failed; later ids are never looked up after a failure.
    missingId: {
      id = R.id.alipay_v;
      View alipayV = rootView.findViewById(id);
      if (alipayV == null) {
        break missingId;
      }

      id = R.id.img_closed;
      ImageView imgClosed = rootView.findViewById(id);
      if (imgClosed == null) {
        break missingId;
      }

      id = R.id.iv_alipay_check;
      ImageView ivAlipayCheck = rootView.findViewById(id);
      if (ivAlipayCheck == null) {
        break missingId;
      }

      id = R.id.iv_bank_card;
      ImageView ivBankCard = rootView.findViewById(id);
      if (ivBankCard == null) {
        break missingId;
      }

      id = R.id.iv_open;
      ImageView ivOpen = rootView.findViewById(id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.iv_wechat_check;
      ImageView ivWechatCheck = rootView.findViewById(id);
      if (ivWechatCheck == null) {
        break missingId;
      }

      id = R.id.ll_alipay;
      LinearLayout llAlipay = rootView.findViewById(id);
      if (llAlipay == null) {
        break missingId;
      }

      id = R.id.ll_bank_card;
      LinearLayout llBankCard = rootView.findViewById(id);
      if (llBankCard == null) {
        break missingId;
      }

      id = R.id.ll_recharge_tip;
      LinearLayout llRechargeTip = rootView.findViewById(id);
      if (llRechargeTip == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      LinearLayout llWechat = rootView.findViewById(id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.ll_wing;
      LinearLayout llWing = rootView.findViewById(id);
      if (llWing == null) {
        break missingId;
      }

      id = R.id.tv_alipay;
      TextView tvAlipay = rootView.findViewById(id);
      if (tvAlipay == null) {
        break missingId;
      }

      id = R.id.tv_bank_card;
      TextView tvBankCard = rootView.findViewById(id);
      if (tvBankCard == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TypefaceTextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_open_information;
      TextView tvOpenInformation = rootView.findViewById(id);
      if (tvOpenInformation == null) {
        break missingId;
      }

      id = R.id.tv_open_informations;
      TextView tvOpenInformations = rootView.findViewById(id);
      if (tvOpenInformations == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_title_pay;
      TextDrawable tvTitlePay = rootView.findViewById(id);
      if (tvTitlePay == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = rootView.findViewById(id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.tv_wing;
      TextView tvWing = rootView.findViewById(id);
      if (tvWing == null) {
        break missingId;
      }

      id = R.id.tv_wing_num;
      TextView tvWingNum = rootView.findViewById(id);
      if (tvWingNum == null) {
        break missingId;
      }

      id = R.id.wechat_v;
      View wechatV = rootView.findViewById(id);
      if (wechatV == null) {
        break missingId;
      }

      id = R.id.wing_v;
      View wingV = rootView.findViewById(id);
      if (wingV == null) {
        break missingId;
      }

      // Reached only after all 24 lookups succeeded; the root cast throws ClassCastException if
      // the tree's root is not a LinearLayout.
      return new PopupPayBinding((LinearLayout) rootView, alipayV, imgClosed, ivAlipayCheck,
          ivBankCard, ivOpen, ivWechatCheck, llAlipay, llBankCard, llRechargeTip, llWechat, llWing,
          tvAlipay, tvBankCard, tvConfirm, tvMoney, tvOpenInformation, tvOpenInformations, tvText,
          tvTitlePay, tvWechat, tvWing, tvWingNum, wechatV, wingV);
    }
    // Worked case: if both tv_money and wing_v are missing, the chain stops at tv_money, the
    // earlier of the two, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
