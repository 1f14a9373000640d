/*
 * Hosts a content view inside a card in a free-floating window, and moves that window by rewriting
 * the shared WindowManager.LayoutParams and calling updateViewLayout. A touch that moves no more
 * than the touch slop counts as a tap: it closes the float window, posts StopLiveEvent and opens
 * the live screen for room_id. Any larger drag, once released, animates the window to the nearest
 * horizontal edge and inside the vertical margins. setParams must be called before any touch,
 * because the drag and anchor code read mParams without a null check. isAnchoring blocks touches
 * while the animation runs, and isShowing decides whether the animation keeps updating the window.
 */
package com.welberex.live.utils;

import android.content.Context;
import android.graphics.Point;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import com.welberex.base.router.ARouterUtils;
import com.welberex.common.event.StopLiveEvent;
import com.welberex.common.utils.Utils;
import com.welberex.live.R;

import org.greenrobot.eventbus.EventBus;

public class DragFloatView extends FrameLayout {

    /**
     * Raw screen position at ACTION_DOWN, kept only to measure how far the whole gesture moved
     * when ACTION_UP arrives.
     */
    private float xDownInScreen;
    private float yDownInScreen;
    /**
     * Latest raw screen position of the finger, set at DOWN and at every MOVE.
     */
    private float xInScreen;
    private float yInScreen;
    /**
     * Finger offset inside this view at DOWN; updateViewPosition subtracts it so the window keeps
     * the same spot under the finger while dragging.
     */
    private float xInView;
    private float yInView;

    private CardView mCardView;

    /**
     * True from anchorToSide until AnchorAnimRunnable finishes; during that time onTouchEvent
     * consumes and ignores every event.
     */
    private boolean isAnchoring = false;

    /**
     * Read on each animation frame: while false, the anchor animation stops at its next frame
     * without updating the window.
     */
    private boolean isShowing = false;

    private OnMuteClickListener listener;

    private WindowManager mWindowManager = null;

    private String room_id;

    public DragFloatView(Context context,String room_id) {
        super(context);
        this.room_id = room_id;
        initView();
    }

