package com.welberex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.base.view.RoundTextView;
import com.welberex.common.view.DividerEditText;
import com.welberex.main.R;
import com.welberex.main.view.FullScreenVideoView;

/**
 * A view binding for the layout {@code activity_login}. Use {@link ActivityLoginBinding#inflate(LayoutInflater)}
 * to inflate or use {@link ActivityLoginBinding#inflate(LayoutInflater,ViewGroup,boolean)} or
 * {@link ActivityLoginBinding#bind(View)}.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The root of activity_login is a FrameLayout, and bind casts to that type. The layout's top
   * element must stay a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The {@code country_code_tv} view of type {@link TextView}.
   */
  @NonNull
  public final TextView countryCodeTv;

  /**
   * The {@code et_phone} view of type {@link DividerEditText}.
   */
  @NonNull
  public final DividerEditText etPhone;

  /**
   * The {@code iv_select} view of type {@link ImageView}.
   */
  @NonNull
  public final ImageView ivSelect;

  /**
   * The {@code ll_account_login} view of type {@link LinearLayout}.
   */
  @NonNull
  public final LinearLayout llAccountLogin;

  /**
   * The {@code ll_jump} view of type {@link LinearLayout}.
   */
  @NonNull
  public final LinearLayout llJump;

  /**
   * The {@code select_country_ll} view of type {@link LinearLayout}.
   */
  @NonNull
  public final LinearLayout selectCountryLl;

  /**
   * The {@code tv_agree} view of type {@link TextView}.
   */
  @NonNull
  public final TextView tvAgree;

  /**
   * The {@code tv_agrees} view of type {@link TextView}.
   */
  @NonNull
  public final TextView tvAgrees;

  /**
   * The {@code tv_login} view of type {@link RoundTextView}.
   */
  @NonNull
  public final RoundTextView tvLogin;

  /**
   * The {@code tv_select} view of type {@link TextView}.
   */
  @NonNull
  public final TextView tvSelect;

  /**
   * The {@code video_view} view of type {@link FullScreenVideoView}.
   */
  @NonNull
  public final FullScreenVideoView videoView;

  /**
   * The {@code view_divider} view of type {@link View}.
   */
  @NonNull
  public final View viewDivider;

  /**
   * The constructor is private and is called only by bind after every lookup has succeeded, so all
   * twelve fields are non-null.
   */
  private ActivityLoginBinding(@NonNull FrameLayout rootView, @NonNull TextView countryCodeTv,
      @NonNull DividerEditText etPhone, @NonNull ImageView ivSelect,
      @NonNull LinearLayout llAccountLogin, @NonNull LinearLayout llJump,
      @NonNull LinearLayout selectCountryLl, @NonNull TextView tvAgree, @NonNull TextView tvAgrees,
      @NonNull RoundTextView tvLogin, @NonNull TextView tvSelect,
      @NonNull FullScreenVideoView videoView, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.countryCodeTv = countryCodeTv;
    this.etPhone = etPhone;
    this.ivSelect = ivSelect;
    this.llAccountLogin = llAccountLogin;
    this.llJump = llJump;
    this.selectCountryLl = selectCountryLl;
    this.tvAgree = tvAgree;
    this.tvAgrees = tvAgrees;
    this.tvLogin = tvLogin;
    this.tvSelect = tvSelect;
    this.videoView = videoView;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. Attaching getRoot() is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout root. When attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each view is required. The first lookup that returns null breaks out with id naming that
    // view.
    missingId: {
      id = R.id.country_code_tv;
      TextView countryCodeTv = rootView.findViewById(id);
      if (countryCodeTv == null) {
        break missingId;
      }

      // et_phone and video_view are bound as custom view types. The layout must declare those
      // exact classes, or a subclass, under these ids, or the assignment cast fails.
      id = R.id.et_phone;
      DividerEditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_account_login;
      LinearLayout llAccountLogin = rootView.findViewById(id);
      if (llAccountLogin == null) {
        break missingId;
      }

      id = R.id.ll_jump;
      LinearLayout llJump = rootView.findViewById(id);
      if (llJump == null) {
        break missingId;
      }

      id = R.id.select_country_ll;
      LinearLayout selectCountryLl = rootView.findViewById(id);
      if (selectCountryLl == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_agrees;
      TextView tvAgrees = rootView.findViewById(id);
      if (tvAgrees == null) {
        break missingId;
      }

      id = R.id.tv_login;
      RoundTextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.video_view;
      FullScreenVideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // view_divider is a plain View but is still required. Removing it from the layout makes bind
      // throw even if nothing uses it.
      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when every view was found. The FrameLayout cast fails if the layout root
      // changes type.
      return new ActivityLoginBinding((FrameLayout) rootView, countryCodeTv, etPhone, ivSelect,
          llAccountLogin, llJump, selectCountryLl, tvAgree, tvAgrees, tvLogin, tvSelect, videoView,
          viewDivider);
    }
    // This runs only after a break. It turns the failing numeric id into a readable resource name
    // for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
