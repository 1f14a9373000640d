/*
 * Holds direct references to the views of R.layout.activity_password, so a screen can use them
 * without doing its own lookups. Callers start from one of the inflate methods, which build the
 * layout and pass its root to bind, or they call bind on a view tree inflated elsewhere. bind
 * resolves all nine required child views and builds an instance only if every one is found, so
 * each public field is non-null for the life of the object. The root is kept private and returned
 * by getRoot as a LinearLayout.
 */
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

public final class ActivityPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordConfirm;

  @NonNull
  public final ImageView ivPasswordConfirmEyes;

  @NonNull
  public final ImageView ivPasswordEyes;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ImageView titleBackTv;

  @NonNull
  public final RoundTextView tvNext;

  @NonNull
  public final TextView tvPasswordDesc;

  @NonNull
  public final TextView tvSubtitle;

  private ActivityPasswordBinding(@NonNull LinearLayout rootView, @NonNull EditText etPassword,
      @NonNull EditText etPasswordConfirm, @NonNull ImageView ivPasswordConfirmEyes,
      @NonNull ImageView ivPasswordEyes, @NonNull RelativeLayout rlTitle,
      @NonNull ImageView titleBackTv, @NonNull RoundTextView tvNext,
      @NonNull TextView tvPasswordDesc, @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.etPasswordConfirm = etPasswordConfirm;
    this.ivPasswordConfirmEyes = ivPasswordConfirmEyes;
    this.ivPasswordEyes = ivPasswordEyes;
    this.rlTitle = rlTitle;
    this.titleBackTv = titleBackTv;
    this.tvNext = tvNext;
    this.tvPasswordDesc = tvPasswordDesc;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays unattached
    // until the caller places it, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a non-null parent only supplies layout parameters and the view is
    // not added to it. The add happens below only when requested, so attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so breaking out of this labelled block leaves id
    // naming the first view that was not found. The lookups run in a fixed order and stop at the
    // first miss.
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

      id = R.id.iv_password_confirm_eyes;
      ImageView ivPasswordConfirmEyes = rootView.findViewById(id);
      if (ivPasswordConfirmEyes == null) {
        break missingId;
      }

      id = R.id.iv_password_eyes;
      ImageView ivPasswordEyes = rootView.findViewById(id);
      if (ivPasswordEyes == null) {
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

      id = R.id.tv_next;
      RoundTextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_password_desc;
      TextView tvPasswordDesc = rootView.findViewById(id);
      if (tvPasswordDesc == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ActivityPasswordBinding((LinearLayout) rootView, etPassword, etPasswordConfirm,
          ivPasswordConfirmEyes, ivPasswordEyes, rlTitle, titleBackTv, tvNext, tvPasswordDesc,
          tvSubtitle);
    }
    // Example: if et_password is found but et_password_confirm is not, id holds
    // R.id.et_password_confirm here, and the message ends with its full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
