/*
 * Wraps the activity_cancellation_apply layout: a LinearLayout root with a title bar, two content
 * texts, a title text and a RoundTextView at tv_next. inflate produces the view tree, and bind
 * resolves all six children by id. bind builds the binding only when each child is present;
 * otherwise it throws, naming the first missing id.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.base.view.RoundTextView;
import com.welberex.my.R;

public final class ActivityCancellationApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ImageView titleBackTv;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final RoundTextView tvNext;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and reached only from bind, so every argument has already been checked against null.
   */
  private ActivityCancellationApplyBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlTitle, @NonNull ImageView titleBackTv, @NonNull TextView tvContent,
      @NonNull TextView tvContent2, @NonNull RoundTextView tvNext, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rlTitle = rlTitle;
    this.titleBackTv = titleBackTv;
    this.tvContent = tvContent;
    this.tvContent2 = tvContent2;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancellationApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancellationApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only lends layout params to the inflated root. The addView below does the
    // attaching, and it needs a parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cancellation_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancellationApplyBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.title_back_tv;
      ImageView titleBackTv = rootView.findViewById(id);
      if (titleBackTv == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      TextView tvContent2 = rootView.findViewById(id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_next;
      // findViewById is generic, so the result is cast to RoundTextView on assignment. A different
      // view type under tv_next would throw ClassCastException instead of being treated as
      // missing.
      RoundTextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; the root must be a LinearLayout for this
      // cast.
      return new ActivityCancellationApplyBinding((LinearLayout) rootView, rlTitle, titleBackTv,
          tvContent, tvContent2, tvNext, tvTitle);
    }
    // For example, if tv_content2 is absent, the block breaks right after id is set to
    // R.id.tv_content2, so that name is what the exception reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
