package com.welberex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.base.view.RoundTextView;
import com.welberex.main.R;

/**
 * A view binding for the layout {@code activity_forget}. Use {@link ActivityForgetBinding#inflate(LayoutInflater)}
 * to inflate or use {@link ActivityForgetBinding#inflate(LayoutInflater,ViewGroup,boolean)} or
 * {@link ActivityForgetBinding#bind(View)}.
 */
public final class ActivityForgetBinding implements ViewBinding {
  /**
   * bind casts the inflated view to LinearLayout, so activity_forget must keep a LinearLayout as
   * its top-level element.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The {@code et_name} view of type {@link EditText}.
   */
  @NonNull
  public final EditText etName;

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
   * The {@code tv_next} view of type {@link RoundTextView}.
   */
  @NonNull
  public final RoundTextView tvNext;

  /**
   * Instances come only from bind, after all four views have been found, so every field is
   * non-null.
   */
  private ActivityForgetBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull RelativeLayout rlTitle, @NonNull ImageView titleBackTv,
      @NonNull RoundTextView tvNext) {
    this.rootView = rootView;
    this.etName = etName;
    this.rlTitle = rlTitle;
    this.titleBackTv = titleBackTv;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation, so the layout root itself is returned. A null
    // parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_forget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The first view not found breaks out of this block, leaving its id in id for the error
    // message.
    missingId: {
      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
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

      id = R.id.tv_next;
      RoundTextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      return new ActivityForgetBinding((LinearLayout) rootView, etName, rlTitle, titleBackTv,
          tvNext);
    }
    // Reached only after a break. getResourceName gives the readable name of the id that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
