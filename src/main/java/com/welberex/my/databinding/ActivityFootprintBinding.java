/*
 * Binds the activity_footprint layout, a back image above a RecyclerView, to two final fields.
 * Either inflate overload builds the tree and passes its root to bind. bind looks up both children
 * by ID and builds the object, or throws a NullPointerException naming the first ID it could not
 * find.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welberex.my.R;

/**
 * Exposes only references; filling the RecyclerView is left to the caller.
 */
public final class ActivityFootprintBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivTitleLeft;

    @NonNull
    public final RecyclerView recyclerView;

    private ActivityFootprintBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivTitleLeft, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.ivTitleLeft = ivTitleLeft;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFootprintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFootprintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params here; the view is attached by the check below,
        // and only when requested.
        View root = inflater.inflate(R.layout.activity_footprint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFootprintBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // If iv_title_left is missing, the block exits before recycler_view is searched, so the
        // error reports iv_title_left.
        missingId: {
            id = R.id.iv_title_left;
            ImageView ivTitleLeft = rootView.findViewById(id);
            if (ivTitleLeft == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // Unchecked cast: a root that is not a LinearLayout throws a ClassCastException
            // instead of the missing-view error.
            return new ActivityFootprintBinding((LinearLayout) rootView, ivTitleLeft, recyclerView);
        }
        // id still holds the ID whose lookup returned null, and getResourceName gives the readable
        // form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
