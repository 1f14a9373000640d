/*
 * Binds the two child views of the popup_stream_goods_relative layout, under a LinearLayout root,
 * to public fields. The inflate overloads build the tree and pass its root to bind. bind finds
 * tv_desc and then tv_done, or throws naming the first one missing.
 */
package com.welberex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.common.view.ETextView;
import com.welberex.live.R;

public final class PopupStreamGoodsRelativeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Cast to ETextView in bind, so tv_desc in the layout must be that class or a subclass.
   */
  @NonNull
  public final ETextView tvDesc;

  @NonNull
  public final TextView tvDone;

  private PopupStreamGoodsRelativeBinding(@NonNull LinearLayout rootView,
      @NonNull ETextView tvDesc, @NonNull TextView tvDone) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvDone = tvDone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupStreamGoodsRelativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since the root is added by parent.addView after
   * being inflated unattached.
   */
  @NonNull
  public static PopupStreamGoodsRelativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_stream_goods_relative, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupStreamGoodsRelativeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.tv_desc;
      ETextView tvDesc = (ETextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = (TextView) rootView.findViewById(id);
      if (tvDone == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind receives a view that is not a
      // LinearLayout.
      return new PopupStreamGoodsRelativeBinding((LinearLayout) rootView, tvDesc, tvDone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
