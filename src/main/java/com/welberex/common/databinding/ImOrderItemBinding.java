/*
 * Inflates or binds the im_order_item layout and keeps its root LinearLayout plus nine child views
 * as typed final fields. Either inflate overload creates the views and passes the root to bind,
 * which resolves every child once by ID. A caller can then fill the fields directly instead of
 * calling findViewById again. A layout missing any of the nine IDs fails at bind time with a
 * NullPointerException naming the ID, so a built binding always has all fields non-null.
 */
package com.welberex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.common.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ImOrderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView imOrderItemIv;

  @NonNull
  public final RelativeLayout imOrderItemRl;

  @NonNull
  public final TextView imOrderItemTvName;

  @NonNull
  public final TextView imOrderItemTvNum;

  @NonNull
  public final TextView imOrderItemTvPrice;

  @NonNull
  public final TextView imOrderItemTvQian;

  @NonNull
  public final TextView imOrderItemTvStatus;

  @NonNull
  public final TextView imOrderItemTvTime;

  @NonNull
  public final TextView imOrderItemTvYb;

  /**
   * Private, so instances only come from bind, which passes a non-null value for each view.
   */
  private ImOrderItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imOrderItemIv, @NonNull RelativeLayout imOrderItemRl,
      @NonNull TextView imOrderItemTvName, @NonNull TextView imOrderItemTvNum,
      @NonNull TextView imOrderItemTvPrice, @NonNull TextView imOrderItemTvQian,
      @NonNull TextView imOrderItemTvStatus, @NonNull TextView imOrderItemTvTime,
      @NonNull TextView imOrderItemTvYb) {
    this.rootView = rootView;
    this.imOrderItemIv = imOrderItemIv;
    this.imOrderItemRl = imOrderItemRl;
    this.imOrderItemTvName = imOrderItemTvName;
    this.imOrderItemTvNum = imOrderItemTvNum;
    this.imOrderItemTvPrice = imOrderItemTvPrice;
    this.imOrderItemTvQian = imOrderItemTvQian;
    this.imOrderItemTvStatus = imOrderItemTvStatus;
    this.imOrderItemTvTime = imOrderItemTvTime;
    this.imOrderItemTvYb = imOrderItemTvYb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes get no LayoutParams until the caller adds
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used to resolve layout params here; attaching is a separate step so the
    // binding is built the same way in both cases.
    View root = inflater.inflate(R.layout.im_order_item, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImOrderItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The lookups run in field order, so if both im_order_item_tv_name and im_order_item_tv_time
      // are absent, the break at the name check fires first, the message names
      // im_order_item_tv_name, and the later lookups never run.
      id = R.id.im_order_item_iv;
      RoundedImageView imOrderItemIv = rootView.findViewById(id);
      if (imOrderItemIv == null) {
        break missingId;
      }

      id = R.id.im_order_item_rl;
      RelativeLayout imOrderItemRl = rootView.findViewById(id);
      if (imOrderItemRl == null) {
        break missingId;
      }

      id = R.id.im_order_item_tv_name;
      TextView imOrderItemTvName = rootView.findViewById(id);
      if (imOrderItemTvName == null) {
        break missingId;
      }

      id = R.id.im_order_item_tv_num;
      TextView imOrderItemTvNum = rootView.findViewById(id);
      if (imOrderItemTvNum == null) {
        break missingId;
      }

      id = R.id.im_order_item_tv_price;
      TextView imOrderItemTvPrice = rootView.findViewById(id);
      if (imOrderItemTvPrice == null) {
        break missingId;
      }

      id = R.id.im_order_item_tv_qian;
      TextView imOrderItemTvQian = rootView.findViewById(id);
      if (imOrderItemTvQian == null) {
        break missingId;
      }

      id = R.id.im_order_item_tv_status;
      TextView imOrderItemTvStatus = rootView.findViewById(id);
      if (imOrderItemTvStatus == null) {
        break missingId;
      }

      id = R.id.im_order_item_tv_time;
      TextView imOrderItemTvTime = rootView.findViewById(id);
      if (imOrderItemTvTime == null) {
        break missingId;
      }

      id = R.id.im_order_item_tv_yb;
      TextView imOrderItemTvYb = rootView.findViewById(id);
      if (imOrderItemTvYb == null) {
        break missingId;
      }

      // The root is cast only after all nine children are found, so a root that is not a
      // LinearLayout throws ClassCastException rather than the missing-view error.
      return new ImOrderItemBinding((LinearLayout) rootView, imOrderItemIv, imOrderItemRl,
          imOrderItemTvName, imOrderItemTvNum, imOrderItemTvPrice, imOrderItemTvQian,
          imOrderItemTvStatus, imOrderItemTvTime, imOrderItemTvYb);
    }
    // id still holds the last value assigned before the break, which is the lookup that failed;
    // getResourceName turns it into the package:type/entry form shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
