/*
 * Binds the feedback layout to typed final fields. Its LinearLayout root holds two EditText
 * inputs, a TagFlowLayout, four LinearLayout groups, a RecyclerView, a RelativeLayout, an
 * ImageView, two TextViews and a RoundTextView. inflate builds the view tree and passes its root
 * to bind. bind resolves all thirteen child views by ID in declaration order and constructs the
 * binding only when every one is present; otherwise it throws naming the first missing ID. A
 * binding holds no state beyond these view references.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welberex.base.view.RoundTextView;
import com.welberex.my.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etDetail;

  @NonNull
  public final TagFlowLayout flowLayout;

  @NonNull
  public final LinearLayout llTitle1;

  @NonNull
  public final LinearLayout llTitle2;

  @NonNull
  public final LinearLayout llTitle3;

  @NonNull
  public final LinearLayout llTitle4;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ImageView titleBackTv;

  @NonNull
  public final RoundTextView tvSubmit;

  @NonNull
  public final TextView tvTextLength;

  /**
   * Private; bind is the only caller and supplies each view already checked for null.
   */
  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etDetail, @NonNull TagFlowLayout flowLayout,
      @NonNull LinearLayout llTitle1, @NonNull LinearLayout llTitle2,
      @NonNull LinearLayout llTitle3, @NonNull LinearLayout llTitle4, @NonNull TextView rightTv,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rv, @NonNull ImageView titleBackTv,
      @NonNull RoundTextView tvSubmit, @NonNull TextView tvTextLength) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etDetail = etDetail;
    this.flowLayout = flowLayout;
    this.llTitle1 = llTitle1;
    this.llTitle2 = llTitle2;
    this.llTitle3 = llTitle3;
    this.llTitle4 = llTitle4;
    this.rightTv = rightTv;
    this.rlTitle = rlTitle;
    this.rv = rv;
    this.titleBackTv = titleBackTv;
    this.tvSubmit = tvSubmit;
    this.tvTextLength = tvTextLength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add getRoot() to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so inflate returns the layout root, not the parent; parent is used only to
    // build the root's layout params. Attaching, when asked for, happens on the next lines and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null: breaking here skips the constructor, and id keeps the
    // failing ID. If et_code and et_detail resolve but flow_layout does not, the thrown message
    // names flow_layout and the ten later lookups never run.
    missingId: {
      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_detail;
      EditText etDetail = rootView.findViewById(id);
      if (etDetail == null) {
        break missingId;
      }

      id = R.id.flow_layout;
      TagFlowLayout flowLayout = rootView.findViewById(id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.ll_title1;
      LinearLayout llTitle1 = rootView.findViewById(id);
      if (llTitle1 == null) {
        break missingId;
      }

      id = R.id.ll_title2;
      LinearLayout llTitle2 = rootView.findViewById(id);
      if (llTitle2 == null) {
        break missingId;
      }

      id = R.id.ll_title3;
      LinearLayout llTitle3 = rootView.findViewById(id);
      if (llTitle3 == null) {
        break missingId;
      }

      id = R.id.ll_title4;
      LinearLayout llTitle4 = rootView.findViewById(id);
      if (llTitle4 == null) {
        break missingId;
      }

      id = R.id.right_tv;
      TextView rightTv = rootView.findViewById(id);
      if (rightTv == null) {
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

      id = R.id.tv_submit;
      RoundTextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_text_length;
      TextView tvTextLength = rootView.findViewById(id);
      if (tvTextLength == null) {
        break missingId;
      }

      // Requires the view passed to bind to be a LinearLayout; any other type fails here with a
      // ClassCastException.
      return new ActivityFeedbackBinding((LinearLayout) rootView, etCode, etDetail, flowLayout,
          llTitle1, llTitle2, llTitle3, llTitle4, rightTv, rlTitle, rv, titleBackTv, tvSubmit,
          tvTextLength);
    }
    // Only reached by a break, with id set to the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
