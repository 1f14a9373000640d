/*
 * Maps the popup_live_close layout, rooted in a RelativeLayout, onto typed fields: a circular
 * avatar image, a close icon, a description text, and the tv_done and tv_quit text views. Both
 * inflate overloads create the tree and delegate to bind. bind checks the five IDs in declaration
 * order and builds the binding only when all are present. A missing ID throws a
 * NullPointerException carrying its resource name, so a layout edit that drops or renames one of
 * these views shows up at the first bind.
 */
package com.welberex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.welberex.live.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PopupLiveCloseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView circleImage;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDesc;

  /**
   * Declared as AppCompatTextView, so the view under tv_done must be that class or a subclass at
   * runtime; otherwise bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvDone;

  @NonNull
  public final TextView tvQuit;

  private PopupLiveCloseBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView circleImage, @NonNull ImageView ivClose, @NonNull TextView tvDesc,
      @NonNull AppCompatTextView tvDone, @NonNull TextView tvQuit) {
    this.rootView = rootView;
    this.circleImage = circleImage;
    this.ivClose = ivClose;
    this.tvDesc = tvDesc;
    this.tvDone = tvDone;
    this.tvQuit = tvQuit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLiveCloseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes produce no LayoutParams and the result
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLiveCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_live_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLiveCloseBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.circle_image;
      CircleImageView circleImage = rootView.findViewById(id);
      if (circleImage == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_done;
      AppCompatTextView tvDone = rootView.findViewById(id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_quit;
      TextView tvQuit = rootView.findViewById(id);
      if (tvQuit == null) {
        break missingId;
      }

      return new PopupLiveCloseBinding((RelativeLayout) rootView, circleImage, ivClose, tvDesc,
          tvDone, tvQuit);
    }
    // Reached only through a break; for example, with circle_image and iv_close present but
    // tv_desc absent, id is R.id.tv_desc and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
