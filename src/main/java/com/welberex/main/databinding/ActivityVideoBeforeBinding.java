/*
 * Collects the twelve child views of R.layout.activity_video_before behind non-null public fields.
 * Among them are a title EditText, a RoundedImageView cover and several LinearLayout and TextView
 * rows. Creation goes through bind, called directly or from either inflate method after the layout
 * is built. bind performs its lookups one after another and stops at the first missing view by
 * throwing, so callers never see a partly filled binding. The root, a RelativeLayout, is reachable
 * only through getRoot.
 */
package com.welberex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.base.view.RoundTextView;
import com.welberex.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityVideoBeforeBinding implements ViewBinding {
  /**
   * Returned by getRoot, which narrows the ViewBinding return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llSetGoods;

  @NonNull
  public final RelativeLayout rlCover;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ImageView titleBackTv;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvGoods;

  @NonNull
  public final RoundTextView tvNext;

  @NonNull
  public final TextView tvSetTitle;

  private ActivityVideoBeforeBinding(@NonNull RelativeLayout rootView, @NonNull EditText etTitle,
      @NonNull RoundedImageView ivCover, @NonNull ImageView ivDelete,
      @NonNull LinearLayout llLocation, @NonNull LinearLayout llSetGoods,
      @NonNull RelativeLayout rlCover, @NonNull RelativeLayout rlTitle,
      @NonNull ImageView titleBackTv, @NonNull TextView tvAddress, @NonNull TextView tvGoods,
      @NonNull RoundTextView tvNext, @NonNull TextView tvSetTitle) {
    this.rootView = rootView;
    this.etTitle = etTitle;
    this.ivCover = ivCover;
    this.ivDelete = ivDelete;
    this.llLocation = llLocation;
    this.llSetGoods = llSetGoods;
    this.rlCover = rlCover;
    this.rlTitle = rlTitle;
    this.titleBackTv = titleBackTv;
    this.tvAddress = tvAddress;
    this.tvGoods = tvGoods;
    this.tvNext = tvNext;
    this.tvSetTitle = tvSetTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoBeforeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no parent layout parameters and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBeforeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever the flag says, because with true the inflater would return
    // the parent instead of the layout's root. Doing the optional attach with addView lets bind
    // always receive the inflated root.
    View root = inflater.inflate(R.layout.activity_video_before, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBeforeBinding bind(@NonNull View rootView) {
    int id;
    // Twelve lookups follow in a fixed order. Each one overwrites id before searching, so a break
    // leaves id at the failing view's ID and the views after it are not searched.
    missingId: {
      id = R.id.et_title;
      EditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RoundedImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = rootView.findViewById(id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.ll_set_goods;
      LinearLayout llSetGoods = rootView.findViewById(id);
      if (llSetGoods == null) {
        break missingId;
      }

      id = R.id.rl_cover;
      RelativeLayout rlCover = rootView.findViewById(id);
      if (rlCover == null) {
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

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_goods;
      TextView tvGoods = rootView.findViewById(id);
      if (tvGoods == null) {
        break missingId;
      }

      id = R.id.tv_next;
      RoundTextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_set_title;
      TextView tvSetTitle = rootView.findViewById(id);
      if (tvSetTitle == null) {
        break missingId;
      }

      // All twelve views were found at this point. The root must be a RelativeLayout, or this cast
      // throws ClassCastException.
      return new ActivityVideoBeforeBinding((RelativeLayout) rootView, etTitle, ivCover, ivDelete,
          llLocation, llSetGoods, rlCover, rlTitle, titleBackTv, tvAddress, tvGoods, tvNext,
          tvSetTitle);
    }
    // Example: a tree with every view except tv_goods gets here after nine successful lookups,
    // with id equal to R.id.tv_goods, and the NullPointerException message ends with that
    // resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
