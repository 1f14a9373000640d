/*
 * Binds the layout_live_detail_slide_tip layout, a ConstraintLayout root with one required
 * ImageView child, to typed fields. inflate builds the tree detached, and bind looks up the child,
 * throwing NullPointerException with its resource name if it is absent.
 */
package com.welberex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welberex.live.R;

public final class LayoutLiveDetailSlideTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  private LayoutLiveDetailSlideTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iv) {
    this.rootView = rootView;
    this.iv = iv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveDetailSlideTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveDetailSlideTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment happens below when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_live_detail_slide_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveDetailSlideTipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = (ImageView) rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      // The root is cast only after iv is found; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new LayoutLiveDetailSlideTipBinding((ConstraintLayout) rootView, iv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
