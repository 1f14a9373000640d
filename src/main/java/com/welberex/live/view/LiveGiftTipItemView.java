/*
 * Shows one gift tip row: sender avatar, name, message text, gift icon and count. Two animation
 * sets are built once and reused: the in set slides from one width to the left while fading in
 * over 500 ms, and the out set slides one width to the left while fading out over 300 ms.
 * setFirstData binds and slides in, setNextData slides out and then binds and slides in,
 * setSameData rebinds and pulses the count, and setEmpty only slides out. Both sets keep their end
 * state, so after sliding out the row stays hidden until the next slide-in.
 */
package com.welberex.live.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.welberex.common.utils.Utils;
import com.welberex.live.R;
import com.welberex.live.bean.live.LiveImMessage;
import com.welberex.live.config.SimpleAnimationListener;

public class LiveGiftTipItemView extends RelativeLayout {

    private final ImageView            mIv;
    private final MaxWidthTextView mTvName;
    private final TextView             mTvInfo;
    private final ImageView            mIvGift;
    private final TextView             mTvNum;
    private final AnimationSet         mInAnimation;
    private final AnimationSet         mOutAnimation;

    public LiveGiftTipItemView(Context context) {
        this(context, null);
    }

    public LiveGiftTipItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveGiftTipItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Adds a 10 dp start padding before the layout is inflated into this view.
        setPaddingRelative(Utils.getDimensionPixelSize(R.dimen.dp_10), 0, 0, 0);
        LayoutInflater.from(context).inflate(R.layout.layout_live_detail_gift_tip, this);
        mIv = findViewById(R.id.iv);
        mTvName = findViewById(R.id.tv_name);
        mTvInfo = findViewById(R.id.tv_info);
        mIvGift = findViewById(R.id.iv_gift);
        mTvNum = findViewById(R.id.tv_num);

        // Moves from minus one of its own widths to its resting place, so it enters from the left
        // edge.
        TranslateAnimation inTranslateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, -1,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
        AlphaAnimation inAlphaAnimation = new AlphaAnimation(0.2f, 1.0f);
        // With true, the children share the set's interpolator, and the duration set on the set
        // below applies to both children.
        mInAnimation = new AnimationSet(true);
        mInAnimation.addAnimation(inTranslateAnimation);
        mInAnimation.addAnimation(inAlphaAnimation);
        // Keeps the view at the animation's end position and alpha after it finishes.
        mInAnimation.setFillAfter(true);
        mInAnimation.setDuration(500);

        TranslateAnimation outTranslateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, -1, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
        AlphaAnimation outAlphaAnimation = new AlphaAnimation(1.0f, 0.1f);
        mOutAnimation = new AnimationSet(true);
        mOutAnimation.addAnimation(outTranslateAnimation);
        mOutAnimation.addAnimation(outAlphaAnimation);
        mOutAnimation.setFillAfter(true);
        mOutAnimation.setDuration(300);
    }

    public void setData(LiveImMessage message) {
        Glide.with(mIv)
                .load(message.getHead_image())
                .placeholder(R.drawable.default_img80)
                .error(R.drawable.default_img80)
                .into(mIv);
        mTvName.setCustomText(message.getUsername());
        mTvInfo.setText(message.getMesstext());
        Glide.with(mIvGift)
                .load(message.getGift_icon())
                .placeholder(R.drawable.default_img80)
                .error(R.drawable.default_img80)
                .into(mIvGift);
        // The count is an int, turned into a string so setText shows the number and does not treat
        // it as a resource id.
        mTvNum.setText(String.valueOf(message.getGift_batter_num()));
    }

    public void setFirstData(LiveImMessage message) {
        setData(message);
        setVisibility(View.VISIBLE);
        mInAnimation.setAnimationListener(null);
        startAnimation(mInAnimation);
    }

    public void setNextData(LiveImMessage message) {
        // The listener on the shared out set is replaced on each call, so if calls overlap, only
        // the latest message is bound when the slide-out ends.
        mOutAnimation.setAnimationListener(new SimpleAnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                setData(message);
                mInAnimation.setAnimationListener(null);
                startAnimation(mInAnimation);
            }
        });
        startAnimation(mOutAnimation);
    }

    public void setSameData(LiveImMessage message) {
        setData(message);
        // A pivot at the bottom-left corner makes the count grow upward and to the right from its
        // baseline corner.
        mTvNum.setPivotX(0);
        mTvNum.setPivotY(mTvNum.getHeight());
        // Scales from 1 to 1.5 and back to 1 over 450 ms.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(1f, 1.5f, 1f);
        valueAnimator.addUpdateListener(animation -> {
            float fraction = (float) animation.getAnimatedValue();
            mTvNum.setScaleX(fraction);
            mTvNum.setScaleY(fraction);
        });
        valueAnimator.setDuration(450);
        valueAnimator.start();
    }

    public void setEmpty() {
        // Clears any listener left by setNextData, so this slide-out does not bind a message and
        // slide back in.
        mOutAnimation.setAnimationListener(null);
        startAnimation(mOutAnimation);
    }
}
