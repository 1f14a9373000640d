/*
 * Binds the layout_live_float_window layout by inflating it into a caller's parent, using that
 * parent as the root, and then looking up a required CardView and an ImageView with id iv_close. A
 * missing id ends in a NullPointerException naming it.
 */
package com.welberex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.welberex.live.R;

public final class LayoutLiveFloatWindowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivClose;

  private LayoutLiveFloatWindowBinding(@NonNull View rootView, @NonNull CardView cardView,
      @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveFloatWindowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches to parent and returns parent, so the binding root is the caller's view, not the
    // layout's own top view. Repeated calls add the views again.
    inflater.inflate(R.layout.layout_live_float_window, parent);
    // The lookups cover all of parent, so other views under it must not reuse card_view or
    // iv_close.
    return bind(parent);
  }

  @NonNull
  public static LayoutLiveFloatWindowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.card_view;
      CardView cardView = (CardView) rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      return new LayoutLiveFloatWindowBinding(rootView, cardView, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
