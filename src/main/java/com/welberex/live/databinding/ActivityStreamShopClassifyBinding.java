/*
 * Collects the activity_stream_shop_classify layout's LinearLayout root and five required
 * children, among them an XTabLayout and a StreamSelectGoodsSettleViews, into final fields.
 * inflate builds the tree and calls bind, which stops at the first id it cannot find and throws
 * with that id's resource name. Otherwise bind hands all five references to the private
 * constructor.
 */
package com.welberex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welberex.common.view.XTabLayout;
import com.welberex.live.R;
import com.welberex.live.view.StreamSelectGoodsSettleViews;

public final class ActivityStreamShopClassifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rv;

  /**
   * The tab_layout id is typed XTabLayout here while ActivityStreamSelectsGoodsBinding reads the
   * same id as SlidingTabLayout, so the field type depends on which layout is bound, not on the
   * id.
   */
  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final ImageView titleBackTv;

  @NonNull
  public final StreamSelectGoodsSettleViews viewSettle;

  private ActivityStreamShopClassifyBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rv, @NonNull XTabLayout tabLayout,
      @NonNull ImageView titleBackTv, @NonNull StreamSelectGoodsSettleViews viewSettle) {
    this.rootView = rootView;
    this.rlTitle = rlTitle;
    this.rv = rv;
    this.tabLayout = tabLayout;
    this.titleBackTv = titleBackTv;
    this.viewSettle = viewSettle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStreamShopClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated against parent without attaching, then added only if attachToParent is
   * true, which requires parent to be non-null.
   */
  @NonNull
  public static ActivityStreamShopClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_stream_shop_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStreamShopClassifyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A null lookup breaks out with id still set, so the code after the block always reports the
    // first missing view in this order.
    missingId: {
      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      XTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_back_tv;
      ImageView titleBackTv = rootView.findViewById(id);
      if (titleBackTv == null) {
        break missingId;
      }

      id = R.id.view_settle;
      StreamSelectGoodsSettleViews viewSettle = rootView.findViewById(id);
      if (viewSettle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root class makes bind throw
      // ClassCastException.
      return new ActivityStreamShopClassifyBinding((LinearLayout) rootView, rlTitle, rv, tabLayout,
          titleBackTv, viewSettle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
