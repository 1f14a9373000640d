/*
 * Cycles a ViewSwitcher through a list of OpenHelperBean items, each shown as an image and a name
 * in a layout the caller provides. addView must be called first to install the view factory,
 * because getCurrentView and getNextView return the views that factory makes. upDataListAndView
 * then loads the list and fills the current view. startLooping schedules a Handler message that
 * shows the next item and schedules itself again every loopTime milliseconds, until stopLooping
 * removes it.
 */
package com.welberex.my.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.welberex.my.R;
import com.welberex.my.bean.OpenHelperBean;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class CarouselViews extends ViewSwitcher {

    OnClickItemListener onClickItemListener;
    private ArrayList<OpenHelperBean> listString;
    private MyHandler myHandler;
    /**
     * Index of the item shown now; it is reset to 0 whenever a new list is given.
     */
    private int mCutItem;
    private int loopTime;

    public CarouselViews(Context context) {
        this(context, null);
    }

    public CarouselViews(Context context, AttributeSet attrs) {
        super(context, attrs);
        initData();
        initAnimation();
    }

    private void initData() {
        listString = new ArrayList<>();
        myHandler = new MyHandler(this);
    }

    /**
     * ViewSwitcher calls the factory for its two children, so the layout must contain the
     * finish_heade_images, finish_name_tv and go_finish views that updataView looks up.
     */
    public void addView(final int layoutId) {
        setFactory(new ViewFactory() {
            @Override
            public View makeView() {
                return LayoutInflater.from(getContext()).inflate(layoutId, null);
            }
        });
    }

    private void initAnimation() {
        Animation in = AnimationUtils.loadAnimation(getContext(), R.anim.translate_in);
        Animation out = AnimationUtils.loadAnimation(getContext(), R.anim.translate_out);
        setInAnimation(in);
        setOutAnimation(out);
    }

    public void upDataListAndView(List<OpenHelperBean> mList, int time) {
        mCutItem = 0;
        loopTime = time;
        if (mList == null) {
            return;
        }
        listString.clear();
        listString.addAll(mList);
        if (listString.isEmpty()) {
            return;
        }
        // A null list returns before the old items are cleared; an empty list clears them and
        // leaves the views as they are.
        updataView(listString.get(0).getImageUrl(), listString.get(0).getName(), getCurrentView(), mCutItem);
    }

    public void showNextView() {
        if (listString != null && listString.size() >= 2) {
            // The index wraps around: with three items, index 2 goes back to 0. The next view is
            // filled before showNext animates it in.
            mCutItem = mCutItem == listString.size() - 1 ? 0 : mCutItem + 1;
            updataView(listString.get(mCutItem).getImageUrl(), listString.get(mCutItem).getName(), getNextView(), mCutItem);
            showNext();
        }
    }

    public void startLooping() {
        if (listString != null && listString.size() >= 2) {
            // Dropping any pending message first keeps a single scheduled step, however often this
            // is called.
            myHandler.removeMessages(0);
            myHandler.sendEmptyMessageDelayed(0, loopTime);
        }
    }

    public void stopLooping() {
        myHandler.removeMessages(0);
    }

    private static class MyHandler extends Handler {

        /**
         * Holds the view only weakly; once the view is collected, the message is ignored and the
         * loop stops.
         */
        private WeakReference<CarouselViews> mRef;

        public MyHandler(CarouselViews view) {
            mRef = new WeakReference<CarouselViews>(view);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            CarouselViews view = mRef.get();
            if (view == null) {
                return;
            }
            view.showNextView();
            view.startLooping();
        }
    }

    /**
     * The click listener is replaced on each bind and reports the index captured for the item now
     * shown in this view.
     */
    private void updataView(String imageUrl, String name, View view, final int mCutItem) {
        ImageView imageView = view.findViewById(R.id.finish_heade_images);
        Glide.with(getContext())
                .load(imageUrl)
                .centerCrop()
                .placeholder(R.drawable.default_img80)
                .error(R.drawable.default_img80)
                .into(imageView);
        TextView textView = view.findViewById(R.id.finish_name_tv);
        textView.setText(name);
        LinearLayout linearLayout = view.findViewById(R.id.go_finish);
        linearLayout.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (onClickItemListener != null) {
                    onClickItemListener.onClick(mCutItem);
                }
            }
        });
    }

    /**
     * Takes an OnClickItemListener, so it overloads rather than overrides View's
     * setOnClickListener.
     */
    public void setOnClickListener(OnClickItemListener onClickListener) {
        onClickItemListener = onClickListener;
    }

    public interface OnClickItemListener {
        public void onClick(int position);
    }
}
