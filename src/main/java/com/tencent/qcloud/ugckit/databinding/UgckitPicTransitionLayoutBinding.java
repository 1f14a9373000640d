/*
 * Looks up six ImageButtons by id inside a LinearLayout-rooted layout and holds them as final
 * fields alongside that root. Callers either inflate the layout resource through one of the two
 * inflate overloads or hand an existing view to bind, and both paths end in bind. bind checks each
 * id in order and builds the holder only when every view was found. Otherwise it throws a
 * NullPointerException naming the first id that could not be found, so a holder never carries a
 * null view.
 */
package com.tencent.qcloud.ugckit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.ugckit.R;

public final class UgckitPicTransitionLayoutBinding implements ViewBinding {

    /**
     * Root passed to bind, kept as a LinearLayout; the cast in bind throws ClassCastException if
     * the root is another type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton transition1;

    @NonNull
    public final ImageButton transition2;

    @NonNull
    public final ImageButton transition3;

    @NonNull
    public final ImageButton transition4;

    @NonNull
    public final ImageButton transition5;

    @NonNull
    public final ImageButton transition6;

    /**
     * Private, so bind is the only way to create an instance, which keeps all seven references
     * non-null.
     */
    private UgckitPicTransitionLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ImageButton transition1, @NonNull ImageButton transition2,
            @NonNull ImageButton transition3, @NonNull ImageButton transition4,
            @NonNull ImageButton transition5, @NonNull ImageButton transition6) {
        this.rootView = rootView;
        this.transition1 = transition1;
        this.transition2 = transition2;
        this.transition3 = transition3;
        this.transition4 = transition4;
        this.transition5 = transition5;
        this.transition6 = transition6;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UgckitPicTransitionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand with no parent: the inflated root gets no layout params from a parent and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UgckitPicTransitionLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater derive layout params, while false keeps the returned
        // view the inflated root rather than parent, which bind needs; attaching is then done by
        // hand. With attachToParent true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.ugckit_pic_transition_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UgckitPicTransitionLayoutBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block with its id for the error message.
        int id;
        missingId:
        {
            // findViewById matches rootView itself or any descendant; ids are checked transition1
            // through transition6, so if transition2 and transition5 are both absent the error
            // names transition2.
            id = R.id.transition1;
            ImageButton transition1 = rootView.findViewById(id);
            if (transition1 == null) {
                break missingId;
            }

            id = R.id.transition2;
            ImageButton transition2 = rootView.findViewById(id);
            if (transition2 == null) {
                break missingId;
            }

            id = R.id.transition3;
            ImageButton transition3 = rootView.findViewById(id);
            if (transition3 == null) {
                break missingId;
            }

            id = R.id.transition4;
            ImageButton transition4 = rootView.findViewById(id);
            if (transition4 == null) {
                break missingId;
            }

            id = R.id.transition5;
            ImageButton transition5 = rootView.findViewById(id);
            if (transition5 == null) {
                break missingId;
            }

            id = R.id.transition6;
            ImageButton transition6 = rootView.findViewById(id);
            if (transition6 == null) {
                break missingId;
            }

            return new UgckitPicTransitionLayoutBinding((LinearLayout) rootView, transition1,
                    transition2, transition3, transition4, transition5, transition6);
        }
        // getResourceName returns the id in package:type/entry form, ending for example in
        // id/transition4, so the exception text points at the layout id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
