/*
 * Wraps the views of the popup_real_name layout in one object, so callers reach each child through
 * a typed final field instead of repeated lookups. Callers get an instance from an inflate
 * overload, which inflates the layout and hands its root to bind, or they call bind directly on a
 * view that already holds this layout. bind looks up twenty child ids in a fixed order and builds
 * the object only once every lookup has succeeded, so every field is non-null after construction.
 * getRoot returns the LinearLayout root that the caller adds to a window or parent.
 */
package com.welberex.common.databinding;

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

import com.welberex.common.R;
import com.welberex.common.view.ETextView;
import com.welberex.common.view.X5WebView;

public final class PopupRealNameBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the given view to LinearLayout, so a layout with
   * another root class fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPopupClose;

  @NonNull
  public final LinearLayout layVerify;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final RelativeLayout rlLoad;

  @NonNull
  public final RelativeLayout rlVerify;

  /**
   * Typed as LinearLayout despite its tv prefix. bind reads this id with that type, so changing
   * the view in the layout means changing this field too.
   */
  @NonNull
  public final LinearLayout tvAuthentication;

  @NonNull
  public final ETextView tvContent;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvHideA;

  @NonNull
  public final TextView tvHideB;

  @NonNull
  public final TextView tvHideC;

  @NonNull
  public final TextView tvHideD;

  @NonNull
  public final TextView tvLater;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVerifyDone;

  @NonNull
  public final X5WebView x5webview;

  /**
   * Private, so instances come only from bind, which has already found every argument; the
   * references are stored without further checks.
   */
  private PopupRealNameBinding(@NonNull LinearLayout rootView, @NonNull EditText etNum,
      @NonNull ImageView iv, @NonNull ImageView ivClose, @NonNull ImageView ivPopupClose,
      @NonNull LinearLayout layVerify, @NonNull LinearLayout llAll,
      @NonNull RelativeLayout rlClose, @NonNull RelativeLayout rlLoad,
      @NonNull RelativeLayout rlVerify, @NonNull LinearLayout tvAuthentication,
      @NonNull ETextView tvContent, @NonNull TextView tvDone, @NonNull TextView tvHideA,
      @NonNull TextView tvHideB, @NonNull TextView tvHideC, @NonNull TextView tvHideD,
      @NonNull TextView tvLater, @NonNull TextView tvTitle, @NonNull TextView tvVerifyDone,
      @NonNull X5WebView x5webview) {
    this.rootView = rootView;
    this.etNum = etNum;
    this.iv = iv;
    this.ivClose = ivClose;
    this.ivPopupClose = ivPopupClose;
    this.layVerify = layVerify;
    this.llAll = llAll;
    this.rlClose = rlClose;
    this.rlLoad = rlLoad;
    this.rlVerify = rlVerify;
    this.tvAuthentication = tvAuthentication;
    this.tvContent = tvContent;
    this.tvDone = tvDone;
    this.tvHideA = tvHideA;
    this.tvHideB = tvHideB;
    this.tvHideC = tvHideC;
    this.tvHideD = tvHideD;
    this.tvLater = tvLater;
    this.tvTitle = tvTitle;
    this.tvVerifyDone = tvVerifyDone;
    this.x5webview = x5webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRealNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root, while the parent still lets
    // the inflater build the root's layout params. With true, inflate would return the parent
    // instead, and bind would search the parent rather than this layout.
    View root = inflater.inflate(R.layout.popup_real_name, parent, false);
    // A caller that passes true must also pass a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRealNameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // In this labeled block, the first lookup that returns null jumps past the return to the error
    // path with id still holding that view's id. So only the first missing view in this order is
    // reported, even if several are absent.
    missingId: {
      id = R.id.et_num;
      // findViewById checks the root itself and then its descendants. Its generic result is cast
      // to the declared type on assignment, so an id bound to a different view class throws
      // ClassCastException here rather than being reported as missing.
      EditText etNum = rootView.findViewById(id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_popup_close;
      ImageView ivPopupClose = rootView.findViewById(id);
      if (ivPopupClose == null) {
        break missingId;
      }

      id = R.id.layVerify;
      LinearLayout layVerify = rootView.findViewById(id);
      if (layVerify == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = rootView.findViewById(id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.rl_close;
      RelativeLayout rlClose = rootView.findViewById(id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.rl_load;
      RelativeLayout rlLoad = rootView.findViewById(id);
      if (rlLoad == null) {
        break missingId;
      }

      id = R.id.rl_verify;
      RelativeLayout rlVerify = rootView.findViewById(id);
      if (rlVerify == null) {
        break missingId;
      }

      id = R.id.tv_authentication;
      LinearLayout tvAuthentication = rootView.findViewById(id);
      if (tvAuthentication == null) {
        break missingId;
      }

      id = R.id.tv_content;
      ETextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = rootView.findViewById(id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tvHideA;
      TextView tvHideA = rootView.findViewById(id);
      if (tvHideA == null) {
        break missingId;
      }

      id = R.id.tvHideB;
      TextView tvHideB = rootView.findViewById(id);
      if (tvHideB == null) {
        break missingId;
      }

      id = R.id.tvHideC;
      TextView tvHideC = rootView.findViewById(id);
      if (tvHideC == null) {
        break missingId;
      }

      id = R.id.tvHideD;
      TextView tvHideD = rootView.findViewById(id);
      if (tvHideD == null) {
        break missingId;
      }

      id = R.id.tv_later;
      TextView tvLater = rootView.findViewById(id);
      if (tvLater == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_verify_done;
      TextView tvVerifyDone = rootView.findViewById(id);
      if (tvVerifyDone == null) {
        break missingId;
      }

      id = R.id.x5webview;
      X5WebView x5webview = rootView.findViewById(id);
      if (x5webview == null) {
        break missingId;
      }

      return new PopupRealNameBinding((LinearLayout) rootView, etNum, iv, ivClose, ivPopupClose,
          layVerify, llAll, rlClose, rlLoad, rlVerify, tvAuthentication, tvContent, tvDone,
          tvHideA, tvHideB, tvHideC, tvHideD, tvLater, tvTitle, tvVerifyDone, x5webview);
    }
    // getResourceName turns the numeric id into its full resource name for the message. For
    // example, if the tv_done lookup fails first, id holds R.id.tv_done and the message ends with
    // that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
