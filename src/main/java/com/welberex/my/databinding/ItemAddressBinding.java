/*
 * Binds the item_address layout, whose root is a SwipeMenuLayout, to eleven typed child fields,
 * including a TypefaceTextView for tv_phone. Callers either use an inflate overload, which then
 * calls bind, or bind an existing root directly. bind searches for every child by ID in
 * declaration order and builds the object only when all are found. Otherwise it throws with the
 * first missing ID's resource name.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.common.view.TypefaceTextView;
import com.welberex.my.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public final class ItemAddressBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(), which returns it as a SwipeMenuLayout rather than
   * a plain View.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ImageView ivEdit;

  /**
   * Held as a plain View, so callers must cast it for anything beyond View methods.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ImageView lineRed;

  @NonNull
  public final RelativeLayout rlAddressContainer;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvName;

  /**
   * The lookup assigns this without an explicit cast. A view of another class under tv_phone
   * therefore throws ClassCastException at that assignment.
   */
  @NonNull
  public final TypefaceTextView tvPhone;

  @NonNull
  public final TextView tvSetDefault;

  private ItemAddressBinding(@NonNull SwipeMenuLayout rootView, @NonNull ImageView ivEdit,
      @NonNull View line, @NonNull ImageView lineRed, @NonNull RelativeLayout rlAddressContainer,
      @NonNull TextView tvAddress, @NonNull TextView tvDefault, @NonNull TextView tvDelete,
      @NonNull TextView tvIcon, @NonNull TextView tvName, @NonNull TypefaceTextView tvPhone,
      @NonNull TextView tvSetDefault) {
    this.rootView = rootView;
    this.ivEdit = ivEdit;
    this.line = line;
    this.lineRed = lineRed;
    this.rlAddressContainer = rlAddressContainer;
    this.tvAddress = tvAddress;
    this.tvDefault = tvDefault;
    this.tvDelete = tvDelete;
    this.tvIcon = tvIcon;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSetDefault = tvSetDefault;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true with a null parent throws at addView. With a parent and false,
   * the root gets the parent's layout params but stays detached.
   */
  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBinding bind(@NonNull View rootView) {
    int id;
    // Eleven lookups, from iv_edit first to tv_set_default last. Each sets id before searching, so
    // a break leaves id on the failing one.
    missingId: {
      id = R.id.iv_edit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_red;
      ImageView lineRed = rootView.findViewById(id);
      if (lineRed == null) {
        break missingId;
      }

      id = R.id.rl_address_container;
      RelativeLayout rlAddressContainer = rootView.findViewById(id);
      if (rlAddressContainer == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = rootView.findViewById(id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      TextView tvIcon = rootView.findViewById(id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TypefaceTextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_set_default;
      TextView tvSetDefault = rootView.findViewById(id);
      if (tvSetDefault == null) {
        break missingId;
      }

      // The cast requires the root of the bound tree to be a SwipeMenuLayout.
      return new ItemAddressBinding((SwipeMenuLayout) rootView, ivEdit, line, lineRed,
          rlAddressContainer, tvAddress, tvDefault, tvDelete, tvIcon, tvName, tvPhone,
          tvSetDefault);
    }
    // Names the missing view by resource name rather than by raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
