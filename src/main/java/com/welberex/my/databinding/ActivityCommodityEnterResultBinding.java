/*
 * Holds typed references to the views of the activity_commodity_enter_result layout, whose root is
 * a LinearLayout. Both inflate methods inflate the layout and end in bind, which finds each
 * required view by id, in order, and stores them through the private constructor. A missing id
 * makes bind throw a NullPointerException naming that id instead of returning an object.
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

public final class ActivityCommodityEnterResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTitle;

  private ActivityCommodityEnterResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivTitleLeft, @NonNull TextView tvBack, @NonNull TextView tvContent,
      @NonNull TextView tvResult, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivTitleLeft = ivTitleLeft;
    this.tvBack = tvBack;
    this.tvContent = tvContent;
    this.tvResult = tvResult;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommodityEnterResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommodityEnterResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root; parent only shapes its
    // layout parameters, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_commodity_enter_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommodityEnterResultBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the view that was not
    // found, and success returns from inside it.
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_title_left;
      ImageView ivTitleLeft = rootView.findViewById(id);
      if (ivTitleLeft == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other class throws
      // ClassCastException here.
      return new ActivityCommodityEnterResultBinding((LinearLayout) rootView, iv, ivTitleLeft,
          tvBack, tvContent, tvResult, tvTitle);
    }
    // getResourceName yields the package:type/entry form, so a missing tv_title produces a message
    // ending in :id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
