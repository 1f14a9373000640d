/*
 * Cycles a ViewSwitcher through a list of OpenHelperBean entries, writing the next entry's text
 * into the hidden child and then sliding it in. A static Handler with a weak reference reposts
 * message 0 after each switch, so switching repeats every loopTime milliseconds until stopLooping.
 * addView must come before upDataListAndView, because getCurrentView is null until the factory has
 * made the children. Clicks report the index of the entry shown in that child.
 */
package com.welberex.task.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.welberex.task.R;
import com.welberex.task.bean.OpenHelperBean;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 轮询的文字逻辑
 */
public class CarouselView extends ViewSwitcher{
    private int mCutItem;
    private int loopTime;
    private MyHandler myHandler;
    private ArrayList<OpenHelperBean> listString;

    public CarouselView(Context context) {
        this(context,null);
    }

    public CarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initData();
        initAnimation();
    }

    private void initData() {
        listString = new ArrayList<>();
        myHandler = new MyHandler(this);
    }

    public void addView(final int layoutId){
        setFactory(new ViewFactory() {
            @Override
            public View makeView() {
                return LayoutInflater.from(getContext()).inflate(layoutId,null);
            }
        });
    }

    /**
     * 初始化动画
     */
    private void initAnimation() {
        setInAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.translate_in));
        setOutAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.translate_out));
    }
    public void upDataListAndView(List<OpenHelperBean> mList, int time){
        // The index and delay are reset even when mList is null; the old entries are then kept.
        mCutItem = 0;
        loopTime = time;
        if (mList == null)return;
        listString.clear();
        listString.addAll(mList);
        if (listString.isEmpty())return;
        // The first entry goes into the visible child without animation.
        updataView(listString.get(0).getImageUrl(),listString.get(0).getName(),getCurrentView(), mCutItem);
    }

    /**
     * 切换为下一view
     */
    public void showNextView(){
        if (listString != null && listString.size()>= 2){
            // Wraps around: with 3 entries, index 2 goes back to 0.
            mCutItem = mCutItem == listString.size() -1 ? 0 : mCutItem +1;
            // The hidden child is filled before showNext, so it slides in already showing the new
            // text.
            updataView(listString.get(mCutItem).getImageUrl(),listString.get(mCutItem).getName(),getNextView(), mCutItem);
            showNext();
        }
    }

    public void startLooping(){
        if (listString == null || listString.size() < 2)return;
        // Clearing any pending message first keeps a single timer, so repeated calls don't speed
        // up the switching.
        myHandler.removeMessages(0);
        myHandler.sendEmptyMessageDelayed(0, loopTime);
    }

    public void stopLooping(){
        myHandler.removeMessages(0);
    }

    private static class MyHandler extends Handler {
        private WeakReference<CarouselView> mRef;
        public MyHandler(CarouselView view){
            super();
            mRef = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            CarouselView view = mRef.get();
            if (view == null)return;
            view.showNextView();
            // Rescheduling after every switch is what keeps the loop going.
            view.startLooping();
        }
    }

    /**
     * The click listener captures the index at fill time. The yuanbao argument receives the bean's
     * getImageUrl value.
     */
    private void updataView(String yuanbao,String name,View view,final int mCutItem){
        ((TextView)view.findViewById(R.id.finish_name_tv)).setText("“" + name + "“抽中了");
        ((TextView)view.findViewById(R.id.yuanbao_tv)).setText(yuanbao + "元宝");
        view.findViewById(R.id.go_finish).setOnClickListener(v -> {
            if (onClickItemListener != null){
                onClickItemListener.onClick(mCutItem);
            }
        });
    }

    OnClickItemListener onClickItemListener;

    public void setOnClickListener(OnClickItemListener onClickListener) {
        this.onClickItemListener = onClickListener;
    }

    public interface OnClickItemListener{
        void onClick(int cutListTage);
    }
}
