/*
 * Wraps the activity_commodity_enter form layout in one object holding non-null references to its
 * thirteen required views. These are a title image, two containers, six text fields, a recycler,
 * an intro count text, a RoundTextView and a rule text. Both inflate overloads build the tree from
 * the layout and pass its root to bind. bind resolves every id in declaration order and constructs
 * the instance only when all succeed. Otherwise it throws with the first missing id's resource
 * name. The top element is a LinearLayout exposed through getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welberex.base.view.RoundTextView;
import com.welberex.my.R;

public final class ActivityCommodityEnterBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind casts it, so the layout's top element must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final LinearLayout llClassify;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final EditText mEtClassify;

  @NonNull
  public final EditText mEtContact;

  @NonNull
  public final EditText mEtIntro;

  @NonNull
  public final EditText mEtName;

  @NonNull
  public final EditText mEtPhone;

  @NonNull
  public final EditText mEtType;

  @NonNull
  public final RecyclerView mRv;

  @NonNull
  public final TextView mTvIntroNum;

  /**
   * Typed as RoundTextView, so the view at mTvNext in the layout must be that class or a subclass.
   */
  @NonNull
  public final RoundTextView mTvNext;

  @NonNull
  public final TextView tvRule;

  private ActivityCommodityEnterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTitleLeft, @NonNull LinearLayout llClassify,
      @NonNull LinearLayout llType, @NonNull EditText mEtClassify, @NonNull EditText mEtContact,
      @NonNull EditText mEtIntro, @NonNull EditText mEtName, @NonNull EditText mEtPhone,
      @NonNull EditText mEtType, @NonNull RecyclerView mRv, @NonNull TextView mTvIntroNum,
      @NonNull RoundTextView mTvNext, @NonNull TextView tvRule) {
    this.rootView = rootView;
    this.ivTitleLeft = ivTitleLeft;
    this.llClassify = llClassify;
    this.llType = llType;
    this.mEtClassify = mEtClassify;
    this.mEtContact = mEtContact;
    this.mEtIntro = mEtIntro;
    this.mEtName = mEtName;
    this.mEtPhone = mEtPhone;
    this.mEtType = mEtType;
    this.mRv = mRv;
    this.mTvIntroNum = mTvIntroNum;
    this.mTvNext = mTvNext;
    this.tvRule = tvRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommodityEnterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is returned detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommodityEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false gives the root layout params from that parent.
    // Attachment is done afterwards, so bind receives the inflated root rather than the parent
    // that would otherwise be returned.
    View root = inflater.inflate(R.layout.activity_commodity_enter, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent to add the root to.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommodityEnterBinding bind(@NonNull View rootView) {
    // Set before each lookup, so it still holds the failing id when the block is left early. If
    // both mEtName and mEtPhone were absent, mEtName would be reported, as it is checked first.
    int id;
    // Each lookup that returns null breaks out of this labeled block, skipping the remaining
    // lookups and construction.
    missingId: {
      id = R.id.iv_title_left;
      ImageView ivTitleLeft = rootView.findViewById(id);
      if (ivTitleLeft == null) {
        break missingId;
      }

      id = R.id.ll_classify;
      LinearLayout llClassify = rootView.findViewById(id);
      if (llClassify == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = rootView.findViewById(id);
      if (llType == null) {
        break missingId;
      }

      // The ids from here on use the same names as the fields they fill, unlike the underscore ids
      // above.
      id = R.id.mEtClassify;
      EditText mEtClassify = rootView.findViewById(id);
      if (mEtClassify == null) {
        break missingId;
      }

      id = R.id.mEtContact;
      EditText mEtContact = rootView.findViewById(id);
      if (mEtContact == null) {
        break missingId;
      }

      id = R.id.mEtIntro;
      EditText mEtIntro = rootView.findViewById(id);
      if (mEtIntro == null) {
        break missingId;
      }

      id = R.id.mEtName;
      EditText mEtName = rootView.findViewById(id);
      if (mEtName == null) {
        break missingId;
      }

      id = R.id.mEtPhone;
      EditText mEtPhone = rootView.findViewById(id);
      if (mEtPhone == null) {
        break missingId;
      }

      id = R.id.mEtType;
      EditText mEtType = rootView.findViewById(id);
      if (mEtType == null) {
        break missingId;
      }

      id = R.id.mRv;
      RecyclerView mRv = rootView.findViewById(id);
      if (mRv == null) {
        break missingId;
      }

      id = R.id.mTvIntroNum;
      TextView mTvIntroNum = rootView.findViewById(id);
      if (mTvIntroNum == null) {
        break missingId;
      }

      id = R.id.mTvNext;
      // findViewById's generic result is cast to RoundTextView on assignment, so a view of another
      // class at this id raises ClassCastException and not the missing-view exception.
      RoundTextView mTvNext = rootView.findViewById(id);
      if (mTvNext == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups succeeded; the cast still fails if the root is not a
      // LinearLayout.
      return new ActivityCommodityEnterBinding((LinearLayout) rootView, ivTitleLeft, llClassify,
          llType, mEtClassify, mEtContact, mEtIntro, mEtName, mEtPhone, mEtType, mRv, mTvIntroNum,
          mTvNext, tvRule);
    }
    // getResourceName yields the package:type/entry form, for example ending in id/tv_rule when
    // only the rule text is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
