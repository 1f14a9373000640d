/*
 * Inflates or wraps the popup_contract_rule layout and holds its LinearLayout root with two
 * TextViews found by id. bind runs the lookups in field order, know_tv first, and builds the
 * binding only when both views exist. The inflate overloads add nothing beyond inflating and
 * optional attachment.
 */
package com.welberex.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.task.R;

public final class PopupContractRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView knowTv;

  @NonNull
  public final TextView messageRuleTv;

  /**
   * Private, so the only instances come out of bind with both views present.
   */
  private PopupContractRuleBinding(@NonNull LinearLayout rootView, @NonNull TextView knowTv,
      @NonNull TextView messageRuleTv) {
    this.rootView = rootView;
    this.knowTv = knowTv;
    this.messageRuleTv = messageRuleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupContractRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupContractRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_contract_rule, parent, false);
    // Attachment happens after inflation rather than inside inflate, so the same root is returned
    // either way. parent must be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupContractRuleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.know_tv;
      TextView knowTv = rootView.findViewById(id);
      if (knowTv == null) {
        break missingId;
      }

      id = R.id.message_rule_tv;
      TextView messageRuleTv = rootView.findViewById(id);
      if (messageRuleTv == null) {
        break missingId;
      }

      // Casting the root means a layout with a different top view class fails with
      // ClassCastException.
      return new PopupContractRuleBinding((LinearLayout) rootView, knowTv, messageRuleTv);
    }
    // If both views are missing, only know_tv is reported, because the first failed lookup ends
    // the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
