/*
 * Wraps the item_personal_info_interest layout, whose root is a single TextView exposed both
 * through getRoot and as tv.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.my.R;

public final class ItemPersonalInfoInterestBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView; no child lookup is involved.
   */
  @NonNull
  public final TextView tv;

  private ItemPersonalInfoInterestBinding(@NonNull TextView rootView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalInfoInterestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalInfoInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; if attachToParent is true, a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_personal_info_interest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalInfoInterestBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the casts below and produce a binding whose fields
    // are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView.
    TextView tv = (TextView) rootView;

    return new ItemPersonalInfoInterestBinding((TextView) rootView, tv);
  }
}
