/*
 * Binds the account-message screen layout to its views. These are a list (RecyclerView) inside a
 * SmartRefreshLayout, an empty-state group with its image and tip text, and a title bar with a
 * back icon. inflate and bind together give one object that holds all seven references, and
 * getRoot gives the LinearLayout root. All seven ids must exist in the layout, or bind stops with
 * a NullPointerException that names the missing one.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welberex.my.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityAccountMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView accountRv;

  @NonNull
  public final ImageView emptyImg;

  @NonNull
  public final TextView emptyTip1;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ImageView titleBackTv;

  /**
   * Only bind calls this constructor, and it does so once every argument has been checked
   * non-null, which keeps the NonNull fields true.
   */
  private ActivityAccountMsgBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView accountRv, @NonNull ImageView emptyImg, @NonNull TextView emptyTip1,
      @NonNull LinearLayout layoutEmpty, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlTitle, @NonNull ImageView titleBackTv) {
    this.rootView = rootView;
    this.accountRv = accountRv;
    this.emptyImg = emptyImg;
    this.emptyTip1 = emptyTip1;
    this.layoutEmpty = layoutEmpty;
    this.refreshLayout = refreshLayout;
    this.rlTitle = rlTitle;
    this.titleBackTv = titleBackTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and attached afterward by addView, so a true attachToParent
    // with a null parent fails at that call.
    View root = inflater.inflate(R.layout.activity_account_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountMsgBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run in the order of the fields, and a break skips straight to the error
    // path. For example, if layout_empty were missing, account_rv, empty_img and empty_tip1 would
    // already be found, id would hold layout_empty, and that name would be reported.
    missingId: {
      id = R.id.account_rv;
      RecyclerView accountRv = rootView.findViewById(id);
      if (accountRv == null) {
        break missingId;
      }

      id = R.id.empty_img;
      ImageView emptyImg = rootView.findViewById(id);
      if (emptyImg == null) {
        break missingId;
      }

      id = R.id.empty_tip1;
      TextView emptyTip1 = rootView.findViewById(id);
      if (emptyTip1 == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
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

      id = R.id.title_back_tv;
      ImageView titleBackTv = rootView.findViewById(id);
      if (titleBackTv == null) {
        break missingId;
      }

      // This cast is only valid when the layout's top element is a LinearLayout.
      return new ActivityAccountMsgBinding((LinearLayout) rootView, accountRv, emptyImg, emptyTip1,
          layoutEmpty, refreshLayout, rlTitle, titleBackTv);
    }
    // The numeric id is resolved to its resource name so that the message points at the view that
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
