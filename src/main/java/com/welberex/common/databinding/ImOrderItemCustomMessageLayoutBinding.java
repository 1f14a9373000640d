/*
 * Inflates or binds the im_order_item_custom_message_layout layout and keeps its root LinearLayout
 * with eight child views: one RoundedImageView and seven TextViews. The inflate overloads create
 * the view tree and hand its root to bind. Bind looks up each child by ID once, and the binding is
 * built only if all eight are found. Callers then write into the public fields without further
 * lookups; if the layout lacks any of these IDs, bind throws instead of returning a partly filled
 * binding.
 */
package com.welberex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.common.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ImOrderItemCustomMessageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView imOrderItemCustomMessageIv;

  @NonNull
  public final TextView imOrderItemCustomMessageTvName;

  @NonNull
  public final TextView imOrderItemCustomMessageTvNum;

  @NonNull
  public final TextView imOrderItemCustomMessageTvPrice;

  @NonNull
  public final TextView imOrderItemCustomMessageTvQian;

  @NonNull
  public final TextView imOrderItemCustomMessageTvStatus;

  @NonNull
  public final TextView imOrderItemCustomMessageTvTime;

  @NonNull
  public final TextView imOrderItemCustomMessageTvYb;

  /**
   * Only bind calls this constructor, after every lookup has returned a view, so no field is ever
   * null.
   */
  private ImOrderItemCustomMessageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imOrderItemCustomMessageIv,
      @NonNull TextView imOrderItemCustomMessageTvName,
      @NonNull TextView imOrderItemCustomMessageTvNum,
      @NonNull TextView imOrderItemCustomMessageTvPrice,
      @NonNull TextView imOrderItemCustomMessageTvQian,
      @NonNull TextView imOrderItemCustomMessageTvStatus,
      @NonNull TextView imOrderItemCustomMessageTvTime,
      @NonNull TextView imOrderItemCustomMessageTvYb) {
    this.rootView = rootView;
    this.imOrderItemCustomMessageIv = imOrderItemCustomMessageIv;
    this.imOrderItemCustomMessageTvName = imOrderItemCustomMessageTvName;
    this.imOrderItemCustomMessageTvNum = imOrderItemCustomMessageTvNum;
    this.imOrderItemCustomMessageTvPrice = imOrderItemCustomMessageTvPrice;
    this.imOrderItemCustomMessageTvQian = imOrderItemCustomMessageTvQian;
    this.imOrderItemCustomMessageTvStatus = imOrderItemCustomMessageTvStatus;
    this.imOrderItemCustomMessageTvTime = imOrderItemCustomMessageTvTime;
    this.imOrderItemCustomMessageTvYb = imOrderItemCustomMessageTvYb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImOrderItemCustomMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not turned into LayoutParams
    // until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImOrderItemCustomMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with false still resolves layout params against it, while
    // attaching stays under this method's control through addView.
    View root = inflater.inflate(R.layout.im_order_item_custom_message_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImOrderItemCustomMessageLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The lookup order sets which ID is reported: if both im_order_item_custom_message_iv and
      // im_order_item_custom_message_tv_yb are missing, the check here breaks first and the
      // message names the iv ID.
      id = R.id.im_order_item_custom_message_iv;
      RoundedImageView imOrderItemCustomMessageIv = rootView.findViewById(id);
      if (imOrderItemCustomMessageIv == null) {
        break missingId;
      }

      id = R.id.im_order_item_custom_message_tv_name;
      TextView imOrderItemCustomMessageTvName = rootView.findViewById(id);
      if (imOrderItemCustomMessageTvName == null) {
        break missingId;
      }

      id = R.id.im_order_item_custom_message_tv_num;
      TextView imOrderItemCustomMessageTvNum = rootView.findViewById(id);
      if (imOrderItemCustomMessageTvNum == null) {
        break missingId;
      }

      id = R.id.im_order_item_custom_message_tv_price;
      TextView imOrderItemCustomMessageTvPrice = rootView.findViewById(id);
      if (imOrderItemCustomMessageTvPrice == null) {
        break missingId;
      }

      id = R.id.im_order_item_custom_message_tv_qian;
      TextView imOrderItemCustomMessageTvQian = rootView.findViewById(id);
      if (imOrderItemCustomMessageTvQian == null) {
        break missingId;
      }

      id = R.id.im_order_item_custom_message_tv_status;
      TextView imOrderItemCustomMessageTvStatus = rootView.findViewById(id);
      if (imOrderItemCustomMessageTvStatus == null) {
        break missingId;
      }

      id = R.id.im_order_item_custom_message_tv_time;
      TextView imOrderItemCustomMessageTvTime = rootView.findViewById(id);
      if (imOrderItemCustomMessageTvTime == null) {
        break missingId;
      }

      // The last required child; reaching the constructor below means all eight lookups succeeded.
      id = R.id.im_order_item_custom_message_tv_yb;
      TextView imOrderItemCustomMessageTvYb = rootView.findViewById(id);
      if (imOrderItemCustomMessageTvYb == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after the children are found, so a root of
      // another type throws ClassCastException instead of the missing-view error.
      return new ImOrderItemCustomMessageLayoutBinding((LinearLayout) rootView,
          imOrderItemCustomMessageIv, imOrderItemCustomMessageTvName,
          imOrderItemCustomMessageTvNum, imOrderItemCustomMessageTvPrice,
          imOrderItemCustomMessageTvQian, imOrderItemCustomMessageTvStatus,
          imOrderItemCustomMessageTvTime, imOrderItemCustomMessageTvYb);
    }
    // id holds the ID of the lookup that returned null, since each check assigns it just before
    // calling findViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
