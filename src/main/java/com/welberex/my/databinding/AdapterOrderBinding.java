/*
 * Binds the adapter_order layout, whose top view is a CardView, to fourteen final references. The
 * references include a nested CardView, a RecyclerView and the button and text views. rootlyout is
 * filled from the root itself, while the others are found by id. The inflate overloads feed bind,
 * which checks the ids in a fixed order and either builds the binding or throws, naming the first
 * id it could not find.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welberex.my.R;

public final class AdapterOrderBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView btnGray;

    @NonNull
    public final TextView btnRed;

    /**
     * A CardView inside the root card, found by id like the other children.
     */
    @NonNull
    public final CardView cardWomanZoneGoods2;

    @NonNull
    public final LinearLayout layoutBtn;

    @NonNull
    public final FrameLayout layoutShop;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Same object as rootView; it is set by casting the root, not by a lookup.
     */
    @NonNull
    public final CardView rootlyout;

    @NonNull
    public final TextView textMoney;

    @NonNull
    public final TextView textNum;

    @NonNull
    public final TextView textShop;

    @NonNull
    public final TextView textStatus;

    @NonNull
    public final TextView tvSymbol;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvWing;

    /**
     * Private, so instances come only from bind, where every argument has been checked or taken
     * from the root.
     */
    private AdapterOrderBinding(@NonNull CardView rootView, @NonNull TextView btnGray,
            @NonNull TextView btnRed, @NonNull CardView cardWomanZoneGoods2,
            @NonNull LinearLayout layoutBtn, @NonNull FrameLayout layoutShop,
            @NonNull RecyclerView recyclerView, @NonNull CardView rootlyout,
            @NonNull TextView textMoney, @NonNull TextView textNum, @NonNull TextView textShop,
            @NonNull TextView textStatus, @NonNull TextView tvSymbol, @NonNull TextView tvTime,
            @NonNull TextView tvWing) {
        this.rootView = rootView;
        this.btnGray = btnGray;
        this.btnRed = btnRed;
        this.cardWomanZoneGoods2 = cardWomanZoneGoods2;
        this.layoutBtn = layoutBtn;
        this.layoutShop = layoutShop;
        this.recyclerView = recyclerView;
        this.rootlyout = rootlyout;
        this.textMoney = textMoney;
        this.textNum = textNum;
        this.textShop = textShop;
        this.textStatus = textStatus;
        this.tvSymbol = tvSymbol;
        this.tvTime = tvTime;
        this.tvWing = tvWing;
    }

    /**
     * Returns the card passed to bind, the same object as rootlyout.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes are ignored until it is attached.
     */
    @NonNull
    public static AdapterOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the card rather than the parent, which
        // keeps bind searching the right tree.
        View root = inflater.inflate(R.layout.adapter_order, parent, false);
        // A non-null parent is required when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The labeled block makes any null lookup jump to the error code with id still set to the
     * failed id. For example, if text_num is missing, the six lookups before it and the rootlyout
     * cast succeed, text_money passes, and the message names text_num.
     */
    @NonNull
    public static AdapterOrderBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that the first missing view can be reported.
        int id;
        missingId: {
            id = R.id.btn_gray;
            TextView btnGray = rootView.findViewById(id);
            if (btnGray == null) {
                break missingId;
            }

            id = R.id.btn_red;
            TextView btnRed = rootView.findViewById(id);
            if (btnRed == null) {
                break missingId;
            }

            id = R.id.card_woman_zone_goods2;
            CardView cardWomanZoneGoods2 = rootView.findViewById(id);
            if (cardWomanZoneGoods2 == null) {
                break missingId;
            }

            id = R.id.layout_btn;
            LinearLayout layoutBtn = rootView.findViewById(id);
            if (layoutBtn == null) {
                break missingId;
            }

            id = R.id.layout_shop;
            FrameLayout layoutShop = rootView.findViewById(id);
            if (layoutShop == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // This step leaves id unchanged and cannot return null. A root that is not a CardView
            // fails here with ClassCastException, before any later lookup runs.
            CardView rootlyout = (CardView) rootView;

            id = R.id.text_money;
            TextView textMoney = rootView.findViewById(id);
            if (textMoney == null) {
                break missingId;
            }

            id = R.id.text_num;
            TextView textNum = rootView.findViewById(id);
            if (textNum == null) {
                break missingId;
            }

            id = R.id.text_shop;
            TextView textShop = rootView.findViewById(id);
            if (textShop == null) {
                break missingId;
            }

            id = R.id.text_status;
            TextView textStatus = rootView.findViewById(id);
            if (textStatus == null) {
                break missingId;
            }

            id = R.id.tv_symbol;
            TextView tvSymbol = rootView.findViewById(id);
            if (tvSymbol == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_wing;
            TextView tvWing = rootView.findViewById(id);
            if (tvWing == null) {
                break missingId;
            }

            // Passes the root twice, once as the ViewBinding root and once as rootlyout.
            return new AdapterOrderBinding((CardView) rootView, btnGray, btnRed, cardWomanZoneGoods2,
                    layoutBtn, layoutShop, recyclerView, rootlyout, textMoney, textNum, textShop,
                    textStatus, tvSymbol, tvTime, tvWing);
        }
        // Converts the id left by the failed step into its package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
