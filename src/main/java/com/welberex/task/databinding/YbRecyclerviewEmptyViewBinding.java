/*
 * Binds the recycler empty-state layout, an image and a text line inside a LinearLayout, to typed
 * fields. The inflate overloads inflate the layout unattached and optionally add it to the parent
 * before calling bind. bind resolves both children by ID or throws with the missing ID's name.
 */
package com.welberex.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.task.R;

public final class YbRecyclerviewEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmptyImageYb;

  @NonNull
  public final TextView tvContentYb;

  private YbRecyclerviewEmptyViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEmptyImageYb, @NonNull TextView tvContentYb) {
    this.rootView = rootView;
    this.ivEmptyImageYb = ivEmptyImageYb;
    this.tvContentYb = tvContentYb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YbRecyclerviewEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YbRecyclerviewEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches, so a true attachToParent needs a non-null parent for the
    // addView call.
    View root = inflater.inflate(R.layout.yb_recyclerview_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YbRecyclerviewEmptyViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A null lookup breaks out with id holding the failing ID, and the message after the block
    // names it. The image is checked before the text, so if both are missing the image's ID is the
    // one reported.
    missingId: {
      id = R.id.iv_empty_image_yb;
      ImageView ivEmptyImageYb = rootView.findViewById(id);
      if (ivEmptyImageYb == null) {
        break missingId;
      }

      id = R.id.tv_content_yb;
      TextView tvContentYb = rootView.findViewById(id);
      if (tvContentYb == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a different root type throws ClassCastException here.
      return new YbRecyclerviewEmptyViewBinding((LinearLayout) rootView, ivEmptyImageYb,
          tvContentYb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
