/*
 * Wraps the views of the fragment_bottom_list_item_dialog layout, rooted at a LinearLayout, in
 * typed final fields. One of those fields is itself a binding for an included comment-send layout.
 * An inflate overload builds the tree and passes its root to bind, which looks up six child ids in
 * a fixed order, throws naming the first one absent, and otherwise constructs the binding.
 */
package com.welberex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welberex.common.databinding.PopupCommentSendBinding;
import com.welberex.home.R;

public final class FragmentBottomListItemDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Holds a nested binding, not a view: bind makes it from the child with id layout_comment, and
   * its own fields reach that included layout's children.
   */
  @NonNull
  public final PopupCommentSendBinding layoutComment;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvTitle;

  private FragmentBottomListItemDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull PopupCommentSendBinding layoutComment,
      @NonNull LinearLayout llLoading, @NonNull RecyclerView recyclerView, @NonNull TextView tv,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.layoutComment = layoutComment;
    this.llLoading = llLoading;
    this.recyclerView = recyclerView;
    this.tv = tv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomListItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomListItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the tree is added to it solely when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bottom_list_item_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomListItemDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // id is set before each lookup, so on a break it names the first missing view. If iv_close and
    // layout_comment exist but ll_loading does not, the error names ll_loading.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_comment;
      // Typed as View since only its presence is checked; its children are typed by the nested
      // binding.
      View layoutComment = rootView.findViewById(id);
      if (layoutComment == null) {
        break missingId;
      }
      // Reached only after the include's root was found; the nested bind is given that root rather
      // than this layout's root.
      PopupCommentSendBinding binding_layoutComment = PopupCommentSendBinding.bind(layoutComment);

      id = R.id.ll_loading;
      LinearLayout llLoading = rootView.findViewById(id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a LinearLayout, else a ClassCastException
      // occurs here.
      return new FragmentBottomListItemDialogBinding((LinearLayout) rootView, ivClose,
          binding_layoutComment, llLoading, recyclerView, tv, tvTitle);
    }
    // The message carries the id's full resource name rather than its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
