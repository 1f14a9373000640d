/*
 * Shows a bottom-anchored popup that lists a live stream's goods and forwards per-item send and
 * buy taps, and the goods count, to listeners the caller sets. The constructor sizes the window
 * and inflates its layout, and the first list request goes out during construction. show() only
 * places the window; startAnim slides the content up and, unless mIsHigh, shrinks the anchor view.
 * dismiss() runs the reverse animation and removes the window only when that ends. The shared
 * mIsAnim flag blocks overlapping animations and list refreshes while one is running.
 */
package com.welberex.live.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.welberex.base.base.BaseObserver;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.common.bean.Goods2;
import com.welberex.common.utils.DensityUtils;
import com.welberex.common.utils.Utils;
import com.welberex.live.R;
import com.welberex.live.adapter.StreamExplainGoodsAdapter;
import com.welberex.live.bean.StreamGoodBean;
import com.welberex.network.RetrofitFactory;
import com.welberex.network.api.Api;
import com.welberex.network.bean.GetAdListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LiveExplainGoodsWindow extends PopupWindow implements StreamExplainGoodsAdapter.OnLeftClickListener, StreamExplainGoodsAdapter.OnRightClickListener, View.OnClickListener {

    /**
     * Length in milliseconds of both the enter and the exit animation.
     */
    private static final int DURATION_ANIM = 300;
    private Context context;
    private       OnSendClickListener   mSendListener;
    private       OnBuyClickListener    mBuyListener;
    private       OnGoodsNumListener    mGoodsNumListener;
    private       TextView              mTvGoodsNum;
    /**
     * Changes only when a list request succeeds, so a failed sort request leaves the current order
     * and label as they were.
     */
    private       boolean               mSortAsc = false;
    private       TextView              mTvSort;
    private RecyclerView         recyclerView;
    private View mAnimView;
    /**
     * Used both as the window height and as the distance the content slides, so the content moves
     * exactly one window height.
     */
    private       int                   mHeight;
    /**
     * True while an enter or exit animation runs; both animation methods return early while it is
     * set.
     */
    private       boolean               mIsAnim;
    private       StreamExplainGoodsAdapter mAdapter;

    private       RelativeLayout        mContainer;
    private       RelativeLayout        mLlLoading;
    private       String                mLiveId;
    /**
     * When true, the animations only slide the content and leave the anchor view's scale alone.
     */
    private       boolean               mIsHigh;
    private       boolean               mPlayback;
    private ScrollView containerSv;

    public LiveExplainGoodsWindow(Context context, View animView, String liveId, boolean isHigh, boolean playback) {
        super(context);
        this.context= context;
        mAnimView = animView;
        mLiveId = liveId;
        mIsHigh = isHigh;
        mPlayback = playback;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        // Takes the larger of nine sixteenths of the screen height and the dp_360 dimension in
        // pixels; for example, a 1600 px screen gives 900, and if dp_360 resolves to 1080 px the
        // height is 1080.
        mHeight = (int) Math.max(ScreenUtils.getScreenHeight() / 16d * 9d, context.getResources().getDimension(R.dimen.dp_360));

        setHeight(mHeight);
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        // Turns off the window's own transition, because the ValueAnimators in startAnim and
        // endAnim move the content instead.
        setAnimationStyle(0);
        // A non-null background lets outside touches dismiss the window on older platform
        // versions, and it stays transparent so only the inflated layout is visible.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_stream_explain_goods, null);
        setView(contentView);
        setContentView(contentView);

    }

    private void setView(View contentView) {

        // Goes through the overridden dismiss(), so closing also plays the exit animation.
        contentView.findViewById(R.id.iv_close).setOnClickListener(v -> {
            destroyBannerAd();
            dismiss();
        });

        mTvGoodsNum = contentView.findViewById(R.id.tv_goods_num);
        mTvSort = contentView.findViewById(R.id.tv_sort);
        containerSv = contentView.findViewById(R.id.container_sv);
        mTvSort.setOnClickListener(this);
        contentView.findViewById(R.id.iv_sort).setOnClickListener(this);

        recyclerView = contentView.findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(contentView.getContext()));
        mAdapter = new StreamExplainGoodsAdapter(false, mPlayback);
        View emptyView = LayoutInflater.from(contentView.getContext()).inflate(R.layout.recyclerview_empty_view, recyclerView, false);
        ((ImageView) emptyView.findViewById(R.id.iv_empty_image)).setImageResource(R.drawable.dialog_stream_explain_goods_empty_img);
        ((TextView) emptyView.findViewById(R.id.tv_content)).setText(Utils.getString(R.string.dialog_stream_explain_goods_empty_text));
        mAdapter.setEmptyView(emptyView);
        mContainer = contentView.findViewById(R.id.container);
        recyclerView.setAdapter(mAdapter);
        // The list does not do nested scrolling itself; it sits inside the container ScrollView.
        recyclerView.setNestedScrollingEnabled(false);
        mAdapter.setOnLeftClickListener(this);
        mAdapter.setOnRightClickListener(this);
        mLlLoading = contentView.findViewById(R.id.ll_loading);
        // mSortAsc starts false, so the first request sends "1".
        goodsListRequest(mSortAsc);
    }

    /**
     * Asks for the ad list, takes the status of the entry whose position is "zbj_gwdlb" and calls
     * loadBannerAd only when that status is "2".
     */
    private void getAdList() {
        Api getadlistApi = RetrofitFactory.getInstance().create(Api.class);
        getadlistApi.getAdList("type_device_key", "getAdList", "zbj_gwdlb", "1")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<GetAdListBean>() {
                    @Override
                    public void onSucceed(GetAdListBean data) {
                        String status = "";
                        // The loop does not break, so if several entries match, the last one's
                        // status wins.
                        for (int y = 0; y < data.getData().size(); y++) {
                            if (TextUtils.equals("zbj_gwdlb", data.getData().get(y).getPosition())) {
                                status = data.getData().get(y).getStatus();
                            }
                        }
                        if (!TextUtils.isEmpty(status) && TextUtils.equals("2", status)) {
                            loadBannerAd();
                        }
                    }
                });
    }

    private void loadBannerAd() {
        // Gets the screen width in pixels and converts it to dp.
        float density = DensityUtils.getScreenWidth(context);
        float densityWidth = DensityUtils.px2dp(context, density);
    }

    /**
     * Makes the request on the io scheduler and handles the result on the main thread; asc true
     * sends "2" and false sends "1".
     */
    private void goodsListRequest(boolean asc) {
        com.welberex.live.api.Api liveApi = RetrofitFactory.getInstance().create(com.welberex.live.api.Api.class);
        liveApi.getLiveGoodListNew("type_device_key", "live_goods_list_new",
                mLiveId, MMKVHelper.getUid(), asc ? "2" : "1")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<StreamGoodBean>((Activity) context) {
                    @Override
                    public void onSucceed(StreamGoodBean data) {
                        mTvGoodsNum.setText(Utils.getString(R.string.dialog_stream_explain_goods_num, data.getData().getGoods_num()));
                        // The requested order is stored only here, after success, so the toggle
                        // stays in step with what the list actually shows.
                        mSortAsc = asc;
                        // The label resource is picked opposite to the order just applied: the
                        // desc string when asc is true, the asc string otherwise.
                        mTvSort.setText(asc ? R.string.dialog_stream_explain_goods_desc : R.string.dialog_stream_explain_goods_asc);
                        mAdapter.setList(data.getData().getLive_goods_list());
                        if (mGoodsNumListener != null) {
                            mGoodsNumListener.onGoodsNum(data.getData().getGoods_num());
                        }
                    }
                });

    }

    public void setOnSendClickListener(OnSendClickListener listener) {
        mSendListener = listener;
    }

    public void setOnBuyClickListener(OnBuyClickListener listener) {
        mBuyListener = listener;
    }

    public void setOnGoodsNumListener(OnGoodsNumListener listener) {
        mGoodsNumListener = listener;
    }

    public void show() {
        if (Build.VERSION.SDK_INT < 24) {
            // Below API 24 the window is placed with a vertical offset of minus its own height
            // from the anchor; newer versions use the plain drop-down position.
            showAsDropDown(mAnimView, 0, -mHeight);
        } else {
            showAsDropDown(mAnimView);
        }
    }

    /**
     * Every dismissal, from the close button, an outside touch or back, goes through here, so the
     * exit animation always runs; the window itself is removed in realDismiss.
     */
    @Override
    public void dismiss() {
        endAnim();
    }

    private void realDismiss() {
        // Drops the anchor reference before the real dismissal, so the animation methods cannot
        // run again after this.
        mAnimView = null;
        super.dismiss();
    }

    public void startAnim() {
        if (mIsAnim) {
            return;
        }
        mIsAnim = true;
        View viewContainer = getContentView();
        // Starts the content one window height down, off the bottom edge, before the slide begins.
        viewContainer.setTranslationY(mHeight);
        View viewAnim = mAnimView;
        // A pivot at the top keeps the anchor's top edge fixed while it scales.
        viewAnim.setPivotY(0);
        float originHeight = viewAnim.getHeight();
        // For example, an anchor 2000 px tall with mHeight 1080 gives (2000-1080)/2000 = 0.46 and
        // diffScale 0.54, so the anchor shrinks to a 920 px height, the space left above the
        // popup.
        float originScale = (originHeight - mHeight) / originHeight;
        float diffScale = 1 - originScale;
        // Runs from 1 to 0: the translation goes from mHeight to 0 and the scale from 1 to
        // originScale.
        ValueAnimator anim = ValueAnimator.ofFloat(1, 0);
        anim.setDuration(DURATION_ANIM);
        anim.addUpdateListener(animation -> {
            float fraction = (float) animation.getAnimatedValue();
            viewContainer.setTranslationY(mHeight * fraction);
            if (!mIsHigh) {
                float scale = originScale + diffScale * fraction;
                viewAnim.setScaleX(scale);
                viewAnim.setScaleY(scale);
            }
        });
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mIsAnim = false;
            }
        });
        anim.start();
    }

    /**
     * Mirrors startAnim from 0 to 1; because of the mIsAnim guard, a dismiss during the enter
     * animation is ignored.
     */
    public void endAnim() {
        if (mIsAnim) {
            return;
        }
        mIsAnim = true;
        View viewContainer = getContentView();
        View viewAnim = mAnimView;
        viewAnim.setPivotY(0);
        float originHeight = viewAnim.getHeight();
        float originScale = (originHeight - mHeight) / originHeight;
        float diffScale = 1 - originScale;
        ValueAnimator anim = ValueAnimator.ofFloat(0, 1);
        anim.setDuration(DURATION_ANIM);
        anim.addUpdateListener(animation -> {
            float fraction = (float) animation.getAnimatedValue();
            viewContainer.setTranslationY(mHeight * fraction);
            if (!mIsHigh) {
                float scale = originScale + diffScale * fraction;
                viewAnim.setScaleX(scale);
                viewAnim.setScaleY(scale);
            }
        });
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mIsAnim = false;
                // The window is removed only after the slide-down finishes, so the content stays
                // visible while it animates out.
                realDismiss();
            }
        });
        anim.start();
    }

    public void refreshGoodsList() {
        // Refreshes only when no animation is running.
        if (!mIsAnim) {
            goodsListRequest(mSortAsc);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_sort || id == R.id.iv_sort) {
            // Asks for the opposite order; mSortAsc flips only when that response arrives.
            goodsListRequest(!mSortAsc);
        }
    }

    @Override
    public void onLeftClick(Goods2 goods) {
        if (mSendListener != null) {
            // Passes the item's sort string as the id.
            mSendListener.onSendClick(goods.getSort());
        }
    }

    @Override
    public void onRightClick(Goods2 goods) {
        if (mBuyListener != null) {
            mBuyListener.onBuyClick(goods.getIntId(), goods.getSort(), goods.getDetailUrl(), goods.getGoods_type(), goods.getjGoods(), goods.getjGoodsId());
        }
    }

    public interface OnSendClickListener {
        void onSendClick(String idSort);
    }

    public interface OnBuyClickListener {
        void onBuyClick(int id, String idSort, String url, String goodsType, String jGoods, String jGoodsId);
    }

    public interface OnGoodsNumListener {
        void onGoodsNum(String goodsNum);
    }

    /**
     * Called by the close button before dismissing.
     */
    public void destroyBannerAd() {
    }
}
