/*
 * Holds typed references to the views of the item_system_text layout, whose root must be a
 * LinearLayout. The inflate overloads inflate that layout and pass the root to bind, and bind can
 * also be called directly on an existing view. bind finds nine child views by id in a fixed order,
 * takes the root itself as rootLayout, and throws on the first missing id. As a result, every
 * field of a built instance is non-null.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.my.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemSystemTextBinding implements ViewBinding {
  /**
   * The view given to bind; getRoot returns it, and rootLayout refers to the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View circleBgV;

  @NonNull
  public final RelativeLayout deletRl;

  @NonNull
  public final ImageView goNext;

  /**
   * findViewById's generic result is cast to RoundedImageView at the assignment in bind, so a view
   * with id img_pic of another class makes bind throw ClassCastException.
   */
  @NonNull
  public final RoundedImageView imgPic;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * Not a looked-up child: bind sets it to the root view, so it is always identical to what
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout systemTextLl;

  @NonNull
  public final TextView textContent1;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  private ItemSystemTextBinding(@NonNull LinearLayout rootView, @NonNull View circleBgV,
      @NonNull RelativeLayout deletRl, @NonNull ImageView goNext,
      @NonNull RoundedImageView imgPic, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout rootLayout, @NonNull LinearLayout systemTextLl,
      @NonNull TextView textContent1, @NonNull TextView textTime, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.circleBgV = circleBgV;
    this.deletRl = deletRl;
    this.goNext = goNext;
    this.imgPic = imgPic;
    this.llContainer = llContainer;
    this.rootLayout = rootLayout;
    this.systemTextLl = systemTextLl;
    this.textContent1 = textContent1;
    this.textTime = textTime;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving layout params to whoever adds the
    // root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; the parent only supplies layout params, and adding to it is done
    // below only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_system_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemTextBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.circle_bg_v;
      View circleBgV = rootView.findViewById(id);
      if (circleBgV == null) {
        break missingId;
      }

      id = R.id.delet_rl;
      RelativeLayout deletRl = rootView.findViewById(id);
      if (deletRl == null) {
        break missingId;
      }

      id = R.id.go_next;
      ImageView goNext = rootView.findViewById(id);
      if (goNext == null) {
        break missingId;
      }

      id = R.id.img_pic;
      RoundedImageView imgPic = rootView.findViewById(id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      // The root needs no null check because it is the view bind was given; the cast throws
      // ClassCastException if that view is not a LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.system_text_ll;
      LinearLayout systemTextLl = rootView.findViewById(id);
      if (systemTextLl == null) {
        break missingId;
      }

      id = R.id.text_content1;
      TextView textContent1 = rootView.findViewById(id);
      if (textContent1 == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = rootView.findViewById(id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; rootView and rootLayout are passed the same
      // view.
      return new ItemSystemTextBinding((LinearLayout) rootView, circleBgV, deletRl, goNext, imgPic,
          llContainer, rootLayout, systemTextLl, textContent1, textTime, textTitle);
    }
    // The message uses the resource name of the first id that failed; for example, with both
    // img_pic and text_time absent, img_pic is reported because its lookup comes earlier and the
    // later ones are never made.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
