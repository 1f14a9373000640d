/*
 * Gives typed access to the three TextViews of the popup_withdraw layout under a LinearLayout
 * root. inflate creates the tree, and bind finds dialog_information_tv, know_tv and what_tv in
 * that order. bind throws at the first view that is missing and otherwise builds the binding with
 * final fields.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.my.R;

public final class PopupWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogInformationTv;

  @NonNull
  public final TextView knowTv;

  @NonNull
  public final TextView whatTv;

  private PopupWithdrawBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogInformationTv, @NonNull TextView knowTv, @NonNull TextView whatTv) {
    this.rootView = rootView;
    this.dialogInformationTv = dialogInformationTv;
    this.knowTv = knowTv;
    this.whatTv = whatTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater and done by addView below, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWithdrawBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialog_information_tv;
      TextView dialogInformationTv = rootView.findViewById(id);
      if (dialogInformationTv == null) {
        break missingId;
      }

      id = R.id.know_tv;
      TextView knowTv = rootView.findViewById(id);
      if (knowTv == null) {
        break missingId;
      }

      id = R.id.what_tv;
      TextView whatTv = rootView.findViewById(id);
      if (whatTv == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; another type throws ClassCastException even when all
      // three TextViews exist.
      return new PopupWithdrawBinding((LinearLayout) rootView, dialogInformationTv, knowTv,
          whatTv);
    }
    // Reached only by a break, so id names the first absent view; for example, it is know_tv when
    // dialog_information_tv was found but know_tv was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
