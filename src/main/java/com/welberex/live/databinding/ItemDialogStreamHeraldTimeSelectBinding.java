/*
 * Inflates or wraps the time-select item, whose whole layout is a single TypefaceTextView. bind
 * does no child lookup: it casts the root and uses that same view both as the root and as tv.
 */
package com.welberex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.common.view.TypefaceTextView;
import com.welberex.live.R;

public final class ItemDialogStreamHeraldTimeSelectBinding implements ViewBinding {
    @NonNull
    private final TypefaceTextView rootView;

    /**
     * The same object as rootView, so text set on tv is the root's text.
     */
    @NonNull
    public final TypefaceTextView tv;

    private ItemDialogStreamHeraldTimeSelectBinding(@NonNull TypefaceTextView rootView,
            @NonNull TypefaceTextView tv) {
        this.rootView = rootView;
        this.tv = tv;
    }

    @Override
    @NonNull
    public TypefaceTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDialogStreamHeraldTimeSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDialogStreamHeraldTimeSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater returns the TypefaceTextView root itself because attachToRoot is false.
        // Attaching needs a non-null parent.
        View root = inflater.inflate(R.layout.item_dialog_stream_herald_time_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDialogStreamHeraldTimeSelectBinding bind(@NonNull View rootView) {
        // Throws with the message "rootView" on null input, because the cast below would not fail
        // on null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other class throws ClassCastException.
        TypefaceTextView view = (TypefaceTextView) rootView;
        return new ItemDialogStreamHeraldTimeSelectBinding(view, view);
    }
}
