/*
 * Binds the five child views of the live tab layout, which has a LinearLayout root, to typed
 * fields. inflate builds the layout from its resource and passes the root to bind. bind resolves
 * circle_center, imageView, live_state_view, tv_content and tv_title in that order and stops at
 * the first one that is absent. No field aliases the root, which is reachable only through
 * getRoot.
 */
package com.welberex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.common.view.LiveStateView;
import com.welberex.home.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemHomeLiveTabLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The declared types must match the layout's view classes; for example, a plain ImageView under
   * circle_center would make the implicit cast in bind throw ClassCastException.
   */
  @NonNull
  public final CircleImageView circleCenter;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LiveStateView liveStateView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that bind, which checks every view first, is the only way to get an instance.
   */
  private ItemHomeLiveTabLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView circleCenter, @NonNull ImageView imageView,
      @NonNull LiveStateView liveStateView, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.circleCenter = circleCenter;
    this.imageView = imageView;
    this.liveStateView = liveStateView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeLiveTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeLiveTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the call returns the layout root itself rather than the
    // parent; attaching happens manually below.
    View root = inflater.inflate(R.layout.item_home_live_tab_layout, parent, false);
    // Precondition: attachToParent true needs a non-null parent, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeLiveTabLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.circle_center;
      // findViewById checks the root and then its descendants at any depth.
      CircleImageView circleCenter = rootView.findViewById(id);
      if (circleCenter == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.live_state_view;
      LiveStateView liveStateView = rootView.findViewById(id);
      if (liveStateView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, and the cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new ItemHomeLiveTabLayoutBinding((LinearLayout) rootView, circleCenter, imageView,
          liveStateView, tvContent, tvTitle);
    }
    // If circle_center and tv_title are both missing, the message names circle_center, since it is
    // looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
