/*
 * Binds the R.layout.item_stream_map_location layout, rooted at a ConstraintLayout, to three child
 * views plus the root. The root is held as rootView and also exposed as streamMapAc. inflate
 * inflates without attaching, adds the root to parent when asked, and calls bind. bind looks up
 * iv, tv_address and tv_location in that order and throws a NullPointerException naming the first
 * missing one. When all are found, the private constructor receives them.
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

/**
 * A view Bindings
 */
public final class ItemStreamMapLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  /**
   * Same object as rootView; bind assigns it by casting the root, not by searching for an id.
   */
  @NonNull
  public final ConstraintLayout streamMapAc;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvLocation;

  private ItemStreamMapLocationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull ConstraintLayout streamMapAc, @NonNull TextView tvAddress,
      @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.iv = iv;
    this.streamMapAc = streamMapAc;
    this.tvAddress = tvAddress;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStreamMapLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStreamMapLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_stream_map_location, parent, false);
    // Attaching calls addView on parent, so it requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStreamMapLocationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // A break leaves the block with id naming the failed lookup. For example, if iv and tv_address
    // resolve but tv_location does not, the message names tv_location.
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      // The cast sits between the lookups: it runs after iv is found and before tv_address. A root
      // of the wrong type with iv present therefore throws ClassCastException, even if tv_address
      // is also missing.
      ConstraintLayout streamMapAc = (ConstraintLayout) rootView;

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

      // The root is passed twice, as rootView and as streamMapAc.
      return new ItemStreamMapLocationBinding((ConstraintLayout) rootView, iv, streamMapAc,
          tvAddress, tvLocation);
    }
    // Converts the failed id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
