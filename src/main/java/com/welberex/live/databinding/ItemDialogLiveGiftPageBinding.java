/*
 * Inflates or wraps a page whose root is a LinearLayout holding eight LiveGiftView children, and
 * exposes them as final fields. Both inflate overloads end in bind, which looks up each child by
 * id in a fixed order. It builds the binding only when all eight are found. The first absent id
 * stops the search and becomes a NullPointerException naming that resource. Apart from the view
 * references captured at construction, the binding holds no state.
 */
package com.welberex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.live.R;
import com.welberex.live.view.LiveGiftView;

/**
 * Holds the views of one gift page. Instances come only from bind, because the constructor is
 * private.
 */
public final class ItemDialogLiveGiftPageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The eight gift views are numbered in the order bind resolves them, from gift_view1 to
     * gift_view8.
     */
    @NonNull
    public final LiveGiftView giftView1;

    @NonNull
    public final LiveGiftView giftView2;

    @NonNull
    public final LiveGiftView giftView3;

    @NonNull
    public final LiveGiftView giftView4;

    @NonNull
    public final LiveGiftView giftView5;

    @NonNull
    public final LiveGiftView giftView6;

    @NonNull
    public final LiveGiftView giftView7;

    @NonNull
    public final LiveGiftView giftView8;

    private ItemDialogLiveGiftPageBinding(@NonNull LinearLayout rootView, @NonNull LiveGiftView giftView1,
            @NonNull LiveGiftView giftView2, @NonNull LiveGiftView giftView3, @NonNull LiveGiftView giftView4,
            @NonNull LiveGiftView giftView5, @NonNull LiveGiftView giftView6, @NonNull LiveGiftView giftView7,
            @NonNull LiveGiftView giftView8) {
        this.rootView = rootView;
        this.giftView1 = giftView1;
        this.giftView2 = giftView2;
        this.giftView3 = giftView3;
        this.giftView4 = giftView4;
        this.giftView5 = giftView5;
        this.giftView6 = giftView6;
        this.giftView7 = giftView7;
        this.giftView8 = giftView8;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDialogLiveGiftPageBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent-derived layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDialogLiveGiftPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params for it, but attachToRoot is
        // forced to false. The inflater therefore returns the layout root rather than parent, and
        // that root is what bind receives.
        View root = inflater.inflate(R.layout.item_dialog_live_gift_page, parent, false);
        // attachToParent set to true requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDialogLiveGiftPageBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        // Each lookup sets id before searching, so after a break, id names the view that failed.
        // For example, if gift_view3 is absent, views 1 and 2 are found, id is R.id.gift_view3,
        // and the exception names that resource.
        missingId: {
            id = R.id.gift_view1;
            LiveGiftView giftView1 = rootView.findViewById(id);
            if (giftView1 == null) {
                break missingId;
            }

            id = R.id.gift_view2;
            LiveGiftView giftView2 = rootView.findViewById(id);
            if (giftView2 == null) {
                break missingId;
            }

            id = R.id.gift_view3;
            LiveGiftView giftView3 = rootView.findViewById(id);
            if (giftView3 == null) {
                break missingId;
            }

            id = R.id.gift_view4;
            LiveGiftView giftView4 = rootView.findViewById(id);
            if (giftView4 == null) {
                break missingId;
            }

            id = R.id.gift_view5;
            LiveGiftView giftView5 = rootView.findViewById(id);
            if (giftView5 == null) {
                break missingId;
            }

            id = R.id.gift_view6;
            LiveGiftView giftView6 = rootView.findViewById(id);
            if (giftView6 == null) {
                break missingId;
            }

            id = R.id.gift_view7;
            LiveGiftView giftView7 = rootView.findViewById(id);
            if (giftView7 == null) {
                break missingId;
            }

            id = R.id.gift_view8;
            LiveGiftView giftView8 = rootView.findViewById(id);
            if (giftView8 == null) {
                break missingId;
            }

            // The layout root must be a LinearLayout; any other root type throws
            // ClassCastException at this cast.
            return new ItemDialogLiveGiftPageBinding((LinearLayout) rootView, giftView1, giftView2, giftView3,
                    giftView4, giftView5, giftView6, giftView7, giftView8);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
