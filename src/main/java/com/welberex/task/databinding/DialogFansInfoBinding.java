/*
 * Binds the eleven required views of the dialog_fans_info layout to public final fields. bind
 * walks them in a fixed order inside a labelled block, records the current id before each lookup,
 * and leaves the block on the first null so the exception can name that id. After every lookup
 * succeeds, it wraps the RelativeLayout root and the views in a new instance. inflate only creates
 * the tree, adds it to the parent on request, and then delegates to bind.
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

public final class DialogFansInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView iv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llInvite;

  @NonNull
  public final LinearLayout llSub;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWechat;

  /**
   * The eleven views arrive after the root in the same order as the field list. Since several
   * share a type, swapping two LinearLayout or TextView arguments would still compile and bind the
   * wrong views.
   */
  private DialogFansInfoBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView iv,
      @NonNull ImageView ivClose, @NonNull LinearLayout llFollow, @NonNull LinearLayout llInvite,
      @NonNull LinearLayout llSub, @NonNull LinearLayout llTop, @NonNull LinearLayout llWechat,
      @NonNull TextView tvFollow, @NonNull TextView tvInvite, @NonNull TextView tvName,
      @NonNull TextView tvWechat) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivClose = ivClose;
    this.llFollow = llFollow;
    this.llInvite = llInvite;
    this.llSub = llSub;
    this.llTop = llTop;
    this.llWechat = llWechat;
    this.tvFollow = tvFollow;
    this.tvInvite = tvInvite;
    this.tvName = tvName;
    this.tvWechat = tvWechat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFansInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is detached, and the root gets no
    // layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFansInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fans_info, parent, false);
    if (attachToParent) {
      // Runs only after inflation succeeded; addView appends the root as the last child of parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFansInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups are independent, so the order matters only for which id is reported. With both
    // ll_sub and tv_name missing, ll_sub comes first and is the one named.
    missingId: {
      id = R.id.iv;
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

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = rootView.findViewById(id);
      if (tvWechat == null) {
        break missingId;
      }

      return new DialogFansInfoBinding((RelativeLayout) rootView, iv, ivClose, llFollow, llInvite,
          llSub, llTop, llWechat, tvFollow, tvInvite, tvName, tvWechat);
    }
    // The failure is a NullPointerException carrying the resource name, so its type alone does not
    // distinguish it from other null failures.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
