/*
 * Holds direct references to the views of the confirm_order_address layout so callers can reach
 * them without repeated lookups. Either inflate method builds the view tree from
 * R.layout.confirm_order_address and hands its root to bind. bind finds each of the seven required
 * children by id and, if all are present, builds the holder through the private constructor. If
 * one is absent, it throws and names the first id it could not find. The holder keeps no other
 * state, and its fields are final once construction ends.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.common.view.TextDrawable;
import com.welberex.my.R;

public final class ConfirmOrderAddressBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it receives to FrameLayout, so a root of any other
   * class fails with ClassCastException before construction.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAddressArrow;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvAddressIcon;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvAddressPhone;

  @NonNull
  public final TextView tvAddressText;

  /**
   * Typed as TextDrawable, so in bind the lookup result is cast to that class, and a view with
   * this id of another class fails at that point.
   */
  @NonNull
  public final TextDrawable tvNoAddress;

  /**
   * Only bind calls this, and only after every lookup has returned non-null.
   */
  private ConfirmOrderAddressBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivAddressArrow, @NonNull RelativeLayout rlRoot,
      @NonNull TextView tvAddressIcon, @NonNull TextView tvAddressName,
      @NonNull TextView tvAddressPhone, @NonNull TextView tvAddressText,
      @NonNull TextDrawable tvNoAddress) {
    this.rootView = rootView;
    this.ivAddressArrow = ivAddressArrow;
    this.rlRoot = rlRoot;
    this.tvAddressIcon = tvAddressIcon;
    this.tvAddressName = tvAddressName;
    this.tvAddressPhone = tvAddressPhone;
    this.tvAddressText = tvAddressText;
    this.tvNoAddress = tvNoAddress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmOrderAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and not attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmOrderAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, so the returned view is the layout's own
    // root rather than the parent. When attachToParent is true, parent must be non-null because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.confirm_order_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmOrderAddressBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Lookups run in declaration order. If iv_address_arrow and rl_root are found but
    // tv_address_icon is not, id still holds R.id.tv_address_icon at the break, so the message
    // names that view.
    missingId: {
      id = R.id.iv_address_arrow;
      ImageView ivAddressArrow = rootView.findViewById(id);
      if (ivAddressArrow == null) {
        break missingId;
      }

      id = R.id.rl_root;
      RelativeLayout rlRoot = rootView.findViewById(id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.tv_address_icon;
      TextView tvAddressIcon = rootView.findViewById(id);
      if (tvAddressIcon == null) {
        break missingId;
      }

      id = R.id.tv_address_name;
      TextView tvAddressName = rootView.findViewById(id);
      if (tvAddressName == null) {
        break missingId;
      }

      id = R.id.tv_address_phone;
      TextView tvAddressPhone = rootView.findViewById(id);
      if (tvAddressPhone == null) {
        break missingId;
      }

      id = R.id.tv_address_text;
      TextView tvAddressText = rootView.findViewById(id);
      if (tvAddressText == null) {
        break missingId;
      }

      id = R.id.tv_no_address;
      TextDrawable tvNoAddress = rootView.findViewById(id);
      if (tvNoAddress == null) {
        break missingId;
      }

      return new ConfirmOrderAddressBinding((FrameLayout) rootView, ivAddressArrow, rlRoot,
          tvAddressIcon, tvAddressName, tvAddressPhone, tvAddressText, tvNoAddress);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, and
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
