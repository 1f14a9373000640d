/*
 * Inflates or wraps the popup_treasure_box layout and keeps its RelativeLayout root with two
 * ImageViews and one SVGAImageView found by id. bind checks back_iv, box_iv and do_iv in that
 * order and throws at the first one absent. The inflate overloads differ only in parent handling.
 */
package com.welberex.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.task.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class PopupTreasureBoxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIv;

  /**
   * Typed as SVGAImageView so callers get that class's methods without a cast. bind's lookup
   * throws ClassCastException if box_iv has another class.
   */
  @NonNull
  public final SVGAImageView boxIv;

  @NonNull
  public final ImageView doIv;

  private PopupTreasureBoxBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backIv,
      @NonNull SVGAImageView boxIv, @NonNull ImageView doIv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.boxIv = boxIv;
    this.doIv = doIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTreasureBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTreasureBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself. Any attachment is done separately below.
    View root = inflater.inflate(R.layout.popup_treasure_box, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTreasureBoxBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.box_iv;
      SVGAImageView boxIv = rootView.findViewById(id);
      if (boxIv == null) {
        break missingId;
      }

      id = R.id.do_iv;
      ImageView doIv = rootView.findViewById(id);
      if (doIv == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if the top view is not a RelativeLayout.
      return new PopupTreasureBoxBinding((RelativeLayout) rootView, backIv, boxIv, doIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
