/*
 * Shows gift messages in two stacked tip rows, each with its own waiting queue, current message
 * and main-thread runnable. handleGiftMessage routes each message. A message that continues a
 * combo (same member and gift, combo count exactly one higher) joins the row holding its
 * predecessor; any other message takes an idle row or else the shorter queue. Each row's runnable
 * pops the next queued message, shows it, reports its effect to the listener and reschedules
 * itself. When the queue is empty, the runnable clears the row and marks it idle. Detaching from
 * the window cancels both runnables and drops all state.
 */
package com.welberex.live.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.welberex.common.utils.Utils;
import com.welberex.live.R;
import com.welberex.live.bean.live.LiveImMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class LiveGiftTipView extends LinearLayout {

    /**
     * How long a row holds a message when the next queued message does not continue it; also the
     * delay before the first tick after a row starts.
     */
    private static final int DELAY_SHOW_GIFT = 3000;

    /**
     * Tick spacing for combo steps: 500 ms between consecutive counts, doubled to 1000 ms when the
     * shown message started a new combo.
     */
    private static final int DELAY_SHOW_SAME_GIFT = 500;

    private final LiveGiftTipItemView mView1;
    private final LiveGiftTipItemView mView2;
    private final Handler mHandler;

    /**
     * A null current message marks its row as idle; handleGiftMessage and the runnables both rely
     * on this.
     */
    private LiveImMessage mCurrentMessage1;
    private LiveImMessage mCurrentMessage2;
    /**
     * FIFO queue of messages waiting for row 1; combo continuations are inserted mid-list right
     * after their predecessor.
     */
    private final List<LiveImMessage> mMessageList1;
    private final List<LiveImMessage> mMessageList2;

    public LiveGiftTipView(Context context) {
        this(context, null);
    }

    public LiveGiftTipView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveGiftTipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Bound to the main looper so the runnables update the item views on the UI thread.
        mHandler = new Handler(Looper.getMainLooper());
        mMessageList1 = new ArrayList<>();
        mMessageList2 = new ArrayList<>();
        int height = Utils.getDimensionPixelSize(R.dimen.dp_45);
        int bottomMargin = Utils.getDimensionPixelSize(R.dimen.dp_10);
        mView1 = new LiveGiftTipItemView(context);
        mView1.setVisibility(INVISIBLE);
        LayoutParams params1 = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
        params1.bottomMargin = bottomMargin;
        addView(mView1, params1);
        mView2 = new LiveGiftTipItemView(context);
        mView2.setVisibility(INVISIBLE);
        LayoutParams params2 = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
        params2.bottomMargin = bottomMargin;
        addView(mView2, params2);
    }

    private final Runnable mGift1Runnable = new Runnable() {
        @Override
        public void run() {
            // The queue is drained at tick time, so the row is cleared and marked idle, and the
            // next message re-enters through setFirstData.
            if (mMessageList1.isEmpty()) {
                mView1.setEmpty();
                mCurrentMessage1 = null;
            } else {
                //  要播放的数据model
                LiveImMessage nextMessage = mMessageList1.remove(0);
                //  当前的数据model与要播放的数据model是否相同
                boolean sameGift = sameGift(nextMessage, mCurrentMessage1);
                if (sameGift) {
                    mView1.setSameData(nextMessage);
                } else {
                    mView1.setNextData(nextMessage);
                }
                mCurrentMessage1 = nextMessage;
                notifyGift(nextMessage);

                LiveImMessage temp;
                if (mMessageList1.isEmpty()) {
                    temp = null;
                } else {
                    //  相同礼物的处理 与上一个相同的
                    temp = mMessageList1.get(0);
                }
                // Picks the delay. Example: A#2 shown as a continuation with A#3 queued next gives
                // 500 ms. A#2 shown as a fresh gift with A#3 next gives 1000 ms. Any other next
                // message, or none (temp null), gives 3000 ms.
                boolean sameNext = sameGift(temp, mCurrentMessage1);
                if (sameNext) {
                    if (sameGift) {
                        mHandler.postDelayed(this, DELAY_SHOW_SAME_GIFT);
                    } else {
                        mHandler.postDelayed(this, DELAY_SHOW_SAME_GIFT * 2);
                    }
                } else {
                    mHandler.postDelayed(this, DELAY_SHOW_GIFT);
                }
            }
        }
    };

    /**
     * Same tick logic as row 1, applied to row 2's queue, view and current message.
     */
    private final Runnable mGift2Runnable = new Runnable() {
        @Override
        public void run() {
            if (mMessageList2.isEmpty()) {
                mView2.setEmpty();
                mCurrentMessage2 = null;
            } else {
                LiveImMessage nextMessage = mMessageList2.remove(0);
                boolean sameGift = sameGift(nextMessage, mCurrentMessage2);
                if (sameGift) {
                    mView2.setSameData(nextMessage);
                } else {
                    mView2.setNextData(nextMessage);
                }
                mCurrentMessage2 = nextMessage;
                notifyGift(nextMessage);
                LiveImMessage temp;
                if (mMessageList2.isEmpty()) {
                    temp = null;
                } else {
                    temp = mMessageList2.get(0);
                }
                boolean sameNext = sameGift(temp, mCurrentMessage2);
                if (sameNext) {
                    if (sameGift) {
                        mHandler.postDelayed(this, DELAY_SHOW_SAME_GIFT);
                    } else {
                        mHandler.postDelayed(this, DELAY_SHOW_SAME_GIFT * 2);
                    }
                } else {
                    mHandler.postDelayed(this, DELAY_SHOW_GIFT);
                }
            }
        }
    };

    public void handleGiftMessage(LiveImMessage message) {
        boolean hasCurrentMessage1 = mCurrentMessage1 != null;
        boolean hasCurrentMessage2 = mCurrentMessage2 != null;
        // Row 1 is checked first, so when both rows could take the continuation, row 1 gets it.
        if (hasCurrentMessage1) {
            // This message follows a queued one, so it goes right behind it and the pending
            // schedule is kept. Rescheduling here could skip ahead of earlier queued counts.
            int index1 = indexOfSameGift(mMessageList1, message);
            if (index1 >= 0) {
                // Example: with queue [B#1, A#2, C#1], message A#3 finds index 1, so it lands at
                // index 2, ahead of C#1.
                mMessageList1.add(index1 + 1, message);
                return;
            } else if (sameGift(message, mCurrentMessage1)) {
                mMessageList1.add(0, message);
                mHandler.removeCallbacks(mGift1Runnable);
                mHandler.postDelayed(mGift1Runnable, DELAY_SHOW_SAME_GIFT);
                return;
            }
        }
        if (hasCurrentMessage2) {
            int index2 = indexOfSameGift(mMessageList2, message);
            if (index2 >= 0) {
                mMessageList2.add(index2 + 1, message);
                return;
            } else if (sameGift(message, mCurrentMessage2)) {
                mMessageList2.add(0, message);
                mHandler.removeCallbacks(mGift2Runnable);
                mHandler.postDelayed(mGift2Runnable, DELAY_SHOW_SAME_GIFT);
                return;
            }
        }
        // With no combo match, an idle row shows the message at once, row 1 preferred, and its
        // first tick follows after 3000 ms.
        if (!hasCurrentMessage1) {
            mView1.setFirstData(message);
            mCurrentMessage1 = message;
            notifyGift(message);
            mHandler.postDelayed(mGift1Runnable, DELAY_SHOW_GIFT);
        } else if (!hasCurrentMessage2) {
            mView2.setFirstData(message);
            mCurrentMessage2 = message;
            notifyGift(message);
            mHandler.postDelayed(mGift2Runnable, DELAY_SHOW_GIFT);
        } else {
            // With both rows busy, the message goes to the shorter queue; ties go to row 1.
            if (mMessageList1.size() > mMessageList2.size()) {
                mMessageList2.add(message);
            } else {
                mMessageList1.add(message);
            }
        }
    }

    /**
     * Argument order matters: messageNext must be the later message. Example with equal member and
     * gift ids: count 5 after 4 matches, but 6 after 4 or 4 after 4 does not. A null on either
     * side never matches.
     */
    private boolean sameGift(LiveImMessage messageNext, LiveImMessage messageCurrent) {
        if (messageNext == null || messageCurrent == null) {
            return false;
        }
        return Objects.equals(messageNext.getMember_id(), messageCurrent.getMember_id()) &&
                Objects.equals(messageNext.getGift_id(), messageCurrent.getGift_id()) &&
                messageNext.getGift_batter_num() - messageCurrent.getGift_batter_num() == 1;
    }

    /**
     * The index of the queued message this one directly follows, searching from the newest entry;
     * -1 if there is none.
     */
    private int indexOfSameGift(List<LiveImMessage> messages, LiveImMessage model) {
        // Searching newest first means that, with repeated entries, the latest candidate
        // predecessor is found.
        for (int i = messages.size() - 1; i >= 0; i--) {
            boolean sameGift = sameGift(model, messages.get(i));
            if (sameGift) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removing the callbacks stops the runnables firing on a detached view. Clearing the
        // fields makes a later reattach start with both rows idle.
        mHandler.removeCallbacks(mGift1Runnable);
        mHandler.removeCallbacks(mGift2Runnable);
        mView1.setVisibility(INVISIBLE);
        mView2.setVisibility(INVISIBLE);
        mCurrentMessage1 = null;
        mCurrentMessage2 = null;
        mMessageList1.clear();
        mMessageList2.clear();
    }

    private OnPlayGiftListener mListener;

    public interface OnPlayGiftListener {
        void onPlayGift(String path);
    }

    public void setOnPlayGiftListener(OnPlayGiftListener listener) {
        mListener = listener;
    }

    /**
     * Only messages with a non-empty effect path reach the listener. It is called without a null
     * check, so setOnPlayGiftListener must run before such a message arrives.
     */
    private void notifyGift(LiveImMessage message) {
        String gif = message.getGift_effects();
        if (!TextUtils.isEmpty(gif)) {
            mListener.onPlayGift(gif);
        }
    }
}
