/*
 * Holds direct references to the views of the activity_more_dynamic layout: a white title bar
 * include, a RecyclerView and a SmartRefreshLayout under a LinearLayout root. Both inflate
 * overloads inflate the layout and hand the root to bind. bind looks up each view by id in a fixed
 * order and calls the private constructor only after every lookup succeeds, so any instance has
 * all its fields set.
 */
package com.welberex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welberex.common.databinding.LayoutTitlebarWhiteBinding;
import com.welberex.home.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMoreDynamicBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LayoutTitlebarWhiteBinding layoutTitle;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    private ActivityMoreDynamicBinding(
            @NonNull LinearLayout rootView,
            @NonNull LayoutTitlebarWhiteBinding layoutTitle,
            @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.layoutTitle = layoutTitle;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMoreDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMoreDynamicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching, because with true the inflater returns the parent
        // instead of the layout root, and bind needs the root. The parent is still given so the
        // root's layout params are built for it.
        View root = inflater.inflate(R.layout.activity_more_dynamic, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMoreDynamicBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.layout_title;
            View layoutTitle = rootView.findViewById(id);
            if (layoutTitle == null) {
                break missingId;
            }
            // The title bar's own bind checks the views inside the include and may throw on its
            // own.
            LayoutTitlebarWhiteBinding binding_layoutTitle = LayoutTitlebarWhiteBinding.bind(layoutTitle);

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            // The cast runs only after every lookup passes and throws ClassCastException if the
            // root is not a LinearLayout.
            return new ActivityMoreDynamicBinding((LinearLayout) rootView, binding_layoutTitle, recyclerView,
                    refreshLayout);
        }
        // id still holds the lookup that failed. For example, with layout_title and recyclerView
        // found but refresh_layout missing, the message names refresh_layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
