/*
 * Wraps the item_end_unlock layout and exposes its nine child views as final fields. Seven of its
 * child IDs also appear in the item_can_unlock binding; this layout adds information_tv and
 * receive_num_tv and has no price, reward, rl_o or unlock views. Both inflate overloads pass the
 * fresh tree to bind. bind resolves each child in order and constructs the binding only when none
 * is null; otherwise it throws, naming the first missing ID.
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

public final class ItemEndUnlockBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the view it was given, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView bgIv;

  @NonNull
  public final TextView contractNumTv;

  @NonNull
  public final TextView informationTv;

  @NonNull
  public final ImageView lookRuleIv;

  @NonNull
  public final LinearLayout lookRuleLl;

  @NonNull
  public final TextView lookRuleTv;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TextView receiveNumTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so every instance has passed bind's checks and all nine fields are non-null.
   */
  private ItemEndUnlockBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView bgIv,
      @NonNull TextView contractNumTv, @NonNull TextView informationTv,
      @NonNull ImageView lookRuleIv, @NonNull LinearLayout lookRuleLl,
      @NonNull TextView lookRuleTv, @NonNull TextView messageTv, @NonNull TextView receiveNumTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.contractNumTv = contractNumTv;
    this.informationTv = informationTv;
    this.lookRuleIv = lookRuleIv;
    this.lookRuleLl = lookRuleLl;
    this.lookRuleTv = lookRuleTv;
    this.messageTv = messageTv;
    this.receiveNumTv = receiveNumTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEndUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving placement and layout params to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEndUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind requires; true would
    // return the parent instead.
    View root = inflater.inflate(R.layout.item_end_unlock, parent, false);
    // A null parent with attachToParent true fails here at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEndUnlockBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups run top to bottom and stop at the first null; for example, with information_tv
    // missing, bg_iv and contract_num_tv are found, the third check breaks, and the six later IDs
    // are not searched.
    missingId: {
      id = R.id.bg_iv;
      // The search covers only this root and its descendants, so matching IDs used by other item
      // layouts elsewhere on screen cannot be picked up.
      RoundedImageView bgIv = rootView.findViewById(id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.contract_num_tv;
      TextView contractNumTv = rootView.findViewById(id);
      if (contractNumTv == null) {
        break missingId;
      }

      id = R.id.information_tv;
      TextView informationTv = rootView.findViewById(id);
      if (informationTv == null) {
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

      id = R.id.receive_num_tv;
      TextView receiveNumTv = rootView.findViewById(id);
      if (receiveNumTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The normal exit from the block; the cast throws ClassCastException for a root that is not
      // a RelativeLayout.
      return new ItemEndUnlockBinding((RelativeLayout) rootView, bgIv, contractNumTv, informationTv,
          lookRuleIv, lookRuleLl, lookRuleTv, messageTv, receiveNumTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resource name, so a missing view is reported by its ID name
    // instead of a bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
