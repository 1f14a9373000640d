/*
 * Wraps the view tree of the activity_remind_setting layout in a holder whose typed final fields
 * point at its children. Either inflate overload builds the tree and hands it to bind. bind looks
 * up each required child by id and casts it, then either returns a holder or throws, naming the
 * first id it could not find. The constructor is private, so bind is the only way to create an
 * instance.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.my.R;

public final class ActivityRemindSettingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the concrete LinearLayout type so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch anchorSwitch;

  @NonNull
  public final Switch fansSwitch;

  @NonNull
  public final Switch interactSwitch;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ImageView titleBackTv;

  private ActivityRemindSettingBinding(@NonNull LinearLayout rootView, @NonNull Switch anchorSwitch,
      @NonNull Switch fansSwitch, @NonNull Switch interactSwitch,
      @NonNull RelativeLayout rlTitle, @NonNull ImageView titleBackTv) {
    this.rootView = rootView;
    this.anchorSwitch = anchorSwitch;
    this.fansSwitch = fansSwitch;
    this.interactSwitch = interactSwitch;
    this.rlTitle = rlTitle;
    this.titleBackTv = titleBackTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemindSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemindSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and added separately, so a given parent
    // still supplies layout params while the layout's own root is the view returned. A true
    // attachToParent therefore needs a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_remind_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemindSettingBinding bind(@NonNull View rootView) {
    // Look up every required view; the first one missing is reported by its id.
    int id;
    // Each null lookup breaks out of this block with id still holding that view's id. For example,
    // if fans_switch is absent, anchor_switch is found, id becomes R.id.fans_switch, and the
    // message below names fans_switch.
    missingId: {
      id = R.id.anchor_switch;
      Switch anchorSwitch = (Switch) rootView.findViewById(id);
      if (anchorSwitch == null) {
        break missingId;
      }

      id = R.id.fans_switch;
      Switch fansSwitch = (Switch) rootView.findViewById(id);
      if (fansSwitch == null) {
        break missingId;
      }

      id = R.id.interact_switch;
      Switch interactSwitch = (Switch) rootView.findViewById(id);
      if (interactSwitch == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = (RelativeLayout) rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.title_back_tv;
      ImageView titleBackTv = (ImageView) rootView.findViewById(id);
      if (titleBackTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ActivityRemindSettingBinding((LinearLayout) rootView, anchorSwitch, fansSwitch,
          interactSwitch, rlTitle, titleBackTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
