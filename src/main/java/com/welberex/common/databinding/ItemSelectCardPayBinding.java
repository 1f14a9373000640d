/*
 * Binds the item_select_card_pay layout: a LinearLayout root with a TextView under name_bank_tv
 * and an ImageView under select_iv. The itemSelect field is the root itself, so bind looks up only
 * those two children and fails with the ID of the first one absent.
 */
package com.welberex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.common.R;

public final class ItemSelectCardPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; getRoot and itemSelect return the one LinearLayout.
   */
  @NonNull
  public final LinearLayout itemSelect;

  @NonNull
  public final TextView nameBankTv;

  @NonNull
  public final ImageView selectIv;

  private ItemSelectCardPayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemSelect, @NonNull TextView nameBankTv,
      @NonNull ImageView selectIv) {
    this.rootView = rootView;
    this.itemSelect = itemSelect;
    this.nameBankTv = nameBankTv;
    this.selectIv = selectIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectCardPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCardPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; addView below attaches when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_select_card_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCardPayBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Runs before id is ever set, so a root that is not a LinearLayout throws ClassCastException
      // even if both children exist; since this view can't be missing, id at the throw is always
      // name_bank_tv or select_iv.
      LinearLayout itemSelect = (LinearLayout) rootView;

      id = R.id.name_bank_tv;
      TextView nameBankTv = rootView.findViewById(id);
      if (nameBankTv == null) {
        break missingId;
      }

      id = R.id.select_iv;
      ImageView selectIv = rootView.findViewById(id);
      if (selectIv == null) {
        break missingId;
      }

      return new ItemSelectCardPayBinding((LinearLayout) rootView, itemSelect, nameBankTv,
          selectIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
