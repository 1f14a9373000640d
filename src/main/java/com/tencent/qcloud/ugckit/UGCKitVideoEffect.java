/*
 * Builds the filter screen in code: a title bar whose back button reports a cancel, above a
 * single-choice list of VideoEditerSDK.FILTERS. The checked row is read from the SDK's filter
 * index only once, at construction. A tap stores the row's position on the shared SDK as the new
 * filter and then reports an apply.
 */
package com.tencent.qcloud.ugckit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.tencent.qcloud.ugckit.component.TitleBarLayout;
import com.tencent.qcloud.ugckit.module.effect.VideoEditerSDK;

/**
 * The filter list of the video being edited, the current one checked; a tap applies that filter to the
 * shared editor and reports it.
 */
public class UGCKitVideoEffect extends LinearLayout {
    private OnVideoEffectListener listener;

    public interface OnVideoEffectListener {
        void onEffectApply();

        void onEffectCancel();
    }

    public UGCKitVideoEffect(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TitleBarLayout titleBar = new TitleBarLayout(context, null);
        titleBar.setTitle("滤镜");
        titleBar.setOnBackClickListener(v -> {
            if (listener != null) listener.onEffectCancel();
        });
        addView(titleBar, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        ListView filterList = new ListView(context);
        // Single-choice mode lets setItemChecked and user taps keep exactly one row checked.
        filterList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        filterList.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, VideoEditerSDK.FILTERS));
        filterList.setItemChecked(VideoEditerSDK.getInstance().getFilterIndex(), true);
        filterList.setOnItemClickListener((parent, view, position, id) -> {
            // The row position doubles as the index passed to setFilter. It is also what
            // getFilterIndex returns the next time this screen is built.
            VideoEditerSDK.getInstance().setFilter(position);
            if (listener != null) listener.onEffectApply();
        });
        addView(filterList, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public void setOnVideoEffectListener(OnVideoEffectListener listener) {
        this.listener = listener;
    }
}
