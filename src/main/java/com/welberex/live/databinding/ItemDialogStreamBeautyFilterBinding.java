/*
 * Inflates or wraps one beauty filter entry: a LinearLayout root with a circular image view from
 * the hdodenhof CircleImageView library and a text label. The inflate overloads pass the inflated
 * root to bind. bind resolves iv and then tv. It throws a NullPointerException naming the first id
 * it cannot find.
 */
package com.welberex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.live.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemDialogStreamBeautyFilterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * iv is typed as CircleImageView, so a plain ImageView with this id still satisfies the null
     * check but fails on assignment with ClassCastException.
     */
    @NonNull
    public final CircleImageView iv;

    @NonNull
    public final TextView tv;

    private ItemDialogStreamBeautyFilterBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView iv,
            @NonNull TextView tv) {
        this.rootView = rootView;
        this.iv = iv;
        this.tv = tv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDialogStreamBeautyFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDialogStreamBeautyFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout root is returned rather than parent, because attachToRoot is false. Attaching
        // happens only below, and only with a non-null parent.
        View root = inflater.inflate(R.layout.item_dialog_stream_beauty_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDialogStreamBeautyFilterBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        // For example, if iv exists but tv does not, id is R.id.tv when the block is left.
        missingId: {
            id = R.id.iv;
            CircleImageView iv = rootView.findViewById(id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.tv;
            TextView tv = rootView.findViewById(id);
            if (tv == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here.
            return new ItemDialogStreamBeautyFilterBinding((LinearLayout) rootView, iv, tv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
