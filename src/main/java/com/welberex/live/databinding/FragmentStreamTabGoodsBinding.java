/*
 * Binds the fragment_stream_tab_goods layout, a LinearLayout root with a CommonTabLayout, a
 * RecyclerView, three TextViews, a nested LinearLayout and an ImageView. inflate creates the tree
 * and gives its root to bind, which finds all seven children and only then builds the binding
 * through the private constructor.
 */
package com.welberex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.welberex.live.R;

public final class FragmentStreamTabGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPrice;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final RecyclerView rv;

  /**
   * The same R.id.tab_layout ID is also looked up in fragment_stream_herald. Each binding searches
   * only its own root's subtree, so the two views never collide.
   */
  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSales;

  private FragmentStreamTabGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPrice, @NonNull LinearLayout llPrice, @NonNull RecyclerView rv,
      @NonNull CommonTabLayout tabLayout, @NonNull TextView tvAll, @NonNull TextView tvPrice,
      @NonNull TextView tvSales) {
    this.rootView = rootView;
    this.ivPrice = ivPrice;
    this.llPrice = llPrice;
    this.rv = rv;
    this.tabLayout = tabLayout;
    this.tvAll = tvAll;
    this.tvPrice = tvPrice;
    this.tvSales = tvSales;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStreamTabGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStreamTabGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root for bind. attachToParent true adds it to
    // parent afterwards and therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_stream_tab_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStreamTabGoodsBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.iv_price;
      ImageView ivPrice = rootView.findViewById(id);
      if (ivPrice == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      // R.id.rv is also used by the herald_ing and herald_overdue bindings. findViewById returns
      // the first match in this root's subtree, so a second view with that ID here would never be
      // bound.
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      CommonTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sales;
      TextView tvSales = rootView.findViewById(id);
      if (tvSales == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root. The seven children are passed in the same order as
      // the lookups.
      return new FragmentStreamTabGoodsBinding((LinearLayout) rootView, ivPrice, llPrice, rv,
          tabLayout, tvAll, tvPrice, tvSales);
    }
    // Lookups follow iv_price, ll_price, rv, tab_layout, tv_all, tv_price, tv_sales. So a layout
    // lacking both rv and tv_sales reports rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
