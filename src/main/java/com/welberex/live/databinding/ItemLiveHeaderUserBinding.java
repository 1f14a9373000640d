/*
 * Inflates or wraps one user entry in the live header: a ConstraintLayout root with an audience
 * avatar, a crown image and a text label. The inflate overloads pass the inflated root to bind.
 * bind looks up iv_audience, iv_crown and tv_code_th in that order. It throws a
 * NullPointerException naming the first one it cannot find.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Each field is final and set once in the private constructor, so a binding always refers to the
 * views it was built from.
 */
public final class ItemLiveHeaderUserBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The avatar is a CircleImageView from the hdodenhof library.
     */
    @NonNull
    public final CircleImageView ivAudience;

    @NonNull
    public final AppCompatImageView ivCrown;

    @NonNull
    public final AppCompatTextView tvCodeTh;

    private ItemLiveHeaderUserBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView ivAudience,
            @NonNull AppCompatImageView ivCrown, @NonNull AppCompatTextView tvCodeTh) {
        this.rootView = rootView;
        this.ivAudience = ivAudience;
        this.ivCrown = ivCrown;
        this.tvCodeTh = tvCodeTh;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLiveHeaderUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLiveHeaderUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is returned rather than parent because attachToRoot is false. Attaching needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_live_header_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLiveHeaderUserBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        // For example, with iv_audience present but iv_crown absent, tv_code_th is skipped and
        // R.id.iv_crown is reported.
        missingId: {
            id = R.id.iv_audience;
            CircleImageView ivAudience = rootView.findViewById(id);
            if (ivAudience == null) {
                break missingId;
            }

            id = R.id.iv_crown;
            AppCompatImageView ivCrown = rootView.findViewById(id);
            if (ivCrown == null) {
                break missingId;
            }

            // Looked up last, so it is reported only when both image views exist.
            id = R.id.tv_code_th;
            AppCompatTextView tvCodeTh = rootView.findViewById(id);
            if (tvCodeTh == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; otherwise the cast throws ClassCastException.
            return new ItemLiveHeaderUserBinding((ConstraintLayout) rootView, ivAudience, ivCrown, tvCodeTh);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
