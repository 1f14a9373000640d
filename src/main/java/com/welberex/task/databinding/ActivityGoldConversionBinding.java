/*
 * Gives typed access to the views of the activity_gold_conversion layout, whose root must be a
 * LinearLayout. Both inflate overloads build the view tree and pass it to bind, which looks up
 * nine views by id and throws if any is absent. Every field of a returned instance is therefore
 * non-null, and the private constructor leaves bind as the only way to create one.
 */
package com.welberex.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welberex.task.R;

public final class ActivityGoldConversionBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText etScore;

  public final TextView informationOneTv;

  public final TextView informationThreeTv;

  public final TextView presentScoreTv;

  public final RelativeLayout rlTitle;

  public final TextView stockTv;

  public final ImageView titleBackTv;

  public final TextView withdrawTv;

  public final TextView withdrawsTv;

  private ActivityGoldConversionBinding(LinearLayout rootView, EditText etScore,
      TextView informationOneTv, TextView informationThreeTv, TextView presentScoreTv,
      RelativeLayout rlTitle, TextView stockTv, ImageView titleBackTv, TextView withdrawTv,
      TextView withdrawsTv) {
    this.rootView = rootView;
    this.etScore = etScore;
    this.informationOneTv = informationOneTv;
    this.informationThreeTv = informationThreeTv;
    this.presentScoreTv = presentScoreTv;
    this.rlTitle = rlTitle;
    this.stockTv = stockTv;
    this.titleBackTv = titleBackTv;
    this.withdrawTv = withdrawTv;
    this.withdrawsTv = withdrawsTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityGoldConversionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityGoldConversionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only lets the inflater derive layout params for the root. Attachment is always
    // false here and is done by hand below, so root is the inflated layout, not the parent.
    View root = inflater.inflate(R.layout.activity_gold_conversion, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityGoldConversionBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Every break leaves this block with id still holding the id just looked up. The code after
    // the block runs only after a break, since the block otherwise ends in return.
    missingId: {
      id = R.id.et_score;
      // The generic findViewById casts on assignment, so a non-EditText view under this id throws
      // ClassCastException instead of giving null.
      EditText etScore = rootView.findViewById(id);
      if (etScore == null) {
        break missingId;
      }

      id = R.id.information_one_tv;
      TextView informationOneTv = rootView.findViewById(id);
      if (informationOneTv == null) {
        break missingId;
      }

      id = R.id.information_three_tv;
      TextView informationThreeTv = rootView.findViewById(id);
      if (informationThreeTv == null) {
        break missingId;
      }

      id = R.id.present_score_tv;
      TextView presentScoreTv = rootView.findViewById(id);
      if (presentScoreTv == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.stock_tv;
      TextView stockTv = rootView.findViewById(id);
      if (stockTv == null) {
        break missingId;
      }

      id = R.id.title_back_tv;
      ImageView titleBackTv = rootView.findViewById(id);
      if (titleBackTv == null) {
        break missingId;
      }

      id = R.id.withdraw_tv;
      TextView withdrawTv = rootView.findViewById(id);
      if (withdrawTv == null) {
        break missingId;
      }

      id = R.id.withdraws_tv;
      TextView withdrawsTv = rootView.findViewById(id);
      if (withdrawsTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new ActivityGoldConversionBinding((LinearLayout) rootView, etScore, informationOneTv,
          informationThreeTv, presentScoreTv, rlTitle, stockTv, titleBackTv, withdrawTv,
          withdrawsTv);
    }
    // Example: if et_score is found but information_one_tv is not, id is R.id.information_one_tv
    // here and the message ends with its full name, "<package>:id/information_one_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
