/*
 * Gives typed access to the sixteen child views of the popup_shopping_buy layout under a
 * LinearLayout root: three RecyclerViews, three ConstraintLayouts, seven TextViews, two plain
 * Views and one ImageView. The inflate overloads create the tree and pass the root to bind, which
 * resolves each child by ID in a fixed order. bind stops at the first child that is absent and
 * throws with its resource name. When all are present, bind passes them to the private
 * constructor, whose seventeen final fields, root included, stay fixed for the life of the
 * binding.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welberex.my.R;

public final class PopupShoppingBuyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clJj;

  @NonNull
  public final ConstraintLayout clShop;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewHn;

  @NonNull
  public final RecyclerView recyclerViewShop;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyShop;

  @NonNull
  public final TextView tvSettlement;

  @NonNull
  public final TextView tvSettlementShop;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitleJiujiu;

  @NonNull
  public final TextView tvTitleShop;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDividerShop;

  /**
   * Parameter order must match the argument order in bind. Several parameters share a type, so
   * swapping two RecyclerView or TextView arguments there would still compile but bind the wrong
   * views.
   */
  private PopupShoppingBuyBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clJj, @NonNull ConstraintLayout clShop,
      @NonNull ImageView ivClose, @NonNull ConstraintLayout layoutTitle,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewHn,
      @NonNull RecyclerView recyclerViewShop, @NonNull TextView tvMoney,
      @NonNull TextView tvMoneyShop, @NonNull TextView tvSettlement,
      @NonNull TextView tvSettlementShop, @NonNull TextView tvText,
      @NonNull TextView tvTitleJiujiu, @NonNull TextView tvTitleShop, @NonNull View viewDivider,
      @NonNull View viewDividerShop) {
    this.rootView = rootView;
    this.clJj = clJj;
    this.clShop = clShop;
    this.ivClose = ivClose;
    this.layoutTitle = layoutTitle;
    this.recyclerView = recyclerView;
    this.recyclerViewHn = recyclerViewHn;
    this.recyclerViewShop = recyclerViewShop;
    this.tvMoney = tvMoney;
    this.tvMoneyShop = tvMoneyShop;
    this.tvSettlement = tvSettlement;
    this.tvSettlementShop = tvSettlementShop;
    this.tvText = tvText;
    this.tvTitleJiujiu = tvTitleJiujiu;
    this.tvTitleShop = tvTitleShop;
    this.viewDivider = viewDivider;
    this.viewDividerShop = viewDividerShop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShoppingBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the returned root has no container layout params and no
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShoppingBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, leaving that to addView below, though the parent still
    // shapes the root's layout params. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.popup_shopping_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShoppingBuyBinding bind(@NonNull View rootView) {
    int id;
    // Each of the sixteen lookups assigns id first and breaks on null, so the block ends with id
    // naming the first absent view. If cl_jj and cl_shop exist but iv_close does not, the
    // exception names iv_close and the remaining thirteen lookups never run.
    missingId: {
      id = R.id.cl_jj;
      ConstraintLayout clJj = rootView.findViewById(id);
      if (clJj == null) {
        break missingId;
      }

      id = R.id.cl_shop;
      ConstraintLayout clShop = rootView.findViewById(id);
      if (clShop == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView_hn;
      RecyclerView recyclerViewHn = rootView.findViewById(id);
      if (recyclerViewHn == null) {
        break missingId;
      }

      id = R.id.recyclerView_shop;
      RecyclerView recyclerViewShop = rootView.findViewById(id);
      if (recyclerViewShop == null) {
        break missingId;
      }

      // The text views are assigned to TextView variables, so each of these IDs must belong to a
      // TextView or a subclass; a view of another class throws ClassCastException at the
      // assignment.
      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_shop;
      TextView tvMoneyShop = rootView.findViewById(id);
      if (tvMoneyShop == null) {
        break missingId;
      }

      id = R.id.tv_settlement;
      TextView tvSettlement = rootView.findViewById(id);
      if (tvSettlement == null) {
        break missingId;
      }

      id = R.id.tv_settlement_shop;
      TextView tvSettlementShop = rootView.findViewById(id);
      if (tvSettlementShop == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_title_jiujiu;
      TextView tvTitleJiujiu = rootView.findViewById(id);
      if (tvTitleJiujiu == null) {
        break missingId;
      }

      id = R.id.tv_title_shop;
      TextView tvTitleShop = rootView.findViewById(id);
      if (tvTitleShop == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_divider_shop;
      View viewDividerShop = rootView.findViewById(id);
      if (viewDividerShop == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; another root type throws ClassCastException
      // after every child lookup has succeeded.
      return new PopupShoppingBuyBinding((LinearLayout) rootView, clJj, clShop, ivClose,
          layoutTitle, recyclerView, recyclerViewHn, recyclerViewShop, tvMoney, tvMoneyShop,
          tvSettlement, tvSettlementShop, tvText, tvTitleJiujiu, tvTitleShop, viewDivider,
          viewDividerShop);
    }
    // getResourceName expands the integer ID into its package:type/entry form, so the message
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
