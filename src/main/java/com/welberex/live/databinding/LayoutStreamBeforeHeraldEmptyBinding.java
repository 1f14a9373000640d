/*
 * Binds layout_stream_before_herald_empty, which exposes no child views by id, so a binding here
 * is only a typed handle on its LinearLayout root. inflate and bind make no id lookups. The only
 * checks are the explicit null test on the view and the cast to LinearLayout.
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

public final class LayoutStreamBeforeHeraldEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutStreamBeforeHeraldEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStreamBeforeHeraldEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStreamBeforeHeraldEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's own root. A true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_stream_before_herald_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStreamBeforeHeraldEmptyBinding bind(@NonNull View rootView) {
    // With nothing to look up there is no missingId block. Without this test a null would pass the
    // cast unchallenged and yield a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutStreamBeforeHeraldEmptyBinding((LinearLayout) rootView);
  }
}
