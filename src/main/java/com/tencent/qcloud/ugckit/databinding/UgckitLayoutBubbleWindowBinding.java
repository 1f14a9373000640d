/*
 * Wraps the ugckit_layout_bubble_window layout, a LinearLayout root, exposing seven children as
 * fields: a TCColorView, a TCCircleView, two text views, a nested LinearLayout, a RecyclerView and
 * a close image. inflate creates the root and optionally adds it to a parent. bind then looks up
 * the seven ids one by one and builds the binding only when all exist. A binding is a set of fixed
 * references to views under one root and holds no other state.
 */
package com.tencent.qcloud.ugckit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.ugckit.R;
import com.tencent.qcloud.ugckit.component.circlebmp.TCCircleView;
import com.tencent.qcloud.ugckit.component.seekbar.TCColorView;

public final class UgckitLayoutBubbleWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TCColorView bubbleColorView;

  @NonNull
  public final TCCircleView bubbleCvColor;

  @NonNull
  public final TextView bubbleIvBubble;

  @NonNull
  public final TextView bubbleIvColor;

  @NonNull
  public final LinearLayout bubbleLlColor;

  @NonNull
  public final RecyclerView bubbleRvStyle;

  @NonNull
  public final ImageView ivClose;

  private UgckitLayoutBubbleWindowBinding(@NonNull LinearLayout rootView,
      @NonNull TCColorView bubbleColorView, @NonNull TCCircleView bubbleCvColor,
      @NonNull TextView bubbleIvBubble, @NonNull TextView bubbleIvColor,
      @NonNull LinearLayout bubbleLlColor, @NonNull RecyclerView bubbleRvStyle,
      @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.bubbleColorView = bubbleColorView;
    this.bubbleCvColor = bubbleCvColor;
    this.bubbleIvBubble = bubbleIvBubble;
    this.bubbleIvColor = bubbleIvColor;
    this.bubbleLlColor = bubbleLlColor;
    this.bubbleRvStyle = bubbleRvStyle;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgckitLayoutBubbleWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgckitLayoutBubbleWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent for layout params but never attached by the inflater,
    // so this method hands bind the layout's own root in both cases.
    View root = inflater.inflate(R.layout.ugckit_layout_bubble_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgckitLayoutBubbleWindowBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bubble_color_view;
      // Lookups run in the order of the constructor parameters, and the first null one stops the
      // rest. With bubble_rv_style and iv_close both absent, only bubble_rv_style is reported.
      TCColorView bubbleColorView = rootView.findViewById(id);
      if (bubbleColorView == null) {
        break missingId;
      }

      id = R.id.bubble_cv_color;
      TCCircleView bubbleCvColor = rootView.findViewById(id);
      if (bubbleCvColor == null) {
        break missingId;
      }

      id = R.id.bubble_iv_bubble;
      // bubble_iv_bubble and bubble_iv_color must be declared as TextView or a subclass in the
      // layout, since the assignment casts the found view.
      TextView bubbleIvBubble = rootView.findViewById(id);
      if (bubbleIvBubble == null) {
        break missingId;
      }

      id = R.id.bubble_iv_color;
      TextView bubbleIvColor = rootView.findViewById(id);
      if (bubbleIvColor == null) {
        break missingId;
      }

      id = R.id.bubble_ll_color;
      LinearLayout bubbleLlColor = rootView.findViewById(id);
      if (bubbleLlColor == null) {
        break missingId;
      }

      id = R.id.bubble_rv_style;
      RecyclerView bubbleRvStyle = rootView.findViewById(id);
      if (bubbleRvStyle == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // Every argument is non-null here, matching the NonNull fields; the root cast needs a
      // LinearLayout.
      return new UgckitLayoutBubbleWindowBinding((LinearLayout) rootView, bubbleColorView,
          bubbleCvColor, bubbleIvBubble, bubbleIvColor, bubbleLlColor, bubbleRvStyle, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
