package com.welberex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.main.R;

/**
 * A view binding for the layout {@code activity_main}. Use {@link ActivityMainBinding#inflate(LayoutInflater)}
 * to inflate or use {@link ActivityMainBinding#inflate(LayoutInflater,ViewGroup,boolean)} or
 * {@link ActivityMainBinding#bind(View)}.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * bind casts the inflated view to LinearLayout, so activity_main must keep a LinearLayout root.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The {@code fragment} view of type {@link FrameLayout}.
   */
  @NonNull
  public final FrameLayout fragment;

  /**
   * The {@code iv_tab_3} view of type {@link ImageView}.
   */
  @NonNull
  public final ImageView ivTab3;

  /**
   * The {@code tv_tab_1} view of type {@link TextView}.
   */
  @NonNull
  public final TextView tvTab1;

  /**
   * The {@code tv_tab_2} view of type {@link TextView}.
   */
  @NonNull
  public final TextView tvTab2;

  /**
   * The {@code tv_tab_4} view of type {@link TextView}.
   */
  @NonNull
  public final TextView tvTab4;

  /**
   * The {@code tv_tab_5} view of type {@link TextView}.
   */
  @NonNull
  public final TextView tvTab5;

  /**
   * Instances come only from bind after all six lookups succeed, so none of these fields is null.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fragment,
      @NonNull ImageView ivTab3, @NonNull TextView tvTab1, @NonNull TextView tvTab2,
      @NonNull TextView tvTab4, @NonNull TextView tvTab5) {
    this.rootView = rootView;
    this.fragment = fragment;
    this.ivTab3 = ivTab3;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab4 = tvTab4;
    this.tvTab5 = tvTab5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The caller adds getRoot() to the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that it is returned directly. It is attached only on
    // request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups stop at the first view not found. id keeps its resource id for the message below.
    missingId: {
      id = R.id.fragment;
      FrameLayout fragment = rootView.findViewById(id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.iv_tab_3;
      ImageView ivTab3 = rootView.findViewById(id);
      if (ivTab3 == null) {
        break missingId;
      }

      id = R.id.tv_tab_1;
      TextView tvTab1 = rootView.findViewById(id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tv_tab_2;
      TextView tvTab2 = rootView.findViewById(id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.tv_tab_4;
      TextView tvTab4 = rootView.findViewById(id);
      if (tvTab4 == null) {
        break missingId;
      }

      id = R.id.tv_tab_5;
      TextView tvTab5 = rootView.findViewById(id);
      if (tvTab5 == null) {
        break missingId;
      }

      // Reached only when all six views exist. The cast fails if the layout root is not a
      // LinearLayout.
      return new ActivityMainBinding((LinearLayout) rootView, fragment, ivTab3, tvTab1, tvTab2,
          tvTab4, tvTab5);
    }
    // This runs only after a break. The exception names the missing view by resource name rather
    // than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
