/*
 * Builds and holds typed references to the views of the activity_apply_result layout, whose root
 * is a LinearLayout. Both inflate overloads create the view tree and pass its root to bind. bind
 * finds the five required children by id and hands them, with the root, to the private
 * constructor. Every field is final and set once there, so a binding exists only when all its
 * views were found; a missing id makes bind throw instead.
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

public final class ActivityApplyResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ImageView titleBackTv;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvResult;

  private ActivityApplyResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull RelativeLayout rlTitle, @NonNull ImageView titleBackTv, @NonNull TextView tvBack,
      @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.iv = iv;
    this.rlTitle = rlTitle;
    this.titleBackTv = titleBackTv;
    this.tvBack = tvBack;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyResultBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached, and it gets no container layout params, so
    // the caller has to place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument stays false, so the parent only supplies layout params. The addView below
    // does the attaching, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_apply_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyResultBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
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

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      // The cast needs the root of the inflated layout to be a LinearLayout; any other type throws
      // ClassCastException.
      return new ActivityApplyResultBinding((LinearLayout) rootView, iv, rlTitle, titleBackTv,
          tvBack, tvResult);
    }
    // Only a break reaches this line, so id holds the first lookup that returned null. If tv_back
    // were absent, the message would end with its resource name, of the form package:id/tv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
