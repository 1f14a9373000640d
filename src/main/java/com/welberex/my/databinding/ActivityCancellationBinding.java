/*
 * Provides typed fields for the activity_cancellation layout. Its LinearLayout root holds a code
 * EditText, a get-code text, a tip text, a title bar and a RoundTextView. The inflate overloads
 * create the layout and pass it to bind. bind checks six ids one after another and either builds
 * the binding with all of them or throws, naming the first that is absent.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.base.view.RoundTextView;
import com.welberex.my.R;

public final class ActivityCancellationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ImageView titleBackTv;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final RoundTextView tvNext;

  @NonNull
  public final TextView tvTip;

  /**
   * Only bind constructs instances, so a binding never exists with a null view field.
   */
  private ActivityCancellationBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull RelativeLayout rlTitle, @NonNull ImageView titleBackTv,
      @NonNull TextView tvGetCode, @NonNull RoundTextView tvNext, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.rlTitle = rlTitle;
    this.titleBackTv = titleBackTv;
    this.tvGetCode = tvGetCode;
    this.tvNext = tvNext;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the parent only provides layout params. The
    // addView afterwards does the attaching, and it fails on a null parent.
    View root = inflater.inflate(R.layout.activity_cancellation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancellationBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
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

      id = R.id.tv_get_code;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_next;
      // The lookup is typed as RoundTextView, so a plain view at tv_next fails the cast here
      // instead of taking the missing-view path.
      RoundTextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      return new ActivityCancellationBinding((LinearLayout) rootView, etCode, rlTitle, titleBackTv,
          tvGetCode, tvNext, tvTip);
    }
    // Example: if et_code is the only absent view, the block breaks at its first check, and the
    // message carries the resource name for R.id.et_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
