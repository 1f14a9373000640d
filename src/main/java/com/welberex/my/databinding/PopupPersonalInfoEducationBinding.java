/*
 * Binds the four views of the popup_personal_info_education layout, a RecyclerView, cancel and
 * confirm texts and a title, to non-null fields with a LinearLayout root. Callers reach it through
 * the inflate overloads or by passing an existing tree to bind. bind searches for the children by
 * id in a fixed order and throws a NullPointerException that names the first one missing.
 * Otherwise it returns the binding.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welberex.my.R;

public final class PopupPersonalInfoEducationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  private PopupPersonalInfoEducationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRecyclerView, @NonNull TextView tvCancel, @NonNull TextView tvSure,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPersonalInfoEducationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPersonalInfoEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout params. When attachToParent is true, the
    // addView call below attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_personal_info_education, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPersonalInfoEducationBinding bind(@NonNull View rootView) {
    int id;
    // The RecyclerView's resource id is literally mRecyclerView, unlike the snake_case ids of the
    // other views. A break here leaves id set to whichever lookup failed, for use in the error
    // message.
    missingId: {
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This point is reached only when the RecyclerView and all three text views are present. The
      // root is cast to the LinearLayout type that getRoot returns.
      return new PopupPersonalInfoEducationBinding((LinearLayout) rootView, mRecyclerView, tvCancel,
          tvSure, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
