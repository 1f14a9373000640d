/*
 * Binds the ugckit_fragment_paster layout. inflate builds the layout and passes its root to bind,
 * which finds the iv_del image and the paster_rv_list RecyclerView by id and wraps them together
 * with the RelativeLayout root. A missing child ends in a NullPointerException naming its id, so a
 * constructed instance always holds non-null views.
 */
package com.tencent.qcloud.ugckit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.ugckit.R;

public final class UgckitFragmentPasterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDel;

  /**
   * Only the view is held here; nothing in this binding sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView pasterRvList;

  private UgckitFragmentPasterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDel,
      @NonNull RecyclerView pasterRvList) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.pasterRvList = pasterRvList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgckitFragmentPasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgckitFragmentPasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the layout root, not the parent, reaches bind.
    // Attaching it afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.ugckit_fragment_paster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgckitFragmentPasterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // iv_del is checked first, so when both views are missing the message names iv_del.
    missingId: {
      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.paster_rv_list;
      RecyclerView pasterRvList = rootView.findViewById(id);
      if (pasterRvList == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new UgckitFragmentPasterBinding((RelativeLayout) rootView, ivDel, pasterRvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
