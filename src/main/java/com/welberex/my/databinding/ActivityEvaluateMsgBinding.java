/*
 * Exposes the views of the activity_evaluate_msg layout: a title bar with a back image, a
 * SmartRefreshLayout around a RecyclerView, and an empty-state group of a LinearLayout, image and
 * tip text. inflate produces the tree and bind resolves all seven children in order. An instance
 * is returned only when every child exists; otherwise bind throws with the resource name of the
 * first missing id.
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

public final class ActivityEvaluateMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView commentRv;

  @NonNull
  public final ImageView emptyImg;

  @NonNull
  public final TextView emptyTip1;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ImageView titleBackTv;

  private ActivityEvaluateMsgBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView commentRv, @NonNull ImageView emptyImg, @NonNull TextView emptyTip1,
      @NonNull LinearLayout layoutEmpty, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlTitle, @NonNull ImageView titleBackTv) {
    this.rootView = rootView;
    this.commentRv = commentRv;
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
  public static ActivityEvaluateMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluateMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done after inflating so that bind always receives the layout root. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_evaluate_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluateMsgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this fixed order regardless of nesting in the layout. So the id reported is
      // the first missing one in this sequence, not necessarily the first in the layout file.
      id = R.id.comment_rv;
      RecyclerView commentRv = (RecyclerView) rootView.findViewById(id);
      if (commentRv == null) {
        break missingId;
      }

      id = R.id.empty_img;
      ImageView emptyImg = (ImageView) rootView.findViewById(id);
      if (emptyImg == null) {
        break missingId;
      }

      id = R.id.empty_tip1;
      TextView emptyTip1 = (TextView) rootView.findViewById(id);
      if (emptyTip1 == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = (LinearLayout) rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }

      // R.id.refreshLayout must match the layout's id exactly. If the layout renames that id, this
      // reference no longer resolves.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = (RelativeLayout) rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.title_back_tv;
      ImageView titleBackTv = (ImageView) rootView.findViewById(id);
      if (titleBackTv == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The root is cast to LinearLayout, which
      // throws ClassCastException if the layout root has another type.
      return new ActivityEvaluateMsgBinding((LinearLayout) rootView, commentRv, emptyImg,
          emptyTip1, layoutEmpty, refreshLayout, rlTitle, titleBackTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing, say, empty_tip1 therefore fails here at bind time with its name in the
    // message, rather than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
