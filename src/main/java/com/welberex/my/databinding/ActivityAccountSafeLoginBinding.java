/*
 * Ties the password-reset screen layout to its views. These are two password inputs, a clear icon
 * and an eye icon, the title bar with its back icon, and a save button. The public fields are
 * meant to be read after inflate or bind returns. bind checks all seven ids before it builds the
 * instance, and getRoot gives the LinearLayout root.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.base.view.RoundTextView;
import com.welberex.my.R;

public final class ActivityAccountSafeLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordConfirm;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivEyes;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ImageView titleBackTv;

  @NonNull
  public final RoundTextView tvSave;

  /**
   * The constructor is private, so instances exist only after bind has found every view. That
   * keeps the NonNull annotations on the final fields accurate.
   */
  private ActivityAccountSafeLoginBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPassword, @NonNull EditText etPasswordConfirm,
      @NonNull ImageView ivClear, @NonNull ImageView ivEyes, @NonNull RelativeLayout rlTitle,
      @NonNull ImageView titleBackTv, @NonNull RoundTextView tvSave) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.etPasswordConfirm = etPasswordConfirm;
    this.ivClear = ivClear;
    this.ivEyes = ivEyes;
    this.rlTitle = rlTitle;
    this.titleBackTv = titleBackTv;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSafeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSafeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached and added afterward, so parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.activity_account_safe_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSafeLoginBinding bind(@NonNull View rootView) {
    int id;
    // A null result at any step breaks out with id still set to that step's view. For example, if
    // iv_eyes is missing, both password fields and iv_clear have already resolved, and iv_eyes is
    // the name reported.
    missingId: {
      id = R.id.et_password;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_password_confirm;
      EditText etPasswordConfirm = rootView.findViewById(id);
      if (etPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_eyes;
      ImageView ivEyes = rootView.findViewById(id);
      if (ivEyes == null) {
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

      id = R.id.tv_save;
      RoundTextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // This works only when the layout's top element is a LinearLayout; any other root type makes
      // the cast throw.
      return new ActivityAccountSafeLoginBinding((LinearLayout) rootView, etPassword,
          etPasswordConfirm, ivClear, ivEyes, rlTitle, titleBackTv, tvSave);
    }
    // The resource name of the failing id goes into the exception text so the missing view can be
    // found in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
