/*
 * Wraps the ugckit_item_bubble_img layout, a RelativeLayout whose single required child is an
 * image view, in an object exposing that child as a field. The inflate methods inflate the layout
 * and hand the root to bind, which resolves the child or fails.
 */
package com.tencent.qcloud.ugckit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.ugckit.R;

public final class UgckitItemBubbleImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bubbleIvImg;

  private UgckitItemBubbleImgBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bubbleIvImg) {
    this.rootView = rootView;
    this.bubbleIvImg = bubbleIvImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgckitItemBubbleImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgckitItemBubbleImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ugckit_item_bubble_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgckitItemBubbleImgBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bubble_iv_img;
      ImageView bubbleIvImg = rootView.findViewById(id);
      // When bubble_iv_img is absent the block is left, and the id's resource name, found through
      // the root's resources, goes into the thrown NullPointerException.
      if (bubbleIvImg == null) {
        break missingId;
      }

      return new UgckitItemBubbleImgBinding((RelativeLayout) rootView, bubbleIvImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
