/*
 * Wraps a RelativeLayout root and the single RecyclerView inside it, found by id. inflate builds
 * the tree from the layout resource, attaching it to parent only on request, and bind turns any
 * already inflated root into the holder.
 */
package com.tencent.qcloud.ugckit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.ugckit.R;

public final class UgckitPictureListLayoutBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private UgckitPictureListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgckitPictureListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the view is not attached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgckitPictureListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because addView is called on it; false
    // here keeps the returned view the inflated root for bind.
    View root = inflater.inflate(R.layout.ugckit_picture_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgckitPictureListLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException even though the
      // RecyclerView was found.
      return new UgckitPictureListLayoutBinding((RelativeLayout) rootView, recyclerView);
    }
    // With a single lookup, id here can only be recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
