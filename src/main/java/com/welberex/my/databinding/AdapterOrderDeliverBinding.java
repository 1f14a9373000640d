/*
 * Inflates the adapter_order_deliver layout and keeps typed handles to its LinearLayout root and
 * seven views inside it: three ImageViews and four TextViews. bind resolves each one with
 * findViewById, which also checks the root view itself, and builds the binding only when all seven
 * are found. inflate only creates the view tree, optionally adds it to a parent, and hands it to
 * bind.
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

public final class AdapterOrderDeliverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCircle;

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

  private AdapterOrderDeliverBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCircle,
      @NonNull ImageView line, @NonNull ImageView line0, @NonNull TextView textContent,
      @NonNull TextView textTime1, @NonNull TextView textTime2, @NonNull TextView textTitle) {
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
  public static AdapterOrderDeliverBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent, so the caller must add the returned
    // root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOrderDeliverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_order_deliver, parent, false);
    // Attaching happens here, after inflating with attach set to false, so LayoutInflater returns
    // the new root rather than the parent, and bind receives the right view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOrderDeliverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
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

      // The cast requires the layout's root to be a LinearLayout. It runs only after all seven
      // lookups succeed, so a missing view is reported before a wrong root type.
      return new AdapterOrderDeliverBinding((LinearLayout) rootView, imgCircle, line, line0,
          textContent, textTime1, textTime2, textTitle);
    }
    // getResourceName turns the numeric id left in id into its package:type/entry name, so the
    // message shows the readable name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
