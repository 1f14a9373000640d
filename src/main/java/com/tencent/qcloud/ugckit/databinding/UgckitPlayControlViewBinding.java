/*
 * Binds a RelativeLayout root to the ImageView iv_play and the TextView tv_current. bind finds
 * both by id, iv_play first, and returns the holder or throws a NullPointerException naming the
 * first id it could not find. The inflate overloads inflate the layout resource and delegate to
 * bind.
 */
package com.tencent.qcloud.ugckit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.ugckit.R;

public final class UgckitPlayControlViewBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final TextView tvCurrent;

    /**
     * Reached only from bind, after both views were found.
     */
    private UgckitPlayControlViewBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivPlay, @NonNull TextView tvCurrent) {
        this.rootView = rootView;
        this.ivPlay = ivPlay;
        this.tvCurrent = tvCurrent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UgckitPlayControlViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the inflated view is detached and gets no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UgckitPlayControlViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null since addView is called on it; the
        // inflater is told false so the returned view is the layout root that bind needs.
        View root = inflater.inflate(R.layout.ugckit_play_control_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UgckitPlayControlViewBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block with its id for the error message.
        int id;
        missingId:
        {
            // If iv_play is absent, tv_current is never looked up and the error names iv_play.
            id = R.id.iv_play;
            ImageView ivPlay = rootView.findViewById(id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.tv_current;
            TextView tvCurrent = rootView.findViewById(id);
            if (tvCurrent == null) {
                break missingId;
            }

            return new UgckitPlayControlViewBinding((RelativeLayout) rootView, ivPlay, tvCurrent);
        }
        // id is whichever of the two lookups broke out of the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
