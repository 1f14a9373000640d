package com.welberex.main.databinding;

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

import com.welberex.base.view.RoundTextView;
import com.welberex.main.R;

/**
 * A view binding for the layout {@code activity_account_login}. Use {@link ActivityAccountLoginBinding#inflate(LayoutInflater)}
 * to inflate or use {@link ActivityAccountLoginBinding#inflate(LayoutInflater,ViewGroup,boolean)} or
 * {@link ActivityAccountLoginBinding#bind(View)}.
 */
public final class ActivityAccountLoginBinding implements ViewBinding {
  /**
   * bind casts the inflated view to LinearLayout, so the top-level element of
   * activity_account_login must stay a LinearLayout or binding fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The {@code et_name} view of type {@link EditText}.
   */
  @NonNull
  public final EditText etName;

  /**
   * The {@code et_password} view of type {@link EditText}.
   */
  @NonNull
  public final EditText etPassword;

  /**
   * The {@code iv_clear} view of type {@link ImageView}.
   */
  @NonNull
  public final ImageView ivClear;

  /**
   * The {@code iv_eyes} view of type {@link ImageView}.
   */
  @NonNull
  public final ImageView ivEyes;

  /**
   * The {@code iv_select} view of type {@link ImageView}.
   */
  @NonNull
  public final ImageView ivSelect;

  /**
   * The {@code rl_title} view of type {@link RelativeLayout}.
   */
  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * The {@code title_back_tv} view of type {@link ImageView}.
   */
  @NonNull
  public final ImageView titleBackTv;

  /**
   * The {@code tv_agree} view of type {@link TextView}.
   */
  @NonNull
  public final TextView tvAgree;

  /**
   * The {@code tv_agrees} view of type {@link TextView}.
   */
  @NonNull
  public final TextView tvAgrees;

  /**
   * The {@code tv_forget} view of type {@link TextView}.
   */
  @NonNull
  public final TextView tvForget;

  /**
   * The {@code tv_login} view of type {@link RoundTextView}.
   */
  @NonNull
  public final RoundTextView tvLogin;

  /**
   * The {@code tv_select} view of type {@link TextView}.
   */
  @NonNull
  public final TextView tvSelect;

  /**
   * Instances are built only by bind, after every lookup has succeeded. That is why each public
   * field can be declared non-null.
   */
  private ActivityAccountLoginBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull EditText etPassword, @NonNull ImageView ivClear, @NonNull ImageView ivEyes,
      @NonNull ImageView ivSelect, @NonNull RelativeLayout rlTitle, @NonNull ImageView titleBackTv,
      @NonNull TextView tvAgree, @NonNull TextView tvAgrees, @NonNull TextView tvForget,
      @NonNull RoundTextView tvLogin, @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.etName = etName;
    this.etPassword = etPassword;
    this.ivClear = ivClear;
    this.ivEyes = ivEyes;
    this.ivSelect = ivSelect;
    this.rlTitle = rlTitle;
    this.titleBackTv = titleBackTv;
    this.tvAgree = tvAgree;
    this.tvAgrees = tvAgrees;
    this.tvForget = tvForget;
    this.tvLogin = tvLogin;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent, so the root gets no layout params from a container.
    // The caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach set to false so that the root, not the parent, is returned.
    // It is attached by hand below when asked. If attachToParent is true, parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_account_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountLoginBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view that was
    // not found. The error path below relies on that to name it.
    missingId: {
      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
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

      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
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

      id = R.id.tv_agree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_agrees;
      TextView tvAgrees = rootView.findViewById(id);
      if (tvAgrees == null) {
        break missingId;
      }

      id = R.id.tv_forget;
      TextView tvForget = rootView.findViewById(id);
      if (tvForget == null) {
        break missingId;
      }

      id = R.id.tv_login;
      RoundTextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      // This point is reached only when all twelve views were found. The cast still fails if
      // rootView is not a LinearLayout.
      return new ActivityAccountLoginBinding((LinearLayout) rootView, etName, etPassword, ivClear,
          ivEyes, ivSelect, rlTitle, titleBackTv, tvAgree, tvAgrees, tvForget, tvLogin, tvSelect);
    }
    // This line runs only after a break. getResourceName turns the numeric id into its
    // package:id/entry name, for example ending in id/et_password, so the exception names the view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
