/*
 * Wraps the fragment_creation layout, whose LinearLayout root holds a LinearLayout ll_recording
 * and a RecyclerView recyclerView. The inflate overloads inflate the layout and pass the root to
 * bind. bind looks up each child in field order and keeps both children and the root in final
 * fields. The first child it cannot find ends the search with a NullPointerException naming that
 * id.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welberex.my.R;

/**
 * Holds the views of fragment_creation (the layout in res/layout).
 */
public final class FragmentCreationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRecording;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentCreationBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRecording, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.llRecording = llRecording;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent still supplies layout params while inflating, but the root is attached only by
    // the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_creation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in order, so if both children are absent only ll_recording is reported;
      // recyclerView is never searched.
      id = R.id.ll_recording;
      LinearLayout llRecording = rootView.findViewById(id);
      if (llRecording == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root must be a LinearLayout for the cast.
      return new FragmentCreationBinding((LinearLayout) rootView, llRecording, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
