/*
 * Wraps an inflated empty_view layout with a FrameLayout root and keeps references to its iv image
 * view, its tv text view and the root. inflate creates the tree and delegates to bind, which
 * throws a NullPointerException naming the first child ID not found.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.my.R;

public final class EmptyViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView tv;

  private EmptyViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView iv,
      @NonNull FrameLayout root, @NonNull TextView tv) {
    this.rootView = rootView;
    this.iv = iv;
    this.root = root;
    this.tv = tv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is applied by addView below; a true flag with a null parent throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it names the view that failed, for example
    // R.id.tv when only iv is found.
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      // root is the bound view itself, not a lookup result, so it cannot be missing and is the
      // same object getRoot returns.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      return new EmptyViewBinding((FrameLayout) rootView, iv, root, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
