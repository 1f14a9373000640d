/*
 * Binds the activity_interact_message layout to final fields. These are a title row with a back
 * image, a SmartRefreshLayout around a RecyclerView, and an empty-state group of an image and a
 * tip text. Either inflate overload builds the tree and passes its root to bind. bind looks up the
 * seven children by ID and hands them to the private constructor. Showing the list or the empty
 * group, and driving the refresh layout, are left to the caller, which works through these fields.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welberex.my.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds references only; visibility and refresh state live in the views themselves.
 */
public final class ActivityInteractMessageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * emptyImg, emptyTip1 and layoutEmpty are looked up separately, so each must carry its own ID
     * in the layout.
     */
    @NonNull
    public final ImageView emptyImg;

    @NonNull
    public final TextView emptyTip1;

    @NonNull
    public final LinearLayout layoutEmpty;

    /**
     * Typed as the SmartRefreshLayout class from com.scwang.smartrefresh.layout; the view at
     * refreshLayout must be of that class, or the lookup's implicit cast fails.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final ImageView titleBackTv;

    /**
     * Private; bind is the only way in, and it calls this only after all seven lookups have
     * succeeded.
     */
    private ActivityInteractMessageBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView emptyImg, @NonNull TextView emptyTip1,
            @NonNull LinearLayout layoutEmpty, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rv,
            @NonNull ImageView titleBackTv) {
        this.rootView = rootView;
        this.emptyImg = emptyImg;
        this.emptyTip1 = emptyTip1;
        this.layoutEmpty = layoutEmpty;
        this.refreshLayout = refreshLayout;
        this.rlTitle = rlTitle;
        this.rv = rv;
        this.titleBackTv = titleBackTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInteractMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, the usual form when the result becomes
        // an activity's content view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInteractMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false here keeps inflation from attaching the view, so attaching depends only on
        // attachToParent below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_interact_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInteractMessageBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The checks run in field order. If empty_img and rv are both missing, the break happens
        // at empty_img and only that ID is reported.
        missingId: {
            id = R.id.empty_img;
            ImageView emptyImg = rootView.findViewById(id);
            if (emptyImg == null) {
                break missingId;
            }

            id = R.id.empty_tip1;
            TextView emptyTip1 = rootView.findViewById(id);
            if (emptyTip1 == null) {
                break missingId;
            }

            id = R.id.layout_empty;
            LinearLayout layoutEmpty = rootView.findViewById(id);
            if (layoutEmpty == null) {
                break missingId;
            }

            // The ID constant is camel case, unlike its snake-case neighbours; the lookup matches
            // it exactly as written.
            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = rootView.findViewById(id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = rootView.findViewById(id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.title_back_tv;
            ImageView titleBackTv = rootView.findViewById(id);
            if (titleBackTv == null) {
                break missingId;
            }

            // The root is cast unchecked, so its top element must be a LinearLayout or this throws
            // a ClassCastException.
            return new ActivityInteractMessageBinding((LinearLayout) rootView, emptyImg, emptyTip1,
                    layoutEmpty, refreshLayout, rlTitle, rv, titleBackTv);
        }
        // id holds the ID of the failed lookup when control arrives here; its resource name goes
        // into the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
