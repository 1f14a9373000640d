/*
 * Wraps the item_code_time layout and exposes its seven child views as final fields. The two
 * inflate overloads inflate the layout and pass its root to bind. bind looks up each child by ID
 * in declaration order and builds the binding only if none is missing; otherwise it throws, naming
 * the first absent ID. getRoot hands back the outer RelativeLayout for attaching to a parent.
 */
package com.welberex.task.databinding;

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

import com.welberex.task.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemCodeTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView iv;

  @NonNull
  public final ImageView ivShell;

  /**
   * Typed as plain View, so any view class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private ItemCodeTimeBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView iv,
      @NonNull ImageView ivShell, @NonNull View line, @NonNull LinearLayout llMoney,
      @NonNull TextView tvDate, @NonNull TextView tvMoney, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivShell = ivShell;
    this.line = line;
    this.llMoney = llMoney;
    this.tvDate = tvDate;
    this.tvMoney = tvMoney;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCodeTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the caller must attach getRoot itself, and layout params from
    // the root's attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCodeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the call returns the layout root; the optional add below
    // gives the same placement without losing that root.
    View root = inflater.inflate(R.layout.item_code_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCodeTimeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // A normal return leaves the labeled block, so the lines after it run only after a break, when
    // id holds the failing lookup's ID.
    missingId: {
      id = R.id.iv;
      CircleImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_shell;
      ImageView ivShell = rootView.findViewById(id);
      if (ivShell == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout llMoney = rootView.findViewById(id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a view whose class is not
      // RelativeLayout.
      return new ItemCodeTimeBinding((RelativeLayout) rootView, iv, ivShell, line, llMoney, tvDate,
          tvMoney, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown with the resource name, so when only tv_date is missing the message ends in that
    // entry's full name rather than a number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
