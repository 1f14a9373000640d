/*
 * Binds the payment-password screen layout to its title bar, back icon and a GridPasswordView for
 * entering the password. inflate hands the new tree to bind, which resolves the three ids in
 * order. bind builds the binding only when all three are present and otherwise throws a
 * NullPointerException that names the missing id. getRoot returns the LinearLayout root.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.common.view.gridpass.GridPasswordView;
import com.welberex.my.R;

public final class ActivityAccountSafePayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ImageView titleBackTv;

  @NonNull
  public final GridPasswordView viewPassword;

  /**
   * The constructor is private, so only bind creates instances, and only after each of the three
   * views was found.
   */
  private ActivityAccountSafePayBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlTitle, @NonNull ImageView titleBackTv,
      @NonNull GridPasswordView viewPassword) {
    this.rootView = rootView;
    this.rlTitle = rlTitle;
    this.titleBackTv = titleBackTv;
    this.viewPassword = viewPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSafePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSafePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand with addView after an unattached inflate, so attachToParent being
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_account_safe_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSafePayBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break reports the view that failed. For example, if
    // view_password is absent, the two title views resolve first and view_password is named in the
    // error.
    missingId: {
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

      id = R.id.view_password;
      GridPasswordView viewPassword = rootView.findViewById(id);
      if (viewPassword == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root fails with a
      // ClassCastException.
      return new ActivityAccountSafePayBinding((LinearLayout) rootView, rlTitle, titleBackTv,
          viewPassword);
    }
    // getResourceName maps the numeric id to its readable name for the message of the exception
    // thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
