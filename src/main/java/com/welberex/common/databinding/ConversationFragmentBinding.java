/*
 * Binds the conversation_fragment layout: a LinearLayout root holding a ConversationLayout with id
 * conversation_layout. The inflate overloads build the view tree and pass it to bind. bind looks
 * the conversation view up, returns a binding holding both views, or throws with the missing id's
 * resource name. The binding keeps only references to views that the view tree already owns.
 */
package com.welberex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.common.R;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;

/**
 * A view binding class for the view "conversation_fragment"
 */
public final class ConversationFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConversationLayout conversationLayout;

  private ConversationFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ConversationLayout conversationLayout) {
    this.rootView = rootView;
    this.conversationLayout = conversationLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the XML layout parameters on the root are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.conversation_fragment, parent, false);
    // Only a true attachToParent adds the new root, and it does so after inflation with the
    // parent's addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.conversation_layout;
      // Returns the first view in the subtree carrying this id. A view with this id but another
      // class makes the assignment throw ClassCastException instead of taking the missing-id path.
      ConversationLayout conversationLayout = rootView.findViewById(id);
      if (conversationLayout == null) {
        break missingId;
      }

      return new ConversationFragmentBinding((LinearLayout) rootView, conversationLayout);
    }
    // Reached only after a break, and getResourceName turns the id into a name like
    // package:id/conversation_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
