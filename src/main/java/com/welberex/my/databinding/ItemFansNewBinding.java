/*
 * Holds typed references to the views of the item_fans_new layout, whose root is a
 * SwipeMenuLayout. Both inflate overloads inflate that layout and pass the root to bind. bind
 * looks up seven required children by id and, only if all are found, builds an instance through
 * the private constructor. Callers then read the final public fields and getRoot; the references
 * never change after construction.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.my.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemFansNewBinding implements ViewBinding {
  /**
   * Typed as SwipeMenuLayout rather than View so that getRoot can return the narrower type than
   * the one the ViewBinding interface declares.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final View circleBgV;

  @NonNull
  public final RelativeLayout fansNewLl;

  @NonNull
  public final CircleImageView headFansIv;

  @NonNull
  public final TextView msgFansTv;

  @NonNull
  public final TextView nickFansTv;

  @NonNull
  public final ImageView tagIv;

  @NonNull
  public final TextView tvDelete;

  /**
   * Only bind calls this, after checking every argument for null, so no field of an instance is
   * ever null.
   */
  private ItemFansNewBinding(@NonNull SwipeMenuLayout rootView, @NonNull View circleBgV,
      @NonNull RelativeLayout fansNewLl, @NonNull CircleImageView headFansIv,
      @NonNull TextView msgFansTv, @NonNull TextView nickFansTv, @NonNull ImageView tagIv,
      @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.circleBgV = circleBgV;
    this.fansNewLl = fansNewLl;
    this.headFansIv = headFansIv;
    this.msgFansTv = msgFansTv;
    this.nickFansTv = nickFansTv;
    this.tagIv = tagIv;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFansNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFansNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here. Attaching is done by hand below, so the inflater still uses
    // parent for layout params while bind always receives the item root rather than the parent.
    View root = inflater.inflate(R.layout.item_fans_new, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFansNewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.circle_bg_v;
      View circleBgV = rootView.findViewById(id);
      if (circleBgV == null) {
        break missingId;
      }

      id = R.id.fans_new_ll;
      RelativeLayout fansNewLl = (RelativeLayout) rootView.findViewById(id);
      if (fansNewLl == null) {
        break missingId;
      }

      id = R.id.head_fans_iv;
      CircleImageView headFansIv = (CircleImageView) rootView.findViewById(id);
      if (headFansIv == null) {
        break missingId;
      }

      id = R.id.msg_fans_tv;
      TextView msgFansTv = (TextView) rootView.findViewById(id);
      if (msgFansTv == null) {
        break missingId;
      }

      id = R.id.nick_fans_tv;
      TextView nickFansTv = (TextView) rootView.findViewById(id);
      if (nickFansTv == null) {
        break missingId;
      }

      id = R.id.tag_iv;
      ImageView tagIv = (ImageView) rootView.findViewById(id);
      if (tagIv == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = (TextView) rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      // The root is cast only after all seven children are found, so a root that is not a
      // SwipeMenuLayout fails here with ClassCastException.
      return new ItemFansNewBinding((SwipeMenuLayout) rootView, circleBgV, fansNewLl, headFansIv,
          msgFansTv, nickFansTv, tagIv, tvDelete);
    }
    // For example, if circle_bg_v and fans_new_ll exist but head_fans_iv does not, id still holds
    // R.id.head_fans_iv, and the message names that resource as package:id/head_fans_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
