/*
 * Gives typed, non-null access to the fourteen views of the activity_add_bank_card layout and to
 * its root. Both inflate overloads funnel into bind, which resolves every view by id before the
 * private constructor runs, so an instance exists only when the whole layout matched. The fields
 * are final and set once. The layout root must be a LinearLayout, because bind casts the view it
 * receives to that type.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.my.R;

public final class ActivityAddBankCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCardName;

  @NonNull
  public final EditText etCardNum;

  @NonNull
  public final EditText etIdNumber;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView saveTv;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvF;

  @NonNull
  public final TextView tvO;

  @NonNull
  public final TextView tvT;

  @NonNull
  public final TextView tvTh;

  @NonNull
  public final View viewLine;

  /**
   * Reached only from bind, after every lookup there has returned a non-null view, so the NonNull
   * markers hold for each field.
   */
  private ActivityAddBankCardBinding(@NonNull LinearLayout rootView, @NonNull EditText etCardName,
      @NonNull EditText etCardNum, @NonNull EditText etIdNumber, @NonNull EditText etPhone,
      @NonNull ImageView ivSelect, @NonNull ImageView ivTitleLeft, @NonNull LinearLayout llInfo,
      @NonNull TextView saveTv, @NonNull TextView tvAgree, @NonNull TextView tvF,
      @NonNull TextView tvO, @NonNull TextView tvT, @NonNull TextView tvTh,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.etCardName = etCardName;
    this.etCardNum = etCardNum;
    this.etIdNumber = etIdNumber;
    this.etPhone = etPhone;
    this.ivSelect = ivSelect;
    this.ivTitleLeft = ivTitleLeft;
    this.llInfo = llInfo;
    this.saveTv = saveTv;
    this.tvAgree = tvAgree;
    this.tvF = tvF;
    this.tvO = tvO;
    this.tvT = tvT;
    this.tvTh = tvTh;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, lets the inflater build layout params for the root, but the false flag
    // leaves attaching to the explicit addView below; passing true for attachToParent needs a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_add_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view throws only once the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAddBankCardBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break from this labeled block skips the return and lands on the error path; reaching the
    // return means all fourteen lookups succeeded.
    missingId: {
      id = R.id.et_card_name;
      EditText etCardName = rootView.findViewById(id);
      if (etCardName == null) {
        break missingId;
      }

      id = R.id.et_card_num;
      EditText etCardNum = rootView.findViewById(id);
      if (etCardNum == null) {
        break missingId;
      }

      id = R.id.et_id_number;
      EditText etIdNumber = rootView.findViewById(id);
      if (etIdNumber == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_title_left;
      ImageView ivTitleLeft = rootView.findViewById(id);
      if (ivTitleLeft == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.save_tv;
      TextView saveTv = rootView.findViewById(id);
      if (saveTv == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_f;
      TextView tvF = rootView.findViewById(id);
      if (tvF == null) {
        break missingId;
      }

      id = R.id.tv_o;
      TextView tvO = rootView.findViewById(id);
      if (tvO == null) {
        break missingId;
      }

      id = R.id.tv_t;
      TextView tvT = rootView.findViewById(id);
      if (tvT == null) {
        break missingId;
      }

      id = R.id.tv_th;
      TextView tvTh = rootView.findViewById(id);
      if (tvTh == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout, even if every
      // child was found.
      return new ActivityAddBankCardBinding((LinearLayout) rootView, etCardName, etCardNum,
          etIdNumber, etPhone, ivSelect, ivTitleLeft, llInfo, saveTv, tvAgree, tvF, tvO, tvT, tvTh,
          viewLine);
    }
    // Maps the failed id back to its resource name; for example, if et_phone is absent, the three
    // earlier lookups pass, id holds R.id.et_phone, and the message names that entry instead of a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only one id is reported per call, because the lookups stop at the first absence even when
    // several views are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
