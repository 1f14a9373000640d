/*
 * Binds the add_item layout, whose root is a ConstraintLayout rather than the LinearLayout roots
 * of the other bindings, to three required children, including the tvAddress and tvLocation
 * TextViews. inflate builds the tree and bind looks up each id in order. It constructs the binding
 * only when all three exist and otherwise throws with the first missing id's name.
 */
package com.welberex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welberex.live.R;

public final class AddItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvLocation;

  private AddItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tvAddress, @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvAddress = tvAddress;
    this.tvLocation = tvLocation;
  }

  /**
   * Returns the ConstraintLayout root, narrowing the ViewBinding return type so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, only shapes the root's LayoutParams; attaching happens in the next
    // step and needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.add_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      // A root of any class other than ConstraintLayout throws ClassCastException at this cast.
      return new AddItemBinding((ConstraintLayout) rootView, iv, tvAddress, tvLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
