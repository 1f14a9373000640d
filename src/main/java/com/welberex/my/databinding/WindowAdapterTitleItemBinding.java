/*
 * Binds the views of the window_adapter_title_item layout: a RelativeLayout root holding four
 * required children that are exposed as final fields. Both inflate overloads end in bind, which
 * either returns a binding with every field set or throws, so callers never see a binding with a
 * null view.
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

public final class WindowAdapterTitleItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvNumber;

  private WindowAdapterTitleItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull View line, @NonNull TextView tv, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.iv = iv;
    this.line = line;
    this.tv = tv;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowAdapterTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowAdapterTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params and the inflater never attaches, so attaching
    // happens once below; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.window_adapter_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowAdapterTitleItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv;
      // Lookups run in declaration order, and the first one to return null decides which id the
      // error reports.
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new WindowAdapterTitleItemBinding((RelativeLayout) rootView, iv, line, tv, tvNumber);
    }
    // id still holds the id that failed, so a layout that has iv, line and tv but lacks tv_number
    // reports the full resource name of tv_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
