/*
 * Holds typed references to the activity_stream_add_goods layout: a RelativeLayout, a
 * RecyclerView, a TextView and an ImageView. bind checks rl_title, rv, sure_tv and title_back_tv
 * in that order. It either returns a binding with all four set or throws naming the first missing
 * ID. The inflate overloads only build the tree and pass it to bind.
 */
package com.welberex.live.databinding;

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

import com.welberex.live.R;

public final class ActivityStreamAddGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView sureTv;

  /**
   * Typed as ImageView, so the assignment in bind casts the view found at title_back_tv to that
   * class.
   */
  @NonNull
  public final ImageView titleBackTv;

  private ActivityStreamAddGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rv, @NonNull TextView sureTv,
      @NonNull ImageView titleBackTv) {
    this.rootView = rootView;
    this.rlTitle = rlTitle;
    this.rv = rv;
    this.sureTv = sureTv;
    this.titleBackTv = titleBackTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStreamAddGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStreamAddGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root get layout parameters for that
    // container. The root is added only when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_stream_add_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStreamAddGoodsBinding bind(@NonNull View rootView) {
    // Each ID is kept in id so the first missing view can be named in the exception.
    int id;
    // Example: if sure_tv is absent, rl_title and rv pass, the break leaves id at R.id.sure_tv,
    // and the exception below names that resource.
    missingId: {
      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sure_tv;
      TextView sureTv = rootView.findViewById(id);
      if (sureTv == null) {
        break missingId;
      }

      id = R.id.title_back_tv;
      ImageView titleBackTv = rootView.findViewById(id);
      if (titleBackTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching getRoot, so a layout with a different root
      // class fails here.
      return new ActivityStreamAddGoodsBinding((LinearLayout) rootView, rlTitle, rv, sureTv,
          titleBackTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
