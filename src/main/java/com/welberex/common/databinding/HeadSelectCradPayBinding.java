/*
 * Binds head_select_crad_pay, whose root is a LinearLayout holding a text view and an image view.
 * The inflate methods build that layout and pass its root to bind. bind takes the root itself as
 * headSelect, then looks up name_bank_tv and select_iv in that order. A missing child ends in a
 * NullPointerException naming its id.
 */
package com.welberex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.common.R;

public final class HeadSelectCradPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, exposed publicly while rootView stays private.
   */
  @NonNull
  public final LinearLayout headSelect;

  @NonNull
  public final TextView nameBankTv;

  @NonNull
  public final ImageView selectIv;

  private HeadSelectCradPayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headSelect, @NonNull TextView nameBankTv,
      @NonNull ImageView selectIv) {
    this.rootView = rootView;
    this.headSelect = headSelect;
    this.nameBankTv = nameBankTv;
    this.selectIv = selectIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadSelectCradPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadSelectCradPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.head_select_crad_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadSelectCradPayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even if both children exist.
      LinearLayout headSelect = (LinearLayout) rootView;

      id = R.id.name_bank_tv;
      TextView nameBankTv = rootView.findViewById(id);
      if (nameBankTv == null) {
        break missingId;
      }

      id = R.id.select_iv;
      ImageView selectIv = rootView.findViewById(id);
      if (selectIv == null) {
        break missingId;
      }

      return new HeadSelectCradPayBinding((LinearLayout) rootView, headSelect, nameBankTv,
          selectIv);
    }
    // id holds whichever lookup failed. For example, if name_bank_tv is found but select_iv is
    // not, the message ends in "id/select_iv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
