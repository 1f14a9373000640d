/*
 * Binds the item_already_unlock layout and holds nine child views of a RelativeLayout root as
 * final fields: a RoundedImageView, an ImageView, a LinearLayout and six TextViews. Both inflate
 * overloads build the tree and pass its root to bind. bind looks up each ID and returns a binding
 * only when all nine exist; otherwise it throws naming the first absent one, so every field of an
 * instance is non-null.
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

public final class ItemAlreadyUnlockBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Must be a RoundedImageView in the layout; a plain ImageView under bg_iv would make bind throw
   * ClassCastException.
   */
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
   * Private: bind is its only caller and passes it nine non-null views.
   */
  private ItemAlreadyUnlockBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView bgIv,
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
  public static ItemAlreadyUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlreadyUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the new root; a non-null parent only supplies
    // LayoutParams, and attaching afterwards requires one.
    View root = inflater.inflate(R.layout.item_already_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlreadyUnlockBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Order is alphabetical by field, so if look_rule_tv and bg_iv are both absent the message
    // names bg_iv.
    missingId: {
      id = R.id.bg_iv;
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

      // message_tv is also looked up by FragmentTasksBinding; the two layouts share the ID, and
      // each binding searches only the tree it was given.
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

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ItemAlreadyUnlockBinding((RelativeLayout) rootView, bgIv, contractNumTv,
          informationTv, lookRuleIv, lookRuleLl, lookRuleTv, messageTv, receiveNumTv, titleTv);
    }
    // id holds the ID whose lookup returned null; getResourceName formats it for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
