/*
 * Collects a RelativeLayout root and four children found by id: two ImageViews, a ProgressBar and
 * a TextView. Callers inflate the layout resource with either inflate overload or pass an existing
 * root to bind, and both paths end in bind. bind returns a holder only when all four ids resolve,
 * and otherwise throws a NullPointerException with the resource name of the first unresolved id.
 */
package com.tencent.qcloud.ugckit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.ugckit.R;

public final class UgckitPublishVideoLayoutBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView bgIv;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final ProgressBar progressbar;

    @NonNull
    public final TextView tvProgress;

    /**
     * Called only by bind, after each argument has been checked for null.
     */
    private UgckitPublishVideoLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView bgIv, @NonNull ImageView btnBack,
            @NonNull ProgressBar progressbar, @NonNull TextView tvProgress) {
        this.rootView = rootView;
        this.bgIv = bgIv;
        this.btnBack = btnBack;
        this.progressbar = progressbar;
        this.tvProgress = tvProgress;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UgckitPublishVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UgckitPublishVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is still handed to the inflater for layout params while false keeps root as the
        // inflated layout itself; addView then needs a non-null parent.
        View root = inflater.inflate(R.layout.ugckit_publish_video_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UgckitPublishVideoLayoutBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block with its id for the error message.
        int id;
        missingId:
        {
            // Ids are checked in the order bg_iv, btn_back, progressbar, tv_progress; the first
            // absent one decides the message.
            id = R.id.bg_iv;
            ImageView bgIv = rootView.findViewById(id);
            if (bgIv == null) {
                break missingId;
            }

            id = R.id.btn_back;
            ImageView btnBack = rootView.findViewById(id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.progressbar;
            ProgressBar progressbar = rootView.findViewById(id);
            if (progressbar == null) {
                break missingId;
            }

            id = R.id.tv_progress;
            TextView tvProgress = rootView.findViewById(id);
            if (tvProgress == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout fails this cast with ClassCastException even
            // when every child was found.
            return new UgckitPublishVideoLayoutBinding((RelativeLayout) rootView, bgIv, btnBack,
                    progressbar, tvProgress);
        }
        // getResourceName returns package:id/entry, so an absent ProgressBar gives a name ending
        // in id/progressbar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
