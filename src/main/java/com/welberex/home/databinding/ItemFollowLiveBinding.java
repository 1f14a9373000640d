/*
 * Gives typed access to the item_follow_live layout: a ConstraintLayout root holding a
 * LinearLayout, a RecyclerView and two AppCompatTextViews. Inflation runs through the
 * three-argument inflate, which delegates the lookups to bind. The private constructor only stores
 * what bind found.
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

public final class ItemFollowLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvLive;

  @NonNull
  public final AppCompatTextView tvMore;

  private ItemFollowLiveBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llTop,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvLive,
      @NonNull AppCompatTextView tvMore) {
    this.rootView = rootView;
    this.llTop = llTop;
    this.recyclerView = recyclerView;
    this.tvLive = tvLive;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Handing parent to the inflater lets it build layout params suited to that container, even
   * though attaching is left to the addView call below.
   */
  @NonNull
  public static ItemFollowLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_follow_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a ConstraintLayout fails at the cast with ClassCastException, and only
   * after all four lookups have succeeded.
   */
  @NonNull
  public static ItemFollowLiveBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups search only rootView and its descendants. IDs such as ll_top and recyclerView,
      // which other layouts also use, therefore cannot resolve to views outside this item.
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

      id = R.id.tv_live;
      AppCompatTextView tvLive = rootView.findViewById(id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tv_more;
      AppCompatTextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      return new ItemFollowLiveBinding((ConstraintLayout) rootView, llTop, recyclerView, tvLive,
          tvMore);
    }
    // With tv_live absent, ll_top and recyclerView are found and the break leaves id at
    // R.id.tv_live. getResourceName turns that ID into the readable name used in the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
