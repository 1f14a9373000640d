/*
 * Binds layout_stream_search_empty, a LinearLayout root holding one ETextView under the id tv,
 * reached either by inflating the layout or by binding an existing view. Both inflate overloads
 * end in bind. bind returns a binding only when tv is found and the root is a LinearLayout, and
 * otherwise throws.
 */
package com.welberex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.common.view.ETextView;
import com.welberex.live.R;

public final class LayoutStreamSearchEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ETextView tv;

  private LayoutStreamSearchEmptyBinding(@NonNull LinearLayout rootView, @NonNull ETextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStreamSearchEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root is detached and carries no container-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStreamSearchEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout's own root rather than the parent.
    // Attaching then happens through addView, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_stream_search_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStreamSearchEmptyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The one lookup decides the outcome: a null tv breaks out to the exception below, with id
    // still set to tv.
    missingId: {
      id = R.id.tv;
      ETextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, even though tv
      // was found.
      return new LayoutStreamSearchEmptyBinding((LinearLayout) rootView, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
