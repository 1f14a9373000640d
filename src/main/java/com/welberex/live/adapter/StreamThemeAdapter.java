/*
 * Lists stream themes and marks the one whose id equals the id given at construction with selected
 * state, bold text and a visible check icon. Tapping any other theme passes it to the listener.
 * mSelectThemeId is never reassigned, so the marked row stays on the construction id for this
 * adapter's lifetime.
 */
package com.welberex.live.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.common.bean.Theme;
import com.welberex.live.R;

import java.util.ArrayList;

/**
 * 选择主题适配器
 */
public class StreamThemeAdapter extends BaseQuickAdapter<Theme, BaseViewHolder> {

    private OnThemeSelectListener mListener;
    private String mSelectThemeId;

    public StreamThemeAdapter(ArrayList<Theme> themeList, String selectThemeId) {
        super(R.layout.item_stream_theme, themeList);
        mSelectThemeId = selectThemeId;
    }

    @Override
    protected void convert(BaseViewHolder helper, Theme theme) {
        TextView tvTheme = helper.getView(R.id.tv_theme);
        ImageView ivSelect = helper.getView(R.id.iv);
        tvTheme.setText(theme.getName());
        helper.setText(R.id.tv_desc, theme.getDesc());
        if (theme.getId().equals(mSelectThemeId)) {
            tvTheme.setSelected(true);
            tvTheme.setTypeface(Typeface.DEFAULT_BOLD);
            ivSelect.setVisibility(View.VISIBLE);
        } else {
            tvTheme.setSelected(false);
            tvTheme.setTypeface(Typeface.DEFAULT);
            // INVISIBLE keeps the icon's space, so the layout does not shift between selected and
            // unselected rows.
            ivSelect.setVisibility(View.INVISIBLE);
        }

        helper.getView(R.id.stream_theme_rl).setOnClickListener(v -> {
            String id = theme.getId();
            // Tapping the selected theme does nothing; the listener has no null check, so it must
            // be set before another theme is tapped.
            if (!mSelectThemeId.equals(id)) {
                mListener.onThemeSelect(theme);
            }
        });
    }

    public void setOnThemeSelectListener(OnThemeSelectListener listener) {
        mListener = listener;
    }

    public interface OnThemeSelectListener {
        void onThemeSelect(Theme theme);
    }
}
