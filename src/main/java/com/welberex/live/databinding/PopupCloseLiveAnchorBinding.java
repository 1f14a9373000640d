/*
 * Inflates the anchor close-live popup and binds its two TextViews under a LinearLayout root. Both
 * inflate overloads inflate unattached, optionally add the root to parent, and hand it to bind,
 * which throws naming the missing id if either view is absent.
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

import com.welberex.live.R;

public final class PopupCloseLiveAnchorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvDone;

  private PopupCloseLiveAnchorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContinue, @NonNull TextView tvDone) {
    this.rootView = rootView;
    this.tvContinue = tvContinue;
    this.tvDone = tvDone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCloseLiveAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCloseLiveAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root parent-derived layout parameters without
    // attaching it yet.
    View root = inflater.inflate(R.layout.popup_close_live_anchor, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCloseLiveAnchorBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.tv_continue;
      TextView tvContinue = rootView.findViewById(id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_done;
      // Checked second, so when both views are missing the error names tv_continue.
      TextView tvDone = rootView.findViewById(id);
      if (tvDone == null) {
        break missingId;
      }

      // The root cast happens after both lookups; a non-LinearLayout root throws
      // ClassCastException here.
      return new PopupCloseLiveAnchorBinding((LinearLayout) rootView, tvContinue, tvDone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
