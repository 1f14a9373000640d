/*
 * Holds the views of the item_account_msg layout under its LinearLayout root: plain views,
 * layouts, a CircleImageView, a RoundedImageView and TextViews. inflate creates the tree and calls
 * bind. bind finds nine children by ID in a fixed order and stops with an exception naming the
 * first one absent. The tenth field, rootLayout, is not searched for. It is the root itself, so
 * getRoot() and rootLayout return the same object.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.my.R;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemAccountMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout accountTextLl;

  @NonNull
  public final TextView accountTime;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View circleBgV;

  @NonNull
  public final RelativeLayout deletRl;

  @NonNull
  public final CircleImageView headAccountIv;

  @NonNull
  public final RoundedImageView imgPic;

  @NonNull
  public final TextView itemAccountMsgTv;

  @NonNull
  public final TextView itemAccountTitleTv;

  @NonNull
  public final LinearLayout llO;

  /**
   * Same object as rootView; it is filled from the root cast rather than from an ID lookup.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private ItemAccountMsgBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout accountTextLl,
      @NonNull TextView accountTime, @NonNull View circleBgV, @NonNull RelativeLayout deletRl,
      @NonNull CircleImageView headAccountIv, @NonNull RoundedImageView imgPic,
      @NonNull TextView itemAccountMsgTv, @NonNull TextView itemAccountTitleTv,
      @NonNull LinearLayout llO, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.accountTextLl = accountTextLl;
    this.accountTime = accountTime;
    this.circleBgV = circleBgV;
    this.deletRl = deletRl;
    this.headAccountIv = headAccountIv;
    this.imgPic = imgPic;
    this.itemAccountMsgTv = itemAccountMsgTv;
    this.itemAccountTitleTv = itemAccountTitleTv;
    this.llO = llO;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_account_msg, parent, false);
    if (attachToParent) {
      // Adds the fully inflated root to the parent; this is the only place the binding attaches
      // it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountMsgBinding bind(@NonNull View rootView) {
    int id;
    // The order here decides which ID is reported when several are missing: account_text_ll is
    // checked first and ll_o last.
    missingId: {
      id = R.id.account_text_ll;
      LinearLayout accountTextLl = rootView.findViewById(id);
      if (accountTextLl == null) {
        break missingId;
      }

      id = R.id.account_time;
      TextView accountTime = rootView.findViewById(id);
      if (accountTime == null) {
        break missingId;
      }

      id = R.id.circle_bg_v;
      View circleBgV = rootView.findViewById(id);
      if (circleBgV == null) {
        break missingId;
      }

      id = R.id.delet_rl;
      RelativeLayout deletRl = rootView.findViewById(id);
      if (deletRl == null) {
        break missingId;
      }

      id = R.id.head_account_iv;
      CircleImageView headAccountIv = rootView.findViewById(id);
      if (headAccountIv == null) {
        break missingId;
      }

      id = R.id.img_pic;
      RoundedImageView imgPic = rootView.findViewById(id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.item_account_msg_tv;
      TextView itemAccountMsgTv = rootView.findViewById(id);
      if (itemAccountMsgTv == null) {
        break missingId;
      }

      id = R.id.item_account_title_tv;
      TextView itemAccountTitleTv = rootView.findViewById(id);
      if (itemAccountTitleTv == null) {
        break missingId;
      }

      id = R.id.ll_o;
      LinearLayout llO = rootView.findViewById(id);
      if (llO == null) {
        break missingId;
      }

      // No lookup is made for this field, so it cannot trigger the missing-ID error. It fails only
      // if the root is not a LinearLayout, with ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new ItemAccountMsgBinding((LinearLayout) rootView, accountTextLl, accountTime,
          circleBgV, deletRl, headAccountIv, imgPic, itemAccountMsgTv, itemAccountTitleTv,
          llO, rootLayout);
    }
    // Reached only through a break, when id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
