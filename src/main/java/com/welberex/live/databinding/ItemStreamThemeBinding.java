/*
 * Binds the item_stream_theme layout, a RelativeLayout root holding one ImageView and two
 * TextViews, to typed fields. inflate builds the tree, and bind looks up each child by id,
 * throwing NullPointerException with the resource name of the first one missing.
 */
package com.welberex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.live.R;

public final class ItemStreamThemeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  /**
   * Same object as the root; bind takes it from the root rather than by id lookup.
   */
  @NonNull
  public final RelativeLayout streamThemeRl;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTheme;

  private ItemStreamThemeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull RelativeLayout streamThemeRl, @NonNull TextView tvDesc, @NonNull TextView tvTheme) {
    this.rootView = rootView;
    this.iv = iv;
    this.streamThemeRl = streamThemeRl;
    this.tvDesc = tvDesc;
    this.tvTheme = tvTheme;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStreamThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStreamThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root and not the parent; attaching
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_stream_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStreamThemeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = (ImageView) rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      // This cast runs only after iv has been found; a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout streamThemeRl = (RelativeLayout) rootView;

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_theme;
      TextView tvTheme = (TextView) rootView.findViewById(id);
      if (tvTheme == null) {
        break missingId;
      }

      return new ItemStreamThemeBinding((RelativeLayout) rootView, iv, streamThemeRl, tvDesc,
          tvTheme);
    }
    // id still holds the last id tried, e.g. R.id.tv_theme when tv_desc was found but tv_theme was
    // not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
