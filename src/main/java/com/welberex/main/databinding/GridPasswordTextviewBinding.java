/*
 * Wraps the grid_password_textview layout, whose whole tree is a single TextView that serves as
 * the root, so there are no child fields. The inflate overloads produce that view and bind casts
 * it into the holder.
 */
package com.welberex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.main.R;

public final class GridPasswordTextviewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private GridPasswordTextviewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static GridPasswordTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridPasswordTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.grid_password_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridPasswordTextviewBinding bind(@NonNull View rootView) {
    // Null is the only case checked, and the argument name becomes the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The view passed in must be a TextView; any other type throws ClassCastException.
    return new GridPasswordTextviewBinding((TextView) rootView);
  }
}
