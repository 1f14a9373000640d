/*
 * Binds the item_service_helper layout, whose root is a SwipeMenuLayout, to typed references for
 * eight of its child views. Both inflate overloads build the view tree and pass it to bind. bind
 * finds each child by ID and hands them to the private constructor, and it can also be called
 * alone on a tree inflated elsewhere. All fields are final, so an instance never changes after
 * bind returns.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.my.R;
import com.welberex.my.view.MyBadgeView;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemServiceHelperBinding implements ViewBinding {
  /**
   * Private, and reachable only through getRoot, which returns it as a SwipeMenuLayout rather than
   * a plain View.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final MyBadgeView badgeView;

  @NonNull
  public final RelativeLayout headImageRl;

  @NonNull
  public final RelativeLayout itemInteractMessage;

  @NonNull
  public final CircleImageView iv;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvDelete;

  private ItemServiceHelperBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull MyBadgeView badgeView, @NonNull RelativeLayout headImageRl,
      @NonNull RelativeLayout itemInteractMessage, @NonNull CircleImageView iv,
      @NonNull TextView messageTv, @NonNull TextView timeTv, @NonNull TextView titleTv,
      @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.badgeView = badgeView;
    this.headImageRl = headImageRl;
    this.itemInteractMessage = itemInteractMessage;
    this.iv = iv;
    this.messageTv = messageTv;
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
  public static ItemServiceHelperBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes get no parent to resolve against, and the
    // caller has to add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. The addView
    // below does the actual attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_service_helper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceHelperBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each step writes its ID into id before the lookup, so after a break id still names the view
    // that was not found.
    missingId: {
      id = R.id.badge_view;
      MyBadgeView badgeView = rootView.findViewById(id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.head_image_rl;
      RelativeLayout headImageRl = rootView.findViewById(id);
      if (headImageRl == null) {
        break missingId;
      }

      id = R.id.item_interact_message;
      RelativeLayout itemInteractMessage = rootView.findViewById(id);
      if (itemInteractMessage == null) {
        break missingId;
      }

      id = R.id.iv;
      CircleImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.message_tv;
      TextView messageTv = rootView.findViewById(id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      // The cast throws ClassCastException, not the missing-view exception, when the root is not a
      // SwipeMenuLayout, for example if a child view is passed in.
      return new ItemServiceHelperBinding((SwipeMenuLayout) rootView, badgeView, headImageRl,
          itemInteractMessage, iv, messageTv, timeTv, titleTv, tvDelete);
    }
    // getResourceName returns a name of the form package:id/entry, for example ending in
    // id/tv_delete, so the message names the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
