/*
 * Binds the item_attrsize layout, a LinearLayout root with a single TextView, text_name. inflate
 * creates the row and calls bind. bind either returns the binding with that view or throws naming
 * text_name when the lookup finds nothing.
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

public final class ItemAttrsizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textName;

  private ItemAttrsizeBinding(@NonNull LinearLayout rootView, @NonNull TextView textName) {
    this.rootView = rootView;
    this.textName = textName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttrsizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttrsizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching, when asked, happens in the next step
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_attrsize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttrsizeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_name;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      // Requires a LinearLayout root, otherwise ClassCastException.
      return new ItemAttrsizeBinding((LinearLayout) rootView, textName);
    }
    // With a single lookup, id here is always text_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
