/*
 * Maps the activity_service_helper layout onto typed fields for a RelativeLayout title bar, a
 * RecyclerView and an ImageView under a LinearLayout root. inflate produces the view tree and
 * forwards its root to bind. bind looks up the three IDs in a fixed order and throws with the
 * resource name of the first one that is missing. Otherwise it returns a binding holding all of
 * them.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welberex.my.R;

public final class ActivityServiceHelperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ImageView titleBackTv;

  /**
   * Stores references only. bind has already checked that each argument is non-null.
   */
  private ActivityServiceHelperBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rv, @NonNull ImageView titleBackTv) {
    this.rootView = rootView;
    this.rlTitle = rlTitle;
    this.rv = rv;
    this.titleBackTv = titleBackTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceHelperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the root's layout parameters here. Adding the root to
    // the parent is the separate step below.
    View root = inflater.inflate(R.layout.activity_service_helper, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceHelperBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its ID for the error message.
    int id;
    // The labeled block lets each failed lookup leave with a single break while id keeps the
    // failing ID, so the throw is written only once.
    missingId: {
      id = R.id.rl_title;
      RelativeLayout rlTitle = (RelativeLayout) rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title_back_tv;
      ImageView titleBackTv = (ImageView) rootView.findViewById(id);
      if (titleBackTv == null) {
        break missingId;
      }

      return new ActivityServiceHelperBinding((LinearLayout) rootView, rlTitle, rv, titleBackTv);
    }
    // Turns the numeric ID into its entry name so the exception says which view is missing, for
    // example the rv entry when the RecyclerView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
