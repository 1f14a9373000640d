/*
 * Holds typed references to the seven required views of the adapter_order_delivers layout. bind
 * produces them from an existing tree, and inflate creates the tree first. Both inflate overloads
 * end in bind, so every construction path goes through the same null checks, and a finished
 * instance never holds a null field.
 */
package com.welberex.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.task.R;

public final class AdapterOrderDeliversBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCircle;

  /**
   * line and line0 are separate ids resolved independently, and both must exist for bind to
   * succeed.
   */
  @NonNull
  public final ImageView line;

  @NonNull
  public final ImageView line0;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textTime1;

  @NonNull
  public final TextView textTime2;

  @NonNull
  public final TextView textTitle;

  private AdapterOrderDeliversBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCircle, @NonNull ImageView line, @NonNull ImageView line0,
      @NonNull TextView textContent, @NonNull TextView textTime1, @NonNull TextView textTime2,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imgCircle = imgCircle;
    this.line = line;
    this.line0 = line0;
    this.textContent = textContent;
    this.textTime1 = textTime1;
    this.textTime2 = textTime2;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOrderDeliversBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOrderDeliversBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true the inflater would return the parent instead of the inflated layout.
    // Passing false and adding the view afterwards keeps root pointing at the layout's own top
    // view for bind.
    View root = inflater.inflate(R.layout.adapter_order_delivers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOrderDeliversBinding bind(@NonNull View rootView) {
    int id;
    // Each check leaves the block on the first null. A layout missing only text_time2 passes five
    // lookups, fails on the sixth, and reports text_time2.
    missingId: {
      id = R.id.img_circle;
      ImageView imgCircle = rootView.findViewById(id);
      if (imgCircle == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line0;
      ImageView line0 = rootView.findViewById(id);
      if (line0 == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = rootView.findViewById(id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_time1;
      TextView textTime1 = rootView.findViewById(id);
      if (textTime1 == null) {
        break missingId;
      }

      id = R.id.text_time2;
      TextView textTime2 = rootView.findViewById(id);
      if (textTime2 == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      return new AdapterOrderDeliversBinding((LinearLayout) rootView, imgCircle, line, line0,
          textContent, textTime1, textTime2, textTitle);
    }
    // Reached only through a break; a normal pass returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
