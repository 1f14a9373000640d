/*
 * Binds the popup_task_finish layout, a LinearLayout root with a cancel image and a text view, to
 * typed fields. inflate builds the layout and passes its root to bind. bind looks up cancel_iv,
 * then got_it_tv, and builds the object only if both are found; otherwise it throws, naming the
 * missing id.
 */
package com.welberex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.common.R;

public final class PopupTaskFinishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancelIv;

  @NonNull
  public final TextView gotItTv;

  private PopupTaskFinishBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancelIv,
      @NonNull TextView gotItTv) {
    this.rootView = rootView;
    this.cancelIv = cancelIv;
    this.gotItTv = gotItTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTaskFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTaskFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's root. When attachToParent is
    // true, the parent must be non-null.
    View root = inflater.inflate(R.layout.popup_task_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTaskFinishBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cancel_iv;
      ImageView cancelIv = rootView.findViewById(id);
      if (cancelIv == null) {
        break missingId;
      }

      id = R.id.got_it_tv;
      TextView gotItTv = rootView.findViewById(id);
      if (gotItTv == null) {
        break missingId;
      }

      return new PopupTaskFinishBinding((LinearLayout) rootView, cancelIv, gotItTv);
    }
    // If cancel_iv is missing, got_it_tv is never looked up, so the message names cancel_iv even
    // when both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
