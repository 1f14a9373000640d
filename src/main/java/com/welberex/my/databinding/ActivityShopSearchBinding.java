/*
 * Holds typed references to the shop-search screen's views: an image, an EditText, a LinearLayout
 * container, a RecyclerView and a TextView, all under a LinearLayout root. Inflation goes through
 * R.layout.activity_shop_search and then bind. bind resolves the five ids in a fixed order and
 * stops at the first one that is missing, throwing a NullPointerException that names it.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welberex.my.R;

public final class ActivityShopSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBackTop;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView searchText;

  private ActivityShopSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBackTop,
      @NonNull EditText etSearch, @NonNull LinearLayout llSearch, @NonNull RecyclerView rv,
      @NonNull TextView searchText) {
    this.rootView = rootView;
    this.btnBackTop = btnBackTop;
    this.etSearch = etSearch;
    this.llSearch = llSearch;
    this.rv = rv;
    this.searchText = searchText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the root view and not the parent;
    // the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_shop_search, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopSearchBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_back_top;
      ImageView btnBackTop = rootView.findViewById(id);
      if (btnBackTop == null) {
        break missingId;
      }

      id = R.id.et_search;
      // The view under et_search must be an EditText or subclass, since the assignment casts
      // findViewById's result and would otherwise fail with ClassCastException.
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.search_text;
      TextView searchText = rootView.findViewById(id);
      if (searchText == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; binding a tree with another root
      // type fails here.
      return new ActivityShopSearchBinding((LinearLayout) rootView, btnBackTop, etSearch, llSearch,
          rv, searchText);
    }
    // id still holds the lookup that broke out of the block, so the message reports the first
    // missing view in check order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
