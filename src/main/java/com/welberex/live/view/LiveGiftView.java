/*
 * A gift cell that inflates its item layout into itself. setData fills the image, name and price,
 * and setSendState swaps the name label for the send label while the cell is selected.
 */
package com.welberex.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.welberex.live.R;

/**
 * 礼物
 */
public class LiveGiftView extends RelativeLayout {

    private ImageView mIv;
    private TextView mTvName;
    private TextView mTvPrice;
    private TextView mTvSend;

    public LiveGiftView(Context context) {
        this(context, null);
    }

    public LiveGiftView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveGiftView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setBackgroundResource(R.drawable.dialog_live_gift_item_bg);
        LayoutInflater.from(context).inflate(R.layout.item_dialog_live_gift_page_item, this);
        mIv = findViewById(R.id.iv);
        mTvName = findViewById(R.id.tv_name);
        mTvPrice = findViewById(R.id.tv_price);
        mTvSend = findViewById(R.id.tv_send);
    }

    /**
     * 设置内容
     */
    public void setData(String url, String name, String price) {
        // Glide shows the default image while loading and when the url fails to load.
        Glide.with(getContext()).load(url).placeholder(R.drawable.default_img80)
                .error(R.drawable.default_img80)
                .into(mIv);
        mTvName.setText(name);
        mTvPrice.setText(price);
    }

    /**
     * 设置送出状态
     */
    public void setSendState(boolean select) {
        // Acts only when the selected state changes. Selecting hides the name with GONE;
        // deselecting hides the send label with INVISIBLE, so that label keeps its space.
        if (isSelected() != select) {
            setSelected(select);
            if (select) {
                mTvName.setVisibility(GONE);
                mTvSend.setVisibility(VISIBLE);
            } else {
                mTvName.setVisibility(VISIBLE);
                mTvSend.setVisibility(INVISIBLE);
            }
        }
    }
}
