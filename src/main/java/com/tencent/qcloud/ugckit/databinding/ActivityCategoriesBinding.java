/*
 * View binding for the categories layout. inflate creates the layout, and bind looks up the back
 * text, title, refresh layout and list by id and keeps them in final fields. bind fails at once
 * with the missing view's resource name rather than returning a binding that holds a null view.
 */
package com.tencent.qcloud.ugckit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.tencent.qcloud.ugckit.R;

/**
 * Binds the views of R.layout.activity_categories, whose root is a LinearLayout.
 */
public final class ActivityCategoriesBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleBackTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  private ActivityCategoriesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleBackTv,
      @NonNull TextView titleTv,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.titleBackTv = titleBackTv;
    this.titleTv = titleTv;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that creates the views without a parent and without attaching them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false and added afterwards, so the root passed to bind is the
    // layout's own root view rather than the parent.
    View root = inflater.inflate(R.layout.activity_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoriesBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block. Each lookup that finds nothing breaks out with id still naming that view,
    // and the code after the block turns it into the error. Only when all four views are found
    // does the return inside the block run.
    missingId: {
      id = R.id.title_back_tv;
      TextView titleBackTv = rootView.findViewById(id);
      if (titleBackTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityCategoriesBinding((LinearLayout) rootView, titleBackTv, titleTv, refreshLayout, rv);
    }
    // The resource name of the missing id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
