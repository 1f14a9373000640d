/*
 * Binds the popup_contract_guide layout: a LinearLayout root with one ImageView and two TextViews
 * held in public final fields. Both inflate overloads inflate detached, optionally attach the root
 * with addView, and pass it to bind. bind looks up the three views in order and throws
 * NullPointerException with the resource name of the first one missing.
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

public final class PopupContractGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cgCancelIv;

  @NonNull
  public final TextView cgTvNum;

  @NonNull
  public final TextView cgTvOk;

  /**
   * Private; bind is the only caller, and it passes views it has already found.
   */
  private PopupContractGuideBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cgCancelIv, @NonNull TextView cgTvNum, @NonNull TextView cgTvOk) {
    this.rootView = rootView;
    this.cgCancelIv = cgCancelIv;
    this.cgTvNum = cgTvNum;
    this.cgTvOk = cgTvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupContractGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupContractGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, which may be null, only informs inflation here; attaching to it is a separate
    // step.
    View root = inflater.inflate(R.layout.popup_contract_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupContractGuideBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each step stores its ID in id before the lookup, so the code after the block knows which
    // view was not found.
    missingId: {
      id = R.id.cg_cancel_iv;
      ImageView cgCancelIv = rootView.findViewById(id);
      if (cgCancelIv == null) {
        break missingId;
      }

      id = R.id.cg_tv_num;
      TextView cgTvNum = rootView.findViewById(id);
      if (cgTvNum == null) {
        break missingId;
      }

      id = R.id.cg_tv_ok;
      TextView cgTvOk = rootView.findViewById(id);
      if (cgTvOk == null) {
        break missingId;
      }

      return new PopupContractGuideBinding((LinearLayout) rootView, cgCancelIv, cgTvNum, cgTvOk);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
