/*
 * Inflates the anchor red-packet popup and binds fifteen child views under a LinearLayout root,
 * among them two EditTexts, three ImageViews and a TypefaceTextView. The one-argument inflate
 * passes a null parent and no attach. The three-argument form inflates unattached and optionally
 * adds the root to parent, and both forms end in bind. bind looks up each id in a fixed order and
 * stops at the first miss, so each call reports only one missing view even when several are
 * absent.
 */
package com.welberex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.common.view.TypefaceTextView;
import com.welberex.live.R;

public final class PopupAnchorRedPacketBinding implements ViewBinding {
  /**
   * Kept typed as LinearLayout, so getRoot can return it without a cast at each call site.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final ImageView ivLater;

  @NonNull
  public final ImageView ivNow;

  @NonNull
  public final ImageView ivRandom;

  @NonNull
  public final TypefaceTextView tvAmount;

  @NonNull
  public final TextView tvAmountDesc;

  @NonNull
  public final TextView tvAverage;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvInitAmount;

  @NonNull
  public final TextView tvInitNum;

  @NonNull
  public final TextView tvLater;

  @NonNull
  public final TextView tvNow;

  @NonNull
  public final TextView tvNumDesc;

  @NonNull
  public final TextView tvRandom;

  /**
   * Private, so instances come only from bind, which passes each argument only after finding it
   * non-null.
   */
  private PopupAnchorRedPacketBinding(@NonNull LinearLayout rootView, @NonNull EditText etAmount,
      @NonNull EditText etNum, @NonNull ImageView ivLater, @NonNull ImageView ivNow,
      @NonNull ImageView ivRandom, @NonNull TypefaceTextView tvAmount,
      @NonNull TextView tvAmountDesc, @NonNull TextView tvAverage, @NonNull TextView tvDone,
      @NonNull TextView tvInitAmount, @NonNull TextView tvInitNum, @NonNull TextView tvLater,
      @NonNull TextView tvNow, @NonNull TextView tvNumDesc, @NonNull TextView tvRandom) {
    this.rootView = rootView;
    this.etAmount = etAmount;
    this.etNum = etNum;
    this.ivLater = ivLater;
    this.ivNow = ivNow;
    this.ivRandom = ivRandom;
    this.tvAmount = tvAmount;
    this.tvAmountDesc = tvAmountDesc;
    this.tvAverage = tvAverage;
    this.tvDone = tvDone;
    this.tvInitAmount = tvInitAmount;
    this.tvInitNum = tvInitNum;
    this.tvLater = tvLater;
    this.tvNow = tvNow;
    this.tvNumDesc = tvNumDesc;
    this.tvRandom = tvRandom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAnchorRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created with no parent and no layout
    // parameters from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAnchorRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, whatever attachToParent says; attachment is handled by addView
    // below.
    View root = inflater.inflate(R.layout.popup_anchor_red_packet, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    // bind runs after attachment, so a missing-view failure leaves the inflated root already added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static PopupAnchorRedPacketBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookups run in this fixed order; when several views are absent, the error names whichever
      // comes first here.
      id = R.id.et_amount;
      EditText etAmount = rootView.findViewById(id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.et_num;
      EditText etNum = rootView.findViewById(id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.iv_later;
      ImageView ivLater = rootView.findViewById(id);
      if (ivLater == null) {
        break missingId;
      }

      id = R.id.iv_now;
      ImageView ivNow = rootView.findViewById(id);
      if (ivNow == null) {
        break missingId;
      }

      id = R.id.iv_random;
      ImageView ivRandom = rootView.findViewById(id);
      if (ivRandom == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TypefaceTextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_desc;
      TextView tvAmountDesc = rootView.findViewById(id);
      if (tvAmountDesc == null) {
        break missingId;
      }

      id = R.id.tv_average;
      TextView tvAverage = rootView.findViewById(id);
      if (tvAverage == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = rootView.findViewById(id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_init_amount;
      TextView tvInitAmount = rootView.findViewById(id);
      if (tvInitAmount == null) {
        break missingId;
      }

      id = R.id.tv_init_num;
      TextView tvInitNum = rootView.findViewById(id);
      if (tvInitNum == null) {
        break missingId;
      }

      id = R.id.tv_later;
      TextView tvLater = rootView.findViewById(id);
      if (tvLater == null) {
        break missingId;
      }

      id = R.id.tv_now;
      TextView tvNow = rootView.findViewById(id);
      if (tvNow == null) {
        break missingId;
      }

      id = R.id.tv_num_desc;
      TextView tvNumDesc = rootView.findViewById(id);
      if (tvNumDesc == null) {
        break missingId;
      }

      id = R.id.tv_random;
      TextView tvRandom = rootView.findViewById(id);
      if (tvRandom == null) {
        break missingId;
      }

      // The cast happens only once all fifteen views are found, so a non-LinearLayout root throws
      // ClassCastException instead of the missing-view error.
      return new PopupAnchorRedPacketBinding((LinearLayout) rootView, etAmount, etNum, ivLater,
          ivNow, ivRandom, tvAmount, tvAmountDesc, tvAverage, tvDone, tvInitAmount, tvInitNum,
          tvLater, tvNow, tvNumDesc, tvRandom);
    }
    // getResourceName turns the numeric id back into a package:id/name string; for example, a
    // missing et_num yields a message ending in id/et_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
