/*
 * Holds typed references to the root RelativeLayout of R.layout.transfer_invite_popup, one
 * ImageView and five TextViews. inflate builds the tree unattached, adds it to parent only on
 * request, and passes it to bind. bind resolves all six children in a fixed order before the
 * private constructor runs, so every public field is non-null.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.my.R;

public final class TransferInvitePopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClosed;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvPrice;

  /**
   * Five of the parameters share the TextView type, so the argument order in the call from bind is
   * the only thing that keeps each view in its matching field.
   */
  private TransferInvitePopupBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgClosed, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvInvite, @NonNull TextView tvMsg, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.imgClosed = imgClosed;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvInvite = tvInvite;
    this.tvMsg = tvMsg;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferInvitePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferInvitePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take parent-generated LayoutParams without being
    // attached. addView below does the attaching and requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.transfer_invite_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferInvitePopupBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // Each id is stored before its lookup so the code after the block can report exactly which
      // view was missing. With img_closed present but tv1 absent, the message carries the resource
      // name of R.id.tv1.
      id = R.id.img_closed;
      ImageView imgClosed = (ImageView) rootView.findViewById(id);
      if (imgClosed == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = (TextView) rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = (TextView) rootView.findViewById(id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = (TextView) rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new TransferInvitePopupBinding((RelativeLayout) rootView, imgClosed, tv1, tv2, tvInvite,
          tvMsg, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
