/*
 * Inflates or wraps the goods row shown while a product is explained. Its RelativeLayout root
 * holds an image, a price group, name and price texts, a badge, explain and send labels, and a
 * commission view. The inflate overloads hand the root to bind. bind resolves eight children by id
 * in field order and throws a NullPointerException naming the first one missing. rlContainer is
 * not looked up: it is the root itself.
 */
package com.welberex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.welberex.live.R;
import com.welberex.live.view.StreamCommissionViews;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemDialogStreamExplainGoodsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * iv is a RoundedImageView from the makeramen library.
     */
    @NonNull
    public final RoundedImageView iv;

    @NonNull
    public final LinearLayout llPrice;

    /**
     * Refers to the same object as rootView, so changes made through rlContainer act on the whole
     * row.
     */
    @NonNull
    public final RelativeLayout rlContainer;

    @NonNull
    public final TextView tvBadge;

    @NonNull
    public final TextView tvExplain;

    /**
     * tvName and tvPrice are AppCompatTextView, while the other labels are plain TextView. The
     * layout must use matching classes, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final TextView tvOriginalPrice;

    @NonNull
    public final AppCompatTextView tvPrice;

    @NonNull
    public final TextView tvSend;

    @NonNull
    public final StreamCommissionViews viewCommission;

    private ItemDialogStreamExplainGoodsBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView iv,
            @NonNull LinearLayout llPrice, @NonNull RelativeLayout rlContainer, @NonNull TextView tvBadge,
            @NonNull TextView tvExplain, @NonNull AppCompatTextView tvName, @NonNull TextView tvOriginalPrice,
            @NonNull AppCompatTextView tvPrice, @NonNull TextView tvSend,
            @NonNull StreamCommissionViews viewCommission) {
        this.rootView = rootView;
        this.iv = iv;
        this.llPrice = llPrice;
        this.rlContainer = rlContainer;
        this.tvBadge = tvBadge;
        this.tvExplain = tvExplain;
        this.tvName = tvName;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvPrice = tvPrice;
        this.tvSend = tvSend;
        this.viewCommission = viewCommission;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDialogStreamExplainGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDialogStreamExplainGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the row root is returned. Attaching happens only when
        // attachToParent is true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.item_dialog_stream_explain_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDialogStreamExplainGoodsBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        // The lookup order matters for the error: with both tv_badge and tv_price missing,
        // tv_badge is reached first, and only it is reported.
        missingId: {
            id = R.id.iv;
            RoundedImageView iv = rootView.findViewById(id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.ll_price;
            LinearLayout llPrice = rootView.findViewById(id);
            if (llPrice == null) {
                break missingId;
            }

            // The container needs no lookup or null check because it is the root view. The cast
            // fails with ClassCastException if the root is not a RelativeLayout.
            RelativeLayout rlContainer = (RelativeLayout) rootView;

            // id is not changed for rlContainer, so it holds R.id.ll_price until it is reassigned
            // here.
            id = R.id.tv_badge;
            TextView tvBadge = rootView.findViewById(id);
            if (tvBadge == null) {
                break missingId;
            }

            id = R.id.tv_explain;
            TextView tvExplain = rootView.findViewById(id);
            if (tvExplain == null) {
                break missingId;
            }

            id = R.id.tv_name;
            AppCompatTextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_original_price;
            TextView tvOriginalPrice = rootView.findViewById(id);
            if (tvOriginalPrice == null) {
                break missingId;
            }

            id = R.id.tv_price;
            AppCompatTextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_send;
            TextView tvSend = rootView.findViewById(id);
            if (tvSend == null) {
                break missingId;
            }

            // StreamCommissionViews is resolved last, so any missing text view is reported before
            // it.
            id = R.id.view_commission;
            StreamCommissionViews viewCommission = rootView.findViewById(id);
            if (viewCommission == null) {
                break missingId;
            }

            // rootView is passed twice after the cast: once as the root and once as rlContainer.
            return new ItemDialogStreamExplainGoodsBinding((RelativeLayout) rootView, iv, llPrice, rlContainer, tvBadge,
                    tvExplain, tvName, tvOriginalPrice, tvPrice, tvSend, viewCommission);
        }
        // getResourceName gives the package:type/entry form of the failing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
