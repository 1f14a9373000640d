/*
 * Binds the popup_live_personal_info layout, a ConstraintLayout root, by holding sixteen of its
 * child views in public final fields: a CircleImageView, two ImageViews, six LinearLayouts, six
 * TextViews and one AppCompatTextView. Both inflate overloads inflate the layout detached,
 * optionally add it to a parent, and delegate to bind. bind resolves the views one by one in a
 * fixed order. It then either builds the object, with the root cast to ConstraintLayout, or throws
 * NullPointerException naming the first missing ID.
 */
package com.welberex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welberex.common.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PopupLivePersonalInfoBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout to match the cast in bind; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView iv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llInvite;

  @NonNull
  public final LinearLayout llOptions;

  @NonNull
  public final LinearLayout llSub;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvKickOut;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextView tvShutUp;

  @NonNull
  public final ImageView tvTags;

  @NonNull
  public final TextView tvWechat;

  /**
   * Private. The parameter order follows bind's lookup order, and bind has checked each argument.
   */
  private PopupLivePersonalInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView iv, @NonNull ImageView ivClose, @NonNull LinearLayout llFollow,
      @NonNull LinearLayout llInvite, @NonNull LinearLayout llOptions, @NonNull LinearLayout llSub,
      @NonNull LinearLayout llTop, @NonNull LinearLayout llWechat, @NonNull TextView tvDesc,
      @NonNull TextView tvFollow, @NonNull TextView tvInvite, @NonNull TextView tvKickOut,
      @NonNull AppCompatTextView tvName, @NonNull TextView tvShutUp, @NonNull ImageView tvTags,
      @NonNull TextView tvWechat) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivClose = ivClose;
    this.llFollow = llFollow;
    this.llInvite = llInvite;
    this.llOptions = llOptions;
    this.llSub = llSub;
    this.llTop = llTop;
    this.llWechat = llWechat;
    this.tvDesc = tvDesc;
    this.tvFollow = tvFollow;
    this.tvInvite = tvInvite;
    this.tvKickOut = tvKickOut;
    this.tvName = tvName;
    this.tvShutUp = tvShutUp;
    this.tvTags = tvTags;
    this.tvWechat = tvWechat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLivePersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLivePersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The parent only supplies the root's layout parameters, and the
    // optional addView below does the attaching.
    View root = inflater.inflate(R.layout.popup_live_personal_info, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLivePersonalInfoBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets every lookup exit to one shared error path; leaving it skips the
    // constructor call.
    missingId: {
      id = R.id.iv;
      // The found view is cast to CircleImageView, so a view of another class under this ID throws
      // ClassCastException.
      CircleImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayout llFollow = rootView.findViewById(id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.ll_invite;
      LinearLayout llInvite = rootView.findViewById(id);
      if (llInvite == null) {
        break missingId;
      }

      id = R.id.ll_options;
      LinearLayout llOptions = rootView.findViewById(id);
      if (llOptions == null) {
        break missingId;
      }

      id = R.id.ll_sub;
      LinearLayout llSub = rootView.findViewById(id);
      if (llSub == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      LinearLayout llWechat = rootView.findViewById(id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = rootView.findViewById(id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_kick_out;
      TextView tvKickOut = rootView.findViewById(id);
      if (tvKickOut == null) {
        break missingId;
      }

      id = R.id.tv_name;
      // The cast here needs an AppCompatTextView under tv_name, not just any TextView.
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_shut_up;
      TextView tvShutUp = rootView.findViewById(id);
      if (tvShutUp == null) {
        break missingId;
      }

      id = R.id.tv_tags;
      // Unlike the other tv fields, this lookup casts to ImageView, matching the field's declared
      // type.
      ImageView tvTags = rootView.findViewById(id);
      if (tvTags == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = rootView.findViewById(id);
      if (tvWechat == null) {
        break missingId;
      }

      // The root cast is the last step; all sixteen views are non-null by this point.
      return new PopupLivePersonalInfoBinding((ConstraintLayout) rootView, iv, ivClose, llFollow,
          llInvite, llOptions, llSub, llTop, llWechat, tvDesc, tvFollow, tvInvite, tvKickOut, tvName,
          tvShutUp, tvTags, tvWechat);
    }
    // Example: if every view from iv through tv_shut_up is found but tv_tags is not, id still
    // equals the tv_tags ID and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
