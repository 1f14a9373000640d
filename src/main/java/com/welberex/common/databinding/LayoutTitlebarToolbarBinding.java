/*
 * Binds the layout_titlebar_toolbar tree, a CoordinatorLayout root holding an included toolbar
 * layout. bind finds that included view by ID and delegates to LayoutToolbarBinding.bind. Callers
 * therefore reach the toolbar's back-press image, right image, right text and title through the
 * nested layoutToolbar binding.
 */
package com.welberex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.welberex.common.R;

public final class LayoutTitlebarToolbarBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  private LayoutTitlebarToolbarBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutToolbarBinding layoutToolbar) {
    this.rootView = rootView;
    this.layoutToolbar = layoutToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitlebarToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitlebarToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout parameters; attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_titlebar_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitlebarToolbarBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a failure can name the missing view.
    int id;
    missingId: {
      id = R.id.layout_toolbar;
      View layoutToolbar = rootView.findViewById(id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Only the include itself is checked here. If one of its four children is absent, the nested
      // bind throws and names that child rather than layout_toolbar, and an include that is not a
      // Toolbar fails its cast there.
      LayoutToolbarBinding binding_layoutToolbar = LayoutToolbarBinding.bind(layoutToolbar);

      return new LayoutTitlebarToolbarBinding((CoordinatorLayout) rootView, binding_layoutToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