    private void initView(){
        mWindowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_live_float_window, this);
        mCardView = findViewById(R.id.card_view);
        // The close button calls setMute on the listener, if one is set, before the window is
        // dismissed.
        findViewById(R.id.iv_close).setOnClickListener(view -> {
            if(null != listener){
                listener.setMute();
            }
            FloatWindowManager.getInstance().dismissWindow();
        });
    }

    public void setListener(OnMuteClickListener listener) {
        this.listener = listener;
    }

    /**
     * Shared with WindowManager and changed in place by dragging and by the anchor animation; it
     * stays null until setParams is called.
     */
    private WindowManager.LayoutParams mParams = null;

    public void setParams(WindowManager.LayoutParams params){
        this.mParams = params;
    }

    /**
     * 设置是否在显示区域
     * @param isShowing 是否在显示区域
     */
    public void setIsShowing(boolean isShowing){
        this.isShowing = isShowing;
    }

    /**
     * 添加悬浮view
     *
     * @param view view
     */
    public void addContentView(View view, boolean isHigh) {
        // A view can have only one parent, so it is detached first; adding a view that still has a
        // parent throws IllegalStateException.
        ViewParent viewParent = view.getParent();
        if (viewParent != null) {
            ((ViewGroup) viewParent).removeView(view);
        }
        // With the child neither focusable nor clickable it does not consume touches, so they
        // reach this view's onTouchEvent for dragging and tapping.
        view.setFocusable(false);
        view.setClickable(false);
        FrameLayout.LayoutParams layoutParams;
        if (isHigh) {
            // The content gets a centered 16:9 box; if dp_94 resolved to 282px, the height would
            // be 282 / 16 * 9 = 158.625, truncated to 158.
            int width = Utils.getDimensionPixelSize(R.dimen.dp_94);
            layoutParams = new FrameLayout.LayoutParams(width, (int) ((float) width / 16 * 9));
            layoutParams.gravity = Gravity.CENTER;
        } else {
            layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }
        mCardView.addView(view, layoutParams);
    }

    public void removeContentView() {
        mCardView.removeAllViews();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isAnchoring) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //初始位置
                xInView = event.getX();
                yInView = event.getY();

                // xInScreen and yInScreen are reset together with the down point, so a tap with no
                // MOVE events compares as zero movement.
                xDownInScreen = event.getRawX();
                yDownInScreen = event.getRawY();
                xInScreen = event.getRawX();
                yInScreen = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                xInScreen = event.getRawX();
                yInScreen = event.getRawY();
                updateViewPosition();
                break;
            // Movement is measured from DOWN to the last MOVE position, not to the UP position.
            // With a slop of 24px, moving 10px on x and 30px on y counts as a drag.
            case MotionEvent.ACTION_UP:
                //改变后的位置
                if (Math.abs(xDownInScreen - xInScreen) <= ViewConfiguration.get(getContext()).getScaledTouchSlop()
                        && Math.abs(yDownInScreen - yInScreen) <= ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    //单击：关闭悬浮窗并回到直播间
                    FloatWindowManager.getInstance().dismissWindow();
                    // Runs after dismissWindow, so the float window is gone before the event goes
                    // out and the live screen for room_id is opened.
                    EventBus.getDefault().post(new StopLiveEvent());
                    ARouterUtils.startLiveActivity(room_id,"");
                } else {
                    anchorToSide();
                }
                break;
            default:
                break;
        }
        // Returning true for every action keeps this view receiving the rest of the gesture after
        // DOWN.
        return true;
    }

    /**
     * 停靠
     */
    private void anchorToSide() {
        isAnchoring = true;
        Point point = new Point();
        // getRealSize gives the full display size, including system bars, so edge positions are
        // measured against the whole screen.
        mWindowManager.getDefaultDisplay().getRealSize(point);
        int screenHeight = point.y;
        int screenWidth = point.x;

        // finalX and finalY are offsets from the current position, not absolute coordinates; the
        // window's center decides which side it goes to.
        int xCenterInScreen = mParams.x + this.getWidth() / 2;
        int dp_7 = Utils.getDimensionPixelSize(R.dimen.dp_7);
        // For example, on a 1080px screen with a 300px-wide window at x=600, the center is 750,
        // which is past 540, so finalX = 1080 - 600 - 300 - dp_7; if dp_7 were 21px, that is 159.
        int finalX = xCenterInScreen <= screenWidth / 2 ? dp_7 - mParams.x
                : screenWidth - mParams.x - this.getWidth() - dp_7;

        int yMargin = Utils.getDimensionPixelSize(R.dimen.dp_25);
        int finalY;
        // The window is pushed down if its top is above yMargin, pulled up if its bottom is within
        // yMargin of the screen bottom, and otherwise left where it is vertically.
        if (mParams.y < yMargin) {
            finalY = yMargin - mParams.y;
        } else if (mParams.y + this.getHeight() + yMargin >= screenHeight) {
            finalY = screenHeight - yMargin - mParams.y - this.getHeight();
        } else {
            finalY = 0;
        }

        int anchorAnimTime;
        // The duration scales with the larger move: a move of the full width takes 600ms and a
        // move of the full height takes 900ms. A 159px move on a 1080px screen gives 88ms.
        // Negative offsets give negative values, hence the Math.abs when posting.
        if (Math.abs(finalX) > Math.abs(finalY)) {
            //x轴移动距离大于y轴
            anchorAnimTime = (int) ((float) finalX / screenWidth * 600);
        } else {
            anchorAnimTime = (int) ((float) finalY / screenHeight * 900);
        }
        // When both offsets are 0 the duration is 0, and the first run goes straight to the
        // finishing branch, so the progress division in run is never reached.
        post(new AnchorAnimRunnable(Math.abs(anchorAnimTime), finalX, finalY, System.currentTimeMillis()));
    }

    private class AnchorAnimRunnable implements Runnable {

        private long currentStartTime;
        private Interpolator interpolator;
        private int animTime;
        private int xDistance;
        private int yDistance;

        private int startX;
        private int startY;

        /**
         * The start position is read from mParams when the runnable is built, so every frame is
         * measured from where the window was when anchoring began.
         */
        AnchorAnimRunnable(int animTime, int xDistance, int yDistance, long currentStartTime) {
            this.animTime = animTime;
            this.currentStartTime = currentStartTime;
            interpolator = new AccelerateDecelerateInterpolator();
            this.xDistance = xDistance;
            this.yDistance = yDistance;
            this.startX = mParams.x;
            this.startY = mParams.y;
        }

        @Override
        public void run() {
            // When the time is up, the window snaps to the exact target, because the truncated
            // offsets from earlier frames can fall short by a pixel. Touches are then accepted
            // again.
            if (System.currentTimeMillis() >= currentStartTime + animTime) {
                if (mParams.x != startX + xDistance ||
                        mParams.y != startY + yDistance) {
                    mParams.x = startX + xDistance;
                    mParams.y = startY + yDistance;
                    mWindowManager.updateViewLayout(DragFloatView.this, mParams);
                }
                isAnchoring = false;
                return;
            }
            // Elapsed time as a fraction of animTime, shaped by the accelerate-decelerate curve,
            // so the window starts slowly, speeds up, then slows near the edge.
            float factor = interpolator.getInterpolation((float) (System.currentTimeMillis() - currentStartTime) / animTime);
            int offsetX = (int) (xDistance * factor);
            int offsetY = (int) (yDistance * factor);
            mParams.x = startX + offsetX;
            mParams.y = startY + offsetY;

            // When not showing, params are advanced but the window is not updated, no further
            // frame is posted and anchoring ends.
            if(!isShowing) {
                isAnchoring = false;
                return;
            }

            mWindowManager.updateViewLayout(DragFloatView.this, mParams);
            // The next frame is scheduled about 16ms later, roughly 60 frames per second, until
            // the time check ends it.
            postDelayed(this, 16);
        }
    }

    /**
     * 更新位置
     */
    private void updateViewPosition() {
        //更新浮动窗口位置参数
        mParams.x = (int) (xInScreen - xInView);
        // The window origin is the finger's raw position minus the offset it grabbed at; a finger
        // at (500, 900) that grabbed the view 40px and 30px in puts the window at (460, 870).
        mParams.y = (int) (yInScreen - yInView);
        //手指移动的时候更新小悬浮窗的位置
        mWindowManager.updateViewLayout(DragFloatView.this, mParams);
    }

    /**
     * Implemented by the owner of the float window; its setMute is called from the close button
     * just before the window is dismissed.
     */
    public interface OnMuteClickListener{
         void setMute();
    }
}
