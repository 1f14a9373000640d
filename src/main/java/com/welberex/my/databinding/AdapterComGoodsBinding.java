/*
 * Binds the adapter_com_goods layout, whose root is a LinearLayout, into a holder of final
 * references. Among them are a nested RecyclerView and a CommentStarLayout from
 * com.welberex.my.view. inflate turns the layout into views and calls bind. bind finds each child
 * by id, throws a NullPointerException naming the first one it cannot find, and otherwise builds
 * the holder. rootlyout and getRoot refer to the same root view.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welberex.my.R;
import com.welberex.my.view.CommentStarLayout;

public final class AdapterComGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edit;

  @NonNull
  public final ImageView imgCheckedIcon;

  @NonNull
  public final ImageView imgPic;

  @NonNull
  public final LinearLayout layoutChecked;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Taken from the root in bind rather than found by id, so it is always the same object as
   * rootView.
   */
  @NonNull
  public final LinearLayout rootlyout;

  @NonNull
  public final CommentStarLayout starLayout;

  @NonNull
  public final TextView textDes;

  @NonNull
  public final TextView textItem;

  private AdapterComGoodsBinding(@NonNull LinearLayout rootView, @NonNull EditText edit,
      @NonNull ImageView imgCheckedIcon, @NonNull ImageView imgPic,
      @NonNull LinearLayout layoutChecked, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout rootlyout, @NonNull CommentStarLayout starLayout,
      @NonNull TextView textDes, @NonNull TextView textItem) {
    this.rootView = rootView;
    this.edit = edit;
    this.imgCheckedIcon = imgCheckedIcon;
    this.imgPic = imgPic;
    this.layoutChecked = layoutChecked;
    this.recyclerView = recyclerView;
    this.rootlyout = rootlyout;
    this.starLayout = starLayout;
    this.textDes = textDes;
    this.textItem = textItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterComGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterComGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot set to false, the layout root is returned rather than the parent, and the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.adapter_com_goods, parent, false);
    // When this flag is true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does eight id lookups in order, searching rootView and its descendants. The lookup strings are
   * matched exactly, so the camel-case recyclerView and starLayout ids must stay spelled as they
   * are in the layout.
   */
  @NonNull
  public static AdapterComGoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.edit;
      EditText edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.img_checked_icon;
      ImageView imgCheckedIcon = rootView.findViewById(id);
      if (imgCheckedIcon == null) {
        break missingId;
      }

      id = R.id.img_pic;
      ImageView imgPic = rootView.findViewById(id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.layout_checked;
      LinearLayout layoutChecked = rootView.findViewById(id);
      if (layoutChecked == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast instead of looked up, after recyclerView and before starLayout. A root
      // that is not a LinearLayout throws a ClassCastException at this point.
      LinearLayout rootlyout = (LinearLayout) rootView;

      id = R.id.starLayout;
      CommentStarLayout starLayout = rootView.findViewById(id);
      if (starLayout == null) {
        break missingId;
      }

      id = R.id.text_des;
      TextView textDes = rootView.findViewById(id);
      if (textDes == null) {
        break missingId;
      }

      id = R.id.text_item;
      TextView textItem = rootView.findViewById(id);
      if (textItem == null) {
        break missingId;
      }

      return new AdapterComGoodsBinding((LinearLayout) rootView, edit, imgCheckedIcon, imgPic,
          layoutChecked, recyclerView, rootlyout, starLayout, textDes, textItem);
    }
    // id holds the lookup that failed. If starLayout is absent, for instance, the message ends in
    // id/starLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
