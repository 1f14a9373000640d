/*
 * Binds the item_show_case layout, whose root is a RelativeLayout, to a circular image and two
 * text views. inflate builds the tree and calls bind. bind finds the three children by ID in a
 * fixed order and passes them to the private constructor.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.my.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemShowCaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imgView;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView shopNum;

  private ItemShowCaseBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView imgView,
      @NonNull TextView nickName, @NonNull TextView shopNum) {
    this.rootView = rootView;
    this.imgView = imgView;
    this.nickName = nickName;
    this.shopNum = shopNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowCaseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent layout params, and the caller must attach it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. With attachToParent true, the root is attached by the addView
    // call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_show_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowCaseBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each lookup first records its ID in id, so the exception after the block names the first
    // absent view, such as one ending in id/shop_num.
    missingId: {
      id = R.id.img_view;
      CircleImageView imgView = rootView.findViewById(id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.nick_name;
      TextView nickName = rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.shop_num;
      TextView shopNum = rootView.findViewById(id);
      if (shopNum == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a RelativeLayout, for example when a child
      // view is passed instead of the layout root.
      return new ItemShowCaseBinding((RelativeLayout) rootView, imgView, nickName, shopNum);
    }
    // The numeric ID is turned into its package:id/entry name so the message points to the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
