/*
 * Binds the adapter_gooods_living_item layout, rooted at a RelativeLayout, to six final view
 * references, including a CircleImageView ivHead and a LiveView ivIcon. inflate creates the tree
 * and bind checks the ids in order. bind either constructs the binding or throws, naming the first
 * missing id.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.common.view.LiveView;
import com.welberex.my.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterGooodsLivingItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * CircleImageView from the hdodenhof library, which draws its image clipped to a circle.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final LiveView ivIcon;

  /**
   * Kept as a plain View, so any view type with id line satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvBtnWatch;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWatchNumber;

  /**
   * Private, so the only way to obtain an instance is through bind or inflate.
   */
  private AdapterGooodsLivingItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivHead, @NonNull LiveView ivIcon, @NonNull View line,
      @NonNull TextView tvBtnWatch, @NonNull TextView tvTitle, @NonNull TextView tvWatchNumber) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivIcon = ivIcon;
    this.line = line;
    this.tvBtnWatch = tvBtnWatch;
    this.tvTitle = tvTitle;
    this.tvWatchNumber = tvWatchNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGooodsLivingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGooodsLivingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated layout, not the parent; attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.adapter_gooods_living_item, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If, say, tv_btn_watch is absent, the first three lookups pass, id stays R.id.tv_btn_watch, and
   * the thrown message names it.
   */
  @NonNull
  public static AdapterGooodsLivingItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.iv_head;
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      LiveView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_btn_watch;
      TextView tvBtnWatch = rootView.findViewById(id);
      if (tvBtnWatch == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_watch_number;
      TextView tvWatchNumber = rootView.findViewById(id);
      if (tvWatchNumber == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new AdapterGooodsLivingItemBinding((RelativeLayout) rootView, ivHead, ivIcon, line,
          tvBtnWatch, tvTitle, tvWatchNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
