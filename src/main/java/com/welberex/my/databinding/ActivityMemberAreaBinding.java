/*
 * Binds the root LinearLayout of activity_member_area and its two required children, a
 * CircleImageView and a RecyclerView. Both inflate overloads end in bind, which looks for the
 * image before the list and throws a NullPointerException naming the first id it cannot find.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welberex.my.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityMemberAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityMemberAreaBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imageView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself. A true attachToParent adds the root afterwards and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_member_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberAreaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.imageView;
      // The view under the imageView id must be a CircleImageView, or this assignment throws
      // ClassCastException.
      CircleImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a LinearLayout.
      return new ActivityMemberAreaBinding((LinearLayout) rootView, imageView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the first missing id, e.g. recycler_view when the
    // image was found but the list was not.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
