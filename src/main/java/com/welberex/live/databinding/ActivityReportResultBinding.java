/*
 * Holds typed references to the activity_report_result layout: the included white title bar, a
 * RoundTextView and two plain TextViews. Both inflate overloads end in bind. bind checks the four
 * IDs in a fixed order, wraps the title bar in its own binding, and throws naming the first absent
 * ID instead of returning a partial binding.
 */
package com.welberex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.base.view.RoundTextView;
import com.welberex.common.databinding.LayoutTitlebarWhiteBinding;
import com.welberex.live.R;

public final class ActivityReportResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitlebarWhiteBinding layoutTitle;

  /**
   * Typed as RoundTextView, so the assignment in bind casts whatever view sits at tv_assign to
   * that class. A different class there fails with ClassCastException.
   */
  @NonNull
  public final RoundTextView tvAssign;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvResult;

  private ActivityReportResultBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitlebarWhiteBinding layoutTitle, @NonNull RoundTextView tvAssign,
      @NonNull TextView tvDetail, @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.tvAssign = tvAssign;
    this.tvDetail = tvDetail;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation. The root is added to it just
    // when attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_report_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportResultBinding bind(@NonNull View rootView) {
    // Each ID is kept in id so the first missing view can be named in the exception.
    int id;
    // Example: if tv_detail is missing, layout_title and tv_assign pass, id is left at
    // R.id.tv_detail, and control jumps past the return to the exception.
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutTitlebarWhiteBinding binding_layoutTitle = LayoutTitlebarWhiteBinding.bind(layoutTitle);

      id = R.id.tv_assign;
      RoundTextView tvAssign = rootView.findViewById(id);
      if (tvAssign == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast requires a LinearLayout root, the
      // type getRoot returns.
      return new ActivityReportResultBinding((LinearLayout) rootView, binding_layoutTitle,
          tvAssign, tvDetail, tvResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
