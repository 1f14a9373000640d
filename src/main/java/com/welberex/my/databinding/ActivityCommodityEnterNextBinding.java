/*
 * Holds typed references to the views of the activity_commodity_enter_next layout, whose root is a
 * LinearLayout. Both inflate methods build the view tree and then hand it to bind, and callers
 * with an already-inflated tree call bind directly. bind looks up each required view by id, in a
 * fixed order, and passes all of them to the private constructor, which stores them in final
 * fields. Callers then read views through those fields instead of searching the tree again. If any
 * id is absent from the tree, bind throws a NullPointerException that names the first missing id,
 * and no object is returned.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.base.view.RoundTextView;
import com.welberex.my.R;

public final class ActivityCommodityEnterNextBinding implements ViewBinding {
  /**
   * Top-level view of the layout, exposed only through getRoot; bind casts whatever view it
   * receives to LinearLayout, so the layout root has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so any view class under agent_view satisfies the lookup and no cast
   * can fail for this field.
   */
  @NonNull
  public final View agentView;

  @NonNull
  public final ImageView imgAgentEmblem;

  @NonNull
  public final ImageView imgAgentHead;

  @NonNull
  public final ImageView imgAgentHoldHead;

  @NonNull
  public final ImageView imgBusinessLicense;

  @NonNull
  public final ImageView imgFrontTip;

  @NonNull
  public final ImageView imgLegalEmblem;

  @NonNull
  public final ImageView imgLegalHoldHead;

  @NonNull
  public final ImageView imgPowerAttorney;

  @NonNull
  public final ImageView ivTitleLeft;

  /**
   * Also a plain View, like agentView, so only its presence under legal_view is checked, not its
   * class.
   */
  @NonNull
  public final View legalView;

  @NonNull
  public final LinearLayout llAgent;

  @NonNull
  public final LinearLayout llAgentAuth;

  @NonNull
  public final LinearLayout llAgentEmblem;

  @NonNull
  public final LinearLayout llAgentEmblemExplain;

  @NonNull
  public final LinearLayout llAgentHead;

  @NonNull
  public final LinearLayout llAgentHeadExplain;

  @NonNull
  public final LinearLayout llAgentHoldHead;

  @NonNull
  public final LinearLayout llAgentHoldHeadExplain;

  @NonNull
  public final LinearLayout llAuth;

  @NonNull
  public final LinearLayout llBusinessLicense;

  @NonNull
  public final LinearLayout llBusinessLicenseExplain;

  @NonNull
  public final LinearLayout llFrontTip;

  @NonNull
  public final LinearLayout llHoldHead;

  @NonNull
  public final LinearLayout llLegalEmblem;

  @NonNull
  public final LinearLayout llLegalEmblemExplain;

  @NonNull
  public final LinearLayout llLegalHoldHead;

  @NonNull
  public final LinearLayout llPowerAttorney;

  @NonNull
  public final LinearLayout llPowerAttorneyExplain;

  @NonNull
  public final LinearLayout llTipStatement;

  @NonNull
  public final TextView lookTv;

  /**
   * The only editable text field in this binding; its layout id is literally mEtAuth, matching the
   * field name rather than the snake_case style of the other ids.
   */
  @NonNull
  public final EditText mEtAuth;

  /**
   * Typed as the project's RoundTextView, so the view under the mTvNext id must be that class or a
   * subclass of it.
   */
  @NonNull
  public final RoundTextView mTvNext;

  @NonNull
  public final TextView tvPrevious;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor stores each reference as given and checks nothing itself.
   */
  private ActivityCommodityEnterNextBinding(@NonNull LinearLayout rootView,
      @NonNull View agentView, @NonNull ImageView imgAgentEmblem, @NonNull ImageView imgAgentHead,
      @NonNull ImageView imgAgentHoldHead, @NonNull ImageView imgBusinessLicense,
      @NonNull ImageView imgFrontTip, @NonNull ImageView imgLegalEmblem,
      @NonNull ImageView imgLegalHoldHead, @NonNull ImageView imgPowerAttorney,
      @NonNull ImageView ivTitleLeft, @NonNull View legalView, @NonNull LinearLayout llAgent,
      @NonNull LinearLayout llAgentAuth, @NonNull LinearLayout llAgentEmblem,
      @NonNull LinearLayout llAgentEmblemExplain, @NonNull LinearLayout llAgentHead,
      @NonNull LinearLayout llAgentHeadExplain, @NonNull LinearLayout llAgentHoldHead,
      @NonNull LinearLayout llAgentHoldHeadExplain, @NonNull LinearLayout llAuth,
      @NonNull LinearLayout llBusinessLicense, @NonNull LinearLayout llBusinessLicenseExplain,
      @NonNull LinearLayout llFrontTip, @NonNull LinearLayout llHoldHead,
      @NonNull LinearLayout llLegalEmblem, @NonNull LinearLayout llLegalEmblemExplain,
      @NonNull LinearLayout llLegalHoldHead, @NonNull LinearLayout llPowerAttorney,
      @NonNull LinearLayout llPowerAttorneyExplain, @NonNull LinearLayout llTipStatement,
      @NonNull TextView lookTv, @NonNull EditText mEtAuth, @NonNull RoundTextView mTvNext,
      @NonNull TextView tvPrevious) {
    this.rootView = rootView;
    this.agentView = agentView;
    this.imgAgentEmblem = imgAgentEmblem;
    this.imgAgentHead = imgAgentHead;
    this.imgAgentHoldHead = imgAgentHoldHead;
    this.imgBusinessLicense = imgBusinessLicense;
    this.imgFrontTip = imgFrontTip;
    this.imgLegalEmblem = imgLegalEmblem;
    this.imgLegalHoldHead = imgLegalHoldHead;
    this.imgPowerAttorney = imgPowerAttorney;
    this.ivTitleLeft = ivTitleLeft;
    this.legalView = legalView;
    this.llAgent = llAgent;
    this.llAgentAuth = llAgentAuth;
    this.llAgentEmblem = llAgentEmblem;
    this.llAgentEmblemExplain = llAgentEmblemExplain;
    this.llAgentHead = llAgentHead;
    this.llAgentHeadExplain = llAgentHeadExplain;
    this.llAgentHoldHead = llAgentHoldHead;
    this.llAgentHoldHeadExplain = llAgentHoldHeadExplain;
    this.llAuth = llAuth;
    this.llBusinessLicense = llBusinessLicense;
    this.llBusinessLicenseExplain = llBusinessLicenseExplain;
    this.llFrontTip = llFrontTip;
    this.llHoldHead = llHoldHead;
    this.llLegalEmblem = llLegalEmblem;
    this.llLegalEmblemExplain = llLegalEmblemExplain;
    this.llLegalHoldHead = llLegalHoldHead;
    this.llPowerAttorney = llPowerAttorney;
    this.llPowerAttorneyExplain = llPowerAttorneyExplain;
    this.llTipStatement = llTipStatement;
    this.lookTv = lookTv;
    this.mEtAuth = mEtAuth;
    this.mTvNext = mTvNext;
    this.tvPrevious = tvPrevious;
  }

  /**
   * Returns the exact view that bind received, declared as LinearLayout, which is narrower than
   * the View that ViewBinding asks for, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching; with a null parent the
   * inflater builds no layout parameters for the root, so the caller must supply them when adding
   * it somewhere.
   */
  @NonNull
  public static ActivityCommodityEnterNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because the attach step
   * calls addView on it.
   */
  @NonNull
  public static ActivityCommodityEnterNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root receives layout parameters suited to that container;
    // attachToRoot is always false here, so the inflater returns the layout root itself rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_commodity_enter_next, parent, false);
    // Attaching happens by hand after inflation, so the root is added as the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the new root rather than on parent, so lookups stay inside this layout even
    // when parent holds other views with the same ids.
    return bind(root);
  }

  /**
   * Accepts any tree inflated from this layout; findViewById searches rootView and all of its
   * descendants for each id.
   */
  @NonNull
  public static ActivityCommodityEnterNextBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a break it identifies exactly the
    // view that was not found.
    int id;
    // Every failed lookup breaks out of this labeled block, and success returns from inside it, so
    // the code after the block runs only when a view is missing.
    missingId: {
      id = R.id.agent_view;
      View agentView = rootView.findViewById(id);
      if (agentView == null) {
        break missingId;
      }

      id = R.id.img_agent_emblem;
      // Assigning the result to an ImageView local casts it, so a view of another class under this
      // id throws ClassCastException here instead of being reported as missing.
      ImageView imgAgentEmblem = rootView.findViewById(id);
      if (imgAgentEmblem == null) {
        break missingId;
      }

      id = R.id.img_agent_head;
      ImageView imgAgentHead = rootView.findViewById(id);
      if (imgAgentHead == null) {
        break missingId;
      }

      id = R.id.img_agent_hold_head;
      ImageView imgAgentHoldHead = rootView.findViewById(id);
      if (imgAgentHoldHead == null) {
        break missingId;
      }

      id = R.id.img_business_license;
      ImageView imgBusinessLicense = rootView.findViewById(id);
      if (imgBusinessLicense == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first failure; if both img_front_tip and
      // ll_auth were absent, only img_front_tip would be reported.
      id = R.id.img_front_tip;
      ImageView imgFrontTip = rootView.findViewById(id);
      if (imgFrontTip == null) {
        break missingId;
      }

      id = R.id.img_legal_emblem;
      ImageView imgLegalEmblem = rootView.findViewById(id);
      if (imgLegalEmblem == null) {
        break missingId;
      }

      id = R.id.img_legal_hold_head;
      ImageView imgLegalHoldHead = rootView.findViewById(id);
      if (imgLegalHoldHead == null) {
        break missingId;
      }

      id = R.id.img_power_attorney;
      ImageView imgPowerAttorney = rootView.findViewById(id);
      if (imgPowerAttorney == null) {
        break missingId;
      }

      id = R.id.iv_title_left;
      ImageView ivTitleLeft = rootView.findViewById(id);
      if (ivTitleLeft == null) {
        break missingId;
      }

      id = R.id.legal_view;
      View legalView = rootView.findViewById(id);
      if (legalView == null) {
        break missingId;
      }

      id = R.id.ll_agent;
      LinearLayout llAgent = rootView.findViewById(id);
      if (llAgent == null) {
        break missingId;
      }

      id = R.id.ll_agent_auth;
      LinearLayout llAgentAuth = rootView.findViewById(id);
      if (llAgentAuth == null) {
        break missingId;
      }

      id = R.id.ll_agent_emblem;
      LinearLayout llAgentEmblem = rootView.findViewById(id);
      if (llAgentEmblem == null) {
        break missingId;
      }

      id = R.id.ll_agent_emblem_explain;
      LinearLayout llAgentEmblemExplain = rootView.findViewById(id);
      if (llAgentEmblemExplain == null) {
        break missingId;
      }

      id = R.id.ll_agent_head;
      LinearLayout llAgentHead = rootView.findViewById(id);
      if (llAgentHead == null) {
        break missingId;
      }

      id = R.id.ll_agent_head_explain;
      LinearLayout llAgentHeadExplain = rootView.findViewById(id);
      if (llAgentHeadExplain == null) {
        break missingId;
      }

      id = R.id.ll_agent_hold_head;
      LinearLayout llAgentHoldHead = rootView.findViewById(id);
      if (llAgentHoldHead == null) {
        break missingId;
      }

      id = R.id.ll_agent_hold_head_explain;
      LinearLayout llAgentHoldHeadExplain = rootView.findViewById(id);
      if (llAgentHoldHeadExplain == null) {
        break missingId;
      }

      id = R.id.ll_auth;
      LinearLayout llAuth = rootView.findViewById(id);
      if (llAuth == null) {
        break missingId;
      }

      id = R.id.ll_business_license;
      LinearLayout llBusinessLicense = rootView.findViewById(id);
      if (llBusinessLicense == null) {
        break missingId;
      }

      id = R.id.ll_business_license_explain;
      LinearLayout llBusinessLicenseExplain = rootView.findViewById(id);
      if (llBusinessLicenseExplain == null) {
        break missingId;
      }

      id = R.id.ll_front_tip;
      LinearLayout llFrontTip = rootView.findViewById(id);
      if (llFrontTip == null) {
        break missingId;
      }

      id = R.id.ll_hold_head;
      LinearLayout llHoldHead = rootView.findViewById(id);
      if (llHoldHead == null) {
        break missingId;
      }

      id = R.id.ll_legal_emblem;
      LinearLayout llLegalEmblem = rootView.findViewById(id);
      if (llLegalEmblem == null) {
        break missingId;
      }

      id = R.id.ll_legal_emblem_explain;
      LinearLayout llLegalEmblemExplain = rootView.findViewById(id);
      if (llLegalEmblemExplain == null) {
        break missingId;
      }

      id = R.id.ll_legal_hold_head;
      LinearLayout llLegalHoldHead = rootView.findViewById(id);
      if (llLegalHoldHead == null) {
        break missingId;
      }

      id = R.id.ll_power_attorney;
      LinearLayout llPowerAttorney = rootView.findViewById(id);
      if (llPowerAttorney == null) {
        break missingId;
      }

      id = R.id.ll_power_attorney_explain;
      LinearLayout llPowerAttorneyExplain = rootView.findViewById(id);
      if (llPowerAttorneyExplain == null) {
        break missingId;
      }

      id = R.id.ll_tip_statement;
      LinearLayout llTipStatement = rootView.findViewById(id);
      if (llTipStatement == null) {
        break missingId;
      }

      id = R.id.look_tv;
      TextView lookTv = rootView.findViewById(id);
      if (lookTv == null) {
        break missingId;
      }

      id = R.id.mEtAuth;
      EditText mEtAuth = rootView.findViewById(id);
      if (mEtAuth == null) {
        break missingId;
      }

      id = R.id.mTvNext;
      // The cast to RoundTextView happens on this assignment, so a plain TextView under mTvNext
      // fails here with ClassCastException.
      RoundTextView mTvNext = rootView.findViewById(id);
      if (mTvNext == null) {
        break missingId;
      }

      id = R.id.tv_previous;
      TextView tvPrevious = rootView.findViewById(id);
      if (tvPrevious == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast of rootView throws ClassCastException
      // if the layout root is not a LinearLayout.
      return new ActivityCommodityEnterNextBinding((LinearLayout) rootView, agentView,
          imgAgentEmblem, imgAgentHead, imgAgentHoldHead, imgBusinessLicense, imgFrontTip,
          imgLegalEmblem, imgLegalHoldHead, imgPowerAttorney, ivTitleLeft, legalView, llAgent,
          llAgentAuth, llAgentEmblem, llAgentEmblemExplain, llAgentHead, llAgentHeadExplain,
          llAgentHoldHead, llAgentHoldHeadExplain, llAuth, llBusinessLicense,
          llBusinessLicenseExplain, llFrontTip, llHoldHead, llLegalEmblem, llLegalEmblemExplain,
          llLegalHoldHead, llPowerAttorney, llPowerAttorneyExplain, llTipStatement, lookTv, mEtAuth,
          mTvNext, tvPrevious);
    }
    // Converts the numeric id into its package:type/entry name, so a missing tv_previous yields a
    // message ending in :id/tv_previous.
    String missingId = rootView.getResources().getResourceName(id);
    // The message, not the exception type, tells which view was absent; nothing is caught here, so
    // the exception reaches the caller of bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
