/*
 * Resolves the children of the activity_return_money layout, under a LinearLayout root, into typed
 * final fields. inflate produces the tree and passes it to bind. bind finds each required child by
 * id in a fixed order and casts it, then builds the holder only when all are present. On the first
 * absent child, bind throws with that child's resource name, so a returned instance always has
 * every field non-null.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welberex.base.view.RoundTextView;
import com.welberex.my.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityReturnMoneyBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; bind casts the view it receives to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as the base module's RoundTextView, so the view under btn_post must be that class for
   * bind's cast to succeed.
   */
  @NonNull
  public final RoundTextView btnPost;

  /**
   * Typed as EditText, so callers can read and edit the input without casting.
   */
  @NonNull
  public final EditText editDes;

  @NonNull
  public final RoundedImageView imgPic;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final LinearLayout layoutLogistics;

  @NonNull
  public final LinearLayout layoutReason;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llExplain;

  /**
   * Held as a RecyclerView reference only; no adapter or layout manager is set by this class.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView textLogistics;

  @NonNull
  public final TextView textMoney;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textReason;

  @NonNull
  public final TextView textReasonDes;

  @NonNull
  public final TextView textReturntag;

  @NonNull
  public final TextView tvRefund;

  @NonNull
  public final TextView tvSales;

  @NonNull
  public final TextView tvSpecification;

  /**
   * Stores references without checks, and bind is its only caller. Parameter order must match the
   * argument order bind uses.
   */
  private ActivityReturnMoneyBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView btnPost, @NonNull EditText editDes,
      @NonNull RoundedImageView imgPic, @NonNull ImageView ivTitleLeft,
      @NonNull LinearLayout layoutLogistics, @NonNull LinearLayout layoutReason,
      @NonNull LinearLayout llAmount, @NonNull LinearLayout llExplain,
      @NonNull RecyclerView recyclerView, @NonNull TextView textCount,
      @NonNull TextView textLogistics, @NonNull TextView textMoney, @NonNull TextView textName,
      @NonNull TextView textPrice, @NonNull TextView textReason, @NonNull TextView textReasonDes,
      @NonNull TextView textReturntag, @NonNull TextView tvRefund, @NonNull TextView tvSales,
      @NonNull TextView tvSpecification) {
    this.rootView = rootView;
    this.btnPost = btnPost;
    this.editDes = editDes;
    this.imgPic = imgPic;
    this.ivTitleLeft = ivTitleLeft;
    this.layoutLogistics = layoutLogistics;
    this.layoutReason = layoutReason;
    this.llAmount = llAmount;
    this.llExplain = llExplain;
    this.recyclerView = recyclerView;
    this.textCount = textCount;
    this.textLogistics = textLogistics;
    this.textMoney = textMoney;
    this.textName = textName;
    this.textPrice = textPrice;
    this.textReason = textReason;
    this.textReasonDes = textReasonDes;
    this.textReturntag = textReturntag;
    this.tvRefund = tvRefund;
    this.tvSales = tvSales;
    this.tvSpecification = tvSpecification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReturnMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReturnMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false keeps the layout's own root as the returned view
    // while still using the parent for layout params. Attachment happens only through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_return_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReturnMoneyBinding bind(@NonNull View rootView) {
    // Look up every required view; the first one missing is reported by its id.
    int id;
    // A break leaves id holding the lookup that returned null. For example, if layout_reason is
    // missing, ids up to layout_logistics resolve, id becomes R.id.layout_reason, and the
    // exception names it.
    missingId: {
      id = R.id.btn_post;
      // A view of another class under this id throws ClassCastException here instead of taking the
      // missing-view path.
      RoundTextView btnPost = (RoundTextView) rootView.findViewById(id);
      if (btnPost == null) {
        break missingId;
      }

      id = R.id.edit_des;
      EditText editDes = (EditText) rootView.findViewById(id);
      if (editDes == null) {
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

      id = R.id.layout_logistics;
      LinearLayout layoutLogistics = (LinearLayout) rootView.findViewById(id);
      if (layoutLogistics == null) {
        break missingId;
      }

      id = R.id.layout_reason;
      LinearLayout layoutReason = (LinearLayout) rootView.findViewById(id);
      if (layoutReason == null) {
        break missingId;
      }

      id = R.id.ll_amount;
      LinearLayout llAmount = (LinearLayout) rootView.findViewById(id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.ll_explain;
      LinearLayout llExplain = (LinearLayout) rootView.findViewById(id);
      if (llExplain == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The cast requires the list container under recyclerView to be an androidx RecyclerView or
      // a subclass of it.
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_count;
      TextView textCount = (TextView) rootView.findViewById(id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.text_logistics;
      TextView textLogistics = (TextView) rootView.findViewById(id);
      if (textLogistics == null) {
        break missingId;
      }

      id = R.id.text_money;
      TextView textMoney = (TextView) rootView.findViewById(id);
      if (textMoney == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = (TextView) rootView.findViewById(id);
      if (textName == null) {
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

      id = R.id.text_reason_des;
      TextView textReasonDes = (TextView) rootView.findViewById(id);
      if (textReasonDes == null) {
        break missingId;
      }

      id = R.id.text_returntag;
      TextView textReturntag = (TextView) rootView.findViewById(id);
      if (textReturntag == null) {
        break missingId;
      }

      id = R.id.tv_refund;
      TextView tvRefund = (TextView) rootView.findViewById(id);
      if (tvRefund == null) {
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

      // Most arguments share the TextView type, so a reordering here compiles but attaches fields
      // to the wrong views.
      return new ActivityReturnMoneyBinding((LinearLayout) rootView, btnPost, editDes, imgPic,
          ivTitleLeft, layoutLogistics, layoutReason, llAmount, llExplain, recyclerView, textCount,
          textLogistics, textMoney, textName, textPrice, textReason, textReasonDes, textReturntag,
          tvRefund, tvSales, tvSpecification);
    }
    // Converts the numeric id to its package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
