/*
 * Inflates the bottom follow popup and binds a CircleImageView and two TextViews under a
 * LinearLayout root. inflate creates the root unattached, optionally adds it to parent, and hands
 * it to bind, which throws naming the first id it cannot find.
 */
package com.welberex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.live.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PopupBottomFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView circleImage;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvName;

  private PopupBottomFollowBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView circleImage, @NonNull TextView tvFollow, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.circleImage = circleImage;
    this.tvFollow = tvFollow;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBottomFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBottomFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; the root is attached to parent only through the addView below.
    View root = inflater.inflate(R.layout.popup_bottom_follow, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBottomFollowBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.circle_image;
      // If the view under circle_image is not a CircleImageView, the assignment throws
      // ClassCastException instead of reaching the null check.
      CircleImageView circleImage = rootView.findViewById(id);
      if (circleImage == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all three views are found; the root cast follows those checks.
      return new PopupBottomFollowBinding((LinearLayout) rootView, circleImage, tvFollow, tvName);
    }
    // Example: a layout lacking tv_name passes the first two checks, leaves id at tv_name's value,
    // and throws with that resource name appended.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
