/*
 * Binds the popup_short_video layout, whose RelativeLayout root holds a close image and three
 * RelativeLayout entries, each paired with its own ImageView. inflate builds the layout and passes
 * its root to bind, which resolves seven ids in a fixed order and constructs the object only if
 * none is missing. Every public field is final and set once in the private constructor, so the
 * references stay fixed for the binding's lifetime.
 */
package com.welberex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.common.R;

public final class PopupShortVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * tvEditer, tvPicture and tvRecord are RelativeLayouts despite their tv prefix. Each matching
   * Img field holds the ImageView whose id is the same id plus _img.
   */
  @NonNull
  public final RelativeLayout tvEditer;

  @NonNull
  public final ImageView tvEditerImg;

  @NonNull
  public final RelativeLayout tvPicture;

  @NonNull
  public final ImageView tvPictureImg;

  @NonNull
  public final RelativeLayout tvRecord;

  @NonNull
  public final ImageView tvRecordImg;

  private PopupShortVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull RelativeLayout tvEditer, @NonNull ImageView tvEditerImg,
      @NonNull RelativeLayout tvPicture, @NonNull ImageView tvPictureImg,
      @NonNull RelativeLayout tvRecord, @NonNull ImageView tvRecordImg) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvEditer = tvEditer;
    this.tvEditerImg = tvEditerImg;
    this.tvPicture = tvPicture;
    this.tvPictureImg = tvPictureImg;
    this.tvRecord = tvRecord;
    this.tvRecordImg = tvRecordImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the root's layout params match the parent
    // type, while the add step is left to the check below.
    View root = inflater.inflate(R.layout.popup_short_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShortVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order. For example, if both tv_picture and tv_record are absent, the
    // block exits at tv_picture and only that name appears in the exception.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_editer;
      RelativeLayout tvEditer = rootView.findViewById(id);
      if (tvEditer == null) {
        break missingId;
      }

      id = R.id.tv_editer_img;
      ImageView tvEditerImg = rootView.findViewById(id);
      if (tvEditerImg == null) {
        break missingId;
      }

      id = R.id.tv_picture;
      RelativeLayout tvPicture = rootView.findViewById(id);
      if (tvPicture == null) {
        break missingId;
      }

      id = R.id.tv_picture_img;
      ImageView tvPictureImg = rootView.findViewById(id);
      if (tvPictureImg == null) {
        break missingId;
      }

      id = R.id.tv_record;
      RelativeLayout tvRecord = rootView.findViewById(id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_record_img;
      ImageView tvRecordImg = rootView.findViewById(id);
      if (tvRecordImg == null) {
        break missingId;
      }

      return new PopupShortVideoBinding((RelativeLayout) rootView, ivClose, tvEditer, tvEditerImg,
          tvPicture, tvPictureImg, tvRecord, tvRecordImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
