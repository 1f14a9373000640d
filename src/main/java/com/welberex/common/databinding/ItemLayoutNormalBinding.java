/*
 * Binds the item_layout_normal layout: a RelativeLayout root with TextViews under code_tv and
 * tv_city. The itemSelectLayout field is the root itself, not a separate child, so bind looks up
 * only the two TextViews and reports the first that is missing.
 */
package com.welberex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.common.R;

public final class ItemLayoutNormalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView codeTv;

  /**
   * Same object as rootView; both getRoot and itemSelectLayout return the root RelativeLayout.
   */
  @NonNull
  public final RelativeLayout itemSelectLayout;

  @NonNull
  public final TextView tvCity;

  private ItemLayoutNormalBinding(@NonNull RelativeLayout rootView, @NonNull TextView codeTv,
      @NonNull RelativeLayout itemSelectLayout, @NonNull TextView tvCity) {
    this.rootView = rootView;
    this.codeTv = codeTv;
    this.itemSelectLayout = itemSelectLayout;
    this.tvCity = tvCity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; addView below attaches when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_layout_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutNormalBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.code_tv;
      TextView codeTv = rootView.findViewById(id);
      if (codeTv == null) {
        break missingId;
      }

      // No lookup: the root is reused, so it cannot be reported missing, but a root that is not a
      // RelativeLayout throws ClassCastException here, before tv_city is checked.
      RelativeLayout itemSelectLayout = (RelativeLayout) rootView;

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      return new ItemLayoutNormalBinding((RelativeLayout) rootView, codeTv, itemSelectLayout,
          tvCity);
    }
    // id is R.id.code_tv or R.id.tv_city, whichever lookup came back null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
