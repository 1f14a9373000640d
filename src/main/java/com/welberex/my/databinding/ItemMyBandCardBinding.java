/*
 * Binds the item_my_band_card layout, rooted at a LinearLayout, to three text views and two image
 * views. inflate inflates the layout and passes its root to bind, which can also be used on a root
 * inflated elsewhere. bind checks five ids in order and only then builds the instance. Callers
 * therefore receive either a complete binding or a NullPointerException naming the first missing
 * id.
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

public final class ItemMyBandCardBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind; a root that is not a LinearLayout fails there with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountNumberShow;

  @NonNull
  public final TextView bankNameTv;

  @NonNull
  public final TextView bankTypeTv;

  @NonNull
  public final ImageView deletCardIv;

  @NonNull
  public final ImageView itemBgIv;

  /**
   * Reached only from bind, after all five lookups succeeded.
   */
  private ItemMyBandCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountNumberShow, @NonNull TextView bankNameTv,
      @NonNull TextView bankTypeTv, @NonNull ImageView deletCardIv, @NonNull ImageView itemBgIv) {
    this.rootView = rootView;
    this.accountNumberShow = accountNumberShow;
    this.bankNameTv = bankNameTv;
    this.bankTypeTv = bankTypeTv;
    this.deletCardIv = deletCardIv;
    this.itemBgIv = itemBgIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyBandCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyBandCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to addView so that bind gets the
    // root itself, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_my_band_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyBandCardBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it identifies the view that was not
    // found.
    missingId: {
      id = R.id.account_number_show;
      TextView accountNumberShow = (TextView) rootView.findViewById(id);
      if (accountNumberShow == null) {
        break missingId;
      }

      id = R.id.bank_name_tv;
      TextView bankNameTv = (TextView) rootView.findViewById(id);
      if (bankNameTv == null) {
        break missingId;
      }

      id = R.id.bank_type_tv;
      TextView bankTypeTv = (TextView) rootView.findViewById(id);
      if (bankTypeTv == null) {
        break missingId;
      }

      id = R.id.delet_card_iv;
      ImageView deletCardIv = (ImageView) rootView.findViewById(id);
      if (deletCardIv == null) {
        break missingId;
      }

      id = R.id.item_bg_iv;
      ImageView itemBgIv = (ImageView) rootView.findViewById(id);
      if (itemBgIv == null) {
        break missingId;
      }

      return new ItemMyBandCardBinding((LinearLayout) rootView, accountNumberShow, bankNameTv,
          bankTypeTv, deletCardIv, itemBgIv);
    }
    // If item_bg_iv were the only missing view, the first four lookups succeed, id equals
    // R.id.item_bg_iv, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
