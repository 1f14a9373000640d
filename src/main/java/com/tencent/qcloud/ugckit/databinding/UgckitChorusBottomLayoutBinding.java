/*
 * Binds the ugckit_chorus_bottom_layout layout, whose root is a LinearLayout. inflate creates the
 * tree and passes the root to bind, which resolves ten views by id. These are the torch,
 * camera-switch and delete-last-part icons, the record button, mode view, mode dot, progress view
 * and time, and the left and right panels. Three fields use the record module's own view classes,
 * so the layout must use those exact types at those ids. Callers use the fields directly and
 * getRoot for the LinearLayout.
 */
package com.tencent.qcloud.ugckit.databinding;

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

import com.tencent.qcloud.ugckit.R;
import com.tencent.qcloud.ugckit.module.record.RecordButton;
import com.tencent.qcloud.ugckit.module.record.RecordModeView;
import com.tencent.qcloud.ugckit.module.record.RecordProgressView;

public final class UgckitChorusBottomLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot with the narrowed LinearLayout type instead of plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDeleteLastPart;

  @NonNull
  public final ImageView ivSwitchCamera;

  @NonNull
  public final ImageView ivTorch;

  /**
   * Typed as the module's RecordButton, so callers can use its own methods without casting.
   */
  @NonNull
  public final RecordButton recordButton;

  @NonNull
  public final LinearLayout recordLeftPanel;

  /**
   * Declared as plain View, so any view type at record_mode_dot satisfies the lookup.
   */
  @NonNull
  public final View recordModeDot;

  @NonNull
  public final RecordModeView recordModeView;

  @NonNull
  public final TextView recordProgressTime;

  @NonNull
  public final RecordProgressView recordProgressView;

  @NonNull
  public final RelativeLayout recordRightPanel;

  private UgckitChorusBottomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDeleteLastPart, @NonNull ImageView ivSwitchCamera,
      @NonNull ImageView ivTorch, @NonNull RecordButton recordButton,
      @NonNull LinearLayout recordLeftPanel, @NonNull View recordModeDot,
      @NonNull RecordModeView recordModeView, @NonNull TextView recordProgressTime,
      @NonNull RecordProgressView recordProgressView, @NonNull RelativeLayout recordRightPanel) {
    this.rootView = rootView;
    this.ivDeleteLastPart = ivDeleteLastPart;
    this.ivSwitchCamera = ivSwitchCamera;
    this.ivTorch = ivTorch;
    this.recordButton = recordButton;
    this.recordLeftPanel = recordLeftPanel;
    this.recordModeDot = recordModeDot;
    this.recordModeView = recordModeView;
    this.recordProgressTime = recordProgressTime;
    this.recordProgressView = recordProgressView;
    this.recordRightPanel = recordRightPanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgckitChorusBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root is returned detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgckitChorusBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by the inflater, and the parent is
    // used here only to build layout params.
    View root = inflater.inflate(R.layout.ugckit_chorus_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgckitChorusBottomLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The ten lookups run in the order written here; the first null breaks out with id still set
    // to that view's id, and later views are not searched.
    missingId: {
      id = R.id.iv_delete_last_part;
      ImageView ivDeleteLastPart = rootView.findViewById(id);
      if (ivDeleteLastPart == null) {
        break missingId;
      }

      id = R.id.iv_switch_camera;
      ImageView ivSwitchCamera = rootView.findViewById(id);
      if (ivSwitchCamera == null) {
        break missingId;
      }

      id = R.id.iv_torch;
      ImageView ivTorch = rootView.findViewById(id);
      if (ivTorch == null) {
        break missingId;
      }

      id = R.id.record_button;
      // findViewById casts its result to the declared type, so a view at record_button that is not
      // a RecordButton throws ClassCastException here rather than reaching the missing-view
      // message.
      RecordButton recordButton = rootView.findViewById(id);
      if (recordButton == null) {
        break missingId;
      }

      id = R.id.record_left_panel;
      LinearLayout recordLeftPanel = rootView.findViewById(id);
      if (recordLeftPanel == null) {
        break missingId;
      }

      id = R.id.record_mode_dot;
      View recordModeDot = rootView.findViewById(id);
      if (recordModeDot == null) {
        break missingId;
      }

      id = R.id.record_mode_view;
      RecordModeView recordModeView = rootView.findViewById(id);
      if (recordModeView == null) {
        break missingId;
      }

      id = R.id.record_progress_time;
      TextView recordProgressTime = rootView.findViewById(id);
      if (recordProgressTime == null) {
        break missingId;
      }

      id = R.id.record_progress_view;
      RecordProgressView recordProgressView = rootView.findViewById(id);
      if (recordProgressView == null) {
        break missingId;
      }

      id = R.id.record_right_panel;
      RelativeLayout recordRightPanel = rootView.findViewById(id);
      if (recordRightPanel == null) {
        break missingId;
      }

      // All ten children were found; the cast requires the root to be a LinearLayout.
      return new UgckitChorusBottomLayoutBinding((LinearLayout) rootView, ivDeleteLastPart,
          ivSwitchCamera, ivTorch, recordButton, recordLeftPanel, recordModeDot, recordModeView,
          recordProgressTime, recordProgressView, recordRightPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
