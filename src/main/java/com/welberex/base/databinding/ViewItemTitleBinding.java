/*
 * Wraps the view_item_title layout in typed references. The inflate methods build the view tree
 * and hand its root to bind, which looks up the two required child views by ID and stores them
 * with the root. Callers then read the public fields, or call getRoot to attach the tree.
 */
package com.welberex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.base.R;

public final class ViewItemTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout titleLayoutLlTags;

  @NonNull
  public final TextView titleLayoutTv;

  private ViewItemTitleBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout titleLayoutLlTags, @NonNull TextView titleLayoutTv) {
    this.rootView = rootView;
    this.titleLayoutLlTags = titleLayoutLlTags;
    this.titleLayoutTv = titleLayoutTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so parent only supplies layout params; when attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.view_item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out with id holding that view's ID, so the exception names the
    // first absent view.
    missingId: {
      id = R.id.title_layout_ll_tags;
      LinearLayout titleLayoutLlTags = rootView.findViewById(id);
      if (titleLayoutLlTags == null) {
        break missingId;
      }

      id = R.id.title_layout_tv;
      TextView titleLayoutTv = rootView.findViewById(id);
      if (titleLayoutTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a FrameLayout.
      return new ViewItemTitleBinding((FrameLayout) rootView, titleLayoutLlTags, titleLayoutTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
