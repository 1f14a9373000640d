/*
 * Binds the views of the activity_gold_detail layout, among them a SmartRefreshLayout, a
 * RecyclerView and a TextDrawable, to typed fields under a LinearLayout root. inflate creates the
 * tree and delegates to bind, which checks ten ids in a fixed order and throws on the first absent
 * one. Only then does the private constructor store the found views, so no field of a returned
 * instance is null.
 */
package com.welberex.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welberex.common.view.TextDrawable;
import com.welberex.task.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityGoldDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; bind sets it to the very view it was given, not to a
   * child.
   */
  private final LinearLayout rootView;

  public final ImageView emptyImg;

  public final TextView emptyTip1;

  public final TextView goldConversionTv;

  public final RelativeLayout layoutEmpty;

  public final LinearLayout llDate;

  public final SmartRefreshLayout refreshLayout;

  public final RelativeLayout rlTitle;

  public final RecyclerView rv;

  public final ImageView titleBackTv;

  public final TextDrawable tvDate;

  private ActivityGoldDetailBinding(LinearLayout rootView, ImageView emptyImg, TextView emptyTip1,
      TextView goldConversionTv, RelativeLayout layoutEmpty, LinearLayout llDate,
      SmartRefreshLayout refreshLayout, RelativeLayout rlTitle, RecyclerView rv,
      ImageView titleBackTv, TextDrawable tvDate) {
    this.rootView = rootView;
    this.emptyImg = emptyImg;
    this.emptyTip1 = emptyTip1;
    this.goldConversionTv = goldConversionTv;
    this.layoutEmpty = layoutEmpty;
    this.llDate = llDate;
    this.refreshLayout = refreshLayout;
    this.rlTitle = rlTitle;
    this.rv = rv;
    this.titleBackTv = titleBackTv;
    this.tvDate = tvDate;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent; the result is detached and its root gets no layout
   * params from a container.
   */
  public static ActivityGoldDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityGoldDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root; adding it to the
    // parent is left to the check that follows.
    View root = inflater.inflate(R.layout.activity_gold_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind a tree inflated elsewhere, as long as it contains every id below with the listed
   * type. findViewById searches the root and its descendants, so each view can sit at any depth.
   */
  public static ActivityGoldDetailBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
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

      id = R.id.gold_conversion_tv;
      TextView goldConversionTv = rootView.findViewById(id);
      if (goldConversionTv == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      RelativeLayout layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = rootView.findViewById(id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The lookup's static type is SmartRefreshLayout, so a view of another class under
      // refreshLayout makes this line throw ClassCastException.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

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

      id = R.id.title_back_tv;
      ImageView titleBackTv = rootView.findViewById(id);
      if (titleBackTv == null) {
        break missingId;
      }

      id = R.id.tv_date;
      // The same applies to tv_date, which must be a TextDrawable or a subclass of it.
      TextDrawable tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      return new ActivityGoldDetailBinding((LinearLayout) rootView, emptyImg, emptyTip1,
          goldConversionTv, layoutEmpty, llDate, refreshLayout, rlTitle, rv, titleBackTv, tvDate);
    }
    // id is always assigned when the block is left by a break, so this resolves the failing id;
    // for example, a layout lacking rv reports "<package>:id/rv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
