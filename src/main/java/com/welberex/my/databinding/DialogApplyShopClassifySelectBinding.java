/*
 * Binds the dialog_apply_shop_classify_select layout to typed fields for its close image and its
 * RecyclerView. The inflate overloads inflate the layout, optionally attach it, and delegate to
 * bind. bind checks that both children exist before the binding is built, so a constructed
 * instance always holds non-null views.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welberex.my.R;

public final class DialogApplyShopClassifySelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rv;

  private DialogApplyShopClassifySelectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogApplyShopClassifySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogApplyShopClassifySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached ensures the returned view is this layout's root and not the parent;
    // addView then attaches it when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_apply_shop_classify_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogApplyShopClassifySelectBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // The root element must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new DialogApplyShopClassifySelectBinding((LinearLayout) rootView, ivClose, rv);
    }
    // id still holds the lookup that failed; if iv_close is present but rv is absent, the message
    // names the rv resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
