/*
 * Inflates the item_popup_live_recharge layout and keeps final references to its image and its two
 * text views, one an AppCompatTextView and one a plain TextView. The inflate overloads create the
 * view tree and then call bind, which callers may also use on an existing tree. bind resolves the
 * three children in order. It throws a NullPointerException naming the first ID that is not found,
 * so any binding it returns has every field set.
 */
package com.welberex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.welberex.live.R;

public final class ItemPopupLiveRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final TextView tvPrice;

  private ItemPopupLiveRechargeBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull AppCompatTextView tvNum, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupLiveRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupLiveRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so parent only supplies layout params here; addView
    // below attaches when requested and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_popup_live_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupLiveRechargeBinding bind(@NonNull View rootView) {
    // Holds the ID under lookup so the shared error path after the block can name the missing
    // view.
    int id;
    missingId: {
      // Order is iv, tv_num, tv_price; if several are missing, the earliest one is reported.
      id = R.id.iv;
      ImageView iv = (ImageView) rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AppCompatTextView tvNum = (AppCompatTextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only when all three children exist; the root must be a LinearLayout or the cast
      // throws.
      return new ItemPopupLiveRechargeBinding((LinearLayout) rootView, iv, tvNum, tvPrice);
    }
    // Builds the error text from the resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
