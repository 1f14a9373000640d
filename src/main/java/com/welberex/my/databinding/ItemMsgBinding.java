/*
 * Caches the views of the item_msg layout, a row rooted at a SwipeMenuLayout, in final public
 * fields, one of which is a MyBadgeView. inflate builds the view tree and passes the root to bind,
 * and bind may also wrap a root inflated elsewhere. bind checks nine child ids in a fixed order,
 * and the constructor runs only once all are present, so every field on a returned instance is
 * non-null. The first absent id stops binding with a NullPointerException carrying that id's
 * resource name.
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

public final class ItemMsgBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the view given to bind, cast to SwipeMenuLayout.
   */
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

  /**
   * The arguments arrive already null-checked, in the same order in which bind looked them up.
   */
  private ItemMsgBinding(@NonNull SwipeMenuLayout rootView, @NonNull MyBadgeView badgeView,
      @NonNull View circleBgV, @NonNull ImageView headImage, @NonNull RelativeLayout headImageRl,
      @NonNull TextView msgTv, @NonNull RelativeLayout rlInvoiceContainer, @NonNull TextView timeTv,
      @NonNull TextView titleTv, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.badgeView = badgeView;
    this.circleBgV = circleBgV;
    this.headImage = headImage;
    this.headImageRl = headImageRl;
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
  public static ItemMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false so the returned view is the layout root; when attachToParent is true
    // the root is added by hand, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.item_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.badge_view;
      // If the view at badge_view is not a MyBadgeView, the cast throws ClassCastException, which
      // is separate from the missing-id error below.
      MyBadgeView badgeView = (MyBadgeView) rootView.findViewById(id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.circle_bg_v;
      // No cast: a view of any type satisfies this field.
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

      // The root cast throws ClassCastException if the layout's top element is not a
      // SwipeMenuLayout, and it runs only after all nine children were found.
      return new ItemMsgBinding((SwipeMenuLayout) rootView, badgeView, circleBgV, headImage,
          headImageRl, msgTv, rlInvoiceContainer, timeTv, titleTv, tvDelete);
    }
    // With head_image and time_tv both absent, for example, the lookups stop at head_image, so
    // only that id appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
