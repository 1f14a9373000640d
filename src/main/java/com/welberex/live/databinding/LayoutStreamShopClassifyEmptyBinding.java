/*
 * Inflates the empty-classify layout into a detached LinearLayout root and binds its two child
 * views by id. Both inflate overloads end in bind, which looks up each child and throws, naming
 * the missing id, before any cast or construction happens.
 */
package com.welberex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.common.view.ETextView;
import com.welberex.live.R;

public final class LayoutStreamShopClassifyEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ETextView tv;

  private LayoutStreamShopClassifyEmptyBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull ETextView tv) {
    this.rootView = rootView;
    this.iv = iv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStreamShopClassifyEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStreamShopClassifyEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets parent supply layout parameters while the new
    // root stays unattached; attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_stream_shop_classify_empty, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStreamShopClassifyEmptyBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv;
      ETextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed, so a root that is not a LinearLayout fails
      // with ClassCastException rather than the missing-view error.
      return new LayoutStreamShopClassifyEmptyBinding((LinearLayout) rootView, iv, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
