/*
 * Binds a password-entry layout: a GridPasswordView plus six plain View indicators, all found by
 * id under one RelativeLayout root. Each inflate overload builds the views from the layout
 * resource and hands the root to bind, which is also the entry point for an existing hierarchy.
 * bind checks the seven children in declaration order and throws on the first absent one. After
 * construction the fields are final and nothing else is stored.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.common.view.gridpass.GridPasswordView;
import com.welberex.my.R;

public final class LayoutPayPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridPasswordView etCode;

  /**
   * indicator1 through indicator6 are typed only as View, so callers reach just the base View API
   * on them.
   */
  @NonNull
  public final View indicator1;

  @NonNull
  public final View indicator2;

  @NonNull
  public final View indicator3;

  @NonNull
  public final View indicator4;

  @NonNull
  public final View indicator5;

  @NonNull
  public final View indicator6;

  private LayoutPayPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull GridPasswordView etCode, @NonNull View indicator1, @NonNull View indicator2,
      @NonNull View indicator3, @NonNull View indicator4, @NonNull View indicator5,
      @NonNull View indicator6) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.indicator1 = indicator1;
    this.indicator2 = indicator2;
    this.indicator3 = indicator3;
    this.indicator4 = indicator4;
    this.indicator5 = indicator5;
    this.indicator6 = indicator6;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // At this step a given parent only supplies layout params. Whether the view joins that parent
    // is decided by the flag check below.
    View root = inflater.inflate(R.layout.layout_pay_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPayPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run et_code first, then indicator1 to indicator6. If indicator3 and indicator5 were
    // both absent, id would still hold R.id.indicator3 at the break, so only that one is reported.
    missingId: {
      id = R.id.et_code;
      GridPasswordView etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.indicator1;
      View indicator1 = rootView.findViewById(id);
      if (indicator1 == null) {
        break missingId;
      }

      id = R.id.indicator2;
      View indicator2 = rootView.findViewById(id);
      if (indicator2 == null) {
        break missingId;
      }

      id = R.id.indicator3;
      View indicator3 = rootView.findViewById(id);
      if (indicator3 == null) {
        break missingId;
      }

      id = R.id.indicator4;
      View indicator4 = rootView.findViewById(id);
      if (indicator4 == null) {
        break missingId;
      }

      id = R.id.indicator5;
      View indicator5 = rootView.findViewById(id);
      if (indicator5 == null) {
        break missingId;
      }

      id = R.id.indicator6;
      View indicator6 = rootView.findViewById(id);
      if (indicator6 == null) {
        break missingId;
      }

      // The constructor is private, so every instance comes through this path with all seven views
      // checked non-null.
      return new LayoutPayPasswordBinding((RelativeLayout) rootView, etCode, indicator1, indicator2,
          indicator3, indicator4, indicator5, indicator6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
