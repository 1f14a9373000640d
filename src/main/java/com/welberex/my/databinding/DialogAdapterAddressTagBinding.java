/*
 * Binds the three child views of the dialog_adapter_address_tag layout to final fields. inflate
 * builds the tree from R.layout.dialog_adapter_address_tag, and bind then finds iv, iv_icon and tv
 * in that order. bind returns the holder if all are present; otherwise it throws naming the first
 * missing id.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.my.R;

public final class DialogAdapterAddressTagBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so any other root class throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tv;

  private DialogAdapterAddressTagBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivIcon, @NonNull TextView tv) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivIcon = ivIcon;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdapterAddressTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root that has no parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdapterAddressTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false for the inflater, and addView attaches only on request. The parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_adapter_address_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdapterAddressTagBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // If R.id.iv is found but R.id.iv_icon is not, id keeps R.id.iv_icon, so the exception names
    // it and tv is never searched.
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      return new DialogAdapterAddressTagBinding((LinearLayout) rootView, iv, ivIcon, tv);
    }
    // getResourceName supplies the package:type/name text used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
