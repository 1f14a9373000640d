/*
 * Gives typed access to the two LinearLayout containers and two AppCompatTextView labels of the
 * popup_shielding layout. inflate creates the tree and calls bind, which looks up each view by ID.
 * bind then builds the binding through the private constructor, or throws naming the first ID it
 * cannot find.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.welberex.my.R;

public final class PopupShieldingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llShield;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvShield;

  private PopupShieldingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCancel,
      @NonNull LinearLayout llShield, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvShield) {
    this.rootView = rootView;
    this.llCancel = llCancel;
    this.llShield = llShield;
    this.tvCancel = tvCancel;
    this.tvShield = tvShield;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShieldingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShieldingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false and addView below performs the attach, so the parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_shielding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShieldingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_cancel;
      LinearLayout llCancel = rootView.findViewById(id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.ll_shield;
      LinearLayout llShield = rootView.findViewById(id);
      if (llShield == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      // The local variable's type sets the cast done on the generic findViewById result. If the
      // view under this ID is a plain TextView rather than an AppCompatTextView, a
      // ClassCastException is thrown at this assignment.
      AppCompatTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_shield;
      AppCompatTextView tvShield = rootView.findViewById(id);
      if (tvShield == null) {
        break missingId;
      }

      return new PopupShieldingBinding((LinearLayout) rootView, llCancel, llShield, tvCancel,
          tvShield);
    }
    // Reached only by a break, when id still holds the failed lookup's ID; for instance, a missing
    // tv_shield puts its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
