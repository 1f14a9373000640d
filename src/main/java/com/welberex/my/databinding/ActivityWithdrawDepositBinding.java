/*
 * Binds the activity_withdraw_deposit layout into a holder of final view references whose root is
 * a LinearLayout. inflate builds the view tree and passes its root to bind. bind looks up each
 * child by id, stops at the first one it cannot find and reports it by resource name, or otherwise
 * passes every view to the private constructor. getRoot and llLayout return the same LinearLayout.
 */
package com.welberex.my.databinding;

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

import com.welberex.my.R;

public final class ActivityWithdrawDepositBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addCardInfomation;

  @NonNull
  public final TextView cardInfomationTv;

  @NonNull
  public final EditText etScore;

  @NonNull
  public final ImageView ivTitleLeft;

  /**
   * Not looked up by id but taken from the root itself in bind, so it is always the same object as
   * rootView.
   */
  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView presentScoreTv;

  @NonNull
  public final TextView signTv;

  @NonNull
  public final TextView signsTv;

  @NonNull
  public final TextView tvCashOutType;

  @NonNull
  public final TextView withdrawTv;

  @NonNull
  public final TextView withdrawsTv;

  /**
   * Private, so bind is the only source of instances. bind passes the root twice, as rootView and
   * as llLayout.
   */
  private ActivityWithdrawDepositBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addCardInfomation, @NonNull TextView cardInfomationTv,
      @NonNull EditText etScore, @NonNull ImageView ivTitleLeft, @NonNull LinearLayout llLayout,
      @NonNull TextView presentScoreTv, @NonNull TextView signTv, @NonNull TextView signsTv,
      @NonNull TextView tvCashOutType, @NonNull TextView withdrawTv, @NonNull TextView withdrawsTv) {
    this.rootView = rootView;
    this.addCardInfomation = addCardInfomation;
    this.cardInfomationTv = cardInfomationTv;
    this.etScore = etScore;
    this.ivTitleLeft = ivTitleLeft;
    this.llLayout = llLayout;
    this.presentScoreTv = presentScoreTv;
    this.signTv = signTv;
    this.signsTv = signsTv;
    this.tvCashOutType = tvCashOutType;
    this.withdrawTv = withdrawTv;
    this.withdrawsTv = withdrawsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot set to false, the returned view is the layout root rather than the parent.
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_withdraw_deposit, parent, false);
    // When this flag is true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does ten id lookups in order, each one searching rootView and its descendants, and the first
   * null result leaves the block at once.
   */
  @NonNull
  public static ActivityWithdrawDepositBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.add_card_infomation;
      TextView addCardInfomation = rootView.findViewById(id);
      if (addCardInfomation == null) {
        break missingId;
      }

      id = R.id.card_infomation_tv;
      TextView cardInfomationTv = rootView.findViewById(id);
      if (cardInfomationTv == null) {
        break missingId;
      }

      id = R.id.et_score;
      EditText etScore = rootView.findViewById(id);
      if (etScore == null) {
        break missingId;
      }

      id = R.id.iv_title_left;
      ImageView ivTitleLeft = rootView.findViewById(id);
      if (ivTitleLeft == null) {
        break missingId;
      }

      // The root is used directly, so there is no lookup and id keeps the previous value,
      // iv_title_left. If the root is not a LinearLayout, a ClassCastException is thrown here,
      // before present_score_tv and the later ids are checked.
      LinearLayout llLayout = (LinearLayout) rootView;

      id = R.id.present_score_tv;
      TextView presentScoreTv = rootView.findViewById(id);
      if (presentScoreTv == null) {
        break missingId;
      }

      id = R.id.sign_tv;
      TextView signTv = rootView.findViewById(id);
      if (signTv == null) {
        break missingId;
      }

      id = R.id.signs_tv;
      TextView signsTv = rootView.findViewById(id);
      if (signsTv == null) {
        break missingId;
      }

      id = R.id.tv_cash_out_type;
      TextView tvCashOutType = rootView.findViewById(id);
      if (tvCashOutType == null) {
        break missingId;
      }

      id = R.id.withdraw_tv;
      TextView withdrawTv = rootView.findViewById(id);
      if (withdrawTv == null) {
        break missingId;
      }

      id = R.id.withdraws_tv;
      TextView withdrawsTv = rootView.findViewById(id);
      if (withdrawsTv == null) {
        break missingId;
      }

      return new ActivityWithdrawDepositBinding((LinearLayout) rootView, addCardInfomation,
          cardInfomationTv, etScore, ivTitleLeft, llLayout, presentScoreTv, signTv, signsTv,
          tvCashOutType, withdrawTv, withdrawsTv);
    }
    // Only the break paths arrive here, with id set to the lookup that found nothing. For example,
    // if sign_tv is absent the message ends with id/sign_tv, and signs_tv and the later views are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
