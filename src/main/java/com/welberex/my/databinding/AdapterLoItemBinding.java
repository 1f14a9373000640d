/*
 * Binds adapter_lo_item, a LinearLayout root with a plain View line and a TextView textTitle;
 * inflate creates the tree and bind resolves both ids in order, throwing with the resource name of
 * the first one not found.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.my.R;

public final class AdapterLoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView textTitle;

  private AdapterLoItemBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.line = line;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the inflated view itself; a non-null parent is needed
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_lo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If line is missing, id stays R.id.line and the text_title lookup never runs; the root must be
   * a LinearLayout for the cast at the end.
   */
  @NonNull
  public static AdapterLoItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      return new AdapterLoItemBinding((LinearLayout) rootView, line, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
