/*
 * Gives typed access to the five child views of one list-item layout, two images and three text
 * views, plus its RelativeLayout root. The inflate methods create ugckit_listview_ugc_item and
 * delegate to bind. bind checks avatar, cover, create_time, host_name and review_status in that
 * order and throws a NullPointerException naming the first one absent. Because the single-argument
 * inflate uses no parent, an item built that way has no layout parameters until its container
 * supplies them.
 */
package com.tencent.qcloud.ugckit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.ugckit.R;

public final class UgckitListviewUgcItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView hostName;

  @NonNull
  public final TextView reviewStatus;

  private UgckitListviewUgcItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatar,
      @NonNull ImageView cover, @NonNull TextView createTime, @NonNull TextView hostName,
      @NonNull TextView reviewStatus) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.cover = cover;
    this.createTime = createTime;
    this.hostName = hostName;
    this.reviewStatus = reviewStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgckitListviewUgcItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgckitListviewUgcItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ugckit_listview_ugc_item, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgckitListviewUgcItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.create_time;
      TextView createTime = rootView.findViewById(id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.host_name;
      TextView hostName = rootView.findViewById(id);
      if (hostName == null) {
        break missingId;
      }

      id = R.id.review_status;
      TextView reviewStatus = rootView.findViewById(id);
      if (reviewStatus == null) {
        break missingId;
      }

      // Returned only when all five lookups have succeeded; a root that is not a RelativeLayout
      // fails the cast.
      return new UgckitListviewUgcItemBinding((RelativeLayout) rootView, avatar, cover, createTime,
          hostName, reviewStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
