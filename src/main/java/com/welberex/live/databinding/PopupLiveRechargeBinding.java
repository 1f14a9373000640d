/*
 * Binds the seven child views of the popup_live_recharge layout, under a ConstraintLayout root, to
 * typed public fields. The inflate overloads build the tree and pass its root to bind. bind looks
 * up each id in alphabetical order, casts it, and hands the set to the private constructor, or
 * throws naming the first id it cannot find.
 */
package com.welberex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welberex.live.R;

public final class PopupLiveRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBalancePrefix;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvAgreement;

  /**
   * Bound as a plain TextView here, while the gift popup binding casts its tv_balance to
   * AppCompatTextView; each binding checks only against its own declared type.
   */
  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalancePrefix;

  @NonNull
  public final AppCompatTextView tvDone;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private PopupLiveRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBalancePrefix, @NonNull RecyclerView rv, @NonNull TextView tvAgreement,
      @NonNull TextView tvBalance, @NonNull TextView tvBalancePrefix,
      @NonNull AppCompatTextView tvDone, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBalancePrefix = ivBalancePrefix;
    this.rv = rv;
    this.tvAgreement = tvAgreement;
    this.tvBalance = tvBalance;
    this.tvBalancePrefix = tvBalancePrefix;
    this.tvDone = tvDone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLiveRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The one-argument inflate delegates here with a null parent and false. A true attachToParent
   * needs a non-null parent, because the root is added with parent.addView.
   */
  @NonNull
  public static PopupLiveRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the parent here only supplies layout params.
    View root = inflater.inflate(R.layout.popup_live_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLiveRechargeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the error.
    int id;
    // If several ids are missing, only the first in this order is reported. For example, with
    // tv_agreement and tv_done both absent, the third step breaks and tv_done is never looked up.
    missingId: {
      id = R.id.iv_balance_prefix;
      ImageView ivBalancePrefix = (ImageView) rootView.findViewById(id);
      if (ivBalancePrefix == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = (TextView) rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = (TextView) rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_balance_prefix;
      TextView tvBalancePrefix = (TextView) rootView.findViewById(id);
      if (tvBalancePrefix == null) {
        break missingId;
      }

      id = R.id.tv_done;
      AppCompatTextView tvDone = (AppCompatTextView) rootView.findViewById(id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind is given a view that is not a
      // ConstraintLayout.
      return new PopupLiveRechargeBinding((ConstraintLayout) rootView, ivBalancePrefix, rv,
          tvAgreement, tvBalance, tvBalancePrefix, tvDone, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
