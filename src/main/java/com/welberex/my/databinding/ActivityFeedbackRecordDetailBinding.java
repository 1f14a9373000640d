/*
 * Binds the feedback record detail layout to typed fields: a LinearLayout root, a RelativeLayout,
 * an ImageView, a LinearLayout group and four TextViews. Calls flow from inflate, which creates
 * the view tree, to bind. bind resolves the seven children by ID and builds the binding, or throws
 * with the name of the first ID it cannot find.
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

import com.welberex.my.R;

public final class ActivityFeedbackRecordDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llReturn;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ImageView titleBackTv;

  @NonNull
  public final TextView tvReturn;

  @NonNull
  public final TextView tvReturnTime;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvSubmitTime;

  /**
   * Reached only from bind, after every view has been checked for null.
   */
  private ActivityFeedbackRecordDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llReturn, @NonNull RelativeLayout rlTitle,
      @NonNull ImageView titleBackTv, @NonNull TextView tvReturn, @NonNull TextView tvReturnTime,
      @NonNull TextView tvSubmit, @NonNull TextView tvSubmitTime) {
    this.rootView = rootView;
    this.llReturn = llReturn;
    this.rlTitle = rlTitle;
    this.titleBackTv = titleBackTv;
    this.tvReturn = tvReturn;
    this.tvReturnTime = tvReturnTime;
    this.tvSubmit = tvSubmit;
    this.tvSubmitTime = tvSubmitTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachment out of inflate so the result is the layout root and not the parent. A true
    // attachToParent then adds the root by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_feedback_record_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackRecordDetailBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block is the only way to reach the throw, and id is left at the ID that
    // failed. For instance, with ll_return and rl_title found but title_back_tv missing, the
    // message names title_back_tv.
    missingId: {
      id = R.id.ll_return;
      LinearLayout llReturn = rootView.findViewById(id);
      if (llReturn == null) {
        break missingId;
      }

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

      id = R.id.tv_return;
      TextView tvReturn = rootView.findViewById(id);
      if (tvReturn == null) {
        break missingId;
      }

      id = R.id.tv_return_time;
      TextView tvReturnTime = rootView.findViewById(id);
      if (tvReturnTime == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_submit_time;
      TextView tvSubmitTime = rootView.findViewById(id);
      if (tvSubmitTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind accepts only a view of that type.
      return new ActivityFeedbackRecordDetailBinding((LinearLayout) rootView, llReturn, rlTitle,
          titleBackTv, tvReturn, tvReturnTime, tvSubmit, tvSubmitTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
