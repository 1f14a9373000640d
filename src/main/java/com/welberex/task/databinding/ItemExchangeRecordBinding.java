/*
 * Wraps the item_exchange_record layout, whose root is a LinearLayout, and exposes six required
 * children as typed fields, one of them a RoundedImageView from an external image library. The
 * inflate overloads create the tree and pass its root to bind. bind checks every child by id in a
 * fixed order and builds the instance only when none is missing; otherwise it throws, naming the
 * first absent id.
 */
package com.welberex.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.task.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemExchangeRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView iv;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  private ItemExchangeRecordBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView iv,
      @NonNull LinearLayout llPrice, @NonNull RelativeLayout rlContainer,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.iv = iv;
    this.llPrice = llPrice;
    this.rlContainer = rlContainer;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExchangeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to create matching layout params; attaching is done by
    // hand afterwards, so root stays the inflated view itself. Calling with attachToParent true
    // and a null parent throws in addView.
    View root = inflater.inflate(R.layout.item_exchange_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeRecordBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id whose lookup failed.
    int id;
    missingId: {
      id = R.id.iv;
      // The element with id iv must really be a RoundedImageView; a view of another type under
      // that id makes this assignment throw ClassCastException instead of taking the missing-view
      // path.
      RoundedImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = rootView.findViewById(id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // All six lookups succeeded, but the cast still requires a LinearLayout root.
      return new ItemExchangeRecordBinding((LinearLayout) rootView, iv, llPrice, rlContainer,
          tvName, tvPrice, tvTime);
    }
    // getResourceName expands the failing id to its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
