/*
 * Binds one R.layout.item_open_helper tree, whose root is a LinearLayout holding a circular image
 * and a text view. inflate creates the tree and passes it to bind. bind finds the two children by
 * ID and takes the root itself as goFinish, then builds the object. A missing child causes a
 * NullPointerException naming its ID.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.my.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemOpenHelperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView finishHeadeImages;

  @NonNull
  public final TextView finishNameTv;

  /**
   * This is the same instance as the root, because bind casts rootView rather than looking up an
   * ID. A listener set on it therefore covers the whole item.
   */
  @NonNull
  public final LinearLayout goFinish;

  private ItemOpenHelperBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView finishHeadeImages, @NonNull TextView finishNameTv,
      @NonNull LinearLayout goFinish) {
    this.rootView = rootView;
    this.finishHeadeImages = finishHeadeImages;
    this.finishNameTv = finishNameTv;
    this.goFinish = goFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpenHelperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpenHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag means parent only supplies layout params. When attachToParent is true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_open_helper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpenHelperBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it naming the missing view. The ID name
      // finish_heade_images must match the layout exactly.
      id = R.id.finish_heade_images;
      CircleImageView finishHeadeImages = rootView.findViewById(id);
      if (finishHeadeImages == null) {
        break missingId;
      }

      id = R.id.finish_name_tv;
      TextView finishNameTv = rootView.findViewById(id);
      if (finishNameTv == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException, but only after
      // both child lookups have succeeded.
      LinearLayout goFinish = (LinearLayout) rootView;

      return new ItemOpenHelperBinding((LinearLayout) rootView, finishHeadeImages, finishNameTv,
          goFinish);
    }
    // Reached only through a break. The message ends with a resource name of the form
    // package:id/finish_name_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
