/*
 * Holds typed references to the views of the itemsunshine layout, whose root must be a
 * LinearLayout. Either inflate overload inflates the layout and passes the root to bind. bind
 * resolves five children by id in a fixed order and takes the root itself as llRoot. It throws on
 * the first id it cannot find, so every field of a built instance is set.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemsunshineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the CircleImageView class from the de.hdodenhof library; a view with id imageView of any
   * other class makes the cast in bind throw ClassCastException.
   */
  @NonNull
  public final CircleImageView imageView;

  @NonNull
  public final View line;

  /**
   * Set to the root view rather than found by id, so it is always the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ImageView sunImg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  private ItemsunshineBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView imageView,
      @NonNull View line, @NonNull LinearLayout llRoot, @NonNull ImageView sunImg,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.line = line;
    this.llRoot = llRoot;
    this.sunImg = sunImg;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsunshineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and does not attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsunshineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root; attaching is done
    // below, and attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.itemsunshine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsunshineBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.imageView;
      CircleImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // The root is the argument itself and needs no lookup or null check; the cast fails if it is
      // not a LinearLayout.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.sun_img;
      ImageView sunImg = rootView.findViewById(id);
      if (sunImg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView and llRoot are passed the same view.
      return new ItemsunshineBinding((LinearLayout) rootView, imageView, line, llRoot, sunImg,
          tvName, tvNum, tvTime);
    }
    // The message names the first id whose lookup returned null; for example, with line and tv_num
    // both absent, line is reported and the lookups after it are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
