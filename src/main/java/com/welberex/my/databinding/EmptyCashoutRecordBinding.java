/*
 * Wraps an inflated empty_cashout_record layout with a LinearLayout root, holding its button text
 * view, image and two tip text views. inflate creates the tree and delegates to bind, which checks
 * each child by ID and throws a NullPointerException naming the first ID not found.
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

public final class EmptyCashoutRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyBtn;

  @NonNull
  public final ImageView emptyImg;

  @NonNull
  public final TextView emptyTip1;

  @NonNull
  public final TextView emptyTip2;

  @NonNull
  public final LinearLayout layoutEmpty;

  private EmptyCashoutRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyBtn,
      @NonNull ImageView emptyImg, @NonNull TextView emptyTip1, @NonNull TextView emptyTip2,
      @NonNull LinearLayout layoutEmpty) {
    this.rootView = rootView;
    this.emptyBtn = emptyBtn;
    this.emptyImg = emptyImg;
    this.emptyTip1 = emptyTip1;
    this.emptyTip2 = emptyTip2;
    this.layoutEmpty = layoutEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyCashoutRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyCashoutRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, not by the inflater; with attachToParent true, parent
    // must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.empty_cashout_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyCashoutRecordBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search so that, after a break, it still names the missing view;
    // for example a layout without empty_tip2 fails after three successful lookups with a message
    // ending in package:id/empty_tip2.
    missingId: {
      id = R.id.empty_btn;
      TextView emptyBtn = rootView.findViewById(id);
      if (emptyBtn == null) {
        break missingId;
      }

      id = R.id.empty_img;
      ImageView emptyImg = rootView.findViewById(id);
      if (emptyImg == null) {
        break missingId;
      }

      id = R.id.empty_tip1;
      TextView emptyTip1 = rootView.findViewById(id);
      if (emptyTip1 == null) {
        break missingId;
      }

      id = R.id.empty_tip2;
      TextView emptyTip2 = rootView.findViewById(id);
      if (emptyTip2 == null) {
        break missingId;
      }

      // layoutEmpty is the root view itself, not a looked-up child, so it needs no null check and
      // always refers to the same object getRoot returns.
      LinearLayout layoutEmpty = (LinearLayout) rootView;

      return new EmptyCashoutRecordBinding((LinearLayout) rootView, emptyBtn, emptyImg, emptyTip1,
          emptyTip2, layoutEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
