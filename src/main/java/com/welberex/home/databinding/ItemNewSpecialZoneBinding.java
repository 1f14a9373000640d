/*
 * Holds typed references to the image and two text views of the item_new_special_zone layout,
 * whose root is a CardView. Both inflate overloads pass the new root into bind, which can also
 * take a view inflated elsewhere. bind builds the holder only after all three lookups succeed, so
 * every public field is non-null.
 */
package com.welberex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.welberex.home.R;

public final class ItemNewSpecialZoneBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPrice;

  private ItemNewSpecialZoneBinding(@NonNull CardView rootView, @NonNull ImageView imageView,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvPrice) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewSpecialZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewSpecialZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the addView below does the attaching, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_new_special_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewSpecialZoneBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing id. For
    // example, with imageView found but tv_name absent, id ends as R.id.tv_name and the message
    // names tv_name.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a CardView.
      return new ItemNewSpecialZoneBinding((CardView) rootView, imageView, tvName, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
