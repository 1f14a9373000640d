/*
 * Holds direct references to the views of the fragment_live_share layout so callers can reach them
 * without repeated lookups. Either inflate method builds the view tree from that layout and hands
 * its root to bind. bind finds each required child by id and passes them all to the private
 * constructor. bind can also be called on its own for a view tree that is already inflated. The
 * root view doubles as clLayout, so both fields point at the same ConstraintLayout, and once an
 * instance exists every field is non-null and never reassigned.
 */
package com.welberex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welberex.common.R;
import com.welberex.common.view.ETextView;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentLiveShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final RoundedImageView imageCode;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final ImageView ivLink;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final LinearLayout layoutWatermark;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llLink;

  @NonNull
  public final LinearLayout llLiveIng;

  @NonNull
  public final LinearLayout llLogo;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final LinearLayout llTimeline;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final AppCompatTextView tvId;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final ETextView tvLiveTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSeeNum;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only after every
   * view was found. Many parameters share a type (ImageView, LinearLayout, TextView), so swapping
   * two of them would still compile but would wire a field to the wrong view; the argument order
   * in bind must match this list exactly.
   */
  private FragmentLiveShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLayout, @NonNull FrameLayout flTop, @NonNull CircleImageView image,
      @NonNull RoundedImageView imageCode, @NonNull ImageView iv, @NonNull ImageView ivBg,
      @NonNull ImageView ivClose, @NonNull CircleImageView ivHeader, @NonNull ImageView ivLink,
      @NonNull ImageView ivQrcode, @NonNull ImageView ivSave, @NonNull LinearLayout layoutWatermark,
      @NonNull LinearLayout llCode, @NonNull LinearLayout llLink, @NonNull LinearLayout llLiveIng,
      @NonNull LinearLayout llLogo, @NonNull LinearLayout llSave, @NonNull LinearLayout llTimeline,
      @NonNull LinearLayout llWechat, @NonNull RelativeLayout rlShare, @NonNull TextView tvCode,
      @NonNull TextView tvFans, @NonNull AppCompatTextView tvId, @NonNull TextView tvLink,
      @NonNull ETextView tvLiveTitle, @NonNull TextView tvName, @NonNull TextView tvSave,
      @NonNull TextView tvSeeNum) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.flTop = flTop;
    this.image = image;
    this.imageCode = imageCode;
    this.iv = iv;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivHeader = ivHeader;
    this.ivLink = ivLink;
    this.ivQrcode = ivQrcode;
    this.ivSave = ivSave;
    this.layoutWatermark = layoutWatermark;
    this.llCode = llCode;
    this.llLink = llLink;
    this.llLiveIng = llLiveIng;
    this.llLogo = llLogo;
    this.llSave = llSave;
    this.llTimeline = llTimeline;
    this.llWechat = llWechat;
    this.rlShare = rlShare;
    this.tvCode = tvCode;
    this.tvFans = tvFans;
    this.tvId = tvId;
    this.tvLink = tvLink;
    this.tvLiveTitle = tvLiveTitle;
    this.tvName = tvName;
    this.tvSave = tvSave;
    this.tvSeeNum = tvSeeNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same ConstraintLayout that clLayout refers to.
    return rootView;
  }

  @NonNull
  public static FragmentLiveShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no parent-specific layout params and is left detached, so the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater build layout params that suit parent without
    // attaching the view. Attaching, if asked for, happens in the next step through addView, and
    // with attachToParent true parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_live_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveShareBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the view
    // that was not found, which the message below then names.
    int id;
    // Every failed lookup breaks out of this block, skips the return and falls through to the
    // throw below; only a complete pass returns from inside.
    missingId: {
      // The root is cast, not looked up, so a root that is not a ConstraintLayout fails here with
      // ClassCastException before any id is checked.
      ConstraintLayout clLayout = (ConstraintLayout) rootView;

      // Each lookup stores its id first and then searches the root and its descendants, and the
      // first null stops the scan so later views go unchecked. Example: if fl_top is found but
      // image is not, id holds R.id.image at the break and image_code onward are never looked up.
      id = R.id.fl_top;
      FrameLayout flTop = rootView.findViewById(id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.image;
      CircleImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_code;
      RoundedImageView imageCode = rootView.findViewById(id);
      if (imageCode == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_header;
      CircleImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_link;
      ImageView ivLink = rootView.findViewById(id);
      if (ivLink == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = rootView.findViewById(id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.iv_save;
      ImageView ivSave = rootView.findViewById(id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.layout_watermark;
      LinearLayout layoutWatermark = rootView.findViewById(id);
      if (layoutWatermark == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = rootView.findViewById(id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.ll_link;
      LinearLayout llLink = rootView.findViewById(id);
      if (llLink == null) {
        break missingId;
      }

      id = R.id.ll_live_ing;
      LinearLayout llLiveIng = rootView.findViewById(id);
      if (llLiveIng == null) {
        break missingId;
      }

      id = R.id.ll_logo;
      LinearLayout llLogo = rootView.findViewById(id);
      if (llLogo == null) {
        break missingId;
      }

      id = R.id.ll_save;
      LinearLayout llSave = rootView.findViewById(id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.ll_timeline;
      LinearLayout llTimeline = rootView.findViewById(id);
      if (llTimeline == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      LinearLayout llWechat = rootView.findViewById(id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.rl_share;
      RelativeLayout rlShare = rootView.findViewById(id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      TextView tvFans = rootView.findViewById(id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_id;
      AppCompatTextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_link;
      TextView tvLink = rootView.findViewById(id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tv_live_title;
      ETextView tvLiveTitle = rootView.findViewById(id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_see_num;
      TextView tvSeeNum = rootView.findViewById(id);
      if (tvSeeNum == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeeded; the root is cast again here and is the same
      // object passed as clLayout.
      return new FragmentLiveShareBinding((ConstraintLayout) rootView, clLayout, flTop, image,
          imageCode, iv, ivBg, ivClose, ivHeader, ivLink, ivQrcode, ivSave, layoutWatermark, llCode,
          llLink, llLiveIng, llLogo, llSave, llTimeline, llWechat, rlShare, tvCode, tvFans, tvId,
          tvLink, tvLiveTitle, tvName, tvSave, tvSeeNum);
    }
    // getResourceName turns the numeric id into its "package:type/entry" name, so in the example
    // above the message ends in "id/image" rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's non-null result: callers get either a full
    // binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
