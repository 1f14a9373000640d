/*
 * Wraps the foot_must_do_task layout, whose LinearLayout root is the only view the code exposes.
 * No children are looked up, so getRoot is the only handle callers get.
 */
package com.welberex.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.task.R;

public final class FootMustDoTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FootMustDoTaskBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootMustDoTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootMustDoTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.foot_must_do_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootMustDoTaskBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would dereference a null rootView, so this check is what
    // keeps a null from being stored in the binding; it fails fast, with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type than LinearLayout throws a ClassCastException here.
    return new FootMustDoTaskBinding((LinearLayout) rootView);
  }
}
