/*
 * Binds the new fans layout to typed fields. Its LinearLayout root holds a RelativeLayout and an
 * ImageView, a SmartRefreshLayout, a fans RecyclerView, and an empty-state LinearLayout with an
 * image and tip text. Both inflate methods end in bind. bind resolves the seven views by ID in
 * order and either builds the binding or throws for the first one not found. Because every field
 * is required, a layout lacking any of these IDs cannot be bound.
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

public final class ActivityFansNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emptyImg;

  @NonNull
  public final TextView emptyTip1;

  @NonNull
  public final RecyclerView fansRv;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ImageView titleBackTv;

  private ActivityFansNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView emptyImg,
      @NonNull TextView emptyTip1, @NonNull RecyclerView fansRv,
      @NonNull LinearLayout layoutEmpty, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlTitle, @NonNull ImageView titleBackTv) {
    this.rootView = rootView;
    this.emptyImg = emptyImg;
    this.emptyTip1 = emptyTip1;
    this.fansRv = fansRv;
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
  public static ActivityFansNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFansNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. Attaching there would make inflate return
    // the parent, and bind would then search and cast the parent instead of the layout root.
    View root = inflater.inflate(R.layout.activity_fans_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFansNewBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block, and id still holds its ID. For example, if
    // empty_img and empty_tip1 are found but fans_rv is not, the message names fans_rv.
    missingId: {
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

      id = R.id.fans_rv;
      RecyclerView fansRv = rootView.findViewById(id);
      if (fansRv == null) {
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

      return new ActivityFansNewBinding((LinearLayout) rootView, emptyImg, emptyTip1, fansRv,
          layoutEmpty, refreshLayout, rlTitle, titleBackTv);
    }
    // Converts the failing ID to its resource name for the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
