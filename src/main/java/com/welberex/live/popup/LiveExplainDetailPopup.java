/*
 * A transparent popup that shows the goods currently being explained, with its image, name and
 * price, and closes itself after five seconds. Callers chain setGoods and the listener and then
 * call build(), which fills the views and schedules the auto-dismiss. Tapping the goods card
 * dismisses after 20 ms and then forwards the goods identifiers to the listener.
 */
package com.welberex.live.popup;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.welberex.common.basepopup.BasePopup;
import com.welberex.common.bean.Goods2;
import com.welberex.live.R;
import com.welberex.live.databinding.PopupLiveExplainGoodsDetailBinding;

public class LiveExplainDetailPopup extends BasePopup<PopupLiveExplainGoodsDetailBinding> {

    private Goods2 goods;
    private OnExplainGoodsClickListener listener;

    public LiveExplainDetailPopup(Fragment fragment) {
        super(fragment);
        setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_live_explain_goods_detail;
    }

    @Override
    protected void initPopup() {

        binding.rlGoods.setOnClickListener(v -> {
            delayDismissWith(20, () -> {
                if (listener != null) {
                    // goods is read at tap time, so setGoods must have been called before the
                    // popup is shown.
                    listener.onExplainGoodsClick(goods.getIntId(),goods.getSort(),goods.getDetailUrl(),goods.getGoods_type(),goods.getjGoods(),goods.getjGoodsId());
                }
            });
        });
    }

    public LiveExplainDetailPopup setGoods(Goods2 goods) {
        this.goods = goods;
        return this;
    }

    public LiveExplainDetailPopup setOnExplainGoodsListener(OnExplainGoodsClickListener listener) {
        this.listener = listener;
        return this;
    }

    public LiveExplainDetailPopup build() {
        Glide.with(getContext()).load(goods.getImage())
                .placeholder(R.drawable.default_img80)
                .error(R.drawable.default_img80)
                .into(binding.iv);
        binding.tvName.setText(goods.getName());

        // For a price of 12.50 the text is "¥12.50". The currency sign at index 0 and the digits
        // after the dot ("50") are drawn at 76% size, while the integer part stays at full size.
        String priceStr = "¥" + goods.getPrice();
        SpannableString priceSpan = new SpannableString(priceStr);
        priceSpan.setSpan(new RelativeSizeSpan(0.76f), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        int startIndex = priceStr.indexOf(".");
        // If the price has no dot, only the currency sign is shrunk.
        if (startIndex != -1) {
            priceSpan.setSpan(new RelativeSizeSpan(0.76f), startIndex + 1, priceSpan.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        binding.tvPrice.setText(priceSpan);

        // The auto-dismiss is scheduled here, so the popup closes five seconds after build()
        // whether or not it was tapped.
        delayDismiss(5000);
        return this;
    }

    public interface OnExplainGoodsClickListener {
        void onExplainGoodsClick(int id,String sort,String detailUrl,String type, String j_goods, String j_goods_id);
    }
}
