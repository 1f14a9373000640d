/*
 * Wraps the item_promotion_task layout under a RelativeLayout root and exposes six required
 * children: two TextViews, three ImageViews and the LinearLayout llO. The inflate overloads build
 * the tree and hand its root to bind. bind looks up every child by id in a fixed order and returns
 * the binding only when all are present.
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

public final class ItemPromotionTaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView awardTv;

  @NonNull
  public final TextView incrementTv;

  @NonNull
  public final ImageView inviteNumIv;

  @NonNull
  public final LinearLayout llO;

  @NonNull
  public final ImageView stateIv;

  @NonNull
  public final ImageView vitalityIv;

  private ItemPromotionTaskBinding(@NonNull RelativeLayout rootView, @NonNull TextView awardTv,
      @NonNull TextView incrementTv, @NonNull ImageView inviteNumIv, @NonNull LinearLayout llO,
      @NonNull ImageView stateIv, @NonNull ImageView vitalityIv) {
    this.rootView = rootView;
    this.awardTv = awardTv;
    this.incrementTv = incrementTv;
    this.inviteNumIv = inviteNumIv;
    this.llO = llO;
    this.stateIv = stateIv;
    this.vitalityIv = vitalityIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotionTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row detached, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotionTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root is returned and bound. The manual addView handles
    // attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_promotion_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionTaskBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id whose lookup failed.
    int id;
    // Order: award_tv, increment_tv, invite_num_iv, ll_o, state_iv, vitality_iv. The first null
    // leaves id at that child's value and exits the block.
    missingId: {
      id = R.id.award_tv;
      TextView awardTv = rootView.findViewById(id);
      if (awardTv == null) {
        break missingId;
      }

      id = R.id.increment_tv;
      TextView incrementTv = rootView.findViewById(id);
      if (incrementTv == null) {
        break missingId;
      }

      id = R.id.invite_num_iv;
      ImageView inviteNumIv = rootView.findViewById(id);
      if (inviteNumIv == null) {
        break missingId;
      }

      id = R.id.ll_o;
      // Assigning to a LinearLayout means a different view type under ll_o throws
      // ClassCastException rather than taking the missing-view path.
      LinearLayout llO = rootView.findViewById(id);
      if (llO == null) {
        break missingId;
      }

      id = R.id.state_iv;
      ImageView stateIv = rootView.findViewById(id);
      if (stateIv == null) {
        break missingId;
      }

      id = R.id.vitality_iv;
      ImageView vitalityIv = rootView.findViewById(id);
      if (vitalityIv == null) {
        break missingId;
      }

      // All six were found, but the root must still be a RelativeLayout for this cast.
      return new ItemPromotionTaskBinding((RelativeLayout) rootView, awardTv, incrementTv,
          inviteNumIv, llO, stateIv, vitalityIv);
    }
    // getResourceName turns the failed id into package:type/entry text, e.g. ending in id/state_iv
    // when that view alone is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
