/*
 * Holds final, typed references to the views of the activity_pay_pass layout. Its root is a
 * LinearLayout containing a GridPasswordView, six indicator views, a title bar, a text view and a
 * back image. Both inflate overloads build the view tree and pass it to bind. bind looks up each
 * required id in a fixed order, then either passes all ten views to the private constructor or
 * throws, naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;

import com.welberex.common.view.gridpass.GridPasswordView;
import com.welberex.my.R;

public final class ActivityPayPassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridPasswordView etCode;

  @NonNull
  public final View indicator1;

  @NonNull
  public final View indicator2;

  @NonNull
  public final View indicator3;

  @NonNull
  public final View indicator4;

  @NonNull
  public final View indicator5;

  @NonNull
  public final View indicator6;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView titleBackTv;

  /**
   * Only bind calls this constructor, and only after every argument has been checked for null, so
   * each field is set once and is never null.
   */
  private ActivityPayPassBinding(@NonNull LinearLayout rootView, @NonNull GridPasswordView etCode,
      @NonNull View indicator1, @NonNull View indicator2, @NonNull View indicator3,
      @NonNull View indicator4, @NonNull View indicator5, @NonNull View indicator6,
      @NonNull RelativeLayout rlTitle, @NonNull TextView textView, @NonNull ImageView titleBackTv) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.indicator1 = indicator1;
    this.indicator2 = indicator2;
    this.indicator3 = indicator3;
    this.indicator4 = indicator4;
    this.indicator5 = indicator5;
    this.indicator6 = indicator6;
    this.rlTitle = rlTitle;
    this.textView = textView;
    this.titleBackTv = titleBackTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayPassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent. A parent, when given, only supplies layout parameters, and the addView below does
    // any attaching.
    View root = inflater.inflate(R.layout.activity_pay_pass, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayPassBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each null lookup breaks out of this block with id still set, so code after the block runs
    // only on failure. For example, if indicator3 is absent, et_code, indicator1 and indicator2
    // pass, and the exception names indicator3. indicator4 onward are never searched.
    missingId: {
      id = R.id.et_code;
      GridPasswordView etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.indicator1;
      View indicator1 = rootView.findViewById(id);
      if (indicator1 == null) {
        break missingId;
      }

      id = R.id.indicator2;
      View indicator2 = rootView.findViewById(id);
      if (indicator2 == null) {
        break missingId;
      }

      id = R.id.indicator3;
      View indicator3 = rootView.findViewById(id);
      if (indicator3 == null) {
        break missingId;
      }

      id = R.id.indicator4;
      View indicator4 = rootView.findViewById(id);
      if (indicator4 == null) {
        break missingId;
      }

      id = R.id.indicator5;
      View indicator5 = rootView.findViewById(id);
      if (indicator5 == null) {
        break missingId;
      }

      id = R.id.indicator6;
      View indicator6 = rootView.findViewById(id);
      if (indicator6 == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.title_back_tv;
      ImageView titleBackTv = rootView.findViewById(id);
      if (titleBackTv == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout; any other root type throws ClassCastException
      // here.
      return new ActivityPayPassBinding((LinearLayout) rootView, etCode, indicator1, indicator2,
          indicator3, indicator4, indicator5, indicator6, rlTitle, textView, titleBackTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
