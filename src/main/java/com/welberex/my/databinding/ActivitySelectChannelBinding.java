/*
 * Binds activity_select_channel, whose root is a RelativeLayout, and exposes a TextView, a
 * RelativeLayout title bar, a RecyclerView and an ImageView as final fields. inflate creates the
 * view tree and calls bind. bind resolves the four IDs in the order finish_tv, rl_title, rv,
 * title_back_tv. It stops at the first one not found with a NullPointerException naming it, and
 * otherwise builds the binding around the root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welberex.my.R;

public final class ActivitySelectChannelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView finishTv;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ImageView titleBackTv;

  private ActivitySelectChannelBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView finishTv, @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rv,
      @NonNull ImageView titleBackTv) {
    this.rootView = rootView;
    this.finishTv = finishTv;
    this.rlTitle = rlTitle;
    this.rv = rv;
    this.titleBackTv = titleBackTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object that was passed to bind, after bind cast it to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ActivitySelectChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, not the parent. Attaching
    // happens below only when asked for.
    View root = inflater.inflate(R.layout.activity_select_channel, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectChannelBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its ID for the error message.
    int id;
    // Example: if finish_tv and rl_title resolve but rv does not, id equals R.id.rv when the break
    // runs. The message names rv even if title_back_tv is also missing.
    missingId: {
      id = R.id.finish_tv;
      TextView finishTv = (TextView) rootView.findViewById(id);
      if (finishTv == null) {
        break missingId;
      }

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

      // The root passed in must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivitySelectChannelBinding((RelativeLayout) rootView, finishTv, rlTitle, rv,
          titleBackTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
