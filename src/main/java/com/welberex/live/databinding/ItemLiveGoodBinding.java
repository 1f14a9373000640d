/*
 * Inflates or wraps one goods entry: a ConstraintLayout root with an image and a number label. The
 * inflate overloads pass the root to bind. bind resolves circle_image and then tv_num, and throws
 * a NullPointerException naming the first one missing.
 */
package com.welberex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welberex.live.R;

public final class ItemLiveGoodBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Despite the id circle_image, this is a plain AppCompatImageView, so any rounding must come
     * from the layout or from how the image is loaded.
     */
    @NonNull
    public final AppCompatImageView circleImage;

    @NonNull
    public final AppCompatTextView tvNum;

    private ItemLiveGoodBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView circleImage,
            @NonNull AppCompatTextView tvNum) {
        this.rootView = rootView;
        this.circleImage = circleImage;
        this.tvNum = tvNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLiveGoodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLiveGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the ConstraintLayout root is returned. When attachToParent is
        // true, parent must be non-null.
        View root = inflater.inflate(R.layout.item_live_good, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLiveGoodBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        // For example, if circle_image is missing, tv_num is never checked and id stays
        // R.id.circle_image.
        missingId: {
            id = R.id.circle_image;
            AppCompatImageView circleImage = rootView.findViewById(id);
            if (circleImage == null) {
                break missingId;
            }

            id = R.id.tv_num;
            AppCompatTextView tvNum = rootView.findViewById(id);
            if (tvNum == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException.
            return new ItemLiveGoodBinding((ConstraintLayout) rootView, circleImage, tvNum);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
