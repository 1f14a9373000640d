/*
 * Holds typed references to the twelve views of the activity_verify_bank_card_new layout, beneath
 * a LinearLayout root. The inflate overloads create that tree and pass its root to bind. bind can
 * also be called directly on an existing root. bind fetches each view by ID in a fixed order and
 * builds the binding only when all twelve are found. A missing one produces an exception that
 * carries its resource name. All fields are final, so a binding stays fixed to the tree it was
 * created from.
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

public final class ActivityVerifyBankCardNewBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreeTv;

  @NonNull
  public final ImageView cardNumIv;

  @NonNull
  public final RelativeLayout deletRl;

  /**
   * One of three separate EditText fields, bound from the distinct IDs et_card_name, et_card_no
   * and et_card_num, so each refers to a different view.
   */
  @NonNull
  public final EditText etCardName;

  @NonNull
  public final EditText etCardNo;

  @NonNull
  public final EditText etCardNum;

  @NonNull
  public final TextView payAgreementTv;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ImageView titleBackTv;

  @NonNull
  public final TextView tvF;

  @NonNull
  public final TextView tvO;

  @NonNull
  public final TextView tvTh;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private ActivityVerifyBankCardNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView agreeTv, @NonNull ImageView cardNumIv, @NonNull RelativeLayout deletRl,
      @NonNull EditText etCardName, @NonNull EditText etCardNo, @NonNull EditText etCardNum,
      @NonNull TextView payAgreementTv, @NonNull RelativeLayout rlTitle,
      @NonNull ImageView titleBackTv, @NonNull TextView tvF, @NonNull TextView tvO,
      @NonNull TextView tvTh) {
    this.rootView = rootView;
    this.agreeTv = agreeTv;
    this.cardNumIv = cardNumIv;
    this.deletRl = deletRl;
    this.etCardName = etCardName;
    this.etCardNo = etCardNo;
    this.etCardNum = etCardNum;
    this.payAgreementTv = payAgreementTv;
    this.rlTitle = rlTitle;
    this.titleBackTv = titleBackTv;
    this.tvF = tvF;
    this.tvO = tvO;
    this.tvTh = tvTh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyBankCardNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyBankCardNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only layout params while attachToRoot is false, which makes inflate
    // return the layout root that bind needs. The separate addView below requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_verify_bank_card_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyBankCardNewBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out with id naming that view, skipping the lookups after it. Example:
    // if agree_tv, card_num_iv and delet_rl resolve but et_card_name does not, the exception names
    // et_card_name.
    missingId: {
      id = R.id.agree_tv;
      TextView agreeTv = (TextView) rootView.findViewById(id);
      if (agreeTv == null) {
        break missingId;
      }

      id = R.id.card_num_iv;
      ImageView cardNumIv = (ImageView) rootView.findViewById(id);
      if (cardNumIv == null) {
        break missingId;
      }

      id = R.id.delet_rl;
      RelativeLayout deletRl = (RelativeLayout) rootView.findViewById(id);
      if (deletRl == null) {
        break missingId;
      }

      id = R.id.et_card_name;
      EditText etCardName = (EditText) rootView.findViewById(id);
      if (etCardName == null) {
        break missingId;
      }

      id = R.id.et_card_no;
      EditText etCardNo = (EditText) rootView.findViewById(id);
      if (etCardNo == null) {
        break missingId;
      }

      id = R.id.et_card_num;
      EditText etCardNum = (EditText) rootView.findViewById(id);
      if (etCardNum == null) {
        break missingId;
      }

      id = R.id.pay_agreement_tv;
      TextView payAgreementTv = (TextView) rootView.findViewById(id);
      if (payAgreementTv == null) {
        break missingId;
      }

      // R.id values are shared across the module, so other layouts may use rl_title and
      // title_back_tv too. The lookup is limited to rootView's tree, so it finds only this
      // layout's views.
      id = R.id.rl_title;
      RelativeLayout rlTitle = (RelativeLayout) rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.title_back_tv;
      ImageView titleBackTv = (ImageView) rootView.findViewById(id);
      if (titleBackTv == null) {
        break missingId;
      }

      id = R.id.tv_f;
      TextView tvF = (TextView) rootView.findViewById(id);
      if (tvF == null) {
        break missingId;
      }

      id = R.id.tv_o;
      TextView tvO = (TextView) rootView.findViewById(id);
      if (tvO == null) {
        break missingId;
      }

      id = R.id.tv_th;
      TextView tvTh = (TextView) rootView.findViewById(id);
      if (tvTh == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityVerifyBankCardNewBinding((LinearLayout) rootView, agreeTv, cardNumIv,
          deletRl, etCardName, etCardNo, etCardNum, payAgreementTv, rlTitle, titleBackTv, tvF, tvO,
          tvTh);
    }
    // Builds the message from the ID's package:type/entry name so the absent view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
