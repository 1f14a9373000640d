/*
 * Gives typed access to the views of the popup_personal_info_profession layout. Both inflate
 * overloads build the layout and pass its root to bind. bind finds each required child by ID and
 * hands them all to the private constructor, and it also works on a root inflated elsewhere. All
 * references are final and set once, so an instance describes one inflated tree.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welberex.my.R;

public final class PopupPersonalInfoProfessionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View mIndicator1;

  @NonNull
  public final View mIndicator2;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RelativeLayout mRlSubtitle2;

  @NonNull
  public final TextView mTvSubtitle1;

  @NonNull
  public final TextView mTvSubtitle2;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  private PopupPersonalInfoProfessionBinding(@NonNull LinearLayout rootView,
      @NonNull View mIndicator1, @NonNull View mIndicator2, @NonNull RecyclerView mRecyclerView,
      @NonNull RelativeLayout mRlSubtitle2, @NonNull TextView mTvSubtitle1,
      @NonNull TextView mTvSubtitle2, @NonNull TextView tvCancel, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.mIndicator1 = mIndicator1;
    this.mIndicator2 = mIndicator2;
    this.mRecyclerView = mRecyclerView;
    this.mRlSubtitle2 = mRlSubtitle2;
    this.mTvSubtitle1 = mTvSubtitle1;
    this.mTvSubtitle2 = mTvSubtitle2;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPersonalInfoProfessionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPersonalInfoProfessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout params only. The attach is
    // done just below, so a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.popup_personal_info_profession, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPersonalInfoProfessionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking on the first null leaves it naming that view. If
    // mIndicator1 is found but mIndicator2 is not, the message names mIndicator2 and the later
    // lookups are skipped.
    missingId: {
      id = R.id.mIndicator1;
      View mIndicator1 = rootView.findViewById(id);
      if (mIndicator1 == null) {
        break missingId;
      }

      id = R.id.mIndicator2;
      View mIndicator2 = rootView.findViewById(id);
      if (mIndicator2 == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRlSubtitle2;
      RelativeLayout mRlSubtitle2 = rootView.findViewById(id);
      if (mRlSubtitle2 == null) {
        break missingId;
      }

      id = R.id.mTvSubtitle1;
      TextView mTvSubtitle1 = rootView.findViewById(id);
      if (mTvSubtitle1 == null) {
        break missingId;
      }

      id = R.id.mTvSubtitle2;
      TextView mTvSubtitle2 = rootView.findViewById(id);
      if (mTvSubtitle2 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other type throws ClassCastException
      // even though every child was found.
      return new PopupPersonalInfoProfessionBinding((LinearLayout) rootView, mIndicator1,
          mIndicator2, mRecyclerView, mRlSubtitle2, mTvSubtitle1, mTvSubtitle2, tvCancel, tvSure);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
