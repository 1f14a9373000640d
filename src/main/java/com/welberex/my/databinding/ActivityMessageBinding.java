/*
 * Binds the activity_message layout's root LinearLayout and eleven required views to final fields:
 * two MyBadgeView instances, a RecyclerView, four RelativeLayouts, three ImageViews and a
 * TextView. Both inflate overloads end in bind. bind looks the views up in the order of the
 * constructor's parameters and throws on the first one missing, so it never returns a partly
 * filled binding.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welberex.my.R;
import com.welberex.my.view.MyBadgeView;

public final class ActivityMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view under badge_view_fans must be a MyBadgeView, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final MyBadgeView badgeViewFans;

  @NonNull
  public final MyBadgeView badgeViewOrder;

  @NonNull
  public final ImageView emptyImg;

  @NonNull
  public final TextView emptyTip1;

  @NonNull
  public final RelativeLayout fansMsgRl;

  /**
   * In this layout, layout_empty must be a RelativeLayout. The binding for activity_msg_act_new
   * requires a LinearLayout under the same id name, so each layout is checked against its own
   * binding's type.
   */
  @NonNull
  public final RelativeLayout layoutEmpty;

  @NonNull
  public final RecyclerView messageRv;

  @NonNull
  public final RelativeLayout orderMsgRl;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ImageView titleBackTv;

  @NonNull
  public final ImageView titleSettingIv;

  /**
   * Parameters follow the same order as the lookups in bind, and each one has already been checked
   * for null there.
   */
  private ActivityMessageBinding(@NonNull LinearLayout rootView,
      @NonNull MyBadgeView badgeViewFans, @NonNull MyBadgeView badgeViewOrder,
      @NonNull ImageView emptyImg, @NonNull TextView emptyTip1, @NonNull RelativeLayout fansMsgRl,
      @NonNull RelativeLayout layoutEmpty, @NonNull RecyclerView messageRv,
      @NonNull RelativeLayout orderMsgRl, @NonNull RelativeLayout rlTitle,
      @NonNull ImageView titleBackTv, @NonNull ImageView titleSettingIv) {
    this.rootView = rootView;
    this.badgeViewFans = badgeViewFans;
    this.badgeViewOrder = badgeViewOrder;
    this.emptyImg = emptyImg;
    this.emptyTip1 = emptyTip1;
    this.fansMsgRl = fansMsgRl;
    this.layoutEmpty = layoutEmpty;
    this.messageRv = messageRv;
    this.orderMsgRl = orderMsgRl;
    this.rlTitle = rlTitle;
    this.titleBackTv = titleBackTv;
    this.titleSettingIv = titleSettingIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout passed to bind, not a copy or a wrapper.
    return rootView;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that the new root, not parent, is returned for bind. A true
    // attachToParent then adds it by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if a layout lacks both fans_msg_rl and message_rv, the search stops at fans_msg_rl
   * and the exception names it. message_rv is never looked up, because the lookup order decides
   * which missing id is reported.
   */
  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.badge_view_fans;
      MyBadgeView badgeViewFans = rootView.findViewById(id);
      if (badgeViewFans == null) {
        break missingId;
      }

      id = R.id.badge_view_order;
      MyBadgeView badgeViewOrder = rootView.findViewById(id);
      if (badgeViewOrder == null) {
        break missingId;
      }

      id = R.id.empty_img;
      ImageView emptyImg = rootView.findViewById(id);
      if (emptyImg == null) {
        break missingId;
      }

      id = R.id.empty_tip1;
      TextView emptyTip1 = rootView.findViewById(id);
      if (emptyTip1 == null) {
        break missingId;
      }

      id = R.id.fans_msg_rl;
      RelativeLayout fansMsgRl = rootView.findViewById(id);
      if (fansMsgRl == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      RelativeLayout layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.message_rv;
      RecyclerView messageRv = rootView.findViewById(id);
      if (messageRv == null) {
        break missingId;
      }

      id = R.id.order_msg_rl;
      RelativeLayout orderMsgRl = rootView.findViewById(id);
      if (orderMsgRl == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.title_back_tv;
      ImageView titleBackTv = rootView.findViewById(id);
      if (titleBackTv == null) {
        break missingId;
      }

      id = R.id.title_setting_iv;
      ImageView titleSettingIv = rootView.findViewById(id);
      if (titleSettingIv == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; otherwise it throws ClassCastException after all
      // eleven lookups succeed.
      return new ActivityMessageBinding((LinearLayout) rootView, badgeViewFans, badgeViewOrder,
          emptyImg, emptyTip1, fansMsgRl, layoutEmpty, messageRv, orderMsgRl, rlTitle, titleBackTv,
          titleSettingIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException carrying the resource name of the id held when the block
    // was left.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
