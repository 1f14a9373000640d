/*
 * Wraps the item_order_msg layout with a linear-layout root, ten child views found by ID, and
 * rootLayout, which is the root itself. inflate builds the view tree and hands it to bind. bind
 * looks up each ID in a fixed order and throws on the first one that is absent, so a returned
 * instance always has every field set.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.welberex.my.R;

public final class ItemOrderMsgBinding implements ViewBinding {
  /**
   * Same object as rootLayout; getRoot returns this reference.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout accountTextLl;

  /**
   * Typed as plain View, so a view of any class under circle_bg_v satisfies the lookup.
   */
  @NonNull
  public final View circleBgV;

  @NonNull
  public final RelativeLayout deletRl;

  @NonNull
  public final ImageView headGoodsIv;

  @NonNull
  public final TextView itemAccountMsgTv;

  @NonNull
  public final TextView itemOrderCodeTv;

  @NonNull
  public final TextView itemOrderTitleTv;

  @NonNull
  public final LinearLayout llO;

  @NonNull
  public final CardView lookOrderCv;

  @NonNull
  public final TextView orderTime;

  /**
   * Not looked up by ID: bind fills it with the root view cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private ItemOrderMsgBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accountTextLl, @NonNull View circleBgV, @NonNull RelativeLayout deletRl,
      @NonNull ImageView headGoodsIv, @NonNull TextView itemAccountMsgTv,
      @NonNull TextView itemOrderCodeTv, @NonNull TextView itemOrderTitleTv,
      @NonNull LinearLayout llO, @NonNull CardView lookOrderCv, @NonNull TextView orderTime,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.accountTextLl = accountTextLl;
    this.circleBgV = circleBgV;
    this.deletRl = deletRl;
    this.headGoodsIv = headGoodsIv;
    this.itemAccountMsgTv = itemAccountMsgTv;
    this.itemOrderCodeTv = itemOrderCodeTv;
    this.itemOrderTitleTv = itemOrderTitleTv;
    this.llO = llO;
    this.lookOrderCv = lookOrderCv;
    this.orderTime = orderTime;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, parent only supplies layout params for the inflated root; any attaching
    // happens on the next lines.
    View root = inflater.inflate(R.layout.item_order_msg, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderMsgBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the exception path can report which ID failed.
    int id;
    // A break from any null check jumps past the return straight to the exception.
    missingId: {
      id = R.id.account_text_ll;
      LinearLayout accountTextLl = rootView.findViewById(id);
      if (accountTextLl == null) {
        break missingId;
      }

      id = R.id.circle_bg_v;
      View circleBgV = rootView.findViewById(id);
      if (circleBgV == null) {
        break missingId;
      }

      id = R.id.delet_rl;
      RelativeLayout deletRl = rootView.findViewById(id);
      if (deletRl == null) {
        break missingId;
      }

      id = R.id.head_goods_iv;
      ImageView headGoodsIv = rootView.findViewById(id);
      if (headGoodsIv == null) {
        break missingId;
      }

      id = R.id.item_account_msg_tv;
      TextView itemAccountMsgTv = rootView.findViewById(id);
      if (itemAccountMsgTv == null) {
        break missingId;
      }

      id = R.id.item_order_code_tv;
      TextView itemOrderCodeTv = rootView.findViewById(id);
      if (itemOrderCodeTv == null) {
        break missingId;
      }

      id = R.id.item_order_title_tv;
      TextView itemOrderTitleTv = rootView.findViewById(id);
      if (itemOrderTitleTv == null) {
        break missingId;
      }

      id = R.id.ll_o;
      LinearLayout llO = rootView.findViewById(id);
      if (llO == null) {
        break missingId;
      }

      id = R.id.look_order_cv;
      CardView lookOrderCv = rootView.findViewById(id);
      if (lookOrderCv == null) {
        break missingId;
      }

      id = R.id.order_time;
      // order_time is the last ID checked; a layout missing several views reports only the first
      // in this order, e.g. account_text_ll before order_time.
      TextView orderTime = rootView.findViewById(id);
      if (orderTime == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself fills this field, and the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new ItemOrderMsgBinding((LinearLayout) rootView, accountTextLl, circleBgV, deletRl,
          headGoodsIv, itemAccountMsgTv, itemOrderCodeTv, itemOrderTitleTv, llO, lookOrderCv,
          orderTime, rootLayout);
    }
    // getResourceName turns the numeric ID into its package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
