/*
 * Keeps typed handles to the circular image, the live indicator and two text views of the
 * item_popup_more_live layout, with a LinearLayout as root. inflate builds the view tree and
 * passes its root to bind. bind resolves the four children by id in field order and returns a
 * holder only if none is missing; otherwise it throws before any instance exists.
 */
package com.welberex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.welberex.common.view.LiveView;
import com.welberex.home.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemPopupMoreLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView circleImageview;

  @NonNull
  public final LiveView liveView;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSeeNum;

  private ItemPopupMoreLiveBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView circleImageview, @NonNull LiveView liveView,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvSeeNum) {
    this.rootView = rootView;
    this.circleImageview = circleImageview;
    this.liveView = liveView;
    this.tvName = tvName;
    this.tvSeeNum = tvSeeNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupMoreLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupMoreLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is carried out by the addView below rather than by the inflater, so a true
    // value needs a non-null parent.
    View root = inflater.inflate(R.layout.item_popup_more_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupMoreLiveBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to that view's id. getResourceName then turns
    // it into a readable name, such as tv_see_num's when only that view is absent.
    missingId: {
      id = R.id.circle_imageview;
      CircleImageView circleImageview = rootView.findViewById(id);
      if (circleImageview == null) {
        break missingId;
      }

      id = R.id.live_view;
      LiveView liveView = rootView.findViewById(id);
      if (liveView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_see_num;
      AppCompatTextView tvSeeNum = rootView.findViewById(id);
      if (tvSeeNum == null) {
        break missingId;
      }

      return new ItemPopupMoreLiveBinding((LinearLayout) rootView, circleImageview, liveView,
          tvName, tvSeeNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
