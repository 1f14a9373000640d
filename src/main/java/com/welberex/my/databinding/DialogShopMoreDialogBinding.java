/*
 * Wraps an inflated dialog_shop_more_dialog layout with a LinearLayout root and keeps references
 * to its four LinearLayout entries and the tvMessageNum text view. inflate creates the tree and
 * delegates to bind, which finds each child by ID and fails fast with a NullPointerException
 * naming the first missing ID.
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

public final class DialogShopMoreDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llPersonal;

  @NonNull
  public final TextView tvMessageNum;

  private DialogShopMoreDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFeedback, @NonNull LinearLayout llHome, @NonNull LinearLayout llMessage,
      @NonNull LinearLayout llPersonal, @NonNull TextView tvMessageNum) {
    this.rootView = rootView;
    this.llFeedback = llFeedback;
    this.llHome = llHome;
    this.llMessage = llMessage;
    this.llPersonal = llPersonal;
    this.tvMessageNum = tvMessageNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShopMoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShopMoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by the inflater, so the returned root
    // is the layout's own root; a true flag with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_shop_more_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShopMoreDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID in id first, so after a break id names the view that failed; with
    // ll_home missing, ll_feedback resolves, the loop of checks stops at R.id.ll_home, and the
    // message ends with package:id/ll_home.
    missingId: {
      id = R.id.ll_feedback;
      LinearLayout llFeedback = rootView.findViewById(id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.ll_home;
      LinearLayout llHome = rootView.findViewById(id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.ll_message;
      LinearLayout llMessage = rootView.findViewById(id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.ll_personal;
      LinearLayout llPersonal = rootView.findViewById(id);
      if (llPersonal == null) {
        break missingId;
      }

      id = R.id.tv_message_num;
      TextView tvMessageNum = rootView.findViewById(id);
      if (tvMessageNum == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new DialogShopMoreDialogBinding((LinearLayout) rootView, llFeedback, llHome, llMessage,
          llPersonal, tvMessageNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
