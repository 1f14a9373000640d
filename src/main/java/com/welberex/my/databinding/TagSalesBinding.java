/*
 * Binds R.layout.tag_sales, whose root is itself a TextView with no child views to resolve, so
 * bind only checks for null and casts.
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

import java.util.Objects;

public final class TagSalesBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private TagSalesBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TagSalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tag_sales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagSalesBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path. A null root fails here with a
    // NullPointerException whose message is rootView, and a root that is not a TextView fails the
    // cast below with ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    return new TagSalesBinding((TextView) rootView);
  }
}
