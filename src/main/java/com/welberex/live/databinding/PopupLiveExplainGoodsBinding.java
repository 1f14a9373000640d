/*
 * Exposes the views of the popup_live_explain_goods layout as typed final fields: a LinearLayout
 * root holding a goods block with a rounded image, a name, price and original-price texts, a
 * countdown text and a close icon. Callers get an instance from inflate, which inflates the layout
 * and passes its root to bind, or from bind on an existing tree. bind checks seven IDs in the
 * order the fields are declared and returns only when every one resolves. A missing view is
 * reported by a NullPointerException built from the resource name of the first ID that failed.
 */
package com.welberex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.welberex.live.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class PopupLiveExplainGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RoundedImageView from the makeramen library; the view under R.id.iv must be of that
   * class, or bind fails with ClassCastException.
   */
  @NonNull
  public final RoundedImageView iv;

  @NonNull
  public final ImageView ivClose;

  /**
   * Found by ID under the root, unlike the detail layout, where the goods block is the root
   * itself.
   */
  @NonNull
  public final RelativeLayout rlGoods;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final AppCompatTextView tvPrice;

  private PopupLiveExplainGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView iv, @NonNull ImageView ivClose,
      @NonNull RelativeLayout rlGoods, @NonNull TextView tvCountdown,
      @NonNull AppCompatTextView tvName, @NonNull TextView tvOriginalPrice,
      @NonNull AppCompatTextView tvPrice) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivClose = ivClose;
    this.rlGoods = rlGoods;
    this.tvCountdown = tvCountdown;
    this.tvName = tvName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLiveExplainGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no LayoutParams until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLiveExplainGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_live_explain_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLiveExplainGoodsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.iv;
      RoundedImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rl_goods;
      RelativeLayout rlGoods = rootView.findViewById(id);
      if (rlGoods == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = rootView.findViewById(id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = rootView.findViewById(id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      return new PopupLiveExplainGoodsBinding((LinearLayout) rootView, iv, ivClose, rlGoods,
          tvCountdown, tvName, tvOriginalPrice, tvPrice);
    }
    // For example, if tv_countdown is absent, iv, iv_close and rl_goods resolve first, id is left
    // at R.id.tv_countdown, and the message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
