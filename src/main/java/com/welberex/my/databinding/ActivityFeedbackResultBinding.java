/*
 * Binds the views of the activity_feedback_result layout to typed final fields, so callers reach
 * them without looking each one up. Both inflate overloads build the view tree and pass its root
 * to bind. bind finds each required child by ID and gives them all to the private constructor.
 * bind can also be called on a tree that was inflated elsewhere, as long as it holds the same IDs.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.base.view.RoundTextView;
import com.welberex.my.R;

/**
 * Holds only final view references, all set once in the constructor.
 */
public final class ActivityFeedbackResultBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final ImageView titleBackTv;

    @NonNull
    public final RoundTextView tvAssign;

    private ActivityFeedbackResultBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout rlTitle, @NonNull ImageView titleBackTv,
            @NonNull RoundTextView tvAssign) {
        this.rootView = rootView;
        this.rlTitle = rlTitle;
        this.titleBackTv = titleBackTv;
        this.tvAssign = tvAssign;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFeedbackResultBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attaching, the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFeedbackResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets parent supply layout params without attaching the view. Attaching
        // happens below only on request, and then parent must be non-null or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_feedback_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFeedbackResultBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores its ID in id before searching, so a break leaves id on the first view
        // that is absent. For example, if only tv_assign is missing, the exception below names
        // tv_assign.
        missingId: {
            id = R.id.rl_title;
            RelativeLayout rlTitle = rootView.findViewById(id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.title_back_tv;
            ImageView titleBackTv = rootView.findViewById(id);
            if (titleBackTv == null) {
                break missingId;
            }

            id = R.id.tv_assign;
            RoundTextView tvAssign = rootView.findViewById(id);
            if (tvAssign == null) {
                break missingId;
            }

            // The root is cast without a check, so a layout whose top element is not a
            // LinearLayout fails here with a ClassCastException.
            return new ActivityFeedbackResultBinding((LinearLayout) rootView, rlTitle, titleBackTv,
                    tvAssign);
        }
        // Reached only through a break; the ID left in id is turned into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
