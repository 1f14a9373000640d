/*
 * Gives typed access to the item_layout_normal layout: a RelativeLayout root with two TextViews,
 * code_tv and tv_city. The root is exposed twice, through getRoot and through itemSelectLayout, so
 * both refer to one object. bind checks the children in order and throws on the first one missing.
 */
package com.welberex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.main.R;

public final class ItemLayoutNormalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView codeTv;

  /**
   * Same object as rootView; no separate view with its own ID stands behind this field.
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
    View root = inflater.inflate(R.layout.item_layout_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutNormalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.code_tv;
      TextView codeTv = rootView.findViewById(id);
      if (codeTv == null) {
        break missingId;
      }

      // The root view itself is the selectable item layout.
      RelativeLayout itemSelectLayout = (RelativeLayout) rootView;

      // Reassigned before the search so that a missing tv_city is reported under its own name, not
      // as code_tv.
      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      return new ItemLayoutNormalBinding((RelativeLayout) rootView, codeTv, itemSelectLayout,
          tvCity);
    }
    // For example, if code_tv exists but tv_city does not, id is R.id.tv_city here and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
