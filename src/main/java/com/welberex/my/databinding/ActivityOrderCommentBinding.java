/*
 * Binds the order-comment screen layout to its root LinearLayout, an ImageView and a RecyclerView.
 * Either inflate overload funnels into bind, which finds both children by id. It fails with a
 * NullPointerException naming the first absent one.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welberex.my.R;

public final class ActivityOrderCommentBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivTitleLeft;

  public final RecyclerView recyclerView;

  private ActivityOrderCommentBinding(LinearLayout rootView, ImageView ivTitleLeft,
      RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ivTitleLeft = ivTitleLeft;
    this.recyclerView = recyclerView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityOrderCommentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, parent may be null; with true, the root is appended to parent after
   * inflation.
   */
  public static ActivityOrderCommentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityOrderCommentBinding bind(View rootView) {
    int id;
    // If iv_title_left is missing, recyclerView is never looked up and the message names
    // iv_title_left.
    missingId: {
      id = R.id.iv_title_left;
      ImageView ivTitleLeft = (ImageView) rootView.findViewById(id);
      if (ivTitleLeft == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityOrderCommentBinding((LinearLayout) rootView, ivTitleLeft, recyclerView);
    }
    // Only reached by a break, so id holds the missing view's id when it is converted to a name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
