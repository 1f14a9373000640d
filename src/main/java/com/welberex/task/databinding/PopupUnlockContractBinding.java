/*
 * Inflates or wraps the popup_unlock_contract layout and exposes six views beside its LinearLayout
 * root. One of these, llLinear, is the root itself, cast rather than looked up. The other five are
 * found by id in field order. bind throws at the first one missing and otherwise returns an
 * instance whose fields never change.
 */
package com.welberex.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.task.R;

public final class PopupUnlockContractBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, since bind passes the cast root for both. A change made
   * through either reference affects one view.
   */
  @NonNull
  public final LinearLayout llLinear;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private PopupUnlockContractBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLinear, @NonNull LinearLayout llSelect,
      @NonNull TextView messageTv, @NonNull TextView tvLeft, @NonNull TextView tvRight,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llLinear = llLinear;
    this.llSelect = llSelect;
    this.messageTv = messageTv;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupUnlockContractBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupUnlockContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root.
    View root = inflater.inflate(R.layout.popup_unlock_contract, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupUnlockContractBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before a missing child can be reported. This step needs no id because
      // it cannot break out of the block.
      LinearLayout llLinear = (LinearLayout) rootView;

      id = R.id.ll_select;
      LinearLayout llSelect = rootView.findViewById(id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.message_tv;
      TextView messageTv = rootView.findViewById(id);
      if (messageTv == null) {
        break missingId;
      }

      // Example: if tv_left is absent, ll_select and message_tv are found first and the exception
      // names R.id.tv_left.
      id = R.id.tv_left;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast again here and is the same object as llLinear.
      return new PopupUnlockContractBinding((LinearLayout) rootView, llLinear, llSelect, messageTv,
          tvLeft, tvRight, tvTitle);
    }
    // Reports only the first of the five looked-up views that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
