/*
 * Binds item_follow_recommend: a ConstraintLayout root with a LinearLayout, a RecyclerView, an
 * AppCompatTextView and a divider view. bind finds the four children, casts the root and passes
 * everything to the private constructor. The inflate overloads only create the hierarchy and then
 * delegate to bind.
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

public final class ItemFollowRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvRecommend;

  /**
   * Declared as View, so whatever widget carries view_divider is accepted without a type check.
   */
  @NonNull
  public final View viewDivider;

  private ItemFollowRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llTop, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView tvRecommend, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.llTop = llTop;
    this.recyclerView = recyclerView;
    this.tvRecommend = tvRecommend;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): there is no parent and no attachment.
   */
  @NonNull
  public static ItemFollowRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_follow_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind can also wrap a view inflated elsewhere, provided its root is a ConstraintLayout and all
   * four IDs exist beneath it.
   */
  @NonNull
  public static ItemFollowRecommendBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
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

      id = R.id.tv_recommend;
      AppCompatTextView tvRecommend = rootView.findViewById(id);
      if (tvRecommend == null) {
        break missingId;
      }

      // view_divider is the last lookup, so a layout lacking only the divider still runs the three
      // earlier lookups before failing.
      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      return new ItemFollowRecommendBinding((ConstraintLayout) rootView, llTop, recyclerView,
          tvRecommend, viewDivider);
    }
    // A root lacking tv_recommend leaves id at R.id.tv_recommend. The resulting message ends with
    // that resource's package:id/tv_recommend name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
