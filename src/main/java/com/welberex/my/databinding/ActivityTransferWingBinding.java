/*
 * Holds typed references to the views of the activity_transfer_wing layout, whose root is a
 * RelativeLayout. Both inflate overloads lead to bind, which can also be called directly on a root
 * that is already inflated. bind resolves twelve child views by ID, in a fixed order. It returns a
 * binding only if all of them exist, and otherwise throws an exception naming the first absent ID.
 * The fields are final and public, so callers read the views directly, and getRoot returns the
 * tree they belong to.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.welberex.my.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityTransferWingBinding implements ViewBinding {
  /**
   * Root of the bound tree, reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edNum;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final RelativeLayout rlTitle1;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumAll;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWing;

  /**
   * Kept as a plain View, so bind does no cast for it and any view class under view_divider is
   * accepted.
   */
  @NonNull
  public final View viewDivider;

  /**
   * A RoundedImageView from the roundedimageview library. bind casts to that class, so the view
   * under web_img must be one.
   */
  @NonNull
  public final RoundedImageView webImg;

  /**
   * Private, so the only way to get an instance is bind, after every lookup has succeeded.
   */
  private ActivityTransferWingBinding(@NonNull RelativeLayout rootView, @NonNull EditText edNum,
      @NonNull ImageView ivTitleLeft, @NonNull LinearLayout llText,
      @NonNull RelativeLayout rlTitle1, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvNext, @NonNull TextView tvNum, @NonNull TextView tvNumAll,
      @NonNull TextView tvTitle, @NonNull TextView tvWing, @NonNull View viewDivider,
      @NonNull RoundedImageView webImg) {
    this.rootView = rootView;
    this.edNum = edNum;
    this.ivTitleLeft = ivTitleLeft;
    this.llText = llText;
    this.rlTitle1 = rlTitle1;
    this.scrollView = scrollView;
    this.tvNext = tvNext;
    this.tvNum = tvNum;
    this.tvNumAll = tvNumAll;
    this.tvTitle = tvTitle;
    this.tvWing = tvWing;
    this.viewDivider = viewDivider;
    this.webImg = webImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferWingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller is responsible for adding
    // getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferWingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. attachToRoot stays false
    // so that inflate returns the layout root that bind expects, not the parent. When
    // attachToParent is true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_transfer_wing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferWingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and the first null one breaks out here with id still set
    // to that view's ID. Example: if ed_num through tv_num resolve but tv_num_all does not, the
    // exception names tv_num_all, and the later views are never looked up.
    missingId: {
      id = R.id.ed_num;
      EditText edNum = (EditText) rootView.findViewById(id);
      if (edNum == null) {
        break missingId;
      }

      id = R.id.iv_title_left;
      ImageView ivTitleLeft = (ImageView) rootView.findViewById(id);
      if (ivTitleLeft == null) {
        break missingId;
      }

      id = R.id.ll_text;
      LinearLayout llText = (LinearLayout) rootView.findViewById(id);
      if (llText == null) {
        break missingId;
      }

      id = R.id.rl_title1;
      RelativeLayout rlTitle1 = (RelativeLayout) rootView.findViewById(id);
      if (rlTitle1 == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = (TextView) rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_num_all;
      TextView tvNumAll = (TextView) rootView.findViewById(id);
      if (tvNumAll == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wing;
      TextView tvWing = (TextView) rootView.findViewById(id);
      if (tvWing == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // No cast here, unlike the other lookups, because the field type is View.
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.web_img;
      RoundedImageView webImg = (RoundedImageView) rootView.findViewById(id);
      if (webImg == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityTransferWingBinding((RelativeLayout) rootView, edNum, ivTitleLeft, llText,
          rlTitle1, scrollView, tvNext, tvNum, tvNumAll, tvTitle, tvWing, viewDivider, webImg);
    }
    // Turns the numeric ID into its package:type/entry name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
