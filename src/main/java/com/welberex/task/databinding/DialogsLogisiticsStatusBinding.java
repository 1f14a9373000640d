/*
 * Gives typed access to the views of the dialogs_logisitics_status layout: a LinearLayout root
 * with two nested LinearLayouts, two ImageViews, three TextViews and a RecyclerView. The inflate
 * overloads build the tree from the layout and pass its root to bind. bind resolves all eight
 * children by ID into final fields of one instance. The instance is never built partly, since a
 * single missing child makes bind throw before the constructor runs. Callers fill the TextViews,
 * attach an adapter to recyclerView and show getRoot inside a dialog.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welberex.task.R;

public final class DialogsLogisiticsStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout copyLl;

  @NonNull
  public final ImageView expressageNoIv;

  @NonNull
  public final TextView expressageNoTv;

  @NonNull
  public final TextView expressageTv;

  @NonNull
  public final ImageView imgClosed;

  @NonNull
  public final LinearLayout llO;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textTitle;

  private DialogsLogisiticsStatusBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout copyLl, @NonNull ImageView expressageNoIv,
      @NonNull TextView expressageNoTv, @NonNull TextView expressageTv,
      @NonNull ImageView imgClosed, @NonNull LinearLayout llO, @NonNull RecyclerView recyclerView,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.copyLl = copyLl;
    this.expressageNoIv = expressageNoIv;
    this.expressageNoTv = expressageNoTv;
    this.expressageTv = expressageTv;
    this.imgClosed = imgClosed;
    this.llO = llO;
    this.recyclerView = recyclerView;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogsLogisiticsStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogsLogisiticsStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only shapes the root's layout params; the child is added to parent by hand
    // below and only when attachToParent is true, so that flag with a null parent ends in a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialogs_logisitics_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogsLogisiticsStatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each findViewById searches rootView and all its descendants, so the order of the checks,
    // copy_ll down to text_title, decides which ID the exception names when more than one is
    // missing.
    missingId: {
      id = R.id.copy_ll;
      LinearLayout copyLl = rootView.findViewById(id);
      if (copyLl == null) {
        break missingId;
      }

      id = R.id.expressage_no_iv;
      ImageView expressageNoIv = rootView.findViewById(id);
      if (expressageNoIv == null) {
        break missingId;
      }

      id = R.id.expressage_no_tv;
      TextView expressageNoTv = rootView.findViewById(id);
      if (expressageNoTv == null) {
        break missingId;
      }

      id = R.id.expressage_tv;
      TextView expressageTv = rootView.findViewById(id);
      if (expressageTv == null) {
        break missingId;
      }

      id = R.id.img_closed;
      ImageView imgClosed = rootView.findViewById(id);
      if (imgClosed == null) {
        break missingId;
      }

      id = R.id.ll_o;
      LinearLayout llO = rootView.findViewById(id);
      if (llO == null) {
        break missingId;
      }

      // This ID is written in camel case in the layout, unlike the snake-case IDs around it, and
      // the field keeps the same spelling.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other view type fails this cast with a
      // ClassCastException rather than the missing-view error.
      return new DialogsLogisiticsStatusBinding((LinearLayout) rootView, copyLl, expressageNoIv,
          expressageNoTv, expressageTv, imgClosed, llO, recyclerView, textTitle);
    }
    // id still holds the ID whose lookup failed, and getResourceName turns it into a
    // package:type/name string so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
