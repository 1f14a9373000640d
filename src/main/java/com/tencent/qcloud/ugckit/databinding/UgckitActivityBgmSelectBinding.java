/*
 * Gives typed access to the views of the ugckit_activity_bgm_select layout. Either inflate
 * overload builds the tree and hands its root to bind. bind finds the back row, top frame,
 * RecyclerView, SwipeRefreshLayout and empty-state text by id and keeps them in public final
 * fields. bind also works on a tree inflated elsewhere, as long as it holds the same ids.
 */
package com.tencent.qcloud.ugckit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.ugckit.R;

public final class UgckitActivityBgmSelectBinding implements ViewBinding {
  /**
   * Private so callers reach it through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout backLl;

  @NonNull
  public final FrameLayout layoutTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvBgmEmpty;

  private UgckitActivityBgmSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout backLl, @NonNull FrameLayout layoutTop,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvBgmEmpty) {
    this.rootView = rootView;
    this.backLl = backLl;
    this.layoutTop = layoutTop;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvBgmEmpty = tvBgmEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgckitActivityBgmSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, so whoever adds it to
    // a container must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgckitActivityBgmSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params come from its XML attributes.
    // Attaching is always false here and is done by addView below, so attachToParent true with a
    // null parent throws NullPointerException on that call.
    View root = inflater.inflate(R.layout.ugckit_activity_bgm_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgckitActivityBgmSelectBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is set before each search, so after a break it holds the id that was not found. If both
    // back_ll and layout_top are absent, the message names back_ll, because it is looked up first.
    missingId: {
      id = R.id.back_ll;
      LinearLayout backLl = rootView.findViewById(id);
      if (backLl == null) {
        break missingId;
      }

      id = R.id.layout_top;
      FrameLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_bgm_empty;
      TextView tvBgmEmpty = rootView.findViewById(id);
      if (tvBgmEmpty == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new UgckitActivityBgmSelectBinding((RelativeLayout) rootView, backLl, layoutTop,
          recyclerView, swipeRefreshLayout, tvBgmEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
