/*
 * Inflates or wraps the popup_win_award layout and holds its LinearLayout root with four TextViews
 * and two ImageViews found by id. bind searches again_tv, back_tv, message_tv, show_cry_iv,
 * show_iv and title_tv in that order. It builds the binding only when all six exist, and otherwise
 * throws with the first missing id. The inflate overloads add optional attachment and nothing
 * else.
 */
package com.welberex.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.task.R;

public final class PopupWinAwardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView againTv;

  @NonNull
  public final TextView backTv;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final ImageView showCryIv;

  @NonNull
  public final ImageView showIv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so bind is the only source of instances and all six views are non-null.
   */
  private PopupWinAwardBinding(@NonNull LinearLayout rootView, @NonNull TextView againTv,
      @NonNull TextView backTv, @NonNull TextView messageTv, @NonNull ImageView showCryIv,
      @NonNull ImageView showIv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.againTv = againTv;
    this.backTv = backTv;
    this.messageTv = messageTv;
    this.showCryIv = showCryIv;
    this.showIv = showIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWinAwardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWinAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root. A non-null parent only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.popup_win_award, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWinAwardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.again_tv;
      TextView againTv = rootView.findViewById(id);
      if (againTv == null) {
        break missingId;
      }

      id = R.id.back_tv;
      TextView backTv = rootView.findViewById(id);
      if (backTv == null) {
        break missingId;
      }

      id = R.id.message_tv;
      TextView messageTv = rootView.findViewById(id);
      if (messageTv == null) {
        break missingId;
      }

      // show_cry_iv and show_iv are separate ids looked up independently, and both must exist.
      id = R.id.show_cry_iv;
      ImageView showCryIv = rootView.findViewById(id);
      if (showCryIv == null) {
        break missingId;
      }

      id = R.id.show_iv;
      ImageView showIv = rootView.findViewById(id);
      if (showIv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // A top view that is not a LinearLayout fails this cast with ClassCastException.
      return new PopupWinAwardBinding((LinearLayout) rootView, againTv, backTv, messageTv,
          showCryIv, showIv, titleTv);
    }
    // Example: if message_tv is the first absent view, id stays at R.id.message_tv and that name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
