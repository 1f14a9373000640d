/*
 * Binds the views of the fragment_video layout, under a RelativeLayout root, to typed final
 * fields. The view with id layout_home_yuanbao is exposed as a nested LayoutViewHomeYuanbaoBinding
 * rather than as a view. inflate builds the tree and passes it to bind, which checks seven ids in
 * order, throws naming the first absent one, and otherwise constructs the binding.
 */
package com.welberex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welberex.base.view.GLoadingView;
import com.welberex.common.databinding.LayoutViewHomeYuanbaoBinding;
import com.welberex.common.view.AttachButton;
import com.welberex.home.R;

public final class FragmentVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AttachButton attchButton;

  /**
   * A nested binding over the included layout found by id layout_home_yuanbao; that layout's
   * children are reached through it.
   */
  @NonNull
  public final LayoutViewHomeYuanbaoBinding layoutHomeYuanbao;

  @NonNull
  public final GLoadingView loadingview;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlRefresh;

  @NonNull
  public final TextView tvTitleLayout;

  @NonNull
  public final View viewDivider;

  /**
   * Private; bind supplies every argument after its null check.
   */
  private FragmentVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull AttachButton attchButton,
      @NonNull LayoutViewHomeYuanbaoBinding layoutHomeYuanbao,
      @NonNull GLoadingView loadingview, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlRefresh, @NonNull TextView tvTitleLayout,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.attchButton = attchButton;
    this.layoutHomeYuanbao = layoutHomeYuanbao;
    this.loadingview = loadingview;
    this.recyclerView = recyclerView;
    this.rlRefresh = rlRefresh;
    this.tvTitleLayout = tvTitleLayout;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params; the tree joins parent only when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // id is set before each lookup, so a break leaves it on the first missing view. If
    // attch_button and layout_home_yuanbao exist but loadingview does not, the error names
    // loadingview and the nested binding already made is dropped.
    missingId: {
      id = R.id.attch_button;
      AttachButton attchButton = rootView.findViewById(id);
      if (attchButton == null) {
        break missingId;
      }

      id = R.id.layout_home_yuanbao;
      // Kept as a plain View; only its presence is checked before it goes to the nested bind.
      View layoutHomeYuanbao = rootView.findViewById(id);
      if (layoutHomeYuanbao == null) {
        break missingId;
      }
      LayoutViewHomeYuanbaoBinding binding_layoutHomeYuanbao = LayoutViewHomeYuanbaoBinding.bind(layoutHomeYuanbao);

      id = R.id.loadingview;
      GLoadingView loadingview = rootView.findViewById(id);
      if (loadingview == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_refresh;
      RelativeLayout rlRefresh = rootView.findViewById(id);
      if (rlRefresh == null) {
        break missingId;
      }

      id = R.id.tv_title_layout;
      TextView tvTitleLayout = rootView.findViewById(id);
      if (tvTitleLayout == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // ClassCastException here if the layout's top element is not a RelativeLayout.
      return new FragmentVideoBinding((RelativeLayout) rootView, attchButton,
          binding_layoutHomeYuanbao, loadingview, recyclerView, rlRefresh, tvTitleLayout,
          viewDivider);
    }
    // The id's full resource name is appended to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
