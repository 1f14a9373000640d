/*
 * Binds item_dialog_personal_info_education: a LinearLayout root with two plain Views, line1 and
 * line2, and a TextView tv. bind looks them up in the order line1, line2, tv and throws on the
 * first missing one. inflate builds the tree and then calls bind.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.my.R;

public final class ItemDialogPersonalInfoEducationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView tv;

  private ItemDialogPersonalInfoEducationBinding(@NonNull LinearLayout rootView,
      @NonNull View line1, @NonNull View line2, @NonNull TextView tv) {
    this.rootView = rootView;
    this.line1 = line1;
    this.line2 = line2;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogPersonalInfoEducationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogPersonalInfoEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root gets matching layout params. Attachment follows by hand
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_dialog_personal_info_education, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogPersonalInfoEducationBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, on exit, it holds the failing ID. For example,
    // line1 and line2 present but tv missing gives a message ending in tv's resource name.
    missingId: {
      id = R.id.line1;
      // Typed as plain View, so any widget carrying this ID passes without a cast.
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.tv;
      // A view with this ID that is not a TextView throws ClassCastException here instead of
      // reporting a missing ID.
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemDialogPersonalInfoEducationBinding((LinearLayout) rootView, line1, line2, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
