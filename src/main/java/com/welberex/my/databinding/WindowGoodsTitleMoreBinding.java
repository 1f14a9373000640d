/*
 * Binds the window_goods_title_more layout, whose FrameLayout root holds one required
 * RecyclerView. Both inflate overloads end in bind, which returns the binding or throws if that
 * list is absent.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welberex.my.R;

public final class WindowGoodsTitleMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private WindowGoodsTitleMoreBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowGoodsTitleMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and so no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowGoodsTitleMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done once below, and it throws if attachToParent
    // is true while parent is null.
    View root = inflater.inflate(R.layout.window_goods_title_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowGoodsTitleMoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the required view when it is missing.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout, or ClassCastException is thrown.
      return new WindowGoodsTitleMoreBinding((FrameLayout) rootView, recyclerView);
    }
    // Only reached when recyclerView was not found, and the message then carries that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
