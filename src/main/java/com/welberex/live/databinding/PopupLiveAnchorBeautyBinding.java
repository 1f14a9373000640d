/*
 * Inflates the anchor beauty popup and binds nineteen child views under a LinearLayout root: five
 * RecyclerViews, a TickSeekBar, a FrameLayout, a LinearLayout, six TextViews, a RoundTextView and
 * four plain Views. The inflate overloads build the root unattached, optionally add it to parent,
 * then call bind. bind resolves the ids in a fixed order and throws naming the first one missing.
 * The binding only holds references; no adapters, listeners or seek bar ranges are configured in
 * this class.
 */
package com.welberex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welberex.base.view.RoundTextView;
import com.welberex.live.R;
import com.warkiz.tickseekbar.TickSeekBar;

public final class PopupLiveAnchorBeautyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flStart;

  @NonNull
  public final LinearLayout llRange;

  @NonNull
  public final RecyclerView rvBackground;

  @NonNull
  public final RecyclerView rvBeauty;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final RecyclerView rvGreen;

  @NonNull
  public final RecyclerView rvMotion;

  /**
   * Typed as TickSeekBar from the com.warkiz.tickseekbar library, so the view under seek_bar must
   * be that class or the lookup assignment throws ClassCastException.
   */
  @NonNull
  public final TickSeekBar seekBar;

  @NonNull
  public final TextView tvBackground;

  @NonNull
  public final TextView tvBeauty;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvGreen;

  @NonNull
  public final TextView tvMotion;

  @NonNull
  public final TextView tvRange;

  @NonNull
  public final RoundTextView tvStart;

  /**
   * The four view fields are plain View references, so any View subclass under these ids satisfies
   * the lookup.
   */
  @NonNull
  public final View viewBackground;

  @NonNull
  public final View viewBeauty;

  @NonNull
  public final View viewFilter;

  @NonNull
  public final View viewMotion;

  /**
   * Private; bind is the only caller, and it passes each argument only after checking it non-null.
   */
  private PopupLiveAnchorBeautyBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flStart, @NonNull LinearLayout llRange,
      @NonNull RecyclerView rvBackground, @NonNull RecyclerView rvBeauty,
      @NonNull RecyclerView rvFilter, @NonNull RecyclerView rvGreen,
      @NonNull RecyclerView rvMotion, @NonNull TickSeekBar seekBar,
      @NonNull TextView tvBackground, @NonNull TextView tvBeauty, @NonNull TextView tvFilter,
      @NonNull TextView tvGreen, @NonNull TextView tvMotion, @NonNull TextView tvRange,
      @NonNull RoundTextView tvStart, @NonNull View viewBackground, @NonNull View viewBeauty,
      @NonNull View viewFilter, @NonNull View viewMotion) {
    this.rootView = rootView;
    this.flStart = flStart;
    this.llRange = llRange;
    this.rvBackground = rvBackground;
    this.rvBeauty = rvBeauty;
    this.rvFilter = rvFilter;
    this.rvGreen = rvGreen;
    this.rvMotion = rvMotion;
    this.seekBar = seekBar;
    this.tvBackground = tvBackground;
    this.tvBeauty = tvBeauty;
    this.tvFilter = tvFilter;
    this.tvGreen = tvGreen;
    this.tvMotion = tvMotion;
    this.tvRange = tvRange;
    this.tvStart = tvStart;
    this.viewBackground = viewBackground;
    this.viewBeauty = viewBeauty;
    this.viewFilter = viewFilter;
    this.viewMotion = viewMotion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLiveAnchorBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root has no parent and no
    // parent-supplied layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLiveAnchorBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false regardless of attachToParent; the optional attach happens through addView
    // below.
    View root = inflater.inflate(R.layout.popup_live_anchor_beauty, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, before bind runs.
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing, the exception is thrown with the root
    // already attached to parent.
    return bind(root);
  }

  @NonNull
  public static PopupLiveAnchorBeautyBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookups follow this order; for example, if both rv_green and tv_range are absent, the
      // message names rv_green because it is checked first.
      id = R.id.fl_start;
      FrameLayout flStart = rootView.findViewById(id);
      if (flStart == null) {
        break missingId;
      }

      id = R.id.ll_range;
      LinearLayout llRange = rootView.findViewById(id);
      if (llRange == null) {
        break missingId;
      }

      id = R.id.rv_background;
      RecyclerView rvBackground = rootView.findViewById(id);
      if (rvBackground == null) {
        break missingId;
      }

      id = R.id.rv_beauty;
      RecyclerView rvBeauty = rootView.findViewById(id);
      if (rvBeauty == null) {
        break missingId;
      }

      id = R.id.rv_filter;
      RecyclerView rvFilter = rootView.findViewById(id);
      if (rvFilter == null) {
        break missingId;
      }

      id = R.id.rv_green;
      RecyclerView rvGreen = rootView.findViewById(id);
      if (rvGreen == null) {
        break missingId;
      }

      id = R.id.rv_motion;
      RecyclerView rvMotion = rootView.findViewById(id);
      if (rvMotion == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      // Example: if seek_bar is missing, the seven views before it have been found, id still holds
      // seek_bar's id, and the thrown message ends with id/seek_bar.
      TickSeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_background;
      TextView tvBackground = rootView.findViewById(id);
      if (tvBackground == null) {
        break missingId;
      }

      id = R.id.tv_beauty;
      TextView tvBeauty = rootView.findViewById(id);
      if (tvBeauty == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = rootView.findViewById(id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_green;
      TextView tvGreen = rootView.findViewById(id);
      if (tvGreen == null) {
        break missingId;
      }

      id = R.id.tv_motion;
      TextView tvMotion = rootView.findViewById(id);
      if (tvMotion == null) {
        break missingId;
      }

      id = R.id.tv_range;
      TextView tvRange = rootView.findViewById(id);
      if (tvRange == null) {
        break missingId;
      }

      id = R.id.tv_start;
      RoundTextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.view_background;
      // Any View type is accepted here, so only the absence of the id, not its class, can stop
      // this step.
      View viewBackground = rootView.findViewById(id);
      if (viewBackground == null) {
        break missingId;
      }

      id = R.id.view_beauty;
      View viewBeauty = rootView.findViewById(id);
      if (viewBeauty == null) {
        break missingId;
      }

      id = R.id.view_filter;
      View viewFilter = rootView.findViewById(id);
      if (viewFilter == null) {
        break missingId;
      }

      id = R.id.view_motion;
      View viewMotion = rootView.findViewById(id);
      if (viewMotion == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all nineteen lookups succeed, so a different root
      // class yields ClassCastException rather than the missing-view error.
      return new PopupLiveAnchorBeautyBinding((LinearLayout) rootView, flStart, llRange,
          rvBackground, rvBeauty, rvFilter, rvGreen, rvMotion, seekBar, tvBackground, tvBeauty,
          tvFilter, tvGreen, tvMotion, tvRange, tvStart, viewBackground, viewBeauty, viewFilter,
          viewMotion);
    }
    // Resolves the int id held at the break into a package:id/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
