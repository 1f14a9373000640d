/*
 * Gives typed handles to the views of the activity_privacy_set layout. Its LinearLayout root holds
 * a title image, a blacklist row, two SwitchButtons and two plain views. Construction runs from
 * inflate to bind to the private constructor. bind checks each of the six ids in turn and throws
 * if any is absent, so a returned binding has every field set.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.welberex.my.R;

public final class ActivityPrivacySetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final LinearLayout llBlacklist;

  @NonNull
  public final SwitchButton switchShowPhone;

  @NonNull
  public final SwitchButton switchShowWechat;

  @NonNull
  public final View viewPhoneShow;

  @NonNull
  public final View viewWechatShow;

  private ActivityPrivacySetBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTitleLeft,
      @NonNull LinearLayout llBlacklist, @NonNull SwitchButton switchShowPhone,
      @NonNull SwitchButton switchShowWechat, @NonNull View viewPhoneShow,
      @NonNull View viewWechatShow) {
    this.rootView = rootView;
    this.ivTitleLeft = ivTitleLeft;
    this.llBlacklist = llBlacklist;
    this.switchShowPhone = switchShowPhone;
    this.switchShowWechat = switchShowWechat;
    this.viewPhoneShow = viewPhoneShow;
    this.viewWechatShow = viewWechatShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacySetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the layout's own LinearLayout; attachment, if requested,
    // is the addView call below.
    View root = inflater.inflate(R.layout.activity_privacy_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacySetBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The first null ends the block with id naming that view. If view_phone_show is missing, the
    // four earlier lookups succeed, the message names view_phone_show, and view_wechat_show is not
    // searched.
    missingId: {
      id = R.id.iv_title_left;
      ImageView ivTitleLeft = rootView.findViewById(id);
      if (ivTitleLeft == null) {
        break missingId;
      }

      id = R.id.ll_blacklist;
      LinearLayout llBlacklist = rootView.findViewById(id);
      if (llBlacklist == null) {
        break missingId;
      }

      id = R.id.switch_show_phone;
      // findViewById's generic result is cast on assignment. If the view registered under this id
      // is not a SwitchButton, a ClassCastException is thrown here rather than the null check
      // failing.
      SwitchButton switchShowPhone = rootView.findViewById(id);
      if (switchShowPhone == null) {
        break missingId;
      }

      id = R.id.switch_show_wechat;
      SwitchButton switchShowWechat = rootView.findViewById(id);
      if (switchShowWechat == null) {
        break missingId;
      }

      id = R.id.view_phone_show;
      View viewPhoneShow = rootView.findViewById(id);
      if (viewPhoneShow == null) {
        break missingId;
      }

      id = R.id.view_wechat_show;
      View viewWechatShow = rootView.findViewById(id);
      if (viewWechatShow == null) {
        break missingId;
      }

      return new ActivityPrivacySetBinding((LinearLayout) rootView, ivTitleLeft, llBlacklist,
          switchShowPhone, switchShowWechat, viewPhoneShow, viewWechatShow);
    }
    // Reached only through a break, and it converts id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
