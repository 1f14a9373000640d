/*
 * Binds the activity_cancellation_success layout, whose root is a RelativeLayout rather than a
 * LinearLayout, so getRoot narrows the ViewBinding return type to RelativeLayout. inflate builds
 * the tree, and bind resolves the four required children in order. The binding is created only if
 * all four are found.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.my.R;

public final class ActivityCancellationSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ImageView titleBackTv;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvNext;

  private ActivityCancellationSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlTitle, @NonNull ImageView titleBackTv, @NonNull TextView tvMsg,
      @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.rlTitle = rlTitle;
    this.titleBackTv = titleBackTv;
    this.tvMsg = tvMsg;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // As a covariant override, this gives callers a RelativeLayout without a cast; it is the same
    // view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityCancellationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancellationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When asked, the addView below attaches the root, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_cancellation_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancellationSuccessBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.title_back_tv;
      ImageView titleBackTv = rootView.findViewById(id);
      if (titleBackTv == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      // The cast relies on the layout's root being a RelativeLayout; a layout with another root
      // type throws ClassCastException.
      return new ActivityCancellationSuccessBinding((RelativeLayout) rootView, rlTitle, titleBackTv,
          tvMsg, tvNext);
    }
    // Only a break reaches this line. A missing tv_msg, for instance, leaves id at R.id.tv_msg,
    // and getResourceName turns it into the readable name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
