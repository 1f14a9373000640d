/*
 * Binds the activity_msg_act_new layout's root LinearLayout and seven required views to final
 * fields, among them a RecyclerView and a SmartRefreshLayout from the scwang library. Both inflate
 * overloads build the tree and pass it to bind. bind checks the views in a fixed order and throws
 * a NullPointerException naming the first missing id, so no binding is returned with a null field.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welberex.my.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMsgActNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView actRv;

  @NonNull
  public final ImageView emptyImg;

  @NonNull
  public final TextView emptyTip1;

  /**
   * Here layout_empty must be a LinearLayout, so a RelativeLayout under that id in this layout
   * fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final LinearLayout layoutEmpty;

  /**
   * Found under the camel-case id refreshLayout. The view there must be a SmartRefreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ImageView titleBackTv;

  private ActivityMsgActNewBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView actRv,
      @NonNull ImageView emptyImg, @NonNull TextView emptyTip1,
      @NonNull LinearLayout layoutEmpty, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlTitle, @NonNull ImageView titleBackTv) {
    this.rootView = rootView;
    this.actRv = actRv;
    this.emptyImg = emptyImg;
    this.emptyTip1 = emptyTip1;
    this.layoutEmpty = layoutEmpty;
    this.refreshLayout = refreshLayout;
    this.rlTitle = rlTitle;
    this.titleBackTv = titleBackTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgActNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgActNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The new root is inflated without attaching so that it can be returned and bound. A true
    // attachToParent adds it afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_msg_act_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if refreshLayout is absent, actRv, emptyImg, emptyTip1 and layoutEmpty are found
   * first. The lookup then stops, the exception names refreshLayout, and rl_title and
   * title_back_tv are never searched.
   */
  @NonNull
  public static ActivityMsgActNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Falling out of this block happens only through a break, which leaves id set to the view that
    // was not found.
    missingId: {
      id = R.id.act_rv;
      RecyclerView actRv = rootView.findViewById(id);
      if (actRv == null) {
        break missingId;
      }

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

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.title_back_tv;
      ImageView titleBackTv = rootView.findViewById(id);
      if (titleBackTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a LinearLayout.
      return new ActivityMsgActNewBinding((LinearLayout) rootView, actRv, emptyImg, emptyTip1,
          layoutEmpty, refreshLayout, rlTitle, titleBackTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name comes from rootView's resources, so the message shows the id's
    // package:type/entry form rather than a number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
