/*
 * Binds the activity_setting_pay layout to typed fields for two LinearLayout rows, a
 * RelativeLayout title bar and an ImageView, under a LinearLayout root. inflate builds the tree
 * and forwards its root to bind. bind looks up ll_bank_card, ll_pay_pass, rl_title and
 * title_back_tv in that order and throws a NullPointerException naming the first one that is
 * missing. Otherwise it builds the binding.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.my.R;

public final class ActivitySettingPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBankCard;

  @NonNull
  public final LinearLayout llPayPass;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ImageView titleBackTv;

  /**
   * Stores references only. bind checks every argument for null before calling it.
   */
  private ActivitySettingPayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBankCard, @NonNull LinearLayout llPayPass,
      @NonNull RelativeLayout rlTitle, @NonNull ImageView titleBackTv) {
    this.rootView = rootView;
    this.llBankCard = llBankCard;
    this.llPayPass = llPayPass;
    this.rlTitle = rlTitle;
    this.titleBackTv = titleBackTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Same object that bind received, after its cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivitySettingPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is neither attached nor given a
    // container's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left false here so the inflater returns the layout root, which is the view
    // bind must search and cast.
    View root = inflater.inflate(R.layout.activity_setting_pay, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingPayBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its ID for the error message.
    int id;
    // Example: with ll_bank_card present and ll_pay_pass absent, id is R.id.ll_pay_pass when the
    // break runs. The message names that entry, and rl_title is never looked up.
    missingId: {
      id = R.id.ll_bank_card;
      LinearLayout llBankCard = (LinearLayout) rootView.findViewById(id);
      if (llBankCard == null) {
        break missingId;
      }

      id = R.id.ll_pay_pass;
      LinearLayout llPayPass = (LinearLayout) rootView.findViewById(id);
      if (llPayPass == null) {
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

      // The root itself must be a LinearLayout. Otherwise this cast throws ClassCastException even
      // after every child lookup has passed.
      return new ActivitySettingPayBinding((LinearLayout) rootView, llBankCard, llPayPass, rlTitle,
          titleBackTv);
    }
    // Only reached through a break, so id is the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
