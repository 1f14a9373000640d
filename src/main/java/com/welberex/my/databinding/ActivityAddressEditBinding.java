/*
 * Provides typed access to the activity_address_edit layout: a LinearLayout root and twelve
 * required children, including a SwitchButton from the switchbutton library and a RoundTextView
 * from the base view package. Callers inflate through either inflate overload or pass an existing
 * tree to bind. Every path goes through bind, whose lookups run one after another and must all
 * succeed before the private constructor stores the views. After that, the fields never change.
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

import com.kyleduo.switchbutton.SwitchButton;
import com.welberex.base.view.RoundTextView;
import com.welberex.my.R;

public final class ActivityAddressEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAddressDetail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final RelativeLayout reTitle;

  @NonNull
  public final SwitchButton swDefaultAddress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDetele;

  @NonNull
  public final RoundTextView tvSave;

  @NonNull
  public final TextView tvTag;

  /**
   * Only bind invokes this, so every argument has passed a null check.
   */
  private ActivityAddressEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAddressDetail, @NonNull EditText etName, @NonNull EditText etPhone,
      @NonNull ImageView ivTitleLeft, @NonNull LinearLayout llAddress, @NonNull LinearLayout llTag,
      @NonNull RelativeLayout reTitle, @NonNull SwitchButton swDefaultAddress,
      @NonNull TextView tvAddress, @NonNull TextView tvDetele, @NonNull RoundTextView tvSave,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.etAddressDetail = etAddressDetail;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivTitleLeft = ivTitleLeft;
    this.llAddress = llAddress;
    this.llTag = llTag;
    this.reTitle = reTitle;
    this.swDefaultAddress = swDefaultAddress;
    this.tvAddress = tvAddress;
    this.tvDetele = tvDetele;
    this.tvSave = tvSave;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, leaving the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, the inflater only reads layout params from the parent; attaching happens
    // through addView below when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_address_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind follows the attach, so if a view is missing the root stays in the parent even though
    // this call throws.
    return bind(root);
  }

  @NonNull
  public static ActivityAddressEditBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each failed lookup breaks to the code after this block; the twelve checks run from
    // et_address_detail to tv_tag, so an earlier absence hides any later one.
    missingId: {
      id = R.id.et_address_detail;
      EditText etAddressDetail = rootView.findViewById(id);
      if (etAddressDetail == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_title_left;
      ImageView ivTitleLeft = rootView.findViewById(id);
      if (ivTitleLeft == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = rootView.findViewById(id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.re_title;
      RelativeLayout reTitle = rootView.findViewById(id);
      if (reTitle == null) {
        break missingId;
      }

      id = R.id.sw_default_address;
      // The result is cast to SwitchButton on assignment, so a different widget under
      // sw_default_address throws ClassCastException here instead of reaching the missing-view
      // error.
      SwitchButton swDefaultAddress = rootView.findViewById(id);
      if (swDefaultAddress == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_detele;
      TextView tvDetele = rootView.findViewById(id);
      if (tvDetele == null) {
        break missingId;
      }

      id = R.id.tv_save;
      // tv_save must be a RoundTextView, while the other text fields only need to be a TextView.
      RoundTextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout.
      return new ActivityAddressEditBinding((LinearLayout) rootView, etAddressDetail, etName,
          etPhone, ivTitleLeft, llAddress, llTag, reTitle, swDefaultAddress, tvAddress, tvDetele,
          tvSave, tvTag);
    }
    // For example, with tv_detele absent, the nine earlier lookups pass and the message contains
    // the resource name for tv_detele.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
