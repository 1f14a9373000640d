/*
 * Gives typed access to the views of the activity_search_topic_detail layout, whose top element is
 * a RelativeLayout. Either inflate overload builds that layout and hands its root to bind. bind
 * checks eighteen required ids in a fixed order and returns a new binding only when all of them
 * are found; otherwise it throws with the name of the first missing id. The object keeps no other
 * state, and getRoot returns the same root view that bind received.
 */
package com.welberex.hotlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.welberex.hotlist.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * All nineteen fields are final and are set once by the private constructor, which only bind
 * calls, after every view has passed its null check.
 */
public final class ActivitySearchTopicDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ConstraintLayout clNewbornZone;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llFinish;

  @NonNull
  public final LinearLayout llLinear;

  /**
   * The field is typed as RelativeLayout, and bind assigns the ll_recording lookup to that type. A
   * view of another type under that id would therefore fail with a ClassCastException at the
   * lookup.
   */
  @NonNull
  public final RelativeLayout llRecording;

  @NonNull
  public final RecyclerView topicDetailRecycler;

  @NonNull
  public final RoundedImageView topicImg;

  @NonNull
  public final TextView topicName;

  @NonNull
  public final TextView topicPlayNum;

  @NonNull
  public final TextView topicVideoNum;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvNewest;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTextTitle;

  @NonNull
  public final View viewDivider;

  private ActivitySearchTopicDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ConstraintLayout clNewbornZone,
      @NonNull CoordinatorLayout coordinator, @NonNull ImageView imgView, @NonNull ImageView ivImage,
      @NonNull LinearLayout llFinish, @NonNull LinearLayout llLinear,
      @NonNull RelativeLayout llRecording, @NonNull RecyclerView topicDetailRecycler,
      @NonNull RoundedImageView topicImg, @NonNull TextView topicName,
      @NonNull TextView topicPlayNum, @NonNull TextView topicVideoNum, @NonNull TextView tvAmount,
      @NonNull TextView tvNewest, @NonNull TextView tvText, @NonNull TextView tvTextTitle,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.clNewbornZone = clNewbornZone;
    this.coordinator = coordinator;
    this.imgView = imgView;
    this.ivImage = ivImage;
    this.llFinish = llFinish;
    this.llLinear = llLinear;
    this.llRecording = llRecording;
    this.topicDetailRecycler = topicDetailRecycler;
    this.topicImg = topicImg;
    this.topicName = topicName;
    this.topicPlayNum = topicPlayNum;
    this.topicVideoNum = topicVideoNum;
    this.tvAmount = tvAmount;
    this.tvNewest = tvNewest;
    this.tvText = tvText;
    this.tvTextTitle = tvTextTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with a null parent and false, so the root is neither given
    // layout params from a container nor attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately so that the root,
    // not the parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_search_topic_detail, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchTopicDetailBinding bind(@NonNull View rootView) {
    // Holds the last id looked up, so the error after a break reports the lookup that failed.
    int id;
    // The first null result leaves this block, so the later lookups are skipped. For example, when
    // both iv_image and tv_amount are missing, only iv_image is reported.
    missingId: {
      id = R.id.appbar_layout;
      // findViewById searches rootView and all of its descendants, so a view with this id anywhere
      // in the tree passes the check, not only a direct child.
      AppBarLayout appbarLayout = rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.cl_newborn_zone;
      ConstraintLayout clNewbornZone = rootView.findViewById(id);
      if (clNewbornZone == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = rootView.findViewById(id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.img_view;
      ImageView imgView = rootView.findViewById(id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_finish;
      LinearLayout llFinish = rootView.findViewById(id);
      if (llFinish == null) {
        break missingId;
      }

      id = R.id.ll_linear;
      LinearLayout llLinear = rootView.findViewById(id);
      if (llLinear == null) {
        break missingId;
      }

      id = R.id.ll_recording;
      RelativeLayout llRecording = rootView.findViewById(id);
      if (llRecording == null) {
        break missingId;
      }

      id = R.id.topic_detail_recycler;
      RecyclerView topicDetailRecycler = rootView.findViewById(id);
      if (topicDetailRecycler == null) {
        break missingId;
      }

      id = R.id.topic_img;
      RoundedImageView topicImg = rootView.findViewById(id);
      if (topicImg == null) {
        break missingId;
      }

      id = R.id.topic_name;
      TextView topicName = rootView.findViewById(id);
      if (topicName == null) {
        break missingId;
      }

      id = R.id.topic_play_num;
      TextView topicPlayNum = rootView.findViewById(id);
      if (topicPlayNum == null) {
        break missingId;
      }

      id = R.id.topic_video_num;
      TextView topicVideoNum = rootView.findViewById(id);
      if (topicVideoNum == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_newest;
      TextView tvNewest = rootView.findViewById(id);
      if (tvNewest == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_text_title;
      TextView tvTextTitle = rootView.findViewById(id);
      if (tvTextTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, after all eighteen lookups
      // have already succeeded.
      return new ActivitySearchTopicDetailBinding((RelativeLayout) rootView, appbarLayout,
          clNewbornZone, coordinator, imgView, ivImage, llFinish, llLinear, llRecording,
          topicDetailRecycler, topicImg, topicName, topicPlayNum, topicVideoNum, tvAmount, tvNewest,
          tvText, tvTextTitle, viewDivider);
    }
    // Turns the numeric id left by the failed lookup into its full resource name, so the message
    // names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null is what lets the @NonNull return type of
    // bind hold for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
