/*
 * Ties the about-us layout to typed view references. inflate builds the view tree and always ends
 * in bind, which finds the back icon, five row containers and the version text by id. bind fails
 * at once if any of them is absent. bind can also be called directly on a root inflated elsewhere,
 * and getRoot returns the LinearLayout at the top of the tree.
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

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llCertificate;

  @NonNull
  public final LinearLayout llSecret;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llTerms;

  @NonNull
  public final TextView tvVersion;

  /**
   * The constructor is private, so every instance comes from bind after all seven views have been
   * found non-null.
   */
  private ActivityAboutUsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTitleLeft,
      @NonNull LinearLayout llAgreement, @NonNull LinearLayout llCertificate,
      @NonNull LinearLayout llSecret, @NonNull LinearLayout llShare, @NonNull LinearLayout llTerms,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivTitleLeft = ivTitleLeft;
    this.llAgreement = llAgreement;
    this.llCertificate = llCertificate;
    this.llSecret = llSecret;
    this.llShare = llShare;
    this.llTerms = llTerms;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout params from a parent, and the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added by hand afterward, while the parent is
    // still used to build its layout params. parent must be non-null whenever attachToParent is
    // true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup jumps out of this labeled block to the throw below. id is set before each
    // findViewById, so after a break it holds the first missing view. For example, a layout
    // without ll_share passes the first four lookups and reports ll_share.
    missingId: {
      id = R.id.iv_title_left;
      ImageView ivTitleLeft = rootView.findViewById(id);
      if (ivTitleLeft == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      LinearLayout llAgreement = rootView.findViewById(id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.ll_certificate;
      LinearLayout llCertificate = rootView.findViewById(id);
      if (llCertificate == null) {
        break missingId;
      }

      id = R.id.ll_secret;
      LinearLayout llSecret = rootView.findViewById(id);
      if (llSecret == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_terms;
      LinearLayout llTerms = rootView.findViewById(id);
      if (llTerms == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityAboutUsBinding((LinearLayout) rootView, ivTitleLeft, llAgreement,
          llCertificate, llSecret, llShare, llTerms, tvVersion);
    }
    // getResourceName turns the numeric id into its readable resource name, so the exception
    // message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
