/*
 * Inflates or wraps the day entry of the time selector, a layout consisting of one TextView. bind
 * casts the root and stores it both as the root and as tv, so no child lookup can fail.
 */
package com.welberex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.live.R;

public final class ItemDialogStreamHeraldTimeSelectDayBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * tv and rootView are one object.
     */
    @NonNull
    public final TextView tv;

    private ItemDialogStreamHeraldTimeSelectDayBinding(@NonNull TextView rootView, @NonNull TextView tv) {
        this.rootView = rootView;
        this.tv = tv;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDialogStreamHeraldTimeSelectDayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDialogStreamHeraldTimeSelectDayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the TextView itself is returned. When attachToParent is true,
        // parent must be non-null.
        View root = inflater.inflate(R.layout.item_dialog_stream_herald_time_select_day, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDialogStreamHeraldTimeSelectDayBinding bind(@NonNull View rootView) {
        // Null is rejected with the message "rootView" before the cast, which would otherwise pass
        // null through.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any TextView subclass is accepted. Other view types throw ClassCastException.
        TextView view = (TextView) rootView;
        return new ItemDialogStreamHeraldTimeSelectDayBinding(view, view);
    }
}
