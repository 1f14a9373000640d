/*
 * Gives typed access to the seven child views of the popup_sex_select layout under a
 * RelativeLayout root. The inflate overloads produce the view tree and defer to bind, which
 * resolves every child by ID. bind stops with an exception at the first child it cannot find;
 * otherwise it returns a binding whose final fields never change.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.my.R;

public final class PopupSexSelectBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivManSelect;

  @NonNull
  public final ImageView ivWomanSelect;

  @NonNull
  public final LinearLayout llMan;

  @NonNull
  public final LinearLayout llWoman;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  private PopupSexSelectBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivManSelect, @NonNull ImageView ivWomanSelect,
      @NonNull LinearLayout llMan, @NonNull LinearLayout llWoman, @NonNull TextView tvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivManSelect = ivManSelect;
    this.ivWomanSelect = ivWomanSelect;
    this.llMan = llMan;
    this.llWoman = llWoman;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSexSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root free for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSexSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps attaching under this method's control, so addView adds the root
    // only when asked. A null parent in that case throws NullPointerException.
    View root = inflater.inflate(R.layout.popup_sex_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSexSelectBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns every failed lookup into one exit. Because id is overwritten before
    // each search, if ll_man is found and ll_woman is not, id equals R.id.ll_woman when the block
    // ends.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_man_select;
      ImageView ivManSelect = rootView.findViewById(id);
      if (ivManSelect == null) {
        break missingId;
      }

      id = R.id.iv_woman_select;
      ImageView ivWomanSelect = rootView.findViewById(id);
      if (ivWomanSelect == null) {
        break missingId;
      }

      id = R.id.ll_man;
      LinearLayout llMan = rootView.findViewById(id);
      if (llMan == null) {
        break missingId;
      }

      id = R.id.ll_woman;
      LinearLayout llWoman = rootView.findViewById(id);
      if (llWoman == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Casting to RelativeLayout assumes the root is that type; any other root throws
      // ClassCastException.
      return new PopupSexSelectBinding((RelativeLayout) rootView, ivClose, ivManSelect,
          ivWomanSelect, llMan, llWoman, tvTitle, viewLine);
    }
    // Only the first missing ID is reported; views checked after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
