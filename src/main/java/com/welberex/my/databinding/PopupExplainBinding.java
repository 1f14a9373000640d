/*
 * Binds the four views of the popup_explain layout, an image, two message or title texts and a
 * confirm text, to non-null fields on one object. The inflate overloads inflate the layout and
 * pass its root to bind. bind looks up the four children in a fixed order and stops at the first
 * one that is missing. That view's resource name is reported in a NullPointerException. The root
 * has to be a LinearLayout, because that is the type getRoot returns.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.my.R;

public final class PopupExplainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView explainIv;

  @NonNull
  public final TextView explainMessageTv;

  @NonNull
  public final TextView sureTv;

  @NonNull
  public final TextView titleTv;

  private PopupExplainBinding(@NonNull LinearLayout rootView, @NonNull ImageView explainIv,
      @NonNull TextView explainMessageTv, @NonNull TextView sureTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.explainIv = explainIv;
    this.explainMessageTv = explainMessageTv;
    this.sureTv = sureTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens in the next step, so a true
    // attachToParent with a null parent cannot be added to anything.
    View root = inflater.inflate(R.layout.popup_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupExplainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so a break leaves id naming the view that was not
    // found. A tree that lacks both sure_tv and title_tv reports only sure_tv, because sure_tv is
    // checked first.
    missingId: {
      id = R.id.explain_iv;
      ImageView explainIv = rootView.findViewById(id);
      if (explainIv == null) {
        break missingId;
      }

      id = R.id.explain_message_tv;
      TextView explainMessageTv = rootView.findViewById(id);
      if (explainMessageTv == null) {
        break missingId;
      }

      id = R.id.sure_tv;
      TextView sureTv = rootView.findViewById(id);
      if (sureTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // This point is reached only when all four lookups return views. The cast to LinearLayout
      // throws ClassCastException if the layout's root is some other type.
      return new PopupExplainBinding((LinearLayout) rootView, explainIv, explainMessageTv, sureTv,
          titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
