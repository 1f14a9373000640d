/*
 * Wraps the ugckit_layout_default_bubble_view layout, whose root is itself a BubbleView, so both
 * the root and the SingleTouchView field refer to the same object. bind does no id lookups; it
 * only checks for null and casts.
 */
package com.tencent.qcloud.ugckit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.ugckit.R;
import com.tencent.qcloud.ugckit.component.bubbleview.BubbleView;

public final class UgckitLayoutDefaultBubbleViewBinding implements ViewBinding {
  @NonNull
  private final BubbleView rootView;

  @NonNull
  public final BubbleView SingleTouchView;

  private UgckitLayoutDefaultBubbleViewBinding(@NonNull BubbleView rootView,
      @NonNull BubbleView SingleTouchView) {
    this.rootView = rootView;
    this.SingleTouchView = SingleTouchView;
  }

  @Override
  @NonNull
  public BubbleView getRoot() {
    return rootView;
  }

  @NonNull
  public static UgckitLayoutDefaultBubbleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgckitLayoutDefaultBubbleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ugckit_layout_default_bubble_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgckitLayoutDefaultBubbleViewBinding bind(@NonNull View rootView) {
    // A null root would otherwise pass the cast unchanged and end up stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a BubbleView; there is no child to search
    // for.
    BubbleView bubbleView = (BubbleView) rootView;
    return new UgckitLayoutDefaultBubbleViewBinding((BubbleView) rootView, bubbleView);
  }
}
