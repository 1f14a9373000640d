/*
 * Binds the order message layout, whose root is a LinearLayout, to typed fields covering an
 * empty-state group, a RecyclerView, a SmartRefreshLayout from the SmartRefresh library and a
 * title area. inflate inflates R.layout.activity_order_msg and calls bind, which looks up each id
 * in turn and either builds the object or throws naming the first missing id.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityOrderMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emptyImg;

  @NonNull
  public final TextView emptyTip1;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final RecyclerView orderMsgRv;

  /**
   * Typed as SmartRefreshLayout, so the view at R.id.refreshLayout must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ImageView titleBackTv;

  private ActivityOrderMsgBinding(@NonNull LinearLayout rootView, @NonNull ImageView emptyImg,
      @NonNull TextView emptyTip1, @NonNull LinearLayout layoutEmpty,
      @NonNull RecyclerView orderMsgRv, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlTitle, @NonNull ImageView titleBackTv) {
    this.rootView = rootView;
    this.emptyImg = emptyImg;
    this.emptyTip1 = emptyTip1;
    this.layoutEmpty = layoutEmpty;
    this.orderMsgRv = orderMsgRv;
    this.refreshLayout = refreshLayout;
    this.rlTitle = rlTitle;
    this.titleBackTv = titleBackTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root itself; parent, if given,
    // only supplies layout params until addView attaches the root, and passing true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_order_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderMsgBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so after a break it names the view that was not found; the seven
    // lookups below run in field order.
    int id;
    missingId: {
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

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.order_msg_rv;
      RecyclerView orderMsgRv = rootView.findViewById(id);
      if (orderMsgRv == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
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

      // The cast assumes the layout root is a LinearLayout; this line is reached only when every
      // lookup returned non-null.
      return new ActivityOrderMsgBinding((LinearLayout) rootView, emptyImg, emptyTip1, layoutEmpty,
          orderMsgRv, refreshLayout, rlTitle, titleBackTv);
    }
    // Resource name of the failed id; for example, if order_msg_rv is absent, the message ends in
    // id/order_msg_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
