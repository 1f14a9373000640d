/*
 * Binds the conversation_activity layout: a LinearLayout root that must contain a RelativeLayout
 * with id empty_view2. inflate creates the tree and calls bind. bind either returns a binding
 * holding the root and that child or throws NullPointerException naming the missing id. getRoot
 * returns the stored root, which callers use as the content view.
 */
package com.welberex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.common.R;

/**
 * A view binding class for the view "conversation_activity"
 */
public final class ConversationActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout emptyView2;

  private ConversationActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout emptyView2) {
    this.rootView = rootView;
    this.emptyView2 = emptyView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's XML layout parameters are dropped and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.conversation_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // findViewById searches the whole subtree under the root, not only its direct children.
      id = R.id.empty_view2;
      RelativeLayout emptyView2 = rootView.findViewById(id);
      if (emptyView2 == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is some
      // other type.
      return new ConversationActivityBinding((LinearLayout) rootView, emptyView2);
    }
    // The message ends in id/empty_view2 when this lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
