/*
 * Exposes the views of the result_topic_item row, a RelativeLayout holding a rounded image and
 * three text views, as final public fields. The inflate overloads inflate the layout without
 * attaching it, add it to the parent if asked, then delegate to bind. bind looks up each child by
 * id in a fixed order and throws a NullPointerException naming the first one it cannot find.
 */
package com.welberex.hotlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.hotlist.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ResultTopicItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView imgView;

  /**
   * Same object as the root: bind assigns the cast rootView here instead of looking up a child
   * view.
   */
  @NonNull
  public final RelativeLayout reTopic;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlayNum;

  @NonNull
  public final TextView tvVideoNum;

  private ResultTopicItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView imgView, @NonNull RelativeLayout reTopic,
      @NonNull TextView tvName, @NonNull TextView tvPlayNum, @NonNull TextView tvVideoNum) {
    this.rootView = rootView;
    this.imgView = imgView;
    this.reTopic = reTopic;
    this.tvName = tvName;
    this.tvPlayNum = tvPlayNum;
    this.tvVideoNum = tvVideoNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.result_topic_item, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultTopicItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.img_view;
      RoundedImageView imgView = rootView.findViewById(id);
      if (imgView == null) {
        break missingId;
      }

      // The cast runs only after img_view is found; a root of any other type fails here with
      // ClassCastException.
      RelativeLayout reTopic = (RelativeLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_play_num;
      TextView tvPlayNum = rootView.findViewById(id);
      if (tvPlayNum == null) {
        break missingId;
      }

      id = R.id.tv_video_num;
      TextView tvVideoNum = rootView.findViewById(id);
      if (tvVideoNum == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root fills both the rootView and reTopic
      // slots.
      return new ResultTopicItemBinding((RelativeLayout) rootView, imgView, reTopic, tvName,
          tvPlayNum, tvVideoNum);
    }
    // Example: with tv_play_num absent, img_view and tv_name pass, id holds R.id.tv_play_num at
    // the break, and tv_video_num is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
