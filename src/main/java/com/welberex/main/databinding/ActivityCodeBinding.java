package com.welberex.main.databinding;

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

import com.welberex.base.view.RoundTextView;
import com.welberex.main.R;
import com.welberex.main.view.gridpass.GridPasswordView;

/**
 * A view binding for the layout {@code activity_code}. Use {@link ActivityCodeBinding#inflate(LayoutInflater)}
 * to inflate or use {@link ActivityCodeBinding#inflate(LayoutInflater,ViewGroup,boolean)} or
 * {@link ActivityCodeBinding#bind(View)}.
 */
public final class ActivityCodeBinding implements ViewBinding {
  /**
   * bind casts the inflated view to LinearLayout, so the top-level element of activity_code must
   * remain a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The {@code et_code} view of type {@link GridPasswordView}.
   */
  @NonNull
  public final GridPasswordView etCode;

  /**
   * The {@code indicator1} view of type {@link View}.
   */
  @NonNull
  public final View indicator1;

  /**
   * The {@code indicator2} view of type {@link View}.
   */
  @NonNull
  public final View indicator2;

  /**
   * The {@code indicator3} view of type {@link View}.
   */
  @NonNull
  public final View indicator3;

  /**
   * The {@code indicator4} view of type {@link View}.
   */
  @NonNull
  public final View indicator4;

  /**
   * The {@code indicator5} view of type {@link View}.
   */
  @NonNull
  public final View indicator5;

  /**
   * The {@code indicator6} view of type {@link View}.
   */
  @NonNull
  public final View indicator6;

  /**
   * The {@code rl_title} view of type {@link RelativeLayout}.
   */
  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * The {@code title_back_tv} view of type {@link ImageView}.
   */
  @NonNull
  public final ImageView titleBackTv;

  /**
   * The {@code tv_get} view of type {@link TextView}.
   */
  @NonNull
  public final TextView tvGet;

  /**
   * The {@code tv_next} view of type {@link RoundTextView}.
   */
  @NonNull
  public final RoundTextView tvNext;

  /**
   * The {@code tv_phone_desc} view of type {@link TextView}.
   */
  @NonNull
  public final TextView tvPhoneDesc;

  /**
   * The constructor is private and is called only from bind once all twelve views are found, so no
   * field is ever null.
   */
  private ActivityCodeBinding(@NonNull LinearLayout rootView, @NonNull GridPasswordView etCode,
      @NonNull View indicator1, @NonNull View indicator2, @NonNull View indicator3,
      @NonNull View indicator4, @NonNull View indicator5, @NonNull View indicator6,
      @NonNull RelativeLayout rlTitle, @NonNull ImageView titleBackTv, @NonNull TextView tvGet,
      @NonNull RoundTextView tvNext, @NonNull TextView tvPhoneDesc) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.indicator1 = indicator1;
    this.indicator2 = indicator2;
    this.indicator3 = indicator3;
    this.indicator4 = indicator4;
    this.indicator5 = indicator5;
    this.indicator6 = indicator6;
    this.rlTitle = rlTitle;
    this.titleBackTv = titleBackTv;
    this.tvGet = tvGet;
    this.tvNext = tvNext;
    this.tvPhoneDesc = tvPhoneDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The caller places getRoot() into the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so the returned view is the layout root rather than the
    // parent. If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCodeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in field order and stop at the first one missing. id keeps that view's resource
    // id for the message below.
    missingId: {
      id = R.id.et_code;
      GridPasswordView etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      // All six indicator views are required. Removing any one of them from the layout makes bind
      // throw, even if the code never uses it.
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

      id = R.id.title_back_tv;
      ImageView titleBackTv = rootView.findViewById(id);
      if (titleBackTv == null) {
        break missingId;
      }

      id = R.id.tv_get;
      TextView tvGet = rootView.findViewById(id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tv_next;
      RoundTextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_phone_desc;
      TextView tvPhoneDesc = rootView.findViewById(id);
      if (tvPhoneDesc == null) {
        break missingId;
      }

      // The views are passed in the constructor's parameter order. The cast to LinearLayout fails
      // if the layout root changes type.
      return new ActivityCodeBinding((LinearLayout) rootView, etCode, indicator1, indicator2,
          indicator3, indicator4, indicator5, indicator6, rlTitle, titleBackTv, tvGet, tvNext,
          tvPhoneDesc);
    }
    // This is reached only through a break. The numeric id is turned into its resource name so the
    // exception names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
