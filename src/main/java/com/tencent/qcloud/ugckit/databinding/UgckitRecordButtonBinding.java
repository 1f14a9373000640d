/*
 * Binds a RelativeLayout root to one ImageView, six plain Views and a RelativeLayout field that is
 * the root itself rather than a child. Both inflate overloads inflate the layout resource and pass
 * its root to bind. bind looks up seven ids and reuses rootView for the remaining field. It
 * returns the holder only when every lookup succeeds, and otherwise throws a NullPointerException
 * naming the first id not found.
 */
package com.tencent.qcloud.ugckit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.ugckit.R;

public final class UgckitRecordButtonBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRecordPause;

  /**
   * Same object as rootView, so getRoot and this field refer to one view.
   */
  @NonNull
  public final RelativeLayout layoutComposeRecordBtn;

  /**
   * Declared as View, so any view class with the matching id is accepted without a cast failure.
   */
  @NonNull
  public final View viewRecordClickShot;

  @NonNull
  public final View viewRecordClickShotBkg;

  @NonNull
  public final View viewRecordTouchShot;

  @NonNull
  public final View viewRecordTouchShotBkg;

  @NonNull
  public final View viewTakePhoto;

  @NonNull
  public final View viewTakePhotoBkg;

  /**
   * Private; bind is the only caller and passes rootView twice, once as the root and once as
   * layoutComposeRecordBtn.
   */
  private UgckitRecordButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivRecordPause, @NonNull RelativeLayout layoutComposeRecordBtn,
      @NonNull View viewRecordClickShot, @NonNull View viewRecordClickShotBkg,
      @NonNull View viewRecordTouchShot, @NonNull View viewRecordTouchShotBkg,
      @NonNull View viewTakePhoto, @NonNull View viewTakePhotoBkg) {
    this.rootView = rootView;
    this.ivRecordPause = ivRecordPause;
    this.layoutComposeRecordBtn = layoutComposeRecordBtn;
    this.viewRecordClickShot = viewRecordClickShot;
    this.viewRecordClickShotBkg = viewRecordClickShotBkg;
    this.viewRecordTouchShot = viewRecordTouchShot;
    this.viewRecordTouchShotBkg = viewRecordTouchShotBkg;
    this.viewTakePhoto = viewTakePhoto;
    this.viewTakePhotoBkg = viewTakePhotoBkg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgckitRecordButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the result is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgckitRecordButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root rather than parent; with attachToParent true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.ugckit_record_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgckitRecordButtonBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      // Runs first, so an absent iv_record_pause ends bind before any other check or cast.
      id = R.id.iv_record_pause;
      ImageView ivRecordPause = rootView.findViewById(id);
      if (ivRecordPause == null) {
        break missingId;
      }

      // No lookup here: the root is reused. This cast runs before the six View lookups, so once
      // iv_record_pause is found, a root that is not a RelativeLayout throws ClassCastException
      // even if those views are absent.
      RelativeLayout layoutComposeRecordBtn = (RelativeLayout) rootView;

      id = R.id.view_record_click_shot;
      View viewRecordClickShot = rootView.findViewById(id);
      if (viewRecordClickShot == null) {
        break missingId;
      }

      id = R.id.view_record_click_shot_bkg;
      View viewRecordClickShotBkg = rootView.findViewById(id);
      if (viewRecordClickShotBkg == null) {
        break missingId;
      }

      id = R.id.view_record_touch_shot;
      View viewRecordTouchShot = rootView.findViewById(id);
      if (viewRecordTouchShot == null) {
        break missingId;
      }

      id = R.id.view_record_touch_shot_bkg;
      View viewRecordTouchShotBkg = rootView.findViewById(id);
      if (viewRecordTouchShotBkg == null) {
        break missingId;
      }

      id = R.id.view_take_photo;
      View viewTakePhoto = rootView.findViewById(id);
      if (viewTakePhoto == null) {
        break missingId;
      }

      // Last lookup; reaching the return means all seven ids resolved.
      id = R.id.view_take_photo_bkg;
      View viewTakePhotoBkg = rootView.findViewById(id);
      if (viewTakePhotoBkg == null) {
        break missingId;
      }

      return new UgckitRecordButtonBinding((RelativeLayout) rootView, ivRecordPause,
          layoutComposeRecordBtn, viewRecordClickShot, viewRecordClickShotBkg, viewRecordTouchShot,
          viewRecordTouchShotBkg, viewTakePhoto, viewTakePhotoBkg);
    }
    // id holds whichever of the seven lookups failed; the root field never sets it because it
    // needs no lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
