/*
 * Binds a popup layout holding two EditTexts and two TextViews under a LinearLayout root. Either
 * inflate overload builds the views from the layout resource and passes the root to bind, which is
 * also how an existing hierarchy is wrapped. bind resolves et_contacts, et_phone, phone_data_tv
 * and put_in_tv in that order and builds the binding only when all four are present.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.my.R;

public final class PopupApplyAgencyBinding implements ViewBinding {
  /**
   * Set from bind's cast of the root; any other root type fails with ClassCastException before
   * this field is assigned.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContacts;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView phoneDataTv;

  @NonNull
  public final TextView putInTv;

  private PopupApplyAgencyBinding(@NonNull LinearLayout rootView, @NonNull EditText etContacts,
      @NonNull EditText etPhone, @NonNull TextView phoneDataTv, @NonNull TextView putInTv) {
    this.rootView = rootView;
    this.etContacts = etContacts;
    this.etPhone = etPhone;
    this.phoneDataTv = phoneDataTv;
    this.putInTv = putInTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupApplyAgencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupApplyAgencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the inflated LinearLayout; a non-null parent
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.popup_apply_agency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupApplyAgencyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If et_phone is missing, id holds R.id.et_phone at the break and the two later lookups never
    // run.
    missingId: {
      id = R.id.et_contacts;
      EditText etContacts = rootView.findViewById(id);
      if (etContacts == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.phone_data_tv;
      TextView phoneDataTv = rootView.findViewById(id);
      if (phoneDataTv == null) {
        break missingId;
      }

      id = R.id.put_in_tv;
      TextView putInTv = rootView.findViewById(id);
      if (putInTv == null) {
        break missingId;
      }

      return new PopupApplyAgencyBinding((LinearLayout) rootView, etContacts, etPhone, phoneDataTv,
          putInTv);
    }
    // Converts the int id to its resource name, so the message reads like "Missing required view
    // with ID: package:id/et_phone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
