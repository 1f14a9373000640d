/*
 * Wraps a FrameLayout root and its single RecyclerView, built either by inflating the layout
 * resource or by binding an already inflated view, and refuses to build when the list is absent.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welberex.my.R;

public final class LayoutMyShopClassifyBinding implements ViewBinding {
  /**
   * bind casts whatever root it gets to FrameLayout, so this holds only when the layout's top view
   * is one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvClassify;

  private LayoutMyShopClassifyBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvClassify) {
    this.rootView = rootView;
    this.rvClassify = rvClassify;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyShopClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyShopClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_my_shop_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyShopClassifyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // findViewById also matches rootView itself, so the id may sit on the root or on any
      // descendant.
      id = R.id.rv_classify;
      RecyclerView rvClassify = rootView.findViewById(id);
      if (rvClassify == null) {
        break missingId;
      }

      return new LayoutMyShopClassifyBinding((FrameLayout) rootView, rvClassify);
    }
    // Turns the int id into its full resource name, of the form package:id/rv_classify, so the
    // exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
