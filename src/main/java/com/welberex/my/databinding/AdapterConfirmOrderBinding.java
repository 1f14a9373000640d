/*
 * Wraps an inflated adapter_confirm_order layout, whose top view is a CardView, in an object
 * holding final references to fifteen of its descendant views. Both inflate overloads lead into
 * bind. bind looks up each view by id in a fixed order. It then either builds the binding through
 * the private constructor or throws on the first id it cannot find. Because every field is final,
 * callers can read the views repeatedly without further lookups.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.welberex.common.view.TextDrawable;
import com.welberex.common.view.TypefaceTextView;
import com.welberex.my.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterConfirmOrderBinding implements ViewBinding {
    /**
     * Top view of the layout and the value getRoot returns; bind casts the view it is given to
     * CardView only after every lookup has passed.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final EditText editTip;

    @NonNull
    public final ImageView ivEditDetele;

    /**
     * CircleImageView from the hdodenhof library, which draws its image clipped to a circle.
     */
    @NonNull
    public final CircleImageView ivShopPic;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llGift;

    @NonNull
    public final LinearLayout llTax;

    @NonNull
    public final RelativeLayout rlInfo;

    @NonNull
    public final TextDrawable tvFreight;

    @NonNull
    public final TextView tvFreightTitle;

    @NonNull
    public final TypefaceTextView tvMoney;

    @NonNull
    public final TextView tvMoneyTitle;

    @NonNull
    public final TextView tvShopName;

    @NonNull
    public final TextView tvTax;

    @NonNull
    public final TextView tvTaxRate;

    @NonNull
    public final TextView tvTipTitle;

    /**
     * Private, so instances come only from bind, which has already checked each argument against
     * null.
     */
    private AdapterConfirmOrderBinding(@NonNull CardView rootView, @NonNull EditText editTip,
            @NonNull ImageView ivEditDetele, @NonNull CircleImageView ivShopPic,
            @NonNull LinearLayout llContent, @NonNull LinearLayout llGift,
            @NonNull LinearLayout llTax, @NonNull RelativeLayout rlInfo,
            @NonNull TextDrawable tvFreight, @NonNull TextView tvFreightTitle,
            @NonNull TypefaceTextView tvMoney, @NonNull TextView tvMoneyTitle,
            @NonNull TextView tvShopName, @NonNull TextView tvTax, @NonNull TextView tvTaxRate,
            @NonNull TextView tvTipTitle) {
        this.rootView = rootView;
        this.editTip = editTip;
        this.ivEditDetele = ivEditDetele;
        this.ivShopPic = ivShopPic;
        this.llContent = llContent;
        this.llGift = llGift;
        this.llTax = llTax;
        this.rlInfo = rlInfo;
        this.tvFreight = tvFreight;
        this.tvFreightTitle = tvFreightTitle;
        this.tvMoney = tvMoney;
        this.tvMoneyTitle = tvMoneyTitle;
        this.tvShopName = tvShopName;
        this.tvTax = tvTax;
        this.tvTaxRate = tvTaxRate;
        this.tvTipTitle = tvTipTitle;
    }

    /**
     * Narrows the ViewBinding return type so callers get the CardView without a cast.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater cannot build layout params for the root, so its layout_
     * attributes have no effect until it is added to a parent.
     */
    @NonNull
    public static AdapterConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false because with true the inflater returns the parent instead of
        // the new view, and bind would then search the wrong tree; passing parent still lets it
        // supply the root's layout params.
        View root = inflater.inflate(R.layout.adapter_confirm_order, parent, false);
        // A null parent with attachToParent true fails here, so callers attaching must supply a
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The labeled block lets any failed lookup jump to the error code at its end with id still
     * holding the missing view's id. For example, if tv_tax were absent, the twelve earlier
     * lookups succeed, id ends as R.id.tv_tax, and the message names that resource.
     */
    @NonNull
    public static AdapterConfirmOrderBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that the first missing view can be reported.
        int id;
        missingId: {
            id = R.id.edit_tip;
            EditText editTip = rootView.findViewById(id);
            if (editTip == null) {
                break missingId;
            }

            id = R.id.iv_edit_detele;
            ImageView ivEditDetele = rootView.findViewById(id);
            if (ivEditDetele == null) {
                break missingId;
            }

            id = R.id.iv_shop_pic;
            CircleImageView ivShopPic = rootView.findViewById(id);
            if (ivShopPic == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = rootView.findViewById(id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.ll_gift;
            LinearLayout llGift = rootView.findViewById(id);
            if (llGift == null) {
                break missingId;
            }

            id = R.id.ll_tax;
            LinearLayout llTax = rootView.findViewById(id);
            if (llTax == null) {
                break missingId;
            }

            id = R.id.rl_info;
            RelativeLayout rlInfo = rootView.findViewById(id);
            if (rlInfo == null) {
                break missingId;
            }

            id = R.id.tv_freight;
            TextDrawable tvFreight = rootView.findViewById(id);
            if (tvFreight == null) {
                break missingId;
            }

            id = R.id.tv_freight_title;
            TextView tvFreightTitle = rootView.findViewById(id);
            if (tvFreightTitle == null) {
                break missingId;
            }

            id = R.id.tv_money;
            TypefaceTextView tvMoney = rootView.findViewById(id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_money_title;
            TextView tvMoneyTitle = rootView.findViewById(id);
            if (tvMoneyTitle == null) {
                break missingId;
            }

            id = R.id.tv_shop_name;
            TextView tvShopName = rootView.findViewById(id);
            if (tvShopName == null) {
                break missingId;
            }

            id = R.id.tv_tax;
            TextView tvTax = rootView.findViewById(id);
            if (tvTax == null) {
                break missingId;
            }

            id = R.id.tv_tax_rate;
            TextView tvTaxRate = rootView.findViewById(id);
            if (tvTaxRate == null) {
                break missingId;
            }

            id = R.id.tv_tip_title;
            TextView tvTipTitle = rootView.findViewById(id);
            if (tvTipTitle == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups succeeded; a root that is not a CardView fails
            // here with ClassCastException.
            return new AdapterConfirmOrderBinding((CardView) rootView, editTip, ivEditDetele,
                    ivShopPic, llContent, llGift, llTax, rlInfo, tvFreight, tvFreightTitle, tvMoney,
                    tvMoneyTitle, tvShopName, tvTax, tvTaxRate, tvTipTitle);
        }
        // getResourceName returns the package:type/entry form, so the message identifies exactly
        // which id the inflated tree lacked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
