/*
 * Wraps the layout_common_footer layout, whose root is a LinearLayout, with no children bound by
 * id, so the binding holds only that root.
 */
package com.welberex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.live.R;

public final class LayoutCommonFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutCommonFooterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. It is attached below only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_common_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonFooterBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would be stored and then
    // returned by getRoot. A root that is not a LinearLayout throws ClassCastException in the cast
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutCommonFooterBinding((LinearLayout) rootView);
  }
}
