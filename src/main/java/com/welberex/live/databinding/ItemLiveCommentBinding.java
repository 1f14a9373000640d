/*
 * Inflates or wraps one live comment row: a LinearLayout root holding an AppCompatTextView. The
 * inflate overloads pass the root to bind. bind finds tv_text or throws a NullPointerException
 * naming it.
 */
package com.welberex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.welberex.live.R;

public final class ItemLiveCommentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView tvText;

    private ItemLiveCommentBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLiveCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the row is returned detached and has no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLiveCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the row root, not parent, comes back. attachToParent set to
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_live_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLiveCommentBinding bind(@NonNull View rootView) {
        // id is assigned before the lookup so that, after the break, the message can name tv_text.
        int id;
        missingId: {
            id = R.id.tv_text;
            AppCompatTextView tvText = rootView.findViewById(id);
            if (tvText == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return new ItemLiveCommentBinding((LinearLayout) rootView, tvText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
