/*
 * Holds typed references to the views of the dialog_pay_new layout so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. Callers may also call bind directly on a tree they already have. bind looks up every
 * required child id in a fixed order and passes the views to the private constructor only when all
 * of them were found. The first absent id stops binding with a NullPointerException that names it.
 * Once a binding exists, every reference is final and non-null, and getRoot returns the
 * LinearLayout at the top of the tree.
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
import androidx.viewbinding.ViewBinding;

import com.welberex.common.view.TextDrawable;
import com.welberex.my.R;

/**
 * Implements ViewBinding so code can call getRoot without knowing the concrete layout. The public
 * fields mirror the layout's child ids one to one, in the same alphabetical order of id names that
 * bind checks them.
 */
public final class DialogPayNewBinding implements ViewBinding {
  /**
   * Reached only through getRoot, whose return type is narrowed to LinearLayout so callers need no
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so bind accepts any widget class at alipay_v; wechatV and wingV are the
   * same.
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
  public final ImageView ivJiujiuCheck;

  @NonNull
  public final ImageView ivJiujiuIcon;

  @NonNull
  public final ImageView ivVipCardCheck;

  @NonNull
  public final ImageView ivVipCardIcon;

  @NonNull
  public final ImageView ivWechatCheck;

  @NonNull
  public final RelativeLayout layoutJiujiu;

  @NonNull
  public final RelativeLayout layoutVipCard;

  @NonNull
  public final LinearLayout llAlipay;

  @NonNull
  public final LinearLayout llBankCard;

  @NonNull
  public final LinearLayout llRechargeTip;

  @NonNull
  public final LinearLayout llTime;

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

  @NonNull
  public final TextView tvJiujiuMoney;

  @NonNull
  public final TextView tvJiujiuTitle;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOpenInformations;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTime;

  /**
   * Declared as the common module's TextDrawable rather than TextView, so the view found at
   * tv_title_pay must be of that class.
   */
  @NonNull
  public final TextDrawable tvTitlePay;

  @NonNull
  public final TextView tvVipCardMoney;

  @NonNull
  public final TextView tvVipCardTitle;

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
   * Private so that instances come only from bind, which has already checked every argument for
   * null. It only stores the references and does no lookups or checks of its own.
   */
  private DialogPayNewBinding(@NonNull LinearLayout rootView, @NonNull View alipayV,
      @NonNull ImageView imgClosed, @NonNull ImageView ivAlipayCheck, @NonNull ImageView ivBankCard,
      @NonNull ImageView ivJiujiuCheck, @NonNull ImageView ivJiujiuIcon,
      @NonNull ImageView ivVipCardCheck, @NonNull ImageView ivVipCardIcon,
      @NonNull ImageView ivWechatCheck, @NonNull RelativeLayout layoutJiujiu,
      @NonNull RelativeLayout layoutVipCard, @NonNull LinearLayout llAlipay,
      @NonNull LinearLayout llBankCard, @NonNull LinearLayout llRechargeTip,
      @NonNull LinearLayout llTime, @NonNull LinearLayout llWechat, @NonNull LinearLayout llWing,
      @NonNull TextView tvAlipay, @NonNull TextView tvBankCard, @NonNull TextView tvConfirm,
      @NonNull TextView tvJiujiuMoney, @NonNull TextView tvJiujiuTitle, @NonNull TextView tvMoney,
      @NonNull TextView tvOpenInformations, @NonNull TextView tvText, @NonNull TextView tvTime,
      @NonNull TextDrawable tvTitlePay, @NonNull TextView tvVipCardMoney,
      @NonNull TextView tvVipCardTitle, @NonNull TextView tvWechat, @NonNull TextView tvWing,
      @NonNull TextView tvWingNum, @NonNull View wechatV, @NonNull View wingV) {
    this.rootView = rootView;
    this.alipayV = alipayV;
    this.imgClosed = imgClosed;
    this.ivAlipayCheck = ivAlipayCheck;
    this.ivBankCard = ivBankCard;
    this.ivJiujiuCheck = ivJiujiuCheck;
    this.ivJiujiuIcon = ivJiujiuIcon;
    this.ivVipCardCheck = ivVipCardCheck;
    this.ivVipCardIcon = ivVipCardIcon;
    this.ivWechatCheck = ivWechatCheck;
    this.layoutJiujiu = layoutJiujiu;
    this.layoutVipCard = layoutVipCard;
    this.llAlipay = llAlipay;
    this.llBankCard = llBankCard;
    this.llRechargeTip = llRechargeTip;
    this.llTime = llTime;
    this.llWechat = llWechat;
    this.llWing = llWing;
    this.tvAlipay = tvAlipay;
    this.tvBankCard = tvBankCard;
    this.tvConfirm = tvConfirm;
    this.tvJiujiuMoney = tvJiujiuMoney;
    this.tvJiujiuTitle = tvJiujiuTitle;
    this.tvMoney = tvMoney;
    this.tvOpenInformations = tvOpenInformations;
    this.tvText = tvText;
    this.tvTime = tvTime;
    this.tvTitlePay = tvTitlePay;
    this.tvVipCardMoney = tvVipCardMoney;
    this.tvVipCardTitle = tvVipCardTitle;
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
  public static DialogPayNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build LayoutParams for the root
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout root itself and
    // not the parent. Here parent only supplies LayoutParams, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_pay_new, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    // The root is added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if an id is missing the exception is thrown while the root
    // may already sit inside parent.
    return bind(root);
  }

