/*
 * Binds the R.layout.item_stream_contribute layout, whose root must be a ConstraintLayout, to
 * eight typed child views. Both inflate overloads inflate without attaching, optionally add the
 * root to the parent, and then call bind; bind can also be used on an existing tree. bind checks
 * the ids in declaration order, and the first id that resolves to no view ends the search with a
 * NullPointerException naming its resource. The root is cast and the private constructor called
 * only after every lookup succeeds, so an instance never holds a null field.
 */
package com.welberex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welberex.live.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A view Bindings
 */
public final class ItemStreamContributeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView circleImage;

  @NonNull
  public final ImageView ivCrown;

  @NonNull
  public final AppCompatImageView ivSunshine;

  @NonNull
  public final AppCompatImageView ivTag;

  @NonNull
  public final AppCompatImageView labelIv;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSort;

  @NonNull
  public final AppCompatTextView tvSunshineNum;

  /**
   * Private so that bind's checks cannot be bypassed.
   */
  private ItemStreamContributeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView circleImage, @NonNull ImageView ivCrown,
      @NonNull AppCompatImageView ivSunshine, @NonNull AppCompatImageView ivTag,
      @NonNull AppCompatImageView labelIv, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvSort, @NonNull AppCompatTextView tvSunshineNum) {
    this.rootView = rootView;
    this.circleImage = circleImage;
    this.ivCrown = ivCrown;
    this.ivSunshine = ivSunshine;
    this.ivTag = ivTag;
    this.labelIv = labelIv;
    this.tvName = tvName;
    this.tvSort = tvSort;
    this.tvSunshineNum = tvSunshineNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching; the root then carries no
   * parent-derived layout parameters.
   */
  @NonNull
  public static ItemStreamContributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStreamContributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_stream_contribute, parent, false);
    // addView is called on parent, so passing attachToParent as true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStreamContributeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup assigns id before searching, so when a break leaves the block, id holds the
    // first missing id. For example, if circle_image and iv_crown resolve but iv_sunshine does
    // not, the message names iv_sunshine and the remaining five ids are not searched.
    missingId: {
      id = R.id.circle_image;
      // findViewById's result is cast to the declared type by the assignment, so a view with this
      // id but another class throws ClassCastException instead of the missing-view error.
      CircleImageView circleImage = rootView.findViewById(id);
      if (circleImage == null) {
        break missingId;
      }

      id = R.id.iv_crown;
      ImageView ivCrown = rootView.findViewById(id);
      if (ivCrown == null) {
        break missingId;
      }

      id = R.id.iv_sunshine;
      AppCompatImageView ivSunshine = rootView.findViewById(id);
      if (ivSunshine == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      AppCompatImageView ivTag = rootView.findViewById(id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.label_iv;
      AppCompatImageView labelIv = rootView.findViewById(id);
      if (labelIv == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      AppCompatTextView tvSort = rootView.findViewById(id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tv_sunshine_num;
      AppCompatTextView tvSunshineNum = rootView.findViewById(id);
      if (tvSunshineNum == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all eight lookups, so a wrong root
      // type is detected last.
      return new ItemStreamContributeBinding((ConstraintLayout) rootView, circleImage, ivCrown,
          ivSunshine, ivTag, labelIv, tvName, tvSort, tvSunshineNum);
    }
    // getResourceName supplies the full resource name of the failed id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
