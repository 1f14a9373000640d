/*
 * Wraps the item_advance_college layout: a RelativeLayout root holding a RoundedImageView and
 * three TextViews. inflate builds the tree and hands its root to bind, which looks children up in
 * order and throws naming the first missing ID. The itemAdvanceCollege field is the root itself,
 * so it and getRoot() return one object.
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

import com.welberex.my.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemAdvanceCollegeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView imgPic;

  /**
   * Same instance as rootView; it is never looked up by ID, so it cannot cause the missing-view
   * error.
   */
  @NonNull
  public final RelativeLayout itemAdvanceCollege;

  @NonNull
  public final TextView lookNumTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  private ItemAdvanceCollegeBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView imgPic, @NonNull RelativeLayout itemAdvanceCollege,
      @NonNull TextView lookNumTv, @NonNull TextView timeTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.imgPic = imgPic;
    this.itemAdvanceCollege = itemAdvanceCollege;
    this.lookNumTv = lookNumTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvanceCollegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvanceCollegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_advance_college, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvanceCollegeBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each search, so after a break it still holds the ID that produced null.
    missingId: {
      id = R.id.img_pic;
      RoundedImageView imgPic = rootView.findViewById(id);
      if (imgPic == null) {
        break missingId;
      }

      // The root view itself is the item container
      RelativeLayout itemAdvanceCollege = (RelativeLayout) rootView;

      // Checked after img_pic, so if img_pic and look_num_tv are both absent, the exception
      // reports img_pic.
      id = R.id.look_num_tv;
      TextView lookNumTv = rootView.findViewById(id);
      if (lookNumTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as itemAdvanceCollege.
      return new ItemAdvanceCollegeBinding((RelativeLayout) rootView, imgPic, itemAdvanceCollege,
          lookNumTv, timeTv, titleTv);
    }
    // Only reached on a break; converts the failing ID to a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
