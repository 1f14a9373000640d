/*
 * Binds the two text views of the confirm_order_gift layout to final fields. inflate builds the
 * tree from R.layout.confirm_order_gift and passes its root to bind. bind looks up tv_num, then
 * tv_title, and throws naming the first one it cannot find.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.my.R;

public final class ConfirmOrderGiftBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a root of another class throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  private ConfirmOrderGiftBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNum,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmOrderGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root: no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmOrderGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. Adding happens through addView, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.confirm_order_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmOrderGiftBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // With tv_num present and tv_title absent, id ends as R.id.tv_title, so the exception names
    // tv_title.
    missingId: {
      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ConfirmOrderGiftBinding((LinearLayout) rootView, tvNum, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
