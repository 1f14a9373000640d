/*
 * Binds the head_promotion_task layout, holding seven child views as final fields under a
 * LinearLayout root: text views, a progress bar, a GIF view and a LinearLayout. inflate creates
 * the tree and bind resolves every view. bind either returns a full binding or throws with the
 * first absent ID, so no field is ever null.
 */
package com.welberex.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.task.R;

import pl.droidsonroids.gif.GifImageView;

public final class HeadPromotionTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView incrementTv;

  /**
   * Bound as a LinearLayout, so the invite_record_tv element must be one or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout inviteRecordTv;

  @NonNull
  public final TextView inviteSum;

  @NonNull
  public final TextView numTv;

  /**
   * Typed GifImageView, so the poster_tv element must be that widget class for bind to succeed.
   */
  @NonNull
  public final GifImageView posterTv;

  @NonNull
  public final ProgressBar progressPb;

  @NonNull
  public final TextView progressTv;

  /**
   * Private, and reached only from bind once all seven views are non-null.
   */
  private HeadPromotionTaskBinding(@NonNull LinearLayout rootView, @NonNull TextView incrementTv,
      @NonNull LinearLayout inviteRecordTv, @NonNull TextView inviteSum, @NonNull TextView numTv,
      @NonNull GifImageView posterTv, @NonNull ProgressBar progressPb,
      @NonNull TextView progressTv) {
    this.rootView = rootView;
    this.incrementTv = incrementTv;
    this.inviteRecordTv = inviteRecordTv;
    this.inviteSum = inviteSum;
    this.numTv = numTv;
    this.posterTv = posterTv;
    this.progressPb = progressPb;
    this.progressTv = progressTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadPromotionTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadPromotionTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the new root rather than parent; attaching below
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.head_promotion_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadPromotionTaskBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups follow alphabetical field order, so with progress_pb and num_tv both missing the
    // error names num_tv.
    missingId: {
      id = R.id.increment_tv;
      TextView incrementTv = rootView.findViewById(id);
      if (incrementTv == null) {
        break missingId;
      }

      id = R.id.invite_record_tv;
      LinearLayout inviteRecordTv = rootView.findViewById(id);
      if (inviteRecordTv == null) {
        break missingId;
      }

      id = R.id.invite_sum;
      TextView inviteSum = rootView.findViewById(id);
      if (inviteSum == null) {
        break missingId;
      }

      id = R.id.num_tv;
      TextView numTv = rootView.findViewById(id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.poster_tv;
      GifImageView posterTv = rootView.findViewById(id);
      if (posterTv == null) {
        break missingId;
      }

      id = R.id.progress_pb;
      ProgressBar progressPb = rootView.findViewById(id);
      if (progressPb == null) {
        break missingId;
      }

      id = R.id.progress_tv;
      TextView progressTv = rootView.findViewById(id);
      if (progressTv == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new HeadPromotionTaskBinding((LinearLayout) rootView, incrementTv, inviteRecordTv,
          inviteSum, numTv, posterTv, progressPb, progressTv);
    }
    // id is the ID of the failed lookup; getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
