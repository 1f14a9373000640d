/*
 * Binds the feedback record layout's LinearLayout root and its three child views, a
 * RelativeLayout, a RecyclerView and an ImageView, to typed fields. inflate creates the tree and
 * hands the root to bind, which looks up each child by ID and throws if any is missing.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welberex.my.R;

public final class ActivityFeedbackRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ImageView titleBackTv;

  private ActivityFeedbackRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rv, @NonNull ImageView titleBackTv) {
    this.rootView = rootView;
    this.rlTitle = rlTitle;
    this.rv = rv;
    this.titleBackTv = titleBackTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is the layout root that bind expects; parent, when
    // given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_feedback_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackRecordBinding bind(@NonNull View rootView) {
    int id;
    // Checks rl_title, rv and title_back_tv in that order; the first null breaks out with id
    // naming that view.
    missingId: {
      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title_back_tv;
      ImageView titleBackTv = rootView.findViewById(id);
      if (titleBackTv == null) {
        break missingId;
      }

      // Needs the root to be a LinearLayout; otherwise the cast throws.
      return new ActivityFeedbackRecordBinding((LinearLayout) rootView, rlTitle, rv, titleBackTv);
    }
    // Turns the numeric ID into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
