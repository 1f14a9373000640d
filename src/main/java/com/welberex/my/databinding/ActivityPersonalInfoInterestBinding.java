/*
 * Wraps the activity_personal_info_interest layout. Its LinearLayout root holds a close image, a
 * RecyclerView, description and tip text views, a RoundTextView finish control and a title.
 * inflate builds the tree and calls bind. bind requires all six ids to be present before calling
 * the private constructor, and otherwise throws naming the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welberex.base.view.RoundTextView;
import com.welberex.my.R;

public final class ActivityPersonalInfoInterestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView mTvDesc;

  @NonNull
  public final TextView mTvTip;

  @NonNull
  public final RoundTextView tvFinish;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind with six views already checked for null, so none of the public fields
   * can be null afterward.
   */
  private ActivityPersonalInfoInterestBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView mRecyclerView, @NonNull TextView mTvDesc,
      @NonNull TextView mTvTip, @NonNull RoundTextView tvFinish, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.mRecyclerView = mRecyclerView;
    this.mTvDesc = mTvDesc;
    this.mTvTip = mTvTip;
    this.tvFinish = tvFinish;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalInfoInterestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalInfoInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root rather than the parent, which the
    // cast in bind depends on.
    View root = inflater.inflate(R.layout.activity_personal_info_interest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalInfoInterestBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in the order iv_close, mRecyclerView, mTvDesc, mTvTip, tv_finish, tv_title, and
    // the first null breaks out with id unchanged. If mTvTip is absent, for example, three lookups
    // succeed and the error names mTvTip.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTvDesc;
      TextView mTvDesc = rootView.findViewById(id);
      if (mTvDesc == null) {
        break missingId;
      }

      id = R.id.mTvTip;
      TextView mTvTip = rootView.findViewById(id);
      if (mTvTip == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      RoundTextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityPersonalInfoInterestBinding((LinearLayout) rootView, ivClose, mRecyclerView,
          mTvDesc, mTvTip, tvFinish, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
