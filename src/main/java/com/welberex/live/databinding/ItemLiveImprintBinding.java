/*
 * Inflates the item_live_imprint layout and keeps direct references to its image, top row and two
 * text views, so callers reach them without repeated lookups. Both inflate methods end in bind,
 * and bind can also be called on a view tree that already exists. bind looks up each child by ID
 * in a fixed order. The first child it cannot find stops the lookup with a NullPointerException
 * that names that ID. Otherwise every field is set once in the private constructor and never
 * changes afterwards.
 */
package com.welberex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welberex.live.R;

public final class ItemLiveImprintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTime;

  private ItemLiveImprintBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView iv,
      @NonNull LinearLayout llTop, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.iv = iv;
    this.llTop = llTop;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveImprintBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and is attached
    // nowhere; the caller must add it to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveImprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below, so the
    // parent can still supply layout params when attachToParent is false; parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_live_imprint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveImprintBinding bind(@NonNull View rootView) {
    // id always holds the ID most recently looked up, so after a break it names exactly the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.iv;
      AppCompatImageView iv = (AppCompatImageView) rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = (LinearLayout) rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = (AppCompatTextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = (AppCompatTextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException instead of a missing-ID error.
      return new ItemLiveImprintBinding((ConstraintLayout) rootView, iv, llTop, tvContent, tvTime);
    }
    // getResourceName turns the numeric ID into its full resource name, such as one ending in
    // id/tv_time when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
