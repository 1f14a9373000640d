/*
 * Binds a LinearLayout-rooted picker screen to three typed child views: a PickerListLayout, a
 * PickedLayout and a TitleBarLayout. inflate creates the view tree from the layout resource and
 * passes its root to bind, and bind can also be called directly on a view inflated elsewhere. bind
 * resolves the ids in a fixed order and either returns a holder with all three references set or
 * throws naming the first id not found.
 */
package com.tencent.qcloud.ugckit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.ugckit.R;
import com.tencent.qcloud.ugckit.component.TitleBarLayout;
import com.tencent.qcloud.ugckit.module.picker.view.PickedLayout;
import com.tencent.qcloud.ugckit.module.picker.view.PickerListLayout;

public final class UgckitPickerLayoutBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final PickerListLayout chooseListLayout;

    @NonNull
    public final PickedLayout choosePickLayout;

    @NonNull
    public final TitleBarLayout titleBarLayout;

    /**
     * Only reached from bind after every lookup succeeded, so the fields are never null.
     */
    private UgckitPickerLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull PickerListLayout chooseListLayout,
            @NonNull PickedLayout choosePickLayout,
            @NonNull TitleBarLayout titleBarLayout) {
        this.rootView = rootView;
        this.chooseListLayout = chooseListLayout;
        this.choosePickLayout = choosePickLayout;
        this.titleBarLayout = titleBarLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UgckitPickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UgckitPickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflate working on the layout's own root instead of parent, while parent is
        // still passed so layout params come from it. addView needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.ugckit_picker_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UgckitPickerLayoutBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block with its id for the error message.
        int id;
        missingId:
        {
            id = R.id.choose_list_layout;
            // findViewById's result is cast implicitly to the declared type, so a view with this
            // id of an unrelated class fails with ClassCastException rather than the
            // NullPointerException below.
            PickerListLayout chooseListLayout = rootView.findViewById(id);
            if (chooseListLayout == null) {
                break missingId;
            }

            id = R.id.choose_pick_layout;
            PickedLayout choosePickLayout = rootView.findViewById(id);
            if (choosePickLayout == null) {
                break missingId;
            }

            id = R.id.titleBar_layout;
            TitleBarLayout titleBarLayout = rootView.findViewById(id);
            if (titleBarLayout == null) {
                break missingId;
            }

            return new UgckitPickerLayoutBinding((LinearLayout) rootView, chooseListLayout,
                    choosePickLayout, titleBarLayout);
        }
        // Reached only through a break, where id still holds the id that was not found, for
        // example choose_pick_layout if the list layout exists but the picked layout does not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
