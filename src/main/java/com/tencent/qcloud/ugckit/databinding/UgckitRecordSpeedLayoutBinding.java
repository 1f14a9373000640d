/*
 * Gives typed access to the record-speed selector: a LinearLayout root, a RadioGroup and five
 * speed buttons. Both inflate overloads build the tree from R.layout.ugckit_record_speed_layout
 * and pass the root to bind. bind finds each view once by id, in the order shown, and fails on the
 * first absent one.
 */
package com.tencent.qcloud.ugckit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.ugckit.R;

public final class UgckitRecordSpeedLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbFast;

  @NonNull
  public final RadioButton rbFastest;

  @NonNull
  public final RadioButton rbNormal;

  @NonNull
  public final RadioButton rbSlow;

  @NonNull
  public final RadioButton rbSlowest;

  @NonNull
  public final RadioGroup rgRecordSpeed;

  private UgckitRecordSpeedLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rbFast, @NonNull RadioButton rbFastest, @NonNull RadioButton rbNormal,
      @NonNull RadioButton rbSlow, @NonNull RadioButton rbSlowest,
      @NonNull RadioGroup rgRecordSpeed) {
    this.rootView = rootView;
    this.rbFast = rbFast;
    this.rbFastest = rbFastest;
    this.rbNormal = rbNormal;
    this.rbSlow = rbSlow;
    this.rbSlowest = rbSlowest;
    this.rgRecordSpeed = rgRecordSpeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgckitRecordSpeedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgckitRecordSpeedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the root, not parent, is returned. attachToParent true
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.ugckit_record_speed_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgckitRecordSpeedLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // Buttons are resolved before their group. Because findViewById searches the whole subtree,
      // their nesting does not matter to the lookup.
      id = R.id.rb_fast;
      RadioButton rbFast = rootView.findViewById(id);
      if (rbFast == null) {
        break missingId;
      }

      id = R.id.rb_fastest;
      RadioButton rbFastest = rootView.findViewById(id);
      if (rbFastest == null) {
        break missingId;
      }

      id = R.id.rb_normal;
      RadioButton rbNormal = rootView.findViewById(id);
      if (rbNormal == null) {
        break missingId;
      }

      id = R.id.rb_slow;
      RadioButton rbSlow = rootView.findViewById(id);
      if (rbSlow == null) {
        break missingId;
      }

      id = R.id.rb_slowest;
      RadioButton rbSlowest = rootView.findViewById(id);
      if (rbSlowest == null) {
        break missingId;
      }

      id = R.id.rg_record_speed;
      RadioGroup rgRecordSpeed = rootView.findViewById(id);
      if (rgRecordSpeed == null) {
        break missingId;
      }

      // The LinearLayout cast of the root comes last, so a root of another type passes all six
      // lookups and then throws ClassCastException.
      return new UgckitRecordSpeedLayoutBinding((LinearLayout) rootView, rbFast, rbFastest,
          rbNormal, rbSlow, rbSlowest, rgRecordSpeed);
    }
    // If only rg_record_speed is absent, all five buttons are found first and the message names
    // the group's id, resolved through the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
