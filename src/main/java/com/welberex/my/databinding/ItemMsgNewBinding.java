/*
 * Binds the item_msg_new layout, a SwipeMenuLayout root holding a badge, images and text views, to
 * final public fields. inflate produces the tree and passes its root to bind, which also accepts a
 * root inflated elsewhere. bind finds eight children by id and uses the root itself as
 * itemMsgNewSm, so that field and getRoot return the same object. Any missing child ends binding
 * with a NullPointerException naming its id instead of returning an instance.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.my.R;
import com.welberex.my.view.MyBadgeView;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public final class ItemMsgNewBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final MyBadgeView badgeView;

  @NonNull
  public final View circleBgV;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final RelativeLayout headImageRl;

  /**
   * Same object as rootView; bind passes the cast root for both parameters.
   */
  @NonNull
  public final SwipeMenuLayout itemMsgNewSm;

  @NonNull
  public final TextView msgTv;

  @NonNull
  public final RelativeLayout rlInvoiceContainer;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvDelete;

  private ItemMsgNewBinding(@NonNull SwipeMenuLayout rootView, @NonNull MyBadgeView badgeView,
      @NonNull View circleBgV, @NonNull ImageView headImage, @NonNull RelativeLayout headImageRl,
      @NonNull SwipeMenuLayout itemMsgNewSm, @NonNull TextView msgTv,
      @NonNull RelativeLayout rlInvoiceContainer, @NonNull TextView timeTv,
      @NonNull TextView titleTv, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.badgeView = badgeView;
    this.circleBgV = circleBgV;
    this.headImage = headImage;
    this.headImageRl = headImageRl;
    this.itemMsgNewSm = itemMsgNewSm;
    this.msgTv = msgTv;
    this.rlInvoiceContainer = rlInvoiceContainer;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the inflated root, not the parent, reaches bind; if
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_msg_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgNewBinding bind(@NonNull View rootView) {
    int id;
    // Every break leaves id at the lookup that failed; reaching the end of the block means all
    // children exist.
    missingId: {
      id = R.id.badge_view;
      MyBadgeView badgeView = (MyBadgeView) rootView.findViewById(id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.circle_bg_v;
      View circleBgV = rootView.findViewById(id);
      if (circleBgV == null) {
        break missingId;
      }

      id = R.id.head_image;
      ImageView headImage = (ImageView) rootView.findViewById(id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.head_image_rl;
      RelativeLayout headImageRl = (RelativeLayout) rootView.findViewById(id);
      if (headImageRl == null) {
        break missingId;
      }

      // The root view itself is the swipe menu layout
      SwipeMenuLayout itemMsgNewSm = (SwipeMenuLayout) rootView;

      // The root cast just above runs before this lookup, so a root that is not a SwipeMenuLayout
      // raises ClassCastException even when a later child such as msg_tv is also missing.
      id = R.id.msg_tv;
      TextView msgTv = (TextView) rootView.findViewById(id);
      if (msgTv == null) {
        break missingId;
      }

      id = R.id.rl_invoice_container;
      RelativeLayout rlInvoiceContainer = (RelativeLayout) rootView.findViewById(id);
      if (rlInvoiceContainer == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = (TextView) rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = (TextView) rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      // itemMsgNewSm fills both the root parameter and the itemMsgNewSm parameter, so rootView is
      // not cast a second time.
      return new ItemMsgNewBinding(itemMsgNewSm, badgeView, circleBgV, headImage,
          headImageRl, itemMsgNewSm, msgTv, rlInvoiceContainer, timeTv, titleTv, tvDelete);
    }
    // Example: with tv_delete the only missing view, all earlier lookups pass, id is
    // R.id.tv_delete, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
