/*
 * Holds typed references to the LinearLayout root and two TextViews of the popup_loadings layout.
 * Both inflate overloads end in bind, which looks each child up by id once and either returns a
 * fully populated instance or throws, so every field is non-null and fixed for the binding's life.
 */
package com.welberex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.common.R;

public final class PopupLoadingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tv;

  private PopupLoadingsBinding(@NonNull LinearLayout rootView, @NonNull TextView timeTv,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.timeTv = timeTv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLoadingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLoadingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attachment happens only through addView below, and a true
    // attachToParent with a null parent fails with NullPointerException there.
    View root = inflater.inflate(R.layout.popup_loadings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLoadingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      return new PopupLoadingsBinding((LinearLayout) rootView, timeTv, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
