/*
 * Inflates the adapter_serviceitem layout and holds typed references to its LinearLayout root and
 * four views found by id, among them a nested LinearLayout named layout. inflate builds the view
 * tree, optionally adds it to a parent and passes it to bind, which is the only code that calls
 * the private constructor. A missing id ends bind with a NullPointerException that names it.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.my.R;

public final class AdapterServiceitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  /**
   * A LinearLayout found by id. It is distinct from the private root unless the root itself
   * carries this id, since findViewById also matches the view it is called on.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textTitle;

  private AdapterServiceitemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgArrow,
      @NonNull LinearLayout layout, @NonNull TextView textContent, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.layout = layout;
    this.textContent = textContent;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterServiceitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterServiceitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_serviceitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterServiceitemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.img_arrow;
      ImageView imgArrow = rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.layout;
      // Assigning the result to LinearLayout casts it. A view of another class under this id would
      // raise ClassCastException rather than be reported as missing.
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = rootView.findViewById(id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      return new AdapterServiceitemBinding((LinearLayout) rootView, imgArrow, layout, textContent,
          textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
