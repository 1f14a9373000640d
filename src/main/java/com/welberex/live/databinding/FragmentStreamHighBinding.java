/*
 * Binds the fragment_stream_high layout, a LinearLayout root with one nested LinearLayout, three
 * TextViews and a RoundTextView from the base module. inflate creates the tree and passes its root
 * to bind. bind resolves the five children by ID and only then calls the private constructor, so
 * no binding is ever built with a missing view.
 */
package com.welberex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.base.view.RoundTextView;
import com.welberex.live.R;

public final class FragmentStreamHighBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvCopy;

  /**
   * Typed as RoundTextView, so the view under R.id.tv_next must be that class or a subclass.
   * findViewById is generic, so a type mismatch surfaces as a ClassCastException at the assignment
   * in bind, not as a missing-view error.
   */
  @NonNull
  public final RoundTextView tvNext;

  @NonNull
  public final TextView tvPushUrl;

  private FragmentStreamHighBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAgreement, @NonNull TextView tvAgreement, @NonNull TextView tvCopy,
      @NonNull RoundTextView tvNext, @NonNull TextView tvPushUrl) {
    this.rootView = rootView;
    this.llAgreement = llAgreement;
    this.tvAgreement = tvAgreement;
    this.tvCopy = tvCopy;
    this.tvNext = tvNext;
    this.tvPushUrl = tvPushUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStreamHighBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStreamHighBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params. Attaching is deferred so the returned view is the
    // layout root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_stream_high, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStreamHighBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.ll_agreement;
      LinearLayout llAgreement = rootView.findViewById(id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_next;
      RoundTextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_push_url;
      TextView tvPushUrl = rootView.findViewById(id);
      if (tvPushUrl == null) {
        break missingId;
      }

      return new FragmentStreamHighBinding((LinearLayout) rootView, llAgreement, tvAgreement,
          tvCopy, tvNext, tvPushUrl);
    }
    // Lookups run ll_agreement, tv_agreement, tv_copy, tv_next, tv_push_url. So with tv_copy and
    // tv_push_url both missing, the exception names tv_copy only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
