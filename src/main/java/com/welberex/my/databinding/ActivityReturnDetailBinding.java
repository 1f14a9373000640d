/*
 * Holds typed references to the children of the activity_return_detail layout, under a FrameLayout
 * root, for use by the screen that shows it. inflate creates the view tree, optionally attaching
 * it to a parent, and passes the tree to bind. bind looks up each child in a fixed order, stops at
 * the first one absent, and reports that id in a NullPointerException. When every lookup succeeds,
 * bind passes the references positionally to the private constructor, which stores them in final
 * fields. The holder is therefore always fully populated and never changes after construction.
 */
package com.welberex.my.databinding;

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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.welberex.base.view.RoundTextView;
import com.welberex.my.R;
import com.welberex.my.view.ListenScrollView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityReturnDetailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same view bind received, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as the project's RoundTextView rather than TextView, so the layout must use that
   * class under btn_enter, or bind fails with a ClassCastException.
   */
  @NonNull
  public final RoundTextView btnEnter;

  @NonNull
  public final TextView btnGray;

  @NonNull
  public final TextView btnRed;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout flLayout;

  @NonNull
  public final LinearLayout flayoutBg;

  @NonNull
  public final ImageView imgIcon;

  /**
   * Typed as the rounded-image widget from the makeramen library; any other view class under
   * img_pic makes the cast in bind throw.
   */
  @NonNull
  public final RoundedImageView imgPic;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutCopy;

  @NonNull
  public final LinearLayout layoutDiscuse;

  /**
   * Typed as the module's ListenScrollView, so callers can use its own members without casting.
   */
  @NonNull
  public final ListenScrollView scrollView;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView textCreateTime;

  @NonNull
  public final TextView textFinnishTime;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textOrderNo;

  @NonNull
  public final TextView textOrderStatus;

  @NonNull
  public final TextView textOrderTip;

  @NonNull
  public final TextView textPayTime;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textReason;

  @NonNull
  public final TextView textReturnMoney;

  @NonNull
  public final TextView textReturntag;

  @NonNull
  public final TextView textSendTime;

  @NonNull
  public final TextView textSendTip;

  @NonNull
  public final TextView textShop;

  @NonNull
  public final TextView textShopAddr;

  @NonNull
  public final TextView textShopUser;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView tvSales;

  @NonNull
  public final TextView tvSpecification;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as plain View, so bind accepts any view class under view_divider.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Performs no null checks itself. The non-null guarantee comes only from bind, which constructs
   * the object after every lookup has succeeded.
   */
  private ActivityReturnDetailBinding(@NonNull FrameLayout rootView,
      @NonNull RoundTextView btnEnter, @NonNull TextView btnGray, @NonNull TextView btnRed,
      @NonNull CardView cardView, @NonNull RelativeLayout flLayout,
      @NonNull LinearLayout flayoutBg, @NonNull ImageView imgIcon,
      @NonNull RoundedImageView imgPic, @NonNull ImageView ivTitleLeft,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutCopy,
      @NonNull LinearLayout layoutDiscuse, @NonNull ListenScrollView scrollView,
      @NonNull TextView textCount, @NonNull TextView textCreateTime,
      @NonNull TextView textFinnishTime, @NonNull TextView textName, @NonNull TextView textOrderNo,
      @NonNull TextView textOrderStatus, @NonNull TextView textOrderTip,
      @NonNull TextView textPayTime, @NonNull TextView textPrice, @NonNull TextView textReason,
      @NonNull TextView textReturnMoney, @NonNull TextView textReturntag,
      @NonNull TextView textSendTime, @NonNull TextView textSendTip, @NonNull TextView textShop,
      @NonNull TextView textShopAddr, @NonNull TextView textShopUser, @NonNull TextView textTime,
      @NonNull LinearLayout titleLayout, @NonNull TextView tvSales,
      @NonNull TextView tvSpecification, @NonNull TextView tvTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnEnter = btnEnter;
    this.btnGray = btnGray;
    this.btnRed = btnRed;
    this.cardView = cardView;
    this.flLayout = flLayout;
    this.flayoutBg = flayoutBg;
    this.imgIcon = imgIcon;
    this.imgPic = imgPic;
    this.ivTitleLeft = ivTitleLeft;
    this.layoutBottom = layoutBottom;
    this.layoutCopy = layoutCopy;
    this.layoutDiscuse = layoutDiscuse;
    this.scrollView = scrollView;
    this.textCount = textCount;
    this.textCreateTime = textCreateTime;
    this.textFinnishTime = textFinnishTime;
    this.textName = textName;
    this.textOrderNo = textOrderNo;
    this.textOrderStatus = textOrderStatus;
    this.textOrderTip = textOrderTip;
    this.textPayTime = textPayTime;
    this.textPrice = textPrice;
    this.textReason = textReason;
    this.textReturnMoney = textReturnMoney;
    this.textReturntag = textReturntag;
    this.textSendTime = textSendTime;
    this.textSendTip = textSendTip;
    this.textShop = textShop;
    this.textShopAddr = textShopAddr;
    this.textShopUser = textShopUser;
    this.textTime = textTime;
    this.titleLayout = titleLayout;
    this.tvSales = tvSales;
    this.tvSpecification = tvSpecification;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout root that bind received, the top of the tree these fields point
    // into.
    return rootView;
  }

  @NonNull
  public static ActivityReturnDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the inflated root gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReturnDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent build layout params for the root
    // without adding it yet. addView below then attaches it only on request. A true attachToParent
    // with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_return_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing child is reported only after the view has been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityReturnDetailBinding bind(@NonNull View rootView) {
    // Look up every required view; the first one missing is reported by its id.
    int id;
    // id always holds the id of the lookup in progress, so breaking out leaves the id of the view
    // that was not found. Lookups run in this fixed order, and only the first absence is reported.
    missingId: {
      // For example, if both btn_gray and text_price are absent, btn_enter is found and id moves
      // to R.id.btn_gray. That lookup returns null, and the message names btn_gray; text_price is
      // never checked.
      id = R.id.btn_enter;
      // findViewById checks the root itself and then its descendants. A view of the wrong class
      // under this id throws ClassCastException here rather than being reported as missing.
      RoundTextView btnEnter = (RoundTextView) rootView.findViewById(id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.btn_gray;
      TextView btnGray = (TextView) rootView.findViewById(id);
      if (btnGray == null) {
        break missingId;
      }

      id = R.id.btn_red;
      TextView btnRed = (TextView) rootView.findViewById(id);
      if (btnRed == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = (CardView) rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.fl_layout;
      RelativeLayout flLayout = (RelativeLayout) rootView.findViewById(id);
      if (flLayout == null) {
        break missingId;
      }

      id = R.id.flayout_bg;
      LinearLayout flayoutBg = (LinearLayout) rootView.findViewById(id);
      if (flayoutBg == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = (ImageView) rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_pic;
      RoundedImageView imgPic = (RoundedImageView) rootView.findViewById(id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.iv_title_left;
      ImageView ivTitleLeft = (ImageView) rootView.findViewById(id);
      if (ivTitleLeft == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = (LinearLayout) rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_copy;
      LinearLayout layoutCopy = (LinearLayout) rootView.findViewById(id);
      if (layoutCopy == null) {
        break missingId;
      }

      id = R.id.layout_discuse;
      LinearLayout layoutDiscuse = (LinearLayout) rootView.findViewById(id);
      if (layoutDiscuse == null) {
        break missingId;
      }

      // The cast requires the scrolling container in the layout to be exactly a ListenScrollView
      // or a subclass of it.
      id = R.id.scrollView;
      ListenScrollView scrollView = (ListenScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_count;
      TextView textCount = (TextView) rootView.findViewById(id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.text_create_time;
      TextView textCreateTime = (TextView) rootView.findViewById(id);
      if (textCreateTime == null) {
        break missingId;
      }

      id = R.id.text_finnish_time;
      TextView textFinnishTime = (TextView) rootView.findViewById(id);
      if (textFinnishTime == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = (TextView) rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_order_no;
      TextView textOrderNo = (TextView) rootView.findViewById(id);
      if (textOrderNo == null) {
        break missingId;
      }

      id = R.id.text_order_status;
      TextView textOrderStatus = (TextView) rootView.findViewById(id);
      if (textOrderStatus == null) {
        break missingId;
      }

      id = R.id.text_order_tip;
      TextView textOrderTip = (TextView) rootView.findViewById(id);
      if (textOrderTip == null) {
        break missingId;
      }

      id = R.id.text_pay_time;
      TextView textPayTime = (TextView) rootView.findViewById(id);
      if (textPayTime == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextView textPrice = (TextView) rootView.findViewById(id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.text_reason;
      TextView textReason = (TextView) rootView.findViewById(id);
      if (textReason == null) {
        break missingId;
      }

      id = R.id.text_return_money;
      TextView textReturnMoney = (TextView) rootView.findViewById(id);
      if (textReturnMoney == null) {
        break missingId;
      }

      id = R.id.text_returntag;
      TextView textReturntag = (TextView) rootView.findViewById(id);
      if (textReturntag == null) {
        break missingId;
      }

      id = R.id.text_send_time;
      TextView textSendTime = (TextView) rootView.findViewById(id);
      if (textSendTime == null) {
        break missingId;
      }

      id = R.id.text_send_tip;
      TextView textSendTip = (TextView) rootView.findViewById(id);
      if (textSendTip == null) {
        break missingId;
      }

      id = R.id.text_shop;
      TextView textShop = (TextView) rootView.findViewById(id);
      if (textShop == null) {
        break missingId;
      }

      id = R.id.text_shop_addr;
      TextView textShopAddr = (TextView) rootView.findViewById(id);
      if (textShopAddr == null) {
        break missingId;
      }

      id = R.id.text_shop_user;
      TextView textShopUser = (TextView) rootView.findViewById(id);
      if (textShopUser == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = (TextView) rootView.findViewById(id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = (LinearLayout) rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_sales;
      TextView tvSales = (TextView) rootView.findViewById(id);
      if (tvSales == null) {
        break missingId;
      }

      id = R.id.tv_specification;
      TextView tvSpecification = (TextView) rootView.findViewById(id);
      if (tvSpecification == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // No cast, so only presence is checked for this id, not the view's class.
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // Arguments are positional and most are TextView, so swapping two of them here or in the
      // constructor still compiles but wires fields to the wrong views.
      return new ActivityReturnDetailBinding((FrameLayout) rootView, btnEnter, btnGray, btnRed,
          cardView, flLayout, flayoutBg, imgIcon, imgPic, ivTitleLeft, layoutBottom, layoutCopy,
          layoutDiscuse, scrollView, textCount, textCreateTime, textFinnishTime, textName,
          textOrderNo, textOrderStatus, textOrderTip, textPayTime, textPrice, textReason,
          textReturnMoney, textReturntag, textSendTime, textSendTip, textShop, textShopAddr,
          textShopUser, textTime, titleLayout, tvSales, tvSpecification, tvTitle, viewDivider);
    }
    // getResourceName gives the package-qualified name, such as a package, the id type and the
    // entry, which makes the message readable instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown rather than returning null, so callers never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
