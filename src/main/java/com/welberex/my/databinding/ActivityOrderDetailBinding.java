/*
 * Holds typed references to the views of the order detail layout, so callers reach them through
 * fields instead of repeated lookups. Either inflate overload inflates
 * R.layout.activity_order_detail and passes the new root to bind. bind looks up each required
 * child by id and stops at the first one it cannot find, throwing with that id's resource name.
 * Otherwise it hands every view to the private constructor. The resulting object never changes:
 * all fields are final and set once, and getRoot returns the FrameLayout that bind received.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welberex.my.R;
import com.welberex.my.view.ListenScrollView;

/**
 * Instances exist only through bind, since the constructor is private; each instance belongs to
 * one inflated view tree and holds references to its children, so keeping the binding keeps that
 * whole tree reachable.
 */
public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; its FrameLayout type comes from the cast in bind, so a
   * layout whose top element is another class fails there with a ClassCastException rather than
   * with the missing-view message.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below is non-null by construction: bind refuses to build the object unless
   * findViewById returned a view for that id, so callers need no null checks before using them.
   */
  @NonNull
  public final LinearLayout addressLl;

  @NonNull
  public final TextView btnGray;

  @NonNull
  public final TextView btnRed;

  @NonNull
  public final TextView btnReturn;

  @NonNull
  public final LinearLayout feeLl;

  @NonNull
  public final FrameLayout flayoutBg;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutCopy;

  @NonNull
  public final LinearLayout layoutLogistics;

  @NonNull
  public final LinearLayout layoutShop;

  /**
   * Declared as plain View, as is viewDivider, so bind accepts any view class at this id and only
   * View methods are available without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llHouniaoMsg;

  @NonNull
  public final LinearLayout moneyCardLl;

  @NonNull
  public final ImageView phoneImg;

  /**
   * Only the view itself is bound; nothing in this class sets an adapter or layout manager on it,
   * so that is left to the code using the binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ListenScrollView scrollView;

  @NonNull
  public final LinearLayout serviceLayout;

  @NonNull
  public final LinearLayout taxLl;

  @NonNull
  public final TextView textCreateTime;

  @NonNull
  public final TextView textFee;

  @NonNull
  public final TextView textFinnishTime;

  @NonNull
  public final TextView textGoodsMoney;

  @NonNull
  public final TextView textLogistics;

  @NonNull
  public final TextView textLogisticsTime;

  @NonNull
  public final TextView textMoneyCard;

  @NonNull
  public final TextView textOrderNo;

  @NonNull
  public final TextView textOrderStatus;

  @NonNull
  public final TextView textPayTime;

  @NonNull
  public final TextView textSendTime;

  @NonNull
  public final TextView textShop;

  @NonNull
  public final TextView textTax;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTotalMoney;

  @NonNull
  public final TextView textUserAddr;

  @NonNull
  public final TextView textUserName;

  @NonNull
  public final TextView textUserPhone;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView tvHouniaoMsg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTrialTime;

  @NonNull
  public final View viewDivider;

  /**
   * Parameters are positional and many share a type, so the argument list in bind must stay in
   * exactly this order; swapping two TextView arguments still compiles but wires each field to the
   * wrong view.
   */
  private ActivityOrderDetailBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout addressLl, @NonNull TextView btnGray, @NonNull TextView btnRed,
      @NonNull TextView btnReturn, @NonNull LinearLayout feeLl, @NonNull FrameLayout flayoutBg,
      @NonNull ImageView imgIcon, @NonNull ImageView ivTitleLeft, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutCopy, @NonNull LinearLayout layoutLogistics,
      @NonNull LinearLayout layoutShop, @NonNull View line1, @NonNull LinearLayout llHouniaoMsg,
      @NonNull LinearLayout moneyCardLl, @NonNull ImageView phoneImg,
      @NonNull RecyclerView recyclerView, @NonNull ListenScrollView scrollView,
      @NonNull LinearLayout serviceLayout, @NonNull LinearLayout taxLl,
      @NonNull TextView textCreateTime, @NonNull TextView textFee, @NonNull TextView textFinnishTime,
      @NonNull TextView textGoodsMoney, @NonNull TextView textLogistics,
      @NonNull TextView textLogisticsTime, @NonNull TextView textMoneyCard,
      @NonNull TextView textOrderNo, @NonNull TextView textOrderStatus,
      @NonNull TextView textPayTime, @NonNull TextView textSendTime, @NonNull TextView textShop,
      @NonNull TextView textTax, @NonNull TextView textTime, @NonNull TextView textTotalMoney,
      @NonNull TextView textUserAddr, @NonNull TextView textUserName,
      @NonNull TextView textUserPhone, @NonNull LinearLayout titleLayout,
      @NonNull TextView tvHouniaoMsg, @NonNull TextView tvTitle, @NonNull TextView tvTrialTime,
      @NonNull View viewDivider) {
    // Plain assignment with no checks; the non-null guarantee of every field rests entirely on
    // bind having rejected missing views before calling here.
    this.rootView = rootView;
    this.addressLl = addressLl;
    this.btnGray = btnGray;
    this.btnRed = btnRed;
    this.btnReturn = btnReturn;
    this.feeLl = feeLl;
    this.flayoutBg = flayoutBg;
    this.imgIcon = imgIcon;
    this.ivTitleLeft = ivTitleLeft;
    this.layoutBottom = layoutBottom;
    this.layoutCopy = layoutCopy;
    this.layoutLogistics = layoutLogistics;
    this.layoutShop = layoutShop;
    this.line1 = line1;
    this.llHouniaoMsg = llHouniaoMsg;
    this.moneyCardLl = moneyCardLl;
    this.phoneImg = phoneImg;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.serviceLayout = serviceLayout;
    this.taxLl = taxLl;
    this.textCreateTime = textCreateTime;
    this.textFee = textFee;
    this.textFinnishTime = textFinnishTime;
    this.textGoodsMoney = textGoodsMoney;
    this.textLogistics = textLogistics;
    this.textLogisticsTime = textLogisticsTime;
    this.textMoneyCard = textMoneyCard;
    this.textOrderNo = textOrderNo;
    this.textOrderStatus = textOrderStatus;
    this.textPayTime = textPayTime;
    this.textSendTime = textSendTime;
    this.textShop = textShop;
    this.textTax = textTax;
    this.textTime = textTime;
    this.textTotalMoney = textTotalMoney;
    this.textUserAddr = textUserAddr;
    this.textUserName = textUserName;
    this.textUserPhone = textUserPhone;
    this.titleLayout = titleLayout;
    this.tvHouniaoMsg = tvHouniaoMsg;
    this.tvTitle = tvTitle;
    this.tvTrialTime = tvTrialTime;
    this.viewDivider = viewDivider;
  }

  /**
   * Returns the same root instance on every call: the view that was inflated or passed to bind,
   * not the parent it may have been added to.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no container to build layout
   * params from and nothing is attached; the caller places getRoot() somewhere itself.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the new root itself and still uses parent,
    // when given, to build layout params from the root's layout_ attributes; passing true would
    // return parent instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    // Attaching is done by hand after inflation; a caller that passes true must also pass a
    // non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attached and detached roots go through the same lookups, so both paths get the same
    // guarantees and the same failure.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree, so it also serves code that obtained the root another way;
   * findViewById searches rootView and its descendants, and the root itself matches if its own id
   * is the one sought.
   */
  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its value survives a break: after a failed lookup, id
    // still holds the id that was not found, which the code after the block reports.
    int id;
    // Every failed lookup jumps past the return to the statements after this block; only a run in
    // which every lookup succeeds reaches the constructor call.
    missingId: {
      // Lookups run in field order, so when several views are absent only the first one in this
      // sequence is reported. Example: if address_ll is present and btn_gray is missing, the block
      // breaks at the second check, id is R.id.btn_gray, and no later lookup runs.
      id = R.id.address_ll;
      LinearLayout addressLl = rootView.findViewById(id);
      if (addressLl == null) {
        break missingId;
      }

      id = R.id.btn_gray;
      TextView btnGray = rootView.findViewById(id);
      if (btnGray == null) {
        break missingId;
      }

      id = R.id.btn_red;
      TextView btnRed = rootView.findViewById(id);
      if (btnRed == null) {
        break missingId;
      }

      id = R.id.btn_return;
      TextView btnReturn = rootView.findViewById(id);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.id.fee_ll;
      LinearLayout feeLl = rootView.findViewById(id);
      if (feeLl == null) {
        break missingId;
      }

      id = R.id.flayout_bg;
      FrameLayout flayoutBg = rootView.findViewById(id);
      if (flayoutBg == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.iv_title_left;
      ImageView ivTitleLeft = rootView.findViewById(id);
      if (ivTitleLeft == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_copy;
      LinearLayout layoutCopy = rootView.findViewById(id);
      if (layoutCopy == null) {
        break missingId;
      }

      id = R.id.layout_logistics;
      LinearLayout layoutLogistics = rootView.findViewById(id);
      if (layoutLogistics == null) {
        break missingId;
      }

      id = R.id.layout_shop;
      LinearLayout layoutShop = rootView.findViewById(id);
      if (layoutShop == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.ll_houniao_msg;
      LinearLayout llHouniaoMsg = rootView.findViewById(id);
      if (llHouniaoMsg == null) {
        break missingId;
      }

      id = R.id.money_card_ll;
      LinearLayout moneyCardLl = rootView.findViewById(id);
      if (moneyCardLl == null) {
        break missingId;
      }

      id = R.id.phone_img;
      ImageView phoneImg = rootView.findViewById(id);
      if (phoneImg == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // The generic findViewById result is assigned to ListenScrollView, so a different view class
      // at R.id.scrollView throws ClassCastException at this assignment instead of reaching the
      // missing-view exception.
      ListenScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.service_layout;
      LinearLayout serviceLayout = rootView.findViewById(id);
      if (serviceLayout == null) {
        break missingId;
      }

      id = R.id.tax_ll;
      LinearLayout taxLl = rootView.findViewById(id);
      if (taxLl == null) {
        break missingId;
      }

      id = R.id.text_create_time;
      TextView textCreateTime = rootView.findViewById(id);
      if (textCreateTime == null) {
        break missingId;
      }

      id = R.id.text_fee;
      TextView textFee = rootView.findViewById(id);
      if (textFee == null) {
        break missingId;
      }

      id = R.id.text_finnish_time;
      TextView textFinnishTime = rootView.findViewById(id);
      if (textFinnishTime == null) {
        break missingId;
      }

      id = R.id.text_goods_money;
      TextView textGoodsMoney = rootView.findViewById(id);
      if (textGoodsMoney == null) {
        break missingId;
      }

      id = R.id.text_logistics;
      TextView textLogistics = rootView.findViewById(id);
      if (textLogistics == null) {
        break missingId;
      }

      id = R.id.text_logistics_time;
      TextView textLogisticsTime = rootView.findViewById(id);
      if (textLogisticsTime == null) {
        break missingId;
      }

      id = R.id.text_money_card;
      TextView textMoneyCard = rootView.findViewById(id);
      if (textMoneyCard == null) {
        break missingId;
      }

      id = R.id.text_order_no;
      TextView textOrderNo = rootView.findViewById(id);
      if (textOrderNo == null) {
        break missingId;
      }

      id = R.id.text_order_status;
      TextView textOrderStatus = rootView.findViewById(id);
      if (textOrderStatus == null) {
        break missingId;
      }

      id = R.id.text_pay_time;
      TextView textPayTime = rootView.findViewById(id);
      if (textPayTime == null) {
        break missingId;
      }

      id = R.id.text_send_time;
      TextView textSendTime = rootView.findViewById(id);
      if (textSendTime == null) {
        break missingId;
      }

      id = R.id.text_shop;
      TextView textShop = rootView.findViewById(id);
      if (textShop == null) {
        break missingId;
      }

      id = R.id.text_tax;
      TextView textTax = rootView.findViewById(id);
      if (textTax == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = rootView.findViewById(id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.text_total_money;
      TextView textTotalMoney = rootView.findViewById(id);
      if (textTotalMoney == null) {
        break missingId;
      }

      id = R.id.text_user_addr;
      TextView textUserAddr = rootView.findViewById(id);
      if (textUserAddr == null) {
        break missingId;
      }

      id = R.id.text_user_name;
      TextView textUserName = rootView.findViewById(id);
      if (textUserName == null) {
        break missingId;
      }

      id = R.id.text_user_phone;
      TextView textUserPhone = rootView.findViewById(id);
      if (textUserPhone == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_houniao_msg;
      TextView tvHouniaoMsg = rootView.findViewById(id);
      if (tvHouniaoMsg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_trial_time;
      TextView tvTrialTime = rootView.findViewById(id);
      if (tvTrialTime == null) {
        break missingId;
      }

      // The last check; passing it means every id looked up above resolved to a view inside this
      // tree.
      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a FrameLayout, and it runs only after all
      // lookups returned non-null views.
      return new ActivityOrderDetailBinding((FrameLayout) rootView, addressLl, btnGray, btnRed,
          btnReturn, feeLl, flayoutBg, imgIcon, ivTitleLeft, layoutBottom, layoutCopy,
          layoutLogistics, layoutShop, line1, llHouniaoMsg, moneyCardLl, phoneImg, recyclerView,
          scrollView, serviceLayout, taxLl, textCreateTime, textFee, textFinnishTime,
          textGoodsMoney, textLogistics, textLogisticsTime, textMoneyCard, textOrderNo,
          textOrderStatus, textPayTime, textSendTime, textShop, textTax, textTime, textTotalMoney,
          textUserAddr, textUserName, textUserPhone, titleLayout, tvHouniaoMsg, tvTitle,
          tvTrialTime, viewDivider);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing btn_gray
    // yields a message ending in id/btn_gray; it throws Resources.NotFoundException if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers are not forced to handle it; a layout lacking
    // a required view fails at bind or inflate time with this message rather than later at first
    // use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
