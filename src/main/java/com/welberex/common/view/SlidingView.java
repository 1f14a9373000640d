/*
 * A RelativeLayout that holds a main layout at child 0 and a left menu at child 1. The menu is
 * sized to the screen width minus a right margin and hidden by translating it left by its full
 * width. Horizontal drags move the menu with the finger. On release it snaps fully open
 * (translation 0) or closed (minus its width), depending on how much of it is visible. open, close
 * and toggle set the same translations and track isOpen.
 */
package com.welberex.common.view;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.welberex.network.utils.LogUtils;

public class SlidingView extends RelativeLayout {
    private static final String TAG = "SlidingView";

    // 屏幕宽高
    private int mScreenWidth;
    private int mScreenHeight;

    // 手指点下屏幕时的坐标
    private Point mStartPoint ;

    // 手指滑动时的坐标
    private Point mStopPoint;

    // 手指移动的距离
    private int dx;

    // 菜单的状态
    private boolean isOpen;

    // 按下时 mLeftLayout 在屏幕上的位置
    private int[] location;

    // mMainLayout
    private ViewGroup mMainLayout;

    // mLeftLayout
    private ViewGroup mLeftLayout;

    // mLeftLayout 的宽度
    private int mLeftLayoutWidth;

    // mLeftLayout 与屏幕右侧的距离
    private int mLeftLayoutMarginRight = 200;

    // 上下文对象
    private Context mContext;

    public SlidingView(Context context) {
        this(context, null);
    }

    public SlidingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context){
        mContext = context;
        mStartPoint= new Point();
        mStopPoint=new Point();
        getScreenWidthAndHeight();
    }

    private void getScreenWidthAndHeight(){
        // Screen size comes from the default display's metrics in pixels. It is read once at
        // construction and not refreshed.
        WindowManager wm=(WindowManager)mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics=new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        mScreenWidth = outMetrics.widthPixels;
        mScreenHeight = outMetrics.heightPixels;
        LogUtils.e("----TAG","mScreenWidth="+mScreenWidth+"mScreenHeight="+mScreenHeight);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 两个子 View：主界面和菜单，这里动态设置宽度，mLeftLayout与右侧留出 mLeftLayoutMarginRight 的距离
        mMainLayout = (ViewGroup)getChildAt(0);
        // Needs at least two children, both ViewGroups, or the casts fail. With a 1080 px screen
        // and the 200 px margin, the menu width is 880.
        mLeftLayout = (ViewGroup)getChildAt(1);
        mLeftLayoutWidth = mScreenWidth - mLeftLayoutMarginRight;
        // Widths go into the layout params before super.onMeasure, so this measure pass already
        // uses them.
        mLeftLayout.getLayoutParams().width = mLeftLayoutWidth;
        mMainLayout.getLayoutParams().width = mScreenWidth;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // On a changed layout, the menu is moved back off-screen by its own width.
        if (changed){
            // 让 mLeftLayout 移出屏幕，不显示出来
            mLeftLayout.setTranslationX(-mLeftLayoutWidth);
        }
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()){
            // Records the down x and the menu's on-screen x; MOVE compares against these to tell a
            // drag that started closed from one that started open.
            case MotionEvent.ACTION_DOWN:
                mStartPoint.x = (int)event.getX();
                mStartPoint.y = (int)event.getY();

                location = new int[2];
                mLeftLayout.getLocationOnScreen(location);
                break;
            case MotionEvent.ACTION_MOVE:
                mStopPoint.x = (int)event.getX();
                mStopPoint.y = (int) event.getY();

                // 手指移动距离
                dx = mStopPoint.x - mStartPoint.x;

                int[] value = new int[2];
                mLeftLayout.getLocationOnScreen(value);

                // A rightward drag moves the menu only when its recorded down position equals
                // -(mLeftLayoutWidth-1). The translation is -width + dx, so 300 px with width 880
                // gives -580; past the full width it clamps to 0.
                if(dx > 0){
                    if(location[0] == -(mLeftLayoutWidth-1)){
                        if(dx<mLeftLayoutWidth && value[0]>=-mLeftLayoutWidth){
                            setViewSlidingWidth(mLeftLayout, -mLeftLayoutWidth + dx);
                        }else{
                            setViewSlidingWidth(mLeftLayout, 0);
                        }
                    }
                }else{
                    // A leftward drag that started with the menu at x 0 follows the finger at
                    // translation dx, clamped at -width, which is fully hidden.
                    if(location[0] == 0){
                        if(-dx<mLeftLayoutWidth){
                            setViewSlidingWidth(mLeftLayout, dx);
                        }else{
                            setViewSlidingWidth(mLeftLayout, -mLeftLayoutWidth);
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                int[] location = new int[2];
                mLeftLayout.getLocationOnScreen(location);
                // location[0]+width is the visible part of the menu. With width 880, 400 visible
                // (below 440) closes and 500 opens.
                if(location[0]+mLeftLayoutWidth < mLeftLayoutWidth/2){
                    close();
                }else{
                    open();
                }
                break;
        }
        // Consumes every event so the gesture keeps arriving after ACTION_DOWN.
        return true;
    }

    /**
     * 设置左侧滑动菜单View的水平平移距离
     * @param view 要平移的View
     * @param width 水平平移距离
     */
    private void setViewSlidingWidth(View view, int width){
        view.setTranslationX(width);
    }

    /** 切换滑动菜单状态：打开 <-> 关闭 */
    public void toggle() {
        // Uses isOpen, which open and close also set when a drag is released.
        if (isOpen) {
            close();
        } else {
            open();
        }
    }

    public void open(){
        isOpen = true;
        setViewSlidingWidth(mLeftLayout, 0);
    }

    public void close(){
        isOpen = false;
        setViewSlidingWidth(mLeftLayout, -mLeftLayoutWidth);
    }
}
