/*
 * Binds item_follow_recommend_follow, a ConstraintLayout root containing a CircleImageView, a
 * LinearLayout, a RecyclerView and two AppCompatTextViews. Every creation path reaches bind, which
 * runs five lookups in declaration order and stops at the first absent ID. On success, the private
 * constructor stores the views in final public fields for callers to read.
 */
package com.welberex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welberex.home.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemFollowRecommendFollowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved from circle_imageview, the same ID name that the item_header_live_item binding uses.
   * Each binding searches only its own root, so the two never share a view.
   */
  @NonNull
  public final CircleImageView circleImageview;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvFollow;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemFollowRecommendFollowBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView circleImageview, @NonNull LinearLayout llTop,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvFollow,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.circleImageview = circleImageview;
    this.llTop = llTop;
    this.recyclerView = recyclerView;
    this.tvFollow = tvFollow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowRecommendFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent without attaching it, so its layout params fit parent. It
   * is attached by addView only when attachToParent is true.
   */
  @NonNull
  public static ItemFollowRecommendFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_follow_recommend_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowRecommendFollowBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // A view found under this ID that is not a CircleImageView causes a ClassCastException at
      // the assignment instead of reaching the missing-view path.
      id = R.id.circle_imageview;
      CircleImageView circleImageview = rootView.findViewById(id);
      if (circleImageview == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      AppCompatTextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemFollowRecommendFollowBinding((ConstraintLayout) rootView, circleImageview,
          llTop, recyclerView, tvFollow, tvTitle);
    }
    // With tv_follow missing, the first three lookups pass and id equals R.id.tv_follow at the
    // break. getResourceName then supplies its readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
