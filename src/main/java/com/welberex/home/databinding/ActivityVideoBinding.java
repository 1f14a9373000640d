/*
 * Wraps the activity_video layout: a RelativeLayout root holding a share FrameLayout, a standard
 * title bar include, a RecyclerView and a divider view. inflate always finishes in bind. bind
 * resolves the four ids in order, binds the include along the way, and returns a fully populated
 * instance or throws naming the first missing id.
 */
package com.welberex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welberex.common.databinding.LayoutTitlebarBinding;
import com.welberex.home.R;

public final class ActivityVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flShareContainer;

  @NonNull
  public final LayoutTitlebarBinding layoutTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View viewDivider;

  private ActivityVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flShareContainer, @NonNull LayoutTitlebarBinding layoutTitle,
      @NonNull RecyclerView recyclerView, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.flShareContainer = flShareContainer;
    this.layoutTitle = layoutTitle;
    this.recyclerView = recyclerView;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens separately so bind receives
    // the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // fl_share_container is checked before the title bar, so when both are absent the error
      // names fl_share_container.
      id = R.id.fl_share_container;
      FrameLayout flShareContainer = rootView.findViewById(id);
      if (flShareContainer == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The nested bind validates the include's own views and throws by itself if they are
      // incomplete.
      LayoutTitlebarBinding binding_layoutTitle = LayoutTitlebarBinding.bind(layoutTitle);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // Built only after all four lookups pass. The root must be a RelativeLayout for the cast to
      // succeed.
      return new ActivityVideoBinding((RelativeLayout) rootView, flShareContainer,
          binding_layoutTitle, recyclerView, viewDivider);
    }
    // id holds the failed lookup, e.g. view_divider when only the divider is missing, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
