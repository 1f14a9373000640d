/*
 * Binds the activity_stream_search layout: a LinearLayout root holding an EditText, a FrameLayout
 * container, two indicator Views, a back icon, four LinearLayout rows, two TextViews, a divider
 * View and a StreamSelectGoodsSettleViews. inflate creates the tree from a LayoutInflater and
 * forwards it to bind. bind resolves all thirteen ids in a fixed order and constructs the binding
 * only when every one is found. The first absent id ends the process with a NullPointerException
 * that names it. Afterwards the object holds only the references and adds no behaviour of its own.
 */
package com.welberex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.live.R;
import com.welberex.live.view.StreamSelectGoodsSettleViews;

/**
 * All fields are final and set once by the private constructor, so a binding always refers to the
 * views found when bind ran.
 */
public final class ActivityStreamSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText et;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * indicatorGoods, indicatorShop and viewLine are bound as plain View, so any widget class in the
   * layout satisfies the lookup and callers get only View methods without a cast.
   */
  @NonNull
  public final View indicatorGoods;

  @NonNull
  public final View indicatorShop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final TextView tvGoods;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final View viewLine;

  /**
   * Typed to StreamSelectGoodsSettleViews, so the view_settle tag in the layout must be that class
   * or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final StreamSelectGoodsSettleViews viewSettle;

  /**
   * Takes all thirteen views positionally; several parameters share the types View, LinearLayout
   * or TextView, so reordering them here without changing the call in bind would put views in the
   * wrong fields with no compile error.
   */
  private ActivityStreamSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText et,
      @NonNull FrameLayout flContainer, @NonNull View indicatorGoods, @NonNull View indicatorShop,
      @NonNull ImageView ivBack, @NonNull LinearLayout llGoods, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llShop, @NonNull LinearLayout llTab, @NonNull TextView tvGoods,
      @NonNull TextView tvShop, @NonNull View viewLine,
      @NonNull StreamSelectGoodsSettleViews viewSettle) {
    this.rootView = rootView;
    this.et = et;
    this.flContainer = flContainer;
    this.indicatorGoods = indicatorGoods;
    this.indicatorShop = indicatorShop;
    this.ivBack = ivBack;
    this.llGoods = llGoods;
    this.llSearch = llSearch;
    this.llShop = llShop;
    this.llTab = llTab;
    this.tvGoods = tvGoods;
    this.tvShop = tvShop;
    this.viewLine = viewLine;
    this.viewSettle = viewSettle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root passed to bind, the same object on every call.
    return rootView;
  }

  @NonNull
  public static ActivityStreamSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStreamSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns this layout's root rather than the parent; the
    // explicit addView that follows needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_stream_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStreamSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // Thirteen checks run in order from et to view_settle. If, say, both view_line and view_settle
    // are absent, the twelfth check breaks first with id set to R.id.view_line, so only view_line
    // is named even though view_settle is also missing.
    missingId: {
      id = R.id.et;
      EditText et = rootView.findViewById(id);
      if (et == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.indicator_goods;
      View indicatorGoods = rootView.findViewById(id);
      if (indicatorGoods == null) {
        break missingId;
      }

      id = R.id.indicator_shop;
      View indicatorShop = rootView.findViewById(id);
      if (indicatorShop == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_goods;
      LinearLayout llGoods = rootView.findViewById(id);
      if (llGoods == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_shop;
      LinearLayout llShop = rootView.findViewById(id);
      if (llShop == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = rootView.findViewById(id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.tv_goods;
      TextView tvGoods = rootView.findViewById(id);
      if (tvGoods == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      TextView tvShop = rootView.findViewById(id);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_settle;
      // The custom view type is checked by the cast on assignment, so a layout that uses a
      // different class under view_settle fails here with ClassCastException rather than the
      // missing-view error.
      StreamSelectGoodsSettleViews viewSettle = rootView.findViewById(id);
      if (viewSettle == null) {
        break missingId;
      }

      // Only reached once every lookup has succeeded; the LinearLayout cast on the root is the
      // last thing that can fail before the object exists.
      return new ActivityStreamSearchBinding((LinearLayout) rootView, et, flContainer,
          indicatorGoods, indicatorShop, ivBack, llGoods, llSearch, llShop, llTab, tvGoods, tvShop,
          viewLine, viewSettle);
    }
    // The id of the check that broke out is converted to its resource name, so the message
    // identifies exactly which of the thirteen views is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
