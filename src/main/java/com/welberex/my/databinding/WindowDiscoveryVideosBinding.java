/*
 * Binds the views of the window_discovery_videos layout: a RelativeLayout holding a container
 * frame, five icons, a bottom bar, a TickSeekBar and two text views. Both inflate overloads pass
 * through bind, which looks up all ten children by id in a fixed order. It either returns a
 * binding whose public final fields reference them or throws, naming the first id it could not
 * find. The fields are fixed at construction, so a binding always refers to the view tree it was
 * built from.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.my.R;
import com.warkiz.tickseekbar.TickSeekBar;

public final class WindowDiscoveryVideosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivBackHorizontal;

  @NonNull
  public final ImageView ivBackVertical;

  @NonNull
  public final ImageView ivCenterPlay;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivScale;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Typed as the library's TickSeekBar, so the seek_bar element must be that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TickSeekBar seekBar;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTotal;

  private WindowDiscoveryVideosBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivBackHorizontal,
      @NonNull ImageView ivBackVertical, @NonNull ImageView ivCenterPlay,
      @NonNull ImageView ivPlay, @NonNull ImageView ivScale, @NonNull LinearLayout llBottom,
      @NonNull TickSeekBar seekBar, @NonNull TextView tvProgress, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivBackHorizontal = ivBackHorizontal;
    this.ivBackVertical = ivBackVertical;
    this.ivCenterPlay = ivCenterPlay;
    this.ivPlay = ivPlay;
    this.ivScale = ivScale;
    this.llBottom = llBottom;
    this.seekBar = seekBar;
    this.tvProgress = tvProgress;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowDiscoveryVideosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowDiscoveryVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout params and never attaches inside the inflater, so the root
    // is added at most once; asking to attach with a null parent throws at addView.
    View root = inflater.inflate(R.layout.window_discovery_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowDiscoveryVideosBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fl_container;
      // Each lookup sets id first, so when the labelled block is left early id names the view that
      // was not found.
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_back_horizontal;
      ImageView ivBackHorizontal = rootView.findViewById(id);
      if (ivBackHorizontal == null) {
        break missingId;
      }

      id = R.id.iv_back_vertical;
      ImageView ivBackVertical = rootView.findViewById(id);
      if (ivBackVertical == null) {
        break missingId;
      }

      id = R.id.iv_center_play;
      ImageView ivCenterPlay = rootView.findViewById(id);
      if (ivCenterPlay == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_scale;
      ImageView ivScale = rootView.findViewById(id);
      if (ivScale == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      // The found view is cast to TickSeekBar here, so a different widget under seek_bar fails
      // with ClassCastException rather than the missing-view error.
      TickSeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a RelativeLayout.
      return new WindowDiscoveryVideosBinding((RelativeLayout) rootView, flContainer,
          ivBackHorizontal, ivBackVertical, ivCenterPlay, ivPlay, ivScale, llBottom, seekBar,
          tvProgress, tvTotal);
    }
    // Converts the numeric id to its resource name for the message; for example, a layout lacking
    // only tv_total reports tv_total, since all nine earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
