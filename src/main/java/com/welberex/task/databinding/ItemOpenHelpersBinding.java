/*
 * Wraps the item_open_helpers layout, whose LinearLayout root is also exposed as goFinish, plus
 * two required TextViews. inflate builds the tree, and bind finds the TextViews by id, building
 * the instance only when both exist.
 */
package com.welberex.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.task.R;

public final class ItemOpenHelpersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView finishNameTv;

  @NonNull
  public final LinearLayout goFinish;

  @NonNull
  public final TextView yuanbaoTv;

  private ItemOpenHelpersBinding(@NonNull LinearLayout rootView, @NonNull TextView finishNameTv,
      @NonNull LinearLayout goFinish, @NonNull TextView yuanbaoTv) {
    this.rootView = rootView;
    this.finishNameTv = finishNameTv;
    this.goFinish = goFinish;
    this.yuanbaoTv = yuanbaoTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpenHelpersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpenHelpersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching happens separately, and a true attachToParent
    // with a null parent throws in addView.
    View root = inflater.inflate(R.layout.item_open_helpers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpenHelpersBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id whose lookup failed.
    int id;
    missingId: {
      id = R.id.finish_name_tv;
      TextView finishNameTv = rootView.findViewById(id);
      if (finishNameTv == null) {
        break missingId;
      }

      // goFinish is the root itself, not a child, so it is the same object getRoot returns. This
      // step leaves id at finish_name_tv's value because it cannot fail. A root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout goFinish = (LinearLayout) rootView;

      id = R.id.yuanbao_tv;
      TextView yuanbaoTv = rootView.findViewById(id);
      if (yuanbaoTv == null) {
        break missingId;
      }

      return new ItemOpenHelpersBinding((LinearLayout) rootView, finishNameTv, goFinish, yuanbaoTv);
    }
    // A miss here can only name finish_name_tv or yuanbao_tv, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
