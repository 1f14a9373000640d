/*
 * Binds layout_stream_commission, whose views are inflated straight into a parent the caller must
 * supply, so this binding's root is that parent rather than a view of its own. The single inflate
 * overload adds the layout's views to the parent and then binds to the parent. bind finds the one
 * TextView by id or throws a NullPointerException naming the missing id.
 */
package com.welberex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welberex.live.R;

public final class LayoutStreamCommissionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tv;

  private LayoutStreamCommissionBinding(@NonNull View rootView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStreamCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent and returns parent, so bind is handed the
    // parent. tv is then searched for among all of the parent's descendants, not only the newly
    // added ones.
    inflater.inflate(R.layout.layout_stream_commission, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutStreamCommissionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, so the parent may be any ViewGroup type.
      return new LayoutStreamCommissionBinding(rootView, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
