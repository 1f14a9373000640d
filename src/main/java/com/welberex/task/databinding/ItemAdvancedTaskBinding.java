/*
 * Binds the item_advanced_task layout: a RelativeLayout root and one required TextView, go_finish,
 * exposed as the final goFinish field. bind either returns a binding holding both views or throws
 * an exception naming go_finish.
 */
package com.welberex.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.task.R;

public final class ItemAdvancedTaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView goFinish;

  /**
   * Private, so goFinish is set only after bind confirms that it exists.
   */
  private ItemAdvancedTaskBinding(@NonNull RelativeLayout rootView, @NonNull TextView goFinish) {
    this.rootView = rootView;
    this.goFinish = goFinish;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvancedTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams until the root is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvancedTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the root, not parent, comes back; the addView below needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.item_advanced_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvancedTaskBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.go_finish;
      TextView goFinish = rootView.findViewById(id);
      if (goFinish == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a RelativeLayout.
      return new ItemAdvancedTaskBinding((RelativeLayout) rootView, goFinish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