  @NonNull
  public static DialogPayNewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    // The label and the String declared after the block are both called missingId. Java keeps
    // labels and variables in separate namespaces, so they do not clash.
    missingId: {
      // Ids are checked in alphabetical order of their names, so when several are missing the
      // error names the first in that order. For example, if tv_confirm and wing_v are both absent
      // but all earlier ids exist, the message names tv_confirm.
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

      id = R.id.iv_jiujiu_check;
      ImageView ivJiujiuCheck = rootView.findViewById(id);
      if (ivJiujiuCheck == null) {
        break missingId;
      }

      id = R.id.iv_jiujiu_icon;
      ImageView ivJiujiuIcon = rootView.findViewById(id);
      if (ivJiujiuIcon == null) {
        break missingId;
      }

      id = R.id.iv_vip_card_check;
      ImageView ivVipCardCheck = rootView.findViewById(id);
      if (ivVipCardCheck == null) {
        break missingId;
      }

      id = R.id.iv_vip_card_icon;
      ImageView ivVipCardIcon = rootView.findViewById(id);
      if (ivVipCardIcon == null) {
        break missingId;
      }

      id = R.id.iv_wechat_check;
      ImageView ivWechatCheck = rootView.findViewById(id);
      if (ivWechatCheck == null) {
        break missingId;
      }

      id = R.id.layout_jiujiu;
      RelativeLayout layoutJiujiu = rootView.findViewById(id);
      if (layoutJiujiu == null) {
        break missingId;
      }

      id = R.id.layout_vip_card;
      RelativeLayout layoutVipCard = rootView.findViewById(id);
      if (layoutVipCard == null) {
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

      id = R.id.ll_time;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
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

      id = R.id.tv_jiujiu_money;
      TextView tvJiujiuMoney = rootView.findViewById(id);
      if (tvJiujiuMoney == null) {
        break missingId;
      }

      id = R.id.tv_jiujiu_title;
      TextView tvJiujiuTitle = rootView.findViewById(id);
      if (tvJiujiuTitle == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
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

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title_pay;
      // findViewById's generic result is cast at this assignment. A view of another class at
      // tv_title_pay therefore throws ClassCastException here instead of taking the missing-id
      // branch.
      TextDrawable tvTitlePay = rootView.findViewById(id);
      if (tvTitlePay == null) {
        break missingId;
      }

      id = R.id.tv_vip_card_money;
      TextView tvVipCardMoney = rootView.findViewById(id);
      if (tvVipCardMoney == null) {
        break missingId;
      }

      id = R.id.tv_vip_card_title;
      TextView tvVipCardTitle = rootView.findViewById(id);
      if (tvVipCardTitle == null) {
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

      // Reached only when all 34 lookups succeeded. The cast requires rootView itself to be a
      // LinearLayout; any other root class throws ClassCastException here even though every child
      // was found.
      return new DialogPayNewBinding((LinearLayout) rootView, alipayV, imgClosed, ivAlipayCheck,
          ivBankCard, ivJiujiuCheck, ivJiujiuIcon, ivVipCardCheck, ivVipCardIcon, ivWechatCheck,
          layoutJiujiu, layoutVipCard, llAlipay, llBankCard, llRechargeTip, llTime, llWechat,
          llWing, tvAlipay, tvBankCard, tvConfirm, tvJiujiuMoney, tvJiujiuTitle, tvMoney,
          tvOpenInformations, tvText, tvTime, tvTitlePay, tvVipCardMoney, tvVipCardTitle, tvWechat,
          tvWing, tvWingNum, wechatV, wingV);
    }
    // getResourceName turns the numeric id into its package:type/entry form, for example one
    // ending in id/tv_confirm, so the message shows a readable name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract, so callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
