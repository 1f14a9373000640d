/*
 * Binds the ugckit_fragment_static_filter layout, which has a single required child: a
 * RecyclerView under paster_rv_list, the same id name the paster binding uses. inflate builds the
 * layout and hands its root to bind. bind throws a NullPointerException naming that id if the list
 * is absent; otherwise it wraps the list together with the RelativeLayout root.
 */
package com.tencent.qcloud.ugckit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.ugckit.R;

public final class UgckitFragmentStaticFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView pasterRvList;

  private UgckitFragmentStaticFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView pasterRvList) {
    this.rootView = rootView;
    this.pasterRvList = pasterRvList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgckitFragmentStaticFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgckitFragmentStaticFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root. addView then attaches it only
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ugckit_fragment_static_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgckitFragmentStaticFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.paster_rv_list;
      RecyclerView pasterRvList = rootView.findViewById(id);
      if (pasterRvList == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new UgckitFragmentStaticFilterBinding((RelativeLayout) rootView, pasterRvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
