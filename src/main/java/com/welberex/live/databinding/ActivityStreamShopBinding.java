/*
 * Holds final references to the activity_stream_shop layout's LinearLayout root and its six
 * required children, including a FrameLayout container, a title TextView and a
 * StreamSelectGoodsSettleViews. The inflate overloads produce the view tree and pass the root to
 * bind, which resolves the ids one by one. The first absent id aborts with an exception naming it,
 * so a constructed binding has no null fields.
 */
package com.welberex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.live.R;
import com.welberex.live.view.StreamSelectGoodsSettleViews;

public final class ActivityStreamShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding only exposes this FrameLayout; nothing here adds children to it.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ImageView sreachIv;

  /**
   * Declared as ImageView despite the Tv suffix, so text methods are not available on it; titleTv
   * is the TextView.
   */
  @NonNull
  public final ImageView titleBackTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final StreamSelectGoodsSettleViews viewSettle;

  private ActivityStreamShopBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull RelativeLayout rlTitle,
      @NonNull ImageView sreachIv, @NonNull ImageView titleBackTv, @NonNull TextView titleTv,
      @NonNull StreamSelectGoodsSettleViews viewSettle) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.rlTitle = rlTitle;
    this.sreachIv = sreachIv;
    this.titleBackTv = titleBackTv;
    this.titleTv = titleTv;
    this.viewSettle = viewSettle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStreamShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; a true flag with a null parent fails at
   * addView with NullPointerException.
   */
  @NonNull
  public static ActivityStreamShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_stream_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStreamShopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Each break leaves this block with id holding the view that was not found; the return inside
    // runs only after all six checks pass.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.sreach_iv;
      ImageView sreachIv = rootView.findViewById(id);
      if (sreachIv == null) {
        break missingId;
      }

      id = R.id.title_back_tv;
      ImageView titleBackTv = rootView.findViewById(id);
      if (titleBackTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.view_settle;
      StreamSelectGoodsSettleViews viewSettle = rootView.findViewById(id);
      if (viewSettle == null) {
        break missingId;
      }

      // bind casts the root to LinearLayout, so a root of any other class throws
      // ClassCastException at this point.
      return new ActivityStreamShopBinding((LinearLayout) rootView, flContainer, rlTitle, sreachIv,
          titleBackTv, titleTv, viewSettle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
