/*
 * Binds item_dialog_apply_shop_classify_select, a RelativeLayout root with one ImageView iv and
 * one TextView tv. inflate builds the tree and delegates to bind. bind resolves iv first, then tv,
 * and throws a NullPointerException naming the first one absent.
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

public final class ItemDialogApplyShopClassifySelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tv;

  private ItemDialogApplyShopClassifySelectBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iv, @NonNull TextView tv) {
    this.rootView = rootView;
    this.iv = iv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogApplyShopClassifySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogApplyShopClassifySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the root's layout params. Attachment is done by hand below, so
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.item_dialog_apply_shop_classify_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogApplyShopClassifySelectBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which ID the error reports. If both views are missing, the message
    // names iv, because the block exits before tv is searched.
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv;
      // If a view with this ID exists but is not a TextView, the assignment throws
      // ClassCastException rather than taking the missing-ID path.
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemDialogApplyShopClassifySelectBinding((RelativeLayout) rootView, iv, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
