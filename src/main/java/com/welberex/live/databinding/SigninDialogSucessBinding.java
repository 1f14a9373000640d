/*
 * Binds the sign-in success dialog layout to typed views: inflate builds the tree from
 * signin_dialog_sucess and bind looks up the seven child views by id, returning a binding only
 * when all of them exist. The first missing id ends the search and becomes a NullPointerException
 * naming that resource, so callers never receive a half-filled binding.
 */
package com.welberex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.common.view.TypefaceTextView;
import com.welberex.live.R;

public final class SigninDialogSucessBinding implements ViewBinding {
  /**
   * Root view handed out by getRoot; bind casts the passed view to RelativeLayout, so the layout's
   * root must be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Declared as TypefaceTextView, so the view found for tv_content must be that class, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TypefaceTextView tvContent;

  @NonNull
  public final TextView tvIconVip;

  @NonNull
  public final TextView tvMessgae;

  @NonNull
  public final TextView tvTip;

  /**
   * Private so instances come only from bind, after every lookup has succeeded.
   */
  private SigninDialogSucessBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnOk,
      @NonNull ImageView ivBg, @NonNull ImageView ivIcon, @NonNull TypefaceTextView tvContent,
      @NonNull TextView tvIconVip, @NonNull TextView tvMessgae, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivBg = ivBg;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvIconVip = tvIconVip;
    this.tvMessgae = tvMessgae;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SigninDialogSucessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SigninDialogSucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.signin_dialog_sucess, parent, false);
    // Attaching by hand after a detached inflate means bind receives the layout root itself, not
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SigninDialogSucessBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so leaving the block early keeps the id of the first view
    // not found; the order is button, background, icon, content, vip label, message, tip.
    missingId: {
      id = R.id.btn_ok;
      TextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TypefaceTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_icon_vip;
      TextView tvIconVip = rootView.findViewById(id);
      if (tvIconVip == null) {
        break missingId;
      }

      id = R.id.tv_messgae;
      TextView tvMessgae = rootView.findViewById(id);
      if (tvMessgae == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      return new SigninDialogSucessBinding((RelativeLayout) rootView, btnOk, ivBg, ivIcon,
          tvContent, tvIconVip, tvMessgae, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
