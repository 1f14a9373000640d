/*
 * Binds the popup_comment_copy_delete layout, a LinearLayout root with a top container and three
 * text views for cancel, copy and delete. Both inflate overloads pass the new root to bind. bind
 * finds ll_top, tv_cancel, tv_copy and tv_delete in that order and throws a NullPointerException
 * naming the first one missing, so a returned instance always has all four.
 */
package com.welberex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.welberex.home.R;

public final class PopupCommentCopyDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTop;

  /**
   * A plain TextView, unlike tvCopy and tvDelete; findViewById's result is cast to the declared
   * type, so a layout declaring a different view class fails with ClassCastException in bind.
   */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final AppCompatTextView tvCopy;

  @NonNull
  public final AppCompatTextView tvDelete;

  private PopupCommentCopyDeleteBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTop, @NonNull TextView tvCancel, @NonNull AppCompatTextView tvCopy,
      @NonNull AppCompatTextView tvDelete) {
    this.rootView = rootView;
    this.llTop = llTop;
    this.tvCancel = tvCancel;
    this.tvCopy = tvCopy;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCommentCopyDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCommentCopyDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent only provides layout params; attachToParent true requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.popup_comment_copy_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCommentCopyDeleteBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first null. If tv_copy is missing, tv_delete is
    // never looked up and the message names tv_copy.
    missingId: {
      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      AppCompatTextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      AppCompatTextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null views; the root must be a LinearLayout
      // for the cast.
      return new PopupCommentCopyDeleteBinding((LinearLayout) rootView, llTop, tvCancel, tvCopy,
          tvDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
