/*
 * Exposes the seven views of the activity_my_prize layout, including a SmartRefreshLayout and a
 * RecyclerView, as typed fields. The inflate overloads create the tree, and bind looks up each id
 * in turn. A returned instance therefore holds only non-null views, and a broken layout fails at
 * binding time instead of on first use.
 */
package com.welberex.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welberex.task.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMyPrizeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivO;

  public final ImageView ivT;

  public final RelativeLayout noticeRl;

  public final SmartRefreshLayout refreshLayout;

  public final RelativeLayout rlTitle;

  public final RecyclerView rv;

  public final ImageView titleBackTv;

  /**
   * Reached only from bind, after all seven lookups returned non-null.
   */
  private ActivityMyPrizeBinding(LinearLayout rootView, ImageView ivO, ImageView ivT,
      RelativeLayout noticeRl, SmartRefreshLayout refreshLayout, RelativeLayout rlTitle,
      RecyclerView rv, ImageView titleBackTv) {
    this.rootView = rootView;
    this.ivO = ivO;
    this.ivT = ivT;
    this.noticeRl = noticeRl;
    this.refreshLayout = refreshLayout;
    this.rlTitle = rlTitle;
    this.rv = rv;
    this.titleBackTv = titleBackTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityMyPrizeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so bind always gets the layout root; attaching to parent, when
   * asked, happens afterwards via addView.
   */
  public static ActivityMyPrizeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_prize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that holds these ids. iv_o and iv_t must be ImageViews and notice_rl a
   * RelativeLayout, or the typed assignments throw ClassCastException.
   */
  public static ActivityMyPrizeBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // A break leaves the block with id set to the failed lookup; falling out of the bottom is
    // impossible because the block ends in return.
    missingId: {
      id = R.id.iv_o;
      ImageView ivO = rootView.findViewById(id);
      if (ivO == null) {
        break missingId;
      }

      id = R.id.iv_t;
      ImageView ivT = rootView.findViewById(id);
      if (ivT == null) {
        break missingId;
      }

      id = R.id.notice_rl;
      RelativeLayout noticeRl = rootView.findViewById(id);
      if (noticeRl == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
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

      id = R.id.title_back_tv;
      ImageView titleBackTv = rootView.findViewById(id);
      if (titleBackTv == null) {
        break missingId;
      }

      return new ActivityMyPrizeBinding((LinearLayout) rootView, ivO, ivT, noticeRl, refreshLayout,
          rlTitle, rv, titleBackTv);
    }
    // If only title_back_tv is absent, all six earlier lookups pass, id is R.id.title_back_tv, and
    // the message names "<package>:id/title_back_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
