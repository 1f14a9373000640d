/*
 * Binds item_header_live_item, a ConstraintLayout root with a CircleImageView and an
 * AppCompatTextView. The inflate overloads build the hierarchy and delegate to bind. bind resolves
 * both children in order and passes them, with the cast root, to the private constructor.
 */
package com.welberex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welberex.home.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemHeaderLiveItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView circleImageview;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemHeaderLiveItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView circleImageview, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.circleImageview = circleImageview;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument inflate with a null parent and false, so the returned root
   * is not attached.
   */
  @NonNull
  public static ItemHeaderLiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderLiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_header_live_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderLiveItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // A view under circle_imageview whose class is not CircleImageView raises ClassCastException
      // here, not the missing-view NullPointerException.
      id = R.id.circle_imageview;
      CircleImageView circleImageview = rootView.findViewById(id);
      if (circleImageview == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemHeaderLiveItemBinding((ConstraintLayout) rootView, circleImageview, tvTitle);
    }
    // If both IDs are absent, only the first is reported. The break at circle_imageview leaves id
    // at R.id.circle_imageview, and tv_title is never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
