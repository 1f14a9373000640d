/*
 * Binds the activity_setting layout, a LinearLayout root with twenty-two required children, to
 * public final fields. The children are image views, row containers and text views. Both inflate
 * overloads inflate the layout and pass its root to bind. bind looks up the twenty-two IDs one at
 * a time, in the order the fields are declared, and leaves a labeled block at the first one not
 * found. It turns that ID into its resource name for a NullPointerException. When all are found,
 * it hands the root and every child to the private constructor, whose argument order must match.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.my.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CircleImageView, a subclass of ImageView, so the view with ID iv_header must be that
   * class or bind fails at its cast.
   */
  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final ImageView ivInvite;

  @NonNull
  public final ImageView ivInvoice;

  @NonNull
  public final ImageView ivRealName;

  @NonNull
  public final LinearLayout llCache;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llInvite;

  @NonNull
  public final LinearLayout llInvoice;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final LinearLayout llPersonalInfo;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout llRealName;

  @NonNull
  public final LinearLayout llSafe;

  @NonNull
  public final LinearLayout llServiceAbout;

  @NonNull
  public final ImageView titleBackTv;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvInvoice;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRealName;

  /**
   * Parameters are positional and several share a type. Swapping two LinearLayout or TextView
   * arguments would still compile but bind the wrong views, so the call in bind must list them in
   * exactly this order.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivHeader, @NonNull ImageView ivInvite, @NonNull ImageView ivInvoice,
      @NonNull ImageView ivRealName, @NonNull LinearLayout llCache,
      @NonNull LinearLayout llFeedback, @NonNull LinearLayout llInvite,
      @NonNull LinearLayout llInvoice, @NonNull LinearLayout llPay,
      @NonNull LinearLayout llPersonalInfo, @NonNull LinearLayout llPrivacy,
      @NonNull LinearLayout llRealName, @NonNull LinearLayout llSafe,
      @NonNull LinearLayout llServiceAbout, @NonNull ImageView titleBackTv,
      @NonNull TextView tvAccount, @NonNull TextView tvCache, @NonNull TextView tvInvite,
      @NonNull TextView tvInvoice, @NonNull TextView tvLogout, @NonNull TextView tvName,
      @NonNull TextView tvRealName) {
    // bind is the only caller and passes only checked, non-null views, so none of these public
    // fields is ever null.
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.ivInvite = ivInvite;
    this.ivInvoice = ivInvoice;
    this.ivRealName = ivRealName;
    this.llCache = llCache;
    this.llFeedback = llFeedback;
    this.llInvite = llInvite;
    this.llInvoice = llInvoice;
    this.llPay = llPay;
    this.llPersonalInfo = llPersonalInfo;
    this.llPrivacy = llPrivacy;
    this.llRealName = llRealName;
    this.llSafe = llSafe;
    this.llServiceAbout = llServiceAbout;
    this.titleBackTv = titleBackTv;
    this.tvAccount = tvAccount;
    this.tvCache = tvCache;
    this.tvInvite = tvInvite;
    this.tvInvoice = tvInvoice;
    this.tvLogout = tvLogout;
    this.tvName = tvName;
    this.tvRealName = tvRealName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received and cast.
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is neither attached nor given a
    // container's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root. With true, the inflater would
    // return the parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its ID for the error message.
    int id;
    // Each break skips the remaining lookups and the return. A layout missing several views
    // therefore reports only the earliest in this order: if ll_pay and tv_name are both missing,
    // ll_pay is named.
    missingId: {
      id = R.id.iv_header;
      // A view with this ID that is a plain ImageView, not a CircleImageView, fails here with
      // ClassCastException and never reaches the null check.
      CircleImageView ivHeader = (CircleImageView) rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_invite;
      ImageView ivInvite = (ImageView) rootView.findViewById(id);
      if (ivInvite == null) {
        break missingId;
      }

      id = R.id.iv_invoice;
      ImageView ivInvoice = (ImageView) rootView.findViewById(id);
      if (ivInvoice == null) {
        break missingId;
      }

      id = R.id.iv_real_name;
      ImageView ivRealName = (ImageView) rootView.findViewById(id);
      if (ivRealName == null) {
        break missingId;
      }

      id = R.id.ll_cache;
      LinearLayout llCache = (LinearLayout) rootView.findViewById(id);
      if (llCache == null) {
        break missingId;
      }

      id = R.id.ll_feedback;
      LinearLayout llFeedback = (LinearLayout) rootView.findViewById(id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.ll_invite;
      LinearLayout llInvite = (LinearLayout) rootView.findViewById(id);
      if (llInvite == null) {
        break missingId;
      }

      id = R.id.ll_invoice;
      LinearLayout llInvoice = (LinearLayout) rootView.findViewById(id);
      if (llInvoice == null) {
        break missingId;
      }

      id = R.id.ll_pay;
      LinearLayout llPay = (LinearLayout) rootView.findViewById(id);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.ll_personal_info;
      LinearLayout llPersonalInfo = (LinearLayout) rootView.findViewById(id);
      if (llPersonalInfo == null) {
        break missingId;
      }

      id = R.id.ll_privacy;
      LinearLayout llPrivacy = (LinearLayout) rootView.findViewById(id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.ll_real_name;
      LinearLayout llRealName = (LinearLayout) rootView.findViewById(id);
      if (llRealName == null) {
        break missingId;
      }

      id = R.id.ll_safe;
      LinearLayout llSafe = (LinearLayout) rootView.findViewById(id);
      if (llSafe == null) {
        break missingId;
      }

      id = R.id.ll_service_about;
      LinearLayout llServiceAbout = (LinearLayout) rootView.findViewById(id);
      if (llServiceAbout == null) {
        break missingId;
      }

      id = R.id.title_back_tv;
      ImageView titleBackTv = (ImageView) rootView.findViewById(id);
      if (titleBackTv == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = (TextView) rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_cache;
      TextView tvCache = (TextView) rootView.findViewById(id);
      if (tvCache == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = (TextView) rootView.findViewById(id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_invoice;
      TextView tvInvoice = (TextView) rootView.findViewById(id);
      if (tvInvoice == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = (TextView) rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_real_name;
      TextView tvRealName = (TextView) rootView.findViewById(id);
      if (tvRealName == null) {
        break missingId;
      }

      // All twenty-two locals are non-null here. The root must still be a LinearLayout, or this
      // cast throws ClassCastException.
      return new ActivitySettingBinding((LinearLayout) rootView, ivHeader, ivInvite, ivInvoice,
          ivRealName, llCache, llFeedback, llInvite, llInvoice, llPay, llPersonalInfo, llPrivacy,
          llRealName, llSafe, llServiceAbout, titleBackTv, tvAccount, tvCache, tvInvite, tvInvoice,
          tvLogout, tvName, tvRealName);
    }
    // Reached only through a break. getResourceName turns the stored integer into the
    // package-qualified entry name, and would itself throw if the ID had no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
