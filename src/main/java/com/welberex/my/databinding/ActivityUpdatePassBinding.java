/*
 * Holds typed references to the six views of the activity_update_pass layout, beneath a
 * LinearLayout root. The inflate overloads create the tree and hand its root to bind. bind can
 * also wrap a root the caller already has. bind checks each required ID in turn. It throws on the
 * first one absent and otherwise returns an instance whose final fields point into that one tree.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.my.R;

public final class ActivityUpdatePassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edVerification;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Declared as an ImageView, so bind casts the view under title_back_tv to ImageView, and another
   * class there fails the cast.
   */
  @NonNull
  public final ImageView titleBackTv;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private, so every instance is produced by bind with all views present.
   */
  private ActivityUpdatePassBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edVerification, @NonNull RelativeLayout rlTitle,
      @NonNull ImageView titleBackTv, @NonNull TextView tvGet, @NonNull TextView tvNext,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.edVerification = edVerification;
    this.rlTitle = rlTitle;
    this.titleBackTv = titleBackTv;
    this.tvGet = tvGet;
    this.tvNext = tvNext;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself, which bind needs. The
    // parent only provides layout params. Attaching happens next and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_update_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePassBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it pointing at the missing view. If
    // tv_get is absent, for instance, the message names tv_get even though three views were
    // already found.
    missingId: {
      id = R.id.ed_verification;
      EditText edVerification = (EditText) rootView.findViewById(id);
      if (edVerification == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = (RelativeLayout) rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.title_back_tv;
      ImageView titleBackTv = (ImageView) rootView.findViewById(id);
      if (titleBackTv == null) {
        break missingId;
      }

      id = R.id.tv_get;
      TextView tvGet = (TextView) rootView.findViewById(id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = (TextView) rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityUpdatePassBinding((LinearLayout) rootView, edVerification, rlTitle,
          titleBackTv, tvGet, tvNext, tvPhone);
    }
    // Converts the ID to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
