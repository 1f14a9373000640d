/*
 * Binds the item_follow_more layout: a ConstraintLayout root with a MagicIndicator, a
 * LinearLayout, two AppCompatTextViews, a divider view and a ViewPager2. Callers get an instance
 * through inflate or bind. bind performs six lookups in a fixed order, and the private constructor
 * stores the results in final fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.welberex.home.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ItemFollowMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final AppCompatTextView tvDrawableMore;

  @NonNull
  public final AppCompatTextView tvMore;

  /**
   * Typed as plain View, so any widget carrying the view_divider ID satisfies the lookup.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final ViewPager2 viewPager2;

  private ItemFollowMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator indicator, @NonNull LinearLayout llTop,
      @NonNull AppCompatTextView tvDrawableMore, @NonNull AppCompatTextView tvMore,
      @NonNull View viewDivider, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.llTop = llTop;
    this.tvDrawableMore = tvDrawableMore;
    this.tvMore = tvMore;
    this.viewDivider = viewDivider;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true with a null parent throws NullPointerException at addView. With
   * false, the root is returned unattached and the caller must add it.
   */
  @NonNull
  public static ItemFollowMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_follow_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowMoreBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // findViewById casts to the declared type at the assignment. A view under this ID that is
      // not a MagicIndicator therefore raises ClassCastException instead of producing the
      // missing-view message.
      id = R.id.indicator;
      MagicIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_drawable_more;
      AppCompatTextView tvDrawableMore = rootView.findViewById(id);
      if (tvDrawableMore == null) {
        break missingId;
      }

      id = R.id.tv_more;
      AppCompatTextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // ViewPager2 is checked last. If it alone is missing, the five earlier views were all found
      // and the error names viewPager2.
      id = R.id.viewPager2;
      ViewPager2 viewPager2 = rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new ItemFollowMoreBinding((ConstraintLayout) rootView, indicator, llTop,
          tvDrawableMore, tvMore, viewDivider, viewPager2);
    }
    // getResourceName maps the failing integer ID to a package:id/entry string. For example, it
    // ends in id/view_divider when only the divider is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
