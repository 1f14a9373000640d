/*
 * Holds typed references to the views of the home live list item so callers can skip repeated
 * lookups. The inflate overloads build the layout resource and pass its root to bind. bind looks
 * up each required child by id in a fixed order and either returns a fully populated binding or
 * throws, naming the first id it could not find. The root ConstraintLayout also serves as clLive,
 * so that field and getRoot refer to the same view.
 */
package com.welberex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welberex.common.view.LiveView;
import com.welberex.home.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class ItemHomeLiveRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root view: bind takes it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout clLive;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final LiveView liveView;

  @NonNull
  public final AppCompatTextView tvAuthor;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvLive;

  @NonNull
  public final AppCompatTextView tvLiveNum;

  /**
   * The declared type must match the view class in the layout, since the implicit cast on
   * findViewById's result throws ClassCastException on a mismatch.
   */
  @NonNull
  public final TXCloudVideoView videoView;

  /**
   * Only bind calls this, and only after every lookup succeeded, so none of the fields below is
   * ever null.
   */
  private ItemHomeLiveRecyclerviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLive, @NonNull AppCompatImageView image,
      @NonNull LiveView liveView, @NonNull AppCompatTextView tvAuthor,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvLive,
      @NonNull AppCompatTextView tvLiveNum, @NonNull TXCloudVideoView videoView) {
    this.rootView = rootView;
    this.clLive = clLive;
    this.image = image;
    this.liveView = liveView;
    this.tvAuthor = tvAuthor;
    this.tvContent = tvContent;
    this.tvLive = tvLive;
    this.tvLiveNum = tvLiveNum;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeLiveRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container until someone adds
    // it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeLiveRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs; passing
    // true would return the parent instead. A non-null parent still supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.item_home_live_recyclerview, parent, false);
    // Precondition: attachToParent true requires a non-null parent, otherwise addView is called on
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeLiveRecyclerviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // This cast throws ClassCastException if the layout root is not a ConstraintLayout, before
      // any child lookup runs.
      ConstraintLayout clLive = (ConstraintLayout) rootView;

      id = R.id.image;
      // findViewById searches the root and all its descendants, so a view may sit at any depth of
      // the layout.
      AppCompatImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.live_view;
      LiveView liveView = rootView.findViewById(id);
      if (liveView == null) {
        break missingId;
      }

      id = R.id.tv_author;
      AppCompatTextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_live;
      AppCompatTextView tvLive = rootView.findViewById(id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tv_live_num;
      AppCompatTextView tvLiveNum = rootView.findViewById(id);
      if (tvLiveNum == null) {
        break missingId;
      }

      id = R.id.video_view;
      TXCloudVideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      return new ItemHomeLiveRecyclerviewBinding((ConstraintLayout) rootView, clLive, image,
          liveView, tvAuthor, tvContent, tvLive, tvLiveNum, videoView);
    }
    // The numeric id becomes its resource name for the message. If both image and live_view are
    // missing, the message names image, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
