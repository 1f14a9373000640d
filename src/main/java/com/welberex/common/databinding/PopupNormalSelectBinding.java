/*
 * Binds the popup_normal_select layout, whose root is a LinearLayout, to one typed field per
 * child: bind casts the root, then looks up seven children by id in a fixed order and passes all
 * of them to the private constructor. The first lookup that returns null stops the chain and ends
 * in a NullPointerException naming that id, so a returned binding never holds a null field. Both
 * inflate overloads end in bind, so the same checks apply whether the view was just inflated or
 * came from elsewhere.
 */
package com.welberex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.common.R;
import com.welberex.common.view.ETextView;

public final class PopupNormalSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root returned by getRoot; bind fills it by casting the root view rather
   * than by a lookup.
   */
  @NonNull
  public final LinearLayout llLinear;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvLeft;

  /**
   * Declared as ETextView, so the view under tv_message must be of that class or a subclass, or
   * the assignment in bind throws ClassCastException; tvSingle follows the same rule.
   */
  @NonNull
  public final ETextView tvMessage;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final ETextView tvSingle;

  @NonNull
  public final TextView tvTitle;

  private PopupNormalSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLinear, @NonNull LinearLayout llSelect, @NonNull TextView tvDone,
      @NonNull TextView tvLeft, @NonNull ETextView tvMessage, @NonNull TextView tvRight,
      @NonNull ETextView tvSingle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llLinear = llLinear;
    this.llSelect = llSelect;
    this.tvDone = tvDone;
    this.tvLeft = tvLeft;
    this.tvMessage = tvMessage;
    this.tvRight = tvRight;
    this.tvSingle = tvSingle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupNormalSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupNormalSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_normal_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupNormalSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken by casting, not by findViewById, so a root that is not a LinearLayout throws
      // ClassCastException here before any id is checked.
      LinearLayout llLinear = (LinearLayout) rootView;

      id = R.id.ll_select;
      LinearLayout llSelect = rootView.findViewById(id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = rootView.findViewById(id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_message;
      ETextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_single;
      ETextView tvSingle = rootView.findViewById(id);
      if (tvSingle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopupNormalSelectBinding((LinearLayout) rootView, llLinear, llSelect, tvDone,
          tvLeft, tvMessage, tvRight, tvSingle, tvTitle);
    }
    // Example: if only tv_left is missing, id holds R.id.tv_left at the break and the message ends
    // with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
