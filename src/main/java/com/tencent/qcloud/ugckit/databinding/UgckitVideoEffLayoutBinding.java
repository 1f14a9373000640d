/*
 * Holds the RelativeLayout root inflated from ugckit_video_eff_layout with ten typed children: a
 * title bar, a VideoPlayLayout, a PlayControlLayout, a TimeLineView, a FrameLayout, a bottom
 * RelativeLayout, two FloatLayerViewGroup containers and the bubble and paster panels. inflate
 * builds the tree, and bind resolves the ten ids in field order under the root. It stops at the
 * first id not found and throws a NullPointerException naming it. The holder is built only after
 * all ten lookups succeed, so every public field refers to a view from the same tree.
 */
package com.tencent.qcloud.ugckit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.ugckit.R;
import com.tencent.qcloud.ugckit.component.TitleBarLayout;
import com.tencent.qcloud.ugckit.component.floatlayer.FloatLayerViewGroup;
import com.tencent.qcloud.ugckit.module.cut.VideoPlayLayout;
import com.tencent.qcloud.ugckit.module.effect.PlayControlLayout;
import com.tencent.qcloud.ugckit.module.effect.TimeLineView;
import com.tencent.qcloud.ugckit.module.effect.bubble.BubbleSubtitlePannel;
import com.tencent.qcloud.ugckit.module.effect.paster.view.PasterPannel;

public final class UgckitVideoEffLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field and pasterContainer are both FloatLayerViewGroup; they are told apart only by their
   * ids, bubble_container and paster_container.
   */
  @NonNull
  public final FloatLayerViewGroup bubbleContainer;

  @NonNull
  public final BubbleSubtitlePannel bubbleSettingView;

  @NonNull
  public final FrameLayout fragmentLayout;

  @NonNull
  public final FloatLayerViewGroup pasterContainer;

  @NonNull
  public final PasterPannel pasterSelectView;

  @NonNull
  public final PlayControlLayout playControlLayout;

  @NonNull
  public final TimeLineView timelineView;

  @NonNull
  public final TitleBarLayout titleBarLayout;

  /**
   * Shares the RelativeLayout type with the root but is looked up by video_bottom_layout under it.
   */
  @NonNull
  public final RelativeLayout videoBottomLayout;

  @NonNull
  public final VideoPlayLayout videoPlayLayout;

  private UgckitVideoEffLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatLayerViewGroup bubbleContainer,
      @NonNull BubbleSubtitlePannel bubbleSettingView, @NonNull FrameLayout fragmentLayout,
      @NonNull FloatLayerViewGroup pasterContainer, @NonNull PasterPannel pasterSelectView,
      @NonNull PlayControlLayout playControlLayout, @NonNull TimeLineView timelineView,
      @NonNull TitleBarLayout titleBarLayout, @NonNull RelativeLayout videoBottomLayout,
      @NonNull VideoPlayLayout videoPlayLayout) {
    this.rootView = rootView;
    this.bubbleContainer = bubbleContainer;
    this.bubbleSettingView = bubbleSettingView;
    this.fragmentLayout = fragmentLayout;
    this.pasterContainer = pasterContainer;
    this.pasterSelectView = pasterSelectView;
    this.playControlLayout = playControlLayout;
    this.timelineView = timelineView;
    this.titleBarLayout = titleBarLayout;
    this.videoBottomLayout = videoBottomLayout;
    this.videoPlayLayout = videoPlayLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgckitVideoEffLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgckitVideoEffLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive the root's LayoutParams. Attaching separately keeps the
    // returned view as the inflated root for bind.
    View root = inflater.inflate(R.layout.ugckit_video_eff_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgckitVideoEffLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    missingId: {
      // Lookups run in field order. If bubble_container and bubble_setting_view exist but
      // fragment_layout does not, the third break leaves id as R.id.fragment_layout and the
      // remaining seven lookups are skipped.
      id = R.id.bubble_container;
      FloatLayerViewGroup bubbleContainer = rootView.findViewById(id);
      if (bubbleContainer == null) {
        break missingId;
      }

      id = R.id.bubble_setting_view;
      BubbleSubtitlePannel bubbleSettingView = rootView.findViewById(id);
      if (bubbleSettingView == null) {
        break missingId;
      }

      id = R.id.fragment_layout;
      FrameLayout fragmentLayout = rootView.findViewById(id);
      if (fragmentLayout == null) {
        break missingId;
      }

      id = R.id.paster_container;
      FloatLayerViewGroup pasterContainer = rootView.findViewById(id);
      if (pasterContainer == null) {
        break missingId;
      }

      id = R.id.paster_select_view;
      PasterPannel pasterSelectView = rootView.findViewById(id);
      if (pasterSelectView == null) {
        break missingId;
      }

      // Each lookup overwrites id first, so when a break occurs, id holds the view whose search
      // just failed.
      id = R.id.play_control_layout;
      PlayControlLayout playControlLayout = rootView.findViewById(id);
      if (playControlLayout == null) {
        break missingId;
      }

      id = R.id.timeline_view;
      TimeLineView timelineView = rootView.findViewById(id);
      if (timelineView == null) {
        break missingId;
      }

      // The titleBar_layout id is shared with other layouts; the search covers only this root and
      // its descendants.
      id = R.id.titleBar_layout;
      TitleBarLayout titleBarLayout = rootView.findViewById(id);
      if (titleBarLayout == null) {
        break missingId;
      }

      id = R.id.video_bottom_layout;
      RelativeLayout videoBottomLayout = rootView.findViewById(id);
      if (videoBottomLayout == null) {
        break missingId;
      }

      id = R.id.video_play_layout;
      VideoPlayLayout videoPlayLayout = rootView.findViewById(id);
      if (videoPlayLayout == null) {
        break missingId;
      }

      // Reached only after all ten lookups return views. A root that is not a RelativeLayout
      // throws ClassCastException here.
      return new UgckitVideoEffLayoutBinding((RelativeLayout) rootView, bubbleContainer,
          bubbleSettingView, fragmentLayout, pasterContainer, pasterSelectView, playControlLayout,
          timelineView, titleBarLayout, videoBottomLayout, videoPlayLayout);
    }
    // getResourceName renders the failing id in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
