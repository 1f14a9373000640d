/*
 * Binds the views of the activity_verify_bank_card_next layout into one holder of final
 * references, and the layout's root must be a LinearLayout. A caller either inflates the layout
 * through one of the two inflate overloads or passes an already inflated view to bind. Both paths
 * end in bind, which looks up every child by id and hands them all to the private constructor.
 * After that the object holds nothing but those references, reached through its public fields and
 * getRoot, so a new one is built whenever the layout is inflated again.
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

import com.welberex.my.R;

/**
 * Each public field refers to a child of the root found by id in bind. The declared type must
 * match the view class in the layout, or the assignment from the generic findViewById fails with a
 * ClassCastException.
 */
public final class ActivityVerifyBankCardNextBinding implements ViewBinding {
  /**
   * The top-level LinearLayout of the inflated layout, kept private and exposed only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreeTv;

  @NonNull
  public final ImageView bandCardIv;

  @NonNull
  public final RelativeLayout bandCardRl;

  @NonNull
  public final ImageView cardNumIv;

  @NonNull
  public final ImageView cardPhoneIv;

  @NonNull
  public final TextView etCardNum;

  @NonNull
  public final EditText etCardPhone;

  @NonNull
  public final EditText etSafety;

  @NonNull
  public final TextView etValidData;

  @NonNull
  public final TextView payAgreementTv;

  @NonNull
  public final RelativeLayout rlSafety;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlValidData;

  @NonNull
  public final ImageView safetyIv;

  @NonNull
  public final ImageView titleBackTv;

  @NonNull
  public final TextView tvBandCard;

  @NonNull
  public final TextView tvFi;

  @NonNull
  public final TextView tvO;

  @NonNull
  public final TextView tvSafety;

  @NonNull
  public final TextView tvT;

  @NonNull
  public final TextView tvValidData;

  @NonNull
  public final View vSafety;

  @NonNull
  public final View vValidData;

  @NonNull
  public final ImageView validDataIv;

  /**
   * Private, so bind is the only place instances come from, and it has already found every
   * argument and checked it for null before these assignments run.
   */
  private ActivityVerifyBankCardNextBinding(@NonNull LinearLayout rootView, @NonNull TextView agreeTv,
      @NonNull ImageView bandCardIv, @NonNull RelativeLayout bandCardRl,
      @NonNull ImageView cardNumIv, @NonNull ImageView cardPhoneIv, @NonNull TextView etCardNum,
      @NonNull EditText etCardPhone, @NonNull EditText etSafety, @NonNull TextView etValidData,
      @NonNull TextView payAgreementTv, @NonNull RelativeLayout rlSafety,
      @NonNull RelativeLayout rlTitle, @NonNull RelativeLayout rlValidData,
      @NonNull ImageView safetyIv, @NonNull ImageView titleBackTv, @NonNull TextView tvBandCard,
      @NonNull TextView tvFi, @NonNull TextView tvO, @NonNull TextView tvSafety,
      @NonNull TextView tvT, @NonNull TextView tvValidData, @NonNull View vSafety,
      @NonNull View vValidData, @NonNull ImageView validDataIv) {
    this.rootView = rootView;
    this.agreeTv = agreeTv;
    this.bandCardIv = bandCardIv;
    this.bandCardRl = bandCardRl;
    this.cardNumIv = cardNumIv;
    this.cardPhoneIv = cardPhoneIv;
    this.etCardNum = etCardNum;
    this.etCardPhone = etCardPhone;
    this.etSafety = etSafety;
    this.etValidData = etValidData;
    this.payAgreementTv = payAgreementTv;
    this.rlSafety = rlSafety;
    this.rlTitle = rlTitle;
    this.rlValidData = rlValidData;
    this.safetyIv = safetyIv;
    this.titleBackTv = titleBackTv;
    this.tvBandCard = tvBandCard;
    this.tvFi = tvFi;
    this.tvO = tvO;
    this.tvSafety = tvSafety;
    this.tvT = tvT;
    this.tvValidData = tvValidData;
    this.vSafety = vSafety;
    this.vValidData = vValidData;
    this.validDataIv = validDataIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with no parent and no attaching. The returned root
   * is therefore detached, and its layout params are not built by any container.
   */
  @NonNull
  public static ActivityVerifyBankCardNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyBankCardNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot set to false, inflate returns the layout's own root rather than the
    // parent, and that root is what bind needs. A given parent is still used to build the root's
    // layout params, and attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_verify_bank_card_next, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs 24 id lookups in a fixed order, each with findViewById, which searches rootView itself
   * and all its descendants, so a view may sit at any depth. The first lookup that returns null
   * ends the search, so only that id is reported even if later ones would also fail.
   */
  @NonNull
  public static ActivityVerifyBankCardNextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it with
    // break. A run where every lookup succeeds returns from inside the block and never reaches
    // that code.
    missingId: {
      id = R.id.agree_tv;
      TextView agreeTv = rootView.findViewById(id);
      if (agreeTv == null) {
        break missingId;
      }

      id = R.id.band_card_iv;
      ImageView bandCardIv = rootView.findViewById(id);
      if (bandCardIv == null) {
        break missingId;
      }

      id = R.id.band_card_rl;
      RelativeLayout bandCardRl = rootView.findViewById(id);
      if (bandCardRl == null) {
        break missingId;
      }

      id = R.id.card_num_iv;
      ImageView cardNumIv = rootView.findViewById(id);
      if (cardNumIv == null) {
        break missingId;
      }

      id = R.id.card_phone_iv;
      ImageView cardPhoneIv = rootView.findViewById(id);
      if (cardPhoneIv == null) {
        break missingId;
      }

      id = R.id.et_card_num;
      TextView etCardNum = rootView.findViewById(id);
      if (etCardNum == null) {
        break missingId;
      }

      id = R.id.et_card_phone;
      EditText etCardPhone = rootView.findViewById(id);
      if (etCardPhone == null) {
        break missingId;
      }

      id = R.id.et_safety;
      EditText etSafety = rootView.findViewById(id);
      if (etSafety == null) {
        break missingId;
      }

      id = R.id.et_valid_data;
      TextView etValidData = rootView.findViewById(id);
      if (etValidData == null) {
        break missingId;
      }

      id = R.id.pay_agreement_tv;
      TextView payAgreementTv = rootView.findViewById(id);
      if (payAgreementTv == null) {
        break missingId;
      }

      id = R.id.rl_safety;
      RelativeLayout rlSafety = rootView.findViewById(id);
      if (rlSafety == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_valid_data;
      RelativeLayout rlValidData = rootView.findViewById(id);
      if (rlValidData == null) {
        break missingId;
      }

      id = R.id.safety_iv;
      ImageView safetyIv = rootView.findViewById(id);
      if (safetyIv == null) {
        break missingId;
      }

      id = R.id.title_back_tv;
      ImageView titleBackTv = rootView.findViewById(id);
      if (titleBackTv == null) {
        break missingId;
      }

      id = R.id.tv_band_card;
      TextView tvBandCard = rootView.findViewById(id);
      if (tvBandCard == null) {
        break missingId;
      }

      id = R.id.tv_fi;
      TextView tvFi = rootView.findViewById(id);
      if (tvFi == null) {
        break missingId;
      }

      id = R.id.tv_o;
      TextView tvO = rootView.findViewById(id);
      if (tvO == null) {
        break missingId;
      }

      id = R.id.tv_safety;
      TextView tvSafety = rootView.findViewById(id);
      if (tvSafety == null) {
        break missingId;
      }

      id = R.id.tv_t;
      TextView tvT = rootView.findViewById(id);
      if (tvT == null) {
        break missingId;
      }

      id = R.id.tv_valid_data;
      TextView tvValidData = rootView.findViewById(id);
      if (tvValidData == null) {
        break missingId;
      }

      id = R.id.v_safety;
      View vSafety = rootView.findViewById(id);
      if (vSafety == null) {
        break missingId;
      }

      id = R.id.v_valid_data;
      View vValidData = rootView.findViewById(id);
      if (vValidData == null) {
        break missingId;
      }

      id = R.id.valid_data_iv;
      ImageView validDataIv = rootView.findViewById(id);
      if (validDataIv == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout. A root of another type throws a
      // ClassCastException here, but only after all 24 lookups have succeeded.
      return new ActivityVerifyBankCardNextBinding((LinearLayout) rootView, agreeTv, bandCardIv,
          bandCardRl, cardNumIv, cardPhoneIv, etCardNum, etCardPhone, etSafety, etValidData,
          payAgreementTv, rlSafety, rlTitle, rlValidData, safetyIv, titleBackTv, tvBandCard, tvFi,
          tvO, tvSafety, tvT, tvValidData, vSafety, vValidData, validDataIv);
    }
    // Reached only through a break, so id still holds the lookup that returned null.
    // getResourceName turns that number into a package:type/entry name, so an absent safety_iv
    // gives a message ending in id/safety_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
