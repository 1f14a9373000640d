/*
 * Collects typed references to the eleven required views of the activity_certification layout.
 * These are a name EditText, a DividerEditText card field, front and back FrameLayouts with their
 * card and tip images, a title bar and a RoundTextView submit button. Either inflate overload
 * builds the tree under a LinearLayout root and passes it to bind. bind looks the ids up in a
 * fixed order and calls the private constructor only once all eleven are found, so no field is
 * ever null. The first absent id becomes a NullPointerException.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.base.view.RoundTextView;
import com.welberex.common.view.DividerEditText;
import com.welberex.my.R;

public final class ActivityCertificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DividerEditText etCard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final FrameLayout flCardBehind;

  @NonNull
  public final FrameLayout flCardFront;

  @NonNull
  public final ImageView ivCardBehind;

  @NonNull
  public final ImageView ivCardFront;

  @NonNull
  public final ImageView ivTipBehind;

  @NonNull
  public final ImageView ivTipFront;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ImageView titleBackTv;

  @NonNull
  public final RoundTextView tvSubmit;

  /**
   * Private, so the only path to an instance runs through the null checks in bind. The arguments
   * arrive in the same order that bind resolves them.
   */
  private ActivityCertificationBinding(@NonNull LinearLayout rootView,
      @NonNull DividerEditText etCard, @NonNull EditText etName,
      @NonNull FrameLayout flCardBehind, @NonNull FrameLayout flCardFront,
      @NonNull ImageView ivCardBehind, @NonNull ImageView ivCardFront,
      @NonNull ImageView ivTipBehind, @NonNull ImageView ivTipFront,
      @NonNull RelativeLayout rlTitle, @NonNull ImageView titleBackTv,
      @NonNull RoundTextView tvSubmit) {
    this.rootView = rootView;
    this.etCard = etCard;
    this.etName = etName;
    this.flCardBehind = flCardBehind;
    this.flCardFront = flCardFront;
    this.ivCardBehind = ivCardBehind;
    this.ivCardFront = ivCardFront;
    this.ivTipBehind = ivTipBehind;
    this.ivTipFront = ivTipFront;
    this.rlTitle = rlTitle;
    this.titleBackTv = titleBackTv;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument stays false, so inflation never attaches. When attachToParent is true, the
    // addView below attaches the root instead, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertificationBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.et_card;
      // Assigning the generic findViewById result to DividerEditText casts it. A view of another
      // type at et_card throws ClassCastException instead of being reported as missing.
      DividerEditText etCard = rootView.findViewById(id);
      if (etCard == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.fl_card_behind;
      FrameLayout flCardBehind = rootView.findViewById(id);
      if (flCardBehind == null) {
        break missingId;
      }

      id = R.id.fl_card_front;
      FrameLayout flCardFront = rootView.findViewById(id);
      if (flCardFront == null) {
        break missingId;
      }

      id = R.id.iv_card_behind;
      ImageView ivCardBehind = rootView.findViewById(id);
      if (ivCardBehind == null) {
        break missingId;
      }

      id = R.id.iv_card_front;
      ImageView ivCardFront = rootView.findViewById(id);
      if (ivCardFront == null) {
        break missingId;
      }

      id = R.id.iv_tip_behind;
      ImageView ivTipBehind = rootView.findViewById(id);
      if (ivTipBehind == null) {
        break missingId;
      }

      id = R.id.iv_tip_front;
      ImageView ivTipFront = rootView.findViewById(id);
      if (ivTipFront == null) {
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

      id = R.id.tv_submit;
      // The same cast rule holds for RoundTextView at tv_submit: a view of another type there
      // throws ClassCastException.
      RoundTextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // All eleven lookups have succeeded, and the root must be a LinearLayout for this cast to
      // pass.
      return new ActivityCertificationBinding((LinearLayout) rootView, etCard, etName, flCardBehind,
          flCardFront, ivCardBehind, ivCardFront, ivTipBehind, ivTipFront, rlTitle, titleBackTv,
          tvSubmit);
    }
    // Only the breaks reach this line. If iv_tip_front and tv_submit were both missing, the block
    // would break at iv_tip_front, the earlier of the two in lookup order, so only that id would
    // be named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
