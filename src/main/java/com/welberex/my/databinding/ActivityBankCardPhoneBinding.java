/*
 * Gives typed access to the eight required views of the activity_bank_card_phone layout, among
 * them the et_code input and the tv_get and tv_next texts. Inflating goes through the
 * three-argument inflate, which always hands the new root to bind. bind resolves each id in turn
 * and builds the binding only when all eight are found, so callers can use every field without
 * null checks.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.my.R;

public final class ActivityBankCardPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView hintTv;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ImageView titleBackTv;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvO;

  @NonNull
  public final TextView tvPhoneDesc;

  private ActivityBankCardPhoneBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull TextView hintTv, @NonNull RelativeLayout rlTitle, @NonNull ImageView titleBackTv,
      @NonNull TextView tvGet, @NonNull TextView tvNext, @NonNull TextView tvO,
      @NonNull TextView tvPhoneDesc) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.hintTv = hintTv;
    this.rlTitle = rlTitle;
    this.titleBackTv = titleBackTv;
    this.tvGet = tvGet;
    this.tvNext = tvNext;
    this.tvO = tvO;
    this.tvPhoneDesc = tvPhoneDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankCardPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankCardPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params, and addView does the attaching,
    // so both cases run the same bind path. Passing true for attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_bank_card_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankCardPhoneBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // Lookups run in a fixed order, so when several views are missing, only the first in that
    // order is reported, starting with et_code.
    missingId: {
      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.hint_tv;
      TextView hintTv = rootView.findViewById(id);
      if (hintTv == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.title_back_tv;
      ImageView titleBackTv = rootView.findViewById(id);
      if (titleBackTv == null) {
        break missingId;
      }

      id = R.id.tv_get;
      TextView tvGet = rootView.findViewById(id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_o;
      TextView tvO = rootView.findViewById(id);
      if (tvO == null) {
        break missingId;
      }

      id = R.id.tv_phone_desc;
      TextView tvPhoneDesc = rootView.findViewById(id);
      if (tvPhoneDesc == null) {
        break missingId;
      }

      // The root is cast to LinearLayout to match the field type; a layout whose root is another
      // type throws ClassCastException here.
      return new ActivityBankCardPhoneBinding((LinearLayout) rootView, etCode, hintTv, rlTitle,
          titleBackTv, tvGet, tvNext, tvO, tvPhoneDesc);
    }
    // Only the break paths land here. For example, if tv_o and tv_phone_desc were both absent, id
    // would hold R.id.tv_o, and getResourceName would give its full name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
