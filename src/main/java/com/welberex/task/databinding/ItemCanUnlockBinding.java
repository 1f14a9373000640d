/*
 * Wraps the item_can_unlock layout so callers reach its twelve child views through final fields
 * instead of repeated lookups. Either inflate overload creates the view tree and hands it to bind.
 * bind resolves every child by ID in a fixed order and only then calls the private constructor,
 * and it can also be called directly on a view inflated elsewhere. getRoot returns the outer
 * RelativeLayout, which is what a parent should attach, and a binding exists only when all twelve
 * children were found.
 */
package com.welberex.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.task.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemCanUnlockBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView bgIv;

  @NonNull
  public final TextView contractNumTv;

  @NonNull
  public final TextView contractPriceTv;

  @NonNull
  public final TextView contractRewardTv;

  @NonNull
  public final ImageView lookRuleIv;

  @NonNull
  public final LinearLayout lookRuleLl;

  @NonNull
  public final TextView lookRuleTv;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final RelativeLayout rlO;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView unlockIv;

  @NonNull
  public final TextView unlockTv;

  /**
   * Private so that bind is the only way to build an instance, which means each argument was
   * checked for null first.
   */
  private ItemCanUnlockBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView bgIv,
      @NonNull TextView contractNumTv, @NonNull TextView contractPriceTv,
      @NonNull TextView contractRewardTv, @NonNull ImageView lookRuleIv,
      @NonNull LinearLayout lookRuleLl, @NonNull TextView lookRuleTv, @NonNull TextView messageTv,
      @NonNull RelativeLayout rlO, @NonNull TextView titleTv, @NonNull ImageView unlockIv,
      @NonNull TextView unlockTv) {
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.contractNumTv = contractNumTv;
    this.contractPriceTv = contractPriceTv;
    this.contractRewardTv = contractRewardTv;
    this.lookRuleIv = lookRuleIv;
    this.lookRuleLl = lookRuleLl;
    this.lookRuleTv = lookRuleTv;
    this.messageTv = messageTv;
    this.rlO = rlO;
    this.titleTv = titleTv;
    this.unlockIv = unlockIv;
    this.unlockTv = unlockTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCanUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has no container to derive layout params from, so the root's
    // own layout width and height attributes are not applied until it is added with params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCanUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can produce fitting layout params, while false
    // makes inflate return the layout's root rather than the parent, and bind needs that root.
    View root = inflater.inflate(R.layout.item_can_unlock, parent, false);
    // With attachToParent true the parent must not be null, since addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCanUnlockBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each step stores the ID in id before its lookup, so a break leaves id naming the view that
    // failed; for example, if bg_iv is found but contract_num_tv is not, the block exits at the
    // second check and the later views are never searched.
    missingId: {
      id = R.id.bg_iv;
      // findViewById searches the root and all its descendants, and the result is cast to the
      // declared type, so a view with this ID but another class throws ClassCastException before
      // the null check.
      RoundedImageView bgIv = rootView.findViewById(id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.contract_num_tv;
      TextView contractNumTv = rootView.findViewById(id);
      if (contractNumTv == null) {
        break missingId;
      }

      id = R.id.contract_price_tv;
      TextView contractPriceTv = rootView.findViewById(id);
      if (contractPriceTv == null) {
        break missingId;
      }

      id = R.id.contract_reward_tv;
      TextView contractRewardTv = rootView.findViewById(id);
      if (contractRewardTv == null) {
        break missingId;
      }

      id = R.id.look_rule_iv;
      ImageView lookRuleIv = rootView.findViewById(id);
      if (lookRuleIv == null) {
        break missingId;
      }

      id = R.id.look_rule_ll;
      LinearLayout lookRuleLl = rootView.findViewById(id);
      if (lookRuleLl == null) {
        break missingId;
      }

      id = R.id.look_rule_tv;
      TextView lookRuleTv = rootView.findViewById(id);
      if (lookRuleTv == null) {
        break missingId;
      }

      id = R.id.message_tv;
      TextView messageTv = rootView.findViewById(id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.rl_o;
      RelativeLayout rlO = rootView.findViewById(id);
      if (rlO == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.unlock_iv;
      ImageView unlockIv = rootView.findViewById(id);
      if (unlockIv == null) {
        break missingId;
      }

      id = R.id.unlock_tv;
      TextView unlockTv = rootView.findViewById(id);
      if (unlockTv == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast requires the passed view to be a
      // RelativeLayout.
      return new ItemCanUnlockBinding((RelativeLayout) rootView, bgIv, contractNumTv,
          contractPriceTv, contractRewardTv, lookRuleIv, lookRuleLl, lookRuleTv, messageTv, rlO,
          titleTv, unlockIv, unlockTv);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name, so the message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
