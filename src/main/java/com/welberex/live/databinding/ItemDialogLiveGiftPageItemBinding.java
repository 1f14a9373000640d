/*
 * Inflates the gift item layout straight into a caller-supplied parent, then binds an image view
 * and three text views found under that parent. Unlike the inflate methods in the other bindings,
 * this one requires a parent, and that parent becomes the binding's root. bind stops at the first
 * of iv, tv_name, tv_price or tv_send it cannot find and throws a NullPointerException naming it.
 */
package com.welberex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welberex.live.R;

public final class ItemDialogLiveGiftPageItemBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvSend;

    private ItemDialogLiveGiftPageItemBinding(@NonNull View rootView, @NonNull ImageView iv,
            @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvSend) {
        this.rootView = rootView;
        this.iv = iv;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvSend = tvSend;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * This overload is the only one offered: it does not return a detached view.
     */
    @NonNull
    public static ItemDialogLiveGiftPageItemBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Fails fast with the message "parent" before the inflater runs.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent immediately.
        inflater.inflate(R.layout.item_dialog_live_gift_page_item, parent);
        // bind receives parent, not the inflated view, so its lookups run over everything under
        // parent.
        return bind(parent);
    }

    @NonNull
    public static ItemDialogLiveGiftPageItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        // For example, if tv_price is missing, iv and tv_name are found first, and id is left as
        // R.id.tv_price for the message.
        missingId: {
            id = R.id.iv;
            ImageView iv = rootView.findViewById(id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_send;
            TextView tvSend = rootView.findViewById(id);
            if (tvSend == null) {
                break missingId;
            }

            // The root is kept as a plain View with no cast, so any view type is accepted as root.
            return new ItemDialogLiveGiftPageItemBinding(rootView, iv, tvName, tvPrice, tvSend);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
