/*
 * Binds the two text views of the popup_initiate layout to a small object whose root is a
 * LinearLayout. inflate builds the tree and delegates to bind, which finds both children by id or
 * throws, naming the missing one.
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

public final class PopupInitiateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closeTv;

  @NonNull
  public final TextView informationTv;

  private PopupInitiateBinding(@NonNull LinearLayout rootView, @NonNull TextView closeTv,
      @NonNull TextView informationTv) {
    this.rootView = rootView;
    this.closeTv = closeTv;
    this.informationTv = informationTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupInitiateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupInitiateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create layout params for it. The addView call
    // below attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_initiate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupInitiateBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order close_tv, then information_tv. Breaking out keeps the id of the
    // failed lookup, which the throw after this block uses in its message.
    missingId: {
      id = R.id.close_tv;
      TextView closeTv = rootView.findViewById(id);
      if (closeTv == null) {
        break missingId;
      }

      id = R.id.information_tv;
      TextView informationTv = rootView.findViewById(id);
      if (informationTv == null) {
        break missingId;
      }

      return new PopupInitiateBinding((LinearLayout) rootView, closeTv, informationTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
