/*
 * Binds the item_shop_classify_content layout, whose root is itself the only bound view, a
 * TextView. bind does no ID lookups. It checks the argument for null and exposes the same TextView
 * as both getRoot() and tv.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.my.R;

public final class ItemShopClassifyContentBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tv;

  private ItemShopClassifyContentBinding(@NonNull TextView rootView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopClassifyContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopClassifyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shop_classify_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopClassifyContentBinding bind(@NonNull View rootView) {
    // No findViewById call runs here that could report a missing view, so a null root is caught
    // explicitly. The message names the parameter, not a resource.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException for any root that is not a TextView. tv and rootView end
    // up as one object.
    TextView tv = (TextView) rootView;

    return new ItemShopClassifyContentBinding((TextView) rootView, tv);
  }
}
