/*
 * Binds item_follow_recommend_item_follow, a ConstraintLayout root with one ImageView and one
 * AppCompatTextView. inflate creates the views and calls bind. bind looks up both children and
 * hands them, with the cast root, to the private constructor.
 */
package com.welberex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welberex.home.R;

public final class ItemFollowRecommendItemFollowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatTextView tvSee;

  private ItemFollowRecommendItemFollowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull AppCompatTextView tvSee) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvSee = tvSee;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowRecommendItemFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, addView adds the root to parent as its last child, so parent must
   * then be non-null.
   */
  @NonNull
  public static ItemFollowRecommendItemFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_follow_recommend_item_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only two lookups run. A root whose type is not ConstraintLayout fails at the cast after both
   * succeed.
   */
  @NonNull
  public static ItemFollowRecommendItemFollowBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_see;
      AppCompatTextView tvSee = rootView.findViewById(id);
      if (tvSee == null) {
        break missingId;
      }

      return new ItemFollowRecommendItemFollowBinding((ConstraintLayout) rootView, imageView, tvSee);
    }
    // If tv_see is absent after imageView is found, id holds R.id.tv_see and the exception text
    // ends with that ID's package:id/tv_see name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
