/*
 * Goods list for an explain dialog that works in two modes. In streamer mode (the default
 * constructor) the left button sends, and the right button shows explain status "0", "1" or "2",
 * marks finished items as selected and highlights the row being explained. In viewer mode the left
 * button requests and is hidden during playback, and the right button reads "buy". Price and
 * original price are built as spannable text, and both buttons pass the item to listeners that can
 * be set at any time.
 */
package com.welberex.live.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.common.bean.Goods2;
import com.welberex.common.utils.Utils;
import com.welberex.live.R;

/**
 *
 * 商品讲解列表相关适配器
 */

public class StreamExplainGoodsAdapter extends BaseQuickAdapter<Goods2, BaseViewHolder> {

    private OnLeftClickListener mLeftListener;
    private OnRightClickListener mRightListener;
    /**
     * True for the streamer side; it controls the labels and whether right-button taps are
     * filtered by status.
     */
    private boolean mIsStream;
    /**
     * Only used in viewer mode, where it hides the request button.
     */
    private boolean mPlayback;

    public StreamExplainGoodsAdapter() {
        this(true, false);
    }

    public StreamExplainGoodsAdapter(boolean isStream, boolean playback) {
        super(R.layout.item_dialog_stream_explain_goods);
        mIsStream = isStream;
        mPlayback = playback;
    }

    @Override
    protected void convert(BaseViewHolder helper, Goods2 item) {
        ImageView iv = helper.getView(R.id.iv);
        Glide.with(getContext()).load(item.getImage()).placeholder(R.drawable.default_img80)
                .error(R.drawable.default_img80).into(iv);
        helper.setText(R.id.tv_badge, item.getSort());
        TextView tvName = helper.getView(R.id.tv_name);
        tvName.setText(Utils.getGoodsTagString(item.getName(), item.getTagList()));
        SpannableString priceSpannableString = new SpannableString("¥" + item.getPrice());
        // The "¥" and the last two characters are shrunk to 76%. Example: price "99.00" becomes
        // "¥99.00", with spans on 0..1 ("¥") and 4..6 ("00").
        priceSpannableString.setSpan(new RelativeSizeSpan(0.76f), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // With an empty price the text is only "¥", so the start becomes -1, which setSpan
        // rejects.
        priceSpannableString.setSpan(new RelativeSizeSpan(0.76f), priceSpannableString.length() - 2,
                priceSpannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_price, priceSpannableString);
        // The whole original price, including "¥", is struck through.
        SpannableString originalPriceSpannableString = new SpannableString("¥" + item.getOriginalPrice());
        originalPriceSpannableString.setSpan(new StrikethroughSpan(), 0, originalPriceSpannableString.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_original_price, originalPriceSpannableString);
        // The left listener is read at click time, so it can be set after binding.
        helper.getView(R.id.tv_send).setOnClickListener(v -> {
            if (mLeftListener != null) {
                mLeftListener.onLeftClick(item);
            }
        });
        // Both branches install the same listener; the mIsStream check inside it is what decides
        // whether a tap is filtered.
        if (mIsStream) {
            helper.getView(R.id.tv_explain).setOnClickListener(v -> {
                if (mRightListener != null) {
                    if (mIsStream) {
                        // In streamer mode only items with status "0" reach the right listener;
                        // taps on items being explained or already explained are ignored.
                        if (!"0".equals(item.getExplainStatus())) {
                            return;
                        }
                    }
                    mRightListener.onRightClick(item);
                }
            });
        }else {
            helper.getView(R.id.tv_explain).setOnClickListener(v -> {
                if (mRightListener != null) {
                    if (mIsStream) {
                        if (!"0".equals(item.getExplainStatus())) {
                            return;
                        }
                    }
                    mRightListener.onRightClick(item);
                }
            });
        }
        TextView tvExplain = helper.getView(R.id.tv_explain);
        if (mIsStream) {
            //0-默认状态 1-开始讲解 2-结束讲解
            helper.setText(R.id.tv_send, R.string.dialog_stream_explain_goods_send);
            String status = item.getExplainStatus();//是否正在讲解的状态
            // Selected state marks finished ("2") items; the texts below map "1" to explaining,
            // "2" to explained and anything else to explain.
            tvExplain.setSelected("2".equals(status));
            if ("1".equals(status)) {
                tvExplain.setText(R.string.dialog_stream_explain_goods_explaining);
            } else if ("2".equals(status)) {
                tvExplain.setText(R.string.dialog_stream_explain_goods_explained);
            } else {
                tvExplain.setText(R.string.dialog_stream_explain_goods_explain);
            }
            // Only the item with status "1" gets the highlight background; every other row is set
            // back to white so a recycled row loses it.
            if ("1".equals(status)) {
                helper.itemView.setBackgroundResource(R.color.dialog_stream_explain_goods_bg_select_color);
            } else {
                helper.itemView.setBackgroundResource(R.color.color_white);
            }
        } else {
            helper.setText(R.id.tv_send, R.string.dialog_stream_explain_goods_request);
            // A playback viewer sees no request button; a live viewer does.
            helper.setVisible(R.id.tv_send, !mPlayback);
            tvExplain.setText(R.string.dialog_stream_explain_goods_buy);
        }
    }

    public void setOnLeftClickListener(OnLeftClickListener leftClickListener) {
        mLeftListener = leftClickListener;
    }

    public void setOnRightClickListener(OnRightClickListener rightClickListener) {
        mRightListener = rightClickListener;
    }

    public interface OnLeftClickListener {
        void onLeftClick(Goods2 goods);
    }

    public interface OnRightClickListener {
        void onRightClick(Goods2 goods);
    }
}
