/*
 * Gives typed access to seventeen views of the activity_my_invite layout, among them an
 * AppBarLayout, a CoordinatorLayout, a SmartRefreshLayout and a RecyclerView. inflate builds the
 * tree and bind checks every id in a fixed order, throwing on the first missing view. Only when
 * all seventeen are found does the private constructor store them, so the public fields are never
 * null.
 */
package com.welberex.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.welberex.task.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMyInviteBinding implements ViewBinding {
  /**
   * The root itself is not looked up by id; bind casts the view it receives.
   */
  private final LinearLayout rootView;

  public final AppBarLayout appbarLayout;

  public final CoordinatorLayout coordinator;

  public final ImageView emptyImg;

  /**
   * inviteNumTv and joinTimeTv are RelativeLayout, not TextView, and bind enforces that type when
   * it looks them up.
   */
  public final RelativeLayout inviteNumTv;

  public final RelativeLayout joinTimeTv;

  public final RelativeLayout layoutEmpty;

  public final LinearLayout myReferLl;

  public final ImageView numIv;

  public final TextView peopleNum;

  public final SmartRefreshLayout refreshLayout;

  public final LinearLayout rightLl;

  public final RelativeLayout rlTitle;

  public final RecyclerView rv;

  public final ImageView timeIv;

  public final ImageView titleBackTv;

  public final TextView tvO;

  public final View viewDivider;

  /**
   * Private: bind is the only caller, and it passes only views it has checked for null.
   */
  private ActivityMyInviteBinding(LinearLayout rootView, AppBarLayout appbarLayout,
      CoordinatorLayout coordinator, ImageView emptyImg, RelativeLayout inviteNumTv,
      RelativeLayout joinTimeTv, RelativeLayout layoutEmpty, LinearLayout myReferLl,
      ImageView numIv, TextView peopleNum, SmartRefreshLayout refreshLayout, LinearLayout rightLl,
      RelativeLayout rlTitle, RecyclerView rv, ImageView timeIv, ImageView titleBackTv, TextView tvO,
      View viewDivider) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.coordinator = coordinator;
    this.emptyImg = emptyImg;
    this.inviteNumTv = inviteNumTv;
    this.joinTimeTv = joinTimeTv;
    this.layoutEmpty = layoutEmpty;
    this.myReferLl = myReferLl;
    this.numIv = numIv;
    this.peopleNum = peopleNum;
    this.refreshLayout = refreshLayout;
    this.rightLl = rightLl;
    this.rlTitle = rlTitle;
    this.rv = rv;
    this.timeIv = timeIv;
    this.titleBackTv = titleBackTv;
    this.tvO = tvO;
    this.viewDivider = viewDivider;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument form with a null parent and no attaching.
   */
  public static ActivityMyInviteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMyInviteBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is never delegated to the inflater, so root is always the inflated layout and can
    // be passed to bind whatever the flag was.
    View root = inflater.inflate(R.layout.activity_my_invite, parent, false);
    if (attachToParent) {
      // Throws NullPointerException here if the flag is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up all seventeen ids below the given view. A match can be the root itself or any
   * descendant, and findViewById yields one view per id, so only one of any repeated id is bound.
   */
  public static ActivityMyInviteBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // The labeled block gives one exit for all failures: breaking out skips the return, and id
    // still names the lookup that came back null.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = rootView.findViewById(id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.empty_img;
      ImageView emptyImg = rootView.findViewById(id);
      if (emptyImg == null) {
        break missingId;
      }

      id = R.id.invite_num_tv;
      // The generic findViewById casts here, so this throws ClassCastException if invite_num_tv
      // names a view that is not a RelativeLayout.
      RelativeLayout inviteNumTv = rootView.findViewById(id);
      if (inviteNumTv == null) {
        break missingId;
      }

      id = R.id.join_time_tv;
      RelativeLayout joinTimeTv = rootView.findViewById(id);
      if (joinTimeTv == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      RelativeLayout layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.my_refer_ll;
      LinearLayout myReferLl = rootView.findViewById(id);
      if (myReferLl == null) {
        break missingId;
      }

      id = R.id.num_iv;
      ImageView numIv = rootView.findViewById(id);
      if (numIv == null) {
        break missingId;
      }

      id = R.id.people_num;
      TextView peopleNum = rootView.findViewById(id);
      if (peopleNum == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.right_ll;
      LinearLayout rightLl = rootView.findViewById(id);
      if (rightLl == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.time_iv;
      ImageView timeIv = rootView.findViewById(id);
      if (timeIv == null) {
        break missingId;
      }

      id = R.id.title_back_tv;
      ImageView titleBackTv = rootView.findViewById(id);
      if (titleBackTv == null) {
        break missingId;
      }

      id = R.id.tv_o;
      TextView tvO = rootView.findViewById(id);
      if (tvO == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // View is the widest type, so any view class under view_divider is accepted and only absence
      // can fail this check.
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; a non-LinearLayout root throws
      // ClassCastException here.
      return new ActivityMyInviteBinding((LinearLayout) rootView, appbarLayout, coordinator,
          emptyImg, inviteNumTv, joinTimeTv, layoutEmpty, myReferLl, numIv, peopleNum, refreshLayout,
          rightLl, rlTitle, rv, timeIv, titleBackTv, tvO, viewDivider);
    }
    // Example: a layout with everything except people_num stops after num_iv succeeds and reports
    // "Missing required view with ID: <package>:id/people_num".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
