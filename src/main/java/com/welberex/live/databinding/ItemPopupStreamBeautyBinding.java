/*
 * Inflates the item_popup_stream_beauty layout, a LinearLayout with one image and one text view,
 * and holds both as final fields. Either inflate overload builds the view tree and passes it to
 * bind. bind can also wrap a tree that already exists. bind throws a NullPointerException naming
 * the first of the two IDs it cannot find.
 */
package com.welberex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.live.R;

public final class ItemPopupStreamBeautyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tv;

  private ItemPopupStreamBeautyBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tv) {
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
  public static ItemPopupStreamBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupStreamBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation; attaching is done separately and
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_popup_stream_beauty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupStreamBeautyBinding bind(@NonNull View rootView) {
    // After a break, id is the ID whose lookup returned null.
    int id;
    missingId: {
      // iv is checked before tv, so if both are missing only iv is named.
      id = R.id.iv;
      ImageView iv = (ImageView) rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = (TextView) rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // Both children exist here; a root that is not a LinearLayout fails the cast.
      return new ItemPopupStreamBeautyBinding((LinearLayout) rootView, iv, tv);
    }
    // The error message carries the full resource name of the missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
