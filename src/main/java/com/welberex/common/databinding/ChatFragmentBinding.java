/*
 * Binds the chat_fragment layout, whose RelativeLayout root must contain a ChatLayout with id
 * chat_layout. inflate creates the views and passes them to bind, which returns a binding holding
 * both views or throws when the chat view is absent. bind also accepts any view inflated
 * elsewhere, not only ones made by inflate.
 */
package com.welberex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.common.R;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;

/**
 * A view binding class for the view "chat_fragment"
 */
public final class ChatFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ChatLayout chatLayout;

  private ChatFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ChatLayout chatLayout) {
    this.rootView = rootView;
    this.chatLayout = chatLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching to parent is done manually after inflation, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.chat_layout;
      ChatLayout chatLayout = rootView.findViewById(id);
      if (chatLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout, even if
      // chat_layout was found.
      return new ChatFragmentBinding((RelativeLayout) rootView, chatLayout);
    }
    // Builds the error text from the resource name, so a missing chat view yields a message ending
    // in id/chat_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }


}
