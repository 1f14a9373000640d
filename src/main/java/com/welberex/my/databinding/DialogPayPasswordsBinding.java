/*
 * Binds the dialog_pay_passwords layout, whose root must be a LinearLayout holding a
 * PayPasswordView at the id pay_View. The inflate overloads create the tree and pass its root to
 * bind. bind looks up that one view and throws NullPointerException with its resource name if it
 * is absent.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.my.R;
import com.welberex.my.view.PayPasswordView;

public final class DialogPayPasswordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PayPasswordView payView;

  private DialogPayPasswordsBinding(@NonNull LinearLayout rootView,
      @NonNull PayPasswordView payView) {
    this.rootView = rootView;
    this.payView = payView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayPasswordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayPasswordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog_pay_passwords, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayPasswordsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    missingId: {
      id = R.id.pay_View;
      // A view of another class at pay_View throws ClassCastException at this assignment rather
      // than reaching the missing-id path.
      PayPasswordView payView = rootView.findViewById(id);
      if (payView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogPayPasswordsBinding((LinearLayout) rootView, payView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
