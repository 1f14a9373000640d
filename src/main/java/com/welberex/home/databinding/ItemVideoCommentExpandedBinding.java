/*
 * Gives typed access to the item_video_comment_expanded layout, whose ConstraintLayout root holds
 * one required text view, tv_open_reply. Inflation always delegates to bind, which looks that view
 * up and throws a NullPointerException naming the id if it is absent.
 */
package com.welberex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welberex.home.R;

public final class ItemVideoCommentExpandedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvOpenReply;

  private ItemVideoCommentExpandedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvOpenReply) {
    this.rootView = rootView;
    this.tvOpenReply = tvOpenReply;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoCommentExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoCommentExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params. When attachToParent is
    // true the root is added by hand, and parent must be non-null.
    View root = inflater.inflate(R.layout.item_video_comment_expanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoCommentExpandedBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_open_reply;
      AppCompatTextView tvOpenReply = rootView.findViewById(id);
      if (tvOpenReply == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a ConstraintLayout
      // fails here with ClassCastException.
      return new ItemVideoCommentExpandedBinding((ConstraintLayout) rootView, tvOpenReply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
