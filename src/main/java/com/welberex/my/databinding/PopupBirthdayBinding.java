/*
 * Binds a popup layout with an ImageView, a nested RelativeLayout, a TextView, a plain View and
 * three DiscreteScrollViews, all under a RelativeLayout root. The inflate overloads build the
 * views from the layout resource and hand the root to bind, which also wraps an existing
 * hierarchy. bind looks up all seven children in a fixed order and throws on the first absent id,
 * so every field of a built instance is non-null.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.my.R;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public final class PopupBirthdayBinding implements ViewBinding {
  /**
   * The root and rlTitle are both RelativeLayouts: the root comes from bind's cast, and rlTitle
   * from a lookup by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * scrollViewDay, scrollViewMonth and scrollViewYear share the type DiscreteScrollView but each
   * has its own id; bind checks day, then month, then year.
   */
  @NonNull
  public final DiscreteScrollView scrollViewDay;

  @NonNull
  public final DiscreteScrollView scrollViewMonth;

  @NonNull
  public final DiscreteScrollView scrollViewYear;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  private PopupBirthdayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull RelativeLayout rlTitle, @NonNull DiscreteScrollView scrollViewDay,
      @NonNull DiscreteScrollView scrollViewMonth, @NonNull DiscreteScrollView scrollViewYear,
      @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rlTitle = rlTitle;
    this.scrollViewDay = scrollViewDay;
    this.scrollViewMonth = scrollViewMonth;
    this.scrollViewYear = scrollViewYear;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the view joins it only when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_birthday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBirthdayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If scroll_view_month and tv_title were both absent, id would hold R.id.scroll_view_month at
    // the break, since iv_close, rl_title and scroll_view_day are checked first.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.scroll_view_day;
      DiscreteScrollView scrollViewDay = rootView.findViewById(id);
      if (scrollViewDay == null) {
        break missingId;
      }

      id = R.id.scroll_view_month;
      DiscreteScrollView scrollViewMonth = rootView.findViewById(id);
      if (scrollViewMonth == null) {
        break missingId;
      }

      id = R.id.scroll_view_year;
      DiscreteScrollView scrollViewYear = rootView.findViewById(id);
      if (scrollViewYear == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The three DiscreteScrollView arguments share a type, so swapping any two would still
      // compile but mix up the day, month and year fields.
      return new PopupBirthdayBinding((RelativeLayout) rootView, ivClose, rlTitle, scrollViewDay,
          scrollViewMonth, scrollViewYear, tvTitle, viewLine);
    }
    // getResourceName turns the int id back into a readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
