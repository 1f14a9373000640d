/*
 * Inflates or wraps the popup_contract_completed layout, keeping its RelativeLayout root plus an
 * ImageView and a TextView found by id. Both inflate overloads defer to bind. bind checks close_iv
 * before go_transfer and throws, naming the first view it cannot find.
 */
package com.welberex.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.task.R;

public final class PopupContractCompletedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView goTransfer;

  /**
   * Only bind calls this, and only after both lookups succeed, so neither field is ever null.
   */
  private PopupContractCompletedBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeIv, @NonNull TextView goTransfer) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.goTransfer = goTransfer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupContractCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupContractCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root. A non-null parent only
    // shapes the root's layout params before the optional manual addView.
    View root = inflater.inflate(R.layout.popup_contract_completed, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupContractCompletedBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.go_transfer;
      // Example: if close_iv is present but go_transfer is absent, id stays at R.id.go_transfer
      // and the message names that resource.
      TextView goTransfer = rootView.findViewById(id);
      if (goTransfer == null) {
        break missingId;
      }

      // A top view that is not a RelativeLayout fails this cast with ClassCastException.
      return new PopupContractCompletedBinding((RelativeLayout) rootView, closeIv, goTransfer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
