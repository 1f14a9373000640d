/*
 * Binds the eight views of the popup_invite layout to typed, non-null fields. These are a text
 * input, a circular image from the CircleImageView library, two image buttons, a person row, a
 * rounded done button and two text labels. Callers inflate the layout through an inflate overload,
 * or pass an existing tree to bind, which finds each child by id in declaration order. If every
 * child is found, bind builds the binding. Otherwise it throws a NullPointerException that names
 * the first id missing from the tree.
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

import com.welberex.base.view.RoundTextView;
import com.welberex.my.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PopupInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText et;

  @NonNull
  public final CircleImageView iv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final LinearLayout llPerson;

  @NonNull
  public final RoundTextView tvDone;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  private PopupInviteBinding(@NonNull LinearLayout rootView, @NonNull EditText et,
      @NonNull CircleImageView iv, @NonNull ImageView ivClose, @NonNull ImageView ivScan,
      @NonNull LinearLayout llPerson, @NonNull RoundTextView tvDone, @NonNull TextView tvLevel,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.et = et;
    this.iv = iv;
    this.ivClose = ivClose;
    this.ivScan = ivScan;
    this.llPerson = llPerson;
    this.tvDone = tvDone;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, but the root is attached separately below. When
    // attachToParent is true, the parent must not be null.
    View root = inflater.inflate(R.layout.popup_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupInviteBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break carries the failed id to the throw after
    // this block. If et and iv exist but iv_close does not, the message names iv_close.
    missingId: {
      id = R.id.et;
      EditText et = rootView.findViewById(id);
      if (et == null) {
        break missingId;
      }

      id = R.id.iv;
      // findViewById infers its return type from the assignment, so a view with id iv that is not
      // a CircleImageView causes a ClassCastException here, not a null.
      CircleImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.ll_person;
      LinearLayout llPerson = rootView.findViewById(id);
      if (llPerson == null) {
        break missingId;
      }

      id = R.id.tv_done;
      RoundTextView tvDone = rootView.findViewById(id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // This point is reached only after all eight lookups succeed. The root is cast to
      // LinearLayout, which is the type that getRoot exposes.
      return new PopupInviteBinding((LinearLayout) rootView, et, iv, ivClose, ivScan, llPerson,
          tvDone, tvLevel, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
