/*
 * Feeds a fixed list of three guide drawables to a list, and Glide loads each one into the
 * ImageView R.id.iv of item_launch_guide_img.
 */
package com.welberex.main.adapter;

import android.widget.ImageView;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.main.R;

import java.util.Arrays;
import java.util.List;

public class GuideImageAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public GuideImageAdapter() {
        super(R.layout.item_launch_guide_img, getImage());
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        ImageView iv = helper.getView(R.id.iv);
        Glide.with(getContext()).load(item).into(iv);
    }

    /**
     * Arrays.asList returns a fixed-size list, so adding or removing items through it throws
     * UnsupportedOperationException.
     */
    public static List<Integer> getImage() {
        ScreenUtils.getScreenWidth();
        ScreenUtils.getScreenHeight();
        return Arrays.asList(R.drawable.launch_guide_img_one,
                R.drawable.launch_guide_img_two,
                R.drawable.launch_guide_img_three);
    }
}
