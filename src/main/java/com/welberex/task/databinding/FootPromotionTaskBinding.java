/*
 * Gives typed access to the foot_promotion_task layout: a LinearLayout root with a RecyclerView, a
 * nested LinearLayout, a plain View and nine TextViews. The inflate overloads build the tree from
 * the layout, add it to the parent only on request and pass the root to bind. bind resolves all
 * twelve children by ID. It returns a fully populated, immutable instance or throws naming the
 * first missing ID. Callers set the texts, attach an adapter to extensionProfitRv and place
 * getRoot, for example as a list footer.
 */
package com.welberex.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welberex.task.R;

public final class FootPromotionTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView extensionProfitRv;

  @NonNull
  public final LinearLayout footLl;

  /**
   * Typed as plain View, so the layout may use any view class for this ID without breaking the
   * binding.
   */
  @NonNull
  public final View footV;

  @NonNull
  public final TextView identityTv;

  @NonNull
  public final TextView inviteSumStarfishTv;

  @NonNull
  public final TextView offLineTv;

  @NonNull
  public final TextView onLineTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView replenishmentTv;

  @NonNull
  public final TextView ruleTitle;

  @NonNull
  public final TextView ruleTv;

  @NonNull
  public final TextView teamPeopleNumTv;

  private FootPromotionTaskBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView extensionProfitRv, @NonNull LinearLayout footLl, @NonNull View footV,
      @NonNull TextView identityTv, @NonNull TextView inviteSumStarfishTv,
      @NonNull TextView offLineTv, @NonNull TextView onLineTv, @NonNull TextView priceTv,
      @NonNull TextView replenishmentTv, @NonNull TextView ruleTitle, @NonNull TextView ruleTv,
      @NonNull TextView teamPeopleNumTv) {
    this.rootView = rootView;
    this.extensionProfitRv = extensionProfitRv;
    this.footLl = footLl;
    this.footV = footV;
    this.identityTv = identityTv;
    this.inviteSumStarfishTv = inviteSumStarfishTv;
    this.offLineTv = offLineTv;
    this.onLineTv = onLineTv;
    this.priceTv = priceTv;
    this.replenishmentTv = replenishmentTv;
    this.ruleTitle = ruleTitle;
    this.ruleTv = ruleTv;
    this.teamPeopleNumTv = teamPeopleNumTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootPromotionTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootPromotionTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens through addView below, and only
    // when attachToParent is true, so that flag needs a non-null parent.
    View root = inflater.inflate(R.layout.foot_promotion_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootPromotionTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run from extension_profit_rv to team_people_num_tv and stop at the first null,
    // leaving id on that ID; for example, if both price_tv and rule_tv are absent, the message
    // names price_tv.
    missingId: {
      id = R.id.extension_profit_rv;
      RecyclerView extensionProfitRv = rootView.findViewById(id);
      if (extensionProfitRv == null) {
        break missingId;
      }

      id = R.id.foot_ll;
      LinearLayout footLl = rootView.findViewById(id);
      if (footLl == null) {
        break missingId;
      }

      id = R.id.foot_v;
      // A View-typed lookup matches whatever view carries foot_v, so it fails only when the ID is
      // absent.
      View footV = rootView.findViewById(id);
      if (footV == null) {
        break missingId;
      }

      id = R.id.identity_tv;
      TextView identityTv = rootView.findViewById(id);
      if (identityTv == null) {
        break missingId;
      }

      id = R.id.invite_sum_starfish_tv;
      TextView inviteSumStarfishTv = rootView.findViewById(id);
      if (inviteSumStarfishTv == null) {
        break missingId;
      }

      id = R.id.off_line_tv;
      TextView offLineTv = rootView.findViewById(id);
      if (offLineTv == null) {
        break missingId;
      }

      id = R.id.on_line_tv;
      TextView onLineTv = rootView.findViewById(id);
      if (onLineTv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.replenishment_tv;
      TextView replenishmentTv = rootView.findViewById(id);
      if (replenishmentTv == null) {
        break missingId;
      }

      id = R.id.rule_title;
      TextView ruleTitle = rootView.findViewById(id);
      if (ruleTitle == null) {
        break missingId;
      }

      id = R.id.rule_tv;
      TextView ruleTv = rootView.findViewById(id);
      if (ruleTv == null) {
        break missingId;
      }

      id = R.id.team_people_num_tv;
      TextView teamPeopleNumTv = rootView.findViewById(id);
      if (teamPeopleNumTv == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast throws a ClassCastException when
      // the root is not a LinearLayout.
      return new FootPromotionTaskBinding((LinearLayout) rootView, extensionProfitRv, footLl, footV,
          identityTv, inviteSumStarfishTv, offLineTv, onLineTv, priceTv, replenishmentTv, ruleTitle,
          ruleTv, teamPeopleNumTv);
    }
    // getResourceName maps the numeric id to its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
