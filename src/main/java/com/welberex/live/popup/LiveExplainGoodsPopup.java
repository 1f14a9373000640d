/*
 * A transparent popup announcing goods under explanation. It shows the image, the name, the
 * current price, a struck-through original price and a countdown that closes the popup. build()
 * fills the views, shows the starting count and posts a main-thread tick each second, and each
 * tick lowers mCountdown and either redraws it or dismisses at zero. Tapping the goods card
 * dismisses after 50 ms and then forwards the goods identifiers to the listener. onDismiss removes
 * any pending tick, so no tick runs after the popup has closed.
 */
package com.welberex.live.popup;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.welberex.common.basepopup.BasePopup;
import com.welberex.common.bean.Goods2;
import com.welberex.common.utils.Utils;
import com.welberex.live.R;
import com.welberex.live.databinding.PopupLiveExplainGoodsBinding;

public class LiveExplainGoodsPopup extends BasePopup<PopupLiveExplainGoodsBinding> {

    private Goods2 goods2;
    private OnExplainGoodsClickListener listener;

    /**
     * Seconds remaining, which build() first shows as 5 and each tick decrements.
     */
    private int mCountdown = 5;
    /**
     * The handler is bound to the main looper, so ticks run on the UI thread and can update views
     * directly.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            // Starting from 5, the ticks at 1, 2, 3 and 4 seconds show 4, 3, 2 and 1. The fifth
            // tick brings the count to 0 and dismisses, so the popup stays for about five seconds.
            mCountdown -= 1;
            if (mCountdown > 0) {
                binding.tvCountdown.setText(Utils.getString(R.string.dialog_live_explain_goods_countdown, mCountdown));
                mHandler.postDelayed(this, 1000);
            } else {
                dismiss();
            }
        }
    };

    public LiveExplainGoodsPopup(Fragment fragment) {
        super(fragment);
        setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_live_explain_goods;
    }

    public LiveExplainGoodsPopup setGoods2(Goods2 goods2) {
        this.goods2 = goods2;
        return this;
    }

    public LiveExplainGoodsPopup setOnExplainGoodsListener(OnExplainGoodsClickListener listener) {
        this.listener = listener;
        return this;
    }

    public LiveExplainGoodsPopup build() {
        Glide.with(getContext()).load(goods2.getImage())
                .placeholder(R.drawable.default_img80)
                .error(R.drawable.default_img80)
                .into(binding.iv);
        binding.tvName.setText(goods2.getName());

        SpannableString priceSpan = new SpannableString("¥" + goods2.getPrice());
        priceSpan.setSpan(new RelativeSizeSpan(0.76f), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // The last two characters are shrunk without looking for the dot, for example the "90" of
        // "¥9.90".
        priceSpan.setSpan(new RelativeSizeSpan(0.76f), priceSpan.length() - 2,
                priceSpan.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.tvPrice.setText(priceSpan);

        SpannableString originalPriceSpan = new SpannableString("¥" + goods2.getOriginalPrice());
        // The whole original price, sign included, is struck through.
        originalPriceSpan.setSpan(new StrikethroughSpan(), 0, originalPriceSpan.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.tvOriginalPrice.setText(originalPriceSpan);

        binding.tvCountdown.setText(Utils.getString(R.string.dialog_live_explain_goods_countdown, mCountdown));
        // The first tick is posted one second out, because the text set just above already shows
        // the starting count.
        mHandler.postDelayed(countdownRunnable, 1000);

        return this;
    }

    @Override
    protected void initPopup() {

        binding.ivClose.setOnClickListener(v -> dismiss());

        binding.rlGoods.setOnClickListener(v -> {

            delayDismissWith(50, () -> {
                if (listener != null) {
                    listener.onExplainGoodsClick(goods2.getIntId(), goods2.getSort(), goods2.getDetailUrl(), goods2.getGoods_type(),
                            goods2.getjGoods(),goods2.getjGoodsId());
                }
            });
        });
    }

    @Override
    public void onDismiss() {
        // However the popup closes (icon, goods tap, outside tap, back), the countdown stops.
        mHandler.removeCallbacks(countdownRunnable);
        super.onDismiss();
    }

    public interface OnExplainGoodsClickListener {
        void onExplainGoodsClick(int goodsId,String sort,String detailUrl,String type, String j_goods, String j_platform_goods_id);
    }
}
