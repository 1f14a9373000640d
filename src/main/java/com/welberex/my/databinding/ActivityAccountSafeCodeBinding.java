/*
 * Wraps the verification-code screen layout in typed fields for the code input, the title bar and
 * back icon, the get-code text, the next button and a tip text. inflate produces the view tree and
 * passes it to bind, which finds the six views by id in a fixed order. bind returns the binding
 * only if all six are present and throws otherwise. getRoot returns the LinearLayout at the top.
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

import com.welberex.base.view.RoundTextView;
import com.welberex.my.R;

public final class ActivityAccountSafeCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ImageView titleBackTv;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final RoundTextView tvNext;

  @NonNull
  public final TextView tvTip;

  /**
   * The constructor is private, which routes every instance through bind and its null checks.
   */
  private ActivityAccountSafeCodeBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull RelativeLayout rlTitle, @NonNull ImageView titleBackTv, @NonNull TextView tvGetCode,
      @NonNull RoundTextView tvNext, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.rlTitle = rlTitle;
    this.titleBackTv = titleBackTv;
    this.tvGetCode = tvGetCode;
    this.tvNext = tvNext;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSafeCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSafeCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is passed as false here and addView follows, a caller that asks to attach
    // must supply a non-null parent.
    View root = inflater.inflate(R.layout.activity_account_safe_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSafeCodeBinding bind(@NonNull View rootView) {
    int id;
    // When a lookup returns null, the break leaves id set to that view's id. For example, a layout
    // without tv_next gets through et_code, rl_title, title_back_tv and tv_get_code, then reports
    // tv_next.
    missingId: {
      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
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

      id = R.id.tv_get_code;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_next;
      RoundTextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws instead of building the binding.
      return new ActivityAccountSafeCodeBinding((LinearLayout) rootView, etCode, rlTitle,
          titleBackTv, tvGetCode, tvNext, tvTip);
    }
    // The id is turned into its resource name so the thrown message names the missing view rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
