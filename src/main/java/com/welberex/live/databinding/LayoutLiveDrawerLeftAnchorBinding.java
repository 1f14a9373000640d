/*
 * Binds the layout_live_drawer_left_anchor layout, a ConstraintLayout root holding two image
 * views, a LinearLayout, two RecyclerViews and a text view, to typed fields. inflate creates the
 * tree detached. bind then finds each child by id in a fixed order and hands them to the private
 * constructor; the first missing id stops binding with a NullPointerException naming it. No
 * RecyclerView adapter or layout manager is set here.
 */
package com.welberex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welberex.live.R;

public final class LayoutLiveDrawerLeftAnchorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final AppCompatImageView ivRightImage;

  @NonNull
  public final LinearLayout llAnimteLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvGood;

  /**
   * Not a separate child: bind assigns the root itself, so this field and getRoot() are the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout slideRightView;

  @NonNull
  public final AppCompatTextView tvContent;

  private LayoutLiveDrawerLeftAnchorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iv, @NonNull AppCompatImageView ivRightImage,
      @NonNull LinearLayout llAnimteLayout, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView rvGood, @NonNull ConstraintLayout slideRightView,
      @NonNull AppCompatTextView tvContent) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivRightImage = ivRightImage;
    this.llAnimteLayout = llAnimteLayout;
    this.recyclerView = recyclerView;
    this.rvGood = rvGood;
    this.slideRightView = slideRightView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveDrawerLeftAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveDrawerLeftAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate, so bind receives the layout root. Attaching afterwards needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_live_drawer_left_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveDrawerLeftAnchorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv;
      AppCompatImageView iv = (AppCompatImageView) rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_right_image;
      AppCompatImageView ivRightImage = (AppCompatImageView) rootView.findViewById(id);
      if (ivRightImage == null) {
        break missingId;
      }

      id = R.id.ll_animte_layout;
      LinearLayout llAnimteLayout = (LinearLayout) rootView.findViewById(id);
      if (llAnimteLayout == null) {
        break missingId;
      }

      // This id is R.id.recyclerView, in camel case unlike the others, so the layout must use
      // exactly that name for the lookup to succeed.
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rv_good;
      RecyclerView rvGood = (RecyclerView) rootView.findViewById(id);
      if (rvGood == null) {
        break missingId;
      }

      // Taken from the root between the rv_good and tv_content lookups. A root that is not a
      // ConstraintLayout throws ClassCastException here, and only after the five lookups above
      // have succeeded.
      ConstraintLayout slideRightView = (ConstraintLayout) rootView;

      id = R.id.tv_content;
      AppCompatTextView tvContent = (AppCompatTextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new LayoutLiveDrawerLeftAnchorBinding((ConstraintLayout) rootView, iv, ivRightImage,
          llAnimteLayout, recyclerView, rvGood, slideRightView, tvContent);
    }
    // id is the last one tried, e.g. R.id.tv_content if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
